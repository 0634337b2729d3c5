/*
 * Exposes the FAQ answer layout to callers: the layout's submit button and autofit title, plus a
 * question and two click actions kept as bindable state. Static factories either inflate
 * faq_answer_frag or return the binding of a view already built from it. The setters are abstract,
 * so a subclass decides how a changed variable reaches the views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment;

import me.grantland.widget.AutofitTextView;

public abstract class FaqAnswerFragBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitItem;

  @NonNull
  public final AutofitTextView title;

  @Bindable
  protected Runnable mDismiss;

  @Bindable
  protected SupportTitlesFragment.Question mQuestion;

  @Bindable
  protected Runnable mShowSupport;

  /**
   * Both view arguments come from the inflated layout and are stored final, so this binding keeps
   * pointing at the same views for its whole life.
   */
  protected FaqAnswerFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitItem, AutofitTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitItem = submitItem;
    this.title = title;
  }

  @Nullable
  public Runnable getDismiss() {
    return mDismiss;
  }

  @Nullable
  public SupportTitlesFragment.Question getQuestion() {
    return mQuestion;
  }

  @Nullable
  public Runnable getShowSupport() {
    return mShowSupport;
  }

  public abstract void setDismiss(@Nullable Runnable dismiss);

  public abstract void setQuestion(@Nullable SupportTitlesFragment.Question question);

  public abstract void setShowSupport(@Nullable Runnable showSupport);

  /**
   * The non-deprecated overloads fill in the default binding component and then go through the
   * deprecated ones below.
   */
  @NonNull
  public static FaqAnswerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqAnswerFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqAnswerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed faq_answer_frag layout, so each binding returned
    // matches that layout.
    return ViewDataBinding.<FaqAnswerFragBinding>inflateInternal(inflater, R.layout.faq_answer_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqAnswerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FaqAnswerFragBinding>inflateInternal(inflater, R.layout.faq_answer_frag, null, false, component);
  }

  public static FaqAnswerFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqAnswerFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from faq_answer_frag.
    return (FaqAnswerFragBinding)bind(component, view, R.layout.faq_answer_frag);
  }
}
