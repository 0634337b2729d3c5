/*
 * Declares the typed handle for test_maker_final_stats. It holds the app bar, toolbar, pie chart,
 * mistakes list and two action buttons as final fields, plus four bindable variables: the whole
 * test view model, the two button actions and the isInLeitner flag. Setters are abstract and are
 * implemented by the subclass, while getters return the stored value. All inflate and bind
 * overloads resolve to R.layout.test_maker_final_stats, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.obnera.vocab.deutsch.ui.views.PieGraph;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for test_maker_final_stats: the last page of a test with the right and wrong answers,
 * the pie chart, the score, the mistakes and the buttons that send the mistakes to the favourites
 * or the Leitner boxes.
 */
public abstract class TestMakerFinalStatsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * No variable of this binding feeds the list; it is exposed only as a view.
   */
  @NonNull
  public final RecyclerView inCorrectList;

  @NonNull
  public final MaterialButton itemAddToFavorite;

  @NonNull
  public final MaterialButton itemAddToLeitner;

  @NonNull
  public final PieGraph pieGraph;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The whole view model, not one item as on the audio page; the counts, the score and the pie
   * chart are all read from it.
   */
  @Bindable
  protected TestMakerViewModel mContext;

  /**
   * Run by the favourites button; a null value leaves the click without effect.
   */
  @Bindable
  protected Runnable mAddToFavorites;

  @Bindable
  protected Runnable mAddToLeitner;

  /**
   * Boxed Boolean: null is treated as false when the Leitner button's text is chosen.
   */
  @Bindable
  protected Boolean mIsInLeitner;

  /**
   * Assigns each view once; the subclass supplies them from the mapped slot array.
   */
  protected TestMakerFinalStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      RecyclerView inCorrectList,
      MaterialButton itemAddToFavorite,
      MaterialButton itemAddToLeitner,
      PieGraph pieGraph,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inCorrectList = inCorrectList;
    this.itemAddToFavorite = itemAddToFavorite;
    this.itemAddToLeitner = itemAddToLeitner;
    this.pieGraph = pieGraph;
    this.toolbar = toolbar;
  }

  public abstract void setContext(@Nullable TestMakerViewModel context);

  @Nullable
  public TestMakerViewModel getContext() {
    return mContext;
  }

  public abstract void setAddToFavorites(@Nullable Runnable addToFavorites);

  @Nullable
  public Runnable getAddToFavorites() {
    return mAddToFavorites;
  }

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  @Nullable
  public Runnable getAddToLeitner() {
    return mAddToLeitner;
  }

  public abstract void setIsInLeitner(@Nullable Boolean isInLeitner);

  @Nullable
  public Boolean getIsInLeitner() {
    return mIsInLeitner;
  }

  @NonNull
  public static TestMakerFinalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerFinalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<TestMakerFinalStatsBinding>inflateInternal(inflater, R.layout.test_maker_final_stats, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerFinalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerFinalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerFinalStatsBinding>inflateInternal(inflater, R.layout.test_maker_final_stats, null, false, component);
  }

  public static TestMakerFinalStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerFinalStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated test_maker_final_stats layout.
    return (TestMakerFinalStatsBinding)bind(component, view, R.layout.test_maker_final_stats);
  }
}
