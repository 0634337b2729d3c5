/*
 * Concrete binding for rating_dialog. It resolves the layout's views from a seven-slot array,
 * wires four click listeners once, and sends each click to whichever Runnable is stored at that
 * moment. A long bit set, mDirtyFlags, records pending work: setters set their bit and request a
 * rebind, and executeBindings takes and clears the bits under the object lock. Only the rebind-all
 * bit 0x10 makes executeBindings touch the views, which happens after invalidateAll in the
 * constructor. Because clicks read the Runnable fields at click time, swapping an action needs no
 * view update.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;

/**
 * Implements OnClickListener.Listener so that every listener created here calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class RatingDialogBindingImpl extends RatingDialogBinding implements OnClickListener.Listener {

    /**
     * Null because no sub-layouts need mapping for this dialog.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts R.id.message at slot 6, so mapBindings stores that view in bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message, 6);
    }

    /**
     * The number in each callback's name differs from its source id: mCallback2 carries id 3 and
     * is set on negative. To find which Runnable a listener runs, follow the id, not the name.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The root RelativeLayout is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The ImageButton from slot 5. Its clicks go through mCallback3, which has source id 4, to
     * mClose.
     */
    @NonNull
    private final ImageButton mboundView5;
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the rebind-all bit leads to work here. For example, after setClose the flags are
        // 0x2, and 0x2 & 0x10 is 0, so the pass clears the bit and touches no view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback3);
            this.negative.setOnClickListener(mCallback2);
            AppCompatTextView negativeView = this.negative;
            // Text comes from string resources looked up through each view's own Resources, so it
            // follows that view's configuration.
            TextViewBindingAdapter.setText(negativeView, negativeView.getResources().getString(R.string.not_now));
            this.neutral.setOnClickListener(mCallback1);
            AppCompatTextView neutralView = this.neutral;
            TextViewBindingAdapter.setText(neutralView, neutralView.getResources().getString(R.string.not_now));
            this.positive.setOnClickListener(mCallback4);
            AppCompatTextView positiveView = this.positive;
            DataBinders.bindBoldText(positiveView, positiveView.getResources().getString(R.string.i_want), positiveView.getResources().getString(R.string.i_want));
            AppCompatTextView titleView = this.title;
            DataBinders.bindBoldText(titleView, titleView.getResources().getString(R.string.support_us_title), titleView.getResources().getString(R.string.support_us_title));
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (303 == variableId) {
            setNegativeAnswer((java.lang.Runnable) variable);
        }
        else if (63 == variableId) {
            setClose((java.lang.Runnable) variable);
        }
        else if (304 == variableId) {
            setNeutralAnswer((java.lang.Runnable) variable);
        }
        else if (337 == variableId) {
            setPositiveAnswer((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClose(@Nullable java.lang.Runnable Close) {
        this.mClose = Close;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setNegativeAnswer(@Nullable java.lang.Runnable NegativeAnswer) {
        this.mNegativeAnswer = NegativeAnswer;
    }
    @Override
    public void setNeutralAnswer(@Nullable java.lang.Runnable NeutralAnswer) {
        this.mNeutralAnswer = NeutralAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Override
    public void setPositiveAnswer(@Nullable java.lang.Runnable PositiveAnswer) {
        this.mPositiveAnswer = PositiveAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable mPositiveAnswer = this.mPositiveAnswer;
                boolean mPositiveAnswerJavaLangObjectNull = false;
                // Checking the local copy rather than the field means a concurrent setter cannot
                // null the action between the check and the run; a null action turns the click
                // into a no-op.
                mPositiveAnswerJavaLangObjectNull = (mPositiveAnswer) != (null);
                if (mPositiveAnswerJavaLangObjectNull) {
                    mPositiveAnswer.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable mNeutralAnswer = this.mNeutralAnswer;
                boolean mNeutralAnswerJavaLangObjectNull = false;
                mNeutralAnswerJavaLangObjectNull = (mNeutralAnswer) != (null);
                if (mNeutralAnswerJavaLangObjectNull) {
                    mNeutralAnswer.run();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Runnable mNegativeAnswer = this.mNegativeAnswer;
                boolean mNegativeAnswerJavaLangObjectNull = false;
                mNegativeAnswerJavaLangObjectNull = (mNegativeAnswer) != (null);
                if (mNegativeAnswerJavaLangObjectNull) {
                    mNegativeAnswer.run();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.Runnable mClose = this.mClose;
                boolean mCloseJavaLangObjectNull = false;
                mCloseJavaLangObjectNull = (mClose) != (null);
                if (mCloseJavaLangObjectNull) {
                    mClose.run();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into seven slots, using sIncludes and sViewsWithIds;
     * the private constructor then reads those slots.
     */
    public RatingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (message, placed by sViewsWithIds) goes first and slot 1 goes last, matching the
        // base constructor's order: message, negative, neutral, positive, title. The 0 is the
        // local observable field count.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.negative.setTag(null);
        this.neutral.setTag(null);
        this.positive.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        // mDirtyFlags starts at -1, with all bits set; invalidateAll narrows it to 0x10 and
        // requests the first rebind, which sets the listeners and the text.
        invalidateAll();
    }
    /* flag mapping
        flag 1 (0x2L): close
        flag 2 (0x4L): neutralAnswer
        flag 3 (0x8L): positiveAnswer
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
