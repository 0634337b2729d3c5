/*
 * Gives typed access to the views of the dictionary_frag layout, holding each view in a final
 * public field. It also declares the layout's bindable state: five Runnable callbacks, three
 * boolean flags, a list size, a query string and a Word. Getters read the protected fields
 * directly. Setters are abstract, so a subclass decides how a new value is stored and pushed to
 * the views. Every static inflate or bind path ends at R.layout.dictionary_frag, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Word;
import com.obnera.vocab.deutsch.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.grantland.widget.AutofitTextView;

public abstract class DictionaryFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout backHeader;

  @NonNull
  public final ImageView backHeader1;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView closeIconHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout dicLayout;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final AppCompatEditText queryTextHeader;

  @NonNull
  public final AppCompatEditText queryTextToolbar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchIconHeader;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton upFab;

  @NonNull
  public final RelativeLayout volumeContainer;

  @NonNull
  public final RelativeLayout volumeHeader;

  @NonNull
  public final RecyclerView wordListTranslation;

  @NonNull
  public final AutofitTextView wordTextTitle;

  /**
   * The Runnable fields, mBack through mShare, start as null and stay null until the subclass's
   * setter stores a value; the matching getters can therefore return null.
   */
  @Bindable
  protected Runnable mBack;

  @Bindable
  protected Runnable mClearText;

  @Bindable
  protected Runnable mGoUp;

  /**
   * The three boolean flags default to false and mListSize to 0 until a setter assigns them, so a
   * fresh binding reads as not searching, not home and not loading, with an empty list.
   */
  @Bindable
  protected boolean mInSearchMode;

  @Bindable
  protected boolean mIsHome;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected int mListSize;

  /**
   * The query is nullable, and getQuery returns whatever was last stored, including null.
   */
  @Bindable
  protected String mQuery;

  @Bindable
  protected Runnable mReadTitle;

  @Bindable
  protected Runnable mShare;

  /**
   * The word starts as null; getWord returns the stored reference and does not copy it.
   */
  @Bindable
  protected Word mWord;

  /**
   * Views are taken in alphabetical order of field name, and a subclass must pass them in exactly
   * this order, since adjacent arguments share types (for example, several RelativeLayouts and
   * ImageViews) and a swap would still compile.
   */
  protected DictionaryFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout back, RelativeLayout backHeader, ImageView backHeader1,
      ChipGroup chipGroup, ImageView closeIcon, ImageView closeIconHeader,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout dicLayout,
      RelativeLayout headerContainer, AppCompatTextView historyTitle,
      RelativeLayout innerContainer, AppCompatEditText queryTextHeader,
      AppCompatEditText queryTextToolbar, NestedScrollView scrollview, ImageView searchIcon,
      ImageView searchIconHeader, ImageView searchImage, RecyclerView suggestionsList,
      TextView titleHeader, TextView titleToolbar, Toolbar toolbar, FloatingActionButton upFab,
      RelativeLayout volumeContainer, RelativeLayout volumeHeader,
      RecyclerView wordListTranslation, AutofitTextView wordTextTitle) {
    // _localFieldCount tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.backHeader = backHeader;
    this.backHeader1 = backHeader1;
    this.chipGroup = chipGroup;
    this.closeIcon = closeIcon;
    this.closeIconHeader = closeIconHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.dicLayout = dicLayout;
    this.headerContainer = headerContainer;
    this.historyTitle = historyTitle;
    this.innerContainer = innerContainer;
    this.queryTextHeader = queryTextHeader;
    this.queryTextToolbar = queryTextToolbar;
    this.scrollview = scrollview;
    this.searchIcon = searchIcon;
    this.searchIconHeader = searchIconHeader;
    this.searchImage = searchImage;
    this.suggestionsList = suggestionsList;
    this.titleHeader = titleHeader;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.upFab = upFab;
    this.volumeContainer = volumeContainer;
    this.volumeHeader = volumeHeader;
    this.wordListTranslation = wordListTranslation;
    this.wordTextTitle = wordTextTitle;
  }

  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  /**
   * Each abstract setter is paired with a plain getter. Because the base class never writes the
   * fields, a getter only returns a new value after the subclass's setter has stored it.
   */
  public abstract void setBack(@Nullable Runnable back);

  @Nullable
  public Runnable getClearText() {
    return mClearText;
  }

  public abstract void setClearText(@Nullable Runnable clearText);

  @Nullable
  public Runnable getGoUp() {
    return mGoUp;
  }

  public abstract void setGoUp(@Nullable Runnable goUp);

  public boolean getInSearchMode() {
    return mInSearchMode;
  }

  public abstract void setInSearchMode(boolean inSearchMode);

  public boolean getIsHome() {
    return mIsHome;
  }

  public abstract void setIsHome(boolean isHome);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  public int getListSize() {
    return mListSize;
  }

  public abstract void setListSize(int listSize);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public Runnable getReadTitle() {
    return mReadTitle;
  }

  public abstract void setReadTitle(@Nullable Runnable readTitle);

  @Nullable
  public Runnable getShare() {
    return mShare;
  }

  public abstract void setShare(@Nullable Runnable share);

  @Nullable
  public Word getWord() {
    return mWord;
  }

  public abstract void setWord(@Nullable Word word);

  @NonNull
  public static DictionaryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and forwards to the deprecated four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DictionaryFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DictionaryFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned through
    // this binding.
    return ViewDataBinding.<DictionaryFragBinding>inflateInternal(inflater, R.layout.dictionary_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DictionaryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container later.
    return ViewDataBinding.<DictionaryFragBinding>inflateInternal(inflater, R.layout.dictionary_frag, null, false, component);
  }

  @Deprecated
  public static DictionaryFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is dictionary_frag, which is the layout id given
    // to bind.
    return (DictionaryFragBinding)bind(component, view, R.layout.dictionary_frag);
  }
}
