/*
 * Typed binding for the mix_purchase_item layout. It holds nine view references, including the
 * header container, an auto-fitting token text view and the purchase button. It also holds
 * seventeen bindable values: text such as prices, purchase market, time and token; flags for
 * error, purchased, signed in and loading; a background drawable; a button colour; and three
 * Runnable actions. The setters are abstract, so a subclass must store each value in its protected
 * field and update the views, while the getters only read those fields. The inflate and bind
 * helpers all resolve to R.layout.mix_purchase_item, with the default DataBindingUtil component
 * when none is given.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MixPurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView first;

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
  public final AppCompatButton purchaseButton;

  /**
   * AutofitTextView comes from the me.grantland widget library rather than the platform, so the
   * layout must declare that class for this field's type to match.
   */
  @NonNull
  public final AutofitTextView token;

  /**
   * Bindable fields are protected so a subclass setter can write them; until it does, objects read
   * as null, flags as false and the colour as 0.
   */
  @Bindable
  protected Drawable mBackgroundDrawable;

  /**
   * Held as a plain int, so it is 0 until a setter stores a colour.
   */
  @Bindable
  protected int mButtonBgColor;

  @Bindable
  protected Runnable mCopyPurchaseToken;

  @Bindable
  protected Runnable mEmptyAction;

  @Bindable
  protected String mFirstLine;

  @Bindable
  protected boolean mHasError;

  @Bindable
  protected boolean mHasPurchased;

  @Bindable
  protected boolean mHasSignedIn;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPriceDiscount;

  @Bindable
  protected String mPriceDiscountAmount;

  @Bindable
  protected Runnable mPurchase;

  @Bindable
  protected String mPurchaseMarket;

  @Bindable
  protected String mPurchaseTime;

  @Bindable
  protected String mPurchaseToken;

  @Bindable
  protected String mTitle;

  /**
   * All nine views must be supplied by the subclass from the inflated layout; they are assigned
   * once here, and the final fields never change afterwards.
   */
  protected MixPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView first, RelativeLayout header, AppCompatTextView hint,
      AppCompatTextView market, AppCompatTextView name, AppCompatTextView price,
      AppCompatTextView priceDiscount, AppCompatButton purchaseButton, AutofitTextView token) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.header = header;
    this.hint = hint;
    this.market = market;
    this.name = name;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.purchaseButton = purchaseButton;
    this.token = token;
  }

  /**
   * Each abstract setter pairs with a getter that returns the last stored value; reading a getter
   * never triggers binding.
   */
  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  @Nullable
  public Drawable getBackgroundDrawable() {
    return mBackgroundDrawable;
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

  public abstract void setHasError(boolean hasError);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setHasPurchased(boolean hasPurchased);

  public boolean getHasPurchased() {
    return mHasPurchased;
  }

  public abstract void setHasSignedIn(boolean hasSignedIn);

  /**
   * Like the other flags, this returns false until a setter has run, so callers cannot tell an
   * unset flag from a false one.
   */
  public boolean getHasSignedIn() {
    return mHasSignedIn;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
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

  public abstract void setPriceDiscountAmount(@Nullable String priceDiscountAmount);

  @Nullable
  public String getPriceDiscountAmount() {
    return mPriceDiscountAmount;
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

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MixPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Because the default component is passed here, a custom component can be used only through
    // the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MixPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MixPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated view is detached and its root layout
    // parameters are not taken from a parent, so the caller adds it to a container later.
    return ViewDataBinding.<MixPurchaseItemBinding>inflateInternal(inflater, R.layout.mix_purchase_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MixPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MixPurchaseItemBinding>inflateInternal(inflater, R.layout.mix_purchase_item, root, attachToRoot, component);
  }

  /**
   * Use bind for a view already inflated from mix_purchase_item; the result is cast from
   * ViewDataBinding's generic bind.
   */
  public static MixPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MixPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MixPurchaseItemBinding)bind(component, view, R.layout.mix_purchase_item);
  }
}
