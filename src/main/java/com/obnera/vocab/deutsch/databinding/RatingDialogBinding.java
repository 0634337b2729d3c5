/*
 * Base binding for the rating_dialog layout: it keeps five text views and four nullable click
 * actions. Getters read the protected Runnable fields, while the abstract setters are implemented
 * by RatingDialogBindingImpl. Instances come from the static inflate and bind methods, which
 * forward R.layout.rating_dialog to the data binding library.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView negative;

  @NonNull
  public final AppCompatTextView neutral;

  @NonNull
  public final AppCompatTextView positive;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Click actions for the dialog; each may stay null, and RatingDialogBindingImpl ignores a click
   * whose Runnable is null.
   */
  @Bindable
  protected Runnable mClose;

  @Bindable
  protected Runnable mNegativeAnswer;

  @Bindable
  protected Runnable mNeutralAnswer;

  @Bindable
  protected Runnable mPositiveAnswer;

  /**
   * All five view arguments share one type, so their position alone decides which field gets which
   * view. RatingDialogBindingImpl passes binding slots 6, 4, 3, 2 and 1 as message, negative,
   * neutral, positive and title.
   */
  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView message, AppCompatTextView negative, AppCompatTextView neutral,
      AppCompatTextView positive, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negative = negative;
    this.neutral = neutral;
    this.positive = positive;
    this.title = title;
  }

  @Nullable
  public Runnable getClose() {
    return mClose;
  }

  /**
   * Abstract; RatingDialogBindingImpl decides whether storing the action also flags a rebind.
   */
  public abstract void setClose(@Nullable Runnable close);

  @Nullable
  public Runnable getNegativeAnswer() {
    return mNegativeAnswer;
  }

  public abstract void setNegativeAnswer(@Nullable Runnable negativeAnswer);

  @Nullable
  public Runnable getNeutralAnswer() {
    return mNeutralAnswer;
  }

  public abstract void setNeutralAnswer(@Nullable Runnable neutralAnswer);

  @Nullable
  public Runnable getPositiveAnswer() {
    return mPositiveAnswer;
  }

  public abstract void setPositiveAnswer(@Nullable Runnable positiveAnswer);

  /**
   * Uses the default component. When attachToRoot is true, the dialog tree is added to root.
   */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent layout parameters.
   */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from rating_dialog.
   */
  public static RatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingDialogBinding)bind(component, view, R.layout.rating_dialog);
  }
}
