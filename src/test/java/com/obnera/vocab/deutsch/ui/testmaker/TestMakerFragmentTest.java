/*
 * Runs the test maker on sample pack subcategories from MainActivity and answers each item through
 * its page as a user would. The helpers each wait for one step: viewModel until the first item
 * exists, currentItem until the pager and the view model agree on the position, and page until the
 * item's page binding is attached and bound. choose taps a right or wrong option among four, and
 * spell types the answer on letter chips whose last child is the backspace chip. The stats page is
 * then read for its counts and score, and the stored subcategory score and Leitner states are read
 * from the user database.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static com.obnera.vocab.deutsch.UiTestSupport.awaitValue;
import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.databinding.TestMakerAudioBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerItemBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerMultichoiceBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerSpellingButtonBinding;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The test maker as the subcategory dialog opens it, in MainActivity's container, on the sample
 * language pack.
 */
@RunWith(RobolectricTestRunner.class)
public class TestMakerFragmentTest {
    private CoreComponent core;

    @Before
    public void installPack() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
    }

    /**
     * Haustiere has four nouns: translation, spelling, listening and gender items for each. The
     * first spelling answer is typed with a wrong chip, taken back with the backspace chip, then
     * the right letters.
     */
    @Test
    public void allRightButOneShowsStatsAndStoresTheScore() throws Exception {
        TestMakerFragment fragment = open("cat-animals", "sub-pets");
        TestMakerViewModel viewModel = viewModel(fragment);
        // Four nouns with four item kinds each give 16 items.
        assertEquals(16, viewModel.getCount());

        // Exactly one item is answered wrong: the first gender item. choose is asked for a wrong
        // option only while no gender item has been answered yet.
        boolean wrongGiven = false;
        boolean backspaceUsed = false;
        for (int i = 0; i < 16; i++) {
            TestMakerViewModel.Item item = currentItem(fragment, i);
            ViewDataBinding page = page(fragment, item);
            if (page instanceof TestMakerSpellingButtonBinding) {
                TestMakerSpellingButtonBinding spelling = (TestMakerSpellingButtonBinding) page;
                // On the first spelling item only, two taps of the answer's last letter followed
                // by two backspaces must leave the field empty before the real answer is typed.
                if (!backspaceUsed) {
                    String answer = ((SpellingTestItem) item.getTest()).getCorrectAnswerWithoutDiacritics();
                    chip(spelling.chipGroup, answer.substring(answer.length() - 1)).performClick();
                    chip(spelling.chipGroup, answer.substring(answer.length() - 1)).performClick();
                    backspace(spelling.chipGroup).performClick();
                    backspace(spelling.chipGroup).performClick();
                    assertEquals("", spelling.spellingEditText.getRawText());
                    backspaceUsed = true;
                }
                spell(spelling, item);
            } else {
                choose(page, item, wrongGiven || item.getTest().getTestType() != TestMakerViewModel.TestType.Gender);
                wrongGiven |= item.getTest().getTestType() == TestMakerViewModel.TestType.Gender;
            }
            // Each item must count as answered after its tap.
            assertTrue(item.isAnswered());
        }

        // Waits until the stats binding is attached and has no pending bindings, so its texts are
        // final.
        View stats = awaitValue(() -> fragment.statsBinding != null && fragment.statsBinding.getRoot().isAttachedToWindow()
                && !fragment.statsBinding.hasPendingBindings() ? fragment.statsBinding.getRoot() : null);
        // The stats page follows the 16 items, at pager index 16.
        await(() -> ((ViewPager) fragment.getView().findViewById(R.id.viewPager)).getCurrentItem() == 16);
        String shown = texts(stats);
        assertTrue(shown, shown.contains("Right: 15"));
        assertTrue(shown, shown.contains("Wrong: 1"));
        // 15 right out of 16 is 93.75 percent, shown rounded as 94%.
        assertTrue(shown, shown.contains("Score: 94%"));
        RecyclerView mistakes = stats.findViewById(R.id.inCorrectList);
        // The list holds two children, and its text begins with the heading and the first numbered
        // entry.
        await(() -> mistakes.getChildCount() == 2);
        assertTrue(texts(mistakes), texts(mistakes).startsWith("Mistakes 1. "));

        // Polled because the score is written asynchronously; awaitValue waits for a non-null row.
        SubCategoryScore score = awaitValue(() -> background(() -> core.userDatabase.get()
                .subCategoryScoreDao().findBySubCategoryId("sub-pets").blockingGet()));
        assertEquals(94, (int) score.getScore());
        assertEquals(1, (int) score.getMistakesCount());
        assertTrue(score.isDirty());
        // The test is over: back leaves without asking.
        fragment.getActivity().onBackPressed();
        idle();
        assertFalse(fragment.isAdded());
    }

    /**
     * Wildtiere has Löwe and Bär, spelt without their umlauts; the mistake goes to the Leitner
     * boxes from the stats page.
     */
    @Test
    public void mistakeSentToLeitnerIsInLeitner() throws Exception {
        TestMakerFragment fragment = open("cat-animals", "sub-wild");
        TestMakerViewModel viewModel = viewModel(fragment);
        // Two nouns with four kinds each give 8 items.
        assertEquals(8, viewModel.getCount());
        String wrongCard = null;
        for (int i = 0; i < 8; i++) {
            TestMakerViewModel.Item item = currentItem(fragment, i);
            ViewDataBinding page = page(fragment, item);
            if (page instanceof TestMakerSpellingButtonBinding) {
                // Spelling answers are the forms without diacritics, lowe and bar.
                assertTrue(Arrays.asList("lowe", "bar").contains(
                        ((SpellingTestItem) item.getTest()).getCorrectAnswerWithoutDiacritics().toLowerCase()));
                spell((TestMakerSpellingButtonBinding) page, item);
            } else {
                // Only item 0 is answered wrong, and its card is kept so the test knows which
                // translation should reach Leitner.
                choose(page, item, i != 0);
                if (i == 0) {
                    wrongCard = item.getTest().getCardId();
                }
            }
        }
        // 7 of 8 right shows that item 0 was a choice item and was answered wrong.
        assertEquals(7, viewModel.getCorrectCount());
        await(() -> fragment.statsBinding != null && fragment.statsBinding.getRoot().isAttachedToWindow()
                && !fragment.statsBinding.hasPendingBindings());
        // The tap comes once the pager has slid to the stats page, as a user's would.
        await(() -> ((ViewPager) fragment.getView().findViewById(R.id.viewPager)).getCurrentItem() == 8);
        // Before the tap, the button offers to add the mistakes.
        assertEquals("Add mistakes to Leitner", fragment.statsBinding.itemAddToLeitner.getText().toString());

        fragment.statsBinding.itemAddToLeitner.performClick();
        // The sample pack gives c-loewe translation 1005 and the other noun 1006.
        int translationId = "c-loewe".equals(wrongCard) ? 1005 : 1006;
        await(() -> leitnerStates(translationId) == 1);
        await(() -> "Remove mistakes from Leitner".equals(
                fragment.statsBinding.itemAddToLeitner.getText().toString()));
        // Only the mistaken card's translation may have a Leitner state.
        assertEquals(0, leitnerStates(translationId == 1005 ? 1006 : 1005));
    }

    @Test
    public void backDuringTheTestAsksBeforeLeaving() throws Exception {
        TestMakerFragment fragment = open("cat-food", "sub-food");
        // Waits for the first item, so the test is under way when back is pressed.
        viewModel(fragment);
        fragment.getActivity().onBackPressed();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The negative button keeps the test open; after a second back, the positive button leaves
        // it.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(fragment.isAdded());

        fragment.getActivity().onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(fragment.isAdded());
    }

    /**
     * Navigates directly to the test maker with the category and subcategory found by id, the last
     * match winning, and returns the fragment once it is current.
     */
    private TestMakerFragment open(String categoryId, String subCategoryId) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Category category = null;
        for (Category c : background(() -> core.categoryRepository.get().getCategories())) {
            if (c.getId().equals(categoryId)) {
                category = c;
            }
        }
        SubCategory subCategory = null;
        for (SubCategory s : category.getSubCategoryList()) {
            if (s.getId().equals(subCategoryId)) {
                subCategory = s;
            }
        }
        activity.getContainer().navigate(TestMakerFragment.newInstance(category, subCategory), true);
        return awaitValue(() -> activity.getContainer().getCurrentFragment() instanceof TestMakerFragment
                ? (TestMakerFragment) activity.getContainer().getCurrentFragment() : null);
    }

    private static TestMakerViewModel viewModel(TestMakerFragment fragment) throws Exception {
        // Uses the fragment's own factory and scope, so the call returns the view model instance
        // that the fragment holds.
        TestMakerViewModel viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory)
                .get(TestMakerViewModel.class);
        awaitValue(() -> viewModel.getCurrentItem().getValue() != null ? viewModel : null);
        return viewModel;
    }

    /**
     * The item at position, once the pager shows its page.
     */
    private static TestMakerViewModel.Item currentItem(TestMakerFragment fragment, int position)
            throws Exception {
        TestMakerViewModel viewModel = viewModel(fragment);
        ViewPager pager = fragment.getView().findViewById(R.id.viewPager);
        // The view model's index is one-based, so pager position 0 matches index 1.
        return awaitValue(() -> pager.getCurrentItem() == position
                && viewModel.getCurrentItem().getValue().getIndex() == position + 1
                ? viewModel.getCurrentItem().getValue() : null);
    }

    /**
     * The binding of the item's page, once bound.
     */
    private static ViewDataBinding page(TestMakerFragment fragment, TestMakerViewModel.Item item)
            throws Exception {
        ViewPager pager = fragment.getView().findViewById(R.id.viewPager);
        return awaitValue(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // DataBindingUtil.bind returns the view's existing binding or creates one; the
                // page is recognised by its context being the very item object.
                ViewDataBinding binding = DataBindingUtil.bind(pager.getChildAt(i));
                Object context = binding instanceof TestMakerMultichoiceBinding
                        ? ((TestMakerMultichoiceBinding) binding).getContext()
                        : binding instanceof TestMakerAudioBinding
                        ? ((TestMakerAudioBinding) binding).getContext()
                        : binding instanceof TestMakerSpellingButtonBinding
                        ? ((TestMakerSpellingButtonBinding) binding).getContext() : null;
                if (context == item && binding.getRoot().isAttachedToWindow()
                        && !binding.hasPendingBindings()) {
                    return binding;
                }
            }
            return null;
        });
    }

    /**
     * Taps the choice showing the right answer, or a wrong one.
     */
    private static void choose(ViewDataBinding page, TestMakerViewModel.Item item, boolean right) {
        // Multichoice and audio pages both offer four options, A to D.
        List<TestMakerItemBinding> choices = page instanceof TestMakerMultichoiceBinding
                ? Arrays.asList(((TestMakerMultichoiceBinding) page).itemA, ((TestMakerMultichoiceBinding) page).itemB,
                ((TestMakerMultichoiceBinding) page).itemC, ((TestMakerMultichoiceBinding) page).itemD)
                : Arrays.asList(((TestMakerAudioBinding) page).itemA, ((TestMakerAudioBinding) page).itemB,
                ((TestMakerAudioBinding) page).itemC, ((TestMakerAudioBinding) page).itemD);
        for (TestMakerItemBinding choice : choices) {
            TextView text = choice.getRoot().findViewById(R.id.optionText);
            // Takes the first visible option whose text equals the correct answer when right is
            // true, or differs from it when false; if none fits, the assertion fails.
            if (choice.getRoot().getVisibility() == View.VISIBLE
                    && text.getText().toString().equals(item.getTest().getCorrectAnswer()) == right) {
                choice.getRoot().performClick();
                return;
            }
        }
        throw new AssertionError("no choice for " + item.getTest().getTitle());
    }

    /**
     * Types the answer with the letter chips and accepts it.
     */
    private static void spell(TestMakerSpellingButtonBinding page, TestMakerViewModel.Item item) {
        String answer = ((SpellingTestItem) item.getTest()).getCorrectAnswerWithoutDiacritics();
        // Each letter is typed in lower case, so the chips are expected to carry lower-case
        // letters, and the field must then read the lower-cased answer.
        for (char letter : answer.toCharArray()) {
            chip(page.chipGroup, String.valueOf(letter).toLowerCase()).performClick();
        }
        assertEquals(answer.toLowerCase(), page.spellingEditText.getText().toString());
        page.accept.performClick();
    }

    private static Chip chip(ChipGroup group, String letter) {
        // Stops before the last child, which is the backspace chip.
        for (int i = 0; i < group.getChildCount() - 1; i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(letter)) {
                return chip;
            }
        }
        throw new AssertionError("no chip " + letter);
    }

    private static Chip backspace(ChipGroup group) {
        return (Chip) group.getChildAt(group.getChildCount() - 1);
    }

    private int leitnerStates(int translationId) {
        try {
            // Counts the Leitner states for one translation id, read off the main thread.
            return background(() -> core.userDatabase.get().leitnerStateDao()
                    .findByTranslationIds(Collections.singletonList(translationId)).blockingFirst().size());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String texts(View view) {
        // Collects shown TextViews only; a hidden TextView is not a ViewGroup, so it adds nothing.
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
