/*
 * Lists the .wav files in the courses' audio folder and lets each one be deleted. showFiles reads
 * the folder and looks up each file's course on an io thread. showRows then rebuilds the row views
 * on the main thread from the result. Tapping delete removes the file and calls showFiles again,
 * so the list is always reread from disk rather than edited in place. Each row pairs a File with
 * the label to show for it.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.model.Course;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The courses' audio files on the device, each with its course's title and size, to delete.
 * Opened from a course (show_back true) it has a back button.
 */
public class AudioFilesManagerFragment extends BaseFragment {
    @Inject
    public CourseRepository courseRepository;

    public static AudioFilesManagerFragment newInstance(boolean showBack) {
        AudioFilesManagerFragment f = new AudioFilesManagerFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_back", showBack);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_files_manager_frag, container, false);
        View backButton = view.findViewById(R.id.back);
        // Needs the arguments set by newInstance; without them getArguments() is null.
        backButton.setVisibility(getArguments().getBoolean("show_back") ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(v -> back());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, since showRows draws into it.
        showFiles();
    }

    /**
     * Lists the files in the audio folder with their courses' titles, read in the background.
     */
    private void showFiles() {
        File folder = Course.getAudioFolder(requireContext());
        disposables.add(Single.fromCallable(() -> {
            List<Object[]> rows = new ArrayList<>();
            // Only names ending in ".wav" are listed; other files in the folder are ignored.
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".wav"));
            // listFiles returns null when the folder is missing or cannot be read, and the list is
            // then empty.
            if (files != null) {
                // Sorted by path, so the order stays the same between reloads.
                Arrays.sort(files);
                for (File file : files) {
                    // The name without its four-character ".wav" ending is the course id, so
                    // "abc.wav" gives "abc".
                    String courseId = file.getName().substring(0, file.getName().length() - 4);
                    Course course = courseRepository.getCourse(courseId);
                    // A file whose course is not found is labelled with the bare id instead of a
                    // title.
                    rows.add(new Object[]{file,
                            course == null ? courseId : course.getOriginalTitle()});
                }
            }
            return rows;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRows, throwable -> showError(throwable.getMessage())));
    }

    private void showRows(List<Object[]> rows) {
        // The result can arrive after the view is gone, and then nothing is drawn.
        if (getView() == null) {
            return;
        }
        ViewGroup list = getView().findViewById(R.id.files);
        // Cleared first because showFiles runs again after every delete.
        list.removeAllViews();
        getView().findViewById(R.id.empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (Object[] row : rows) {
            File file = (File) row[0];
            View item = inflater.inflate(R.layout.audio_file_item, list, false);
            ((TextView) item.findViewById(R.id.fileTitle)).setText(getString(
                    R.string.audio_file_size, row[1], (int) (file.length() / 1024)));
            item.findViewById(R.id.deleteFile).setOnClickListener(v -> {
                file.delete();
                // The folder is reread, so the list shows what is actually on disk after the
                // delete.
                showFiles();
            });
            list.addView(item);
        }
    }

    @dagger.Module
    public abstract static class AudioFilesManagerFragmentModule {
    }
}
