/*
 * Gives a spelling page typed access to its views and to four variables: an
 * OnOkInSoftKeyboardListener, the page's Item as context, a TestItem.Option and the
 * SpellingTestItem asked. Unlike the multiple choice page it has no child bindings. Its input is
 * spellingEditText, a MaskedEditText, placed beside a material ChipGroup and the accept button.
 * Instances come from inflate or bind over test_maker_spelling_button, with the default binding
 * component unless one is passed.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obnera.vocab.deutsch.ui.testmaker.OnOkInSoftKeyboardListener;
import com.obnera.vocab.deutsch.ui.testmaker.SpellingTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.google.android.material.chip.ChipGroup;

import me.grantland.widget.AutofitTextView;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for test_maker_spelling_button: a spelling page with the translation asked, the masked
 * field the letter chips type into, and the accept button.
 */
public abstract class TestMakerSpellingButtonBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor, so callers may keep
   * references for the binding's life.
   */
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RelativeLayout spellingAnswer;

  @NonNull
  public final MaskedEditText spellingEditText;

  @NonNull
  public final AppCompatTextView testTitle;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final AutofitTextView titleTextItem;

  /**
   * Stored for the layout to use. It is null until setListener runs.
   */
  @Bindable
  protected OnOkInSoftKeyboardListener mListener;

  @Bindable
  protected TestMakerViewModel.Item mContext;

  /**
   * The option is bindable here as on a choice row. It is null until setOption stores one.
   */
  @Bindable
  protected TestItem.Option mOption;

  @Bindable
  protected SpellingTestItem mTestItem;

  /**
   * Arguments must follow this exact order. spellingAnswer and titleItem are both RelativeLayout,
   * so swapping them would still compile.
   */
  protected TestMakerSpellingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accept,
      ChipGroup chipGroup,
      RelativeLayout spellingAnswer,
      MaskedEditText spellingEditText,
      AppCompatTextView testTitle,
      RelativeLayout titleItem,
      AutofitTextView titleTextItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.chipGroup = chipGroup;
    this.spellingAnswer = spellingAnswer;
    this.spellingEditText = spellingEditText;
    this.testTitle = testTitle;
    this.titleItem = titleItem;
    this.titleTextItem = titleTextItem;
  }

  /**
   * Each setter is abstract, and each getter only returns the field it pairs with.
   */
  public abstract void setListener(@Nullable OnOkInSoftKeyboardListener listener);

  @Nullable
  public OnOkInSoftKeyboardListener getListener() {
    return mListener;
  }

  public abstract void setContext(@Nullable TestMakerViewModel.Item context);

  @Nullable
  public TestMakerViewModel.Item getContext() {
    return mContext;
  }

  public abstract void setOption(@Nullable TestItem.Option option);

  @Nullable
  public TestItem.Option getOption() {
    return mOption;
  }

  public abstract void setTestItem(@Nullable SpellingTestItem testItem);

  @Nullable
  public SpellingTestItem getTestItem() {
    return mTestItem;
  }

  @NonNull
  public static TestMakerSpellingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The three-argument form forwards here with the default one.
   */
  @Deprecated
  @NonNull
  public static TestMakerSpellingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestMakerSpellingButtonBinding>inflateInternal(inflater, R.layout.test_maker_spelling_button, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerSpellingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerSpellingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerSpellingButtonBinding>inflateInternal(inflater, R.layout.test_maker_spelling_button, null, false, component);
  }

  public static TestMakerSpellingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result. The view must be the root of a test_maker_spelling_button layout.
   */
  @Deprecated
  public static TestMakerSpellingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestMakerSpellingButtonBinding)bind(component, view, R.layout.test_maker_spelling_button);
  }
}
