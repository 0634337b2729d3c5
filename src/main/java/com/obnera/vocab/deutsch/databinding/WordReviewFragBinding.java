/*
 * Declares the binding for the word review screen layout: public final references to its app bar,
 * back button, title, page seek bar, toolbar and word pager, plus the bindable values the layout
 * reads. Those values are the title, the current and total page, the mute state, and the back,
 * mute and share actions. Getters read the protected fields directly, but setters are abstract, so
 * every change goes through the subclass, which records it and schedules a rebind. The static
 * inflate and bind methods all lead to the deprecated overloads that take a binding component, and
 * they supply the default component when none is given.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnera.vocab.deutsch.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xw.repo.BubbleSeekBar;

import me.grantland.widget.AutofitTextView;

public abstract class WordReviewFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backAction;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  /**
   * The subclass sets its maximum from mTotalPage and its progress from mCurrentPage plus one.
   */
  @NonNull
  public final BubbleSeekBar pageNumberSeekBar;

  @NonNull
  public final AutofitTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager wordPager;

  /**
   * Run when the back button is clicked and read at click time; while it is null a click does
   * nothing.
   */
  @Bindable
  protected Runnable mBack;

  /**
   * Zero-based: the subclass adds one before showing it on the seek bar, so 0 is displayed as page
   * 1.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * Chooses between the muted and the unmuted icon on the mute button each time it is rebound.
   */
  @Bindable
  protected boolean mIsMute;

  @Bindable
  protected Runnable mMute;

  @Bindable
  protected Runnable mShare;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mTotalPage;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, in the order this
   * signature lists them.
   */
  protected WordReviewFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton backAction, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout coordinatorLayout, BubbleSeekBar pageNumberSeekBar, AutofitTextView textTitle,
      Toolbar toolbar, ViewPager wordPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backAction = backAction;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.pageNumberSeekBar = pageNumberSeekBar;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.wordPager = wordPager;
  }

  public abstract void setBack(@Nullable Runnable back);

  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setIsMute(boolean isMute);

  public boolean getIsMute() {
    return mIsMute;
  }

  public abstract void setMute(@Nullable Runnable mute);

  @Nullable
  public Runnable getMute() {
    return mMute;
  }

  public abstract void setShare(@Nullable Runnable share);

  @Nullable
  public Runnable getShare() {
    return mShare;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTotalPage(int totalPage);

  public int getTotalPage() {
    return mTotalPage;
  }

  /**
   * Inflates R.layout.word_review_frag with the default binding component; attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static WordReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordReviewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordReviewFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordReviewFragBinding>inflateInternal(inflater, R.layout.word_review_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordReviewFragBinding>inflateInternal(inflater, R.layout.word_review_frag, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WordReviewFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordReviewFragBinding)bind(component, view, R.layout.word_review_frag);
  }
}
