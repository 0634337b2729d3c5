/*
 * Gives a multiple choice page typed access to its views and to two variables: the page's Item as
 * context and the MultipleChoiceTestItem it shows. The four answer rows are child
 * TestMakerItemBindings over included test_maker_item layouts, each with its own context, index
 * and option. inflate and bind reach ViewDataBinding with test_maker_multichoice and the default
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

import androidx.appcompat.widget.AppCompatTextView;

import com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;

import me.grantland.widget.AutofitTextView;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for test_maker_multichoice: a translation, reversed translation or gender page with its
 * question, progress and four choices (test_maker_item).
 */
public abstract class TestMakerMultichoiceBinding extends ViewDataBinding {
  /**
   * itemA to itemD are each a complete TestMakerItemBinding with its own dirty state. Each is
   * built before this object and fixed for its life.
   */
  @NonNull
  public final TestMakerItemBinding itemA;

  @NonNull
  public final TestMakerItemBinding itemB;

  @NonNull
  public final TestMakerItemBinding itemC;

  @NonNull
  public final TestMakerItemBinding itemD;

  /**
   * testTitle, titleItem and titleTextItem are the page's header views. The concrete binding hands
   * them in and they are never reassigned.
   */
  @NonNull
  public final AppCompatTextView testTitle;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final AutofitTextView titleTextItem;

  /**
   * The page this layout belongs to. It is null until setContext stores it.
   */
  @Bindable
  protected TestMakerViewModel.Item mContext;

  /**
   * The multiple choice question drawn on this page. The getter returns the value last stored, and
   * null before any.
   */
  @Bindable
  protected MultipleChoiceTestItem mTestItem;

  /**
   * Only stores the views. The local field count tells the base class how many objects the
   * concrete binding may observe.
   */
  protected TestMakerMultichoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TestMakerItemBinding itemA,
      TestMakerItemBinding itemB,
      TestMakerItemBinding itemC,
      TestMakerItemBinding itemD,
      AppCompatTextView testTitle,
      RelativeLayout titleItem,
      AutofitTextView titleTextItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemC = itemC;
    this.itemD = itemD;
    this.testTitle = testTitle;
    this.titleItem = titleItem;
    this.titleTextItem = titleTextItem;
  }

  public abstract void setContext(@Nullable TestMakerViewModel.Item context);

  @Nullable
  public TestMakerViewModel.Item getContext() {
    return mContext;
  }

  public abstract void setTestItem(@Nullable MultipleChoiceTestItem testItem);

  @Nullable
  public MultipleChoiceTestItem getTestItem() {
    return mTestItem;
  }

  /**
   * Inflates test_maker_multichoice with the default component. With attachToRoot false, the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static TestMakerMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestMakerMultichoiceBinding>inflateInternal(inflater, R.layout.test_maker_multichoice, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerMultichoiceBinding>inflateInternal(inflater, R.layout.test_maker_multichoice, null, false, component);
  }

  /**
   * Attaches to a view already inflated from test_maker_multichoice, using the default component.
   */
  public static TestMakerMultichoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerMultichoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestMakerMultichoiceBinding)bind(component, view, R.layout.test_maker_multichoice);
  }
}
