/*
 * Posts runnables to a Handler bound to the main looper and created once at class load, so work
 * from any thread runs on the main thread, either now or after a delay in milliseconds.
 */
package com.obnera.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
