/*
 * Launches the app under Robolectric through its launcher intent. SplashActivity forwards to
 * MainActivity and passes the navigate extra on, and MainActivity is then built from the forwarded
 * intent. The test checks that the activity's objects come from the application's CoreComponent
 * and that both databases answer queries. It also checks that a dialog shown in the container gets
 * its fields from that graph.
 */
package com.obnera.vocab.deutsch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/**
 * Starts the app as the launcher does; the README's start command runs this test, which also
 * prints what the screen shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesMainActivityWithGraphAndNavigateExtra() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent the launcher would use, resolved from the package's manifest.
        Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // setup runs the splash through its lifecycle to resumed, by which point it must have
        // passed the extra on and be finishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(launch).putExtra(MainActivity.EXTRA_NAVIGATE, "leitner")).setup().get();
        assertEquals("leitner", shadowOf(splash).getNextStartedActivity()
                .getStringExtra(MainActivity.EXTRA_NAVIGATE));
        assertTrue(splash.isFinishing());

        // A second splash, without the extra, gives the intent that starts MainActivity.
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the forwarded intent, so MainActivity starts with exactly what the splash
        // passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CoreComponent core = ((VocabApplication) main.getApplication()).getCoreComponent();
        // assertSame shows the activity holds the graph's market instance, not one of its own.
        assertSame(core.market.get(), main.getMarket());
        // Only that the query returns a row matters here, showing the vocabulary database opened;
        // the count itself is not checked.
        try (Cursor c = core.dataSource.get().query("SELECT count(*) FROM Translation", null)) {
            assertTrue(c.moveToFirst());
        }
        // The Room query runs on a separate thread. A fresh user database has no box counts for
        // de.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(() ->
                core.userDatabase.get().leitnerStateDao().getBoxNumberCounts("de")
                        .blockingGet().size()).get());

        // A dialog of the first commit, shown in the container, gets its fields from the graph.
        BaseDialogFragment dialog = new BaseDialogFragment();
        dialog.show(main.getContainer().getChildFragmentManager(), "dialog");
        // Idling lets the fragment transaction commit and the dialog attach, which is when its
        // fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(core.wordCardRepository.get(), dialog.wordCardRepository);
        dialog.dismiss();
        // Dismissed and idled before the screen capture, so only the activity's own views are
        // shown.
        shadowOf(Looper.getMainLooper()).idle();

        View root = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getTitle() + " | " + texts(root).trim());
        UiTestSupport.screenshot(main, "target/screen.png");
    }

    /**
     * Collects the text of shown TextViews depth first, each followed by a space. A TextView's own
     * children are not searched, and hidden views add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
