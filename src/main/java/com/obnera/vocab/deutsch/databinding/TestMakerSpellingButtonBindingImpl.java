/*
 * Binds a spelling-test card to a view-model item, a spelling item, an answer option and a
 * soft-keyboard listener. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later reads the bits to decide which views to refresh. Only the context item is
 * observed, so changes to its fields also mark bits through onFieldChange. The edit text's typed
 * value is written back into the option, and the accept button passes that value to the context as
 * the selected answer.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.obnera.vocab.deutsch.ui.testmaker.OnOkInSoftKeyboardListener;
import com.obnera.vocab.deutsch.ui.testmaker.SpellingTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.google.android.material.chip.ChipGroup;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the click-listener callback interface so the accept button's click is routed to
 * _internalCallbackOnClick with source id 1.
 */
public class TestMakerSpellingButtonBindingImpl extends TestMakerSpellingButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to the binding slots 6 to 9 that
        // the superclass constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleItem, 6);
        sViewsWithIds.put(R.id.test_title, 7);
        sViewsWithIds.put(R.id.spellingAnswer, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
    }
    // views
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final TextView progressText;
    @NonNull
    private final AppCompatTextView answerText;
    // bindings
    private InverseBindingListener spellingAnswerInverseListener = new InverseBindingListener() {
        // Runs on each text change in spellingEditText, copying the current text back into the
        // option's value so the option follows what the user types.
        @Override
        public void onChange() {
            // Inverse of mOption.getValue()
            //         is mOption.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(spellingEditText);
            TestItem.Option mOption = TestMakerSpellingButtonBindingImpl.this.mOption;

            // If no option has been set yet, the typed text is dropped rather than stored
            // anywhere.
            if (mOption != null) {
                mOption.setValue(callbackArg_0);
            }
        }
    };
    /**
     * One bit per input: 0x1 context, 0x2 listener, 0x4 option, 0x8 test item, 0x10 and 0x20
     * observed context fields, 0x40 full rebind. Higher bits are only set on a local copy inside
     * executeBindings. The starting value is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public TestMakerSpellingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are collected from the view tree. Slots 0 to 5 hold bound views, and 6 to 9
        // hold views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TestMakerSpellingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[5]
                , (ChipGroup) bindings[9]
                , (RelativeLayout) bindings[8]
                , (MaskedEditText) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (AutofitTextView) bindings[1]
        );
        // Tags are cleared on the bound views once they are captured, so the tags are not read
        // again as binding markers.
        this.accept.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressText = (TextView) bindings[2];
        this.progressText.setTag(null);
        this.answerText = (AppCompatTextView) bindings[3];
        this.answerText.setTag(null);
        this.spellingEditText.setTag(null);
        this.titleTextItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings includes 0x40, so this single bit forces all
            // views, the click listener and the text watcher to be bound again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means the last executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the numeric variable ids to the four setters. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (277 == variableId) {
            setListener((OnOkInSoftKeyboardListener) variable);
        } else if (70 == variableId) {
            setContext((TestMakerViewModel.Item) variable);
        } else if (330 == variableId) {
            setOption((TestItem.Option) variable);
        } else if (485 == variableId) {
            setTestItem((SpellingTestItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OnOkInSoftKeyboardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable TestMakerViewModel.Item Context) {
        // Only the context is registered for observation, under local id 0. The listener, option
        // and test item are not registered, so changes inside them cause a rebind only when their
        // setters are called again.
        updateRegistration(0, Context);
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable TestItem.Option Option) {
        this.mOption = Option;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setTestItem(@Nullable SpellingTestItem TestItem) {
        this.mTestItem = TestItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContext((TestMakerViewModel.Item) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed and marks context dirty (0x1). Field ids 9 and 418
     * (answered and selectedAnswer) set 0x10 and 0x20, which only act through the 0x7d mask, the
     * answered-state and colour group. Any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeContext(TestMakerViewModel.Item Context, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 418) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnOkInSoftKeyboardListener listener = mListener;
        TestMakerViewModel.Item context = mContext;
        TestItem.Option option = mOption;
        SpellingTestItem testItem = mTestItem;
        int textColor = 0;

        boolean contextIsAnswered = false;
        String progressTextString = null;
        boolean contextHasTest = false;
        // 0x7d covers everything except the listener bit. The answered state drives the colour and
        // visibility, so it is re-read for any change to context, option or test item.
        if ((dirtyFlags & 0x7dL) != 0) {
            if (context != null) {
                contextIsAnswered = context.isAnswered();
            }
            if ((dirtyFlags & 0x7dL) != 0) {
                // The answered branch sets 0x40000000, which later enables the correctness check.
                // The unanswered branch sets 0x20000000.
                if (contextIsAnswered) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // With a null context the text becomes "0/0". With index 3 and count 10 it reads
            // "3/10".
            if ((dirtyFlags & 0x41L) != 0) {
                int contextCount = 0;
                int contextIndex = 0;
                if (context != null) {
                    contextCount = context.getCount();
                    contextIndex = context.getIndex();
                }
                // read String.format("%1$d/%2$d", context.index, context.count)
                progressTextString = String.format("%1$d/%2$d", contextIndex, contextCount);
            }
            // Whether the context has a test selects the hint and mask path. With a test, 0x1000
            // and 0x4000000 enable the correct-answer hint and mask. Without one, 0x800 and
            // 0x2000000 lead to the placeholder hint and mask.
            if ((dirtyFlags & 0x49L) != 0) {
                contextHasTest = (context != null ? context.getTest() : null) != null;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (contextHasTest) {
                        dirtyFlags |= 0x1000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000000L;
                    }
                }
            }
        }

        String optionValue = null;
        // The option value is read only when the option itself changed or everything is being
        // rebound.
        if ((dirtyFlags & 0x44L) != 0 && option != null) {
            optionValue = option.getValue();
        }

        String testItemDescription = null;
        String testItemCorrectAnswer = null;
        boolean testItemNotNull = false;
        boolean descriptionNotNull = false;
        // 0x48 means the test item changed. Its description and correct answer are read, and the
        // null checks choose later paths: 0x100000 or 0x80000 for the item, 0x4000 or 0x2000 for
        // the description.
        if ((dirtyFlags & 0x48L) != 0) {
            if (testItem != null) {
                testItemDescription = testItem.getDescription();
                testItemCorrectAnswer = testItem.getCorrectAnswer();
            }
            testItemNotNull = testItem != null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (testItemNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            descriptionNotNull = testItemDescription != null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (descriptionNotNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean hasDescription = false;
        // A non-null but empty description counts as having no description.
        if ((dirtyFlags & 0x4000L) != 0 && testItemDescription != null) {
            hasDescription = !testItemDescription.isEmpty();
        }
        // When the item is answered, the option value is needed for the correctness comparison
        // even if the option itself did not change.
        if ((dirtyFlags & 0x40000000L) != 0 && option != null) {
            optionValue = option.getValue();
        }

        String correctAnswerWithoutDiacritics = null;
        boolean answerCorrect = false;
        boolean correctAnswerNotNull = false;
        String testItemLang = null;
        // The group runs if the item is non-null (language needed), answered (correctness needed),
        // or has a test (answer-based hint and mask needed).
        if ((dirtyFlags & 0x44101000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && testItem != null) {
                testItemLang = testItem.getLang();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (testItem != null) {
                    correctAnswerWithoutDiacritics = testItem.getCorrectAnswerWithoutDiacritics();
                }
                // The comparison ignores case, so the value "haus" matches the answer "Haus". A
                // null option value is never correct.
                answerCorrect = optionValue != null && optionValue.equalsIgnoreCase(correctAnswerWithoutDiacritics);
            }
            if ((dirtyFlags & 0x4001000L) != 0) {
                if (testItem != null) {
                    testItemCorrectAnswer = testItem.getCorrectAnswer();
                }
                correctAnswerNotNull = testItemCorrectAnswer != null;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    // 0x100 marks that the mask can use the answer without diacritics. 0x80 marks
                    // that it falls back to "---".
                    dirtyFlags |= correctAnswerNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= correctAnswerNotNull ? 0x400L : 0x200L;
                }
            }
        }

        // A null test item gives an empty language string, which is passed on to the
        // layout-direction helper.
        if ((dirtyFlags & 0x48L) != 0) {
            if (!descriptionNotNull) {
                hasDescription = false;
            }
            if (!testItemNotNull) {
                testItemLang = "";
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasDescription) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            hasDescription = false;
            testItemLang = null;
        }

        // Outside the 0x7d group answerCorrect stays false. A correct answer sets 0x40000 and
        // 0x400000. An incorrect one sets 0x20000 and 0x200000, which trigger the selection check
        // below.
        if ((dirtyFlags & 0x7dL) != 0) {
            // an answer only counts as correct once the item has been answered
            if (!contextIsAnswered) {
                answerCorrect = false;
            }
            if ((dirtyFlags & 0x7dL) != 0) {
                if (answerCorrect) {
                    dirtyFlags |= 0x40000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x200000L;
                }
            }
        } else {
            answerCorrect = false;
        }

        String testItemTitle = null;
        String titleText = null;
        // The title is read when either title branch is pending. With title "Haus" and description
        // "das", the formatted text is "Haus (das)".
        if ((dirtyFlags & 0x1800000L) != 0) {
            if (testItem != null) {
                testItemTitle = testItem.getTitle();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // The description is appended in parentheses only when it is non-null and
                // non-empty. Otherwise only the title is shown.
                titleText = String.format("%1$s (%2$s)", testItemTitle, testItemDescription);
            }
        }
        // 0x500 is set only when there is a test and a non-null correct answer, so the answer
        // without diacritics is fetched for the hint or mask.
        if ((dirtyFlags & 0x500L) != 0 && testItem != null) {
            correctAnswerWithoutDiacritics = testItem.getCorrectAnswerWithoutDiacritics();
        }

        int selectionColor = 0;
        int selectionVisibility = 0;
        // Runs only for answers that are not correct. It checks, ignoring case, whether this
        // option's value equals the context's selected answer.
        if ((dirtyFlags & 0x220000L) != 0) {
            String contextSelectedAnswer = context != null ? context.getSelectedAnswer() : null;
            if (option != null) {
                optionValue = option.getValue();
            }
            // read (option.value) == (context.selectedAnswer)
            boolean optionSelected = optionValue != null && optionValue.equalsIgnoreCase(contextSelectedAnswer);
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= optionSelected ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= optionSelected ? 0x10000000L : 0x8000000L;
            }
            // A selected option takes the article_plural_feminine colour and any other option the
            // secondary text colour. For a correct answer this value is unused, because the
            // correct colour wins below.
            selectionColor = (dirtyFlags & 0x200000L) != 0
                    ? getColorFromResource(spellingEditText,
                    optionSelected ? R.color.article_plural_feminine : R.color.text_color_secondary) : 0;
            // 0x20000 and 0x200000 are always set together, so a wrong answer keeps the answer
            // text visible only for the selected option.
            selectionVisibility = (dirtyFlags & 0x20000L) != 0 && !optionSelected ? View.GONE : View.VISIBLE;
        }

        // With a test, the mask is the correct answer without diacritics, or "---" if the item has
        // no correct answer.
        String mask = (dirtyFlags & 0x4000000L) != 0 ? (correctAnswerNotNull ? correctAnswerWithoutDiacritics : "---") : null;
        String hintText = correctAnswerWithoutDiacritics;
        // With a test, the hint becomes that same answer, or underscores if there is none. Without
        // the 0x1000 path the hint stays null until the no-test override below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!correctAnswerNotNull) {
                hintText = "_________";
            }
        } else {
            hintText = null;
        }

        int answerVisibility = 0;
        if ((dirtyFlags & 0x7dL) != 0) {
            // A correct answer hides the answer text and colours the input with the correct
            // colour. Otherwise visibility and colour come from the selection check.
            answerVisibility = answerCorrect ? View.GONE : selectionVisibility;
            textColor = answerCorrect ? getColorFromResource(spellingEditText, R.color.correct) : selectionColor;
        }
        // When there is no usable description, only the title is shown. If the test item is
        // unchanged, the title stays null and is not applied.
        if ((dirtyFlags & 0x48L) != 0) {
            if (!hasDescription) {
                titleText = testItemTitle;
            }
        } else {
            titleText = null;
        }
        // Without a test, the placeholder hint and mask replace anything chosen above.
        if ((dirtyFlags & 0x49L) != 0) {
            if (!contextHasTest) {
                hintText = "_________";
                mask = "---";
            }
        } else {
            hintText = null;
            mask = null;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Bound only on a full rebind, because the click listener and the inverse text watcher
            // never change after they are attached.
            this.accept.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.spellingEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, spellingAnswerInverseListener);
        }
        // Progress text is refreshed on context changes or a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, progressTextString);
        }
        // The answer text, input direction and title depend only on the test item.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, testItemCorrectAnswer);
            DataBinders.setLayoutDirection(this.spellingEditText, testItemLang);
            TextViewBindingAdapter.setText(this.titleTextItem, titleText);
        }
        // Visibility and colour reflect answered, correct and selected state, so they refresh for
        // any input except the listener.
        if ((dirtyFlags & 0x7dL) != 0) {
            this.answerText.setVisibility(answerVisibility);
            this.spellingEditText.setTextColor(textColor);
        }
        // Hint and mask follow the test-presence and correct-answer paths chosen above.
        if ((dirtyFlags & 0x49L) != 0) {
            DataBinders.setMaskedEditTextHint(this.spellingEditText, hintText);
            DataBinders.setMask(this.spellingEditText, mask);
        }
        // Writing the option value into the edit text also fires the inverse watcher, which stores
        // the same value back into the option.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.spellingEditText, optionValue);
        }
        // The soft-keyboard listener is re-attached only when it was replaced or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            DataBinders.setOnOkInSoftKeyboardListener(this.spellingEditText, listener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one click source exists, so sourceId is not consulted. The current context and
        // option are read at click time.
        TestItem.Option option = mOption;
        TestMakerViewModel.Item context = mContext;

        // A click without both a context and an option does nothing. Otherwise the option's
        // current value, which may be null, is selected as the answer.
        if (context != null && option != null) {
            context.selectAnswer(option.getValue());
        }
    }
}
