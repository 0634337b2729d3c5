/*
 * Gives typed access to the two title text views of the word_title_frag layout and holds a
 * Category and a SubCategory for the layout's expressions to read. Instances come from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding so the binding class for
 * this layout is built. The abstract setters must be supplied by a concrete subclass, while the
 * getters just return the stored fields.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.R;

import me.grantland.widget.AutofitTextView;

public abstract class WordTitleFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordGroupDeTitle;

  @NonNull
  public final AutofitTextView wordGroupTitle;

  /**
   * Backing fields for the two layout variables, returned as stored by the getters; both may be
   * null.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected SubCategory mSubCategory;

  /**
   * Stores the two views the subclass has located, after the base class has taken the root view
   * and the count of observed fields.
   */
  protected WordTitleFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordGroupDeTitle, AutofitTextView wordGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordGroupDeTitle = wordGroupDeTitle;
    this.wordGroupTitle = wordGroupTitle;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setSubCategory(@Nullable SubCategory subCategory);

  @Nullable
  public SubCategory getSubCategory() {
    return mSubCategory;
  }

  /**
   * Inflates with the default DataBindingComponent; root supplies layout params and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static WordTitleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordTitleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordTitleFragBinding>inflateInternal(inflater, R.layout.word_title_frag, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout params until it is placed in a
   * container.
   */
  @NonNull
  public static WordTitleFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordTitleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordTitleFragBinding>inflateInternal(inflater, R.layout.word_title_frag, null, false, component);
  }

  /**
   * Binds an already inflated word_title_frag view through the default component; the overload
   * below casts the base result to this type.
   */
  public static WordTitleFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordTitleFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordTitleFragBinding)bind(component, view, R.layout.word_title_frag);
  }
}
