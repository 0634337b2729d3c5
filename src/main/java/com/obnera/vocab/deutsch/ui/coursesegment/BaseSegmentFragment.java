/*
 * Runs a segment screen whose subclasses supply the layout binding, header binding, adapter and
 * block theme factory. onCreate gets the fragment-scoped view model, onCreateView builds the list
 * and scrollers and hands the course id to the view model, and onActivityCreated observes blocks,
 * segment, translation flag and course. Each course emission recomputes nextCourse, the titles and
 * the drawer rows. Moving to another course only rewrites the argument bundle and calls
 * setViewModelParams again, so the fragment instance and its list stay the same. Child fragments
 * talk to the screen through postEvent.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Course;
import com.obnera.market.BaseMarket;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.coursesegment.blocks.TeachingBlockListAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.ivianuu.dusty.annotations.Clear;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the screens that show one course's segment: its teaching blocks in a list, the level's
 * courses in an end drawer with the header binding on top, moving on to another course in place
 * (the arguments level_id, course_id and is_automatic are rewritten and the view model reloads)
 * and a list that follows the audio while isScreenLocked (the user's own scrolling releases it
 * for a few seconds).
 */
public abstract class BaseSegmentFragment extends BaseFragment {
    /**
     * Measured from the start of the latest drag: drags at 0 s and 2 s put the relock at 5 s,
     * because each one cancels the previous relock.
     */
    private static final long RELOCK_DELAY_MS = 3000;

    @Clear
    public ViewDataBinding bindings;
    @Clear
    public ViewDataBinding navbarHeaderBindings;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so it outlives
     * configuration changes and is replaced only with the fragment.
     */
    public SegmentViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public BaseMarket market;
    /** The course to go on to, once known; null to work it out from the current course. */
    protected Course nextCourse;
    protected TeachingBlockListAdapter adapter;
    protected RecyclerView listView;
    /**
     * Both snap an item to the top; quickScroller spends a tenth of the time per pixel that
     * smoothScroller does.
     */
    protected RecyclerView.SmoothScroller smoothScroller;
    protected RecyclerView.SmoothScroller quickScroller;
    /**
     * Starts locked, so the list follows the audio until the user drags it.
     */
    protected boolean isScreenLocked = true;
    private final Runnable relock = () -> isScreenLocked = true;

    public abstract SegmentViewModel.BlockThemeFactory createBlockThemeFactory();

    public abstract ViewDataBinding createLayoutBinding(LayoutInflater inflater, ViewGroup container);

    public abstract ViewDataBinding createNavbarHeaderLayoutBinding(LayoutInflater inflater);

    public abstract TeachingBlockListAdapter createAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be injected when this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SegmentViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout binding is created first because the header is added into its
        // navbarHeaderContainer; layouts without that container simply show no header.
        bindings = createLayoutBinding(inflater, container);
        navbarHeaderBindings = createNavbarHeaderLayoutBinding(inflater);
        View root = bindings.getRoot();
        ViewGroup headerContainer = root.findViewById(R.id.navbarHeaderContainer);
        if (headerContainer != null) {
            headerContainer.addView(navbarHeaderBindings.getRoot());
        }
        Context context = inflater.getContext();
        // Unlike the optional views below, R.id.list has no null check, so every subclass layout
        // must contain it.
        listView = root.findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = createAdapter();
        listView.setAdapter(adapter);
        smoothScroller = new TopScroller(context, 1f);
        quickScroller = new TopScroller(context, 0.1f);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the start of a drag counts; flings and programmatic scrolls neither unlock
                // the screen nor push the relock back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScreenLocked = false;
                    recyclerView.removeCallbacks(relock);
                    recyclerView.postDelayed(relock, RELOCK_DELAY_MS);
                }
            }
        });
        View.OnClickListener openDrawer = v -> openDrawer();
        View menu = root.findViewById(R.id.menuAction);
        if (menu != null) {
            menu.setOnClickListener(openDrawer);
        }
        View download = root.findViewById(R.id.downloadButton);
        if (download != null) {
            download.setOnClickListener(openDrawer);
        }
        // Runs after the adapter exists so that blocks the view model emits can be shown at once.
        setViewModelParams();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers use the fragment itself rather than the view lifecycle, which is why they
        // check for a null adapter or bindings once the view is gone; each new block list also
        // jumps back to the top.
        viewModel.getBlocks().observe(this, blocks -> {
            if (blocks == null || adapter == null) {
                return;
            }
            adapter.replace(blocks);
            listView.scrollToPosition(0);
        });
        viewModel.getSegment().observe(this, segment -> {
            if (adapter != null) {
                adapter.setSegment(segment);
            }
        });
        viewModel.getIsTranslationEnabled().observe(this, enabled -> {
            if (adapter != null) {
                adapter.setTranslationEnabled(Boolean.TRUE.equals(enabled));
            }
        });
        viewModel.getCourse().observe(this, course -> {
            if (course == null || bindings == null) {
                return;
            }
            // nextCourse is recomputed for every course emission, which undoes the null that
            // navigateToCourse sets.
            nextCourse = getNextCourse(course);
            View root = bindings.getRoot();
            setText(root, R.id.courseTitle, course.getOriginalTitle());
            setText(root, R.id.courseSubtitle, course.getTitle());
            setText(root, R.id.titleToolbar, course.getOriginalTitle());
            showLevelCourses(course);
        });
    }

    @Override
    public void onDestroyView() {
        // Observers are released and the relock cancelled before the list reference is dropped.
        viewModel.releaseObservers(this);
        if (listView != null) {
            listView.removeCallbacks(relock);
        }
        super.onDestroyView();
        listView = null;
        adapter = null;
    }

    /**
     * @return the course after the given one in its level, or null after the last
     */
    public Course getNextCourse(Course course) {
        // Courses are matched by id. The loop stops one short of the end, so the last course never
        // matches: with [a, b, c], b gives c, while c, or a course missing from the list, gives
        // null.
        if (course == null || course.getLevel() == null) {
            return null;
        }
        List<Course> courses = course.getLevel().getCourses();
        for (int i = 0; i < courses.size() - 1; i++) {
            if (courses.get(i).getId().equals(course.getId())) {
                return courses.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Shows the course here instead of the current one; isAutomatic starts its audio.
     */
    public void navigateToCourse(Course course, boolean isAutomatic) {
        // Rewrites the existing argument bundle in place; getCourseId and getLevelId then return
        // the new course.
        if (course == null || getArguments() == null) {
            return;
        }
        getArguments().putString("course_id", course.getId());
        getArguments().putString("level_id", course.getLevelId());
        getArguments().putBoolean("is_automatic", isAutomatic);
        // Cleared so that showNextCourseSnackbar works the next course out from the view model
        // until the new course is emitted.
        nextCourse = null;
        setViewModelParams();
    }

    /**
     * While counting down to the next course the list stays where the audio ended.
     */
    public void setInCounterMode(boolean inCounterMode) {
        // Entering counter mode unlocks the screen; a relock still pending from an earlier drag
        // can lock it again after its delay.
        isScreenLocked = !inCounterMode;
    }

    public void showNextCourseSnackbar() {
        // Falls back to the view model's current course when nextCourse has not been computed yet.
        Course next = nextCourse != null ? nextCourse : getNextCourse(viewModel.getCourse().getValue());
        if (next == null || getView() == null) {
            return;
        }
        Snackbar.make(getView(), getString(R.string.next_course_snackbar, next.getOriginalTitle()),
                Snackbar.LENGTH_LONG).show();
    }

    public String getLevelId() {
        // getArguments is not checked here, so the fragment must have been created with arguments.
        return getArguments().getString("level_id");
    }

    public String getCourseId() {
        return getArguments().getString("course_id");
    }

    public void setViewModelParams() {
        // Only the course id reaches the view model; the level id stays in the arguments for
        // others to read.
        viewModel.setParams(getCourseId(), createBlockThemeFactory());
    }

    /**
     * Hands an event to this screen's subscribers (the player child fragment tells the screen
     * through here).
     */
    public void postEvent(Object event) {
        // eventBus is reached through get() and may be null, in which case the event is dropped.
        if (eventBus != null) {
            eventBus.get().post(event);
        }
    }

    private void openDrawer() {
        if (bindings == null) {
            return;
        }
        DrawerLayout drawer = bindings.getRoot().findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.openDrawer(Gravity.END);
        }
    }

    /**
     * Lists the level's courses in the drawer; a tap shows that course here.
     */
    private void showLevelCourses(Course current) {
        ViewGroup list = bindings.getRoot().findViewById(R.id.drawerCourses);
        if (list == null || current.getLevel() == null) {
            return;
        }
        // The rows are rebuilt from scratch on each course emission, so the activated row always
        // follows the newest course.
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (Course course : current.getLevel().getCourses()) {
            View row = inflater.inflate(R.layout.level_course_item, list, false);
            setText(row, R.id.coursePosition, String.valueOf(course.getPosition()));
            setText(row, R.id.courseOriginalTitle, course.getOriginalTitle());
            setText(row, R.id.courseTitle, course.getTitle());
            row.setActivated(course.getId().equals(current.getId()));
            row.setOnClickListener(v -> {
                DrawerLayout drawer = bindings.getRoot().findViewById(R.id.drawer_layout);
                drawer.closeDrawer(Gravity.END);
                // Compared with the argument course id at tap time, so tapping the course already
                // shown only closes the drawer.
                if (!course.getId().equals(getCourseId())) {
                    navigateToCourse(course, false);
                }
            });
            list.addView(row);
        }
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Scrolls an item to the top of the list; speedFactor under 1 is faster than the default.
     */
    private static class TopScroller extends LinearSmoothScroller {
        private final float speedFactor;

        TopScroller(Context context, float speedFactor) {
            super(context);
            this.speedFactor = speedFactor;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The base value is time per pixel, so a factor of 0.1 scrolls ten times faster and 1
            // keeps the default speed.
            return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
        }
    }
}
