/*
 * Ties the purchase_frag layout to typed view references and to a set of bindable values the
 * screen can show or invoke. Callers get an instance through the static inflate or bind methods,
 * which hand R.layout.purchase_frag to the data binding library. The constructor then stores each
 * looked-up view in a final field. Screen state lives in protected @Bindable fields: prices,
 * purchase details, flags and Runnable click actions. Getters read these fields directly, but
 * every setter is abstract, so a concrete subclass decides how a change reaches the views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.obnera.vocab.deutsch.R;
import com.google.android.material.button.MaterialButton;

import me.grantland.widget.AutofitTextView;

/**
 * The constructor is protected, so code outside this package and its subclasses obtains instances
 * only through the static inflate and bind methods.
 */
public abstract class PurchaseFragBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and it is assigned exactly once in the constructor.
   * Removing a view from the layout therefore means changing the field, the constructor signature
   * and every subclass call together.
   */
  @NonNull
  public final ImageButton backAction;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * popupListening and popupVocab are both FrameLayouts. Each is paired with its own close action,
   * mClosePopupListening or mClosePopupVocab.
   */
  @NonNull
  public final FrameLayout popupListening;

  @NonNull
  public final FrameLayout popupVocab;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final FrameLayout signInContainer;

  @NonNull
  public final AutofitTextView signInHint;

  @NonNull
  public final AppCompatButton signOutButton;

  @NonNull
  public final LinearLayout smallItemsContainer;

  @NonNull
  public final TextView support;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Held as a ToolbarIncBinding rather than a View, so the views inside it are reached through
   * that object and not through fields here.
   */
  @NonNull
  public final ToolbarIncBinding toolbarContainer;

  /**
   * The field name keeps its spelling as written; a binding that uses the view by name must match
   * it exactly.
   */
  @NonNull
  public final AppCompatTextView userAcountHint;

  @Bindable
  protected Runnable mBack;

  @Bindable
  protected Runnable mClosePopupListening;

  @Bindable
  protected Runnable mClosePopupVocab;

  @Bindable
  protected Runnable mCopyPurchaseTokenListening;

  @Bindable
  protected Runnable mCopyPurchaseTokenVocab;

  @Bindable
  protected Runnable mFeedbackAction;

  /**
   * Stays 0 until set; 0 is never a valid Android resource id, so a reader can treat 0 as "no flag
   * chosen yet".
   */
  @Bindable
  protected int mFlagResId;

  @Bindable
  protected boolean mHasError;

  /**
   * Separate purchase flags exist for Both, Listening and Vocab, and nothing in this class keeps
   * them consistent with one another. Any rule linking them belongs with whoever calls the
   * setters.
   */
  @Bindable
  protected boolean mHasPurchasedBoth;

  @Bindable
  protected boolean mHasPurchasedListening;

  @Bindable
  protected boolean mHasPurchasedVocab;

  @Bindable
  protected boolean mHasSignedIn;

  @Bindable
  protected boolean mIsAllowedToPurchase;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mLang;

  /**
   * Prices are held as ready-made Strings, not numbers, so currency and formatting must be settled
   * before the values reach the binding.
   */
  @Bindable
  protected String mPriceBoth;

  @Bindable
  protected String mPriceDiscountAmountBoth;

  @Bindable
  protected String mPriceDiscountBoth;

  @Bindable
  protected String mPriceDiscountDesc;

  @Bindable
  protected String mPriceDiscountListening;

  @Bindable
  protected String mPriceDiscountVocab;

  @Bindable
  protected String mPriceListening;

  @Bindable
  protected String mPriceVocab;

  /**
   * One purchase action per product variant; like every Runnable here, each may be null.
   */
  @Bindable
  protected Runnable mPurchaseBoth;

  @Bindable
  protected Runnable mPurchaseListening;

  @Bindable
  protected String mPurchaseMarketBoth;

  @Bindable
  protected String mPurchaseMarketListening;

  @Bindable
  protected String mPurchaseMarketVocab;

  @Bindable
  protected String mPurchaseTimeBoth;

  @Bindable
  protected String mPurchaseTimeListening;

  @Bindable
  protected String mPurchaseTimeVocab;

  /**
   * Purchase tokens exist for all three variants, but only Listening and Vocab have a matching
   * copy action (mCopyPurchaseTokenListening, mCopyPurchaseTokenVocab). There is no copy action
   * for Both.
   */
  @Bindable
  protected String mPurchaseTokenBoth;

  @Bindable
  protected String mPurchaseTokenListening;

  @Bindable
  protected String mPurchaseTokenVocab;

  @Bindable
  protected Runnable mPurchaseVocab;

  /**
   * Description actions exist only for Listening and Vocab, matching the two popup containers.
   */
  @Bindable
  protected Runnable mShowDescriptionListening;

  @Bindable
  protected Runnable mShowDescriptionVocab;

  @Bindable
  protected Runnable mSignIn;

  @Bindable
  protected Runnable mSignOut;

  /**
   * mTitle is a String property, distinct from the title view field. setTitle changes this
   * property, not the view reference.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUserAccountMessage;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the rest are
   * stored in the order given. Several arguments share a type: three FrameLayouts, two
   * LinearLayouts and two AppCompatTextViews. A subclass that swaps two of them would still
   * compile but would point the fields at the wrong views.
   */
  protected PurchaseFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backAction, RelativeLayout customToolbar, ImageView loadingImage,
      LinearLayout loadingLayout, FrameLayout popupListening, FrameLayout popupVocab, View shadow,
      MaterialButton signInButton, FrameLayout signInContainer, AutofitTextView signInHint,
      AppCompatButton signOutButton, LinearLayout smallItemsContainer, TextView support,
      AppCompatTextView title, ToolbarIncBinding toolbarContainer,
      AppCompatTextView userAcountHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.customToolbar = customToolbar;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.popupListening = popupListening;
    this.popupVocab = popupVocab;
    this.shadow = shadow;
    this.signInButton = signInButton;
    this.signInContainer = signInContainer;
    this.signInHint = signInHint;
    this.signOutButton = signOutButton;
    this.smallItemsContainer = smallItemsContainer;
    this.support = support;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.userAcountHint = userAcountHint;
  }

  /**
   * Getters return the stored field as is, with no copying or defaulting, so they can return null
   * before the matching setter has run.
   */
  @Nullable
  public Runnable getBack() {
    return mBack;
  }

  /**
   * Setters are abstract; whether an assignment also marks the binding dirty and schedules a
   * rebind depends entirely on the subclass.
   */
  public abstract void setBack(@Nullable Runnable back);

  @Nullable
  public Runnable getClosePopupListening() {
    return mClosePopupListening;
  }

  public abstract void setClosePopupListening(@Nullable Runnable closePopupListening);

  @Nullable
  public Runnable getClosePopupVocab() {
    return mClosePopupVocab;
  }

  public abstract void setClosePopupVocab(@Nullable Runnable closePopupVocab);

  @Nullable
  public Runnable getCopyPurchaseTokenListening() {
    return mCopyPurchaseTokenListening;
  }

  public abstract void setCopyPurchaseTokenListening(
      @Nullable Runnable copyPurchaseTokenListening);

  @Nullable
  public Runnable getCopyPurchaseTokenVocab() {
    return mCopyPurchaseTokenVocab;
  }

  public abstract void setCopyPurchaseTokenVocab(@Nullable Runnable copyPurchaseTokenVocab);

  @Nullable
  public Runnable getFeedbackAction() {
    return mFeedbackAction;
  }

  public abstract void setFeedbackAction(@Nullable Runnable feedbackAction);

  /**
   * Returns 0 until setFlagResId is called.
   */
  public int getFlagResId() {
    return mFlagResId;
  }

  public abstract void setFlagResId(int flagResId);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setHasError(boolean hasError);

  public boolean getHasPurchasedBoth() {
    return mHasPurchasedBoth;
  }

  public abstract void setHasPurchasedBoth(boolean hasPurchasedBoth);

  public boolean getHasPurchasedListening() {
    return mHasPurchasedListening;
  }

  public abstract void setHasPurchasedListening(boolean hasPurchasedListening);

  public boolean getHasPurchasedVocab() {
    return mHasPurchasedVocab;
  }

  public abstract void setHasPurchasedVocab(boolean hasPurchasedVocab);

  public boolean getHasSignedIn() {
    return mHasSignedIn;
  }

  public abstract void setHasSignedIn(boolean hasSignedIn);

  public boolean getIsAllowedToPurchase() {
    return mIsAllowedToPurchase;
  }

  public abstract void setIsAllowedToPurchase(boolean isAllowedToPurchase);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getPriceBoth() {
    return mPriceBoth;
  }

  public abstract void setPriceBoth(@Nullable String priceBoth);

  @Nullable
  public String getPriceDiscountAmountBoth() {
    return mPriceDiscountAmountBoth;
  }

  public abstract void setPriceDiscountAmountBoth(@Nullable String priceDiscountAmountBoth);

  @Nullable
  public String getPriceDiscountBoth() {
    return mPriceDiscountBoth;
  }

  public abstract void setPriceDiscountBoth(@Nullable String priceDiscountBoth);

  @Nullable
  public String getPriceDiscountDesc() {
    return mPriceDiscountDesc;
  }

  public abstract void setPriceDiscountDesc(@Nullable String priceDiscountDesc);

  @Nullable
  public String getPriceDiscountListening() {
    return mPriceDiscountListening;
  }

  public abstract void setPriceDiscountListening(@Nullable String priceDiscountListening);

  @Nullable
  public String getPriceDiscountVocab() {
    return mPriceDiscountVocab;
  }

  public abstract void setPriceDiscountVocab(@Nullable String priceDiscountVocab);

  @Nullable
  public String getPriceListening() {
    return mPriceListening;
  }

  public abstract void setPriceListening(@Nullable String priceListening);

  @Nullable
  public String getPriceVocab() {
    return mPriceVocab;
  }

  public abstract void setPriceVocab(@Nullable String priceVocab);

  @Nullable
  public Runnable getPurchaseBoth() {
    return mPurchaseBoth;
  }

  public abstract void setPurchaseBoth(@Nullable Runnable purchaseBoth);

  @Nullable
  public Runnable getPurchaseListening() {
    return mPurchaseListening;
  }

  public abstract void setPurchaseListening(@Nullable Runnable purchaseListening);

  @Nullable
  public String getPurchaseMarketBoth() {
    return mPurchaseMarketBoth;
  }

  public abstract void setPurchaseMarketBoth(@Nullable String purchaseMarketBoth);

  @Nullable
  public String getPurchaseMarketListening() {
    return mPurchaseMarketListening;
  }

  public abstract void setPurchaseMarketListening(@Nullable String purchaseMarketListening);

  @Nullable
  public String getPurchaseMarketVocab() {
    return mPurchaseMarketVocab;
  }

  public abstract void setPurchaseMarketVocab(@Nullable String purchaseMarketVocab);

  @Nullable
  public String getPurchaseTimeBoth() {
    return mPurchaseTimeBoth;
  }

  public abstract void setPurchaseTimeBoth(@Nullable String purchaseTimeBoth);

  @Nullable
  public String getPurchaseTimeListening() {
    return mPurchaseTimeListening;
  }

  public abstract void setPurchaseTimeListening(@Nullable String purchaseTimeListening);

  @Nullable
  public String getPurchaseTimeVocab() {
    return mPurchaseTimeVocab;
  }

  public abstract void setPurchaseTimeVocab(@Nullable String purchaseTimeVocab);

  @Nullable
  public String getPurchaseTokenBoth() {
    return mPurchaseTokenBoth;
  }

  public abstract void setPurchaseTokenBoth(@Nullable String purchaseTokenBoth);

  @Nullable
  public String getPurchaseTokenListening() {
    return mPurchaseTokenListening;
  }

  public abstract void setPurchaseTokenListening(@Nullable String purchaseTokenListening);

  @Nullable
  public String getPurchaseTokenVocab() {
    return mPurchaseTokenVocab;
  }

  public abstract void setPurchaseTokenVocab(@Nullable String purchaseTokenVocab);

  @Nullable
  public Runnable getPurchaseVocab() {
    return mPurchaseVocab;
  }

  public abstract void setPurchaseVocab(@Nullable Runnable purchaseVocab);

  @Nullable
  public Runnable getShowDescriptionListening() {
    return mShowDescriptionListening;
  }

  public abstract void setShowDescriptionListening(@Nullable Runnable showDescriptionListening);

  @Nullable
  public Runnable getShowDescriptionVocab() {
    return mShowDescriptionVocab;
  }

  public abstract void setShowDescriptionVocab(@Nullable Runnable showDescriptionVocab);

  @Nullable
  public Runnable getSignIn() {
    return mSignIn;
  }

  public abstract void setSignIn(@Nullable Runnable signIn);

  @Nullable
  public Runnable getSignOut() {
    return mSignOut;
  }

  public abstract void setSignOut(@Nullable Runnable signOut);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getUserAccountMessage() {
    return mUserAccountMessage;
  }

  public abstract void setUserAccountMessage(@Nullable String userAccountMessage);

  /**
   * Delegates to the four-argument overload with the library's default component. root supplies
   * layout parameters and, when attachToRoot is true, becomes the parent of the inflated tree.
   */
  @NonNull
  public static PurchaseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates purchase_frag and returns the binding the library creates for that
    // layout, typed here as PurchaseFragBinding.
    return ViewDataBinding.<PurchaseFragBinding>inflateInternal(inflater, R.layout.purchase_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the tree is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static PurchaseFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is always detached.
    return ViewDataBinding.<PurchaseFragBinding>inflateInternal(inflater, R.layout.purchase_frag, null, false, component);
  }

  /**
   * For a view tree already inflated from purchase_frag; the view must be that tree's root.
   */
  public static PurchaseFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout id and casts its result to
    // this type.
    return (PurchaseFragBinding)bind(component, view, R.layout.purchase_frag);
  }
}
