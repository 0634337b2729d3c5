/*
 * Declares the bindable state of the flash_card_translation_inc layout (reverse flag, example
 * flag, card and translation) with plain getters. Setters and view updates are left to the
 * subclass. The static factories either inflate the layout or bind a view that is already
 * inflated. The short forms pass the default component from DataBindingUtil to the deprecated
 * forms, which do the work with this layout's resource id.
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
 * Typed view holder for the flash_card_translation_inc layout: a card's translation on the back
 * of a flash card (reversed, the word), with its first example when asked for.
 */
public abstract class FlashCardTranslationIncBinding extends ViewDataBinding {
  /**
   * Chooses which side of the translation the main text shows, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected boolean mIsReverseEnabled;

  /**
   * When true, the subclass shows the translation's first example if one exists.
   */
  @Bindable
  protected boolean mShowExample;

  @Bindable
  protected com.obnera.data.vocab.model.WordCard mCard;

  @Bindable
  protected com.obnera.data.vocab.model.Translation mTranslation;


  protected FlashCardTranslationIncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsReverseEnabled(boolean IsReverseEnabled);

  public boolean getIsReverseEnabled() {
    return mIsReverseEnabled;
  }

  public abstract void setShowExample(boolean ShowExample);

  public boolean getShowExample() {
    return mShowExample;
  }

  public abstract void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card);

  @Nullable
  public com.obnera.data.vocab.model.WordCard getCard() {
    return mCard;
  }

  public abstract void setTranslation(@Nullable com.obnera.data.vocab.model.Translation Translation);

  @Nullable
  public com.obnera.data.vocab.model.Translation getTranslation() {
    return mTranslation;
  }

  /**
   * With attachToRoot true the inflated view is added to root. When root is given it also supplies
   * the layout params.
   */
  @NonNull
  public static FlashCardTranslationIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view has no layout params until it is added somewhere.
   */
  @NonNull
  public static FlashCardTranslationIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from flash_card_translation_inc instead of inflating a new one.
   */
  public static FlashCardTranslationIncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashCardTranslationIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlashCardTranslationIncBinding>inflateInternal(inflater, R.layout.flash_card_translation_inc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlashCardTranslationIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlashCardTranslationIncBinding>inflateInternal(inflater, R.layout.flash_card_translation_inc, null, false, component);
  }

  @Deprecated
  public static FlashCardTranslationIncBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlashCardTranslationIncBinding)bind(component, view, R.layout.flash_card_translation_inc);
  }
}
