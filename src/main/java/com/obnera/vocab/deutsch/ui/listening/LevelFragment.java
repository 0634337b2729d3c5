/*
 * Shows one listening level. onCreate gets a LevelViewModel through the injected factory and
 * starts loading the level whose id came from newInstance. onActivityCreated observes the result
 * and fills in the title, the description and the CourseAdapter. onResume asks the view model for
 * the level's last course id, and the adapter redraws with that row marked. Tapping a row
 * navigates to ListeningSegmentFragment for that course and level. The nested modules let Dagger
 * supply this fragment's context and lifecycle to objects built for it.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Course;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.coursesegment.ListeningSegmentFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A listening level: its title and description and its courses in order, the one listened to
 * last marked. A course opens its listening screen.
 */
public class LevelFragment extends BaseFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LevelViewModel viewModel;
    private CourseAdapter adapter;

    public static LevelFragment newInstance(String levelId) {
        LevelFragment f = new LevelFragment();
        Bundle args = new Bundle();
        args.putString("level_id", levelId);
        f.setArguments(args);
        return f;
    }

    private String getLevelId() {
        // Needs the arguments set by newInstance; without them getArguments() is null.
        return getArguments().getString("level_id");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be injected by this point.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LevelViewModel.class);
        // Runs on every onCreate, including when a recreated fragment gets back the view model it
        // had before.
        viewModel.loadLevel(getLevelId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.level_frag, container, false);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A new adapter is made for each view, and the observer below fills it.
        adapter = new CourseAdapter();
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed, and a
        // new view adds a fresh observer instead of a duplicate.
        viewModel.getLevel().observe(getViewLifecycleOwner(), item -> {
            // A null result, a result without a level, or a missing view draws nothing.
            if (item == null || item.level == null || getView() == null) {
                return;
            }
            ((TextView) getView().findViewById(R.id.levelTitle)).setText(
                    item.level.getOriginalTitle());
            ((TextView) getView().findViewById(R.id.levelDescription)).setText(
                    item.level.getTitle() + " · " + item.level.getDescription());
            // The description line is the level's title and its description, joined by " · ".
            adapter.setCourses(item.level.getCourses());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The course listened to last may have changed while the course screen was open.
        if (adapter != null) {
            // The adapter is null only before the first view exists, and then there is nothing to
            // mark.
            adapter.setLastCourseId(viewModel.getLastCourseId(getLevelId()));
        }
    }

    private void openCourse(Course course) {
        navigate(ListeningSegmentFragment.newInstance(course.getId(), getLevelId()));
    }

    private class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Course> courses = new ArrayList<>();
        private String lastCourseId;

        void setCourses(List<Course> courses) {
            // The list is kept as given, not copied, and notifyDataSetChanged redraws every row.
            this.courses = courses;
            notifyDataSetChanged();
        }

        void setLastCourseId(String lastCourseId) {
            // All rows are redrawn, since both the old marked row and the new one must change.
            this.lastCourseId = lastCourseId;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.level_course_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Course course = courses.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.coursePosition)).setText(
                    String.valueOf(course.getPosition()));
            ((TextView) row.findViewById(R.id.courseOriginalTitle)).setText(
                    course.getOriginalTitle());
            ((TextView) row.findViewById(R.id.courseTitle)).setText(course.getTitle());
            // The id is compared with equals, so a null lastCourseId marks no row, but every
            // course needs a non-null id.
            row.findViewById(R.id.lastCourse).setVisibility(
                    course.getId().equals(lastCourseId) ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind, so it always opens the course now at this
            // position.
            row.setOnClickListener(v -> openCourse(course));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }

    @dagger.Module
    public abstract static class LevelFragmentModule {
    }

    @dagger.Module
    public static class LevelFragmentComponentsModule {
        /**
         * Only requests qualified with COMPONENT_CONTEXT get this context, and getContext() is
         * null while the fragment is not attached.
         */
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(LevelFragment fragment) {
            return fragment.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(LevelFragment fragment) {
            // This is the fragment's lifecycle, not its view's, so it outlives each view.
            return fragment.getLifecycle();
        }
    }
}
