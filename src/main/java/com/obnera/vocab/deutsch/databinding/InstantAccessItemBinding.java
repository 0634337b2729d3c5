/*
 * Keeps the four inputs of one instant-access button as @Bindable fields with public getters and
 * leaves the setters abstract for a concrete subclass. Callers first get an instance from inflate
 * or bind. Both always use R.layout.instant_access_item. Callers then hand the values in through
 * the setters, and each getter only reads back what was last stored.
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

import com.obnera.data.vocab.model.Translation;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;

/**
 * Binding for an instant_access_item: the numbered button of one translation, in the colour of
 * its part of speech; tapping it runs scrollToTranslation.
 */
public abstract class InstantAccessItemBinding extends ViewDataBinding {
  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  /**
   * A primitive, so it reads 0 until a subclass stores a value and the getter never returns null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected Runnable mScrollToTranslation;

  @Bindable
  protected Translation mTranslation;

  protected InstantAccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  @Nullable
  public PartOfSpeechToColorConverter getColorConverter() {
    return mColorConverter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setScrollToTranslation(@Nullable Runnable scrollToTranslation);

  @Nullable
  public Runnable getScrollToTranslation() {
    return mScrollToTranslation;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  /**
   * Passes DataBindingUtil's default component, so both public inflate paths end in a deprecated
   * overload below.
   */
  @NonNull
  public static InstantAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static InstantAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantAccessItemBinding>inflateInternal(inflater, R.layout.instant_access_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and its top element's layout
   * parameters are not applied until it is added to a parent.
   */
  @NonNull
  public static InstantAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstantAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstantAccessItemBinding>inflateInternal(inflater, R.layout.instant_access_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from instant_access_item instead of inflating a new one.
   */
  public static InstantAccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantAccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstantAccessItemBinding)bind(component, view, R.layout.instant_access_item);
  }
}
