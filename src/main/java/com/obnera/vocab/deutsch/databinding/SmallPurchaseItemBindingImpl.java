/*
 * Binds a purchase card layout to values pushed in through setters. Each tracked setter stores its
 * value, ORs one bit into mDirtyFlags, announces the change with notifyPropertyChanged and
 * requests a rebind. executeBindings later takes and clears both dirty words under the object
 * lock, derives margins, visibilities, colours and drawables from the stored values, and writes
 * only the views whose guard mask matches a dirty bit. The bit 0x4000000 set by invalidateAll is
 * in every guard mask, so a full invalidation refreshes every view. Three views share
 * OnClickListener instances tagged with source ids 1 to 3, which _internalCallbackOnClick routes
 * to the stored Runnables.
 */
package com.obnera.vocab.deutsch.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.google.common.base.Strings;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the OnClickListener.Listener callback so the click listeners created in the
 * constructor can report back here with their source id.
 */
public class SmallPurchaseItemBindingImpl extends SmallPurchaseItemBinding implements OnClickListener.Listener {

    /**
     * Null because the layout carries no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id price_layout at bindings[19], which the constructor hands to the
        // base class as a LinearLayout.
        sViewsWithIds.put(R.id.price_layout, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound views kept only in this class, as the base binding does not expose them; bindings[1]
     * receives the card background.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView9;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback26;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word; executeBindings only ORs small derived bits (1 to 0x40) into its local
     * copy of it, and setters never touch it.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 20-slot array (indices 0 to 19) with
     * the views the private constructor then casts.
     */
    public SmallPurchaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SmallPurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base constructor is the count of observable fields; onFieldChange
        // always returns false accordingly.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[19]
            , (AppCompatButton) bindings[18]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AutofitTextView) bindings[7]
            );
        // Clears the tag of each bound view once it has been placed in bindings, so tags used to
        // locate views do not remain on them.
        this.first.setTag(null);
        this.forth.setTag(null);
        this.header.setTag(null);
        this.hint.setTag(null);
        this.market.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.priceDiscount.setTag(null);
        this.priceDiscountDesc.setTag(null);
        this.priceDiscountInline.setTag(null);
        this.purchaseButton.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        this.token.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 2);
        mCallback27 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Must run after the listeners are built, because the first binding pass attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; since every guard mask in executeBindings
                // includes 0x4000000, the next pass rewrites every view no matter which individual
                // setters ran.
                mDirtyFlags = 0x4000000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters and executeBindings use, so a
        // concurrent flag update is not half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches an integer variable id to its typed setter; ids not listed leave variableSet
        // false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (39 == variableId) {
            // The unboxing casts on int and boolean variables throw if variable is null or of
            // another type; the String, Drawable and Runnable casts accept null.
            setButtonBgColor((int) variable);
        }
        else if (344 == variableId) {
            setPriceDiscountDesc((String) variable);
        }
        else if (175 == variableId) {
            setHintColor((int) variable);
        }
        else if (242 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (338 == variableId) {
            setPrice((String) variable);
        }
        else if (110 == variableId) {
            setEmptyAction((Runnable) variable);
        }
        else if (153 == variableId) {
            setHasError((boolean) variable);
        }
        else if (340 == variableId) {
            setPriceDiscount((String) variable);
        }
        else if (364 == variableId) {
            setPurchaseToken((String) variable);
        }
        else if (414 == variableId) {
            setSecondLine((String) variable);
        }
        else if (493 == variableId) {
            setTitle((String) variable);
        }
        else if (130 == variableId) {
            setForthLine((String) variable);
        }
        else if (22 == variableId) {
            setBackgroundIcon((Drawable) variable);
        }
        else if (356 == variableId) {
            setPurchaseMarket((String) variable);
        }
        else if (261 == variableId) {
            setIsTablet((boolean) variable);
        }
        else if (353 == variableId) {
            setPurchase((Runnable) variable);
        }
        else if (21 == variableId) {
            setBackgroundDrawable((Drawable) variable);
        }
        else if (72 == variableId) {
            setCopyPurchaseToken((Runnable) variable);
        }
        else if (126 == variableId) {
            setFirstLine((String) variable);
        }
        else if (169 == variableId) {
            setHasSignedIn((boolean) variable);
        }
        else if (370 == variableId) {
            setPurpleButton((boolean) variable);
        }
        else if (162 == variableId) {
            setHasPurchased((boolean) variable);
        }
        else if (224 == variableId) {
            setIsFullWidth((boolean) variable);
        }
        else if (360 == variableId) {
            setPurchaseTime((String) variable);
        }
        else if (489 == variableId) {
            setThirdLine((String) variable);
        }
        else if (432 == variableId) {
            setShowDescription((Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceDiscountDesc(@Nullable String PriceDiscountDesc) {
        this.mPriceDiscountDesc = PriceDiscountDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }
    @Override
    public void setPurchaseMarket(@Nullable String PurchaseMarket) {
        this.mPurchaseMarket = PurchaseMarket;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setPurchaseToken(@Nullable String PurchaseToken) {
        this.mPurchaseToken = PurchaseToken;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setBackgroundIcon(@Nullable Drawable BackgroundIcon) {
        this.mBackgroundIcon = BackgroundIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCopyPurchaseToken(@Nullable Runnable CopyPurchaseToken) {
        this.mCopyPurchaseToken = CopyPurchaseToken;
    }
    @Override
    public void setEmptyAction(@Nullable Runnable EmptyAction) {
        this.mEmptyAction = EmptyAction;
    }
    @Override
    public void setSecondLine(@Nullable String SecondLine) {
        this.mSecondLine = SecondLine;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(boolean IsTablet) {
        this.mIsTablet = IsTablet;
    }
    @Override
    public void setBackgroundDrawable(@Nullable Drawable BackgroundDrawable) {
        this.mBackgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable String ThirdLine) {
        this.mThirdLine = ThirdLine;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }
    @Override
    public void setForthLine(@Nullable String ForthLine) {
        this.mForthLine = ForthLine;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setIsFullWidth(boolean IsFullWidth) {
        this.mIsFullWidth = IsFullWidth;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setHasPurchased(boolean HasPurchased) {
        this.mHasPurchased = HasPurchased;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setPurchase(@Nullable Runnable Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    @Override
    public void setHintColor(int HintColor) {
        this.mHintColor = HintColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setHasSignedIn(boolean HasSignedIn) {
        this.mHasSignedIn = HasSignedIn;
    }
    @Override
    public void setPriceDiscount(@Nullable String PriceDiscount) {
        this.mPriceDiscount = PriceDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public void setPurchaseTime(@Nullable String PurchaseTime) {
        this.mPurchaseTime = PurchaseTime;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    @Override
    public void setShowDescription(@Nullable Runnable ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    @Override
    public void setHasError(boolean HasError) {
        this.mHasError = HasError;
    }
    @Override
    public void setButtonBgColor(int ButtonBgColor) {
        this.mButtonBgColor = ButtonBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPurpleButton(boolean PurpleButton) {
        this.mPurpleButton = PurpleButton;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks bits for
        // a new pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Copies the fields into locals so the whole pass works on one consistent set of values
        // even if setters run meanwhile.
        int buttonBgColor = mButtonBgColor;
        String priceDiscountDesc = mPriceDiscountDesc;
        int hintColor = mHintColor;
        String price = mPrice;
        String priceDiscount = mPriceDiscount;
        String purchaseToken = mPurchaseToken;
        String secondLine = mSecondLine;
        String title = mTitle;
        String forthLine = mForthLine;
        Drawable backgroundIcon = mBackgroundIcon;
        String purchaseMarket = mPurchaseMarket;
        Drawable backgroundDrawable = mBackgroundDrawable;
        String firstLine = mFirstLine;
        boolean purpleButton = mPurpleButton;
        boolean hasPurchased = mHasPurchased;
        boolean isFullWidth = mIsFullWidth;
        String thirdLine = mThirdLine;

        // Mask combines the description bit 0x2, hasPurchased 0x200000, isFullWidth 0x400000 and
        // the full-refresh bit, the inputs to every description decision below.
        long descFlags = dirtyFlags & 0x4600002L;
        boolean hasPriceDiscountDesc;
        if (descFlags != 0) {
            // Guava's isNullOrEmpty treats null and "" alike, so a null description counts as
            // absent.
            boolean descNullOrEmpty = Strings.isNullOrEmpty(priceDiscountDesc);
            hasPriceDiscountDesc = !descNullOrEmpty;
            if (descFlags != 0) {
                dirtyFlags |= !descNullOrEmpty ? 70368744177664L : 35184372088832L;
            }
        } else {
            hasPriceDiscountDesc = false;
        }

        boolean hasPriceDiscount;
        float firstMarginTop;
        float priceAlpha;
        float hintMarginTop;
        float iconMarginTop;
        float inlineMarginTop;
        float priceMarginTop;
        boolean priceDiscountEmpty;
        boolean priceCrossed;
        // Runs the discount-derived work when the full refresh, isFullWidth, hasPurchased, the
        // discount (0x80), the price (0x10) or the button colour (0x1) changed.
        if ((dirtyFlags & 0x4600091L) != 0) {
            long discountFlags = dirtyFlags & 0x4000080L;
            // Only an empty string counts as empty; a null discount leaves priceDiscountEmpty
            // false and follows the with-discount branch.
            if (priceDiscount != null) {
                priceDiscountEmpty = priceDiscount.isEmpty();
            } else {
                priceDiscountEmpty = false;
            }
            if (discountFlags != 0) {
                long flags2;
                if (priceDiscountEmpty) {
                    // The recorded bits are local to this pass; flags2 marks the chosen branch in
                    // the second word.
                    dirtyFlags |= 0x100011000000000L;
                    flags2 = 16L;
                } else {
                    dirtyFlags |= 0x80008800000000L;
                    flags2 = 8L;
                }
                dirtyFlags2 |= flags2;
            }
            if ((dirtyFlags & 0x4000081L) != 0) {
                dirtyFlags |= priceDiscountEmpty ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x4000090L) != 0) {
                if (priceDiscountEmpty) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            long marginFlags = dirtyFlags & 0x4000080L;
            if (marginFlags != 0) {
                // Without a discount the inline text, the icon, the price and the hint each get
                // margin_12 of top space; with one they get margin_8. getDimension returns the
                // size in pixels as a float.
                Resources inlineResources = this.priceDiscountInline.getResources();
                if (priceDiscountEmpty) {
                    inlineMarginTop = inlineResources.getDimension(R.dimen.margin_12);
                } else {
                    inlineMarginTop = inlineResources.getDimension(R.dimen.margin_8);
                }
                if (priceDiscountEmpty) {
                    iconMarginTop = this.mboundView9.getResources().getDimension(R.dimen.margin_12);
                } else {
                    iconMarginTop = this.mboundView9.getResources().getDimension(R.dimen.margin_8);
                }
                if (priceDiscountEmpty) {
                    priceMarginTop = this.price.getResources().getDimension(R.dimen.margin_12);
                } else {
                    priceMarginTop = this.price.getResources().getDimension(R.dimen.margin_8);
                }
                Resources hintResources;
                int hintDimenId;
                if (priceDiscountEmpty) {
                    hintResources = this.hint.getResources();
                    hintDimenId = R.dimen.margin_12;
                } else {
                    hintResources = this.hint.getResources();
                    hintDimenId = R.dimen.margin_8;
                }
                hintMarginTop = hintResources.getDimension(hintDimenId);
            } else {
                hintMarginTop = 0.0F;
                priceMarginTop = 0.0F;
                inlineMarginTop = 0.0F;
                iconMarginTop = 0.0F;
            }
            if ((dirtyFlags & 0x4600090L) != 0) {
                hasPriceDiscount = !priceDiscountEmpty;
                if (marginFlags != 0) {
                    dirtyFlags |= !priceDiscountEmpty ? 281479271677952L : 140739635838976L;
                }
                if ((dirtyFlags & 0x4000090L) != 0) {
                    dirtyFlags |= !priceDiscountEmpty ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x4600080L) != 0) {
                    dirtyFlags |= !priceDiscountEmpty ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x4000080L) != 0) {
                    // With a discount the price is dimmed to 0.7 alpha and the first line moves up
                    // to margin_4; with none, price alpha is 1.0 and the first line's margin is
                    // margin_8.
                    priceAlpha = !priceDiscountEmpty ? 0.7F : 1.0F;
                    Resources firstResources;
                    int firstDimenId;
                    if (!priceDiscountEmpty) {
                        firstResources = this.first.getResources();
                        firstDimenId = R.dimen.margin_4;
                    } else {
                        firstResources = this.first.getResources();
                        firstDimenId = R.dimen.margin_8;
                    }
                    firstMarginTop = firstResources.getDimension(firstDimenId);
                } else {
                    firstMarginTop = 0.0F;
                    priceAlpha = 0.0F;
                }
                if ((dirtyFlags & 0x4000090L) != 0) {
                    // The price is drawn crossed whenever a discount is present, e.g. discount
                    // "10%" gives priceCrossed true.
                    priceCrossed = hasPriceDiscount;
                } else {
                    priceCrossed = false;
                }
            } else {
                firstMarginTop = 0.0F;
                priceAlpha = 0.0F;
                hasPriceDiscount = false;
                priceCrossed = false;
            }
        } else {
            priceCrossed = false;
            firstMarginTop = 0.0F;
            hintMarginTop = 0.0F;
            iconMarginTop = 0.0F;
            priceMarginTop = 0.0F;
            priceAlpha = 0.0F;
            inlineMarginTop = 0.0F;
            priceDiscountEmpty = false;
            hasPriceDiscount = false;
        }

        String formattedToken;
        if ((dirtyFlags & 0x4000100L) != 0) {
            // Inserts the token through %1$s into a fixed label; String.format renders a null
            // token as the text "null".
            formattedToken = String.format("\u062a\u0648\u06a9\u0646 \u062e\u0631\u06cc\u062f: %1$s", purchaseToken);
        } else {
            formattedToken = null;
        }

        // Mask is the purpleButton bit 0x100000 plus the full-refresh bit.
        long purpleFlags = dirtyFlags & 0x4100000L;
        int buttonTextColor;
        Drawable cardBackground;
        Drawable buttonBackground;
        float buttonPadding;
        if (purpleFlags != 0) {
            if (purpleFlags != 0) {
                dirtyFlags |= purpleButton ? 1441151898206863360L : 720575949103431680L;
            }
            // Purple styling gives the card the purchase_card_border drawable, the button
            // margin_40 side padding, white_on_dark text and the purchase_button_both background;
            // otherwise the card gets empty_drawable, padding margin_4, green_400 text and
            // purchase_button_section.
            if (purpleButton) {
                cardBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.purchase_card_border);
            } else {
                cardBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.empty_drawable);
            }
            if (purpleButton) {
                buttonPadding = this.purchaseButton.getResources().getDimension(R.dimen.margin_40);
            } else {
                buttonPadding = this.purchaseButton.getResources().getDimension(R.dimen.margin_4);
            }
            if (purpleButton) {
                buttonTextColor = ViewDataBinding.getColorFromResource(this.purchaseButton, R.color.white_on_dark);
            } else {
                buttonTextColor = ViewDataBinding.getColorFromResource(this.purchaseButton, R.color.green_400);
            }
            if (purpleButton) {
                buttonBackground = AppCompatResources.getDrawable(this.purchaseButton.getContext(),
                        R.drawable.purchase_button_both);
            } else {
                buttonBackground = AppCompatResources.getDrawable(this.purchaseButton.getContext(),
                        R.drawable.purchase_button_section);
            }
        } else {
            cardBackground = null;
            buttonPadding = 0.0F;
            buttonTextColor = 0;
            buttonBackground = null;
        }

        long purchasedFlags = dirtyFlags & 0x4200000L;
        boolean notPurchased;
        int notPurchasedVisibility;
        int purchasedVisibility;
        if (purchasedFlags != 0) {
            if (purchasedFlags != 0) {
                if (hasPurchased) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            // One flag drives two opposite visibilities: purchased shows market and token; not
            // purchased shows hint, price and the button.
            notPurchased = !hasPurchased;
            purchasedVisibility = hasPurchased ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x4200000L) != 0) {
                if (!hasPurchased) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            }
            notPurchasedVisibility = !hasPurchased ? View.VISIBLE : View.GONE;
        } else {
            notPurchasedVisibility = 0;
            purchasedVisibility = 0;
            notPurchased = false;
        }
        if ((dirtyFlags & 0x4400000000000L) != 0) {
            if ((dirtyFlags & 0x4200000L) != 0) {
                if (hasPurchased) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            notPurchased = !hasPurchased;
            if ((dirtyFlags & 0x4200000L) != 0) {
                if (!hasPurchased) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            }
        }

        // When a price input changed, passes price itself if there is no discount and "" if there
        // is one; null means the crossed-price update below is skipped anyway.
        String crossedPriceText = (dirtyFlags & 0x4000090L) != 0 ? priceDiscountEmpty ? price : "" : null;
        // without a discount the price keeps the button colour, otherwise it is greyed out
        if ((dirtyFlags & 0x4000081L) != 0) {
            if (!priceDiscountEmpty) {
                buttonBgColor = ViewDataBinding.getColorFromResource(this.price, R.color.text_color_secondary);
            }
        } else {
            buttonBgColor = 0;
        }

        long descShowFlags = dirtyFlags & 0x4600002L;
        boolean descAndNotPurchased;
        if (descShowFlags != 0) {
            // The description may show only when it is non-empty and nothing has been purchased.
            if (hasPriceDiscountDesc) {
                descAndNotPurchased = notPurchased;
            } else {
                descAndNotPurchased = false;
            }
            if (descShowFlags != 0) {
                dirtyFlags |= descAndNotPurchased ? 1073741824L : 536870912L;
            }
        } else {
            descAndNotPurchased = false;
        }

        long discountShowFlags = dirtyFlags & 0x4600080L;
        if (discountShowFlags != 0) {
            // From here notPurchased means "a discount exists and nothing is purchased", and the
            // later discount visibility depends on this narrowed meaning.
            if (!hasPriceDiscount) {
                notPurchased = false;
            }
            if (discountShowFlags != 0) {
                if (notPurchased) {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags2 |= 0x40L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags2 |= 0x20L;
                }
            }
        } else {
            notPurchased = false;
        }

        boolean discountVisible;
        // When bit 0x100000000000 is set the first operand is non-zero too, so discountVisible
        // becomes !isFullWidth exactly when a discount exists and nothing is purchased; otherwise
        // it is false.
        if ((dirtyFlags & 0x100040000000L) == 0 && (dirtyFlags2 & 0x40L) == 0 || (dirtyFlags & 0x100000000000L) == 0) {
            discountVisible = false;
        } else {
            discountVisible = !isFullWidth;
        }

        long descVisibilityFlags = dirtyFlags & 0x4600002L;
        int descVisibility;
        if (descVisibilityFlags != 0) {
            boolean descFullWidth;
            // Visible only when the description is non-empty, nothing is purchased and the card is
            // full width; e.g. a narrow card never shows it.
            if (descAndNotPurchased) {
                descFullWidth = isFullWidth;
            } else {
                descFullWidth = false;
            }
            if (descVisibilityFlags != 0) {
                dirtyFlags |= descFullWidth ? 4611686018427387904L : 2305843009213693952L;
            }
            descVisibility = descFullWidth ? View.VISIBLE : View.GONE;
        } else {
            descVisibility = 0;
        }

        long inlineVisibilityFlags = dirtyFlags & 0x4600080L;
        int inlineVisibility;
        int discountVisibility;
        if (inlineVisibilityFlags != 0) {
            // With no discount or after a purchase both flags are cleared, hiding the separate
            // discount text and the inline discount with its icon.
            if (!notPurchased) {
                discountVisible = false;
            }
            if (!notPurchased) {
                isFullWidth = false;
            }
            if (inlineVisibilityFlags != 0) {
                dirtyFlags |= isFullWidth ? 4503599627370496L : 2251799813685248L;
            }
            // The discount appears in one place at a time: full width with discount "10%" and not
            // purchased gives priceDiscount GONE while priceDiscountInline and mboundView9 are
            // VISIBLE; a narrow card gives the opposite.
            discountVisibility = discountVisible ? View.VISIBLE : View.GONE;
            inlineVisibility = !isFullWidth ? View.GONE : View.VISIBLE;
        } else {
            discountVisibility = 0;
            inlineVisibility = 0;
        }

        if ((dirtyFlags & 0x4000080L) != 0) {
            DataBinders.setMarginTop(this.first, firstMarginTop);
            DataBinders.setMarginTop(this.hint, hintMarginTop);
            DataBinders.setMarginTop(this.mboundView9, iconMarginTop);
            DataBinders.setMarginTop(this.price, priceMarginTop);
            DataBinders.bindBoldText(this.priceDiscount, priceDiscount, priceDiscount);
            DataBinders.setMarginTop(this.priceDiscountInline, inlineMarginTop);
            DataBinders.bindBoldText(this.priceDiscountInline, priceDiscount, priceDiscount);
            // View.setAlpha exists only from API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.price.setAlpha(priceAlpha);
            }
        }
        if ((dirtyFlags & 0x4040000L) != 0) {
            TextViewBindingAdapter.setText(this.first, firstLine);
        }
        // Only a full refresh reaches this block, so the fixed tints, the fixed texts and all
        // three click listeners are applied once per invalidateAll, not on every setter.
        if ((dirtyFlags & 0x4000000L) != 0) {
            DataBinders.setTextIconTint(this.first, "text_color_secondary");
            DataBinders.setTextIconTint(this.forth, "text_color_secondary");
            this.header.setOnClickListener(this.mCallback26);
            TextViewBindingAdapter.setText(this.hint, this.hint.getResources().getString(R.string.purchase_hint_once_for_ever));
            this.mboundView4.setOnClickListener(this.mCallback28);
            this.purchaseButton.setOnClickListener(this.mCallback27);
            DataBinders.bindBoldTextButton(this.purchaseButton, this.purchaseButton.getResources().getString(R.string.purchase),
                    this.purchaseButton.getResources().getString(R.string.purchase));
            DataBinders.setTextIconTint(this.second, "text_color_secondary");
            DataBinders.setTextIconTint(this.third, "text_color_secondary");
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            TextViewBindingAdapter.setText(this.forth, forthLine);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {
            ViewBindingAdapter.setBackground(this.header, backgroundDrawable);
        }
        // Applies the visibility pair computed from hasPurchased so purchase controls and purchase
        // details never show together.
        if ((dirtyFlags & 0x4200000L) != 0) {
            this.hint.setVisibility(notPurchasedVisibility);
            this.market.setVisibility(purchasedVisibility);
            this.price.setVisibility(notPurchasedVisibility);
            this.purchaseButton.setVisibility(notPurchasedVisibility);
            this.token.setVisibility(purchasedVisibility);
        }
        if ((dirtyFlags & 0x4002000L) != 0) {
            DataBinders.bindBoldText(this.market, purchaseMarket, purchaseMarket);
        }
        if ((dirtyFlags & 0x4100000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, cardBackground);
            ViewBindingAdapter.setBackground(this.purchaseButton, buttonBackground);
            ViewBindingAdapter.setPaddingLeft(this.purchaseButton, buttonPadding);
            ViewBindingAdapter.setPaddingRight(this.purchaseButton, buttonPadding);
            this.purchaseButton.setTextColor(buttonTextColor);
        }
        // setImageTintList needs API 21; on older builds the hint colour is not applied to the
        // icon.
        if ((dirtyFlags & 0x4000004L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(hintColor));
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
            DataBinders.bindSrcCompat(this.mboundView5, backgroundIcon, (String) null);
        }
        if ((dirtyFlags & 0x4600080L) != 0) {
            this.mboundView9.setVisibility(inlineVisibility);
            this.priceDiscount.setVisibility(discountVisibility);
            this.priceDiscountInline.setVisibility(inlineVisibility);
        }
        if ((dirtyFlags & 0x4000400L) != 0) {
            DataBinders.bindBoldText(this.name, title, title);
        }
        if ((dirtyFlags & 0x4000081L) != 0) {
            this.price.setTextColor(buttonBgColor);
        }
        if ((dirtyFlags & 0x4000090L) != 0) {
            DataBinders.bindCrossed(this.price, priceCrossed, price, crossedPriceText);
        }
        if ((dirtyFlags & 0x4600002L) != 0) {
            this.priceDiscountDesc.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0x4000002L) != 0) {
            DataBinders.bindBoldText(this.priceDiscountDesc, priceDiscountDesc, priceDiscountDesc);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            TextViewBindingAdapter.setText(this.second, secondLine);
        }
        // Mask 0x5000000 is the thirdLine bit 0x1000000 plus the full-refresh bit.
        if ((dirtyFlags & 0x5000000L) != 0) {
            TextViewBindingAdapter.setText(this.third, thirdLine);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            DataBinders.bindBoldText(this.token, formattedToken, formattedToken);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 is the header and 2 is mboundView4, both running
        // mShowDescription; 3 is purchaseButton, running mPurchase.
        switch(sourceId) {
            case 2: {
                // Reads the field at click time, so the latest Runnable is used, and a null one
                // makes the click do nothing.
                Runnable showDescription = mShowDescription;
                if (showDescription != null) {
                    showDescription.run();
                }
                break;
            }
            case 3: {
                Runnable purchase = mPurchase;
                if (purchase != null) {
                    purchase.run();
                }
                break;
            }
            case 1: {
                Runnable showDescription = mShowDescription;
                if (showDescription != null) {
                    showDescription.run();
                }
                break;
            }
        }
    }
}
