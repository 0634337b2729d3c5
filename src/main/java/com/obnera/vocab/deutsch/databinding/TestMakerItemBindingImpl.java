/*
 * Keeps one choice's row and two TextViews in step with the context, index and option fields.
 * Setters, and property changes of the context, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and touches only views whose inputs changed. A
 * tap goes back through _internalCallbackOnClick to the context. Only the context is observed, so
 * a changed option or index reaches the views only through its setter.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

/**
 * A choice is hidden while its option has no value. Once the page is answered, the right choice is
 * drawn green and a wrong choice that was picked red; a choice takes no answer after that.
 */
public class TestMakerItemBindingImpl extends TestMakerItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public TestMakerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 1 to super because one object, the context, is observed at local slot 0. The row,
   * letter and value views come from mapBindings, their tags are cleared, and the single click
   * listener is built once so every rebind reuses it.
   */
  private TestMakerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 has no variable of its own. Every mask in executeBindings includes it, so setting
        // it forces a full rebind, the click listener included.
        mDirtyFlags = 0x20L;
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
    // Sets a variable by id: 70, 183 and 330 go to their setters. Any other id returns false, so
    // the caller knows the value was not taken. A value of the wrong type fails the cast.
    if (70 == variableId) {
      setContext((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item) variable);
    }
    else if (183 == variableId) {
      setIndex((java.lang.String) variable);
    }
    else if (330 == variableId) {
      setOption((com.obnera.vocab.deutsch.ui.testmaker.TestItem.Option) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item Context) {
    // Moves observation from the old context to the new one, so the Item's property changes arrive
    // in onFieldChange under local id 0. A null context only ends the observation.
    updateRegistration(0, Context);
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable java.lang.String Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }
  @Override
  public void setOption(@Nullable com.obnera.vocab.deutsch.ui.testmaker.TestItem.Option Option) {
    this.mOption = Option;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(330);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContext((com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContext(com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item Context, int fieldId) {
    // Maps a field reported by the context to a dirty bit: 0 marks the whole context, and 9 and
    // 418 mark the bits the flag mapping lists for answered and selectedAnswer. Returning true
    // makes the base class request a rebind. Any other field is ignored and leaves the colours as
    // they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 418) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs during this pass sets its
    // bit for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item context = mContext;
    java.lang.String index = mIndex;
    com.obnera.vocab.deutsch.ui.testmaker.TestItem.Option option = mOption;
    java.lang.String optionValue = null;
    int optionVisibility = 0;
    boolean contextAnswered = false;
    java.lang.String contextSelectedAnswer = null;
    java.lang.String contextTestCorrectAnswer = null;
    android.graphics.drawable.Drawable background = null;
    int textColor = 0;

    // Runs for an option change or a full rebind. The row is GONE whenever the option or its value
    // is null.
    if ((dirtyFlags & 0x24L) != 0) {
      if (option != null) {
        // read option.value
        optionValue = option.getValue();
      }
      // read option.value != null ? View.VISIBLE : View.GONE
      optionVisibility = optionValue != null ? View.VISIBLE : View.GONE;
    }
    // Runs for context, option, answered, selectedAnswer or a full rebind, but not for index
    // alone. The value is read again because the block above may not have run.
    if ((dirtyFlags & 0x3dL) != 0) {
      if (option != null) {
        optionValue = option.getValue();
      }
      if (context != null) {
        // read context.answered
        contextAnswered = context.isAnswered();
        // read context.selectedAnswer
        contextSelectedAnswer = context.getSelectedAnswer();
        if (context.getTest() != null) {
          // read context.test.correctAnswer
          contextTestCorrectAnswer = context.getTest().getCorrectAnswer();
        }
      }
      // answered: the right value green, a wrong value picked red, the others as before
      boolean isRight = contextAnswered && optionValue != null && optionValue.equals(contextTestCorrectAnswer);
      // Example: answered, correct answer "der", picked "die". Row "der" is right and gets
      // test_option_correct. Row "die" is a wrong pick and gets test_option_wrong. Row "das" keeps
      // test_option_background. Both marked rows use white_on_dark text and the others use
      // text_color_primary. Before any answer both checks are false, so every row stays plain.
      boolean isWrongPick = contextAnswered && !isRight && optionValue != null && optionValue.equals(contextSelectedAnswer);
      background = getDrawableFromResource(mboundView0, isRight ? R.drawable.test_option_correct
          : isWrongPick ? R.drawable.test_option_wrong : R.drawable.test_option_background);
      textColor = getColorFromResource(mboundView2, isRight || isWrongPick ? R.color.white_on_dark : R.color.text_color_primary);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, index);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.mboundView0.setVisibility(optionVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, optionValue);
    }
    if ((dirtyFlags & 0x3dL) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
      this.mboundView1.setTextColor(textColor);
      // Letter and value always take the same colour.
      this.mboundView2.setTextColor(textColor);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // context.selectAnswer(option.value)
    com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel.Item context = mContext;
    com.obnera.vocab.deutsch.ui.testmaker.TestItem.Option option = mOption;
    // A tap is dropped when the context, the option or its value is null, so a choice with no
    // value never answers.
    if (context != null && option != null && option.getValue() != null) {
      context.selectAnswer(option.getValue());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): context
      flag 1 (0x2L): index
      flag 2 (0x4L): option
      flag 3 (0x8L): context.answered
      flag 4 (0x10L): context.selectedAnswer
      flag 5 (0x20L): null
    flag mapping end*/
}
