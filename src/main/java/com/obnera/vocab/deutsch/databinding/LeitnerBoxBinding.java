/*
 * Keeps the four inputs of one Leitner box (label, card count, tap action and arrow flag) as
 * @Bindable fields that are read through getters. The setters are left abstract for a concrete
 * subclass. Instances come from inflate or bind, always against R.layout.leitner_box, and the
 * caller sets the values afterwards.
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
 * Typed view holder for the leitner_box layout, one of the five boxes of the Leitner screen: its
 * number, how many cards it holds, the arrow marking the current box and the tap that lists its
 * cards.
 */
public abstract class LeitnerBoxBinding extends ViewDataBinding {
  /**
   * A String, so the caller chooses the label text; LeitnerBoxBindingImpl puts it into the
   * TextView unchanged.
   */
  @Bindable
  protected java.lang.String mBoxNumber;

  /**
   * A primitive that reads 0 until a setter stores a count.
   */
  @Bindable
  protected int mCardsCount;

  @Bindable
  protected java.lang.Runnable mShowCards;

  /**
   * Reads false until a setter stores true.
   */
  @Bindable
  protected boolean mArrowVisibility;


  protected LeitnerBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBoxNumber(@Nullable java.lang.String BoxNumber);

  @Nullable
  public java.lang.String getBoxNumber() {
    return mBoxNumber;
  }

  public abstract void setCardsCount(int CardsCount);

  public int getCardsCount() {
    return mCardsCount;
  }

  public abstract void setShowCards(@Nullable java.lang.Runnable ShowCards);

  @Nullable
  public java.lang.Runnable getShowCards() {
    return mShowCards;
  }

  public abstract void setArrowVisibility(boolean ArrowVisibility);

  public boolean getArrowVisibility() {
    return mArrowVisibility;
  }

  @NonNull
  public static LeitnerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so it ends in the deprecated overload that
    // inflates R.layout.leitner_box.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeitnerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout parameters are not applied until
    // it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from leitner_box instead of inflating again.
   */
  public static LeitnerBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeitnerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LeitnerBoxBinding>inflateInternal(inflater, R.layout.leitner_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeitnerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeitnerBoxBinding>inflateInternal(inflater, R.layout.leitner_box, null, false, component);
  }

  @Deprecated
  public static LeitnerBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeitnerBoxBinding)bind(component, view, R.layout.leitner_box);
  }
}
