/*
 * Turns the seven bindable values of the small home item into view updates. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views whose bits are set, with bit 0x80 from
 * invalidateAll standing for a full refresh. The bits are assigned as 0x1 icon, 0x4 click action,
 * 0x8 isGrammar, 0x10 isReady, 0x20 title and 0x40 background image. Taps on mboundView2 are
 * forwarded to whatever Runnable clickAction holds at the moment of the tap.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

public class HomeItemSmallBindingImpl extends HomeItemSmallBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null, so no part of the layout is resolved as an included layout; sViewsWithIds
     * tells mapBindings to put the view with id small_logo_container at index 8 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_logo_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These are private views from the bindings array, with mboundView0 being the root at index 0;
     * only this class can change them, and it does so in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array with the layout's views; the private
        // constructor then takes each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked; indices 1, 4 and 8
        // become homeSmallItemBg, smallIcon and smallLogoContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tag of each view taken from the bindings array; setRootTag then links root to
        // this binding so that a later lookup on that view finds this instance.
        this.homeSmallItemBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.smallIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call because the full pass that invalidateAll queues
        // installs it on mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x80 alone satisfies every mask
                // tested in executeBindings (0x88, 0x90, 0xc0, 0x80, 0xa0 and 0x81), so the next
                // pass rebuilds all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (176 == variableId) {
            setIconRes((android.graphics.drawable.Drawable) variable);
        }
        else if (492 == variableId) {
            setTintColor((int) variable);
        }
        else if (61 == variableId) {
            setClickAction((java.lang.Runnable) variable);
        }
        else if (226 == variableId) {
            setIsGrammar((boolean) variable);
        }
        else if (253 == variableId) {
            setIsReady((boolean) variable);
        }
        else if (493 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setBgImg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgImg(@Nullable java.lang.String BgImg) {
        // Bit 0x40 is matched only by mask 0xc0, which redraws the background image;
        // notifyPropertyChanged uses the same id that setVariable maps to this setter.
        this.mBgImg = BgImg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable java.lang.Runnable ClickAction) {
        // No mask in executeBindings tests bit 0x4; a new Runnable still takes effect because the
        // click handler reads mClickAction on every tap.
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable android.graphics.drawable.Drawable IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setIsGrammar(boolean IsGrammar) {
        // Bit 0x8 falls under mask 0x88, which recomputes only the content description of
        // mboundView2.
        this.mIsGrammar = IsGrammar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setIsReady(boolean IsReady) {
        // Bit 0x10 falls under mask 0x90, so the next pass updates the alpha of homeSmallItemBg
        // and mboundView3 and the visibility of mboundView6.
        this.mIsReady = IsReady;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setTintColor(int TintColor) {
        this.mTintColor = TintColor;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x20 falls under mask 0xa0, which rebinds the title text in mboundView5.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local fields, so there is no
        // observed object whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs while views are
        // being updated leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        android.graphics.drawable.Drawable iconRes = mIconRes;
        boolean isGrammar = mIsGrammar;
        boolean isReady = mIsReady;
        java.lang.String title = mTitle;
        java.lang.String bgImg = mBgImg;
        java.lang.String mboundView2ContentDescription = null;
        float strImgAlpha = 0f;
        int strImgVisibility = 0;

        // Example: after setIsGrammar(true) the flags hold 0x8, and 0x8 & 0x88 is nonzero, so the
        // grammar_section_button string is loaded; with false the pass picks
        // phonology_section_button.
        if ((dirtyFlags & 0x88L) != 0) {



                if ((dirtyFlags & 0x88L) != 0) {
                    if(isGrammar) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read isGrammar ? grammar_section_button : phonology_section_button
                if (isGrammar) {
                    mboundView2ContentDescription = mboundView2.getResources().getString(R.string.grammar_section_button);
                }
                else {
                    mboundView2ContentDescription = mboundView2.getResources().getString(R.string.phonology_section_button);
                }
        }

        // Example: with isReady false the pass gets VISIBLE and alpha 0.65, so mboundView6 shows
        // while the background and mboundView3 are dimmed; with true it gets GONE and full alpha
        // 1.0.
        if ((dirtyFlags & 0x90L) != 0) {

                if ((dirtyFlags & 0x90L) != 0) {
                    if(isReady) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                if ((dirtyFlags & 0x90L) != 0) {

                        // read isReady ? View.GONE : View.VISIBLE
                        strImgVisibility = ((isReady) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        if((dirtyFlags & 0x90L) != 0) {
                                if(isReady) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                    // read isReady ? 1.0f : 0.65f
                    strImgAlpha = ((isReady) ? (1.0f) : (0.65f));
                }
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Alpha is applied only when the build SDK is at least 11, while the visibility change
            // below is applied on every SDK.
            if (getBuildSdkInt() >= 11) {

                this.homeSmallItemBg.setAlpha(strImgAlpha);
                this.mboundView3.setAlpha(strImgAlpha);
            }
            this.mboundView6.setVisibility(strImgVisibility);
        }
        // Runs for a background change or a full pass, and passes the image string to
        // DataBinders.setDrawable with null as its third argument.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.setDrawable(this.homeSmallItemBg, bgImg, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(mboundView2ContentDescription);
            }
        }
        // Only a full pass reaches this block, so the click listener, the "soon" label and the
        // icon tint from text_color_secondary are set here and are not redone on later
        // single-value updates.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.mboundView7, mboundView7.getResources().getString(R.string.soon)
            , mboundView7.getResources().getString(R.string.soon));
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.smallIcon, getColorFromResource(smallIcon, R.color.text_color_secondary));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.mboundView5, title, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // An icon change or a full pass rebinds smallIcon through DataBinders.bindSrcCompat
            // with a null string argument.
            com.obnera.vocab.deutsch.ui.DataBinders.bindSrcCompat(this.smallIcon, iconRes, (java.lang.String)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickAction != null
        boolean clickActionJavaLangObjectNull = false;
        // clickAction
        java.lang.Runnable clickAction = mClickAction;


        // mClickAction is read once into a local, so the null check and the run call act on the
        // same Runnable even if the setter runs in between; a null action makes the tap do
        // nothing, and sourceId is not consulted.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {


            clickAction.run();
        }
    }
}
