package com.yandex.metrica;

import android.util.Log;

/**
 * Stand-in for Yandex AppMetrica (mobmetricalib, not served): nothing is sent anywhere; events and
 * errors go to the Android log.
 */
public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public static void reportError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void reportError(String groupIdentifier, String message) {
        Log.e(TAG, groupIdentifier + ": " + message);
    }

    public static void reportUnhandledException(Throwable exception) {
        Log.e(TAG, "unhandled exception", exception);
    }
}
