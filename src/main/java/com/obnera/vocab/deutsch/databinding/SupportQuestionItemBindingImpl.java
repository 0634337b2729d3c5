/*
 * Binds one question card: the question text from the Question item, a top margin chosen by index,
 * night-mode colours for the text and chevron, and a tap on the row that runs the show-answer
 * action. Setters store a value, set their own dirty bit and request a rebind; executeBindings
 * then updates only the views whose inputs changed, using masks that pair each variable's bit with
 * the full-rebind bit 0x8 set by invalidateAll. The tap reads the action when it fires, so
 * changing the action never needs a view update.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

public class SupportQuestionItemBindingImpl extends SupportQuestionItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views mapped by id, so mapBindings fills the four slots from
        // the layout's tagged views alone.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout questionRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView questionText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SupportQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chevron comes from slot 2, between the row in slot 1 and the text in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.chevron.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionRow = (android.widget.RelativeLayout) bindings[1];
        this.questionRow.setTag(null);
        this.questionText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the variable bits are 0x1 for show-answer, 0x2 for
                // item and 0x4 for index.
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
        // Returns false for an id it does not know; null passes each cast, but a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (427 == variableId) {
            setShowAnswer((java.lang.Runnable) variable);
        }
        else if (268 == variableId) {
            setItem((com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question) variable);
        }
        else if (183 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAnswer(@Nullable java.lang.Runnable ShowAnswer) {
        // Bit 0x1 is in none of executeBindings' masks, so only the stored field changes, and the
        // next tap runs the new action.
        this.mShowAnswer = ShowAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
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
        com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question item = mItem;
        java.lang.Integer index = mIndex;
        java.lang.String itemQuestion = null;
        float marginTop = 0f;

        // Mask 0xa means the item changed or a full rebind is due; with a null item, itemQuestion
        // stays null and null is what gets bound as the text.
        if ((dirtyFlags & 0xaL) != 0 && item != null) {
            // read item.question
            itemQuestion = item.getQuestion();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            boolean chevronNightMode = chevron.getResources().getBoolean(R.bool.isNightMode);
            boolean questionTextNightMode = questionText.getResources().getBoolean(R.bool.isNightMode);
            if (chevronNightMode) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (questionTextNightMode) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // index 1 gets the larger top margin
            boolean isFirst = androidx.databinding.ViewDataBinding.safeUnbox(index) == 1;
            if (isFirst) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            // safeUnbox turns a null index into 0, so null counts as not first: index 1 gives
            // margin_16, while index 0, 2 or null gives margin_8.
            marginTop = mboundView0.getResources().getDimension(isFirst ? R.dimen.margin_16 : R.dimen.margin_8);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the chevron keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                // The isNightMode boolean resource picks white_on_dark when true and blue_header
                // otherwise; the question text uses the same choice.
                this.chevron.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(this.chevron.getResources().getBoolean(R.bool.isNightMode) ? getColorFromResource(this.chevron, R.color.white_on_dark) : getColorFromResource(this.chevron, R.color.blue_header)));
            }
            // Attached only on a full rebind, because the listener itself never changes.
            this.questionRow.setOnClickListener(mCallback5);
            this.questionText.setTextColor(this.questionText.getResources().getBoolean(R.bool.isNightMode) ? getColorFromResource(this.questionText, R.color.white_on_dark) : getColorFromResource(this.questionText, R.color.blue_header));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Reached only for an index change or a full rebind, so the 0f default for marginTop
            // is never applied.
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginTop(this.mboundView0, marginTop);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.questionText, itemQuestion, itemQuestion);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable showAnswer = mShowAnswer;
        // With no action set the tap is ignored; there is only one callback, so sourceId is not
        // checked.
        if (showAnswer != null) {
            showAnswer.run();
        }
    }
}
