/*
 * Exposes the intro help screen's views (a content frame, a pager, a main layout and a page seek
 * bar) along with four bindable values: the current and total page counts, a last-page flag and a
 * next action. Static factories inflate intro_help_act or return the binding of a view already
 * built from it. The abstract setters leave it to a subclass to push each value to the views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnera.vocab.deutsch.R;
import com.xw.repo.BubbleSeekBar;

public abstract class IntroHelpActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ViewPager introPager;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final BubbleSeekBar pageNumberSeekBar;

  @Bindable
  protected int mCurrentPage;

  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected Runnable mNext;

  @Bindable
  protected int mTotalPage;

  /**
   * The view references are stored final, so this binding keeps pointing at the views it was built
   * with.
   */
  protected IntroHelpActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, ViewPager introPager, RelativeLayout mainLayout,
      BubbleSeekBar pageNumberSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.introPager = introPager;
    this.mainLayout = mainLayout;
    this.pageNumberSeekBar = pageNumberSeekBar;
  }

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public boolean getIsLast() {
    return mIsLast;
  }

  @Nullable
  public Runnable getNext() {
    return mNext;
  }

  public int getTotalPage() {
    return mTotalPage;
  }

  public abstract void setCurrentPage(int currentPage);

  public abstract void setIsLast(boolean isLast);

  public abstract void setNext(@Nullable Runnable next);

  public abstract void setTotalPage(int totalPage);

  /**
   * These overloads fill in the default binding component. The deprecated overloads that take a
   * component all pass intro_help_act, so every binding returned matches that layout.
   */
  @NonNull
  public static IntroHelpActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroHelpActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroHelpActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroHelpActBinding>inflateInternal(inflater, R.layout.intro_help_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntroHelpActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<IntroHelpActBinding>inflateInternal(inflater, R.layout.intro_help_act, null, false, component);
  }

  public static IntroHelpActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroHelpActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from intro_help_act.
    return (IntroHelpActBinding)bind(component, view, R.layout.intro_help_act);
  }
}
