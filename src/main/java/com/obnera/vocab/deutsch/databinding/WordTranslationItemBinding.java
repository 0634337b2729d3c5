/*
 * Declares the views and bindable state of the word_translation_item layout. Nine public views are
 * fixed at construction: two included PrepositionedFormItemBinding objects, two chip groups with
 * their labels, an expandable layout and two RecyclerViews. Protected fields hold a spannable
 * title, the Translation, a colour converter, a dictionary callback with its enabled flag, two
 * PrepositionedForm items and an expanded flag. A concrete subclass implements the abstract
 * setters and pushes this state into the views, and inflate and bind obtain an instance with the
 * default binding component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.data.vocab.model.Translation;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * One translation of a word review page: its numbered title, the translation, its examples and,
 * behind "more", its prepositioned forms (the first two inline, the rest in a list).
 */
public abstract class WordTranslationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView antonym;

  @NonNull
  public final ChipGroup antonymChips;

  @NonNull
  public final ExpandableLinearLayout expandable;

  /**
   * item1 and item2 are bindings of included layouts, each with its own views, and pair by name
   * with the mItem1 and mItem2 fields.
   */
  @NonNull
  public final PrepositionedFormItemBinding item1;

  @NonNull
  public final PrepositionedFormItemBinding item2;

  /**
   * Neither this RecyclerView nor wordListExamples gets an adapter in this class.
   */
  @NonNull
  public final RecyclerView prepositionedForm;

  @NonNull
  public final TextView synonym;

  @NonNull
  public final ChipGroup synonymChips;

  @NonNull
  public final RecyclerView wordListExamples;

  /**
   * A Spannable rather than a String, so the title can carry styled spans.
   */
  @Bindable
  protected Spannable mTitle;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected Runnable mGoToDictionary;

  /**
   * A primitive, so it reads false until set.
   */
  @Bindable
  protected boolean mIsDictionaryEnabled;

  @Bindable
  protected PrepositionedForm mItem1;

  @Bindable
  protected PrepositionedForm mItem2;

  /**
   * Also false until set; getIsExpanded returns this field.
   */
  @Bindable
  protected boolean mIsExpanded;

  /**
   * The views arrive already resolved and are stored unchanged; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected WordTranslationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView antonym, ChipGroup antonymChips, ExpandableLinearLayout expandable,
      PrepositionedFormItemBinding item1, PrepositionedFormItemBinding item2,
      RecyclerView prepositionedForm, TextView synonym, ChipGroup synonymChips,
      RecyclerView wordListExamples) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antonym = antonym;
    this.antonymChips = antonymChips;
    this.expandable = expandable;
    this.item1 = item1;
    this.item2 = item2;
    this.prepositionedForm = prepositionedForm;
    this.synonym = synonym;
    this.synonymChips = synonymChips;
    this.wordListExamples = wordListExamples;
  }

  public abstract void setTitle(@Nullable Spannable title);

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    // Reads the field directly, so it returns null until a translation has been stored.
    return mTranslation;
  }

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  public abstract void setGoToDictionary(@Nullable Runnable goToDictionary);

  public abstract void setIsDictionaryEnabled(boolean isDictionaryEnabled);

  public abstract void setItem1(@Nullable PrepositionedForm item1);

  public abstract void setItem2(@Nullable PrepositionedForm item2);

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    // Returns the stored flag; it does not query the ExpandableLinearLayout.
    return mIsExpanded;
  }

  @NonNull
  public static WordTranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal builds the binding registered for
    // word_translation_item.
    return (WordTranslationItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.word_translation_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WordTranslationItemBinding bind(@NonNull View view) {
    // Expects a view inflated from word_translation_item, since that layout id selects the binding
    // class.
    return (WordTranslationItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.word_translation_item);
  }
}
