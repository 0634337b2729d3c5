/*
 * Binds a home_item from three values with a four-bit dirty mask. setDesc and setTitle set their
 * bit and schedule a rebind; executeBindings clears the mask under the lock and updates only the
 * text views whose bits are set. Bit 0x8 forces every view on the first pass. The click action
 * stays out of the mask, because the root's listener fetches it when clicked.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnera.vocab.deutsch.generated.callback.OnClickListener;

/**
 * Concrete home_item binding: the title in bold, the description under it, and a click on the
 * whole item runs clickAction.
 */
public class HomeItemBindingImpl extends HomeItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views that have only an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the description, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Last step, after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every test in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false instead of throwing.
        boolean variableSet = true;
        if (61 == variableId) {
            setClickAction((java.lang.Runnable) variable);
        }
        else if (99 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (493 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read the current action, so setting one needs no rebind.
     */
    @Override
    public void setClickAction(@Nullable java.lang.Runnable ClickAction) {
        this.mClickAction = ClickAction;
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full rebind; later changes of the action need no rebind because
            // the listener reads mClickAction when clicked.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the title bit or a full rebind; bindBoldText receives the title as both of
            // its text arguments.
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.mboundView1, title, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the desc bit or a full rebind. A null description removes the line from the
            // layout, while an empty string stays visible.
            TextViewBindingAdapter.setText(this.mboundView2, desc);
            this.mboundView2.setVisibility(desc == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable clickAction = mClickAction;
        // A click before an action is set, or after it is cleared to null, does nothing.
        if (clickAction != null) {
            clickAction.run();
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): desc
        flag 2 (0x4L): title
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
