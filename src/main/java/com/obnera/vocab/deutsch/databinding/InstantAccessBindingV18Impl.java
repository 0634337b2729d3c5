/*
 * Binds the instant access panel: three floating action buttons for favourites, Leitner and
 * purchase, each with a bold title, and a text view that shows a card count. Setters store a
 * value, set a bit in mDirtyFlags under a lock and request a rebind; executeBindings clears the
 * bits and applies only the parts whose bits were set. Fixed styling, meaning colours, sizes,
 * titles and click listeners, is applied only on the full pass that invalidateAll triggers, while
 * the count text is rewritten whenever the count changes. Clicks return through
 * _internalCallbackOnClick with a source id and run the matching Runnable if one is set.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InstantAccessBindingV18Impl extends InstantAccessBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the four container ids to binding slots 8 to 11 so that mapBindings can place those
        // views by id. Slots 0 to 7 hold the other views used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fav_container, 8);
        sViewsWithIds.put(R.id.leitner_container, 9);
        sViewsWithIds.put(R.id.leitnerLayout, 10);
        sViewsWithIds.put(R.id.purchase_container, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView cardsCountText;
    @Nullable
    private final android.view.View.OnClickListener leitnerClickListener;
    @Nullable
    private final android.view.View.OnClickListener purchaseClickListener;
    @Nullable
    private final android.view.View.OnClickListener favoritesClickListener;

    public InstantAccessBindingV18Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: 0 to 7 for the directly bound views and 8 to 11 for the id-mapped
        // containers listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InstantAccessBindingV18Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the base constructor. Slots 1, 3
        // and 6 are passed as plain View and are cast to FloatingActionButton later, when they are
        // styled.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[7]
            );
        this.fav.setTag(null);
        this.favTitle.setTag(null);
        this.leitner.setTag(null);
        this.leitnerTitle.setTag(null);
        // Slots 0 and 5 are held only in this class; the other views are fields of the base type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardsCountText = (android.widget.TextView) bindings[5];
        this.cardsCountText.setTag(null);
        this.purchase.setTag(null);
        this.purchaseTitle.setTag(null);
        setRootTag(root);
        // listeners
        leitnerClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        purchaseClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        favoritesClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the all bit. Both masks used in executeBindings, 0x10 and 0x11,
                // include it, so the first pass applies both the styling and the count.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unrecognised ids return false. The int cast unboxes an Integer, so a null value throws
     * NullPointerException and a value of any other type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (336 == variableId) {
            setCardsCount((int) variable);
        }
        else if (84 == variableId) {
            setOpenFavorites((java.lang.Runnable) variable);
        }
        else if (124 == variableId) {
            setOpenLeitner((java.lang.Runnable) variable);
        }
        else if (255 == variableId) {
            setOpenPurchase((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardsCount(int CardsCount) {
        this.mCardsCount = CardsCount;
        synchronized(this) {
            // Of the four setter bits, only this one changes a view. The three Runnable setters
            // set bits that executeBindings never tests, because each click reads its field
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }
    @Override
    public void setOpenFavorites(@Nullable java.lang.Runnable OpenFavorites) {
        this.mOpenFavorites = OpenFavorites;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOpenLeitner(@Nullable java.lang.Runnable OpenLeitner) {
        this.mOpenLeitner = OpenLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setOpenPurchase(@Nullable java.lang.Runnable OpenPurchase) {
        this.mOpenPurchase = OpenPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardsCount = mCardsCount;
        java.lang.String cardsCountJavaLangStringFormatInvokeStringValueOfCardsCount = null;

        // Mask 0x11 covers the count bit and the all bit. "%1$d" formats the int in decimal using
        // the default locale, so a count of 42 becomes "42" and a count of -3 becomes "-3".
        if ((dirtyFlags & 0x11L) != 0) {

                    // read String.format("%1$d", cardsCount)
                    cardsCountJavaLangStringFormatInvokeStringValueOfCardsCount = java.lang.String.format("%1$d", cardsCount);
        }
        // This block runs only on the all-bit pass. Each colour is read from resources through the
        // button it applies to, and each title's string is looked up and passed twice to
        // bindBoldText.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fav.setOnClickListener(favoritesClickListener);
            // The favourites and purchase buttons get a background tint and a white icon tint. The
            // Leitner button receives only its size, title and listener, so it keeps the tints it
            // already has.
            DataBinders.setFabBackgroundTint((FloatingActionButton) this.fav, ViewDataBinding.getColorFromResource(fav, R.color.flat_sun_flower));
            com.obnera.vocab.deutsch.ui.DataBinders.bindFabSize((FloatingActionButton) this.fav, "auto");
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat((FloatingActionButton) this.fav, ViewDataBinding.getColorFromResource(fav, R.color.white));
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.favTitle, this.favTitle.getResources().getString(R.string.your_words), this.favTitle.getResources().getString(R.string.your_words));
            this.leitner.setOnClickListener(leitnerClickListener);
            com.obnera.vocab.deutsch.ui.DataBinders.bindFabSize((FloatingActionButton) this.leitner, "auto");
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.leitnerTitle, this.leitnerTitle.getResources().getString(R.string.leitner), this.leitnerTitle.getResources().getString(R.string.leitner));
            this.purchase.setOnClickListener(purchaseClickListener);
            DataBinders.setFabBackgroundTint((FloatingActionButton) this.purchase, ViewDataBinding.getColorFromResource(purchase, R.color.malibu));
            com.obnera.vocab.deutsch.ui.DataBinders.bindFabSize((FloatingActionButton) this.purchase, "auto");
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat((FloatingActionButton) this.purchase, ViewDataBinding.getColorFromResource(purchase, R.color.white));
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.purchaseTitle, this.purchaseTitle.getResources().getString(R.string.purchase), this.purchaseTitle.getResources().getString(R.string.purchase));
        }
        // This runs after the styling block. On a pass where only the count changed, this is the
        // only view that gets updated.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardsCountText, cardsCountJavaLangStringFormatInvokeStringValueOfCardsCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies its field once, so the null check and the run() call both act on
            // the same value; with nothing set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable openFavorites = mOpenFavorites;
                boolean openFavoritesJavaLangObjectNull = false;
                openFavoritesJavaLangObjectNull = (openFavorites) != (null);
                if (openFavoritesJavaLangObjectNull) {


                    openFavorites.run();
                }
                break;
            }
            // The Leitner and purchase cases follow the same pattern for their own Runnables.
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable openLeitner = mOpenLeitner;
                boolean openLeitnerJavaLangObjectNull = false;
                openLeitnerJavaLangObjectNull = (openLeitner) != (null);
                if (openLeitnerJavaLangObjectNull) {


                    openLeitner.run();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Runnable openPurchase = mOpenPurchase;
                boolean openPurchaseJavaLangObjectNull = false;
                openPurchaseJavaLangObjectNull = (openPurchase) != (null);
                if (openPurchaseJavaLangObjectNull) {


                    openPurchase.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardsCount
        flag 1 (0x2L): openFavorites
        flag 2 (0x4L): openLeitner
        flag 3 (0x8L): openPurchase
        flag 4 (0x10L): null
    flag mapping end*/
}
