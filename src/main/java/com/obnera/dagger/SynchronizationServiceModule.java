/*
 * Supplies a SynchronizationServiceConnection built from the Application and SharedPreferences,
 * creating a fresh connection object on each call.
 */
package com.obnera.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import com.obnera.api.SynchronizationServiceConnection;

class SynchronizationServiceModule {
    public SynchronizationServiceConnection provideSynchronizationServiceConnection(
            Application application,
            SharedPreferences sharedPreferences) {
        return new SynchronizationServiceConnection(application, sharedPreferences);
    }
}
