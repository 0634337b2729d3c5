/*
 * Binds one support title card: the title text, a top margin chosen by position, night-mode
 * colours for the text and chevron, and a tap on the row that runs the go-to-questions action.
 * Each setter stores its value, sets its dirty bit and requests a rebind, and executeBindings
 * touches only the views whose masks match: 0x9 for position or full rebind, 0xa for title or full
 * rebind, and 0x8 alone for colours and the listener. The action is read when the tap fires, so
 * changing it needs no view update.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

public class SupportTitleItemBindingImpl extends SupportTitleItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views mapped by id, so mapBindings fills the four slots from
        // tagged views alone.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout titleRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SupportTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chevron comes from slot 2, between the row in slot 1 and the text in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.chevron.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleRow = (android.widget.RelativeLayout) bindings[1];
        this.titleRow.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x1 is position, 0x2 title and 0x4 go-to-questions.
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
        // Returns false for an unknown id; null passes each cast, but a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (336 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (493 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setGoToQuestions((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }
    @Override
    public void setGoToQuestions(@Nullable java.lang.Runnable GoToQuestions) {
        // Bit 0x4 is in none of executeBindings' masks, so only the stored field changes, and the
        // next tap runs the new action.
        this.mGoToQuestions = GoToQuestions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String title = mTitle;
        float marginTop = 0f;

        if ((dirtyFlags & 0x9L) != 0) {
            // the first title gets the larger top margin
            boolean isFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if (isFirst) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // safeUnbox turns a null position into 0, so null also counts as first: position 0 or
            // null gives margin_16, while position 1 gives margin_8.
            marginTop = mboundView0.getResources().getDimension(isFirst ? R.dimen.margin_16 : R.dimen.margin_8);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            boolean chevronNightMode = chevron.getResources().getBoolean(R.bool.isNightMode);
            boolean titleTextNightMode = titleText.getResources().getBoolean(R.bool.isNightMode);
            if (chevronNightMode) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (titleTextNightMode) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the chevron stays
            // untinted.
            if (getBuildSdkInt() >= 21) {
                // In night mode the chevron uses white_on_dark; otherwise it uses purple_box,
                // which differs from the blue_header the title text uses.
                this.chevron.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(this.chevron.getResources().getBoolean(R.bool.isNightMode) ? getColorFromResource(this.chevron, R.color.white_on_dark) : getColorFromResource(this.chevron, R.color.purple_box)));
            }
            // Attached only on a full rebind, because the listener never changes.
            this.titleRow.setOnClickListener(mCallback6);
            this.titleText.setTextColor(getColorFromResource(this.titleText, this.titleText.getResources().getBoolean(R.bool.isNightMode) ? R.color.white_on_dark : R.color.blue_header));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Reached only for a position change or a full rebind, so the 0f default for marginTop
            // is never applied.
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginTop(this.mboundView0, marginTop);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means the title changed or a full rebind is due; a null title is passed
            // through to bindBoldText as is.
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.titleText, title, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable goToQuestions = mGoToQuestions;
        // With no action set the tap is ignored; there is only one callback, so sourceId is not
        // checked.
        if (goToQuestions != null) {
            goToQuestions.run();
        }
    }
}
