/*
 * Drives the vocabulary screen's layout by turning setter calls into dirty bits in one shared
 * long, then applying only the affected view updates on the next executeBindings pass. The setters
 * for icon, card count, favorites, back, Leitner, title and needItems each record a bit, notify
 * property listeners and request a rebind. executeBindings snapshots and clears the bits under the
 * object lock. It then tests each group of updates against a mask that also contains the
 * rebind-all bit 0x1000. Clicks on six views route through per-view listener objects into
 * _internalCallbackOnClick, which runs the matching Runnable if one has been set.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

public class VocabFragmentBindingImpl extends VocabFragmentBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings merges no included layouts into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives seven views, looked up by id, fixed slots 21 through 27 in the 28-slot array that
        // mapBindings fills. The constructor then reads every view back out of that array by slot
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.headerContainer, 22);
        sViewsWithIds.put(R.id.headerImage, 23);
        sViewsWithIds.put(R.id.logo_container, 24);
        sViewsWithIds.put(R.id.back_header, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.inner_container, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Layout views that executeBindings updates but that have no public field; the number in each
     * name is the view's slot in the bindings array, as the constructor shows.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One click listener per clickable view, each built with this binding and a source id for
     * _internalCallbackOnClick. A field's number does not match its source id: mCallback6 carries
     * id 1 and is set on mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public VocabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-slot array, which the private constructor unpacks
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VocabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Each collected view's tag is reset to null once the view has been taken from the array.
        this.back.setTag(null);
        this.categoryRecycler.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.favoritesContainer.setTag(null);
        this.headerImage.setTag(null);
        this.leitnerContainer.setTag(null);
        this.leitnerHeader.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.titleToolbar.setTag(null);
        this.vocabLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        // Ensures the first executeBindings pass sets text, tints, click listeners and visibility
        // from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any individual bits. Every mask tested in
                // executeBindings contains 0x1000, so a full pass still covers them all.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter bit or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and reports whether the id was known; an
        // unknown id returns false and changes nothing. A wrong type throws ClassCastException,
        // and the int and boolean casts throw NullPointerException on null.
        boolean variableSet = true;
        if (176 == variableId) {
            setIconRes((android.graphics.drawable.Drawable) variable);
        }
        else if (268 == variableId) {
            setItem((com.obnera.vocab.deutsch.ui.home.VocabViewModel) variable);
        }
        else if (53 == variableId) {
            setCardsCount((int) variable);
        }
        else if (312 == variableId) {
            setOpenFavorites((java.lang.Runnable) variable);
        }
        else if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (277 == variableId) {
            setListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) variable);
        }
        else if (181 == variableId) {
            setImgUri((android.net.Uri) variable);
        }
        else if (317 == variableId) {
            setOpenLeitner((java.lang.Runnable) variable);
        }
        else if (233 == variableId) {
            setIsInstalled((boolean) variable);
        }
        else if (493 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (293 == variableId) {
            setNavigateToCategory((java.lang.Runnable) variable);
        }
        else if (51 == variableId) {
            setNeedItems((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable android.graphics.drawable.Drawable IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x1 matches mask 0x1001 in executeBindings, which passes the drawable to
            // bindSrcCompat on headerImage; requestRebind then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.obnera.vocab.deutsch.ui.home.VocabViewModel Item) {
        this.mItem = Item;
    }
    @Override
    public void setCardsCount(int CardsCount) {
        // Bit 0x4 reformats the count for both count labels; setting 12 ends with "12" on
        // mboundView16 and mboundView6.
        this.mCardsCount = CardsCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOpenFavorites(@Nullable java.lang.Runnable OpenFavorites) {
        this.mOpenFavorites = OpenFavorites;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        // The click handler reads mBack at click time, so a new Runnable takes effect on the next
        // click.
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setImgUri(@Nullable android.net.Uri ImgUri) {
        this.mImgUri = ImgUri;
    }
    @Override
    public void setOpenLeitner(@Nullable java.lang.Runnable OpenLeitner) {
        this.mOpenLeitner = OpenLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setIsInstalled(boolean IsInstalled) {
        this.mIsInstalled = IsInstalled;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x200 matches mask 0x1200, which sends the title to the collapsing toolbar, the bold
        // title view and the toolbar text together.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }
    @Override
    public void setNavigateToCategory(@Nullable java.lang.Runnable NavigateToCategory) {
        this.mNavigateToCategory = NavigateToCategory;
    }
    @Override
    public void setNeedItems(boolean NeedItems) {
        // Bit 0x800 matches mask 0x1800, which recomputes the recycler padding and four
        // visibilities from this flag.
        this.mNeedItems = NeedItems;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable object is tracked, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost. The variables are then read once
        // into locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconRes
        android.graphics.drawable.Drawable iconRes = mIconRes;
        // cardsCount
        int cardsCount = mCardsCount;
        // title
        java.lang.String title = mTitle;
        // needItems
        boolean needItems = mNeedItems;
        java.lang.String formatNumberBindingToIntegerToString0CardsCount = null;
        float needItemsMargin1Margin44 = 0;
        int needItemsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1004L) != 0) {
            // String.format uses the default locale, so the digits follow it. The string is built
            // only when the count or rebind-all bit is set; otherwise it stays null and is not
            // applied.
            formatNumberBindingToIntegerToString0CardsCount = java.lang.String.format("%1$d", cardsCount);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            if((dirtyFlags & 0x1800L) != 0) {
                if(needItems) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // The padding is margin_1 when the entries are hidden and margin_44 when they are shown.
            needItemsMargin1Margin44 = ((needItems) ? (categoryRecycler.getResources().getDimension(R.dimen.margin_1)) : (categoryRecycler.getResources().getDimension(R.dimen.margin_44)));
            // The one flag both picks the padding and hides or shows the containers, so they
            // always change together.
            needItemsViewGONEViewVISIBLE = needItems ? View.GONE :  View.VISIBLE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and tints depend on no variable, so they are set only on a full rebind:
            // after construction or any later invalidateAll.
            this.back.setOnClickListener(mCallback4);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.headerImage, getColorFromResource(headerImage, R.color.text_color_secondary));
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView14.setOnClickListener(mCallback1);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.mboundView15, getColorFromResource(mboundView15, R.color.primary_invert));
            this.mboundView18.setOnClickListener(mCallback2);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.mboundView19, getColorFromResource(mboundView19, R.color.primary_invert));
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback5);
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.mboundView9, getColorFromResource(mboundView9, R.color.white));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Example: needItems true gives categoryRecycler bottom padding margin_1 and hides
            // favoritesContainer, leitnerContainer, leitnerHeader and mboundView7; false gives
            // margin_44 and shows all four.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.categoryRecycler, needItemsMargin1Margin44);
            this.favoritesContainer.setVisibility(needItemsViewGONEViewVISIBLE);
            this.leitnerContainer.setVisibility(needItemsViewGONEViewVISIBLE);
            this.leitnerHeader.setVisibility(needItemsViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(needItemsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.collapsingToolbar.setTitle(title);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.title, title, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleToolbar, title);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // A null iconRes reaches bindSrcCompat unchanged, together with a null string.
            com.obnera.vocab.deutsch.ui.DataBinders.bindSrcCompat(this.headerImage, iconRes, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, formatNumberBindingToIntegerToString0CardsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formatNumberBindingToIntegerToString0CardsCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // back
        java.lang.Runnable back = mBack;
        // openLeitner
        java.lang.Runnable openLeitner = mOpenLeitner;
        // openLeitner != null
        boolean openLeitnerJavaLangObjectNull = false;
        // back != null
        boolean backJavaLangObjectNull = false;
        // openFavorites
        java.lang.Runnable openFavorites = mOpenFavorites;
        // openFavorites != null
        boolean openFavoritesJavaLangObjectNull = false;



        // The Runnables are read once into locals; the one chosen by sourceId runs only if not
        // null, so a click before its setter does nothing, and an unknown id matches no case.
        switch(sourceId) {
            // Ids 1 and 5 both run openLeitner; they come from the listeners on mboundView5 and
            // mboundView14.
            case 1: {
                // openLeitner != null
                openLeitnerJavaLangObjectNull = (openLeitner) != (null);
                if (openLeitnerJavaLangObjectNull) {
                    openLeitner.run();
                }
                break;
            }
            case 5: {
                // openLeitner != null
                openLeitnerJavaLangObjectNull = (openLeitner) != (null);
                if (openLeitnerJavaLangObjectNull) {
                    openLeitner.run();
                }
                break;
            }
            // Ids 3 and 4 both run back; they come from mboundView10 and the back container.
            case 3: {
                // back != null
                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {
                    back.run();
                }
                break;
            }
            // Ids 2 and 6 both run openFavorites; they come from mboundView8 and mboundView18.
            case 2: {
                // openFavorites != null
                openFavoritesJavaLangObjectNull = (openFavorites) != (null);
                if (openFavoritesJavaLangObjectNull) {
                    openFavorites.run();
                }
                break;
            }
            case 6: {
                // openFavorites != null
                openFavoritesJavaLangObjectNull = (openFavorites) != (null);
                if (openFavoritesJavaLangObjectNull) {
                    openFavorites.run();
                }
                break;
            }
            case 4: {
                // back != null
                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {
                    back.run();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: iconRes
        0x4L: cardsCount
        0x8L: openFavorites
        0x10L: back
        0x80L: openLeitner
        0x200L: title
        0x800L: needItems
        0x1000L: rebind all
    */
}
