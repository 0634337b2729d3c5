/*
 * Concrete binding for misc_frag_item that pushes the four bindable values onto the row's views.
 * Each setter stores its value, marks a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under a lock and updates only the views whose inputs changed. Clicks
 * on the root layout go through one shared listener that calls back into _internalCallbackOnClick,
 * which runs the current action. The view references are fixed at construction from the five slots
 * found by mapBindings.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

public class MiscFragItemBindingImpl extends MiscFragItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public MiscFragItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4; slot 3 is the lock image handed to the base class, and
        // the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MiscFragItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.lockImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // Starting with invalidateAll makes the first binding pass apply every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes 0x10, so a full
                // invalidation runs all four branches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; the boolean case unboxes, so it needs a non-null Boolean.
        if (177 == variableId) {
            setIconResId((android.graphics.drawable.Drawable) variable);
        }
        else if (2 == variableId) {
            setAction((java.lang.Runnable) variable);
        }
        else if (243 == variableId) {
            setIsLocked((boolean) variable);
        }
        else if (493 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.Runnable Action) {
        // No branch in executeBindings tests bit 0x2, because the click callback reads mAction at
        // click time; a new action takes effect on the next click without touching any view.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsLocked(boolean IsLocked) {
        this.mIsLocked = IsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconResId = mIconResId;
        boolean isLocked = mIsLocked;
        java.lang.String title = mTitle;
        // Example: setIsLocked(true) sets 0x4, and 0x4 & 0x14 is non-zero, so the lock image and
        // text view 4 become visible and the row fades to alpha 0.6; setTitle alone sets 0x8,
        // which misses this mask.
        if ((dirtyFlags & 0x14L) != 0) {

            this.lockImage.setVisibility((isLocked) ? android.view.View.VISIBLE : android.view.View.GONE);
            // setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha((isLocked) ? 0.6f : 1f);
            }
            this.mboundView4.setVisibility((isLocked) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The click listener and the icon tint depend on no variable, so they are applied only on
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.mboundView2, getColorFromResource(mboundView2, R.color.text_color_secondary));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable action = mAction;
        // action != null
        boolean actionJavaLangObjectNull = false;



        // The sourceId is ignored since the layout has a single callback; a null action makes the
        // click do nothing.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {



            action.run();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): action
        flag 2 (0x4L): isLocked
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
