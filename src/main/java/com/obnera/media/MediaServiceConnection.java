/*
 * Hooks itself into the given Lifecycle in the constructor, so ON_START binds MediaService with
 * auto-create and ON_STOP unbinds. The ServiceConnection callbacks fill or empty the LiveData,
 * which observers treat as the current service.
 */
package com.obnera.media;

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
 * Binds MediaService while its screen is started and hands the service out through getService():
 * the service once connected, null while unbound.
 */
public class MediaServiceConnection implements ServiceConnection, LifecycleObserver {
    private final Context context;
    private final MutableLiveData<MediaService> service = new MutableLiveData<>();
    /**
     * True only when bindService accepted the last bind; it guards unbindService, which may only
     * be called for a binding that took.
     */
    private boolean bound;

    @Inject
    public MediaServiceConnection(@Named("COMPONENT_CONTEXT") Context context,
                                  Lifecycle lifecycle) {
        this.context = context;
        // Observers added late still receive the events the lifecycle has already passed, so
        // binding happens even if the screen is already started.
        lifecycle.addObserver(this);
    }

    public LiveData<MediaService> getService() {
        return service;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void bind() {
        // Only reports whether the bind was accepted; the binder arrives later, in
        // onServiceConnected.
        bound = context.bindService(new Intent(context, MediaService.class), this,
                Context.BIND_AUTO_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void unbind() {
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        // Cleared whether or not the bind took, so no earlier service survives a stop.
        service.setValue(null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Any binder that is not a MediaService.ServiceBinder yields null instead of a failed
        // cast.
        service.setValue(binder instanceof MediaService.ServiceBinder
                ? ((MediaService.ServiceBinder) binder).getService() : null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called if the service's process dies while bound; the binding remains, so a later
        // onServiceConnected may set the service again.
        service.setValue(null);
    }
}
