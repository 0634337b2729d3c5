/*
 * Holds typed references to the thirteen views of R.layout.leitner_layout_back and fifteen
 * bindable variables. One view is a nested binding for an included block. The variables are two
 * WordCard values, two ints, two flags, a colour converter and eight Runnable actions. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which returns the concrete
 * subclass that implements every abstract setter. Values come in only through the setters. Each
 * getter reads back the protected m-field the subclass stored, so it reports the last value set,
 * not what the views show.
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
 * Typed view holder for the leitner_layout_back layout: its views as final fields and its variables, which
 * the Impl binds.
 */
public abstract class LeitnerLayoutBackBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference taken from it
   * stays valid for the life of the binding. The non-null mark rests on the layout containing
   * every one of these views.
   */
  @NonNull
  public final android.widget.RelativeLayout button1Container;

  @NonNull
  public final android.widget.RelativeLayout button2Container;

  @NonNull
  public final android.widget.RelativeLayout button3Container;

  @NonNull
  public final android.widget.RelativeLayout button4Container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buttonKnew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buttonKnewCompletely;

  @NonNull
  public final android.widget.RelativeLayout dicContainerBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dontKnew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fairlyKnew;

  /**
   * mainTranslation is a binding of its own rather than a view: the included block's views and
   * variables are reached through it, not through fields of this class.
   */
  @NonNull
  public final com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBinding mainTranslation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView stats;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView translationsList;

  @NonNull
  public final android.widget.RelativeLayout voiceContainerBack;

  /**
   * Until a setter runs, each bindable field holds its Java default (null, false or 0); the fields
   * are protected so that only the implementing subclass writes them.
   */
  @Bindable
  protected java.lang.Runnable mTurnOver;

  /**
   * mCard and mCurrentCard are separate variables of the same type; setting one leaves the other
   * untouched, so a caller that wants both updated sets both.
   */
  @Bindable
  protected com.obnera.data.vocab.model.WordCard mCard;

  @Bindable
  protected java.lang.Runnable mMarkAsLearnt;

  @Bindable
  protected java.lang.Runnable mMarkAsNotCompletelyLearnt;

  @Bindable
  protected java.lang.Runnable mRead;

  @Bindable
  protected boolean mIsDictionaryEnabled;

  @Bindable
  protected com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected boolean mIsReverseEnabled;

  @Bindable
  protected java.lang.Runnable mMarkAsCompletelyLearnt;

  /**
   * mTotal and mSeen are independent ints and nothing here checks one against the other, so any
   * range between them, such as seen not exceeding total, is up to the caller.
   */
  @Bindable
  protected int mTotal;

  @Bindable
  protected com.obnera.data.vocab.model.WordCard mCurrentCard;

  @Bindable
  protected java.lang.Runnable mGoToDictionary;

  @Bindable
  protected int mSeen;

  @Bindable
  protected java.lang.Runnable mMarkAsNotLearnt;

  @Bindable
  protected java.lang.Runnable mRemoveCard;

  /**
   * The views arrive in the string order of their ids. Six are RelativeLayouts and five are
   * AppCompatTextViews, so passing two of the same type in swapped places still compiles yet wires
   * each field to the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LeitnerLayoutBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout button1Container, android.widget.RelativeLayout button2Container, android.widget.RelativeLayout button3Container, android.widget.RelativeLayout button4Container, androidx.appcompat.widget.AppCompatTextView buttonKnew, androidx.appcompat.widget.AppCompatTextView buttonKnewCompletely, android.widget.RelativeLayout dicContainerBack, androidx.appcompat.widget.AppCompatTextView dontKnew, androidx.appcompat.widget.AppCompatTextView fairlyKnew, com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBinding mainTranslation, androidx.appcompat.widget.AppCompatTextView stats, androidx.recyclerview.widget.RecyclerView translationsList, android.widget.RelativeLayout voiceContainerBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1Container = button1Container;
    this.button2Container = button2Container;
    this.button3Container = button3Container;
    this.button4Container = button4Container;
    this.buttonKnew = buttonKnew;
    this.buttonKnewCompletely = buttonKnewCompletely;
    this.dicContainerBack = dicContainerBack;
    this.dontKnew = dontKnew;
    this.fairlyKnew = fairlyKnew;
    this.mainTranslation = mainTranslation;
    this.stats = stats;
    this.translationsList = translationsList;
    this.voiceContainerBack = voiceContainerBack;
  }

  /**
   * Every setter is abstract and the getter beside it is concrete: the subclass decides how a new
   * value reaches the views, while the getter only returns what was stored, including a null
   * Runnable.
   */
  public abstract void setTurnOver(@Nullable java.lang.Runnable TurnOver);

  @Nullable
  public java.lang.Runnable getTurnOver() {
    return mTurnOver;
  }

  public abstract void setCard(@Nullable com.obnera.data.vocab.model.WordCard Card);

  @Nullable
  public com.obnera.data.vocab.model.WordCard getCard() {
    return mCard;
  }

  public abstract void setMarkAsLearnt(@Nullable java.lang.Runnable MarkAsLearnt);

  @Nullable
  public java.lang.Runnable getMarkAsLearnt() {
    return mMarkAsLearnt;
  }

  public abstract void setMarkAsNotCompletelyLearnt(@Nullable java.lang.Runnable MarkAsNotCompletelyLearnt);

  @Nullable
  public java.lang.Runnable getMarkAsNotCompletelyLearnt() {
    return mMarkAsNotCompletelyLearnt;
  }

  public abstract void setRead(@Nullable java.lang.Runnable Read);

  @Nullable
  public java.lang.Runnable getRead() {
    return mRead;
  }

  public abstract void setIsDictionaryEnabled(boolean IsDictionaryEnabled);

  public boolean getIsDictionaryEnabled() {
    return mIsDictionaryEnabled;
  }

  public abstract void setColorConverter(@Nullable com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter ColorConverter);

  @Nullable
  public com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter getColorConverter() {
    return mColorConverter;
  }

  public abstract void setIsReverseEnabled(boolean IsReverseEnabled);

  public boolean getIsReverseEnabled() {
    return mIsReverseEnabled;
  }

  public abstract void setMarkAsCompletelyLearnt(@Nullable java.lang.Runnable MarkAsCompletelyLearnt);

  @Nullable
  public java.lang.Runnable getMarkAsCompletelyLearnt() {
    return mMarkAsCompletelyLearnt;
  }

  public abstract void setTotal(int Total);

  public int getTotal() {
    return mTotal;
  }

  public abstract void setCurrentCard(@Nullable com.obnera.data.vocab.model.WordCard CurrentCard);

  @Nullable
  public com.obnera.data.vocab.model.WordCard getCurrentCard() {
    return mCurrentCard;
  }

  public abstract void setGoToDictionary(@Nullable java.lang.Runnable GoToDictionary);

  @Nullable
  public java.lang.Runnable getGoToDictionary() {
    return mGoToDictionary;
  }

  public abstract void setSeen(int Seen);

  public int getSeen() {
    return mSeen;
  }

  public abstract void setMarkAsNotLearnt(@Nullable java.lang.Runnable MarkAsNotLearnt);

  @Nullable
  public java.lang.Runnable getMarkAsNotLearnt() {
    return mMarkAsNotLearnt;
  }

  public abstract void setRemoveCard(@Nullable java.lang.Runnable RemoveCard);

  @Nullable
  public java.lang.Runnable getRemoveCard() {
    return mRemoveCard;
  }

  /**
   * Inflates with the default binding component from DataBindingUtil; attachToRoot true adds the
   * new root to root, while false only borrows root for layout parameters.
   */
  @NonNull
  public static LeitnerLayoutBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the layout root comes back detached and without parent layout parameters, ready
   * to be added to a container later.
   */
  @NonNull
  public static LeitnerLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from R.layout.leitner_layout_back; the result is cast to this
   * type, so the view passed must be the root of that layout.
   */
  public static LeitnerLayoutBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads let a caller supply its own binding component, null allowed; the other
   * factory methods here funnel into these with the default one.
   */
  @Deprecated
  @NonNull
  public static LeitnerLayoutBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeitnerLayoutBackBinding>inflateInternal(inflater, R.layout.leitner_layout_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeitnerLayoutBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeitnerLayoutBackBinding>inflateInternal(inflater, R.layout.leitner_layout_back, null, false, component);
  }

  @Deprecated
  public static LeitnerLayoutBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeitnerLayoutBackBinding)bind(component, view, R.layout.leitner_layout_back);
  }
}
