/*
 * Gives typed access to the word_header_inc layout. It exposes the pronunciation text, the
 * single-card label and the title container, and holds four bindable values: a WordCard, a
 * PartOfSpeechToColorConverter, a Runnable and a page count. Setters are abstract so a subclass
 * decides which changes trigger a rebind, and each getter returns its stored field. The static
 * inflate and bind overloads all pass this layout's id to ViewDataBinding, and the short forms add
 * DataBindingUtil's default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;

public abstract class WordHeaderIncBinding extends ViewDataBinding {
  @NonNull
  public final TextView Pronounciation;

  @NonNull
  public final TextView oneCardText;

  @NonNull
  public final LinearLayout wordTextTitleContainer;

  @Bindable
  protected WordCard mCard;

  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected Runnable mFavorite;

  /**
   * A primitive, so it reads 0 until setTotalPage runs, unlike the other three, which start null.
   */
  @Bindable
  protected int mTotalPage;

  /**
   * The three views are found by the subclass and passed in, so these final fields are set once.
   */
  protected WordHeaderIncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Pronounciation, TextView oneCardText, LinearLayout wordTextTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Pronounciation = Pronounciation;
    this.oneCardText = oneCardText;
    this.wordTextTitleContainer = wordTextTitleContainer;
  }

  /**
   * A null card is accepted; the subclass then shows an empty pronunciation and no titles.
   */
  public abstract void setCard(@Nullable WordCard card);

  @Nullable
  public WordCard getCard() {
    return mCard;
  }

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  @Nullable
  public PartOfSpeechToColorConverter getColorConverter() {
    return mColorConverter;
  }

  public abstract void setFavorite(@Nullable Runnable favorite);

  @Nullable
  public Runnable getFavorite() {
    return mFavorite;
  }

  public abstract void setTotalPage(int totalPage);

  public int getTotalPage() {
    return mTotalPage;
  }

  @NonNull
  public static WordHeaderIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordHeaderIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordHeaderIncBinding>inflateInternal(inflater, R.layout.word_header_inc, root, attachToRoot, component);
  }

  @NonNull
  public static WordHeaderIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordHeaderIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<WordHeaderIncBinding>inflateInternal(inflater, R.layout.word_header_inc, null, false, component);
  }

  public static WordHeaderIncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordHeaderIncBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (WordHeaderIncBinding)bind(component, view, R.layout.word_header_inc);
  }
}
