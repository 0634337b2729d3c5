/*
 * Declares the row's three bindable variables and the static entry points that inflate or bind the
 * dic_search_item layout. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dic_search_item, which returns the concrete binding for that layout. The getters return
 * the stored fields directly; setters are left abstract so the subclass can mark its bindings
 * dirty.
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

import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.vocab.deutsch.R;

/**
 * Binding for a dic_search_item row: one suggestion (its word and translation) with its number;
 * tapping the row runs submit.
 */
public abstract class DicSearchItemBinding extends ViewDataBinding {
  @Bindable
  protected TranslationIndex mItem;

  @Bindable
  protected Runnable mSubmit;

  @Bindable
  protected int mIndex;

  protected DicSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TranslationIndex item);

  @Nullable
  public TranslationIndex getItem() {
    return mItem;
  }

  public abstract void setSubmit(@Nullable Runnable submit);

  @Nullable
  public Runnable getSubmit() {
    return mSubmit;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Uses the default binding component; root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static DicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DicSearchItemBinding>inflateInternal(inflater, R.layout.dic_search_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets no layout params from one and is not attached.
   */
  @NonNull
  public static DicSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DicSearchItemBinding>inflateInternal(inflater, R.layout.dic_search_item, null, false, component);
  }

  /**
   * Binds a view already inflated from dic_search_item; the cast assumes the view came from that
   * layout.
   */
  public static DicSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DicSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DicSearchItemBinding)bind(component, view, R.layout.dic_search_item);
  }
}
