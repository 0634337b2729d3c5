/*
 * Declares the binding for one support title item: it exposes the chevron image and holds the
 * go-to-questions action, the item's position and its title text, whose setters a subclass
 * supplies. The static inflate and bind methods create or attach the binding for the
 * support_title_item layout, and the overloads without a component fall back to the library's
 * default one.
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

public abstract class SupportTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  /**
   * Fields are protected so the implementing subclass can write them in its setters; each getter
   * returns the stored value, which is null until set.
   */
  @Bindable
  protected Runnable mGoToQuestions;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mTitle;

  protected SupportTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
  }

  public abstract void setGoToQuestions(@Nullable Runnable goToQuestions);

  @Nullable
  public Runnable getGoToQuestions() {
    return mGoToQuestions;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static SupportTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SupportTitleItemBinding>inflateInternal(inflater, R.layout.support_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportTitleItemBinding>inflateInternal(inflater, R.layout.support_title_item, null, false, component);
  }

  /**
   * For a view already inflated from support_title_item; the cast assumes the view came from that
   * layout.
   */
  public static SupportTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportTitleItemBinding)bind(component, view, R.layout.support_title_item);
  }
}
