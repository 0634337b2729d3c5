/*
 * Gives typed access to the views of the dic_translation_links layout: a header text view and a
 * RecyclerView of translation links. Every static inflate or bind entry point ends in a call that
 * names R.layout.dic_translation_links. The ones without a component argument pass
 * DataBindingUtil's default component. Subclasses pass in the two views through the protected
 * constructor.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.vocab.deutsch.R;

public abstract class DicTranslationLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final RecyclerView translationLinksList;

  /**
   * Both view fields are final and set only here, so each binding keeps the same header and list
   * for its whole life.
   */
  protected DicTranslationLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView header, RecyclerView translationLinksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.translationLinksList = translationLinksList;
  }

  @NonNull
  public static DicTranslationLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DicTranslationLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DicTranslationLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DicTranslationLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters to the inflated
    // view; the view is not added to it.
    return ViewDataBinding.<DicTranslationLinksBinding>inflateInternal(inflater, R.layout.dic_translation_links, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DicTranslationLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and gets no layout
    // parameters from one; the caller must add it to a container itself.
    return ViewDataBinding.<DicTranslationLinksBinding>inflateInternal(inflater, R.layout.dic_translation_links, null, false, component);
  }

  @Deprecated
  public static DicTranslationLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dic_translation_links, which is the layout id
    // passed in.
    return (DicTranslationLinksBinding)bind(component, view, R.layout.dic_translation_links);
  }
}
