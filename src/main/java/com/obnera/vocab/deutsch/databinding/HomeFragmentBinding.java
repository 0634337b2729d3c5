/*
 * Declares the typed binding for the home_fragment layout. Fifteen views are exposed as final
 * fields, two of them, vocab and voice, as nested HomeItemBinding objects rather than plain views.
 * Nineteen bindable values each get a getter that returns the stored field and an abstract setter
 * for a subclass to implement. Twelve of those values are Runnables; the rest are an int, two
 * booleans, two strings, a Level and a ContentInstallerService.Status. Static inflate and bind
 * methods build or attach an instance through ViewDataBinding keyed to R.layout.home_fragment,
 * after which callers set the values.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.Level;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.views.dropdownmenu.DropdownMenu;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accessTitle;

  @NonNull
  public final RelativeLayout audiobookContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View gradientToolbar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatButton installButton;

  @NonNull
  public final RelativeLayout instantContainer;

  @NonNull
  public final RelativeLayout itemsContainer;

  @NonNull
  public final DropdownMenu langSpinner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView titleDivider;

  /**
   * A nested binding rather than a View, so the included item's own views and bindable values are
   * reached through this field.
   */
  @NonNull
  public final HomeItemBinding vocab;

  @NonNull
  public final RelativeLayout vocabContainer;

  /**
   * Same type as vocab, so this second included item exposes the same members and is driven the
   * same way.
   */
  @NonNull
  public final HomeItemBinding voice;

  /**
   * Like every bindable field below, this is returned directly by its getter and holds its Java
   * default (null, 0 or false) until a subclass setter assigns it.
   */
  @Bindable
  protected Runnable mBack;

  @Bindable
  protected int mCardsCount;

  @Bindable
  protected Runnable mInstallLanguage;

  /**
   * Nullable, so code reading getInstallationStatus must handle the case where no status has been
   * set yet.
   */
  @Bindable
  protected ContentInstallerService.Status mInstallationStatus;

  @Bindable
  protected boolean mIsAvailable;

  @Bindable
  protected boolean mIsTablet;

  @Bindable
  protected String mLang;

  @Bindable
  protected Level mLevel;

  @Bindable
  protected String mMarketType;

  @Bindable
  protected Runnable mNothingClick;

  @Bindable
  protected Runnable mOpenFavorites;

  @Bindable
  protected Runnable mOpenGrammar;

  @Bindable
  protected Runnable mOpenInstagram;

  @Bindable
  protected Runnable mOpenKidsApp;

  @Bindable
  protected Runnable mOpenLeitner;

  @Bindable
  protected Runnable mOpenPhonology;

  @Bindable
  protected Runnable mOpenPurchase;

  @Bindable
  protected Runnable mOpenVocab;

  @Bindable
  protected Runnable mOpenVoice;

  /**
   * The views are passed in the same order as the fields are declared; the nested vocab and voice
   * bindings arrive already built.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accessTitle, RelativeLayout audiobookContainer, LinearLayout container,
      TextView desc, View gradientToolbar, RelativeLayout header, AppCompatButton installButton,
      RelativeLayout instantContainer, RelativeLayout itemsContainer, DropdownMenu langSpinner,
      ImageView logo, ImageView titleDivider, HomeItemBinding vocab, RelativeLayout vocabContainer,
      HomeItemBinding voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessTitle = accessTitle;
    this.audiobookContainer = audiobookContainer;
    this.container = container;
    this.desc = desc;
    this.gradientToolbar = gradientToolbar;
    this.header = header;
    this.installButton = installButton;
    this.instantContainer = instantContainer;
    this.itemsContainer = itemsContainer;
    this.langSpinner = langSpinner;
    this.logo = logo;
    this.titleDivider = titleDivider;
    this.vocab = vocab;
    this.vocabContainer = vocabContainer;
    this.voice = voice;
  }

  /**
   * Abstract: a subclass must assign mBack here, or getBack keeps returning the old value; the
   * same holds for every setter below.
   */
  public abstract void setBack(@Nullable Runnable Back);

  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  public abstract void setCardsCount(int CardsCount);

  public int getCardsCount() {
    return mCardsCount;
  }

  public abstract void setInstallLanguage(@Nullable Runnable InstallLanguage);

  @Nullable
  public Runnable getInstallLanguage() {
    return mInstallLanguage;
  }

  public abstract void setInstallationStatus(
      @Nullable ContentInstallerService.Status InstallationStatus);

  @Nullable
  public ContentInstallerService.Status getInstallationStatus() {
    return mInstallationStatus;
  }

  public abstract void setIsAvailable(boolean IsAvailable);

  public boolean getIsAvailable() {
    return mIsAvailable;
  }

  public abstract void setIsTablet(boolean IsTablet);

  public boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setLang(@Nullable String Lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setLevel(@Nullable Level Level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  public abstract void setMarketType(@Nullable String MarketType);

  @Nullable
  public String getMarketType() {
    return mMarketType;
  }

  public abstract void setNothingClick(@Nullable Runnable NothingClick);

  @Nullable
  public Runnable getNothingClick() {
    return mNothingClick;
  }

  public abstract void setOpenFavorites(@Nullable Runnable OpenFavorites);

  @Nullable
  public Runnable getOpenFavorites() {
    return mOpenFavorites;
  }

  public abstract void setOpenGrammar(@Nullable Runnable OpenGrammar);

  @Nullable
  public Runnable getOpenGrammar() {
    return mOpenGrammar;
  }

  public abstract void setOpenInstagram(@Nullable Runnable OpenInstagram);

  @Nullable
  public Runnable getOpenInstagram() {
    return mOpenInstagram;
  }

  public abstract void setOpenKidsApp(@Nullable Runnable OpenKidsApp);

  @Nullable
  public Runnable getOpenKidsApp() {
    return mOpenKidsApp;
  }

  public abstract void setOpenLeitner(@Nullable Runnable OpenLeitner);

  @Nullable
  public Runnable getOpenLeitner() {
    return mOpenLeitner;
  }

  public abstract void setOpenPhonology(@Nullable Runnable OpenPhonology);

  @Nullable
  public Runnable getOpenPhonology() {
    return mOpenPhonology;
  }

  public abstract void setOpenPurchase(@Nullable Runnable OpenPurchase);

  @Nullable
  public Runnable getOpenPurchase() {
    return mOpenPurchase;
  }

  public abstract void setOpenVocab(@Nullable Runnable OpenVocab);

  @Nullable
  public Runnable getOpenVocab() {
    return mOpenVocab;
  }

  public abstract void setOpenVoice(@Nullable Runnable OpenVoice);

  @Nullable
  public Runnable getOpenVoice() {
    return mOpenVoice;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, with root and attachToRoot passed through to the
    // internal inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the overload without a component; the layout id fixes which
    // binding type the cast expects.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers can avoid the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_fragment; the cast relies on ViewDataBinding.bind
    // producing this type for that layout id.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
