/*
 * Exercises the listening course screen on the sample pack, with course audio served by a local
 * pack server and MediaService bound in-process through Robolectric. openFirstCourse builds
 * MainActivity and opens level "level-a1" and then its first course. play presses the player
 * button and waits for the loaded duration before it starts playback. Two kinds of waiting keep
 * the player's timing exact: await runs the main looper with the clock held still while background
 * loading goes on, and advance and advanceUntil move the clock in 50 ms steps so playback moves
 * forward. playing reads which sentence the adapter marks as being read.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Course;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.media.MediaService;
import com.obnera.stubserver.PackServer;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.UiTestSupport;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.databinding.SegmentListeningFragBinding;
import com.obnera.vocab.deutsch.databinding.SegmentListeningNavbarHeaderBinding;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.melderel.store.MelderelStore;
import com.obnera.vocab.deutsch.ui.listening.AudioFilesManagerFragment;
import com.obnera.vocab.deutsch.ui.listening.AudioStatus;
import com.obnera.vocab.deutsch.ui.listening.LevelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A listening course as the level's list opens it, on the sample pack, its audio played from the
 * local pack server.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningSegmentFragmentTest {
    private PackServer server;
    /**
     * Set by openFirstCourse on every call and read by courses(), files() and the back presses.
     */
    private MainActivity activity;

    @Before
    public void installPackAndServeAudio() throws Exception {
        VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        server = PackServer.startSample();
        // Content downloads go to the local pack server through this preference.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(ContentInstallerService.PREF_SERVER_URL, server.getUrl()).commit();
        // Robolectric hands bindService the binder registered for the intent.
        Intent intent = new Intent(app, MediaService.class);
        // The service is created by Robolectric rather than started, and its binder is handed to
        // any bindService call made with this intent.
        MediaService service = Robolectric.buildService(MediaService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MediaService.class), service.onBind(intent));
    }

    @After
    public void stopServer() {
        server.stop();
        // The download test records a purchase; clearing it lets the next test start unpaid.
        MelderelStore.clearPurchasesForTest();
    }

    @Test
    public void playingHighlightsTheSentenceBeingReadRewindMovesItBackAndTheCourseIsKept() throws Exception {
        ListeningSegmentFragment fragment = openFirstCourse();
        play(fragment);

        // 2.5 s to 4 s is the second sentence (block 2).
        advanceUntil(() -> playing(fragment) == 2);
        // The marked index matches the adapter position: position 2 holds the block of the second
        // sentence.
        assertEquals("tb-hund-2", fragment.adapter.getList().get(2).getBlock().getId());

        // Within a second of its start, rewinding goes back to the sentence before.
        player(fragment).findViewById(R.id.rewind).performClick();
        await(() -> playing(fragment) == 1);

        // Back on the level, the course is marked as the one to continue.
        activity.onBackPressed();
        await(() -> courses() != null && courses().getChildCount() == 2
                && courses().getChildAt(0).findViewById(R.id.lastCourse).isShown());
        assertFalse(courses().getChildAt(1).findViewById(R.id.lastCourse).isShown());
    }

    @Test
    public void endOfTheCourseCountsDownThenOpensTheNextCourse() throws Exception {
        ListeningSegmentFragment fragment = openFirstCourse();
        SegmentListeningFragBinding bindings = (SegmentListeningFragBinding) fragment.bindings;
        play(fragment);
        // No countdown runs while the course is playing.
        assertFalse(bindings.getTimerEnabled());

        // The extra 200 ms carries the clock past the end of the audio, so the end-of-course
        // handling runs.
        advance(PackServer.AUDIO_MILLIS + 200);
        await(bindings::getTimerEnabled);
        long countDown = bindings.getCountDown();
        // The count may read 4 or 5, and the visible countdown text must show that same number.
        assertTrue("count " + countDown, countDown >= 4 && countDown <= 5);
        assertEquals(View.VISIBLE, bindings.countdownLayout.getVisibility());
        assertEquals("Next course in " + countDown, bindings.countdownText.getText().toString());

        // 5200 ms covers a countdown of at most 5 s plus a margin. After that the second course is
        // open under its title and the timer is off.
        advance(5200);
        await(() -> "course-fruehstueck".equals(fragment.getCourseId())
                && "Das Frühstück".contentEquals(bindings.courseTitle.getText()));
        assertFalse(bindings.getTimerEnabled());
        // The next course starts by itself.
        await(() -> texts(player(fragment)).contains(fragment.getString(R.string.pause)));
    }

    @Test
    public void courseOpenedWhileTheServiceHoldsAnotherLoadsOnceAndHighlightsItsFirstSentence()
            throws Exception {
        ListeningSegmentFragment fragment = openFirstCourse();
        play(fragment);
        List<String> loaded = new ArrayList<>();
        // observeForever needs no lifecycle. LiveData hands the new observer the current course at
        // once, and clear() drops it so that only later loads are counted.
        fragment.viewModel.getCourse().observeForever(course -> loaded.add(course.getId()));
        loaded.clear();

        // The drawer's second course, while the service still holds the first.
        ViewGroup drawerCourses = fragment.bindings.getRoot().findViewById(R.id.drawerCourses);
        // Row 1 of the drawer's course list opens the second course while MediaService still holds
        // the first.
        drawerCourses.getChildAt(1).performClick();
        await(() -> "course-fruehstueck".equals(fragment.getCourseId()) && player(fragment) != null
                && player(fragment).findViewById(R.id.playPause).isEnabled());
        player(fragment).findViewById(R.id.playPause).performClick();
        await(() -> texts(player(fragment)).contains(fragment.getString(R.string.pause)));
        // Whatever the new course's player set off has loaded by now; the clock is still at 0 ms.
        Thread.sleep(300);
        idle();

        // The new course was delivered exactly once, and its first block is the one marked.
        assertEquals(Collections.singletonList("course-fruehstueck"), loaded);
        assertEquals("tb-fruehstueck-0", fragment.adapter.getList().get(0).getBlock().getId());
        assertEquals(0, playing(fragment));
    }

    @Test
    public void downloadAsksForPaymentThenFetchesTheLevelsAudioWhichTheManagerDeletes()
            throws Exception {
        ListeningSegmentFragment fragment = openFirstCourse();
        SegmentListeningNavbarHeaderBinding header =
                (SegmentListeningNavbarHeaderBinding) fragment.navbarHeaderBindings;
        // The level's audio starts out not downloaded.
        await(() -> header.getAudioStatus() == AudioStatus.NotDownloaded);

        // Unpaid, the purchase screen opens instead; the test's own purchase, then back.
        header.downloadAllButton.performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof PurchaseFragment);
        assertEquals(AudioStatus.NotDownloaded, header.getAudioStatus());
        // "listening-gr" is the purchase this test records before going back.
        MelderelStore.setPurchasedForTest("listening-gr");
        activity.onBackPressed();
        await(() -> activity.getContainer().getCurrentFragment() == fragment
                && fragment.navbarHeaderBindings != null);
        // The header binding is read again after returning, instead of reusing the one taken
        // before leaving.
        SegmentListeningNavbarHeaderBinding shown =
                (SegmentListeningNavbarHeaderBinding) fragment.navbarHeaderBindings;
        await(() -> shown.getAudioStatus() == AudioStatus.NotDownloaded);
        shown.downloadAllButton.performClick();
        // One download fetches the audio for both courses of the level.
        await(() -> shown.getAudioStatus() == AudioStatus.Downloaded);
        assertTrue(Course.isAudioFileAvailable("course-hund", activity));
        assertTrue(Course.isAudioFileAvailable("course-fruehstueck", activity));

        ((SegmentListeningFragBinding) fragment.bindings).audioFilesButton.performClick();
        await(() -> files() != null && files().getChildCount() == 2);
        // If the size line is missing, the failure message shows the text of every row.
        assertTrue(texts(files()), texts(files()).contains("Das Frühstück · 46 KB"));
        // Deleting the first row removes only the Frühstück audio, so that row belongs to
        // course-fruehstueck.
        files().getChildAt(0).findViewById(R.id.deleteFile).performClick();
        await(() -> files().getChildCount() == 1);
        assertFalse(Course.isAudioFileAvailable("course-fruehstueck", activity));
        assertTrue(Course.isAudioFileAvailable("course-hund", activity));
    }

    private ListeningSegmentFragment openFirstCourse() throws Exception {
        // Each call builds a new activity. The field lets courses() and files() find the current
        // fragment.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.getContainer().navigate(LevelFragment.newInstance("level-a1"), true);
        // Waits for both course rows of the level before reading the first row's title.
        await(() -> activity.getContainer().getCurrentFragment() instanceof LevelFragment
                && courses() != null && courses().getChildCount() == 2);
        assertTrue(texts(courses().getChildAt(0)).contains("Der Hund im Garten"));
        courses().getChildAt(0).performClick();
        await(() -> activity.getContainer().getCurrentFragment() instanceof ListeningSegmentFragment);
        ListeningSegmentFragment fragment =
                (ListeningSegmentFragment) activity.getContainer().getCurrentFragment();
        // The heading and three sentences, after the segment's header row.
        await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 5);
        return fragment;
    }

    private ViewGroup files() {
        // Returns null until the audio files manager is current and has a view, so awaits can poll
        // through the screen change.
        View view = activity.getContainer().getCurrentFragment().getView();
        return view == null || !(activity.getContainer().getCurrentFragment()
                instanceof AudioFilesManagerFragment) ? null : view.findViewById(R.id.files);
    }

    private RecyclerView courses() {
        View view = activity.getContainer().getCurrentFragment().getView();
        // Returns null while the current fragment has no view. A fragment without a courseList
        // view also yields null from findViewById.
        return view == null ? null : view.findViewById(R.id.courseList);
    }

    /**
     * Shows the player and waits until it reports the full 0:06 duration, then starts playback and
     * waits for the button to read pause.
     */
    private void play(ListeningSegmentFragment fragment) throws Exception {
        ((SegmentListeningFragBinding) fragment.bindings).playerFab.performClick();
        // Loaded: the seek bar runs to the end of the last sentence.
        await(() -> player(fragment) != null && player(fragment).isShown()
                && "0:06".contentEquals(((TextView) player(fragment).findViewById(R.id.duration)).getText()));
        player(fragment).findViewById(R.id.playPause).performClick();
        await(() -> texts(player(fragment)).contains(fragment.getString(R.string.pause)));
    }

    /**
     * The player fragment's tag includes the course id, so after a course switch this finds the
     * new course's player. It returns null until that player is added and has a view.
     */
    private static View player(ListeningSegmentFragment fragment) {
        AudioPlayerFragment player = (AudioPlayerFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("audio_player" + fragment.getCourseId());
        return player == null ? null : player.getView();
    }

    /**
     * @return the index of the one block marked as being read, or -1
     */
    private static int playing(ListeningSegmentFragment fragment) {
        List<SegmentViewModel.TeachingBlockViewModel> blocks = fragment.adapter.getList();
        int found = -1;
        for (SegmentViewModel.TeachingBlockViewModel block : blocks) {
            if (block.isPlaying.get()) {
                if (found != -1) {
                    return -2;
                }
                // The block's own index is returned, not its position in the list.
                found = block.getIndex();
            }
        }
        return found;
    }

    /**
     * Moves the clock on (the player plays by it) in small steps.
     */
    private static void advance(long millis) {
        // The amount is covered in whole 50 ms steps, rounded up. advance(5200) runs 104 steps,
        // and advance(130) runs 3 steps, or 150 ms.
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Moves the clock on in small steps until the condition holds (10 s of clock at most).
     */
    private static void advanceUntil(BooleanSupplier condition) {
        // The condition is checked before each step, so at most 200 steps run, and none if it
        // already holds.
        for (long done = 0; done < 10000 && !condition.getAsBoolean(); done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked again after the loop, so reaching the 10 s limit fails the
        // test.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next 10 ms of clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Runs the main looper while background work (database, audio loading) goes on. Unlike
     * UiTestSupport.await it keeps the clock still, as the player plays by it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time, not looper time, so waiting never moves playback on.
        long end = System.currentTimeMillis() + UiTestSupport.WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            // idle() runs only the tasks already due and leaves the clock where it is.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The real-time pause gives background threads room to deliver their results before
            // the next check.
            Thread.sleep(10);
        }
        // Always fails, with this message, once the real-time limit has passed.
        assertFalse("condition not reached in time", true);
    }

    /**
     * Joins the text of every TextView under the view, depth first, each followed by one space; a
     * null view gives "". A row whose TextViews read "a" and "b" gives "a b ".
     */
    private static String texts(View view) {
        if (view == null) {
            return "";
        }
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
