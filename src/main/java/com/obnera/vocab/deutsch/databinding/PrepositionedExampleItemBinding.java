/*
 * Declares the example row's one public view and its two bindable values, and gives static
 * factories that either inflate R.layout.prepositioned_example_item or attach to a view already
 * inflated from it. Every factory passes through the data binding runtime, which builds the
 * concrete subclass. The abstract setters leave to that subclass the work of turning stored values
 * into view updates.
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

import com.obnera.data.vocab.model.PrepositionedFormExample;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;

/**
 * Binding for a prepositioned_example_item: an example of a prepositioned form and its
 * translation; tapping the speaker runs read.
 */
public abstract class PrepositionedExampleItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the example text view directly. The subclass passes it in from its
   * mapped views when it is constructed.
   */
  @NonNull
  public final GetWordTextView exampleText;

  @Bindable
  protected PrepositionedFormExample mExample;

  /**
   * Read only when a click arrives, not when the listener is attached, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected Runnable mRead;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass shown
   * passes 0.
   */
  protected PrepositionedExampleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GetWordTextView exampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleText = exampleText;
  }

  /**
   * Implementations store the value in mExample and schedule a rebind so both text views follow
   * it.
   */
  public abstract void setExample(@Nullable PrepositionedFormExample example);

  @Nullable
  public PrepositionedFormExample getExample() {
    return mExample;
  }

  public abstract void setRead(@Nullable Runnable read);

  @Nullable
  public Runnable getRead() {
    return mRead;
  }

  /**
   * Uses the app-wide default component. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static PrepositionedExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. The other inflate overloads end here or in the
   * parentless variant.
   */
  @Deprecated
  @NonNull
  public static PrepositionedExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrepositionedExampleItemBinding>inflateInternal(inflater, R.layout.prepositioned_example_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrepositionedExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static PrepositionedExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrepositionedExampleItemBinding>inflateInternal(inflater, R.layout.prepositioned_example_item, null, false, component);
  }

  /**
   * The view must have been inflated from prepositioned_example_item, because that layout id is
   * what the runtime checks against.
   */
  public static PrepositionedExampleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrepositionedExampleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrepositionedExampleItemBinding)bind(component, view, R.layout.prepositioned_example_item);
  }
}
