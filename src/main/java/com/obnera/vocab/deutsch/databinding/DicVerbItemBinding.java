/*
 * Declares the binding contract for the dic_verb_item layout: the verb, its Conjugator, a
 * translated title, an index, display flags, a colour converter and Runnable actions, each with a
 * getter. The setters are abstract, so the concrete subclass stores each value and schedules the
 * view update. The static inflate and bind methods build an instance from the layout resource or
 * from an existing view. They use DataBindingUtil's default component when none is given.
 */
package com.obnera.vocab.deutsch.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.data.vocab.model.util.Conjugator;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;

public abstract class DicVerbItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed as a field; the subclass passes it in after mapping the layout.
   */
  @NonNull
  public final TextView verbTextConjugationTitle;

  /**
   * The variables are protected so the subclass can write them in its setters and read them back
   * when it rebinds; the getters return them as stored.
   */
  @Bindable
  protected Runnable mAddToLeitner;

  @Bindable
  protected Verb mTranslation;

  @Bindable
  protected Runnable mAddToFavorite;

  /**
   * The index and both booleans are primitives, so they read as 0 and false until they are set.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected Runnable mPurchase;

  @Bindable
  protected Conjugator mConjugator;

  @Bindable
  protected Spannable mTranslatedTitle;

  @Bindable
  protected boolean mIsDescriptionLocked;

  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected boolean mIsInLeitner;

  protected DicVerbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verbTextConjugationTitle) {
    // _localFieldCount is the number of observed fields the base class tracks;
    // DicVerbItemBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.verbTextConjugationTitle = verbTextConjugationTitle;
  }

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  @Nullable
  public Runnable getAddToLeitner() {
    return mAddToLeitner;
  }

  public abstract void setTranslation(@Nullable Verb translation);

  @Nullable
  public Verb getTranslation() {
    return mTranslation;
  }

  public abstract void setAddToFavorite(@Nullable Runnable addToFavorite);

  @Nullable
  public Runnable getAddToFavorite() {
    return mAddToFavorite;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setPurchase(@Nullable Runnable purchase);

  @Nullable
  public Runnable getPurchase() {
    return mPurchase;
  }

  public abstract void setConjugator(@Nullable Conjugator conjugator);

  @Nullable
  public Conjugator getConjugator() {
    return mConjugator;
  }

  public abstract void setTranslatedTitle(@Nullable Spannable translatedTitle);

  @Nullable
  public Spannable getTranslatedTitle() {
    return mTranslatedTitle;
  }

  public abstract void setIsDescriptionLocked(boolean isDescriptionLocked);

  public boolean getIsDescriptionLocked() {
    return mIsDescriptionLocked;
  }

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  @Nullable
  public PartOfSpeechToColorConverter getColorConverter() {
    return mColorConverter;
  }

  public abstract void setIsInLeitner(boolean isInLeitner);

  public boolean getIsInLeitner() {
    return mIsInLeitner;
  }

  @NonNull
  public static DicVerbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, passing whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DicVerbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new row is not added
    // to it.
    return ViewDataBinding.<DicVerbItemBinding>inflateInternal(inflater, R.layout.dic_verb_item, root, attachToRoot, component);
  }

  @NonNull
  public static DicVerbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DicVerbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DicVerbItemBinding>inflateInternal(inflater, R.layout.dic_verb_item, null, false, component);
  }

  public static DicVerbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DicVerbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from dic_verb_item; the cast assumes the binding found for that
    // view is of this type.
    return (DicVerbItemBinding)bind(component, view, R.layout.dic_verb_item);
  }
}
