/*
 * Gives typed access to the word_noun_moreinfo layout. It exposes the form-title text view and
 * holds a Noun plus three Runnables: readFemaleForm, readGenetiveForm and readPluralForm. Setters
 * are abstract so a subclass can mark changes and request a rebind, and each getter simply returns
 * its stored field. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and the short forms supply DataBindingUtil's default component.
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

import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.vocab.deutsch.R;

public abstract class WordNounMoreinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nounTextFormTitle;

  /**
   * Each of the three callbacks stays null until its setter runs, and its getter returns null
   * until then.
   */
  @Bindable
  protected Runnable mReadFemaleForm;

  @Bindable
  protected Runnable mReadGenetiveForm;

  @Bindable
  protected Runnable mReadPluralForm;

  /**
   * Null until setTranslation is called, so getTranslation may return null.
   */
  @Bindable
  protected Noun mTranslation;

  /**
   * The title view comes in already located from the inflated tree, so this final field is
   * assigned exactly once.
   */
  protected WordNounMoreinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nounTextFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nounTextFormTitle = nounTextFormTitle;
  }

  public abstract void setReadFemaleForm(@Nullable Runnable readFemaleForm);

  @Nullable
  public Runnable getReadFemaleForm() {
    return mReadFemaleForm;
  }

  public abstract void setReadGenetiveForm(@Nullable Runnable readGenetiveForm);

  @Nullable
  public Runnable getReadGenetiveForm() {
    return mReadGenetiveForm;
  }

  public abstract void setReadPluralForm(@Nullable Runnable readPluralForm);

  @Nullable
  public Runnable getReadPluralForm() {
    return mReadPluralForm;
  }

  public abstract void setTranslation(@Nullable Noun translation);

  @Nullable
  public Noun getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static WordNounMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping all inflation on
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordNounMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordNounMoreinfoBinding>inflateInternal(inflater, R.layout.word_noun_moreinfo, root, attachToRoot, component);
  }

  @NonNull
  public static WordNounMoreinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordNounMoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<WordNounMoreinfoBinding>inflateInternal(inflater, R.layout.word_noun_moreinfo, null, false, component);
  }

  public static WordNounMoreinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordNounMoreinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists from this layout instead of inflating a new one.
    return (WordNounMoreinfoBinding)bind(component, view, R.layout.word_noun_moreinfo);
  }
}
