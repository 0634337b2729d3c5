/*
 * Routes every screen value through one pattern: setVariable maps an integer id to a setter, and
 * the setter stores the field, ORs one bit into mDirtyFlags, fires notifyPropertyChanged with that
 * id and requests a rebind. executeBindings then takes and clears the bits under the lock, reads
 * title, userAccountMessage, isLoading and hasSignedIn, and updates each group of views whose mask
 * meets the taken bits. Bit 0x20000000000 marks a full pass and is part of every mask, so
 * invalidateAll refreshes all groups. Four click listeners share _internalCallbackOnClick, which
 * picks a Runnable by source id, and the included toolbar binding is invalidated, polled and
 * executed together with this one.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;

/**
 * Binds the purchase screen: its title and back button, the loading state, the sign-in block
 * (sign in, the account line, sign out) and the support link. The products are cards added to
 * smallItemsContainer by the screen; the other values are kept for it. Written by hand in the form
 * of the generated bindings (see SmallPurchaseItemBindingImpl).
 */
public class PurchaseFragBindingImpl extends PurchaseFragBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 17 to match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // toolbar_inc is included under the root view (parent index 0), and its binding lands in slot
    // 15, which the constructor casts to ToolbarIncBinding.
    sIncludes.setIncludes(0,
        new String[]{"toolbar_inc"},
        new int[]{15},
        new int[]{R.layout.toolbar_inc});
    // Views with no binding expression are found by id. Slot 0 is the root and slot 15 is the
    // include, so these ids fill every other index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backAction, 1);
    sViewsWithIds.put(R.id.customToolbar, 2);
    sViewsWithIds.put(R.id.loadingImage, 3);
    sViewsWithIds.put(R.id.loadingLayout, 4);
    sViewsWithIds.put(R.id.popupListening, 5);
    sViewsWithIds.put(R.id.popupVocab, 6);
    sViewsWithIds.put(R.id.shadow, 7);
    sViewsWithIds.put(R.id.signInButton, 8);
    sViewsWithIds.put(R.id.signInContainer, 9);
    sViewsWithIds.put(R.id.signInHint, 10);
    sViewsWithIds.put(R.id.signOutButton, 11);
    sViewsWithIds.put(R.id.smallItemsContainer, 12);
    sViewsWithIds.put(R.id.support, 13);
    sViewsWithIds.put(R.id.title, 14);
    // Index 15 is skipped because it holds the included toolbar binding, not a view.
    sViewsWithIds.put(R.id.userAcountHint, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * 17 is the total slot count: the root, fifteen views found by id and one included binding.
   */
  public PurchaseFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PurchaseFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows slot order, so every index must hold the view type the layout puts there,
    // or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (me.grantland.widget.AutofitTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (ToolbarIncBinding) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Registers the toolbar binding as a child so it is rebound along with this one.
    setContainedBinding(this.toolbarContainer);
    // Tags the root with this binding so the runtime can look the binding up from the view later.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Source ids 1 to 4 serve back, sign in, sign out and feedback in _internalCallbackOnClick,
    // and they must stay in step with its switch.
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // Runs after the listeners exist, so the first pass, driven by the full-pass bit, can attach
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing into them. Only the full-pass bit remains, and every
      // mask in executeBindings includes it.
      mDirtyFlags = 0x20000000000L;
    }
    // The included toolbar is invalidated as well, so its own pass reruns.
    toolbarContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (toolbarContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id selects one setter and casts the value to that setter's type. A value of another
    // type throws ClassCastException, and an unknown id falls through to false.
    if (20 == variableId) {
      setBack((Runnable) variable);
    }
    else if (64 == variableId) {
      setClosePopupListening((Runnable) variable);
    }
    else if (65 == variableId) {
      setClosePopupVocab((Runnable) variable);
    }
    else if (73 == variableId) {
      setCopyPurchaseTokenListening((Runnable) variable);
    }
    else if (74 == variableId) {
      setCopyPurchaseTokenVocab((Runnable) variable);
    }
    else if (125 == variableId) {
      setFeedbackAction((Runnable) variable);
    }
    else if (128 == variableId) {
      // The cast unboxes, so passing null for this or for any boolean variable throws
      // NullPointerException.
      setFlagResId((int) variable);
    }
    else if (153 == variableId) {
      setHasError((boolean) variable);
    }
    else if (163 == variableId) {
      setHasPurchasedBoth((boolean) variable);
    }
    else if (164 == variableId) {
      setHasPurchasedListening((boolean) variable);
    }
    else if (165 == variableId) {
      setHasPurchasedVocab((boolean) variable);
    }
    else if (169 == variableId) {
      setHasSignedIn((boolean) variable);
    }
    else if (201 == variableId) {
      setIsAllowedToPurchase((boolean) variable);
    }
    else if (242 == variableId) {
      setIsLoading((boolean) variable);
    }
    else if (271 == variableId) {
      setLang((String) variable);
    }
    else if (339 == variableId) {
      setPriceBoth((String) variable);
    }
    else if (342 == variableId) {
      setPriceDiscountAmountBoth((String) variable);
    }
    else if (343 == variableId) {
      setPriceDiscountBoth((String) variable);
    }
    else if (344 == variableId) {
      setPriceDiscountDesc((String) variable);
    }
    else if (345 == variableId) {
      setPriceDiscountListening((String) variable);
    }
    else if (346 == variableId) {
      setPriceDiscountVocab((String) variable);
    }
    else if (347 == variableId) {
      setPriceListening((String) variable);
    }
    else if (348 == variableId) {
      setPriceVocab((String) variable);
    }
    else if (354 == variableId) {
      setPurchaseBoth((Runnable) variable);
    }
    else if (355 == variableId) {
      setPurchaseListening((Runnable) variable);
    }
    else if (357 == variableId) {
      setPurchaseMarketBoth((String) variable);
    }
    else if (358 == variableId) {
      setPurchaseMarketListening((String) variable);
    }
    else if (359 == variableId) {
      setPurchaseMarketVocab((String) variable);
    }
    else if (361 == variableId) {
      setPurchaseTimeBoth((String) variable);
    }
    else if (362 == variableId) {
      setPurchaseTimeListening((String) variable);
    }
    else if (363 == variableId) {
      setPurchaseTimeVocab((String) variable);
    }
    else if (365 == variableId) {
      setPurchaseTokenBoth((String) variable);
    }
    else if (366 == variableId) {
      setPurchaseTokenListening((String) variable);
    }
    else if (367 == variableId) {
      setPurchaseTokenVocab((String) variable);
    }
    else if (368 == variableId) {
      setPurchaseVocab((Runnable) variable);
    }
    else if (433 == variableId) {
      setShowDescriptionListening((Runnable) variable);
    }
    else if (434 == variableId) {
      setShowDescriptionVocab((Runnable) variable);
    }
    else if (463 == variableId) {
      setSignIn((Runnable) variable);
    }
    else if (464 == variableId) {
      setSignOut((Runnable) variable);
    }
    else if (493 == variableId) {
      setTitle((String) variable);
    }
    else if (522 == variableId) {
      setUserAccountMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter below follows the same steps: store the field, set its own bit, notify with its
   * id and request a rebind. Because the bits are ORed, several changes made before a frame merge
   * into one pass.
   */
  @Override
  public void setBack(@Nullable Runnable back) {
    this.mBack = back;
    synchronized(this) {
      // Bit 0x1 is in no executeBindings mask. The callback is read at click time, so a new value
      // works on the next tap without waiting for a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setClosePopupListening(@Nullable Runnable closePopupListening) {
    this.mClosePopupListening = closePopupListening;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setClosePopupVocab(@Nullable Runnable closePopupVocab) {
    this.mClosePopupVocab = closePopupVocab;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setCopyPurchaseTokenListening(@Nullable Runnable copyPurchaseTokenListening) {
    this.mCopyPurchaseTokenListening = copyPurchaseTokenListening;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setCopyPurchaseTokenVocab(@Nullable Runnable copyPurchaseTokenVocab) {
    this.mCopyPurchaseTokenVocab = copyPurchaseTokenVocab;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setFeedbackAction(@Nullable Runnable feedbackAction) {
    this.mFeedbackAction = feedbackAction;
    synchronized(this) {
      // As with back, the Runnable is read only when the support view is clicked.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setFlagResId(int flagResId) {
    this.mFlagResId = flagResId;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  public void setHasError(boolean hasError) {
    this.mHasError = hasError;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setHasPurchasedBoth(boolean hasPurchasedBoth) {
    this.mHasPurchasedBoth = hasPurchasedBoth;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setHasPurchasedListening(boolean hasPurchasedListening) {
    this.mHasPurchasedListening = hasPurchasedListening;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  public void setHasPurchasedVocab(boolean hasPurchasedVocab) {
    this.mHasPurchasedVocab = hasPurchasedVocab;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void setHasSignedIn(boolean hasSignedIn) {
    this.mHasSignedIn = hasSignedIn;
    synchronized(this) {
      // 0x800 is part of mask 0x20000000800, so a change here flips the four sign-in views on the
      // next pass.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }

  @Override
  public void setIsAllowedToPurchase(boolean isAllowedToPurchase) {
    this.mIsAllowedToPurchase = isAllowedToPurchase;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      // 0x2000 is part of mask 0x20000002000, which toggles the loading layout and the product
      // container.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(242);
    super.requestRebind();
  }

  @Override
  public void setLang(@Nullable String lang) {
    this.mLang = lang;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }

  @Override
  public void setPriceBoth(@Nullable String priceBoth) {
    this.mPriceBoth = priceBoth;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(339);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountAmountBoth(@Nullable String priceDiscountAmountBoth) {
    this.mPriceDiscountAmountBoth = priceDiscountAmountBoth;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(342);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountBoth(@Nullable String priceDiscountBoth) {
    this.mPriceDiscountBoth = priceDiscountBoth;
    synchronized(this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(343);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountDesc(@Nullable String priceDiscountDesc) {
    this.mPriceDiscountDesc = priceDiscountDesc;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountListening(@Nullable String priceDiscountListening) {
    this.mPriceDiscountListening = priceDiscountListening;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(345);
    super.requestRebind();
  }

  @Override
  public void setPriceDiscountVocab(@Nullable String priceDiscountVocab) {
    this.mPriceDiscountVocab = priceDiscountVocab;
    synchronized(this) {
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(346);
    super.requestRebind();
  }

  @Override
  public void setPriceListening(@Nullable String priceListening) {
    this.mPriceListening = priceListening;
    synchronized(this) {
      mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(347);
    super.requestRebind();
  }

  @Override
  public void setPriceVocab(@Nullable String priceVocab) {
    this.mPriceVocab = priceVocab;
    synchronized(this) {
      mDirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(348);
    super.requestRebind();
  }

  @Override
  public void setPurchaseBoth(@Nullable Runnable purchaseBoth) {
    this.mPurchaseBoth = purchaseBoth;
    synchronized(this) {
      mDirtyFlags |= 0x800000L;
    }
    notifyPropertyChanged(354);
    super.requestRebind();
  }

  @Override
  public void setPurchaseListening(@Nullable Runnable purchaseListening) {
    this.mPurchaseListening = purchaseListening;
    synchronized(this) {
      mDirtyFlags |= 0x1000000L;
    }
    notifyPropertyChanged(355);
    super.requestRebind();
  }

  @Override
  public void setPurchaseMarketBoth(@Nullable String purchaseMarketBoth) {
    this.mPurchaseMarketBoth = purchaseMarketBoth;
    synchronized(this) {
      mDirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  public void setPurchaseMarketListening(@Nullable String purchaseMarketListening) {
    this.mPurchaseMarketListening = purchaseMarketListening;
    synchronized(this) {
      mDirtyFlags |= 0x4000000L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }

  @Override
  public void setPurchaseMarketVocab(@Nullable String purchaseMarketVocab) {
    this.mPurchaseMarketVocab = purchaseMarketVocab;
    synchronized(this) {
      mDirtyFlags |= 0x8000000L;
    }
    notifyPropertyChanged(359);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTimeBoth(@Nullable String purchaseTimeBoth) {
    this.mPurchaseTimeBoth = purchaseTimeBoth;
    synchronized(this) {
      mDirtyFlags |= 0x10000000L;
    }
    notifyPropertyChanged(361);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTimeListening(@Nullable String purchaseTimeListening) {
    this.mPurchaseTimeListening = purchaseTimeListening;
    synchronized(this) {
      mDirtyFlags |= 0x20000000L;
    }
    notifyPropertyChanged(362);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTimeVocab(@Nullable String purchaseTimeVocab) {
    this.mPurchaseTimeVocab = purchaseTimeVocab;
    synchronized(this) {
      mDirtyFlags |= 0x40000000L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTokenBoth(@Nullable String purchaseTokenBoth) {
    this.mPurchaseTokenBoth = purchaseTokenBoth;
    synchronized(this) {
      mDirtyFlags |= 0x80000000L;
    }
    notifyPropertyChanged(365);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTokenListening(@Nullable String purchaseTokenListening) {
    this.mPurchaseTokenListening = purchaseTokenListening;
    synchronized(this) {
      mDirtyFlags |= 0x100000000L;
    }
    notifyPropertyChanged(366);
    super.requestRebind();
  }

  @Override
  public void setPurchaseTokenVocab(@Nullable String purchaseTokenVocab) {
    this.mPurchaseTokenVocab = purchaseTokenVocab;
    synchronized(this) {
      mDirtyFlags |= 0x200000000L;
    }
    notifyPropertyChanged(367);
    super.requestRebind();
  }

  @Override
  public void setPurchaseVocab(@Nullable Runnable purchaseVocab) {
    this.mPurchaseVocab = purchaseVocab;
    synchronized(this) {
      mDirtyFlags |= 0x400000000L;
    }
    notifyPropertyChanged(368);
    super.requestRebind();
  }

  @Override
  public void setShowDescriptionListening(@Nullable Runnable showDescriptionListening) {
    this.mShowDescriptionListening = showDescriptionListening;
    synchronized(this) {
      mDirtyFlags |= 0x800000000L;
    }
    notifyPropertyChanged(433);
    super.requestRebind();
  }

  @Override
  public void setShowDescriptionVocab(@Nullable Runnable showDescriptionVocab) {
    this.mShowDescriptionVocab = showDescriptionVocab;
    synchronized(this) {
      mDirtyFlags |= 0x1000000000L;
    }
    notifyPropertyChanged(434);
    super.requestRebind();
  }

  @Override
  public void setSignIn(@Nullable Runnable signIn) {
    this.mSignIn = signIn;
    synchronized(this) {
      // Read when signInButton is clicked. Its bit only schedules a pass.
      mDirtyFlags |= 0x2000000000L;
    }
    notifyPropertyChanged(463);
    super.requestRebind();
  }

  @Override
  public void setSignOut(@Nullable Runnable signOut) {
    this.mSignOut = signOut;
    synchronized(this) {
      mDirtyFlags |= 0x4000000000L;
    }
    notifyPropertyChanged(464);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // 0x8000000000 ORed with the full-pass bit gives the mask 0x28000000000 that guards the
      // title text.
      mDirtyFlags |= 0x8000000000L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }

  @Override
  public void setUserAccountMessage(@Nullable String userAccountMessage) {
    this.mUserAccountMessage = userAccountMessage;
    synchronized(this) {
      // 0x10000000000 ORed with 0x20000000000 is 0x30000000000, the mask for the account line
      // text.
      mDirtyFlags |= 0x10000000000L;
    }
    notifyPropertyChanged(522);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0 in the constructor, so
    // there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter running during this pass sets a
      // fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are snapshotted after the flags are taken, so each view group is set from one
    // consistent value.
    boolean hasSignedIn = mHasSignedIn;
    boolean isLoading = mIsLoading;
    String title = mTitle;
    String userAccountMessage = mUserAccountMessage;

    // Tests the full-pass bit only. The listeners are fixed objects, so they are attached once per
    // invalidateAll, not on each change.
    if ((dirtyFlags & 0x20000000000L) != 0) {
      // Each view gets the listener whose source id the switch below maps to that view's Runnable.
      this.backAction.setOnClickListener(mCallback1);
      this.signInButton.setOnClickListener(mCallback2);
      this.signOutButton.setOnClickListener(mCallback3);
      this.support.setOnClickListener(mCallback4);
    }
    // For example, after setTitle alone the flags are 0x8000000000, and ANDed with 0x28000000000
    // that is nonzero, so the title is set. After setIsLoading alone the flags are 0x2000, the AND
    // gives 0, and the title is skipped.
    if ((dirtyFlags & 0x28000000000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
    // Exactly one of the two views is visible. Loading shows the loading layout and takes the
    // product container out of layout with GONE.
    if ((dirtyFlags & 0x20000002000L) != 0) {
      this.loadingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
      this.smallItemsContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x20000000800L) != 0) {
      // Signed in: the account line and sign-out show; otherwise the sign-in button.
      this.signInButton.setVisibility(hasSignedIn ? View.GONE : View.VISIBLE);
      this.signInHint.setVisibility(hasSignedIn ? View.GONE : View.VISIBLE);
      this.signOutButton.setVisibility(hasSignedIn ? View.VISIBLE : View.GONE);
      this.userAcountHint.setVisibility(hasSignedIn ? View.VISIBLE : View.GONE);
    }
    // The text is set even while the view is hidden, so the message is already in place when
    // signing in makes the view visible.
    if ((dirtyFlags & 0x30000000000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAcountHint, userAccountMessage);
    }
    // The included toolbar's own pending bindings run at the end of this pass.
    executeBindingsOn(toolbarContainer);
  }

  /**
   * sourceId is the number given to the OnClickListener that received the click. An id outside 1
   * to 4 matches no case and does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A null Runnable makes a click a no-op.
    switch(sourceId) {
      case 1: {
        // Copying the field to a local keeps the null check and the run on the same object even if
        // setBack is called in between.
        Runnable back = mBack;
        if (back != null) {
          back.run();
        }
        break;
      }
      case 2: {
        // Read at click time, so a Runnable set after the listeners were attached is still the one
        // that runs.
        Runnable signIn = mSignIn;
        if (signIn != null) {
          signIn.run();
        }
        break;
      }
      case 3: {
        Runnable signOut = mSignOut;
        if (signOut != null) {
          signOut.run();
        }
        break;
      }
      case 4: {
        Runnable feedbackAction = mFeedbackAction;
        if (feedbackAction != null) {
          feedbackAction.run();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): back
      flag 1 (0x2L): closePopupListening
      flag 2 (0x4L): closePopupVocab
      flag 3 (0x8L): copyPurchaseTokenListening
      flag 4 (0x10L): copyPurchaseTokenVocab
      flag 5 (0x20L): feedbackAction
      flag 6 (0x40L): flagResId
      flag 7 (0x80L): hasError
      flag 8 (0x100L): hasPurchasedBoth
      flag 9 (0x200L): hasPurchasedListening
      flag 10 (0x400L): hasPurchasedVocab
      flag 11 (0x800L): hasSignedIn
      flag 12 (0x1000L): isAllowedToPurchase
      flag 13 (0x2000L): isLoading
      flag 14 (0x4000L): lang
      flag 15 (0x8000L): priceBoth
      flag 16 (0x10000L): priceDiscountAmountBoth
      flag 17 (0x20000L): priceDiscountBoth
      flag 18 (0x40000L): priceDiscountDesc
      flag 19 (0x80000L): priceDiscountListening
      flag 20 (0x100000L): priceDiscountVocab
      flag 21 (0x200000L): priceListening
      flag 22 (0x400000L): priceVocab
      flag 23 (0x800000L): purchaseBoth
      flag 24 (0x1000000L): purchaseListening
      flag 25 (0x2000000L): purchaseMarketBoth
      flag 26 (0x4000000L): purchaseMarketListening
      flag 27 (0x8000000L): purchaseMarketVocab
      flag 28 (0x10000000L): purchaseTimeBoth
      flag 29 (0x20000000L): purchaseTimeListening
      flag 30 (0x40000000L): purchaseTimeVocab
      flag 31 (0x80000000L): purchaseTokenBoth
      flag 32 (0x100000000L): purchaseTokenListening
      flag 33 (0x200000000L): purchaseTokenVocab
      flag 34 (0x400000000L): purchaseVocab
      flag 35 (0x800000000L): showDescriptionListening
      flag 36 (0x1000000000L): showDescriptionVocab
      flag 37 (0x2000000000L): signIn
      flag 38 (0x4000000000L): signOut
      flag 39 (0x8000000000L): title
      flag 40 (0x10000000000L): userAccountMessage
      flag 41 (0x20000000000L): null
    flag mapping end*/
}
