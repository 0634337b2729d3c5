/*
 * Drives the app from the launcher through SplashActivity into MainActivity under Robolectric and
 * checks the home screen in two states. With no pack installed, the install button starts
 * ContentInstallerService for the chosen language, and the bottom navigation switches screens.
 * With the sample pack installed and two learning states stored, the vocabulary screen lists
 * categories and a category lists its subcategories. Both tests share launch, which asserts that
 * the home screen is shown first, and texts, which flattens a row's labels into one string for
 * comparison.
 */
package com.obnera.vocab.deutsch.ui.home;

import static com.obnera.vocab.deutsch.UiTestSupport.screenshot;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.user.room.TranslationLearningStateDao;
import com.obnera.data.user.room.model.TranslationLearningState;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.SplashActivity;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/**
 * The home screen as the launcher opens it, the switch to the dictionary, and the way from the
 * home screen to a category's subcategories on the sample pack.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void launcherOpensHomeAndTheBottomNavigationSwitchesToTheDictionaryAndBack() {
        MainActivity main = launch();
        HomeFragment home = (HomeFragment) main.getContainer().getCurrentFragment();
        // No pack is installed: the home screen offers to install the app's language.
        assertEquals(View.VISIBLE, home.bindings.installButton.getVisibility());

        // Another language picked: the install button installs that language's pack.
        home.bindings.langSpinner.setSelection(HomeFragment.LANGUAGES.indexOf(AppLang.FRENCH));
        // Running the main looper lets the spinner's selection reach the fragment before the click
        // reads it.
        idle();
        home.bindings.installButton.performClick();
        // Every started service is scanned and the last one carrying a package id is kept, so
        // other services started at launch do not count; if none carries it, install stays null
        // and the next assertion fails with a NullPointerException.
        Intent install = null;
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (started.hasExtra(ContentInstallerService.EXTRA_PACKAGE_ID)) {
                install = started;
            }
        }
        assertEquals(ContentInstallerService.class.getName(), install.getComponent().getClassName());
        // The package id follows the language picked in the spinner, here French, not the app's
        // own language.
        assertEquals("base_fr", install.getStringExtra(ContentInstallerService.EXTRA_PACKAGE_ID));

        main.findViewById(R.id.nav_dictionary).performClick();
        idle();
        assertTrue(main.getContainer().getCurrentFragment() instanceof DictionaryFragment);

        main.findViewById(R.id.nav_home).performClick();
        idle();
        assertTrue(main.getContainer().getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void onTheSamplePackVocabularyListsCategoriesAndACategoryItsSubcategories()
            throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        // Of Haustiere's four cards the user has studied two and learned one.
        TranslationLearningStateDao states = app.getCoreComponent().userDatabase.get()
                .translationLearningStateDao();
        // Room rejects queries on the main thread by default, so both stores run on a separate
        // thread; get() blocks until both are written, rethrowing any failure, before the activity
        // starts reading them.
        Executors.newSingleThreadExecutor().submit(() -> {
            states.getAppLogic().store(learningState(1001, true));
            states.getAppLogic().store(learningState(1002, false));
        }).get();
        MainActivity main = launch();
        HomeFragment home = (HomeFragment) main.getContainer().getCurrentFragment();
        // The install state loads asynchronously, so the test polls until the button is gone and
        // the description reads "Installed" rather than checking once.
        await(() -> home.bindings.installButton.getVisibility() == View.GONE
                && "Installed".equals(home.bindings.desc.getText().toString()));

        home.bindings.vocab.getRoot().performClick();
        idle();
        VocabHomeFragment vocab = (VocabHomeFragment) main.getContainer().getCurrentFragment();
        RecyclerView categories = vocab.bindings.categoryRecycler;
        // The sample pack holds three top categories; polling waits until the adapter has laid out
        // all three rows.
        await(() -> categories.getChildCount() == 3);
        // texts ends each label with a space, so the labels "Tiere", the translation and the count
        // read "Tiere Animals 2 " once the translation is replaced with "Animals".
        assertEquals("Tiere Animals 2 ", texts(categories.getChildAt(0)).replace("حیوانات", "Animals"));
        screenshot(main, "target/home-vocab.png");

        categories.getChildAt(0).performClick();
        idle();
        SubCategoryListFragment list =
                (SubCategoryListFragment) main.getContainer().getCurrentFragment();
        await(() -> list.list.getChildCount() == 2);
        String first = texts(list.list.getChildAt(0));
        assertTrue(first, first.startsWith("Haustiere "));
        // Of the two stored states only translation 1001 is marked learned, hence one of four.
        assertTrue(first, first.contains("1 of 4 learned"));
        // Wildtiere is not free and nothing is purchased: it is shown dimmed.
        assertEquals(1.0f, list.list.getChildAt(0).getAlpha(), 0);
        assertTrue(list.list.getChildAt(1).getAlpha() < 1.0f);
        screenshot(main, "target/home-subcategories.png");

        // Back pops the subcategory list off the container's stack; the activity must stay open
        // with the vocabulary screen current.
        main.onBackPressed();
        idle();
        assertTrue(main.getContainer().getCurrentFragment() instanceof VocabHomeFragment);
        assertFalse(main.isFinishing());
    }

    /**
     * Only the translation id and learned flag are set; every other field keeps the model's
     * defaults.
     */
    private static TranslationLearningState learningState(int translationId, boolean learned) {
        TranslationLearningState state = new TranslationLearningState();
        state.setTranslationId(translationId);
        state.setHasLearned(learned);
        return state;
    }

    /**
     * Follows the real start path: the launcher intent for the app's package opens SplashActivity,
     * and the next intent the splash starts is fed to MainActivity, so any extras or flags the
     * splash adds reach MainActivity as they would on a device.
     */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(main.getContainer().getCurrentFragment() instanceof HomeFragment);
        return main;
    }

    /**
     * Depth-first: a TextView gives its text plus one space, a ViewGroup joins its children's
     * results in order, and any other view gives "". A row holding a TextView "Tiere" and a layout
     * with "Animals" and "2" yields "Tiere Animals 2 ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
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
