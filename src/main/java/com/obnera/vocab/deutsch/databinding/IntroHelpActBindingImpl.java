/*
 * Pushes the intro help screen's page state onto its views: the page seek bar's maximum, section
 * count and progress, and the next button's visibility and click action. Each setter stores its
 * value, sets its own bit in mDirtyFlags under a lock and requests a rebind. executeBindings takes
 * and clears those bits and reapplies only the view properties whose inputs changed, with bit 0x10
 * standing for a full rebind. A click on the next button comes back through
 * _internalCallbackOnClick and runs the Runnable held at that moment.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

public class IntroHelpActBindingImpl extends IntroHelpActBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mainLayout and introPager are found by id and placed in slots 3 and 4, the last two of
        // the five slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.introPager, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton nextButton;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    public IntroHelpActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroHelpActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, passed in as fragmentContent. Slot 2, the next button, is held
        // only in this class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.xw.repo.BubbleSeekBar) bindings[1]
            );
        this.fragmentContent.setTag(null);
        this.nextButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.nextButton.setTag(null);
        this.pageNumberSeekBar.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only the all bit set. Every mask tested in
                // executeBindings includes 0x10, so this pass applies every view property.
                mDirtyFlags = 0x10L;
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

    /**
     * Unrecognised ids return false. The int and boolean casts unbox the value, so a null argument
     * throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setNext((java.lang.Runnable) variable);
        }
        else if (87 == variableId) {
            setCurrentPage((int) variable);
        }
        else if (246 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (73 == variableId) {
            setTotalPage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNext(@Nullable java.lang.Runnable Next) {
        this.mNext = Next;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because a click reads mNext directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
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
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = mCurrentPage;
        boolean isLast = mIsLast;
        int isLastViewGONEViewVISIBLE = 0;
        int totalPage = mTotalPage;

        // Mask 0x14 covers the isLast bit and the all bit. When isLast is true the button becomes
        // GONE, so it is hidden and takes no layout space; when false it becomes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                if (isLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                    // read isLast ? View.GONE : View.VISIBLE
                    isLastViewGONEViewVISIBLE = (isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.nextButton.setVisibility(isLastViewGONEViewVISIBLE);
        }
        // Mask 0x18 covers the totalPage bit and the all bit. The maximum and the section count
        // both get the same value, so a total of 5 gives a maximum of 5 and 5 sections.
        if ((dirtyFlags & 0x18L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarMax(this.pageNumberSeekBar, totalPage);
            com.obnera.vocab.deutsch.ui.DataBinders.setSectionCount(this.pageNumberSeekBar, totalPage);
        }
        // Mask 0x12 covers the currentPage bit and the all bit. This block comes after the maximum
        // block, so setTotalPage(10) followed by setCurrentPage(7) before one pass applies a
        // maximum of 10 and then a progress of 7.
        if ((dirtyFlags & 0x12L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.setSeekBarProgress(this.pageNumberSeekBar, currentPage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // If no next Runnable is set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable next = mNext;
                boolean nextJavaLangObjectNull = false;
                nextJavaLangObjectNull = (next) != (null);
                if (nextJavaLangObjectNull) {


                    next.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): next
        flag 1 (0x2L): currentPage
        flag 2 (0x4L): isLast
        flag 3 (0x8L): totalPage
        flag 4 (0x10L): null
        flag 5 (0x20L): isLast ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isLast ? View.GONE : View.VISIBLE
    flag mapping end*/
}
