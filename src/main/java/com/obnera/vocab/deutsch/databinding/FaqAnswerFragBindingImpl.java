/*
 * Drives the FAQ answer views from three variables, with mDirtyFlags as the state they share. Each
 * setter stores its value, sets one bit under a lock on this binding and asks for a rebind.
 * executeBindings later copies and clears those bits, and when the question bit or the all bit is
 * set it writes the question's answer and text into the two text views. Both buttons get click
 * listeners that route back through _internalCallbackOnClick, which runs whichever Runnable is
 * held at the moment of the click.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FaqAnswerFragBindingImpl extends FaqAnswerFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView answerText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton supportButton;
    @Nullable
    private final android.view.View.OnClickListener supportClickListener;
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;

    public FaqAnswerFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views from root into slots 0 to 4; this layout has no included
        // layouts and no id-only lookup table, which is why both of those arguments are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FaqAnswerFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the submit button and slot 1 the title. A local field count of 0 means no
        // observable objects are watched, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerText = (android.widget.TextView) bindings[2];
        this.answerText.setTag(null);
        this.supportButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.supportButton.setTag(null);
        this.submitItem.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        supportClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        dismissClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the all bit alone and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 on its own is enough to make
                // executeBindings take both of its branches, because the text check tests 0xc,
                // which is 0x4 | 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id not handled here, so a caller can tell that the variable does not
     * belong to this layout. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setShowSupport((java.lang.Runnable) variable);
        }
        else if (223 == variableId) {
            setDismiss((java.lang.Runnable) variable);
        }
        else if (263 == variableId) {
            setQuestion((com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSupport(@Nullable java.lang.Runnable ShowSupport) {
        this.mShowSupport = ShowSupport;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because a click reads mShowSupport at the
            // moment it happens; a new Runnable therefore takes effect without any view being
            // touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setDismiss(@Nullable java.lang.Runnable Dismiss) {
        this.mDismiss = Dismiss;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Only this bit and the all bit cause the two text views to be rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionAnswerName = null;
        com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question question = mQuestion;
        java.lang.String questionName = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null question leaves both strings null, so the views are set to null text
                // rather than keeping an earlier question's text.
                if (question != null) {
                    // read question.answer
                    questionAnswerName = question.getAnswer();
                    // read question.question
                    questionName = question.getQuestion();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, questionAnswerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the all-bit pass because the listener objects never
            // change; later calls to setShowSupport or setDismiss need no reattaching.
            this.supportButton.setOnClickListener(supportClickListener);
            this.submitItem.setOnClickListener(dismissClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the submit button. When no dismiss Runnable is set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable dismiss = mDismiss;
                boolean dismissJavaLangObjectNull = false;
                dismissJavaLangObjectNull = (dismiss) != (null);
                if (dismissJavaLangObjectNull) {


                    dismiss.run();
                }
                break;
            }
            // Id 2 is the support button; it is handled the same way as dismiss, with showSupport
            // in its place.
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable showSupport = mShowSupport;
                boolean showSupportJavaLangObjectNull = false;
                showSupportJavaLangObjectNull = (showSupport) != (null);
                if (showSupportJavaLangObjectNull) {


                    showSupport.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSupport
        flag 1 (0x2L): dismiss
        flag 2 (0x4L): question
        flag 3 (0x8L): null
    flag mapping end*/
}
