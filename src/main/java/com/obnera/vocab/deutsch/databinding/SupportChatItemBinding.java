/*
 * Declares the view references and bindable variables for one chat bubble item, with abstract
 * setters that a concrete binding implements and getters that return the stored values. The static
 * inflate and bind methods create a binding for the support_chat_item layout, or attach one to it,
 * through the data binding library. A parent screen binding sets the question, role flags and
 * navigation runnables on each item. The flags are boxed Booleans, so an item that was never given
 * a flag reports null rather than false.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.faq.SupportTitlesFragment;

public abstract class SupportChatItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleContainer;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected SupportTitlesFragment.Question mQuestion;

  @Bindable
  protected Boolean mIsAnswer;

  @Bindable
  protected Boolean mIsQuestion;

  @Bindable
  protected Boolean mIsSuggestion;

  @Bindable
  protected Boolean mIsProblem;

  @Bindable
  protected Boolean mIsHelp;

  @Bindable
  protected Boolean mIsTtsSetting;

  @Bindable
  protected Boolean mIsSupport;

  /**
   * Stays null unless a parent sets it; the shown parent sets it only on its support item.
   */
  @Bindable
  protected Runnable mGoToSupport;

  @Bindable
  protected Boolean mIsOnlyButtonVisible;

  @Bindable
  protected Runnable mGoToTtsSetting;

  /**
   * Receives the container and icon views already found by the concrete subclass and passes the
   * local field count straight to the library base class.
   */
  protected SupportChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bubbleContainer, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleContainer = bubbleContainer;
    this.icon = icon;
  }

  public abstract void setQuestion(@Nullable SupportTitlesFragment.Question question);

  @Nullable
  public SupportTitlesFragment.Question getQuestion() {
    return mQuestion;
  }

  public abstract void setIsAnswer(@Nullable Boolean isAnswer);

  @Nullable
  public Boolean getIsAnswer() {
    return mIsAnswer;
  }

  public abstract void setIsQuestion(@Nullable Boolean isQuestion);

  @Nullable
  public Boolean getIsQuestion() {
    return mIsQuestion;
  }

  public abstract void setIsSuggestion(@Nullable Boolean isSuggestion);

  @Nullable
  public Boolean getIsSuggestion() {
    return mIsSuggestion;
  }

  public abstract void setIsProblem(@Nullable Boolean isProblem);

  @Nullable
  public Boolean getIsProblem() {
    return mIsProblem;
  }

  public abstract void setIsHelp(@Nullable Boolean isHelp);

  @Nullable
  public Boolean getIsHelp() {
    return mIsHelp;
  }

  public abstract void setIsTtsSetting(@Nullable Boolean isTtsSetting);

  @Nullable
  public Boolean getIsTtsSetting() {
    return mIsTtsSetting;
  }

  public abstract void setIsSupport(@Nullable Boolean isSupport);

  @Nullable
  public Boolean getIsSupport() {
    return mIsSupport;
  }

  public abstract void setGoToSupport(@Nullable Runnable goToSupport);

  @Nullable
  public Runnable getGoToSupport() {
    return mGoToSupport;
  }

  public abstract void setIsOnlyButtonVisible(@Nullable Boolean isOnlyButtonVisible);

  @Nullable
  public Boolean getIsOnlyButtonVisible() {
    return mIsOnlyButtonVisible;
  }

  public abstract void setGoToTtsSetting(@Nullable Runnable goToTtsSetting);

  @Nullable
  public Runnable getGoToTtsSetting() {
    return mGoToTtsSetting;
  }

  @NonNull
  public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the result of inflateInternal to this type; the layout is always support_chat_item.
    return ViewDataBinding.<SupportChatItemBinding>inflateInternal(inflater, R.layout.support_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportChatItemBinding>inflateInternal(inflater, R.layout.support_chat_item, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, using the default component.
   */
  public static SupportChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportChatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportChatItemBinding)ViewDataBinding.bind(component, view, R.layout.support_chat_item);
  }
}
