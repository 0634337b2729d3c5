/*
 * Holds the three values one answer choice draws from: the page's Item as context, the letter as
 * index, and the TestItem.Option whose value is the choice's text. Callers get an instance from
 * inflate, for a new view, or from bind, for a view already inflated from test_maker_item. Both
 * paths go through ViewDataBinding with the default binding component unless one is passed. The
 * concrete setters keep these fields and the views in step.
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

import com.obnera.vocab.deutsch.ui.testmaker.TestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for a test_maker_item: one choice of a multiple choice page (its letter and its value);
 * tapping it answers the page with the value.
 */
public abstract class TestMakerItemBinding extends ViewDataBinding {
  /**
   * The page this choice belongs to. It is null until setContext runs, and the getter only returns
   * what a setter last stored.
   */
  @Bindable
  protected TestMakerViewModel.Item mContext;

  @Bindable
  protected String mIndex;

  @Bindable
  protected TestItem.Option mOption;

  protected TestMakerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable TestMakerViewModel.Item context);

  @Nullable
  public TestMakerViewModel.Item getContext() {
    return mContext;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setOption(@Nullable TestItem.Option option);

  @Nullable
  public TestItem.Option getOption() {
    return mOption;
  }

  /**
   * Inflates test_maker_item under root. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static TestMakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestMakerItemBinding>inflateInternal(inflater, R.layout.test_maker_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerItemBinding>inflateInternal(inflater, R.layout.test_maker_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from test_maker_item. The view must be that layout's root for
   * the result to be this type.
   */
  public static TestMakerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestMakerItemBinding)bind(component, view, R.layout.test_maker_item);
  }
}
