/*
 * Declares the form row's two public views and its single bindable value, and provides factories
 * that inflate R.layout.prepositioned_form_item or bind a view already inflated from it. setItem
 * is left abstract for the subclass, which writes the form's texts into the views. exampleList is
 * handed out as a plain RecyclerView, and nothing here sets its adapter or items.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;

/**
 * Binding for a prepositioned_form_item: a prepositioned form, its translation and the list of its
 * examples.
 */
public abstract class PrepositionedFormItemBinding extends ViewDataBinding {
  /**
   * Nothing in the binding fills this list. Its contents come from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView exampleList;

  /**
   * Shows the form's title. The title translation view is kept private in the subclass.
   */
  @NonNull
  public final GetWordTextView title;

  /**
   * Holds the last value passed to setItem, and getItem returns it as is.
   */
  @Bindable
  protected PrepositionedForm mItem;

  /**
   * The parameter order matches the order in which the subclass passes its mapped views: the list
   * first, then the title.
   */
  protected PrepositionedFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exampleList,
      GetWordTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleList = exampleList;
    this.title = title;
  }

  /**
   * Implementations store the value in mItem and request a rebind. In the subclass shown, null
   * clears both texts.
   */
  public abstract void setItem(@Nullable PrepositionedForm item);

  @Nullable
  public PrepositionedForm getItem() {
    return mItem;
  }

  /**
   * Uses the default component. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static PrepositionedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepositionedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrepositionedFormItemBinding>inflateInternal(inflater, R.layout.prepositioned_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrepositionedFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @Deprecated
  @NonNull
  public static PrepositionedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrepositionedFormItemBinding>inflateInternal(inflater, R.layout.prepositioned_form_item, null, false, component);
  }

  /**
   * The view must come from prepositioned_form_item, because that layout id is passed along for
   * the lookup.
   */
  public static PrepositionedFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrepositionedFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrepositionedFormItemBinding)bind(component, view, R.layout.prepositioned_form_item);
  }
}
