/*
 * Binds the vocabulary screen's layout, R.layout.vocab_fragment: it holds handles to the layout's
 * views and the variables the layout reads, and offers static factories that inflate or attach it.
 * Each view field is fixed once in the constructor from views the subclass has already located.
 * Each bindable variable lives in a protected field that the subclass setters write and the plain
 * getters read back. The convenience inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding and return
 * the binding it builds.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.home.VocabViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class VocabFragmentBinding extends ViewDataBinding {
  /**
   * Handles to views in the inflated layout; being final, each is assigned exactly once, in the
   * constructor below.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backHeader;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout favoritesContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView headerImage1;

  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final RelativeLayout leitnerContainer;

  @NonNull
  public final RelativeLayout leitnerHeader;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vocabLayout;

  /**
   * Backing fields for the layout variables, protected so subclass setters can write them; until a
   * setter runs they hold Java defaults, so the getters return null, false or 0.
   */
  @Bindable
  protected AppBarLayout.OnOffsetChangedListener mListener;

  @Bindable
  protected boolean mIsInstalled;

  @Bindable
  protected Uri mImgUri;

  @Bindable
  protected Drawable mIconRes;

  @Bindable
  protected Runnable mBack;

  @Bindable
  protected int mCardsCount;

  @Bindable
  protected Runnable mOpenFavorites;

  @Bindable
  protected VocabViewModel mItem;

  @Bindable
  protected Runnable mOpenLeitner;

  @Bindable
  protected Runnable mNavigateToCategory;

  @Bindable
  protected boolean mNeedItems;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already resolved by the subclass, forwards the component, root and observable
   * local-field count to ViewDataBinding, and stores each view in its final field.
   */
  protected VocabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout back, ImageView backHeader,
      RecyclerView categoryRecycler, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout favoritesContainer, RelativeLayout headerContainer, ImageView headerImage,
      ImageView headerImage1, RelativeLayout innerContainer, RelativeLayout leitnerContainer,
      RelativeLayout leitnerHeader, RelativeLayout logoContainer, AppCompatTextView title,
      TextView titleToolbar, Toolbar toolbar, CoordinatorLayout vocabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.backHeader = backHeader;
    this.categoryRecycler = categoryRecycler;
    this.collapsingToolbar = collapsingToolbar;
    this.favoritesContainer = favoritesContainer;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.headerImage1 = headerImage1;
    this.innerContainer = innerContainer;
    this.leitnerContainer = leitnerContainer;
    this.leitnerHeader = leitnerHeader;
    this.logoContainer = logoContainer;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.vocabLayout = vocabLayout;
  }

  /**
   * Each variable pairs an abstract setter with a getter that only reads the field. The subclass
   * decides whether storing a value also schedules a rebind.
   */
  public abstract void setListener(@Nullable AppBarLayout.OnOffsetChangedListener listener);

  @Nullable
  public AppBarLayout.OnOffsetChangedListener getListener() {
    return mListener;
  }

  public abstract void setIsInstalled(boolean isInstalled);

  public boolean getIsInstalled() {
    return mIsInstalled;
  }

  public abstract void setImgUri(@Nullable Uri imgUri);

  @Nullable
  public Uri getImgUri() {
    return mImgUri;
  }

  public abstract void setIconRes(@Nullable Drawable iconRes);

  @Nullable
  public Drawable getIconRes() {
    return mIconRes;
  }

  public abstract void setBack(@Nullable Runnable back);

  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  public abstract void setCardsCount(int cardsCount);

  public int getCardsCount() {
    return mCardsCount;
  }

  public abstract void setOpenFavorites(@Nullable Runnable openFavorites);

  @Nullable
  public Runnable getOpenFavorites() {
    return mOpenFavorites;
  }

  public abstract void setItem(@Nullable VocabViewModel item);

  @Nullable
  public VocabViewModel getItem() {
    return mItem;
  }

  public abstract void setOpenLeitner(@Nullable Runnable openLeitner);

  @Nullable
  public Runnable getOpenLeitner() {
    return mOpenLeitner;
  }

  public abstract void setNavigateToCategory(@Nullable Runnable navigateToCategory);

  @Nullable
  public Runnable getNavigateToCategory() {
    return mNavigateToCategory;
  }

  public abstract void setNeedItems(boolean needItems);

  public boolean getNeedItems() {
    return mNeedItems;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view as
   * a child.
   */
  @NonNull
  public static VocabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static VocabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from vocab_fragment instead of inflating a new one.
   */
  public static VocabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VocabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout through DataBindingUtil and returns the binding
    // typed to this class.
    return ViewDataBinding.<VocabFragmentBinding>inflateInternal(inflater, R.layout.vocab_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VocabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VocabFragmentBinding>inflateInternal(inflater, R.layout.vocab_fragment, null, false, component);
  }

  @Deprecated
  public static VocabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.vocab_fragment, since that layout id
    // selects which binding is created.
    return (VocabFragmentBinding)bind(component, view, R.layout.vocab_fragment);
  }
}
