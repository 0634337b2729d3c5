/*
 * Hands out two SharedPreferences stores for a Context: the app's default preferences, and a
 * private file named user_preferences that only this app can open.
 */
package com.obnera.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences and the user's own preferences.
 */
class SharedPreferenceModule {
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences provideUserPreferences(Context context) {
        return context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }
}
