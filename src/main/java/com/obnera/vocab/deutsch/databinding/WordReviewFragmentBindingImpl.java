/*
 * Binds the word review screen: a title, a page seek bar showing the current and total pages, a
 * mute icon that switches drawable with the mute flag, and three buttons for back, share and mute.
 * Every setter stores its value, ORs its own bit into mDirtyFlags, notifies the property and asks
 * for a rebind. executeBindings then clears the bits under the lock and updates only the views
 * tied to the set bits. Click listeners are attached once, on a full rebind, and dispatch by id to
 * the Runnable stored at click time, so replacing an action needs no listener rebind.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.xw.repo.BubbleSeekBar;

import me.grantland.widget.AutofitTextView;

public class WordReviewFragmentBindingImpl extends WordReviewFragmentBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts; four views are located only by id and go to slots 7 to
     * 10 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.wordPager, 8);
        sViewsWithIds.put(R.id.devider, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * The root and two buttons are not exposed by the base class: slot 3 gets the share click, and
     * slot 4 gets the mute click and the mute icon.
     */
    private final RelativeLayout mboundView0;
    private final ImageButton mboundView3;
    private final ImageButton mboundView4;
    /**
     * Click stubs carry the ids that _internalCallbackOnClick switches on: mCallback3 uses 2
     * (mute), mCallback4 uses 3 (back) and mCallback5 uses 1 (share).
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 mute action, 0x2 current page, 0x4 mute flag, 0x8 back, 0x10 total pages, 0x20
     * share, 0x40 title, 0x80 full rebind. The field starts at all ones, and invalidateAll in the
     * constructor sets it to 0x80; it is read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WordReviewFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an 11-slot array: slots 0 to 6 come from the view tags and slots 7 to
        // 10 from the id table.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private WordReviewFragmentBindingImpl(DataBindingComponent component, View root,
            Object[] bindingComponents) {
        // The local field count is 0 because nothing here is observed, so onFieldChange always
        // returns false.
        super(component, root, 0
                , (ImageButton) bindingComponents[5]
                , (RelativeLayout) bindingComponents[7]
                , (View) bindingComponents[9]
                , (BubbleSeekBar) bindingComponents[2]
                , (LinearLayout) bindingComponents[1]
                , (AutofitTextView) bindingComponents[6]
                , (Toolbar) bindingComponents[10]
                , (ViewPager) bindingComponents[8]
        );
        // Clearing the tags keeps these views from being mapped again.
        this.backAction.setTag(null);
        this.mboundView0 = (RelativeLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageButton) bindingComponents[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindingComponents[4];
        this.mboundView4.setTag(null);
        this.pageNumberSeekBar.setTag(null);
        this.seekbarContainer.setTag(null);
        this.textTitle.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback3 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x80, a bit that every mask in executeBindings includes, so the
     * next pass rebinds all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }


    /**
     * Routes a numeric id to its typed setter and returns false for unknown ids. A null value for
     * an int or boolean id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (288 == variableId) {
            setMute((Runnable) variable);
        }
        else if (87 == variableId) {
            setCurrentPage((Integer) variable);
        }
        else if (245 == variableId) {
            setIsMute((Boolean) variable);
        }
        else if (20 == variableId) {
            setBack((Runnable) variable);
        }
        else if (511 == variableId) {
            setTotalPage((Integer) variable);
        }
        else if (425 == variableId) {
            setShare((Runnable) variable);
        }
        else if (493 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which mask 0x82 picks up to move the seek bar progress.
     */
    @Override
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsMute(boolean IsMute) {
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable java.lang.Runnable Share) {
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is part of no mask in executeBindings; the mute stub reads mMute at click time.
     */
    @Override
    public void setMute(@Nullable java.lang.Runnable Mute) {
        this.mMute = Mute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, copies the fields, computes the derived values,
     * then applies them block by block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = mCurrentPage;
        boolean isMute = mIsMute;
        int totalPage = mTotalPage;
        java.lang.String title = mTitle;
        int totalPageInt1ViewGONEViewVISIBLE = 0;
        int currentPageInt1 = 0;
        Drawable isMuteDrawable = null;

        // The mute flag or a full rebind selects the muted or volume drawable, loaded with
        // mboundView4's context. The bits ORed into the local copy only record which branch was
        // taken.
        if ((dirtyFlags & 0x84L) != 0) {
            if(isMute) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                // read isMute ? muted icon : volume icon
                isMuteDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), isMute ? R.drawable.ic_volume_off_wrapped : R.drawable.ic_volume_wrapped);
        }
        // The total page count or a full rebind decides visibility, and a single page hides the
        // seek bar container. For example, totalPage 1 gives View.GONE and totalPage 5 gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {


                // read totalPage == 1
                boolean totalPageInt1 = (totalPage) == (1);
            if((dirtyFlags & 0x90L) != 0) {
                if(totalPageInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read totalPage == 1 ? View.GONE : View.VISIBLE
                totalPageInt1ViewGONEViewVISIBLE = ((totalPageInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // The page index is shown one-based: currentPage 0 sets progress 1, and currentPage 4 sets
        // progress 5.
        if ((dirtyFlags & 0x82L) != 0) {


                // read currentPage + 1
                currentPageInt1 = (currentPage) + (1);
        }

        // Listeners are attached only on a full rebind because the stubs never change: back goes
        // on backAction, share on slot 3 and mute on slot 4.
        if ((dirtyFlags & 0x80L) != 0) {

                this.backAction.setOnClickListener(mCallback4);
                this.mboundView3.setOnClickListener(mCallback5);
                this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, isMuteDrawable);
        }
        // The seek bar maximum is totalPage while the progress below is currentPage + 1, so with 5
        // pages the last index 4 gives progress 5.
        if ((dirtyFlags & 0x90L) != 0) {

                com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarMax(this.pageNumberSeekBar, totalPage);
                this.seekbarContainer.setVisibility(totalPageInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarProgress(this.pageNumberSeekBar, currentPageInt1);
        }
        // The title text is updated on its own bit 0x40 or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies the field before testing it, so the Runnable that is checked is the one
        // that runs, and a null action makes the click do nothing. Ids: 1 share, 2 mute, 3 back.
        switch(sourceId) {
            case 1: {
                    java.lang.Runnable share = mShare;
                    boolean shareJavaLangObjectNull = false;
                    // share != null
                    shareJavaLangObjectNull = (share) != (null);
                    if (shareJavaLangObjectNull) {


                        share.run();
                    }
                return;
            }
            case 2: {
                    java.lang.Runnable mute = mMute;
                    boolean muteJavaLangObjectNull = false;
                    // mute != null
                    muteJavaLangObjectNull = (mute) != (null);
                    if (muteJavaLangObjectNull) {


                        mute.run();
                    }
                return;
            }
            case 3: {
                    java.lang.Runnable back = mBack;
                    boolean backJavaLangObjectNull = false;
                    // back != null
                    backJavaLangObjectNull = (back) != (null);
                    if (backJavaLangObjectNull) {


                        back.run();
                    }
                return;
            }
        }
    }
}
