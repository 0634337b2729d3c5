/*
 * Keeps the views of one product card in step with seventeen variables through a bit mask of dirty
 * flags. Each setter stores its value, sets its own bit and requests a rebind. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose bit group is
 * set, while bit 0x20000, set by invalidateAll, forces every group. A single click callback routes
 * the purchase button to the current purchase Runnable. The hasPurchased flag switches the card
 * between its price views and its bought views.
 */
package com.obnera.vocab.deutsch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;

/**
 * Binds one card of a product that unlocks more than one section: title, a line of text, the
 * price (struck through beside the discounted price), the discount's title, the purchase button
 * and, once bought, the market and token. Written by hand in the form of SmallPurchaseItemBindingImpl.
 */
public class MixPurchaseItemBindingImpl extends MixPurchaseItemBinding implements OnClickListener.Listener {

  /**
   * No layout is included, so mapBindings gets null here; sViewsWithIds maps each view id to its
   * slot in the bindings array, slots 1 to 9.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 10 is a text view without an id, which is why neither appears in
    // this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.hint, 3);
    sViewsWithIds.put(R.id.market, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.priceDiscount, 7);
    sViewsWithIds.put(R.id.purchaseButton, 8);
    sViewsWithIds.put(R.id.token, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView10 has no id, so it is kept privately here rather than as a field of the base class;
   * it receives priceDiscountAmount.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView10;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks root and fills an array of 11 slots, one per bound view, which the private
   * constructor then casts.
   */
  public MixPurchaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MixPurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says there are no observable fields, so onFieldChange never has work; slots 1 to 9
    // follow the same order as sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (me.grantland.widget.AutofitTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    // Clears the tag mapBindings used to locate this id-less view, so the tag no longer marks it.
    this.mboundView10.setTag(null);
    // Ties the binding to root so it can later be found from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Replaces the all-ones starting mask with just 0x20000 and schedules a pass; because every
    // bit group in executeBindings includes 0x20000, that first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending variable bits, which costs nothing since
      // 0x20000 already selects every group.
      mDirtyFlags = 0x20000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including one left by a setter after the last pass, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Generic entry point: each known id is routed to its typed setter, and an unknown id returns
    // false so the caller learns this layout has no such variable.
    boolean variableSet = true;
    if (21 == variableId) {
      setBackgroundDrawable((Drawable) variable);
    }
    else if (39 == variableId) {
      // Casting an Object to int or boolean unboxes it, so passing null or a value of another type
      // for these ids throws instead of being ignored.
      setButtonBgColor((int) variable);
    }
    else if (72 == variableId) {
      setCopyPurchaseToken((Runnable) variable);
    }
    else if (110 == variableId) {
      setEmptyAction((Runnable) variable);
    }
    else if (126 == variableId) {
      setFirstLine((String) variable);
    }
    else if (153 == variableId) {
      setHasError((boolean) variable);
    }
    else if (162 == variableId) {
      setHasPurchased((boolean) variable);
    }
    else if (169 == variableId) {
      setHasSignedIn((boolean) variable);
    }
    else if (242 == variableId) {
      setIsLoading((boolean) variable);
    }
    else if (338 == variableId) {
      setPrice((String) variable);
    }
    else if (340 == variableId) {
      setPriceDiscount((String) variable);
    }
    else if (341 == variableId) {
      setPriceDiscountAmount((String) variable);
    }
    else if (353 == variableId) {
      setPurchase((Runnable) variable);
    }
    else if (356 == variableId) {
      setPurchaseMarket((String) variable);
    }
    else if (360 == variableId) {
      setPurchaseTime((String) variable);
    }
    else if (364 == variableId) {
      setPurchaseToken((String) variable);
    }
    else if (493 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
    // Every setter follows the same steps: store the value, set its own bit under the lock, notify
    // listeners with the same id setVariable uses, then request a rebind that runs executeBindings
    // later.
    this.mBackgroundDrawable = backgroundDrawable;
    synchronized(this) {
      // Bits double from 0x1 to 0x10000 in the order of the setters; for example, setPrice sets
      // 0x200 and setTitle sets 0x10000.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setButtonBgColor(int buttonBgColor) {
    this.mButtonBgColor = buttonBgColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setCopyPurchaseToken(@Nullable Runnable copyPurchaseToken) {
    this.mCopyPurchaseToken = copyPurchaseToken;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public void setEmptyAction(@Nullable Runnable emptyAction) {
    this.mEmptyAction = emptyAction;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setFirstLine(@Nullable String firstLine) {
    this.mFirstLine = firstLine;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setHasError(boolean hasError) {
    this.mHasError = hasError;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setHasPurchased(boolean hasPurchased) {
    this.mHasPurchased = hasPurchased;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  public void setHasSignedIn(boolean hasSignedIn) {
    this.mHasSignedIn = hasSignedIn;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(242);
    super.requestRebind();
  }

  @Override
  public void setPrice(@Nullable String price) {
    this.mPrice = price;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(338);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscount(@Nullable String priceDiscount) {
    this.mPriceDiscount = priceDiscount;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(340);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountAmount(@Nullable String priceDiscountAmount) {
    this.mPriceDiscountAmount = priceDiscountAmount;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(341);
    super.requestRebind();
  }

  @Override
  public void setPurchase(@Nullable Runnable purchase) {
    this.mPurchase = purchase;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(353);
    super.requestRebind();
  }

  @Override
  public void setPurchaseMarket(@Nullable String purchaseMarket) {
    this.mPurchaseMarket = purchaseMarket;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(356);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTime(@Nullable String purchaseTime) {
    this.mPurchaseTime = purchaseTime;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(360);
    super.requestRebind();
  }

  @Override
  public void setPurchaseToken(@Nullable String purchaseToken) {
    this.mPurchaseToken = purchaseToken;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(364);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the mask in one locked step means a setter that runs during this pass
    // sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once so that every view in this pass sees the same values even
    // if a setter runs meanwhile.
    Drawable backgroundDrawable = mBackgroundDrawable;
    int buttonBgColor = mButtonBgColor;
    String firstLine = mFirstLine;
    boolean hasPurchased = mHasPurchased;
    String price = mPrice;
    String priceDiscount = mPriceDiscount;
    String priceDiscountAmount = mPriceDiscountAmount;
    String purchaseMarket = mPurchaseMarket;
    String purchaseToken = mPurchaseToken;
    String title = mTitle;

    // Texts from resources and the click listener depend on no variable, so they are applied only
    // on a full refresh.
    if ((dirtyFlags & 0x20000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, this.hint.getResources().getString(R.string.purchase_hint_once_for_ever));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, this.purchaseButton.getResources().getString(R.string.purchase));
      // The listener is attached once; since the callback reads mPurchase at click time,
      // setPurchase needs no new listener.
      this.purchaseButton.setOnClickListener(mCallback1);
    }
    // Worked example: setTitle sets 0x10000, and 0x10000 & 0x30000 is non-zero while no other mask
    // holds that bit, so only this block runs for that change.
    if ((dirtyFlags & 0x30000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, title);
    }
    if ((dirtyFlags & 0x20010L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.first, firstLine);
    }
    if ((dirtyFlags & 0x20001L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.header, backgroundDrawable);
    }
    if ((dirtyFlags & 0x20002L) != 0) {
      // buttonBgColor is applied as the button's text colour here, not as its background.
      this.purchaseButton.setTextColor(buttonBgColor);
    }
    // Mask 0x20600 is the refresh bit plus price (0x200) and priceDiscount (0x400). The crossed
    // flag is true only when priceDiscount is neither null nor empty, so without a discount the
    // price is bound uncrossed.
    if ((dirtyFlags & 0x20600L) != 0) {
      // With a discount the old price is struck through beside the new one.
      com.obnera.vocab.deutsch.ui.DataBinders.bindCrossed(this.price, !com.google.common.base.Strings.isNullOrEmpty(priceDiscount), price, price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiscount, priceDiscount);
    }
    // Mask 0x20440 adds priceDiscount's bit to hasPurchased's because the discounted price's
    // visibility below needs both.
    if ((dirtyFlags & 0x20440L) != 0) {
      // Bought: the market and token show instead of the price and the button.
      int notPurchasedVisibility = hasPurchased ? View.GONE : View.VISIBLE;
      int purchasedVisibility = hasPurchased ? View.VISIBLE : View.GONE;
      this.hint.setVisibility(notPurchasedVisibility);
      this.price.setVisibility(notPurchasedVisibility);
      this.purchaseButton.setVisibility(notPurchasedVisibility);
      // Example: with hasPurchased false and a non-empty priceDiscount the view shows. With
      // hasPurchased true it is hidden whatever the discount, along with hint, price and button.
      this.priceDiscount.setVisibility(!hasPurchased && !com.google.common.base.Strings.isNullOrEmpty(priceDiscount) ? View.VISIBLE : View.GONE);
      this.market.setVisibility(purchasedVisibility);
      this.token.setVisibility(purchasedVisibility);
    }
    // Mask 0x20840 pairs priceDiscountAmount with hasPurchased, so buying the product hides this
    // text without resetting the amount.
    if ((dirtyFlags & 0x20840L) != 0) {
      // The discount's title shows under the prices while the product is not bought.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, priceDiscountAmount);
      this.mboundView10.setVisibility(!hasPurchased && !com.google.common.base.Strings.isNullOrEmpty(priceDiscountAmount) ? View.VISIBLE : View.GONE);
    }
    // Market and token text are set whenever their own bit changes, even while hidden, so they are
    // already correct when hasPurchased turns them visible.
    if ((dirtyFlags & 0x22000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.market, purchaseMarket);
    }
    if ((dirtyFlags & 0x28000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.token, purchaseToken);
    }
  }

  /**
   * mCallback1 was created with source id 1, so case 1 is the purchase button; any other id falls
   * through without action.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A null Runnable makes a click a no-op.
    switch(sourceId) {
      case 1: {
        // Reading mPurchase into a local first means a setPurchase(null) racing with the click
        // cannot make the null check and the run see different values.
        Runnable purchase = mPurchase;
        if (purchase != null) {
          purchase.run();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): backgroundDrawable
      flag 1 (0x2L): buttonBgColor
      flag 2 (0x4L): copyPurchaseToken
      flag 3 (0x8L): emptyAction
      flag 4 (0x10L): firstLine
      flag 5 (0x20L): hasError
      flag 6 (0x40L): hasPurchased
      flag 7 (0x80L): hasSignedIn
      flag 8 (0x100L): isLoading
      flag 9 (0x200L): price
      flag 10 (0x400L): priceDiscount
      flag 11 (0x800L): priceDiscountAmount
      flag 12 (0x1000L): purchase
      flag 13 (0x2000L): purchaseMarket
      flag 14 (0x4000L): purchaseTime
      flag 15 (0x8000L): purchaseToken
      flag 16 (0x10000L): title
      flag 17 (0x20000L): null
    flag mapping end*/
}
