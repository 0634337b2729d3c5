/*
 * Binds one grammar-level card. Each setter stores a value, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later snapshots and clears the bits and updates only the
 * views whose inputs changed. The bits are 0x1 isLastItem, 0x2 position, 0x4 bgColor, 0x8
 * navigateToLevel, 0x10 isLocked, 0x40 level, and 0x80 for a full refresh. Clicks on
 * clickableLayout go through one callback that runs whatever navigateToLevel Runnable is current
 * at that moment. mDirtyFlags is always read and written under synchronized(this).
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.vocab.deutsch.R;

public class GrammarItemBindingImpl extends GrammarItemBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // book_container has no binding expression, so it is found by id and placed in slot 7 of
        // the bindings array; the other slots are filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_container, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    private final android.widget.RelativeLayout lockOverlay;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickableLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills an 8-entry array (slots 0 to 6 plus book_container at 7), which the
     * private constructor then casts into typed fields.
     */
    public GrammarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GrammarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3, 4 and 1 become bookContainer, border, levelTitle and mainLayout; slots 0, 2,
        // 5 and 6 are kept below as private views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears each view's lookup tag once the view is held in a field.
        this.border.setTag(null);
        this.levelTitle.setTag(null);
        this.mainLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.lockOverlay = (android.widget.RelativeLayout) bindings[6];
        this.lockOverlay.setTag(null);
        // Marks the root view so that a later bind on it finds this binding instead of building a
        // new one.
        setRootTag(root);
        // listeners
        mCallback18 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // mCallback18 must exist before this call, because the first executeBindings, which
        // invalidateAll forces, attaches it to clickableLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 instead of ORing. Every mask tested in
                // executeBindings includes 0x80, so the next pass rewrites all views and attaches
                // the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter, and the cast assumes the matching type. For example, 235
        // with a Boolean calls setIsLastItem. A wrong type throws ClassCastException, and null for
        // a primitive-typed id throws NullPointerException on unboxing.
        if (235 == variableId) {
            setIsLastItem((boolean) variable);
        }
        else if (336 == variableId) {
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setBgColor((int) variable);
        }
        else if (297 == variableId) {
            setNavigateToLevel((java.lang.Runnable) variable);
        }
        else if (243 == variableId) {
            setIsLocked((boolean) variable);
        }
        else if (31 == variableId) {
            setBookResId((int) variable);
        }
        else if (273 == variableId) {
            setLevel((com.obnera.data.vocab.model.Level) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 later selects only the bottom-margin update of rootLayout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        // notifyPropertyChanged informs registered observers, while requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }
    @Override
    public void setBgColor(int BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNavigateToLevel(@Nullable java.lang.Runnable NavigateToLevel) {
        this.mNavigateToLevel = NavigateToLevel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, because no view reads this value; the
            // click callback reads mNavigateToLevel directly when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    @Override
    public void setIsLocked(boolean IsLocked) {
        this.mIsLocked = IsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setBookResId(int BookResId) {
        // Only the field is written: no dirty bit, notification or rebind follows, and
        // executeBindings reads no book resource id.
        this.mBookResId = BookResId;
    }
    @Override
    public void setLevel(@Nullable com.obnera.data.vocab.model.Level Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastItem = mIsLastItem;
        int position = mPosition;
        int bgColor = mBgColor;
        boolean isLocked = mIsLocked;
        com.obnera.data.vocab.model.Level level = mLevel;
        float isLastItemMarginBottomRootLayoutAndroidDimenMargin56RootLayoutAndroidDimenMargin0 = 0.0f;
        boolean positionInt0 = false;
        float isLockedBooleanFalseClickableLayoutAndroidAlpha035f1f = 0.0f;
        float positionInt0Margin16MainLayoutAndroidDimenMargin1 = 0.0f;
        int isLockedViewGONEViewVISIBLE = 0;
        java.lang.String levelDescriptionLevelTitle = null;
        java.lang.String levelTitleLevelDescription = null;

        // Example: setIsLastItem(true) sets 0x1, so rootLayout gets margin_56 as its bottom
        // margin; false gives margin_0.
        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                if(isLastItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read isLastItem ? @dimen/margin_56 : @dimen/margin_0
            isLastItemMarginBottomRootLayoutAndroidDimenMargin56RootLayoutAndroidDimenMargin0 = ((isLastItem) ? (rootLayout.getResources().getDimension(R.dimen.margin_56)) : (rootLayout.getResources().getDimension(R.dimen.margin_0)));
        }
        // Example: setPosition(0) sets 0x2, and position == 0 picks margin_16 as mainLayout's top
        // margin; position 3 picks margin_1.
        if ((dirtyFlags & 0x82L) != 0) {
            // read position == 0
            positionInt0 = (position) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(positionInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read position == 0 ? @dimen/margin_16 : @dimen/margin_1
            positionInt0Margin16MainLayoutAndroidDimenMargin1 = ((positionInt0) ? (mainLayout.getResources().getDimension(R.dimen.margin_16)) : (mainLayout.getResources().getDimension(R.dimen.margin_1)));
        }
        // When isLocked is true, clickableLayout gets alpha 0.35 and lockOverlay is shown. When it
        // is false, alpha is 1 and the overlay is GONE, so it takes no space.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(isLocked) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
            // read isLocked ? 0.35f : 1f
            isLockedBooleanFalseClickableLayoutAndroidAlpha035f1f = ((isLocked) ? (0.35f) : (1f));
            // read isLocked ? View.VISIBLE : View.GONE
            isLockedViewGONEViewVISIBLE = ((isLocked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null level leaves both strings null, and those nulls are then passed to levelTitle
            // and descriptionText below.
            if (level != null) {
                // read level.getDescription()
                levelDescriptionLevelTitle = level.getDescription();
                // read level.getTitle()
                levelTitleLevelDescription = level.getTitle();
            }
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // The same bgColor int feeds both the border drawable and the title text color, so bit
            // 0x4 updates both together.
            ViewBindingAdapter.setBackground(this.border, Converters.convertColorToDrawable(bgColor));
            this.levelTitle.setTextColor(bgColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The title text goes through DataBinders.bindBoldText, with the title passed as both
            // text arguments; the description is set as plain text.
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.levelTitle, levelTitleLevelDescription, levelTitleLevelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, levelDescriptionLevelTitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginTop(this.mainLayout, positionInt0Margin16MainLayoutAndroidDimenMargin1);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginBottom(this.rootLayout, isLastItemMarginBottomRootLayoutAndroidDimenMargin56RootLayoutAndroidDimenMargin0);
        }
        // The listener is attached only on a full refresh. It need not be attached again when
        // navigateToLevel changes, because the callback reads the field at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // setAlpha exists only from API 11, so on older platforms clickableLayout keeps full
            // opacity while lockOverlay still shows.
            if (getBuildSdkInt() >= 11) {
                this.clickableLayout.setAlpha(isLockedBooleanFalseClickableLayoutAndroidAlpha035f1f);
            }
            this.lockOverlay.setVisibility(isLockedViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable navigateToLevel = mNavigateToLevel;
        // navigateToLevel != null
        boolean navigateToLevelJavaLangObjectNull = false;

        // sourceId is ignored because mCallback18 is the only callback; a null Runnable makes the
        // click a no-op.
        navigateToLevelJavaLangObjectNull = (navigateToLevel) != (null);
        if (navigateToLevelJavaLangObjectNull) {

            navigateToLevel.run();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
