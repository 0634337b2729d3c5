/*
 * Keeps the Leitner-box screen's views in step with the values set on this binding. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * The screen embeds five leitner_box bindings, which get their number, card count and open-cards
 * Runnable from here and are executed at the end of each pass. Seven clickable views report back
 * through _internalCallbackOnClick, which runs whichever Runnable field is current at click time.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.obnera.vocab.deutsch.R;

/**
 * Fills the base class's view fields from the mapped view array and implements the click-listener
 * interface, so every listener object built in the constructor calls back into
 * _internalCallbackOnClick with its own id.
 */
public class LeitnerFrgBindingImpl extends LeitnerFrgBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the view array are filled by included layouts; built once
     * in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots in the view
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 69 is the length of the view array mapBindings fills; it must match the count passed in
        // the public constructor and cover the highest slot used, 68.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // Slot 18 is the parent of five includes of the same leitner_box layout; their bindings
        // land in slots 51 to 55 and become box1 to box5 in the constructor.
        sIncludes.setIncludes(18, 
            new String[] {"leitner_box", "leitner_box", "leitner_box", "leitner_box", "leitner_box"},
            new int[] {51, 52, 53, 54, 55},
            new int[] {R.layout.leitner_box, R.layout.leitner_box, R.layout.leitner_box, R.layout.leitner_box, R.layout.leitner_box});
        // Slots 56 to 68 come right after the included bindings, so with the tagged views in slots
        // 0 to 50 every index of the 69-slot array is read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 56);
        sViewsWithIds.put(R.id.toolbar, 57);
        sViewsWithIds.put(R.id.textTitle, 58);
        sViewsWithIds.put(R.id.shadow, 59);
        sViewsWithIds.put(R.id.arrows_container, 60);
        sViewsWithIds.put(R.id.longer_arrows, 61);
        sViewsWithIds.put(R.id.arrows, 62);
        sViewsWithIds.put(R.id.arrows_out, 63);
        sViewsWithIds.put(R.id.dummy, 64);
        sViewsWithIds.put(R.id.wordPager, 65);
        sViewsWithIds.put(R.id.box, 66);
        sViewsWithIds.put(R.id.no_card, 67);
        sViewsWithIds.put(R.id.box_happy, 68);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Extra flag words: only invalidateAll and executeBindings write them, both to zero, and
     * hasPendingBindings reads them; every per-variable bit lives in mDirtyFlags.
     */
    private long mDirtyFlags_2 = -1L;
    private long mDirtyFlags_3 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView36 is shown only while the Leitner is empty, and mboundView38 only while it is
     * non-empty and at least one direction is finished.
     */
    @NonNull
    private final android.widget.ScrollView mboundView36;
    @NonNull
    private final android.widget.ScrollView mboundView38;
    /**
     * Clicking this button runs mShowWidgetGuide through the listener with id 4.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * Its height percent is 1.0 when purchasedAndReverseFinished holds and 0.65 otherwise;
     * mboundView47 below gets its top margin and vertical centring from the same flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    /**
     * mboundView6, mboundView7 and mboundView8 are each shown for a single boxTransfer code: 35,
     * 13 and 24 respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * The id each listener gets in the constructor, not the number in its field name, selects the
     * case in _internalCallbackOnClick; for example mCallback12 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks the inflated root, fills a 69-slot array using sIncludes and
     * sViewsWithIds, and hands that array to the private constructor.
     */
    public LeitnerFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private LeitnerFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, the five included box bindings that
        // onFieldChange numbers 0 to 4; the other arguments are view slots in the order the base
        // class takes them.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[62]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[60]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[66]
            , (com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) bindings[51]
            , (com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) bindings[52]
            , (com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) bindings[53]
            , (com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) bindings[54]
            , (com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) bindings[55]
            , (android.widget.ImageView) bindings[68]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[18]
            , (android.view.View) bindings[64]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[59]
            , (me.grantland.widget.AutofitTextView) bindings[58]
            , (androidx.appcompat.widget.Toolbar) bindings[57]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageButton) bindings[3]
            , (com.obnera.vocab.deutsch.ui.views.NonSwipableViewPager) bindings[65]
            );
        // Clears the tag of each view mapBindings located, once the view is held in a field.
        this.arrow1.setTag(null);
        this.arrow2.setTag(null);
        this.arrow3.setTag(null);
        this.arrow4.setTag(null);
        this.arrowOut1.setTag(null);
        this.arrowOut2.setTag(null);
        this.arrowOut3.setTag(null);
        this.arrowOut4.setTag(null);
        this.arrowOut5.setTag(null);
        this.arrowReturn1.setTag(null);
        this.arrowReturn2.setTag(null);
        this.arrowReturn3.setTag(null);
        this.arrowReturn32.setTag(null);
        this.arrowReturn4.setTag(null);
        this.arrowReturn43.setTag(null);
        this.arrowReturn54.setTag(null);
        this.attention.setTag(null);
        this.backAction.setTag(null);
        // Registers each included box binding as a child of this one, so a rebind request from a
        // box goes through this binding.
        setContainedBinding(this.box1);
        setContainedBinding(this.box2);
        setContainedBinding(this.box3);
        setContainedBinding(this.box4);
        setContainedBinding(this.box5);
        this.boxes.setTag(null);
        this.finishContainer.setTag(null);
        this.finishText.setTag(null);
        this.finishText2.setTag(null);
        this.flash1.setTag(null);
        this.flash2.setTag(null);
        this.flash3.setTag(null);
        this.flash4.setTag(null);
        this.flash5.setTag(null);
        this.hint.setTag(null);
        this.leitner.setTag(null);
        this.leitnerLimitedFinalText.setTag(null);
        // Views with no base-class field are cast here and kept in the mboundView fields declared
        // above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView36 = (android.widget.ScrollView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.ScrollView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.purchaseButton.setTag(null);
        this.reverseContainerNotPurchased.setTag(null);
        this.reverseContainerPurchased.setTag(null);
        this.reverseLeitnerButton.setTag(null);
        this.reverseLeitnerText.setTag(null);
        this.self1.setTag(null);
        this.self2.setTag(null);
        this.self3.setTag(null);
        this.self4.setTag(null);
        this.self5.setTag(null);
        this.settings.setTag(null);
        this.volume.setTag(null);
        // Tags the root view so this binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 7 go to backAction, settings, volume, mboundView4, reverseLeitnerButton,
        // purchaseButton and attention clicks; executeBindings attaches them only on a full
        // rebind.
        mCallback10 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
        // Must stay last: it schedules the first full bind, which needs every view, box and
        // listener field above to be set already.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, since bit 0x20000000 alone stands for everything and
     * every block in executeBindings tests it, so one pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_2 = 0x0L;
                mDirtyFlags_3 = 0x0L;
        }
        // The boxes keep their own flags, so each must be invalidated on its own for a full
        // refresh to reach their views.
        box1.invalidateAll();
        box2.invalidateAll();
        box3.invalidateAll();
        box4.invalidateAll();
        box5.invalidateAll();
        // One rebind request covers this binding and the boxes, because executeBindings runs each
        // box at its end.
        requestRebind();
    }

    /**
     * Reports pending work if any own flag word is non-zero or any box still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
            if (mDirtyFlags_3 != 0) {
                return true;
            }
        }
        // The boxes are asked only after the own flags were all zero, and outside the lock, so no
        // lock is held while calling into a box.
        if (box1.hasPendingBindings()) {
            return true;
        }
        if (box2.hasPendingBindings()) {
            return true;
        }
        if (box3.hasPendingBindings()) {
            return true;
        }
        if (box4.hasPendingBindings()) {
            return true;
        }
        if (box5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter. A value of the wrong type raises ClassCastException,
     * and null for an int or boolean id raises NullPointerException on unboxing; an unknown id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setGoToBox3((java.lang.Runnable) variable);
        }
        else if (34 == variableId) {
            setBox3Count((int) variable);
        }
        else if (236 == variableId) {
            setIsLeitnerEmpty((boolean) variable);
        }
        else if (136 == variableId) {
            setGoToBox4((java.lang.Runnable) variable);
        }
        else if (133 == variableId) {
            setGoToBox1((java.lang.Runnable) variable);
        }
        else if (237 == variableId) {
            setIsLeitnerFinished((boolean) variable);
        }
        else if (460 == variableId) {
            setShowWidgetGuide((java.lang.Runnable) variable);
        }
        else if (134 == variableId) {
            setGoToBox2((java.lang.Runnable) variable);
        }
        else if (244 == variableId) {
            setIsMute((boolean) variable);
        }
        else if (352 == variableId) {
            setPurchase((java.lang.Runnable) variable);
        }
        else if (405 == variableId) {
            setReverse((java.lang.Runnable) variable);
        }
        else if (162 == variableId) {
            setHasPurchased((boolean) variable);
        }
        else if (38 == variableId) {
            setBoxTransfer((int) variable);
        }
        else if (137 == variableId) {
            setGoToBox5((java.lang.Runnable) variable);
        }
        else if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (36 == variableId) {
            setBox5Count((int) variable);
        }
        else if (287 == variableId) {
            setMute((java.lang.Runnable) variable);
        }
        else if (32 == variableId) {
            setBox1Count((int) variable);
        }
        else if (450 == variableId) {
            setShowSettings((java.lang.Runnable) variable);
        }
        else if (35 == variableId) {
            setBox4Count((int) variable);
        }
        else if (238 == variableId) {
            setIsLeitnerReverseFinished((boolean) variable);
        }
        else if (254 == variableId) {
            setIsReverseEnabled((boolean) variable);
        }
        else if (80 == variableId) {
            setCurrentBoxNumber((int) variable);
        }
        else if (33 == variableId) {
            setBox2Count((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the field, OR its bit into mDirtyFlags under
     * the lock, notify the same property id setVariable uses, then request a rebind, so several
     * calls before the pass runs merge into one. goToBox3 owns bit 0x20 and feeds
     * box3.setShowCards.
     */
    @Override
    public void setGoToBox3(@Nullable java.lang.Runnable GoToBox3) {
        this.mGoToBox3 = GoToBox3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x40; read only by box3.setCardsCount in executeBindings.
     */
    @Override
    public void setBox3Count(int Box3Count) {
        this.mBox3Count = Box3Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x80; drives the visibility of leitner, mboundView36 and mboundView38.
     */
    @Override
    public void setIsLeitnerEmpty(boolean IsLeitnerEmpty) {
        this.mIsLeitnerEmpty = IsLeitnerEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    /**
     * Bit 0x100; feeds box4.setShowCards.
     */
    @Override
    public void setGoToBox4(@Nullable java.lang.Runnable GoToBox4) {
        this.mGoToBox4 = GoToBox4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Bit 0x200; feeds box1.setShowCards.
     */
    @Override
    public void setGoToBox1(@Nullable java.lang.Runnable GoToBox1) {
        this.mGoToBox1 = GoToBox1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Bit 0x400; drives leitner and mboundView38 together with the empty flag, and alone drives
     * reverseContainerPurchased and reverseLeitnerButton.
     */
    @Override
    public void setIsLeitnerFinished(boolean IsLeitnerFinished) {
        this.mIsLeitnerFinished = IsLeitnerFinished;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    /**
     * Bit 0x800; no block in executeBindings tests it, because the click handler reads
     * mShowWidgetGuide when the click happens.
     */
    @Override
    public void setShowWidgetGuide(@Nullable java.lang.Runnable ShowWidgetGuide) {
        this.mShowWidgetGuide = ShowWidgetGuide;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; feeds box2.setShowCards.
     */
    @Override
    public void setGoToBox2(@Nullable java.lang.Runnable GoToBox2) {
        this.mGoToBox2 = GoToBox2;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x2000; picks the volume button's icon.
     */
    @Override
    public void setIsMute(boolean IsMute) {
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; mPurchase is read at click time for both purchaseButton and attention.
     */
    @Override
    public void setPurchase(@Nullable java.lang.Runnable Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    @Override
    public void setReverse(@Nullable java.lang.Runnable Reverse) {
        this.mReverse = Reverse;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }
    /**
     * Bit 0x10000; selects the finish texts and the attention, purchase and layout choices in
     * executeBindings.
     */
    @Override
    public void setHasPurchased(boolean HasPurchased) {
        this.mHasPurchased = HasPurchased;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; selects which single arrow or self view is shown.
     */
    @Override
    public void setBoxTransfer(int BoxTransfer) {
        this.mBoxTransfer = BoxTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setGoToBox5(@Nullable java.lang.Runnable GoToBox5) {
        this.mGoToBox5 = GoToBox5;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Bit 0x80000; mBack is read when backAction is clicked.
     */
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBox5Count(int Box5Count) {
        this.mBox5Count = Box5Count;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; mMute is read when the volume button is clicked, while the icon follows
     * mIsMute instead.
     */
    @Override
    public void setMute(@Nullable java.lang.Runnable Mute) {
        this.mMute = Mute;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    /**
     * Bit 0x400000; read only by box1.setCardsCount.
     */
    @Override
    public void setBox1Count(int Box1Count) {
        this.mBox1Count = Box1Count;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x800000; mShowSettings is read when settings is clicked.
     */
    @Override
    public void setShowSettings(@Nullable java.lang.Runnable ShowSettings) {
        this.mShowSettings = ShowSettings;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000; executeBindings tests it as mask 0x21000000 together with the full-rebind
     * bit.
     */
    @Override
    public void setBox4Count(int Box4Count) {
        this.mBox4Count = Box4Count;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000; it sits in the masks for the progress, finish-layout and purchase-button
     * blocks, since each of those depends on it.
     */
    @Override
    public void setIsLeitnerReverseFinished(boolean IsLeitnerReverseFinished) {
        this.mIsLeitnerReverseFinished = IsLeitnerReverseFinished;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setIsReverseEnabled(boolean IsReverseEnabled) {
        this.mIsReverseEnabled = IsReverseEnabled;
    }
    /**
     * Bit 0x8000000; drives the flash views and box4's arrow.
     */
    @Override
    public void setCurrentBoxNumber(int CurrentBoxNumber) {
        this.mCurrentBoxNumber = CurrentBoxNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000; executeBindings tests it as mask 0x30000000, this bit plus the full-rebind
     * bit.
     */
    @Override
    public void setBox2Count(int Box2Count) {
        this.mBox2Count = Box2Count;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every box so the included bindings follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        box1.setLifecycleOwner(lifecycleOwner);
        box2.setLifecycleOwner(lifecycleOwner);
        box3.setLifecycleOwner(lifecycleOwner);
        box4.setLifecycleOwner(lifecycleOwner);
        box5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 4 are box1 to box5, the five observed fields counted in the constructor's
     * super call; true means a flag bit was set, any other id gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBox1((com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) object, fieldId);
            case 1 :
                return onChangeBox2((com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) object, fieldId);
            case 2 :
                return onChangeBox3((com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) object, fieldId);
            case 3 :
                return onChangeBox4((com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) object, fieldId);
            case 4 :
                return onChangeBox5((com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change, setting bit 0x1; onChangeBox2 to onChangeBox5 set 0x2, 0x4,
     * 0x8 and 0x10 the same way, and any other field id leaves the flags untouched.
     */
    private boolean onChangeBox1(com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding Box1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBox2(com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding Box2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBox3(com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding Box3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBox4(com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding Box4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBox5(com.obnera.vocab.deutsch.databinding.LeitnerBoxBinding Box5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map of mDirtyFlags: 0x1 to 0x10 for the boxes, one bit per variable from 0x20
        // (goToBox3) to 0x10000000 (box2Count), and 0x20000000 for a full rebind. A block below
        // runs when its mask shares a bit with the snapshot, and every mask contains 0x20000000.
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_2 = 0;
            mDirtyFlags_3 = 0;
        }
        // Each field is read once into a local, so all views in this pass see one consistent set
        // of values even if a setter runs midway.
        java.lang.Runnable goToBox3 = mGoToBox3;
        int box3Count = mBox3Count;
        boolean isLeitnerEmpty = mIsLeitnerEmpty;
        java.lang.Runnable goToBox4 = mGoToBox4;
        java.lang.Runnable goToBox1 = mGoToBox1;
        boolean isLeitnerFinished = mIsLeitnerFinished;
        java.lang.Runnable goToBox2 = mGoToBox2;
        boolean isMute = mIsMute;
        boolean hasPurchased = mHasPurchased;
        int boxTransfer = mBoxTransfer;
        java.lang.Runnable goToBox5 = mGoToBox5;
        int box5Count = mBox5Count;
        int box1Count = mBox1Count;
        int box4Count = mBox4Count;
        boolean isLeitnerReverseFinished = mIsLeitnerReverseFinished;
        int currentBoxNumber = mCurrentBoxNumber;
        int box2Count = mBox2Count;
        // Locals start at null or false and are computed only when their block's bits are dirty;
        // each one is used only under the same mask it was computed under, so a default is never
        // applied to a view.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVolumeAndroidDrawableIcVolumeOffWrappedAndroidDrawableIcVolumeWrapped = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringSuccesfulLeitnerEnding = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringCongratulations = null;
        boolean isLeitnerNotEmpty = false;
        boolean leitnerInProgress = false;
        boolean leitnerAnyDirectionFinished = false;
        boolean purchasedAndReverseFinished = false;
        boolean boxTransferInt34TransferActionField5 = false;
        boolean boxTransferInt11TransferActionField45 = false;
        boolean boxTransferInt45TransferActionField54 = false;
        boolean boxTransferInt51TransferActionField43 = false;
        boolean boxTransferInt29TransferActionField18 = false;
        boolean boxTransferInt23TransferActionField30 = false;
        boolean boxTransferInt12TransferActionField46 = false;
        boolean boxTransferInt24TransferActionField31 = false;
        boolean boxTransferInt35TransferActionField6 = false;
        boolean boxTransferInt41TransferActionField42 = false;
        boolean boxTransferInt13TransferActionField33 = false;
        boolean boxTransferInt19TransferActionField22 = false;
        boolean boxTransferInt43TransferActionField16 = false;
        boolean boxTransferInt31TransferActionField40 = false;
        boolean boxTransferInt32TransferActionField7 = false;
        boolean boxTransferInt54TransferActionField57 = false;
        boolean boxTransferInt21TransferActionField13 = false;
        boolean boxTransferInt22TransferActionField14 = false;
        boolean boxTransferInt39TransferActionField55 = false;
        boolean boxTransferInt55TransferActionField39 = false;
        boolean boxTransferInt44TransferActionField53 = false;
        boolean boxTransferInt33TransferActionField37 = false;
        boolean boxTransferInt46OrInt49 = false;
        boolean boxTransferInt56OrInt57OrInt59 = false;
        boolean currentBoxNumberInt0OrInt1 = false;
        boolean currentBoxNumberInt2BoxClickCurrentBoxField = false;
        boolean currentBoxNumberInt3BoxClickCurrentBoxField1 = false;
        boolean currentBoxNumberInt4BoxClickCurrentBoxField2 = false;
        boolean currentBoxNumberInt5BoxClickCurrentBoxField3 = false;

        // Worked case: empty false, finished true, reverse-finished false gives leitnerInProgress
        // false and leitnerAnyDirectionFinished true, so the card area hides and mboundView38
        // shows.
        if ((dirtyFlags & 0x22000480L) != 0) {

                // read !isLeitnerEmpty
            isLeitnerNotEmpty = !isLeitnerEmpty;
                // cards are shown while neither direction of the leitner is finished
            leitnerInProgress = isLeitnerNotEmpty && !isLeitnerFinished && !isLeitnerReverseFinished;
                // read isLeitnerFinished || isLeitnerReverseFinished
            leitnerAnyDirectionFinished = isLeitnerFinished || isLeitnerReverseFinished;
        }
        // The icon is loaded through AppCompatResources using the volume button's own context,
        // once per change of isMute or on a full rebind.
        if ((dirtyFlags & 0x20002000L) != 0) {

                // read isMute ? @drawable/ic_volume_off_wrapped : @drawable/ic_volume_wrapped
            androidxDatabindingViewDataBindingSafeUnboxVolumeAndroidDrawableIcVolumeOffWrappedAndroidDrawableIcVolumeWrapped = ((isMute) ? (AppCompatResources.getDrawable(volume.getContext(), R.drawable.ic_volume_off_wrapped)) : (AppCompatResources.getDrawable(volume.getContext(), R.drawable.ic_volume_wrapped)));
        }
        // The outer mask adds the reverse-finished bit because purchasedAndReverseFinished depends
        // on both values; the two strings depend on hasPurchased alone and are refreshed only
        // under the inner mask.
        if ((dirtyFlags & 0x22010000L) != 0) {
            // Worked case: hasPurchased true puts congratulations in finishText and
            // succesful_leitner_ending in finishText2; false moves succesful_leitner_ending into
            // finishText and sets finishText2 to the empty string.
            if ((dirtyFlags & 0x20010000L) != 0) {

                    // read hasPurchased ? @string/succesful_leitner_ending : ""
                androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringSuccesfulLeitnerEnding = ((hasPurchased) ? (finishText2.getResources().getString(R.string.succesful_leitner_ending)) : "");
                    // read hasPurchased ? @string/congratulations : @string/succesful_leitner_ending
                androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringCongratulations = finishText.getResources().getString((hasPurchased) ? (R.string.congratulations) : (R.string.succesful_leitner_ending));
            }
                // read hasPurchased && isLeitnerReverseFinished
            purchasedAndReverseFinished = hasPurchased && isLeitnerReverseFinished;
        }
        // One flag per view. The 27 codes are all distinct and only 46/49 and 56/57/59 share a
        // view, so at most one of the 24 views below is shown: 23 shows only arrow2, and a code
        // outside the list, such as 0, hides them all.
        if ((dirtyFlags & 0x20020000L) != 0) {

            boxTransferInt34TransferActionField5 = (boxTransfer) == (34);
            boxTransferInt11TransferActionField45 = (boxTransfer) == (11);
            boxTransferInt45TransferActionField54 = (boxTransfer) == (45);
            boxTransferInt51TransferActionField43 = (boxTransfer) == (51);
            boxTransferInt29TransferActionField18 = (boxTransfer) == (29);
            boxTransferInt23TransferActionField30 = (boxTransfer) == (23);
            boxTransferInt12TransferActionField46 = (boxTransfer) == (12);
            boxTransferInt24TransferActionField31 = (boxTransfer) == (24);
            boxTransferInt35TransferActionField6 = (boxTransfer) == (35);
            boxTransferInt41TransferActionField42 = (boxTransfer) == (41);
            boxTransferInt13TransferActionField33 = (boxTransfer) == (13);
            boxTransferInt19TransferActionField22 = (boxTransfer) == (19);
            boxTransferInt43TransferActionField16 = (boxTransfer) == (43);
            boxTransferInt31TransferActionField40 = (boxTransfer) == (31);
            boxTransferInt32TransferActionField7 = (boxTransfer) == (32);
            boxTransferInt54TransferActionField57 = (boxTransfer) == (54);
            boxTransferInt21TransferActionField13 = (boxTransfer) == (21);
            boxTransferInt22TransferActionField14 = (boxTransfer) == (22);
            boxTransferInt39TransferActionField55 = (boxTransfer) == (39);
            boxTransferInt55TransferActionField39 = (boxTransfer) == (55);
            boxTransferInt44TransferActionField53 = (boxTransfer) == (44);
            boxTransferInt33TransferActionField37 = (boxTransfer) == (33);
                // read boxTransfer == 46 || boxTransfer == 49
            boxTransferInt46OrInt49 = (boxTransfer) == (46) || (boxTransfer) == (49);
                // read boxTransfer == 56 || boxTransfer == 57 || boxTransfer == 59
            boxTransferInt56OrInt57OrInt59 = (boxTransfer) == (56) || (boxTransfer) == (57) || (boxTransfer) == (59);
        }
        // currentBoxNumber 0 and 1 both map to flash1, 2 to 5 map to flash2 to flash5, and any
        // other value, such as 6 or -1, hides every flash.
        if ((dirtyFlags & 0x28000000L) != 0) {

                // read currentBoxNumber == 0 || currentBoxNumber == 1
            currentBoxNumberInt0OrInt1 = (currentBoxNumber) == (0) || (currentBoxNumber) == (1);
                // read currentBoxNumber == 2
            currentBoxNumberInt2BoxClickCurrentBoxField = (currentBoxNumber) == (2);
                // read currentBoxNumber == 3
            currentBoxNumberInt3BoxClickCurrentBoxField1 = (currentBoxNumber) == (3);
                // read currentBoxNumber == 4
            currentBoxNumberInt4BoxClickCurrentBoxField2 = (currentBoxNumber) == (4);
                // read currentBoxNumber == 5
            currentBoxNumberInt5BoxClickCurrentBoxField3 = (currentBoxNumber) == (5);
        }
        // Applies the transfer flags; hidden views are set to GONE, not INVISIBLE, so they take no
        // layout space.
        if ((dirtyFlags & 0x20020000L) != 0) {

            this.arrow1.setVisibility((boxTransferInt12TransferActionField46) ? (View.VISIBLE) : (View.GONE));
            this.arrow2.setVisibility((boxTransferInt23TransferActionField30) ? (View.VISIBLE) : (View.GONE));
            this.arrow3.setVisibility((boxTransferInt34TransferActionField5) ? (View.VISIBLE) : (View.GONE));
            this.arrow4.setVisibility((boxTransferInt45TransferActionField54) ? (View.VISIBLE) : (View.GONE));
            this.arrowOut1.setVisibility((boxTransferInt19TransferActionField22) ? (View.VISIBLE) : (View.GONE));
            this.arrowOut2.setVisibility((boxTransferInt29TransferActionField18) ? (View.VISIBLE) : (View.GONE));
            this.arrowOut3.setVisibility((boxTransferInt39TransferActionField55) ? (View.VISIBLE) : (View.GONE));
            this.arrowOut4.setVisibility((boxTransferInt46OrInt49) ? (View.VISIBLE) : (View.GONE));
            this.arrowOut5.setVisibility((boxTransferInt56OrInt57OrInt59) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn1.setVisibility((boxTransferInt51TransferActionField43) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn2.setVisibility((boxTransferInt41TransferActionField42) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn3.setVisibility((boxTransferInt31TransferActionField40) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn32.setVisibility((boxTransferInt32TransferActionField7) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn4.setVisibility((boxTransferInt21TransferActionField13) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn43.setVisibility((boxTransferInt43TransferActionField16) ? (View.VISIBLE) : (View.GONE));
            this.arrowReturn54.setVisibility((boxTransferInt54TransferActionField57) ? (View.VISIBLE) : (View.GONE));
            this.mboundView6.setVisibility((boxTransferInt35TransferActionField6) ? (View.VISIBLE) : (View.GONE));
            this.mboundView7.setVisibility((boxTransferInt13TransferActionField33) ? (View.VISIBLE) : (View.GONE));
            this.mboundView8.setVisibility((boxTransferInt24TransferActionField31) ? (View.VISIBLE) : (View.GONE));
            this.self1.setVisibility((boxTransferInt11TransferActionField45) ? (View.VISIBLE) : (View.GONE));
            this.self2.setVisibility((boxTransferInt22TransferActionField14) ? (View.VISIBLE) : (View.GONE));
            this.self3.setVisibility((boxTransferInt33TransferActionField37) ? (View.VISIBLE) : (View.GONE));
            this.self4.setVisibility((boxTransferInt44TransferActionField53) ? (View.VISIBLE) : (View.GONE));
            this.self5.setVisibility((boxTransferInt55TransferActionField39) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on a full rebind: attaches the seven listeners, numbers the boxes "1" to "5"
        // and fills texts from fixed string resources, none of which depend on a variable.
        if ((dirtyFlags & 0x20000000L) != 0) {

            this.attention.setOnClickListener(mCallback14);
            this.backAction.setOnClickListener(mCallback9);
            this.box1.setBoxNumber("1");
            this.box2.setBoxNumber("2");
            this.box3.setBoxNumber("3");
            this.box4.setBoxNumber("4");
            this.box5.setBoxNumber("5");
            com.obnera.vocab.deutsch.ui.DataBinders.setTextImage(this.hint, (this.hint.getResources().getString(R.string.leitner_add_card_hint)));
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.leitnerLimitedFinalText, (this.leitnerLimitedFinalText.getResources().getString(R.string.leitner_limited_final)), (this.leitnerLimitedFinalText.getResources().getString(R.string.leitner_limited_final)));
            this.mboundView4.setOnClickListener(mCallback11);
            this.purchaseButton.setOnClickListener(mCallback13);
            this.reverseLeitnerButton.setOnClickListener(mCallback15);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.reverseLeitnerText, (this.reverseLeitnerText.getResources().getString(R.string.reverse_leitner_hint)), (this.reverseLeitnerText.getResources().getString(R.string.reverse_leitner_hint)));
            this.settings.setOnClickListener(mCallback12);
            this.volume.setOnClickListener(mCallback10);
        }
        // attention shows only while hasPurchased is false, and the two finish texts are rebound
        // from the strings chosen above.
        if ((dirtyFlags & 0x20010000L) != 0) {

            this.attention.setVisibility((hasPurchased) ? (View.GONE) : (View.VISIBLE));
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.finishText, androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringCongratulations, androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringCongratulations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishText2, androidxDatabindingViewDataBindingSafeUnboxFinishTextGetResourcesGetStringRLeitnerRStringSuccesfulLeitnerEnding);
        }
        // Each box receives its Runnable and count through its own setters; they reach the box's
        // views when executeBindingsOn runs that box at the end of this method.
        if ((dirtyFlags & 0x20000200L) != 0) {

            this.box1.setShowCards(goToBox1);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {

            this.box1.setCardsCount(box1Count);
        }
        if ((dirtyFlags & 0x20001000L) != 0) {

            this.box2.setShowCards(goToBox2);
        }
        if ((dirtyFlags & 0x30000000L) != 0) {

            this.box2.setCardsCount(box2Count);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {

            this.box3.setShowCards(goToBox3);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {

            this.box3.setCardsCount(box3Count);
        }
        // box4 is the only box whose arrow visibility is bound, true only when currentBoxNumber is
        // 4, the same case that shows flash4.
        if ((dirtyFlags & 0x28000000L) != 0) {

            this.box4.setArrowVisibility(currentBoxNumberInt4BoxClickCurrentBoxField2);
            this.flash1.setVisibility((currentBoxNumberInt0OrInt1) ? (View.VISIBLE) : (View.GONE));
            this.flash2.setVisibility((currentBoxNumberInt2BoxClickCurrentBoxField) ? (View.VISIBLE) : (View.GONE));
            this.flash3.setVisibility((currentBoxNumberInt3BoxClickCurrentBoxField1) ? (View.VISIBLE) : (View.GONE));
            this.flash4.setVisibility((currentBoxNumberInt4BoxClickCurrentBoxField2) ? (View.VISIBLE) : (View.GONE));
            this.flash5.setVisibility((currentBoxNumberInt5BoxClickCurrentBoxField3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20000100L) != 0) {

            this.box4.setShowCards(goToBox4);
        }
        if ((dirtyFlags & 0x21000000L) != 0) {

            this.box4.setCardsCount(box4Count);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {

            this.box5.setShowCards(goToBox5);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {

            this.box5.setCardsCount(box5Count);
        }
        // Worked case: hasPurchased and isLeitnerReverseFinished both true hide finishContainer,
        // give finishText margin_24, mboundView46 a height percent of 1.0 and mboundView47
        // margin_44 with centring off; otherwise margin_8, 0.65, margin_1 and centring on.
        if ((dirtyFlags & 0x22010000L) != 0) {

            this.finishContainer.setVisibility((purchasedAndReverseFinished) ? (View.GONE) : (View.VISIBLE));
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginTop(this.finishText, (float) (((purchasedAndReverseFinished) ? (finishText.getResources().getDimension(R.dimen.margin_24)) : finishText.getResources().getDimension(R.dimen.margin_8))));
            com.obnera.vocab.deutsch.ui.DataBinders.setHeightPercent(this.mboundView46, (float) (((purchasedAndReverseFinished) ? (1.0f) : (0.65f))));
            com.obnera.vocab.deutsch.ui.DataBinders.setMarginTop(this.mboundView47, (float) (this.mboundView47.getResources().getDimension((purchasedAndReverseFinished) ? (R.dimen.margin_44) : (R.dimen.margin_1))));
            com.obnera.vocab.deutsch.ui.DataBinders.setCenterVertical(this.mboundView47, (boolean) (((purchasedAndReverseFinished) ? (false) : (true))), (boolean) (true));
            // purchaseButton and reverseContainerNotPurchased share one condition, reverse
            // finished without a purchase, so they always show and hide together.
            this.purchaseButton.setVisibility((!hasPurchased && isLeitnerReverseFinished) ? (View.VISIBLE) : (View.GONE));
            this.reverseContainerNotPurchased.setVisibility((isLeitnerReverseFinished && !hasPurchased) ? (View.VISIBLE) : (View.GONE));
        }
        // Exactly one of leitner, mboundView36 and mboundView38 is visible: empty shows
        // mboundView36, non-empty with neither direction finished shows leitner, and non-empty
        // with either direction finished shows mboundView38.
        if ((dirtyFlags & 0x22000480L) != 0) {

            this.leitner.setVisibility((leitnerInProgress) ? (View.VISIBLE) : (View.GONE));
            this.mboundView38.setVisibility((isLeitnerNotEmpty && leitnerAnyDirectionFinished) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20000080L) != 0) {

            this.mboundView36.setVisibility((isLeitnerEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // These two follow isLeitnerFinished alone, whatever the purchase state.
        if ((dirtyFlags & 0x20000400L) != 0) {

            this.reverseContainerPurchased.setVisibility((isLeitnerFinished) ? (View.VISIBLE) : (View.GONE));
            this.reverseLeitnerButton.setVisibility((isLeitnerFinished) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the icon chosen above, under the same mask it was computed under.
        if ((dirtyFlags & 0x20002000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.volume, androidxDatabindingViewDataBindingSafeUnboxVolumeAndroidDrawableIcVolumeOffWrappedAndroidDrawableIcVolumeWrapped);
        }
        // Each box's own pending bindings run after this binding has pushed its values into the
        // box, so box updates land in the same pass.
        executeBindingsOn(box1);
        executeBindingsOn(box2);
        executeBindingsOn(box3);
        executeBindingsOn(box4);
        executeBindingsOn(box5);
    }

    /**
     * Receives every click from the seven listener objects, keyed by the id each was built with. A
     * null Runnable makes the click do nothing, and since the field is read at click time, a
     * Runnable replaced through its setter takes effect on the next click without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxBack = false;
        java.lang.Runnable back = null;
        java.lang.Runnable mute = null;
        java.lang.Runnable purchase = null;
        java.lang.Runnable showSettings = null;
        java.lang.Runnable reverse = null;
        java.lang.Runnable purchase1 = null;
        java.lang.Runnable showWidgetGuide = null;

        switch(sourceId) {
            // Id 1 comes from backAction.
            case 1: {
                // localize variables for thread safety
                // back
                back = mBack;
                // back != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (back) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    back.run();
                }
                break;
            }
            // Id 2 comes from settings.
            case 2: {
                // localize variables for thread safety
                // showSettings
                showSettings = mShowSettings;
                // showSettings != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (showSettings) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    showSettings.run();
                }
                break;
            }
            // Id 3 comes from the volume button; the icon is switched by executeBindings when
            // isMute changes, not here.
            case 3: {
                // localize variables for thread safety
                // mute
                mute = mMute;
                // mute != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (mute) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    mute.run();
                }
                break;
            }
            // Id 4 comes from mboundView4.
            case 4: {
                // localize variables for thread safety
                // showWidgetGuide
                showWidgetGuide = mShowWidgetGuide;
                // showWidgetGuide != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (showWidgetGuide) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    showWidgetGuide.run();
                }
                break;
            }
            // Id 5 comes from reverseLeitnerButton.
            case 5: {
                // localize variables for thread safety
                // reverse
                reverse = mReverse;
                // reverse != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (reverse) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    reverse.run();
                }
                break;
            }
            // Ids 6 and 7 both run mPurchase: 6 comes from purchaseButton and 7 from attention.
            case 6: {
                // localize variables for thread safety
                // purchase
                purchase = mPurchase;
                // purchase != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (purchase) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    purchase.run();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // purchase
                purchase1 = mPurchase;
                // purchase != null
                androidxDatabindingViewDataBindingSafeUnboxBack = (purchase1) != (null);

                if (androidxDatabindingViewDataBindingSafeUnboxBack) {
                    purchase1.run();
                }
                break;
            }
            // Ids outside 1 to 7 do nothing.
            default: {
            }
        }
    }
}
