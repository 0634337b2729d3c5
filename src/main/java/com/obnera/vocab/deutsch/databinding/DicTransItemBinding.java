/*
 * Declares the bindable state of one translation row and keeps direct references to nine views
 * that screen code fills itself, such as the chip groups and the two RecyclerViews; a concrete
 * binding passes these to the constructor and they never change. The bindable fields are actions
 * (Runnables), flags that switch parts of the row, and the data to show. Setters are abstract so
 * the concrete binding can mark what changed, while getters return the stored field as is. The
 * static methods inflate or bind the dic_trans_item layout.
 */
package com.obnera.vocab.deutsch.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Translation;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for a dic_trans_item row: one translation of the dictionary word, its header in the
 * colour of its part of speech, description, verb conjugation and the lists the screen fills
 * (attributes, synonyms, antonyms, prepositioned forms, examples).
 */
public abstract class DicTransItemBinding extends ViewDataBinding {
  /**
   * The views are public finals so screen code can reach them without findViewById; each is set
   * once in the constructor and is non-null.
   */
  @NonNull
  public final ImageView addToLeitner;

  @NonNull
  public final TextView antonym;

  @NonNull
  public final ChipGroup antonymChips;

  @NonNull
  public final ChipGroup attrChips;

  @NonNull
  public final RecyclerView prepositionedForm;

  @NonNull
  public final TextView synonym;

  @NonNull
  public final ChipGroup synonymChips;

  @NonNull
  public final RecyclerView wordListExamples;

  @NonNull
  public final ImageView wordTranslationFavorite;

  @Bindable
  protected Runnable mAddToFavorite;

  @Bindable
  protected Runnable mAddToLeitner;

  /**
   * Supplies the header colour from the translation's part of speech; because it is a row
   * variable, each row can be given its own converter.
   */
  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected int mIndex;

  /**
   * The boolean flags start false and the index starts at 0 until their setters are called.
   */
  @Bindable
  protected boolean mIsConjugated;

  @Bindable
  protected boolean mIsDescriptionLocked;

  @Bindable
  protected boolean mIsInLeitner;

  @Bindable
  protected boolean mIsVerb;

  @Bindable
  protected Runnable mPurchase;

  @Bindable
  protected Runnable mShowAllConjugations;

  /**
   * Held as a Spannable so styled spans in the translated title can be shown.
   */
  @Bindable
  protected Spannable mTranslatedTitle;

  @Bindable
  protected Translation mTranslation;

  /**
   * The view arguments are stored in the order declared above, and a concrete binding must match
   * them by name, since several share a type (three ChipGroups, two RecyclerViews, two
   * ImageViews).
   */
  protected DicTransItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToLeitner,
      TextView antonym,
      ChipGroup antonymChips,
      ChipGroup attrChips,
      RecyclerView prepositionedForm,
      TextView synonym,
      ChipGroup synonymChips,
      RecyclerView wordListExamples,
      ImageView wordTranslationFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLeitner = addToLeitner;
    this.antonym = antonym;
    this.antonymChips = antonymChips;
    this.attrChips = attrChips;
    this.prepositionedForm = prepositionedForm;
    this.synonym = synonym;
    this.synonymChips = synonymChips;
    this.wordListExamples = wordListExamples;
    this.wordTranslationFavorite = wordTranslationFavorite;
  }

  public abstract void setAddToFavorite(@Nullable Runnable addToFavorite);

  @Nullable
  public Runnable getAddToFavorite() {
    return mAddToFavorite;
  }

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  @Nullable
  public Runnable getAddToLeitner() {
    return mAddToLeitner;
  }

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  @Nullable
  public PartOfSpeechToColorConverter getColorConverter() {
    return mColorConverter;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setIsConjugated(boolean isConjugated);

  public boolean getIsConjugated() {
    return mIsConjugated;
  }

  public abstract void setIsDescriptionLocked(boolean isDescriptionLocked);

  public boolean getIsDescriptionLocked() {
    return mIsDescriptionLocked;
  }

  public abstract void setIsInLeitner(boolean isInLeitner);

  public boolean getIsInLeitner() {
    return mIsInLeitner;
  }

  public abstract void setIsVerb(boolean isVerb);

  public boolean getIsVerb() {
    return mIsVerb;
  }

  public abstract void setPurchase(@Nullable Runnable purchase);

  @Nullable
  public Runnable getPurchase() {
    return mPurchase;
  }

  public abstract void setShowAllConjugations(@Nullable Runnable showAllConjugations);

  @Nullable
  public Runnable getShowAllConjugations() {
    return mShowAllConjugations;
  }

  public abstract void setTranslatedTitle(@Nullable Spannable translatedTitle);

  @Nullable
  public Spannable getTranslatedTitle() {
    return mTranslatedTitle;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  /**
   * Inflates dic_trans_item with the default binding component; root supplies layout params and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static DicTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DicTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DicTransItemBinding>inflateInternal(inflater, R.layout.dic_trans_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and takes no parent layout params.
   */
  @NonNull
  public static DicTransItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DicTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DicTransItemBinding>inflateInternal(inflater, R.layout.dic_trans_item, null, false, component);
  }

  /**
   * Binds a view already inflated from dic_trans_item; the cast assumes the view came from that
   * layout.
   */
  public static DicTransItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DicTransItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DicTransItemBinding)bind(component, view, R.layout.dic_trans_item);
  }
}
