/*
 * Implements the binding with a single dirty bit. Each setter stores its value, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags and writes every variable to the views
 * at once, whichever variable changed. Views are located once by mapBindings, which uses the
 * sViewsWithIds table from view id to array slot, and the slots are handed to the superclass
 * constructor. No observable fields are tracked, so only setter calls trigger updates. mDirtyFlags
 * is read and written under synchronized(this), while the writes to the views run outside the
 * lock.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

/**
 * Binds the listening course screen: the countdown bar (timerEnabled, countDown, cancel), the
 * download button (shown for a course with audio not yet downloaded, never for a song), the
 * player (hasAudio), the translation toggle, the toolbar title (isToolbarShown) and the song
 * info (showInfo on the description).
 */
public class SegmentListeningFragBindingImpl extends SegmentListeningFragBinding  {

    /**
     * Stays null because the layout is mapped without included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings fills. Slot 0 is left for the
        // root view, so the ids start at 1 and the array needs 20 slots, 19 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.audio_player_container, 2);
        sViewsWithIds.put(R.id.audioFilesButton, 3);
        sViewsWithIds.put(R.id.bookImgCard, 4);
        sViewsWithIds.put(R.id.cancelCountdown, 5);
        sViewsWithIds.put(R.id.countdownLayout, 6);
        sViewsWithIds.put(R.id.countdownText, 7);
        sViewsWithIds.put(R.id.courseSubtitle, 8);
        sViewsWithIds.put(R.id.courseTitle, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.downloadButton, 11);
        sViewsWithIds.put(R.id.drawerCourses, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.menuAction, 14);
        sViewsWithIds.put(R.id.navigation, 15);
        sViewsWithIds.put(R.id.navbarHeaderContainer, 16);
        sViewsWithIds.put(R.id.playerFab, 17);
        sViewsWithIds.put(R.id.titleToolbar, 18);
        sViewsWithIds.put(R.id.translationToggle, 19);
    }

    public SegmentListeningFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot in sViewsWithIds, which is 19, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SegmentListeningFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange ignoring every change. The root
        // in bindings[0] becomes drawerLayout, so the root of this layout must be a DrawerLayout
        // or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.truizlop.fabreveallayout.FABRevealLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.ViewGroup) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            );
        // Clears the tag that the root carried from the layout before setRootTag stores this
        // binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes all variables, including the
        // defaults, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Before the constructor reaches invalidateAll
            // the field holds all bits set, so the binding reports pending work from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving every variable untouched.
        // A null passed for a boolean variable throws NullPointerException when unboxed, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.obnera.vocab.deutsch.BR.countDown == variableId) {
            setCountDown((Long) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.timerEnabled == variableId) {
            setTimerEnabled((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.cancel == variableId) {
            setCancel((Runnable) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.navigateToAudioFileManager == variableId) {
            setNavigateToAudioFileManager((Runnable) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.isSong == variableId) {
            setIsSong((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.courseSegment == variableId) {
            setCourseSegment((com.obnera.data.vocab.model.CourseSegment) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.showInfo == variableId) {
            setShowInfo((Runnable) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.isAudioDownloaded == variableId) {
            setIsAudioDownloaded((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.hasAudio == variableId) {
            setHasAudio((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.imageLink == variableId) {
            setImageLink((String) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.isTranslationEnabled == variableId) {
            setIsTranslationEnabled((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.toggleTranslation == variableId) {
            setToggleTranslation((Runnable) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.isToolbarShown == variableId) {
            setIsToolbarShown((Boolean) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.isPlaying == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter marks the binding dirty even when the new value equals the old one, so repeated
     * calls still cost a full binding pass.
     */
    public void setCountDown(@Nullable Long CountDown) {
        this.mCountDown = CountDown;
        changed();
    }
    public void setTimerEnabled(boolean TimerEnabled) {
        this.mTimerEnabled = TimerEnabled;
        changed();
    }
    public void setCancel(@Nullable Runnable Cancel) {
        this.mCancel = Cancel;
        changed();
    }
    public void setNavigateToAudioFileManager(@Nullable Runnable NavigateToAudioFileManager) {
        this.mNavigateToAudioFileManager = NavigateToAudioFileManager;
        changed();
    }
    public void setIsSong(boolean IsSong) {
        this.mIsSong = IsSong;
        changed();
    }
    public void setCourseSegment(@Nullable com.obnera.data.vocab.model.CourseSegment CourseSegment) {
        this.mCourseSegment = CourseSegment;
        changed();
    }
    public void setShowInfo(@Nullable Runnable ShowInfo) {
        this.mShowInfo = ShowInfo;
        changed();
    }
    public void setIsAudioDownloaded(boolean IsAudioDownloaded) {
        this.mIsAudioDownloaded = IsAudioDownloaded;
        changed();
    }
    public void setHasAudio(boolean HasAudio) {
        this.mHasAudio = HasAudio;
        changed();
    }
    public void setImageLink(@Nullable String ImageLink) {
        this.mImageLink = ImageLink;
        changed();
    }
    public void setIsTranslationEnabled(boolean IsTranslationEnabled) {
        this.mIsTranslationEnabled = IsTranslationEnabled;
        changed();
    }
    public void setToggleTranslation(@Nullable Runnable ToggleTranslation) {
        this.mToggleTranslation = ToggleTranslation;
        changed();
    }
    public void setIsToolbarShown(boolean IsToolbarShown) {
        this.mIsToolbarShown = IsToolbarShown;
        changed();
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        changed();
    }

    /**
     * Sets the bit under the lock but calls requestRebind outside it, so scheduling never holds
     * this binding's monitor.
     */
    private void changed() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no variable here is observable, so only the setters can make the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before reading the fields. A setter that runs during this pass
            // therefore sets the bit again and schedules another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Copies fields into locals so the lambdas below capture the values of this pass. A later
        // setter does not change an installed listener until the next pass replaces it.
        Long countDown = mCountDown;
        Runnable cancel = mCancel;
        Runnable navigateToAudioFileManager = mNavigateToAudioFileManager;
        Runnable showInfo = mShowInfo;
        Runnable toggleTranslation = mToggleTranslation;
        com.obnera.data.vocab.model.CourseSegment courseSegment = mCourseSegment;

        this.countdownLayout.setVisibility(mTimerEnabled ? View.VISIBLE : View.GONE);
        // The Long is narrowed with intValue before formatting. For example, countDown 5 is passed
        // as 5 into next_course_countdown, and null sets the text to null.
        this.countdownText.setText(countDown == null ? null : getRoot().getContext().getString(
                R.string.next_course_countdown, countDown.intValue()));
        // A null Runnable removes any earlier listener rather than leaving it installed.
        this.cancelCountdown.setOnClickListener(cancel == null ? null : v -> cancel.run());
        this.audioFilesButton.setOnClickListener(navigateToAudioFileManager == null ? null
                : v -> navigateToAudioFileManager.run());
        this.audioFilesButton.setVisibility(mIsSong ? View.GONE : View.VISIBLE);
        // Visible only when all three conditions hold. For example, hasAudio true,
        // isAudioDownloaded false and isSong false gives VISIBLE, while setting either of the last
        // two to true gives GONE.
        this.downloadButton.setVisibility(mHasAudio && !mIsAudioDownloaded && !mIsSong
                ? View.VISIBLE : View.GONE);
        this.audioPlayerContainer.setVisibility(mHasAudio ? View.VISIBLE : View.GONE);
        this.desc.setOnClickListener(showInfo == null ? null : v -> showInfo.run());
        // A null segment leaves the subtitle's previous text in place instead of clearing it.
        if (courseSegment != null) {
            this.courseSubtitle.setText(courseSegment.getOriginalTitle());
        }
        this.translationToggle.setOnClickListener(toggleTranslation == null ? null
                : v -> toggleTranslation.run());
        // A disabled toggle is dimmed to 0.6 alpha and unselected, and an enabled one is fully
        // opaque and selected.
        this.translationToggle.setAlpha(mIsTranslationEnabled ? 1f : 0.6f);
        this.translationToggle.setSelected(mIsTranslationEnabled);
        // INVISIBLE, not GONE, so the title keeps its space in the toolbar while hidden.
        this.titleToolbar.setVisibility(mIsToolbarShown ? View.VISIBLE : View.INVISIBLE);
        // Reflects isPlaying only through the activated state. Any change in icon depends on the
        // fab's own resources.
        this.playerFab.setActivated(mIsPlaying);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
