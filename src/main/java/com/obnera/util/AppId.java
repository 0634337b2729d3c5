/*
 * Returns a random UUID string for the installation, created and saved on the first getId call and
 * read back after that.
 */
package com.obnera.util;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation's id: made once and kept in the preferences.
 */
public class AppId {
    private static final String KEY = "app_id";
    private final SharedPreferences preferences;

    public AppId(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getId() {
        String id = preferences.getString(KEY, null);
        // When the key is missing, a new id is stored with apply. apply updates the in-memory
        // preferences at once, so the next call reads the same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
