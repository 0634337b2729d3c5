/*
 * Holds one row of the mistake list: the TestItem whose question and right answer are shown, and
 * an int index that serves as both the row's number and the header switch. inflate and bind reach
 * ViewDataBinding with the test_maker_stats_item layout.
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

import com.obnera.vocab.deutsch.R;

/**
 * Binding for a test_maker_stats_item: a mistake of the test (its number, the question and the
 * right answer); the row at index 0 is the list's header.
 */
public abstract class TestMakerStatsItemBinding extends ViewDataBinding {
  /**
   * The mistake shown. Null leaves the question and answer texts empty.
   */
  @Bindable
  protected TestItem mTest;

  /**
   * An int, so it starts at 0. Index 0 is the header, so a row bound before setIndex runs shows as
   * the header.
   */
  @Bindable
  protected int mIndex;

  protected TestMakerStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTest(@Nullable TestItem test);

  @Nullable
  public TestItem getTest() {
    return mTest;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Inflates a row with the default component. Pass the list parent with attachToRoot false when
   * the list adds the view itself.
   */
  @NonNull
  public static TestMakerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestMakerStatsItemBinding>inflateInternal(inflater, R.layout.test_maker_stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerStatsItemBinding>inflateInternal(inflater, R.layout.test_maker_stats_item, null, false, component);
  }

  public static TestMakerStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestMakerStatsItemBinding)bind(component, view, R.layout.test_maker_stats_item);
  }
}
