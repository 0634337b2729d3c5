/*
 * Typed binding for the misc_frag_item layout: it keeps a reference to the layout's lock ImageView
 * and four bindable values, which are a click action, an icon drawable, a locked flag and a title.
 * The setters are abstract and the getters only return the protected fields, so a subclass must
 * store each value and refresh the views. Every inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.misc_frag_item. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class MiscFragItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockImage;

  @Bindable
  protected Runnable mAction;

  @Bindable
  protected Drawable mIconResId;

  @Bindable
  protected boolean mIsLocked;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * lockImage is stored once and never reassigned.
   */
  protected MiscFragItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockImage = lockImage;
  }

  public abstract void setAction(@Nullable Runnable action);

  @Nullable
  public Runnable getAction() {
    return mAction;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setIsLocked(boolean isLocked);

  /**
   * Returns false until a subclass setter has stored a value, since the field is a plain boolean.
   */
  public boolean getIsLocked() {
    return mIsLocked;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MiscFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiscFragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiscFragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<MiscFragItemBinding>inflateInternal(inflater, R.layout.misc_frag_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MiscFragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiscFragItemBinding>inflateInternal(inflater, R.layout.misc_frag_item, root, attachToRoot, component);
  }

  public static MiscFragItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiscFragItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiscFragItemBinding)bind(component, view, R.layout.misc_frag_item);
  }
}
