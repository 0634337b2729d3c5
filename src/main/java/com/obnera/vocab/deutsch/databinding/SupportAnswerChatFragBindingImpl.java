/*
 * Binds a support answer chat screen: it finds its views and five nested chat-item bindings, holds
 * the screen's variables (back action, question, type and two navigation runnables), and pushes
 * values derived from them into the nested items. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the parts whose bits are set. Flags read from the question decide the
 * visibility and roles of the help, TTS-setting and support items, while the type string drives
 * the title text and the question item's problem, question and suggestion flags. A back-button
 * click runs whatever Runnable is stored at the moment of the click.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment;

/**
 * Implements the click-callback listener so the back button's listener, mCallback1, forwards into
 * _internalCallbackOnClick.
 */
public class SupportAnswerChatFragBindingImpl extends SupportAnswerChatFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included chat-item layouts so mapBindings can create a nested binding for
     * each; its size of 12 matches the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Bits for pending changes: 0x1 to 0x8 for nested item changes on local field ids 0 to 3, 0x10
     * back, 0x20 question, 0x40 goToSupport, 0x80 type, 0x100 goToTtsSetting, 0x200 full
     * invalidation. It starts at -1, so every bit is set until invalidateAll in the constructor
     * replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // five included chat items inside the container at index 3
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The second array gives bindings-array slots 4 to 8 for the nested bindings and the third
        // gives the layout each one inflates, so all five share one item layout.
        sIncludes.setIncludes(3,
                new String[] {"support_chat_item", "support_chat_item", "support_chat_item", "support_chat_item",
                "support_chat_item"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.support_chat_item, R.layout.support_chat_item, R.layout.support_chat_item,
                R.layout.support_chat_item, R.layout.support_chat_item});
        // Views found by resource id rather than by binding tag; each value is the slot in the
        // bindings array that mapBindings fills for that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.shadow, 11);
    }

    public SupportAnswerChatFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 12-slot array of views and nested
        // bindings, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SupportAnswerChatFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, the number of observed fields onFieldChange can report,
        // ids 0 to 3.
        super(bindingComponent, root, 4
                , (com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) bindings[5]
                , (android.widget.ImageButton) bindings[1]
                , (com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) bindings[4]
                , (android.view.View) bindings[11]
                , (com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) bindings[7]
        );
        // Marks each nested binding as contained in this one, so rebind requests from a nested
        // binding go through this binding.
        setContainedBinding(this.answer);
        // Clears the tag that mapBindings used to find the view.
        this.backAction.setTag(null);
        setContainedBinding(this.help);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.question);
        setContainedBinding(this.support);
        setContainedBinding(this.ttsSetting);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings pushes every value,
        // including the ones that never change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x200 alone passes every mask tested in executeBindings, so
            // any narrower pending bits are not needed.
            mDirtyFlags = 0x200L;
        }
        // Nested bindings keep their own flags, so each is invalidated separately.
        question.invalidateAll();
        answer.invalidateAll();
        help.invalidateAll();
        ttsSetting.invalidateAll();
        support.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (question.hasPendingBindings()) {
            return true;
        }
        if (answer.hasPendingBindings()) {
            return true;
        }
        if (help.hasPendingBindings()) {
            return true;
        }
        if (ttsSetting.hasPendingBindings()) {
            return true;
        }
        if (support.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setBack((Runnable) variable);
        }
        else if (372 == variableId) {
            setQuestion((SupportTitlesFragment.Question) variable);
        }
        else if (142 == variableId) {
            setGoToSupport((Runnable) variable);
        }
        else if (519 == variableId) {
            setType((String) variable);
        }
        else if (144 == variableId) {
            setGoToTtsSetting((Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable SupportTitlesFragment.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setGoToSupport(@Nullable Runnable GoToSupport) {
        this.mGoToSupport = GoToSupport;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        // A type change (0x80) re-runs both the title text and the question item's three type
        // flags.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }
    @Override
    public void setGoToTtsSetting(@Nullable Runnable GoToTtsSetting) {
        this.mGoToTtsSetting = GoToTtsSetting;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        question.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
        help.setLifecycleOwner(lifecycleOwner);
        ttsSetting.setLifecycleOwner(lifecycleOwner);
        support.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) object, fieldId);
            case 2 :
                return onThirdChildChanged((com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) object, fieldId);
            case 3 :
                return onFourthChildChanged((com.obnera.vocab.deutsch.databinding.SupportChatItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports that the whole object changed, sets the bit and returns true;
     * a change to a single property returns false.
     */
    private boolean onChildChanged(com.obnera.vocab.deutsch.databinding.SupportChatItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondChildChanged(com.obnera.vocab.deutsch.databinding.SupportChatItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdChildChanged(com.obnera.vocab.deutsch.databinding.SupportChatItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthChildChanged(com.obnera.vocab.deutsch.databinding.SupportChatItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so every branch below sees the same values; mBack
        // is not read here.
        com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment.Question question = mQuestion;
        java.lang.Runnable goToSupport = mGoToSupport;
        java.lang.String type = mType;
        java.lang.Runnable goToTtsSetting = mGoToTtsSetting;
        boolean isOnlyButtonVisible = false;
        boolean questionHasSupportButtonOnly = false;
        boolean questionHasHelpButton = false;
        boolean questionHasTtsSettingButton = false;
        boolean questionHasSupportButton = false;
        int ttsSettingVisibility = 0;
        int helpVisibility = 0;
        boolean typeContainsQuestion = false;
        boolean typeContainsSuggestion = false;
        boolean typeContainsProblem = false;
        boolean supportButtonMissing = false;
        boolean isSupport = false;
        int supportVisibility = 0;

        // Question-derived work runs on a new question (0x20) or a full invalidation (0x200). A
        // null question leaves all four flags false, which hides the help, TTS-setting and support
        // items.
        if ((dirtyFlags & 0x220L) != 0) {
                if (question != null) {
                    questionHasSupportButtonOnly = question.isHasSupportButtonOnly();
                    questionHasHelpButton = question.isHasHelpButton();
                    questionHasTtsSettingButton = question.isHasTtsSettingButton();
                    questionHasSupportButton = question.isHasSupportButton();
                }
            if((dirtyFlags & 0x220L) != 0) {
                // Bits from 0x400 upward exist only in this local copy and record which branch
                // each condition took; 0x2000 is the one read later, to decide whether
                // supportButtonMissing is computed.
                if(questionHasSupportButtonOnly) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(questionHasHelpButton) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(questionHasTtsSettingButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(questionHasSupportButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: hasTtsSettingButton true and hasHelpButton false give VISIBLE for the
                // TTS item and GONE for help.
                ttsSettingVisibility = questionHasTtsSettingButton ? View.VISIBLE : View.GONE;
                helpVisibility = questionHasHelpButton ? View.VISIBLE : View.GONE;
        }
        // Type-derived flags run on a type change (0x80) or a full invalidation. Matching is by
        // substring: a type of "problem report" sets only typeContainsProblem, and a null type
        // leaves all three false.
        if ((dirtyFlags & 0x280L) != 0) {
                if (type != null) {
                    typeContainsQuestion = type.contains("question");
                    typeContainsSuggestion = type.contains("suggestion");
                    typeContainsProblem = type.contains("problem");
                }
            if((dirtyFlags & 0x280L) != 0) {
                if(typeContainsQuestion) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(typeContainsSuggestion) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(typeContainsProblem) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Computed only when the support-only flag is set; otherwise it stays false.
                supportButtonMissing = !questionHasSupportButton;
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // Support shows if the question has either support flag. Example: supportOnly true
                // and support false give isSupport true and VISIBLE.
                isSupport = questionHasSupportButton ? true : questionHasSupportButtonOnly;
            if((dirtyFlags & 0x220L) != 0) {
                if(isSupport) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                supportVisibility = isSupport ? View.VISIBLE : View.GONE;
        }
        // only the support button is shown when the question asks for it alone
        if ((dirtyFlags & 0x220L) != 0 && questionHasSupportButtonOnly) {
                // Continuing that example, isOnlyButtonVisible becomes true; with both flags true
                // it is false, and without supportOnly it stays false.
                isOnlyButtonVisible = supportButtonMissing;
        }
        // Values that never change are pushed only on full invalidation: four items are marked as
        // answers, the question item is not, and the back button gets mCallback1.
        if ((dirtyFlags & 0x200L) != 0) {
            this.answer.setIsAnswer(true);
            this.backAction.setOnClickListener(mCallback1);
            this.help.setIsAnswer(true);
            this.question.setIsAnswer(false);
            this.support.setIsAnswer(true);
            this.ttsSetting.setIsAnswer(true);
        }
        // All five nested items receive the question, and the help, support and TTS-setting items
        // also get their role flags and root visibility.
        if ((dirtyFlags & 0x220L) != 0) {
            this.answer.setQuestion(question);
            this.help.setIsHelp(questionHasHelpButton);
            this.help.getRoot().setVisibility(helpVisibility);
            this.help.setQuestion(question);
            this.question.setQuestion(question);
            this.support.setIsOnlyButtonVisible(isOnlyButtonVisible);
            this.support.getRoot().setVisibility(supportVisibility);
            this.support.setIsSupport(isSupport);
            this.support.setQuestion(question);
            this.ttsSetting.setIsTtsSetting(questionHasTtsSettingButton);
            this.ttsSetting.getRoot().setVisibility(ttsSettingVisibility);
            this.ttsSetting.setQuestion(question);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The type string itself becomes the title text and is passed on unchanged, even when
            // null.
            com.obnera.vocab.deutsch.ui.DataBinders.setTextViewText(this.mboundView2, type);
            this.question.setIsProblem(typeContainsProblem);
            this.question.setIsQuestion(typeContainsQuestion);
            this.question.setIsSuggestion(typeContainsSuggestion);
        }
        // Each navigation runnable goes only to the item that uses it, under its own bit: 0x40 for
        // support and 0x100 for TTS setting.
        if ((dirtyFlags & 0x240L) != 0) {
            this.support.setGoToSupport(goToSupport);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.ttsSetting.setGoToTtsSetting(goToTtsSetting);
        }
        // Flushes the nested bindings at once so their views show the values just set, within this
        // same pass.
        executeBindingsOn(this.question);
        executeBindingsOn(this.answer);
        executeBindingsOn(this.help);
        executeBindingsOn(this.ttsSetting);
        executeBindingsOn(this.support);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable back = mBack;

        if (back != null) {
            back.run();
        }
    }
}
