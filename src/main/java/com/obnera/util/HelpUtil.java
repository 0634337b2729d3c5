/*
 * Keeps one flag per help id in its own preferences file; shouldShowHelp sets that flag the first
 * time it answers true.
 */
package com.obnera.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Decides whether a screen's help (its first-run hints) is shown; each help has its own id.
 */
public final class HelpUtil {
    private static final String PREFERENCES = "help";

    public enum ShowMode {
        /** Shown the first time it is asked for, never again. */
        onceEver
    }

    private HelpUtil() {
    }

    public static boolean shouldShowHelp(Context context, int id, ShowMode mode) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = "shown_" + id;
        // Asking is what marks the help as shown. The first call for an id returns true and stores
        // the flag, and every later call returns false, whether or not the help was actually
        // displayed.
        if (preferences.getBoolean(key, false)) {
            return false;
        }
        // apply updates the in-memory preferences at once, so an immediate second call already
        // sees the flag.
        preferences.edit().putBoolean(key, true).apply();
        return true;
    }
}
