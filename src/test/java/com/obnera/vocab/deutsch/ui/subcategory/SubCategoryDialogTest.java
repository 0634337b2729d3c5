/*
 * Drives MainActivity under Robolectric with the sample pack installed, starting from the dialog
 * of a subcategory. In every test, open builds a new activity, shows the animals' subcategory
 * list, and taps a row to bring up the dialog. From there the test clicks through a step: the word
 * review pager, Leitner add and remove, flash cards, or the payment screen. Each test uses await
 * or idle calls to let asynchronous loading and navigation settle before it asserts. The helpers
 * find views by their position in the layout and read what text-to-speech has spoken from its
 * shadow. They also confirm alert dialogs and read the user database off the main thread. The core
 * and activity fields are shared across a test, and activity is replaced on every open.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.BoxNumberCount;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.Translation;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBinding;
import com.obnera.vocab.deutsch.databinding.WordPageFragBinding;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardFragment;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;
import com.obnera.vocab.deutsch.ui.word.page.WordPageFragment;
import com.obnera.vocab.deutsch.ui.word.page.WordPageViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;


/**
 * The subcategory dialog as the subcategory list opens it in MainActivity's container, on the
 * sample pack's "Haustiere" (Hund, Katze, Pferd, Vogel).
 */
@RunWith(RobolectricTestRunner.class)
public class SubCategoryDialogTest {
    private CoreComponent core;
    private MainActivity activity;

    @Before
    public void installPack() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        // The pack is installed before any activity exists, because each test's call to open
        // builds MainActivity only after this.
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
    }

    @Test
    public void dialogShowsTheSubcategoryAndItsWordReviewPagesToTheNextCard() throws Exception {
        SubCategoryDialog dialog = open(true);
        // The title shows the translated name, and originalTitle shows the German name Haustiere.
        assertEquals("حیوانات خانگی", dialog.bindings.title.getText().toString());
        assertEquals("Haustiere", dialog.bindings.originalTitle.getText().toString());

        row(dialog.bindings.wordReview).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof WordReviewFragment);
        // This fragment reference is kept so that, after the trip to the dictionary, the test can
        // check that this same instance is current again.
        WordReviewFragment review = (WordReviewFragment) activity.getContainer().getCurrentFragment();
        ViewPager pager = review.bindings.wordPager;
        // A count of 4 matches the four words of Haustiere, and page 0 is Hund.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        await(() -> "der Hund".equals(shownWord(review, 0)));

        // The first page is read aloud once it is shown, without any tap.
        await(() -> spoken().contains("der Hund"));

        pager.setCurrentItem(1);
        await(() -> "die Katze".equals(shownWord(review, 1)));
        // getLastPage follows the page the pager was moved to, here 1.
        assertEquals(1, review.getLastPage());
        await(() -> spoken().contains("die Katze"));

        // Muted, the next page comes without being read aloud.
        review.getView().findViewById(R.id.word_review_mute).performClick();
        // Mute has just been tapped, so moving to page 2 must show das Pferd without adding it to
        // what was spoken.
        pager.setCurrentItem(2);
        await(() -> "das Pferd".equals(shownWord(review, 2)));
        assertFalse(spoken().contains("das Pferd"));

        // Share opens the share sheet for the page's card.
        review.getView().findViewById(R.id.word_review_share).performClick();
        // getNextStartedActivity takes the intent out of the shadow's queue. That is why the later
        // assertNull only sees a share sheet started after this point.
        await(() -> shadowOf(activity).getNextStartedActivity() != null);

        // A translation's header opens the word in the dictionary.
        RecyclerView translations = page(review, 2).wordListTranslation;
        await(() -> translations.getChildCount() > 0);
        ((ViewGroup) ((ViewGroup) translations.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof DictionaryFragment);
        DictionaryFragment dictionary = (DictionaryFragment) activity.getContainer().getCurrentFragment();
        // The dictionary shows the bare word Pferd, with no article.
        await(() -> dictionary.bindings.getWord() != null
                && "Pferd".equals(dictionary.bindings.getWord().getWord()));

        // Back in the review the page's card comes again, and the share sheet does not.
        activity.onBackPressed();
        await(() -> activity.getContainer().getCurrentFragment() == review);
        // The repeated idle passes give posted work time to run after the return, so a share sheet
        // started again would be caught by the assertNull below.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void translationRowBoundAgainShowsOnlyTheNewTranslationsPrepositionedForms()
            throws Exception {
        SubCategoryDialog dialog = open(true);
        row(dialog.bindings.wordReview).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof WordReviewFragment);
        WordReviewFragment review = (WordReviewFragment) activity.getContainer().getCurrentFragment();
        await(() -> "der Hund".equals(shownWord(review, 0)));
        RecyclerView translations = page(review, 0).wordListTranslation;
        await(() -> translations.getChildCount() > 0);
        WordPageFragment.ReviewTranslationAdapter.BaseViewHolder<?> holder =
                (WordPageFragment.ReviewTranslationAdapter.BaseViewHolder<?>)
                        translations.getChildViewHolder(translations.getChildAt(0));
        // The list of the forms after the second, and the fixed slots above it.
        RecyclerView forms = holder.itemView.findViewById(R.id.prepositionedForm);
        // The first child of the forms list's parent is the group of fixed slots. Slot 0 and slot
        // 1 hold the first two forms.
        ViewGroup slots = (ViewGroup) ((ViewGroup) forms.getParent()).getChildAt(0);
        RecyclerView firstSlotExamples = slots.getChildAt(0).findViewById(R.id.exampleList);

        // fahren given three forms: two in the fixed slots, the third in the list.
        Translation fahren = background(() -> core.dictionaryRepository.get().findTranslationById(1017));
        Translation spielen = background(() -> core.dictionaryRepository.get().findTranslationById(1016));
        PrepositionedForm fahrenMit = fahren.getPrepositionedFormList().get(0);
        PrepositionedForm spielenMit = spielen.getPrepositionedFormList().get(0);
        // With three forms, the first two (fahren mit, spielen mit) fill the slots and the third
        // goes to the list, so the list holds 1 item.
        fahren.setPrepositionedFormList(Arrays.asList(fahrenMit, spielenMit, fahrenMit));
        holder.bind(fahren, 0);
        assertEquals(1, forms.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, slots.getChildAt(1).getVisibility());
        // The first slot shows the examples of fahren mit, which number 1 in the sample data.
        assertEquals(1, firstSlotExamples.getAdapter().getItemCount());

        // The same row bound to spielen's one form, here without examples.
        spielenMit.setExamples(Collections.emptyList());
        // The same holder is bound again, which checks that state from the previous bind is
        // dropped: the list is empty, slot 1 is GONE, and slot 0 has no example adapter.
        holder.bind(spielen, 0);
        assertEquals(0, forms.getAdapter().getItemCount());
        assertEquals(View.GONE, slots.getChildAt(1).getVisibility());
        assertNull(firstSlotExamples.getAdapter());
    }

    @Test
    public void reviewReopensOnTheRememberedPageAndReadsItOnce() throws Exception {
        // The key is built from the category and subcategory ids, and page 2 is das Pferd. commit
        // writes it at once, before the review reads it.
        core.userPreferences.get().edit()
                .putInt(WordPageViewModel.lastPageKey("cat-animals", "sub-pets"), 2).commit();
        SubCategoryDialog dialog = open(true);
        // The speech engine is ready before the review opens, so each reading is heard.
        activity.read("Los");
        assertEquals(Collections.singletonList("Los"), spoken());
        row(dialog.bindings.wordReview).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof WordReviewFragment);
        WordReviewFragment review = (WordReviewFragment) activity.getContainer().getCurrentFragment();
        await(() -> "das Pferd".equals(shownWord(review, 2)) && spoken().contains("das Pferd"));
        for (int i = 0; i < 20; i++) {
            idle();
        }
        // The exact list shows that the remembered page was read once, after the earlier Los, and
        // was not repeated during the idle passes.
        assertEquals(java.util.Arrays.asList("Los", "das Pferd"), spoken());
    }

    @Test
    public void leitnerAddsAllTheWordsThenRemovesThemAll() throws Exception {
        SubCategoryDialog dialog = open(true);
        // The dialog waits until the flag is false, which means it has loaded, rather than still
        // being null.
        await(() -> Boolean.FALSE.equals(dialog.bindings.getIsInLeitner()));

        dialog.bindings.leitner.performClick();
        // The Leitner tap asks for confirmation first, and confirm presses the positive button.
        confirm();
        // The count adds up cards across every box for language de. Four means every word of
        // Haustiere was added.
        await(() -> leitnerCards() == 4);
        await(() -> "Added to the Leitner box".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> Boolean.TRUE.equals(dialog.bindings.getIsInLeitner()));

        dialog.bindings.leitner.performClick();
        confirm();
        await(() -> leitnerCards() == 0);
        await(() -> "Removed from the Leitner box".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void flashCardTurnsOverToItsTranslation() throws Exception {
        SubCategoryDialog dialog = open(true);
        row(dialog.bindings.flashCard).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof FlashCardFragment);
        View screen = activity.getContainer().getCurrentFragment().getView();
        TextView front = screen.findViewById(R.id.flash_card_front);
        TextView back = screen.findViewById(R.id.flash_card_back);
        await(() -> "der Hund".equals(front.getText().toString()));
        // The back of the card stays hidden until the card itself is tapped.
        assertFalse(back.isShown());

        screen.findViewById(R.id.flash_card).performClick();
        assertTrue(back.isShown());
        assertEquals("سگ", back.getText().toString());
        screen.findViewById(R.id.flash_card_next).performClick();
        assertEquals("die Katze", front.getText().toString());
        assertFalse(back.isShown());

        // Through to the end, the subcategory's flash cards count as done.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.flash_card_next).performClick();
        }
        assertEquals(activity.getString(R.string.flash_card_done), front.getText().toString());
        // Completion is written to the user database asynchronously, so the test polls for it.
        await(() -> flashCardsDone());

        // Opened again, the dialog marks the flash cards done, the review not, and no test score.
        SubCategoryDialog again = open(true);
        await(() -> again.bindings.getSubCategoryScore() != null
                && Boolean.TRUE.equals(again.bindings.getSubCategoryScore().isFlashCardRead()));
        assertFalse(again.bindings.getSubCategoryScore().isReviewRead());
        // When no test score has been stored, the letter is an empty string.
        assertEquals("", again.bindings.getTestScoreLetter());
    }

    @Test
    public void unpaidFlashCardsOpenThePaymentScreenInstead() throws Exception {
        // false picks the Wildtiere row, which is locked while the app is unpaid.
        SubCategoryDialog dialog = open(false);
        row(dialog.bindings.flashCard).performClick();
        idle();
        assertTrue(activity.getContainer().getCurrentFragment() instanceof PurchaseFragment);
    }

    /**
     * Opens the animals' subcategory list and taps Haustiere (free), or Wildtiere (locked while
     * unpaid), which shows its dialog.
     */
    private SubCategoryDialog open(boolean canUse) throws Exception {
        // A new activity is built on every call and replaces the field. Later helpers and
        // assertions act on the newest one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Category category = null;
        // Categories are loaded off the main thread, and the match with id cat-animals is kept.
        for (Category candidate : background(() -> core.categoryRepository.get().getCategories())) {
            if ("cat-animals".equals(candidate.getId())) {
                category = candidate;
            }
        }
        activity.getContainer().navigate(SubCategoryListFragment.newInstance(category), true);
        // The test waits for both rows, Haustiere at index 0 and Wildtiere at index 1, before it
        // taps by index.
        await(() -> activity.getContainer().getCurrentFragment() instanceof SubCategoryListFragment
                && ((SubCategoryListFragment) activity.getContainer().getCurrentFragment())
                .list.getChildCount() == 2);
        ((SubCategoryListFragment) activity.getContainer().getCurrentFragment())
                .list.getChildAt(canUse ? 0 : 1).performClick();
        idle();
        // The dialog is looked up in the container's child fragment manager, under the tag of its
        // class name.
        SubCategoryDialog dialog = (SubCategoryDialog) activity.getContainer()
                .getChildFragmentManager().findFragmentByTag(SubCategoryDialog.class.getName());
        // The dialog's argument is checked to be the tapped subcategory: sub-pets or sub-wild.
        assertEquals(canUse ? "sub-pets" : "sub-wild", ((SubCategory) dialog.requireArguments()
                .getSerializable(SubCategoryDialog.ARG_SUB_CATEGORY)).getId());
        return dialog;
    }

    /** The row of a step of the dialog, which starts the step. */
    private static View row(SubCategoryDialogItemBinding step) {
        // The clickable row is the first child of the step's root view.
        return ((ViewGroup) step.getRoot()).getChildAt(0);
    }

    /** The bindings of the review page with this index, once its card has come. */
    private static WordPageFragBinding page(WordReviewFragment review, int page) {
        // The pager can hold several page fragments at once. This picks the one whose params give
        // this page and whose bindings are the word page layout, and returns null until such a
        // page exists.
        for (Fragment fragment : review.getChildFragmentManager().getFragments()) {
            if (fragment instanceof WordPageFragment
                    && ((WordPageFragment) fragment).params != null
                    && ((WordPageFragment) fragment).params.currentPage == page
                    && ((WordPageFragment) fragment).bindings instanceof WordPageFragBinding) {
                return (WordPageFragBinding) ((WordPageFragment) fragment).bindings;
            }
        }
        return null;
    }

    /** The word on the review page with this index, once its card is bound. */
    private static String shownWord(WordReviewFragment review, int page) {
        WordPageFragBinding bindings = page(review, page);
        // The result is null while the page is missing or no card is bound yet. Otherwise it is
        // the text of the first child of the title container.
        return bindings == null || bindings.getCard() == null ? null : ((TextView) bindings
                .layoutHeader.wordTextTitleContainer.getChildAt(0)).getText().toString();
    }

    /** What the app has read aloud so far. */
    private static java.util.List<String> spoken() {
        // This returns an empty list until the app has created a speech engine.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) {
            return java.util.Collections.emptyList();
        }
        ShadowTextToSpeech shadow = shadowOf(tts);
        // While nothing has been spoken, the engine's init callback is fired with SUCCESS, so
        // readings waiting on it can go ahead. Once anything is in the list, it is not fired
        // again.
        if (shadow.getSpokenTextList().isEmpty() && shadow.getOnInitListener() != null) {
            shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        return shadow.getSpokenTextList();
    }

    private static void confirm() {
        // The idle pass lets the confirmation dialog appear before the latest dialog is fetched.
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private boolean flashCardsDone() {
        try {
            // A checked exception from background is rethrown as an AssertionError, so this method
            // can be used inside an await condition.
            return background(() -> {
                SubCategoryScore score = core.userDatabase.get().subCategoryScoreDao()
                        .findBySubCategoryId("sub-pets").blockingGet();
                return score != null && Boolean.TRUE.equals(score.isFlashCardRead());
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int leitnerCards() {
        try {
            return background(() -> {
                int count = 0;
                // The counts of every box for language de are added together, so the total is 0
                // once all cards are removed.
                for (BoxNumberCount box : core.userDatabase.get().leitnerStateDao()
                        .getBoxNumberCounts("de").blockingGet()) {
                    count += box.count;
                }
                return count;
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String texts(View view) {
        // Works depth-first: a TextView gives its text plus a space, a ViewGroup gives its
        // children's results joined in order, and any other view gives an empty string.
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
