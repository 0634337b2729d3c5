/*
 * Declares the typed handle for test_maker_fragment: the coordinator layout, header, step view and
 * view pager as final fields, and three bindable values, which are the title, the completion flag
 * and the step count. The primitive values default to false and 0 until set, and the title
 * defaults to null. Setters are abstract for the subclass, and every inflate and bind overload
 * resolves to R.layout.test_maker_fragment, using the default component where none is given.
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
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.obnera.vocab.deutsch.ui.views.StepView;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for test_maker_fragment: the header (title and steps) over the pager of test pages.
 */
public abstract class TestMakerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final StepView stepView;

  /**
   * No variable of this binding drives the pager; it is exposed only as a view.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String mTitle;

  /**
   * Primitive, so it cannot be null; its default false keeps the header visible.
   */
  @Bindable
  protected boolean mIsComplete;

  /**
   * Passed unchanged to the step view; it is 0 until set.
   */
  @Bindable
  protected int mStepsCount;

  protected TestMakerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout,
      LinearLayout header,
      StepView stepView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsComplete(boolean isComplete);

  public boolean getIsComplete() {
    return mIsComplete;
  }

  public abstract void setStepsCount(int stepsCount);

  public int getStepsCount() {
    return mStepsCount;
  }

  @NonNull
  public static TestMakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<TestMakerFragmentBinding>inflateInternal(inflater, R.layout.test_maker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerFragmentBinding>inflateInternal(inflater, R.layout.test_maker_fragment, null, false, component);
  }

  public static TestMakerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated test_maker_fragment layout.
    return (TestMakerFragmentBinding)bind(component, view, R.layout.test_maker_fragment);
  }
}
