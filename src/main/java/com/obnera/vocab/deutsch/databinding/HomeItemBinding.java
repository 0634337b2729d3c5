/*
 * Declares the three bindable values of a home_item (click action, description, title) with their
 * getters and leaves the setters to the concrete binding. The static factories either inflate the
 * layout or wrap a view already inflated from it.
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

import com.obnera.vocab.deutsch.R;

/**
 * Binding for R.layout.home_item, one large entry of the home screen (vocabulary, listening),
 * included twice by home_fragment.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
  @Bindable
  protected Runnable mClickAction;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  /**
   * The local field count is how many observable fields the concrete binding watches;
   * HomeItemBindingImpl passes 0.
   */
  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null action makes clicks on the item do nothing.
   */
  public abstract void setClickAction(@Nullable Runnable clickAction);

  @Nullable
  public Runnable getClickAction() {
    return mClickAction;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_item and returns the binding attached to its root, cast to this type.
    return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, R.layout.home_item, root, attachToRoot, component);
  }

  public static HomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.home_item; the result is cast to this type.
    return (HomeItemBinding)bind(component, view, R.layout.home_item);
  }
}
