/*
 * Exposes the RecyclerView of the instant_access_list layout as a public final field. The layout
 * declares no variables, so callers configure that view directly. Instances come only from the
 * static inflate and bind methods.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for the instant_access_list row: the bar of buttons that jump to each translation.
 */
public abstract class InstantAccessListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, so it is the same
   * instance for the binding's whole life.
   */
  @NonNull
  public final RecyclerView instantRecycler;

  protected InstantAccessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView instantRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantRecycler = instantRecycler;
  }

  @NonNull
  public static InstantAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so both public inflate paths end in a deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantAccessListBinding>inflateInternal(inflater, R.layout.instant_access_list, root, attachToRoot, component);
  }

  @NonNull
  public static InstantAccessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is detached and its layout
    // parameters wait until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstantAccessListBinding>inflateInternal(inflater, R.layout.instant_access_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from instant_access_list instead of inflating a new one.
   */
  public static InstantAccessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantAccessListBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstantAccessListBinding)bind(component, view, R.layout.instant_access_list);
  }
}
