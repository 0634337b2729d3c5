/*
 * Exposes the word_sentence_page_frag layout as typed view references plus bindable variables: a
 * word card, page counts, a colour converter, a Leitner flag and three click Runnables. Callers
 * get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding so the concrete subclass for this layout comes back. Data then goes in through
 * the abstract setters, whose implementations mark views for refresh. The getters only return the
 * value last stored in the protected m-fields, which the setters write.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.grantland.widget.AutofitTextView;

/**
 * Holds each view the binding code needs by direct reference, marked non-null, so callers can
 * reach them without a findViewById lookup.
 */
public abstract class WordSentencePageFragBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addToLeitner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ImageButton leitnerToggle;

  @NonNull
  public final RelativeLayout listButton;

  @NonNull
  public final TextView oneCardText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton volumeButton;

  @NonNull
  public final ImageButton wordImageFavorite;

  @NonNull
  public final RecyclerView wordListTranslation;

  @NonNull
  public final AutofitTextView wordTextPronunciation;

  @NonNull
  public final LinearLayout wordTextTitleContainer;

  /**
   * Backing fields for the layout variables, each written by its setter in the subclass and
   * returned unchanged by the matching getter; a null Runnable here makes a click on its view do
   * nothing.
   */
  @Bindable
  protected Runnable mAddToLeitner;

  @Bindable
  protected WordCard mCard;

  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  /**
   * The page values are plain ints, so they read as zero until set.
   */
  @Bindable
  protected int mCurrentPage;

  @Bindable
  protected Runnable mFavorite;

  @Bindable
  protected boolean mIsInLeitner;

  @Bindable
  protected Runnable mReadTitle;

  @Bindable
  protected int mTotalPage;

  /**
   * Receives views that the subclass has already located and only stores them; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected WordSentencePageFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addToLeitner, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout layoutHeader, ImageButton leitnerToggle, RelativeLayout listButton,
      TextView oneCardText, Toolbar toolbar, ImageButton volumeButton,
      ImageButton wordImageFavorite, RecyclerView wordListTranslation,
      AutofitTextView wordTextPronunciation, LinearLayout wordTextTitleContainer) {
    // The base class must be set up first, because it owns the root view and the rebind machinery
    // that the setters later use.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLeitner = addToLeitner;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutHeader = layoutHeader;
    this.leitnerToggle = leitnerToggle;
    this.listButton = listButton;
    this.oneCardText = oneCardText;
    this.toolbar = toolbar;
    this.volumeButton = volumeButton;
    this.wordImageFavorite = wordImageFavorite;
    this.wordListTranslation = wordListTranslation;
    this.wordTextPronunciation = wordTextPronunciation;
    this.wordTextTitleContainer = wordTextTitleContainer;
  }

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  @Nullable
  public Runnable getAddToLeitner() {
    return mAddToLeitner;
  }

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

  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setFavorite(@Nullable Runnable favorite);

  @Nullable
  public Runnable getFavorite() {
    return mFavorite;
  }

  public abstract void setIsInLeitner(boolean isInLeitner);

  public boolean getIsInLeitner() {
    return mIsInLeitner;
  }

  public abstract void setReadTitle(@Nullable Runnable readTitle);

  @Nullable
  public Runnable getReadTitle() {
    return mReadTitle;
  }

  public abstract void setTotalPage(int totalPage);

  public int getTotalPage() {
    return mTotalPage;
  }

  /**
   * Inflates with the app-wide default DataBindingComponent; as with LayoutInflater, root supplies
   * layout params and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static WordSentencePageFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordSentencePageFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding build the binding class for this layout, which
    // is why the result can be typed as this class.
    return ViewDataBinding.<WordSentencePageFragBinding>inflateInternal(inflater, R.layout.word_sentence_page_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static WordSentencePageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordSentencePageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordSentencePageFragBinding>inflateInternal(inflater, R.layout.word_sentence_page_frag, null, false, component);
  }

  /**
   * Binds a view that was already inflated from word_sentence_page_frag, using the default
   * component.
   */
  public static WordSentencePageFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordSentencePageFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id, and the cast narrows its result to this layout's
    // binding type.
    return (WordSentencePageFragBinding)bind(component, view, R.layout.word_sentence_page_frag);
  }
}
