/*
 * Gives typed access to the word_example_item layout: one exposed text view for the example
 * sentence, plus two bindable values, an Example and a Runnable for reading it. Setters are
 * abstract so a subclass can mark what changed and schedule a rebind, while the getters just
 * return the stored fields. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout's id, and the shorter forms supply DataBindingUtil's default component.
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

import com.obnera.data.vocab.model.Example;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;

public abstract class WordExampleItemBinding extends ViewDataBinding {
  @NonNull
  public final GetWordTextView wordTextExample;

  @Bindable
  protected Example mExample;

  @Bindable
  protected Runnable mRead;

  /**
   * The text view arrives already located in the inflated tree, so the final field is assigned
   * exactly once here.
   */
  protected WordExampleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GetWordTextView wordTextExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordTextExample = wordTextExample;
  }

  public abstract void setExample(@Nullable Example example);

  @Nullable
  public Example getExample() {
    return mExample;
  }

  public abstract void setRead(@Nullable Runnable read);

  @Nullable
  public Runnable getRead() {
    return mRead;
  }

  @NonNull
  public static WordExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordExampleItemBinding>inflateInternal(inflater, R.layout.word_example_item, root, attachToRoot, component);
  }

  @NonNull
  public static WordExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<WordExampleItemBinding>inflateInternal(inflater, R.layout.word_example_item, null, false, component);
  }

  public static WordExampleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordExampleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists from this layout instead of inflating a new one.
    return (WordExampleItemBinding)bind(component, view, R.layout.word_example_item);
  }
}
