/*
 * Gives typed access to the views of the difficulty_item layout: three TextViews, two
 * RelativeLayouts and a plain View. It also declares three bindable values: a Runnable action, an
 * int hardness level and a selected flag. The getters read the protected fields, while the
 * abstract setters leave storing values and updating views to a subclass. Every static inflate and
 * bind overload resolves to R.layout.difficulty_item, using DataBindingUtil's default component
 * when none is given.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

public abstract class DifficultyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView first;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final TextView level;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView second;

  /**
   * The action is null until setAction stores a Runnable, so getAction may return null.
   */
  @Bindable
  protected Runnable mAction;

  /**
   * The hardness level is 0 until setHardnessLevel runs; this class puts no range on it.
   */
  @Bindable
  protected int mHardnessLevel;

  /**
   * The selected flag defaults to false, so a new item reads as not selected until setIsSelected
   * is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * The arguments follow alphabetical field order; first, level and second are all TextViews, so
   * passing them in the wrong order would still compile.
   */
  protected DifficultyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, RelativeLayout image, TextView level, View line, RelativeLayout parent,
      TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.image = image;
    this.level = level;
    this.line = line;
    this.parent = parent;
    this.second = second;
  }

  @Nullable
  public Runnable getAction() {
    return mAction;
  }

  public abstract void setAction(@Nullable Runnable action);

  public int getHardnessLevel() {
    return mHardnessLevel;
  }

  public abstract void setHardnessLevel(int hardnessLevel);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsSelected(boolean isSelected);

  @NonNull
  public static DifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DifficultyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DifficultyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the path the non-deprecated three-argument inflate uses, with the default component
    // filled in.
    return ViewDataBinding.<DifficultyItemBinding>inflateInternal(inflater, R.layout.difficulty_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DifficultyItemBinding>inflateInternal(inflater, R.layout.difficulty_item, null, false, component);
  }

  @Deprecated
  public static DifficultyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from difficulty_item, the layout id passed
    // to bind.
    return (DifficultyItemBinding)bind(component, view, R.layout.difficulty_item);
  }
}
