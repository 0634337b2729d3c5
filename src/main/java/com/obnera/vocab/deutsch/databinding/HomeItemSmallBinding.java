/*
 * Provides the typed handle for the home_item_small layout. It exposes three of the layout's views
 * as final fields and holds seven bindable values: background image, click action, icon, two
 * flags, tint colour and title. A subclass turns those values into view updates. Callers get an
 * instance through inflate or bind, assign values with the abstract setters, and read them back
 * through getters that only return what was last stored.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * Every setter is abstract, so each instance is a concrete subclass produced by the inflate or
 * bind factories; the getters here never request a rebind.
 */
public abstract class HomeItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeSmallItemBg;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final RelativeLayout smallLogoContainer;

  @Bindable
  protected String mBgImg;

  @Bindable
  protected Runnable mClickAction;

  @Bindable
  protected Drawable mIconRes;

  @Bindable
  protected boolean mIsGrammar;

  @Bindable
  protected boolean mIsReady;

  @Bindable
  protected int mTintColor;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already found in the inflated hierarchy, so the public view fields are fixed
   * here for the binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
   */
  protected HomeItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeSmallItemBg, ImageView smallIcon, RelativeLayout smallLogoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmallItemBg = homeSmallItemBg;
    this.smallIcon = smallIcon;
    this.smallLogoContainer = smallLogoContainer;
  }

  public abstract void setBgImg(@Nullable String bgImg);

  @Nullable
  public String getBgImg() {
    return mBgImg;
  }

  public abstract void setClickAction(@Nullable Runnable clickAction);

  @Nullable
  public Runnable getClickAction() {
    return mClickAction;
  }

  public abstract void setIconRes(@Nullable Drawable iconRes);

  @Nullable
  public Drawable getIconRes() {
    return mIconRes;
  }

  public abstract void setIsGrammar(boolean isGrammar);

  public boolean getIsGrammar() {
    return mIsGrammar;
  }

  public abstract void setIsReady(boolean isReady);

  public boolean getIsReady() {
    return mIsReady;
  }

  public abstract void setTintColor(int tintColor);

  public int getTintColor() {
    return mTintColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * root and attachToRoot carry the same meaning as in LayoutInflater.inflate; the default binding
   * component is used.
   */
  @NonNull
  public static HomeItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSmallBinding>inflateInternal(inflater, R.layout.home_item_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static HomeItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSmallBinding>inflateInternal(inflater, R.layout.home_item_small, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_item_small; the cast in the two-argument form
   * assumes the view really comes from that layout.
   */
  public static HomeItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemSmallBinding)bind(component, view, R.layout.home_item_small);
  }
}
