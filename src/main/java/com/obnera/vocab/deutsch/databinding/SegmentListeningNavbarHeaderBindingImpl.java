/*
 * Binds the header in one pass: every setter marks the single dirty bit and asks for a rebind, and
 * executeBindings then rewrites title, status text, progress visibility and click listener from
 * the current values. No view or field is observed, so nothing changes on screen until a setter or
 * invalidateAll runs and the scheduled pass follows.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.listening.AudioStatus;

/**
 * Binds the drawer header: the level's title from item, the audio status text with a progress
 * while queued or downloading, and downloadAllTracks on the download row.
 */
public class SegmentListeningNavbarHeaderBindingImpl extends SegmentListeningNavbarHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four child ids to binding slots 1 to 4; slot 0 is the tagged root layout, which is
     * why mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioStatusText, 1);
        sViewsWithIds.put(R.id.downloadAllButton, 2);
        sViewsWithIds.put(R.id.downloadProgress, 3);
        sViewsWithIds.put(R.id.levelTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SegmentListeningNavbarHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SegmentListeningNavbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views show their defaults even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since this class has one bit and it always means rebind
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated BR id; false tells the caller this layout has no such variable,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.obnera.vocab.deutsch.BR.imageLink == variableId) {
            setImageLink((String) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.downloadAllTracks == variableId) {
            setDownloadAllTracks((Runnable) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.item == variableId) {
            setItem((com.obnera.vocab.deutsch.ui.listening.LevelViewModel.Item) variable);
        }
        else if (com.obnera.vocab.deutsch.BR.audioStatus == variableId) {
            setAudioStatus((AudioStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageLink(@Nullable String ImageLink) {
        this.mImageLink = ImageLink;
        changed();
    }
    public void setDownloadAllTracks(@Nullable Runnable DownloadAllTracks) {
        this.mDownloadAllTracks = DownloadAllTracks;
        changed();
    }
    public void setItem(@Nullable com.obnera.vocab.deutsch.ui.listening.LevelViewModel.Item Item) {
        this.mItem = Item;
        changed();
    }
    public void setAudioStatus(@Nullable AudioStatus AudioStatus) {
        this.mAudioStatus = AudioStatus;
        changed();
    }

    /**
     * Shared by all four setters: sets the bit under the lock so executeBindings sees it, then
     * schedules the pass.
     */
    private void changed() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never touches the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the fields are read, so a setter that runs during this pass
            // sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        Runnable downloadAllTracks = mDownloadAllTracks;
        // A null status would make the switch below throw, so it is read as NotDownloaded.
        AudioStatus audioStatus = mAudioStatus == null ? AudioStatus.NotDownloaded : mAudioStatus;
        // The title is written only when both item and its level exist; otherwise the previous
        // title stays on screen.
        if (mItem != null && mItem.level != null) {
            this.levelTitle.setText(mItem.level.getOriginalTitle());
        }
        int status;
        // Example: Downloading gives audio_status_downloading and, below, a visible progress bar;
        // Downloaded gives its own text with the bar gone.
        switch (audioStatus) {
            case InQueue:
                status = R.string.audio_status_in_queue;
                break;
            case Downloading:
                status = R.string.audio_status_downloading;
                break;
            case Downloaded:
                status = R.string.audio_status_downloaded;
                break;
            default:
                status = R.string.audio_status_not_downloaded;
        }
        this.audioStatusText.setText(status);
        this.downloadProgress.setVisibility(audioStatus == AudioStatus.Downloading
                || audioStatus == AudioStatus.InQueue ? View.VISIBLE : View.GONE);
        // The lambda captures the local copy, so a later setDownloadAllTracks replaces the
        // listener on the next pass; a null action removes the listener.
        this.downloadAllButton.setOnClickListener(downloadAllTracks == null ? null
                : v -> downloadAllTracks.run());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
