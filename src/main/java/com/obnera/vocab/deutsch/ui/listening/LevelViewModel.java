/*
 * Loads one listening level off the main thread and publishes it as an Item through LiveData. It
 * also reads, from shared preferences, which course of that level was opened last. Each Item can
 * report the download state of its courses' audio files. loadLevel must be called before observers
 * of getLevel see anything, and its subscription lives in the shared CompositeDisposable until
 * onCleared disposes it. An Item combines the DownloaderService's update stream with a check of
 * the files on disk, so its status reflects both files already present and downloads in progress.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.model.Course;
import com.obnera.data.vocab.model.Level;
import com.obnera.downloadablecontent.Downloadable;
import com.obnera.downloadablecontent.DownloaderService;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.coursesegment.SegmentViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Listening levels and their audio downloads.
 */
public class LevelViewModel extends BaseViewModel {
    private final CourseRepository courseRepository;
    private final SharedPreferences preferences;
    /**
     * Holds null after a failed load, so observers must handle a null Item as well as a loaded
     * one.
     */
    private final MutableLiveData<Item> level = new MutableLiveData<>();
    /**
     * Every loadLevel subscription is added here, and disposing it in onCleared drops results that
     * would arrive after the ViewModel is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public LevelViewModel(@NonNull Application application, CourseRepository courseRepository,
                          SharedPreferences preferences) {
        super(application);
        this.courseRepository = courseRepository;
        this.preferences = preferences;
    }

    public LiveData<Item> getLevel() {
        return level;
    }

    public void loadLevel(String levelId) {
        // The repository read runs on the io scheduler and the Item is set on the main thread, as
        // setValue requires. Each call adds a new subscription without cancelling earlier ones, so
        // with two calls the one that finishes last decides the value. Any exception thrown while
        // reading sets the value to null instead of propagating.
        disposables.add(Single.fromCallable(() -> new Item(courseRepository.getLevel(levelId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(level::setValue, throwable -> level.setValue(null)));
    }

    /**
     * @return the course of the level the user listened to last, or null
     */
    public String getLastCourseId(String levelId) {
        // The key is PREF_LAST_COURSE followed by the level id, so each level keeps its own entry;
        // null is returned when nothing has been stored for that level.
        return preferences.getString(SegmentViewModel.PREF_LAST_COURSE + levelId, null);
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Only observers of this owner are removed; observers of other owners keep receiving the
        // level.
        level.removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Cancels any level load still running, so its result is never set.
        disposables.dispose();
    }

    /**
     * One level. isDownloading is true while its download button shows the progress, so a rebind
     * does not start the progress a second time.
     */
    public static class Item {
        public final Level level;
        public boolean isDownloading;

        public Item(Level level) {
            this.level = level;
        }

        public void setDownloading(boolean downloading) {
            isDownloading = downloading;
        }

        /**
         * The state of the level's audio files: Downloaded once every course with audio has its
         * file, else Downloading or InQueue while the service works on one of them, else
         * NotDownloaded. Emits it at once and again on each change the service reports.
         */
        public Observable<AudioStatus> getAudioStatus(DownloaderService service) {
            // defer gives each subscriber its own states map, so two observers of the same level
            // do not mix their recorded download states.
            return Observable.defer(() -> {
                // Maps a file path to the last state the service reported for it; only files of
                // this level get in, through the filter below.
                Map<String, Downloadable.State> states = new HashMap<>();
                // startWith emits a status computed at subscription time, while the map is still
                // empty, so that first value is only Downloaded or NotDownloaded.
                // distinctUntilChanged then drops repeats, so a run of Downloading updates yields
                // a single Downloading emission.
                return service.getUpdates()
                        .filter(downloadable -> isLevelFile(service, downloadable.getFile()))
                        .map(downloadable -> {
                            // A later update for the same path replaces the earlier one, so the
                            // map holds each file's latest state.
                            states.put(downloadable.getFile().getPath(), downloadable.getState());
                            return status(service, states);
                        })
                        .startWith(Observable.fromCallable(() -> status(service, states)))
                        .distinctUntilChanged();
            });
        }

        /**
         * Compares with File.equals, which compares abstract paths, against the audio file of each
         * course that has audio; courses without audio never match.
         */
        private boolean isLevelFile(Context context, File file) {
            for (Course course : level.getCourses()) {
                if (course.hasAudio() && Course.getAudioFile(course.getId(), context).equals(file)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * File availability on disk is checked first, so once every file exists, stale Downloading
         * or Queued entries in the map no longer matter. Example: courses A (audio, file present),
         * B (audio, missing) and C (no audio) give all = false; if the map then holds B as Queued
         * and nothing as Downloading, the result is InQueue. A level whose courses have no audio
         * is Downloaded at once.
         */
        private AudioStatus status(Context context, Map<String, Downloadable.State> states) {
            boolean all = true;
            for (Course course : level.getCourses()) {
                if (course.hasAudio() && !Course.isAudioFileAvailable(course.getId(), context)) {
                    all = false;
                }
            }
            if (all) {
                return AudioStatus.Downloaded;
            }
            // Downloading wins over Queued when the files differ, so one file downloading and
            // another queued gives Downloading.
            if (states.containsValue(Downloadable.State.Downloading)) {
                return AudioStatus.Downloading;
            }
            if (states.containsValue(Downloadable.State.Queued)) {
                return AudioStatus.InQueue;
            }
            return AudioStatus.NotDownloaded;
        }
    }
}
