/*
 * Declares the variables of the verb more-info layout and the static inflate and bind helpers that
 * create its binding. The setters are abstract and are implemented by WordVerbMoreinfoBindingImpl.
 * Each @Bindable field is written by those setters, and the Runnable fields hold actions run when
 * a row or the conjugations link is clicked.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;

/**
 * Binding for the word_verb_moreinfo layout: the forms of a verb, each with a callback that reads it aloud.
 */
public abstract class WordVerbMoreinfoBinding extends ViewDataBinding {
  /**
   * Run by a click on the past-form row; setting it does not cause a rebind.
   */
  @Bindable
  protected Runnable mReadPastForm;

  @Bindable
  protected Runnable mReadPresentParticipleForm;

  @Bindable
  protected Runnable mReadFullPastParticipleForm;

  /**
   * The verb whose forms fill the rows; getTranslation returns it, or null before the first set.
   */
  @Bindable
  protected Verb mTranslation;

  /**
   * Passed with the verb to Verb.getFullPastPartizip to build the full past participle row.
   */
  @Bindable
  protected AppLang mAppLang;

  /**
   * When true, the link to all conjugations is visible.
   */
  @Bindable
  protected boolean mIsConjugated;

  @Bindable
  protected Runnable mShowAllConjugations;

  protected WordVerbMoreinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadPastForm(@Nullable Runnable readPastForm);

  public abstract void setReadPresentParticipleForm(@Nullable Runnable readPresentParticipleForm);

  public abstract void setReadFullPastParticipleForm(@Nullable Runnable readFullPastParticipleForm);

  public abstract void setTranslation(@Nullable Verb translation);

  @Nullable
  public Verb getTranslation() {
    return mTranslation;
  }

  public abstract void setAppLang(@Nullable AppLang appLang);

  public abstract void setIsConjugated(boolean isConjugated);

  public abstract void setShowAllConjugations(@Nullable Runnable showAllConjugations);

  @NonNull
  public static WordVerbMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates word_verb_moreinfo with the default binding component; root and attachToRoot are
    // used as in LayoutInflater.inflate.
    return (WordVerbMoreinfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.word_verb_moreinfo, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WordVerbMoreinfoBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from word_verb_moreinfo, using the default
    // component.
    return (WordVerbMoreinfoBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.word_verb_moreinfo);
  }
}
