/*
 * Exposes two variables for translation_link_item, a String title and a Runnable action, through
 * abstract setters and plain getters. inflate and bind go through ViewDataBinding with that layout
 * and the default component unless one is passed.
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
 * Binding for a translation_link_item: the title of a related word; tapping it runs goTolink.
 */
public abstract class TranslationLinkItemBinding extends ViewDataBinding {
  /**
   * Null until setGoTolink stores one. The getter hands back exactly what was stored.
   */
  @Bindable
  protected Runnable mGoTolink;

  /**
   * The text shown for the linked word. It is null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected TranslationLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoTolink(@Nullable Runnable goTolink);

  @Nullable
  public Runnable getGoTolink() {
    return mGoTolink;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates a row for a list or container. With attachToRoot false, the caller adds the returned
   * view.
   */
  @NonNull
  public static TranslationLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslationLinkItemBinding>inflateInternal(inflater, R.layout.translation_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslationLinkItemBinding>inflateInternal(inflater, R.layout.translation_link_item, null, false, component);
  }

  /**
   * The view must come from translation_link_item, and the base bind result is cast to this type.
   */
  public static TranslationLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The one-argument bind forwards here with the default one.
   */
  @Deprecated
  public static TranslationLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslationLinkItemBinding)bind(component, view, R.layout.translation_link_item);
  }
}
