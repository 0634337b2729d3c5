/*
 * Declares the binding for one question item: it exposes the chevron image and holds three
 * bindable values (the show-answer action, the Question item and its index), whose setters a
 * subclass supplies. The static inflate and bind methods create or attach the binding for the
 * support_question_item layout, and the overloads that take no component use the library's default
 * one.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment;

public abstract class SupportQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  /**
   * Fields are protected so the implementing subclass can write them in its setters; each getter
   * only returns the stored value, which is null until set.
   */
  @Bindable
  protected Runnable mShowAnswer;

  @Bindable
  protected SupportTitlesFragment.Question mItem;

  @Bindable
  protected Integer mIndex;

  protected SupportQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
  }

  public abstract void setShowAnswer(@Nullable Runnable showAnswer);

  @Nullable
  public Runnable getShowAnswer() {
    return mShowAnswer;
  }

  public abstract void setItem(@Nullable SupportTitlesFragment.Question item);

  @Nullable
  public SupportTitlesFragment.Question getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SupportQuestionItemBinding>inflateInternal(inflater, R.layout.support_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportQuestionItemBinding>inflateInternal(inflater, R.layout.support_question_item, null, false, component);
  }

  /**
   * For a view already inflated from support_question_item; the cast assumes the view came from
   * that layout.
   */
  public static SupportQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportQuestionItemBinding)bind(component, view, R.layout.support_question_item);
  }
}
