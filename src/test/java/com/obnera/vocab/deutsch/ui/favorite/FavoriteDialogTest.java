/*
 * Tests adding a dictionary word to favourites, which needs a purchase recorded in MelderelStore.
 * openDictionaryOnHund opens the dictionary, picks Hund through DictionaryFragmentTest.suggestion
 * and waits for its translations; favouriteButton is the favourite icon in the first translation
 * row. favouriteLists reads the "custom_de" lists off the main thread, and clearStore resets
 * purchases after every test so each one starts unpaid.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melderel.store.MelderelStore;
import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.ContainerFragment;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragmentTest;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adding a dictionary word to favourites, which needs the full version.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteDialogTest {
    private CoreComponent core;

    @Before
    public void installPack() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
    }

    @After
    public void clearStore() {
        MelderelStore.clearPurchasesForTest();
    }

    @Test
    public void unpaidFavouriteOpensThePurchaseScreenAndStoresNothing() throws Exception {
        MainActivity activity = openDictionaryOnHund();
        ContainerFragment container = activity.getContainer();

        // Without the purchase, the press opens the purchase screen. No dialog is added under its
        // class-name tag and no list is stored.
        favouriteButton(container).performClick();
        await(() -> container.getCurrentFragment() instanceof PurchaseFragment);
        assertNull(container.getChildFragmentManager()
                .findFragmentByTag(FavoriteDialog.class.getName()));
        assertTrue(favouriteLists().isEmpty());
    }

    @Test
    public void withAPurchaseSetByTheTestFavouritesAreStoredInTheirList() throws Exception {
        // With the purchase set before opening, the favourite press shows the dialog instead of
        // the purchase screen.
        MelderelStore.setPurchasedForTest("vocab-gr");
        MainActivity activity = openDictionaryOnHund();
        ContainerFragment container = activity.getContainer();

        favouriteButton(container).performClick();
        FavoriteDialog dialog = awaitDialog(container);
        // Typing a title and pressing new list creates a "custom_de" list holding the current
        // word's card, c-hund, and then closes the dialog.
        dialog.newListTitle.setText("Meine Tiere");
        dialog.getView().findViewById(R.id.favorite_new_list).performClick();
        await(() -> favouriteLists().size() == 1);
        CustomSubCategory list = favouriteLists().get(0);
        assertEquals("Meine Tiere", list.getTitle());
        assertEquals("custom_de", list.getCategoryId());
        assertEquals(Arrays.asList("c-hund"), list.getWordCards());
        await(() -> !dialog.isAdded());

        // The word pages and tests add through the container, into a list picked in the dialog.
        AtomicBoolean added = new AtomicBoolean();
        // Calling the container directly opens the same dialog for card c-katze. The callback sets
        // the flag once the card has been added.
        container.addToFavorite("c-katze", () -> added.set(true));
        FavoriteDialog second = awaitDialog(container);
        // The existing list is the only row, and picking it appends c-katze after c-hund.
        await(() -> second.lists.getChildCount() == 1);
        second.lists.getChildAt(0).performClick();
        await(added::get);
        assertEquals(Arrays.asList("c-hund", "c-katze"), favouriteLists().get(0).getWordCards());

        container.navigate(FavoriteListFragment.newInstance(), true);
        await(() -> container.getCurrentFragment() instanceof FavoriteListFragment
                && ((FavoriteListFragment) container.getCurrentFragment()).lists.getChildCount() == 1);
        TextView row = (TextView) ((FavoriteListFragment) container.getCurrentFragment())
                .lists.getChildAt(0);
        // The row shows the list title and its card count, which is 2 after both additions.
        assertEquals("Meine Tiere  ·  2 words", row.getText().toString());
        // The list opens its cards, in their order, in the word review.
        row.performClick();
        // The wait ends when the word review's pager holds both cards.
        await(() -> container.getCurrentFragment() instanceof WordReviewFragment
                && ((WordReviewFragment) container.getCurrentFragment()).bindings.wordPager
                .getAdapter() != null
                && ((WordReviewFragment) container.getCurrentFragment()).bindings.wordPager
                .getAdapter().getCount() == 2);
    }

    /**
     * Opens a new MainActivity on the dictionary tab, picks Hund and returns once its translation
     * rows are shown.
     */
    private MainActivity openDictionaryOnHund() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.nav_dictionary).performClick();
        idle();
        DictionaryFragment fragment =
                (DictionaryFragment) activity.getContainer().getCurrentFragment();
        DictionaryFragmentTest.suggestion(fragment, "hund", "Hund").performClick();
        await(() -> fragment.bindings.wordListTranslation.getChildCount() > 0);
        return activity;
    }

    private static View favouriteButton(ContainerFragment container) {
        DictionaryFragment fragment = (DictionaryFragment) container.getCurrentFragment();
        // Row 0 of the translations holds the favourite button.
        return fragment.bindings.wordListTranslation.getChildAt(0)
                .findViewById(R.id.wordTranslationFavorite);
    }

    private static FavoriteDialog awaitDialog(ContainerFragment container) throws Exception {
        // The dialog is added asynchronously. The wait also needs the dialog's view, since the
        // tests read its views right after.
        await(() -> container.getChildFragmentManager()
                .findFragmentByTag(FavoriteDialog.class.getName()) instanceof FavoriteDialog
                && ((FavoriteDialog) container.getChildFragmentManager()
                .findFragmentByTag(FavoriteDialog.class.getName())).getView() != null);
        return (FavoriteDialog) container.getChildFragmentManager()
                .findFragmentByTag(FavoriteDialog.class.getName());
    }

    private List<CustomSubCategory> favouriteLists() {
        try {
            // A new single-thread executor runs the query off the main thread, and blockingFirst
            // takes the first list the query emits.
            return Executors.newSingleThreadExecutor().submit(() -> core.userDatabase.get()
                    .customSubCategoryDao().findByCategoryId("custom_de").blockingFirst()).get();
        } catch (Exception e) {
            // Failures are wrapped as AssertionError, so this can be called inside the lambdas
            // given to await.
            throw new AssertionError(e);
        }
    }
}
