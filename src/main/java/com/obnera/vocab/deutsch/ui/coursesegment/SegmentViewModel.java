/*
 * Loads one course and its segment off the main thread and publishes them through LiveData. Each
 * teaching block is wrapped with its index and the screen's colour theme. setParams is the entry
 * point: it drops any load still running, reads both records on an io thread, and sets blocks,
 * segment and course on the main thread. The translation switch is read from preferences at
 * construction and written back on every toggle. nowPlaying is only ever set from outside, and
 * onCleared disposes the pending load.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v4.media.MediaMetadataCompat;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.model.Course;
import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.data.vocab.model.teachingblock.TeachingBlock;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A course's segment for a segment screen: the course (with its level's courses), the segment and
 * its teaching blocks as block view models, the translation switch (kept across courses) and the
 * media playing now.
 */
public class SegmentViewModel extends BaseViewModel {
    /** Preference key prefix of the last course listened to in a level; the level id follows. */
    public static final String PREF_LAST_COURSE = "listening_last_course_";
    /**
     * One key for all courses, unlike the last-course key, which gets a level id appended.
     */
    private static final String PREF_TRANSLATION_ENABLED = "listening_translation_enabled";

    private final CourseRepository courseRepository;
    private final SharedPreferences preferences;
    private final MutableLiveData<Course> course = new MutableLiveData<>();
    private final MutableLiveData<CourseSegment> segment = new MutableLiveData<>();
    private final MutableLiveData<List<TeachingBlockViewModel>> blocks = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isTranslationEnabled = new MutableLiveData<>();
    private final MutableLiveData<MediaMetadataCompat> nowPlaying = new MutableLiveData<>();
    /**
     * The load in flight for the latest courseId; it is replaced on each new id and disposed on
     * clearing.
     */
    private Disposable loading;
    /**
     * Id of the last course requested, not necessarily loaded yet. It is set back to null on
     * failure so the same id can be requested again.
     */
    private String courseId;

    @Inject
    public SegmentViewModel(@NonNull Application application, CourseRepository courseRepository,
                            SharedPreferences preferences) {
        super(application);
        this.courseRepository = courseRepository;
        this.preferences = preferences;
        isTranslationEnabled.setValue(preferences.getBoolean(PREF_TRANSLATION_ENABLED, false));
    }

    /**
     * Loads the course unless it is the one already loaded. The blocks are set before the segment,
     * and the segment before the course.
     */
    public void setParams(String courseId, BlockThemeFactory themeFactory) {
        // A repeated id returns early even while its first load is still running, so calling this
        // on every view creation does not reload.
        if (courseId == null || courseId.equals(this.courseId)) {
            return;
        }
        this.courseId = courseId;
        // Disposing the older load keeps its result from arriving later and overwriting the newer
        // course's when the id changes quickly.
        if (loading != null) {
            loading.dispose();
        }
        // Both reads run in one callable on an io thread and come back as an array, with the
        // course at index 0 and the segment at index 1. The results are set on the main thread
        // because setValue may only be called there.
        loading = Single.fromCallable(() -> new Object[]{
                courseRepository.getCourse(courseId), courseRepository.getSegment(courseId)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    CourseSegment loadedSegment = (CourseSegment) loaded[1];
                    List<TeachingBlockViewModel> items = new ArrayList<>();
                    // A course without a segment still gets an empty block list, so observers of
                    // blocks never keep the earlier course's blocks.
                    if (loadedSegment != null) {
                        List<TeachingBlock> teachingBlocks = loadedSegment.getTeachingBlocks();
                        // Each block keeps its position as its index, so the third block of the
                        // segment gets index 2.
                        for (int i = 0; i < teachingBlocks.size(); i++) {
                            items.add(new TeachingBlockViewModel(teachingBlocks.get(i), i,
                                    themeFactory));
                        }
                    }
                    // setValue notifies observers at once, so an observer reacting to the course
                    // finds the blocks and segment of the same load already set.
                    blocks.setValue(items);
                    segment.setValue(loadedSegment);
                    course.setValue((Course) loaded[0]);
                }, throwable -> {
                    // On failure only the course is cleared; blocks and segment keep whatever the
                    // last successful load set.
                    this.courseId = null;
                    course.setValue(null);
                });
    }

    public LiveData<Course> getCourse() {
        return course;
    }

    public LiveData<CourseSegment> getSegment() {
        return segment;
    }

    public LiveData<List<TeachingBlockViewModel>> getBlocks() {
        return blocks;
    }

    public LiveData<Boolean> getIsTranslationEnabled() {
        return isTranslationEnabled;
    }

    public void toggleTranslation() {
        // A missing value counts as off, so the first toggle from null gives true.
        boolean enabled = !Boolean.TRUE.equals(isTranslationEnabled.getValue());
        // apply writes the preference in the background, while the LiveData changes at once.
        preferences.edit().putBoolean(PREF_TRANSLATION_ENABLED, enabled).apply();
        isTranslationEnabled.setValue(enabled);
    }

    public LiveData<MediaMetadataCompat> getNowPlaying() {
        return nowPlaying;
    }

    public void setNowPlaying(MediaMetadataCompat mediaItem) {
        nowPlaying.setValue(mediaItem);
    }

    /**
     * Nothing is written until the Completable is subscribed. For example, level id 3 and course
     * id c give the key listening_last_course_3 with the value c.
     */
    public Completable saveLastCourse(String levelId, String courseId) {
        return Completable.fromAction(() -> preferences.edit()
                .putString(PREF_LAST_COURSE + levelId, courseId).apply());
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        course.removeObservers(lifecycleOwner);
        segment.removeObservers(lifecycleOwner);
        blocks.removeObservers(lifecycleOwner);
        isTranslationEnabled.removeObservers(lifecycleOwner);
        nowPlaying.removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Disposing stops a pending load so its callback never sets values on a cleared view
        // model.
        if (loading != null) {
            loading.dispose();
        }
    }

    /**
     * How the blocks of a kind of segment look.
     */
    public interface BlockThemeFactory {
        /** Colour resource behind the block being read. */
        int getPlayingBackground();

        /** Colour resource behind the other blocks. */
        int getBackground();
    }

    public static class ListeningBlockThemeFactory implements BlockThemeFactory {
        @Override
        public int getPlayingBackground() {
            return R.color.listening_block_highlight;
        }

        @Override
        public int getBackground() {
            return R.color.listening_block_background;
        }
    }

    /**
     * A teaching block at its index in the segment; isPlaying is set while the audio reads it.
     */
    public static class TeachingBlockViewModel {
        /**
         * Starts false and is never changed by this class; it is set only from outside.
         */
        public final ObservableBoolean isPlaying = new ObservableBoolean();
        private final TeachingBlock block;
        private final int index;
        private final BlockThemeFactory theme;

        public TeachingBlockViewModel(TeachingBlock block, int index, BlockThemeFactory theme) {
            this.block = block;
            this.index = index;
            this.theme = theme;
        }

        public TeachingBlock getBlock() {
            return block;
        }

        public int getIndex() {
            return index;
        }

        public BlockThemeFactory getTheme() {
            return theme;
        }
    }
}
