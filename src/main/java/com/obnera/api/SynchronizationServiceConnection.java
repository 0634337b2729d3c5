/*
 * Binds SynchronizationService once and on demand, runs its sync and reports the outcome through
 * two LiveData values. service() gives out the bound instance at once, or queues the caller's
 * emitter until onServiceConnected answers every waiting emitter, or until fail errors them all.
 * The emitter block runs on the main thread, where the system also delivers the connection
 * callbacks, so waiting, service and bound are only touched on that thread. sync() sets the
 * LiveData after the service's Completable ends, reading the time the service has just committed
 * to preferences.
 */
package com.obnera.api;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the sync: binds SynchronizationService when a sync is asked for and tells the
 * time of the last successful sync and the error of the last failed one.
 */
public class SynchronizationServiceConnection implements ServiceConnection {
    private final Application application;
    private final SharedPreferences preferences;
    private final MutableLiveData<Integer> lastUpdate = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Emitters of service() calls made while no service is connected; the list is emptied on
     * connection and on failure.
     */
    private final List<SingleEmitter<SynchronizationService>> waiting = new ArrayList<>();
    private SynchronizationService service;
    /**
     * Stays true after a disconnect, so no second bind is made; calls made in between wait until
     * the system connects again.
     */
    private boolean bound;

    public SynchronizationServiceConnection(Application application,
                                            SharedPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
        if (preferences.contains(SynchronizationService.PREF_LAST_UPDATE)) {
            // postValue may be called from any thread, unlike setValue, so the constructor need
            // not run on the main thread.
            lastUpdate.postValue(preferences.getInt(SynchronizationService.PREF_LAST_UPDATE, 0));
        }
    }

    /** The time of the last successful sync, in seconds since 1970. */
    public LiveData<Integer> getLastUpdate() {
        return lastUpdate;
    }

    /** The error of the last sync, or null when it succeeded. */
    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * Pushes the local changes and pulls the server's. Its outcome also reaches getLastUpdate()
     * and getError().
     */
    public Completable sync() {
        // Results are moved to the main thread because setValue may only be called there. Success
        // clears the error and reloads the time the service committed.
        return service()
                .flatMapCompletable(SynchronizationService::sync)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    error.setValue(null);
                    lastUpdate.setValue(
                            preferences.getInt(SynchronizationService.PREF_LAST_UPDATE, 0));
                })
                .doOnError(error::setValue);
    }

    /** Starts a sync whose outcome is told only through getLastUpdate() and getError(). */
    public void requestSync() {
        // The empty error handler keeps the failure from reaching RxJava's global error handler;
        // the error still reaches getError() through doOnError.
        sync().subscribe(() -> { }, e -> { });
    }

    private Single<SynchronizationService> service() {
        return Single.<SynchronizationService>create(emitter -> {
            if (service != null) {
                emitter.onSuccess(service);
                return;
            }
            // The emitter is queued before binding so that an immediate bind failure in fail()
            // reaches this caller too.
            waiting.add(emitter);
            if (!bound) {
                bound = application.bindService(
                        new Intent(application, SynchronizationService.class), this,
                        Context.BIND_AUTO_CREATE);
                if (!bound) {
                    // bound stays false after a refused bind, so the next call tries to bind
                    // again.
                    fail(new IOException("the sync service cannot be bound"));
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private void fail(Throwable e) {
        for (SingleEmitter<SynchronizationService> emitter : waiting) {
            // tryOnError skips an emitter whose subscriber has already gone instead of passing the
            // error to the global handler.
            emitter.tryOnError(e);
        }
        waiting.clear();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder of another type cannot give the service object, so every waiting call fails
        // with the same error as a refused bind.
        if (!(binder instanceof SynchronizationService.LocalBinder)) {
            fail(new IOException("the sync service cannot be bound"));
            return;
        }
        service = ((SynchronizationService.LocalBinder) binder).getService();
        for (SingleEmitter<SynchronizationService> emitter : waiting) {
            emitter.onSuccess(service);
        }
        waiting.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Later calls queue in waiting until the system connects again; the binding itself is
        // kept.
        service = null;
    }
}
