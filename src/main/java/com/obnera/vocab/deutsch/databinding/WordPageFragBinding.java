/*
 * Holds the views and bindable state of the word_page_frag layout. Ten public views are fixed at
 * construction, including an included header binding and the translation RecyclerView. Protected
 * fields hold the card, the page counters, the mute and Leitner flags, a colour converter and the
 * Runnables for back, share, favourite, mute, read-title and add-to-Leitner. A concrete subclass
 * implements the abstract setters and maps this state onto the views; inflate and bind build an
 * instance with the default binding component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base class of one word review page: the card's header, its translations and the favourite,
 * read-aloud and Leitner buttons.
 */
public abstract class WordPageFragBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addToLeitner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The header is an included layout with its own binding, so its views are reached through this
   * object.
   */
  @NonNull
  public final WordHeaderIncBinding layoutHeader;

  @NonNull
  public final ImageButton leitnerToggle;

  @NonNull
  public final RelativeLayout listButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton volumeButton;

  @NonNull
  public final ImageButton wordImageFavorite;

  /**
   * Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView wordListTranslation;

  @Bindable
  protected WordCard mCard;

  /**
   * mCurrentPage and mTotalPage are plain ints with no range check here, and they read 0 until
   * set.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * A primitive, so it reads false until set; unlike mIsInLeitner, it has no getter.
   */
  @Bindable
  protected boolean mIsMute;

  @Bindable
  protected Runnable mBack;

  @Bindable
  protected int mTotalPage;

  @Bindable
  protected Runnable mShare;

  @Bindable
  protected Runnable mAddToLeitner;

  @Bindable
  protected Runnable mFavorite;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Runnable mMute;

  @Bindable
  protected Runnable mReadTitle;

  @Bindable
  protected PartOfSpeechToColorConverter mColorConverter;

  @Bindable
  protected boolean mIsInLeitner;

  /**
   * The views arrive already resolved and go into the final public fields unchanged;
   * _localFieldCount passes through to ViewDataBinding.
   */
  protected WordPageFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addToLeitner, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      WordHeaderIncBinding layoutHeader, ImageButton leitnerToggle, RelativeLayout listButton,
      Toolbar toolbar, ImageButton volumeButton, ImageButton wordImageFavorite,
      RecyclerView wordListTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLeitner = addToLeitner;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutHeader = layoutHeader;
    this.leitnerToggle = leitnerToggle;
    this.listButton = listButton;
    this.toolbar = toolbar;
    this.volumeButton = volumeButton;
    this.wordImageFavorite = wordImageFavorite;
    this.wordListTranslation = wordListTranslation;
  }

  public abstract void setCard(@Nullable WordCard card);

  @Nullable
  public WordCard getCard() {
    // Reads mCard directly, so it returns null until a card has been stored there.
    return mCard;
  }

  public abstract void setCurrentPage(int currentPage);

  public abstract void setIsMute(boolean isMute);

  public abstract void setBack(@Nullable Runnable back);

  public abstract void setTotalPage(int totalPage);

  public abstract void setShare(@Nullable Runnable share);

  public abstract void setAddToLeitner(@Nullable Runnable addToLeitner);

  public abstract void setFavorite(@Nullable Runnable favorite);

  public abstract void setTitle(@Nullable String title);

  public abstract void setMute(@Nullable Runnable mute);

  public abstract void setReadTitle(@Nullable Runnable readTitle);

  public abstract void setColorConverter(@Nullable PartOfSpeechToColorConverter colorConverter);

  public abstract void setIsInLeitner(boolean isInLeitner);

  public boolean getIsInLeitner() {
    // Returns the stored flag, not the state of any view.
    return mIsInLeitner;
  }

  @NonNull
  public static WordPageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because the binding registered for word_page_frag is built by
    // inflateInternal.
    return (WordPageFragBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.word_page_frag, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WordPageFragBinding bind(@NonNull View view) {
    // Expects a view inflated from word_page_frag, since that layout id selects the binding class.
    return (WordPageFragBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
        view, R.layout.word_page_frag);
  }
}
