/*
 * Declares the bindable state of the adjective more-info layout: one Adjective and six Runnables,
 * one for each spoken form. The state lives in protected fields that a concrete subclass fills
 * through the abstract setters and reads when it binds views. Callers get an instance from inflate
 * or bind, which both use the default binding component, and then pass in the adjective and the
 * callbacks.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.translation.Adjective;
import com.obnera.vocab.deutsch.R;

/**
 * Binding for the word_adjective_moreinfo layout: the forms of a adjective, each with a callback that reads it aloud.
 */
public abstract class WordAdjectiveMoreinfoBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete subclass can read it when a row is tapped; only the translation
   * has a public getter, and the Runnables have none.
   */
  @Bindable
  protected Runnable mReadComparativeForm;

  @Bindable
  protected Runnable mReadSuperlativeForm;

  @Bindable
  protected Runnable mReadSingularMasculineForm;

  @Bindable
  protected Runnable mReadPluralMasculineForm;

  @Bindable
  protected Runnable mReadSingularFeminineForm;

  @Bindable
  protected Runnable mReadPluralFeminineForm;

  /**
   * The only bindable value here with a getter; it returns whatever the subclass last stored.
   */
  @Bindable
  protected Adjective mTranslation;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected WordAdjectiveMoreinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadComparativeForm(@Nullable Runnable readComparativeForm);

  public abstract void setReadSuperlativeForm(@Nullable Runnable readSuperlativeForm);

  public abstract void setReadSingularMasculineForm(@Nullable Runnable readSingularMasculineForm);

  public abstract void setReadPluralMasculineForm(@Nullable Runnable readPluralMasculineForm);

  public abstract void setReadSingularFeminineForm(@Nullable Runnable readSingularFeminineForm);

  public abstract void setReadPluralFeminineForm(@Nullable Runnable readPluralFeminineForm);

  public abstract void setTranslation(@Nullable Adjective translation);

  @Nullable
  public Adjective getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static WordAdjectiveMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal builds the binding registered for
    // word_adjective_moreinfo.
    return (WordAdjectiveMoreinfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.word_adjective_moreinfo, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WordAdjectiveMoreinfoBinding bind(@NonNull View view) {
    // Expects a view inflated from word_adjective_moreinfo, since that layout id selects the
    // binding class.
    return (WordAdjectiveMoreinfoBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.word_adjective_moreinfo);
  }
}
