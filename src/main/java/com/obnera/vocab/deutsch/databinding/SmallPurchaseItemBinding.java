/*
 * Holds typed references to the views of the small_purchase_item layout and declares the bindable
 * values that drive it: display strings, purchase and loading flags, colors, drawables and
 * Runnable callbacks. Callers get an instance only through the static inflate or bind factories,
 * which go through ViewDataBinding with R.layout.small_purchase_item, and then push values in
 * through the setters. The setters are abstract and left to a concrete subclass, while each getter
 * simply reads its protected field. A getter therefore reports whatever that subclass stored, or
 * the Java default if nothing was set yet. View fields are fixed at construction, while the
 * bindable fields can change over the binding's life.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

import me.grantland.widget.AutofitTextView;

/**
 * The constructor is protected, so code outside this package cannot call it and has to use the
 * static inflate and bind factories at the bottom of the class.
 */
public abstract class SmallPurchaseItemBinding extends ViewDataBinding {
  /**
   * View references are final and set once by the constructor, so adding, removing or renaming a
   * view in this binding also means changing the constructor's parameter list.
   */
  @NonNull
  public final AppCompatTextView first;

  @NonNull
  public final AppCompatTextView forth;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView market;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceDiscount;

  @NonNull
  public final AppCompatTextView priceDiscountDesc;

  @NonNull
  public final AppCompatTextView priceDiscountInline;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final AppCompatTextView second;

  @NonNull
  public final AppCompatTextView third;

  @NonNull
  public final AutofitTextView token;

  /**
   * Bindable state starts at Java defaults (null, false or 0) until a setter runs, so a getter
   * called before binding returns those defaults rather than anything from the layout.
   */
  @Bindable
  protected Drawable mBackgroundDrawable;

  @Bindable
  protected Drawable mBackgroundIcon;

  @Bindable
  protected int mButtonBgColor;

  @Bindable
  protected Runnable mCopyPurchaseToken;

  @Bindable
  protected Runnable mEmptyAction;

  @Bindable
  protected String mFirstLine;

  @Bindable
  protected String mForthLine;

  /**
   * The boolean flags are independent fields, so nothing here stops mHasPurchased, mHasError and
   * mIsLoading from all being true at once; any precedence between them is decided by whatever
   * reads them.
   */
  @Bindable
  protected boolean mHasError;

  @Bindable
  protected boolean mHasPurchased;

  @Bindable
  protected boolean mHasSignedIn;

  /**
   * Colors are plain ints, so an unset color reads as 0 rather than as absent.
   */
  @Bindable
  protected int mHintColor;

  @Bindable
  protected boolean mIsFullWidth;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsTablet;

  /**
   * Prices are kept as Strings, and this class does no parsing or formatting of them.
   */
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPriceDiscount;

  @Bindable
  protected String mPriceDiscountDesc;

  @Bindable
  protected Runnable mPurchase;

  @Bindable
  protected String mPurchaseMarket;

  @Bindable
  protected String mPurchaseTime;

  @Bindable
  protected String mPurchaseToken;

  @Bindable
  protected boolean mPurpleButton;

  @Bindable
  protected String mSecondLine;

  @Bindable
  protected Runnable mShowDescription;

  @Bindable
  protected String mThirdLine;

  @Bindable
  protected String mTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the
   * remaining arguments are stored one-to-one in the view fields of the same names.
   */
  protected SmallPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView first, AppCompatTextView forth, RelativeLayout header,
      AppCompatTextView hint, AppCompatTextView market, AppCompatTextView name,
      AppCompatTextView price, AppCompatTextView priceDiscount,
      AppCompatTextView priceDiscountDesc, AppCompatTextView priceDiscountInline,
      LinearLayout priceLayout, AppCompatButton purchaseButton, AppCompatTextView second,
      AppCompatTextView third, AutofitTextView token) {
    super(_bindingComponent, _root, _localFieldCount);
    // No null check is done here; @NonNull only documents that each view is expected to be
    // present.
    this.first = first;
    this.forth = forth;
    this.header = header;
    this.hint = hint;
    this.market = market;
    this.name = name;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.priceDiscountDesc = priceDiscountDesc;
    this.priceDiscountInline = priceDiscountInline;
    this.priceLayout = priceLayout;
    this.purchaseButton = purchaseButton;
    this.second = second;
    this.third = third;
    this.token = token;
  }

  /**
   * Each abstract setter is paired with a concrete getter over the same protected field, so
   * renaming a property means changing the field, both methods and the implementing subclass
   * together.
   */
  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  @Nullable
  public Drawable getBackgroundDrawable() {
    return mBackgroundDrawable;
  }

  public abstract void setBackgroundIcon(@Nullable Drawable backgroundIcon);

  @Nullable
  public Drawable getBackgroundIcon() {
    return mBackgroundIcon;
  }

  public abstract void setButtonBgColor(int buttonBgColor);

  public int getButtonBgColor() {
    return mButtonBgColor;
  }

  public abstract void setCopyPurchaseToken(@Nullable Runnable copyPurchaseToken);

  @Nullable
  public Runnable getCopyPurchaseToken() {
    return mCopyPurchaseToken;
  }

  public abstract void setEmptyAction(@Nullable Runnable emptyAction);

  @Nullable
  public Runnable getEmptyAction() {
    return mEmptyAction;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  public abstract void setForthLine(@Nullable String forthLine);

  @Nullable
  public String getForthLine() {
    return mForthLine;
  }

  public abstract void setHasError(boolean hasError);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setHasPurchased(boolean hasPurchased);

  public boolean getHasPurchased() {
    return mHasPurchased;
  }

  public abstract void setHasSignedIn(boolean hasSignedIn);

  public boolean getHasSignedIn() {
    return mHasSignedIn;
  }

  public abstract void setHintColor(int hintColor);

  public int getHintColor() {
    return mHintColor;
  }

  public abstract void setIsFullWidth(boolean isFullWidth);

  public boolean getIsFullWidth() {
    return mIsFullWidth;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsTablet(boolean isTablet);

  public boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPriceDiscount(@Nullable String priceDiscount);

  @Nullable
  public String getPriceDiscount() {
    return mPriceDiscount;
  }

  public abstract void setPriceDiscountDesc(@Nullable String priceDiscountDesc);

  @Nullable
  public String getPriceDiscountDesc() {
    return mPriceDiscountDesc;
  }

  public abstract void setPurchase(@Nullable Runnable purchase);

  @Nullable
  public Runnable getPurchase() {
    return mPurchase;
  }

  public abstract void setPurchaseMarket(@Nullable String purchaseMarket);

  @Nullable
  public String getPurchaseMarket() {
    return mPurchaseMarket;
  }

  public abstract void setPurchaseTime(@Nullable String purchaseTime);

  @Nullable
  public String getPurchaseTime() {
    return mPurchaseTime;
  }

  public abstract void setPurchaseToken(@Nullable String purchaseToken);

  @Nullable
  public String getPurchaseToken() {
    return mPurchaseToken;
  }

  public abstract void setPurpleButton(boolean purpleButton);

  public boolean getPurpleButton() {
    return mPurpleButton;
  }

  public abstract void setSecondLine(@Nullable String secondLine);

  @Nullable
  public String getSecondLine() {
    return mSecondLine;
  }

  public abstract void setShowDescription(@Nullable Runnable showDescription);

  @Nullable
  public Runnable getShowDescription() {
    return mShowDescription;
  }

  public abstract void setThirdLine(@Nullable String thirdLine);

  @Nullable
  public String getThirdLine() {
    return mThirdLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the deprecated four-argument overload, supplying the library's default binding
   * component.
   */
  @NonNull
  public static SmallPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and, through the two-argument overload, no parent and no attaching;
   * the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static SmallPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory can only produce bindings for small_purchase_item.
    return ViewDataBinding.<SmallPurchaseItemBinding>inflateInternal(inflater, R.layout.small_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmallPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so no parent
    // layout params are applied to the inflated root.
    return ViewDataBinding.<SmallPurchaseItemBinding>inflateInternal(inflater, R.layout.small_purchase_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component; the view should be the root of
   * small_purchase_item, the layout id that the two-argument overload passes on.
   */
  public static SmallPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a SmallPurchaseItemBinding.
    return (SmallPurchaseItemBinding)bind(component, view, R.layout.small_purchase_item);
  }
}
