/*
 * Tests the dictionary screen, opened from MainActivity's bottom navigation on the sample language
 * pack. suggestion types into the search header and waits for the matching suggestion row. The
 * tests then check the picked word's translation details, its history chips, adding and removing a
 * Leitner card, and moving through a related word and back. Database reads and writes go through
 * UiTestSupport.background, off the main thread.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static com.obnera.vocab.deutsch.UiTestSupport.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.model.SearchHistory;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The dictionary as MainActivity's bottom navigation opens it, on the sample language pack.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFragmentTest {
    private CoreComponent core;

    @Before
    public void installPack() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
    }

    @Test
    public void typedWordSuggestsItAndPickingItShowsTranslationAndExample() throws Exception {
        DictionaryFragment fragment = open();
        // Only "Hun" is typed, and the Hund suggestion still appears.
        View row = suggestion(fragment, "Hun", "Hund");
        row.performClick();

        RecyclerView translations = fragment.bindings.wordListTranslation;
        // The translations load asynchronously after the pick.
        await(() -> translations.getChildCount() > 0);
        View translationRow = translations.getChildAt(0);
        String shown = texts(translationRow);
        assertTrue(shown, shown.contains("der Hund"));
        assertTrue(shown, shown.contains("Der Hund spielt im Garten."));
        assertTrue(shown, shown.contains("Plural: Hunde"));
        // The word bound to the fragment is the one picked.
        assertEquals("Hund", fragment.bindings.getWord().getWord());

        // The search for the text typed last lands after the pick: the word stays in front.
        Object before = fragment.searchViewModel.getSuggestions().getValue();
        fragment.searchViewModel.setQuery("hund");
        // The suggestions value is compared by reference, so any newly delivered result ends the
        // wait, even one equal to the old.
        await(() -> fragment.searchViewModel.getSuggestions().getValue() != before);
        idle();
        // Even after that late result, the translations stay shown and the suggestion list stays
        // hidden.
        assertTrue(translations.isShown());
        assertFalse(fragment.bindings.suggestionsList.isShown());
    }

    @Test
    public void removedHistoryChipIsGone() throws Exception {
        SearchHistory history = new SearchHistory();
        history.setWordId(1);
        history.setOriginalWord("Hund");
        history.setLang("de");
        history.setCreatedTime(System.currentTimeMillis());
        // The history row is stored before the fragment opens, so the first load already shows it
        // as a chip.
        background(() -> {
            core.userDatabase.get().searchHistoryDao().insert(history);
            return null;
        });
        DictionaryFragment fragment = open();
        await(() -> fragment.bindings.chipGroup.getChildCount() == 1);
        Chip chip = (Chip) fragment.bindings.chipGroup.getChildAt(0);
        assertEquals("Hund", chip.getText().toString());

        // Closing the chip removes it from the screen and its row from the database, leaving no
        // recent "de" entry.
        chip.performCloseIconClick();
        await(() -> fragment.bindings.chipGroup.getChildCount() == 0);
        assertTrue(background(() -> core.userDatabase.get().searchHistoryDao()
                .findRecent("de", 10).blockingFirst()).isEmpty());
    }

    @Test
    public void leitnerButtonAddsTheCardThenRemovesItAfterConfirming() throws Exception {
        DictionaryFragment fragment = open();
        suggestion(fragment, "hund", "Hund").performClick();
        RecyclerView translations = fragment.bindings.wordListTranslation;
        await(() -> translations.getChildCount() > 0);
        View leitner = translations.getChildAt(0).findViewById(R.id.add_to_leitner);

        leitner.performClick();
        // Adding stores one Leitner state for translation id 1001 and then confirms with a toast.
        await(() -> leitnerStates() == 1);
        await(() -> "Added to the Leitner box".equals(ShadowToast.getTextOfLatestToast()));

        // A second press on a card already added asks for confirmation before it removes the card.
        leitner.performClick();
        // Runs the main looper so the dialog exists before the latest dialog is read.
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> leitnerStates() == 0);
        await(() -> "Removed from the Leitner box".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void relatedWordOpensAndBackReturnsToTheWordThenHome() throws Exception {
        DictionaryFragment fragment = open();
        MainActivity activity = (MainActivity) fragment.getActivity();
        suggestion(fragment, "hund", "Hund").performClick();
        RecyclerView translations = fragment.bindings.wordListTranslation;
        // The picked word has two translation items, and item 1 carries the related-word links.
        await(() -> translations.getAdapter() != null && translations.getAdapter().getItemCount() == 2);
        // RecyclerView binds holders only for laid-out positions, so position 1 is scrolled into
        // place before its holder is looked up.
        translations.scrollToPosition(1);
        await(() -> translations.findViewHolderForAdapterPosition(1) != null);
        RecyclerView links = translations.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.translation_links_list);
        await(() -> links.getChildCount() == 1);
        // texts adds a space after each TextView, which is why the expected text ends in one.
        assertEquals("die Katze ", texts(links.getChildAt(0)));

        links.getChildAt(0).performClick();
        await(() -> fragment.bindings.getWord() != null
                && "Katze".equals(fragment.bindings.getWord().getWord()));
        // The first back press returns from Katze to Hund and the second clears the word. The
        // activity stays open because the dictionary handles both presses.
        activity.onBackPressed();
        await(() -> fragment.bindings.getWord() != null
                && "Hund".equals(fragment.bindings.getWord().getWord()));
        activity.onBackPressed();
        await(() -> fragment.bindings.getWord() == null);
        assertFalse(activity.isFinishing());
    }

    private DictionaryFragment open() {
        // Each call builds a new MainActivity, and idle runs its startup before the dictionary tab
        // is clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.nav_dictionary).performClick();
        idle();
        DictionaryFragment fragment =
                (DictionaryFragment) activity.getContainer().getCurrentFragment();
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Types the text into the search field and returns the suggestion row showing the word, once
     * the suggestions are on screen.
     */
    public static View suggestion(DictionaryFragment fragment, String typed, String word)
            throws Exception {
        // The method is public and static, and FavoriteDialogTest uses it to open a word too.
        fragment.bindings.queryTextHeader.setText(typed);
        RecyclerView suggestions = fragment.bindings.suggestionsList;
        return awaitValue(() -> {
            // The loop runs only while the list is shown. Returning null means no row matches the
            // word yet.
            for (int i = 0; suggestions.isShown() && i < suggestions.getChildCount(); i++) {
                if (texts(suggestions.getChildAt(i)).contains(word)) {
                    return suggestions.getChildAt(i);
                }
            }
            return null;
        });
    }

    private int leitnerStates() {
        try {
            // Passing the single id 1001 counts only the states for that translation.
            return background(() -> core.userDatabase.get().leitnerStateDao()
                    .findByTranslationIds(Collections.singletonList(1001)).blockingFirst().size());
        } catch (Exception e) {
            // Checked exceptions from background are rethrown as AssertionError, so this can be
            // called inside the lambdas given to await.
            throw new AssertionError(e);
        }
    }

    private static String texts(View view) {
        // Each TextView's text is followed by a space, gathered depth first. A null view matches
        // neither branch and gives "".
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
