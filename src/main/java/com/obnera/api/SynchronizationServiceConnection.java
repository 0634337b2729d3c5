package com.obnera.api;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * PLACEHOLDER (owned by the sign-in and sync work): the connection to the synchronization
 * service. Here no sync has run: the last update and the error stay empty.
 */
public class SynchronizationServiceConnection {
    private final MutableLiveData<Integer> lastUpdate = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public SynchronizationServiceConnection(Application application,
            SharedPreferences sharedPreferences) {
    }

    /** The time of the last sync, in seconds since the epoch. */
    public LiveData<Integer> getLastUpdate() {
        return lastUpdate;
    }

    /** The last sync's error, or null. */
    public LiveData<Throwable> getError() {
        return error;
    }
}
