/*
 * Seeds two Leitner states due today on the sample pack, then opens MainActivity with navigate set
 * to leitner and plays a review. It flips a card, answers, and checks the box counters, each
 * card's stored box and planned day, the finish panel, the reverse pass and the return from
 * settings. Each box view holds its number and count as TextViews, read through text, and stored
 * states are read back through find on a background thread. Day numbers come from
 * LeitnerStorage.today, so planned days are compared as today plus an offset.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import static com.obnera.vocab.deutsch.UiTestSupport.screenshot;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

/**
 * The Leitner review as MainActivity opens it for navigate=leitner, on the sample pack.
 */
@RunWith(RobolectricTestRunner.class)
public class LeitnerFragmentTest {
    private CoreComponent core;
    private long today;

    @Before
    public void installPackAndFillBoxes() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
        // The day number is taken once; the seeded planned days and the expected ones are all
        // offsets from it.
        today = LeitnerStorage.today(new Date());
        // The insert runs through background, off the main thread; it returns null only because
        // the callable must return a value.
        background(() -> {
            core.userDatabase.get().leitnerStateDao().insertAll(Arrays.asList(
                    state(1001, "c-hund", 1), state(1002, "c-katze", 3)));
            return null;
        });
    }

    /**
     * Both seeded cards are dirty and due today, so both enter the day's review; only their boxes
     * differ.
     */
    private LeitnerState state(int translationId, String cardId, int box) {
        LeitnerState state = new LeitnerState();
        state.setTranslationId(translationId);
        state.setCardId(cardId);
        state.setLang("de");
        state.setBoxNumber(box);
        // The planned day is stored as an int while today is a long, hence the cast.
        state.setPlannedDay((int) today);
        state.setDirty(true);
        return state;
    }

    @Test
    public void answerMovesTheCardToTheBoxItGivesAndTheCountsFollow() throws Exception {
        LeitnerFragment fragment = open();
        // The fuller box comes first: Katze (box 3).
        View front = fragment.binding.wordPager.findViewById(R.id.leitner_front);
        TextView word = fragment.binding.wordPager.findViewById(R.id.leitner_front_word);
        // The article "die " is stripped before comparing, so the check holds whether or not the
        // front shows it.
        assertEquals("Katze", word.getText().toString().replace("die ", ""));
        // Index 1 of a box view is its count: box 1 holds Hund, box 3 Katze and box 4 nothing.
        assertEquals("1", text(fragment.binding.box1.getRoot(), 1));
        assertEquals("1", text(fragment.binding.box3.getRoot(), 1));
        assertEquals("0", text(fragment.binding.box4.getRoot(), 1));
        front.performClick();
        idle();
        // The back counts the same card as the front; its four answers lie side by side.
        assertEquals("1/2", ((TextView) fragment.binding.wordPager
                .findViewById(R.id.leitner_back_stats)).getText().toString());
        assertSideBySide(fragment, R.id.leitner_button1, R.id.leitner_button2,
                R.id.leitner_button3, R.id.leitner_button4);

        // "Knew it" moves the card up one box, due again in 8 days.
        answer(fragment, R.id.button_knew);
        // The counters update asynchronously after the answer, so box 3 is polled before box 4 is
        // read.
        await(() -> "0".equals(text(fragment.binding.box3.getRoot(), 1)));
        assertEquals("1", text(fragment.binding.box4.getRoot(), 1));
        assertEquals(View.VISIBLE, fragment.binding.arrow3.getVisibility());
        LeitnerState katze = find(1002);
        assertEquals(4, (int) katze.getBoxNumber());
        // From box 3, a known answer lands the card in box 4 with its planned day 8 days on.
        assertEquals(today + 8, (long) katze.getPlannedDay());

        // The next card, Hund, not known: it stays in box 1, due tomorrow; the day is done.
        await(() -> ((TextView) fragment.binding.wordPager.findViewById(R.id.leitner_front_word))
                .getText().toString().contains("Hund"));
        fragment.binding.wordPager.findViewById(R.id.leitner_front).performClick();
        idle();
        answer(fragment, R.id.dont_knew);
        await(() -> fragment.binding.finishContainer.isShown());
        assertEquals(View.VISIBLE, fragment.binding.self1.getVisibility());
        // An unknown answer keeps Hund in box 1 and plans it for the next day, so the box 1
        // counter still reads 1.
        assertEquals(1, (int) find(1001).getBoxNumber());
        assertEquals(today + 1, (long) find(1001).getPlannedDay());
        assertEquals("1", text(fragment.binding.box1.getRoot(), 1));
        screenshot(fragment.getActivity(), "target/leitner.png");

        // The reverse pass answers with two buttons, side by side.
        fragment.binding.reverseLeitnerButton.performClick();
        // The reverse pass loads its card asynchronously; the null check covers the moment before
        // the pager has a front view.
        await(() -> fragment.binding.wordPager.findViewById(R.id.leitner_front) != null
                && fragment.binding.wordPager.findViewById(R.id.leitner_front).isShown());
        fragment.binding.wordPager.findViewById(R.id.leitner_front).performClick();
        idle();
        assertSideBySide(fragment, R.id.leitner_button2, R.id.leitner_button4);

        // Back from the settings, the day's stats come again and the reverse card stays.
        fragment.binding.settings.performClick();
        idle();
        fragment.getActivity().onBackPressed();
        await(() -> fragment.binding.wordPager.findViewById(R.id.leitner_front) != null
                && fragment.binding.wordPager.findViewById(R.id.leitner_front).isShown());
    }

    /** The answers with these ids are shown, each as wide, and none lies over another. */
    private static void assertSideBySide(LeitnerFragment fragment, int... ids) {
        // Buttons are taken from the first id's parent row. Each must be row width / n wide,
        // within 1 pixel, and its slot is round(left * n / rowWidth). With a 400-pixel row and
        // four buttons at 0, 100, 200 and 300, the slots are 0 to 3; two buttons in the same place
        // would share a slot and shrink the set below n.
        View row = (View) fragment.binding.wordPager.findViewById(ids[0]).getParent();
        java.util.Set<Integer> slots = new java.util.HashSet<>();
        for (int id : ids) {
            View button = fragment.binding.wordPager.findViewById(id);
            assertTrue(button.isShown());
            assertEquals(row.getWidth() / ids.length, button.getWidth(), 1);
            slots.add(Math.round(button.getLeft() * ids.length / (float) row.getWidth()));
        }
        assertEquals(ids.length, slots.size());
    }

    private LeitnerFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_NAVIGATE, "leitner");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        LeitnerFragment fragment = (LeitnerFragment) activity.getContainer().getCurrentFragment();
        // Cards load asynchronously, so the test polls until the pager has inflated the front word
        // view before returning.
        await(() -> fragment.binding.wordPager.findViewById(R.id.leitner_front_word) != null);
        screenshot(activity, "target/leitner-front.png");
        return fragment;
    }

    /** Taps the answer whose label has the id (the answer view holds the label). */
    private static void answer(LeitnerFragment fragment, int labelId) {
        ((View) fragment.binding.wordPager.findViewById(labelId).getParent()).performClick();
    }

    /**
     * Runs the query through background and takes the first emission's first state; if the
     * translation has no state, get(0) throws and the test fails.
     */
    private LeitnerState find(int translationId) throws Exception {
        return background(() -> core.userDatabase.get().leitnerStateDao()
                .findByTranslationIds(Arrays.asList(translationId)).blockingFirst().get(0));
    }

    /** The text of the box's child at the index (0 number, 1 count). */
    private static String text(View box, int index) {
        // The box's root must be a ViewGroup whose child at the index is a TextView; otherwise the
        // casts throw.
        return ((TextView) ((ViewGroup) box).getChildAt(index)).getText().toString();
    }
}
