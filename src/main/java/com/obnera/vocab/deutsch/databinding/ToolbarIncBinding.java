/*
 * Gives typed access to a toolbar_inc view that binds no variables. Use inflate for new views and
 * bind for views already inflated; both use ViewDataBinding with the default component unless one
 * is passed.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for the toolbar_inc layout, the strip included under a screen's own toolbar. It binds
 * no values.
 */
public abstract class ToolbarIncBinding extends ViewDataBinding {
  protected ToolbarIncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates toolbar_inc under root. With attachToRoot false, the caller adds the returned root
   * view.
   */
  @NonNull
  public static ToolbarIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIncBinding>inflateInternal(inflater, R.layout.toolbar_inc, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a toolbar_inc layout, and the result is cast to this type.
   */
  public static ToolbarIncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarIncBinding)bind(component, view, R.layout.toolbar_inc);
  }
}
