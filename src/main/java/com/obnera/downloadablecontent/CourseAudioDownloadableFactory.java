/*
 * Builds one Downloadable per course, pairing the audio URL derived from the server setting with
 * the local file Course.getAudioFile names; the list is produced lazily inside a Single. It reads
 * the same PREF_SERVER_URL key as ContentInstallerService, so both use one server.
 */
package com.obnera.downloadablecontent;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obnera.data.vocab.model.Course;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Makes the downloads of courses' audio files: each comes from the content server's
 * audio/&lt;course id&gt;.wav and goes where Course.isAudioFileAvailable looks for it.
 */
public class CourseAudioDownloadableFactory {
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:9/";
    private final Context context;

    @Inject
    public CourseAudioDownloadableFactory(Context context) {
        // The application context is kept, so the factory never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * @return the content server's base URL, ending in '/'
     */
    public static String getServerUrl(Context context) {
        String base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(ContentInstallerService.PREF_SERVER_URL, DEFAULT_SERVER_URL);
        // Example: a stored base "srv" gives "srv/", so getAudioUrl for course "c1" yields
        // "srv/audio/c1.wav".
        return base.endsWith("/") ? base : base + "/";
    }

    public static String getAudioUrl(Context context, String courseId) {
        return getServerUrl(context) + "audio/" + courseId + ".wav";
    }

    public Single<List<Downloadable>> create(List<Course> courses) {
        // fromCallable defers the work, including the preference reads, until subscription; an
        // empty course list gives an empty list.
        return Single.fromCallable(() -> {
            List<Downloadable> downloadables = new ArrayList<>();
            for (Course course : courses) {
                downloadables.add(new Downloadable(getAudioUrl(context, course.getId()),
                        Course.getAudioFile(course.getId(), context)));
            }
            return downloadables;
        });
    }
}
