/*
 * Declares the typed view fields and the bindable state for the word review layout, and leaves
 * each setter abstract so an implementation can mark its own dirty bits and rebind. The
 * constructor only stores views that the implementation has already located, and the getters
 * return the last stored values. The static inflate and bind methods create a binding for
 * R.layout.word_review_fragment or attach one to an existing view; the non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnera.vocab.deutsch.R;
import com.xw.repo.BubbleSeekBar;

import me.grantland.widget.AutofitTextView;

public abstract class WordReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backAction;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final View devider;

  @NonNull
  public final BubbleSeekBar pageNumberSeekBar;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final AutofitTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager wordPager;

  /**
   * Each bindable field holds the last value given to its setter, and the implementation reads it
   * on its next binding pass.
   */
  @Bindable
  protected Runnable mBack;

  @Bindable
  protected int mCurrentPage;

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
   * _localFieldCount tells the base class how many observable fields the implementation tracks;
   * the views arrive already cast and are stored as given.
   */
  protected WordReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backAction, RelativeLayout coordinatorLayout, View devider,
      BubbleSeekBar pageNumberSeekBar, LinearLayout seekbarContainer,
      AutofitTextView textTitle, Toolbar toolbar, ViewPager wordPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.coordinatorLayout = coordinatorLayout;
    this.devider = devider;
    this.pageNumberSeekBar = pageNumberSeekBar;
    this.seekbarContainer = seekbarContainer;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.wordPager = wordPager;
  }

  public abstract void setBack(@Nullable Runnable Back);

  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  public abstract void setCurrentPage(int CurrentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setIsMute(boolean IsMute);

  public boolean getIsMute() {
    return mIsMute;
  }

  public abstract void setMute(@Nullable Runnable Mute);

  @Nullable
  public Runnable getMute() {
    return mMute;
  }

  public abstract void setShare(@Nullable Runnable Share);

  @Nullable
  public Runnable getShare() {
    return mShare;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTotalPage(int TotalPage);

  public int getTotalPage() {
    return mTotalPage;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static WordReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and returns its binding,
   * and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static WordReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WordReviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.word_review_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WordReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WordReviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.word_review_fragment, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static WordReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view using the word_review_fragment layout id and casts it to
   * this type.
   */
  @Deprecated
  public static WordReviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WordReviewFragmentBinding)bind(component, view, R.layout.word_review_fragment);
  }
}
