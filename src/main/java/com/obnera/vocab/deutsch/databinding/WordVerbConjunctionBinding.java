/*
 * Declares the binding for the verb conjugation table. It holds public references to the six text
 * views that show the singular and plural verb forms for each person, and one bindable Conjugator
 * that supplies both those forms and the matching pronouns. setConjugator is abstract so that the
 * subclass can record the change and rebind. The static inflate and bind overloads lead to the
 * deprecated ones that take a binding component, using the default component when none is passed.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.util.Conjugator;
import com.obnera.vocab.deutsch.R;

public abstract class WordVerbConjunctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView verbTextFirstPersonPlural;

  @NonNull
  public final TextView verbTextFirstPersonSingular;

  @NonNull
  public final TextView verbTextSecondPersonPlural;

  @NonNull
  public final TextView verbTextSecondPersonSingular;

  @NonNull
  public final TextView verbTextThirdPersonPlural;

  @NonNull
  public final TextView verbTextThirdPersonSingular;

  /**
   * Nullable; when it is null, the subclass sets every pronoun and verb cell to null text.
   */
  @Bindable
  protected Conjugator mConjugator;

  /**
   * The arguments follow the field order, plural before singular for each person, which matches
   * how the subclass takes them from its bindings array.
   */
  protected WordVerbConjunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verbTextFirstPersonPlural, TextView verbTextFirstPersonSingular,
      TextView verbTextSecondPersonPlural, TextView verbTextSecondPersonSingular,
      TextView verbTextThirdPersonPlural, TextView verbTextThirdPersonSingular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verbTextFirstPersonPlural = verbTextFirstPersonPlural;
    this.verbTextFirstPersonSingular = verbTextFirstPersonSingular;
    this.verbTextSecondPersonPlural = verbTextSecondPersonPlural;
    this.verbTextSecondPersonSingular = verbTextSecondPersonSingular;
    this.verbTextThirdPersonPlural = verbTextThirdPersonPlural;
    this.verbTextThirdPersonSingular = verbTextThirdPersonSingular;
  }

  public abstract void setConjugator(@Nullable Conjugator conjugator);

  @Nullable
  public Conjugator getConjugator() {
    return mConjugator;
  }

  /**
   * Inflates R.layout.word_verb_conjunction; when attachToRoot is false, the root only supplies
   * layout parameters.
   */
  @NonNull
  public static WordVerbConjunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordVerbConjunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordVerbConjunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordVerbConjunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordVerbConjunctionBinding>inflateInternal(inflater, R.layout.word_verb_conjunction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordVerbConjunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordVerbConjunctionBinding>inflateInternal(inflater, R.layout.word_verb_conjunction, null, false, component);
  }

  /**
   * Binds view against R.layout.word_verb_conjunction and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static WordVerbConjunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordVerbConjunctionBinding)bind(component, view, R.layout.word_verb_conjunction);
  }
}
