/*
 * Hooks itself into the given Lifecycle in the constructor: ON_START binds DownloaderService with
 * auto-create, and ON_STOP unbinds and clears the LiveData. The framework callbacks fill or empty
 * that LiveData, so observers always see the service as of the last callback.
 */
package com.obnera.downloadablecontent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Binds DownloaderService while its screen is started and hands the service out through
 * getService(): the service once connected, null while unbound.
 */
public class DownloaderServiceConnection implements ServiceConnection, LifecycleObserver {
    private final Context context;
    private final MutableLiveData<DownloaderService> service = new MutableLiveData<>();
    /**
     * True only when the last bindService call was accepted, because unbindService may only be
     * called for a binding that actually took.
     */
    private boolean bound;

    @Inject
    public DownloaderServiceConnection(@Named("COMPONENT_CONTEXT") Context context,
                                       Lifecycle lifecycle) {
        this.context = context;
        // The observer also receives the events the lifecycle has already passed, so a connection
        // built after ON_START still binds at once.
        lifecycle.addObserver(this);
    }

    public LiveData<DownloaderService> getService() {
        return service;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void bind() {
        // The return value only says whether the bind was accepted; the binder itself arrives
        // later, in onServiceConnected.
        bound = context.bindService(new Intent(context, DownloaderService.class), this,
                Context.BIND_AUTO_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void unbind() {
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        // Cleared even when the bind never took, so observers never keep a service from an earlier
        // start.
        service.setValue(null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder of any other type yields null rather than a failed cast.
        service.setValue(binder instanceof DownloaderService.ServiceBinder
                ? ((DownloaderService.ServiceBinder) binder).getService() : null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Runs when the service's process dies while bound; the binding stays registered, so
        // onServiceConnected can fill the value again.
        service.setValue(null);
    }
}
