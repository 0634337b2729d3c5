/*
 * Waiting and capture helpers for the Robolectric screen tests. awaitValue alternates running due
 * main-looper work, a check and a short real sleep; await builds on it for boolean conditions.
 * background runs work such as Room queries on a short-lived thread, and screenshot draws a window
 * into a file.
 */
package com.obnera.vocab.deutsch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Waits and screenshots shared by the screen tests.
 */
public final class UiTestSupport {

    /** How long a wait may take: long enough for a busy machine. */
    public static final long WAIT_MILLIS = 60000;

    private UiTestSupport() {
    }

    /** Runs the main looper's work due within the next 20 ms. */
    public static void idle() {
        // idleFor advances the looper clock by 20 ms and runs what falls due, including work
        // posted with a delay inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the work off the main thread (Room refuses it there) and gives its result. */
    public static <T> T background(Callable<T> work) throws Exception {
        // A new executor per call, shut down afterwards, so no thread outlives the work. get
        // rethrows a failure wrapped in ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    /** Idles the main looper until the condition holds; fails after WAIT_MILLIS. */
    public static void await(BooleanSupplier condition) throws Exception {
        // Returns the supplier itself as a non-null marker when the condition holds, which ends
        // awaitValue.
        awaitValue(() -> condition.getAsBoolean() ? condition : null);
    }

    /**
     * Idles the main looper until the value is there (not null) and gives it; fails after
     * WAIT_MILLIS. Work off the main thread goes on meanwhile.
     */
    public static <T> T awaitValue(Callable<T> value) throws Exception {
        // The limit is wall-clock time. With a 20 ms sleep per round, at most about 60000 / 20 =
        // 3000 checks run before the error.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            idle();
            T result = value.call();
            if (result != null) {
                return result;
            }
            // The real sleep gives background threads time to progress, since advancing the looper
            // clock does not.
            Thread.sleep(20);
        }
        throw new AssertionError("not reached in time");
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. A window with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
