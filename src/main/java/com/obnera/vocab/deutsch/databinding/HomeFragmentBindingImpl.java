/*
 * Keeps the home screen's views in step with nineteen bound values through a 64-bit dirty mask.
 * Each setter that affects a view stores its value, sets its own bit, notifies observers and asks
 * for a rebind. executeBindings later takes and clears the mask under the object's lock and
 * touches only the views whose bits are set. Bit 0x80000 means a full rebind and is part of every
 * mask tested, so the first pass after construction sets everything. The two home_item and two
 * home_item_small includes are bindings of their own: values are pushed into them first, then
 * their own pending bindings run in the same pass.
 */
package com.obnera.vocab.deutsch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnera.data.vocab.model.Level;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.views.dropdownmenu.DropdownMenu;

/**
 * Concrete home_fragment binding: the install button shows while the selected language is neither
 * installed nor installing, the status line says how its installation stands (as the install
 * dialog does), the language spinner is locked while it installs, the included items open their
 * sections and an item without an opener is dimmed.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the number of binding slots. Each setIncludes call names the parent view's slot,
        // then the include's own slot and layout: home_item at 18 sits inside slot 1, home_item at
        // 19 inside slot 2, and the two home_item_small at 20 and 21 inside slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
            new String[] {"home_item"},
            new int[] {18},
            new int[] {R.layout.home_item});
        sIncludes.setIncludes(2,
            new String[] {"home_item"},
            new int[] {19},
            new int[] {R.layout.home_item});
        sIncludes.setIncludes(9,
            new String[] {"home_item_small", "home_item_small"},
            new int[] {20, 21},
            new int[] {R.layout.home_item_small, R.layout.home_item_small});
        // Views that carry an id but no bound value still get fixed slots (11 to 17 and 22), so
        // the base class receives them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.access_title, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.gradient_toolbar, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.instant_container, 15);
        sViewsWithIds.put(R.id.items_container, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.title_divider, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * The first home_item_small is set up as the grammar entry and the second as phonology; both
     * get their text and flags only on a full rebind.
     */
    @Nullable
    private final HomeItemSmallBinding mboundView91;
    @Nullable
    private final HomeItemSmallBinding mboundView92;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback4 each carry a source id from 1 to 4, which _internalCallbackOnClick
     * turns back into the runnable to run.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 23-element array indexed by slot;
        // the private constructor then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (RelativeLayout) bindings[14]
            , (AppCompatButton) bindings[3]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (DropdownMenu) bindings[10]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , (HomeItemBinding) bindings[18]
            , (RelativeLayout) bindings[1]
            , (HomeItemBinding) bindings[19]
            );
        // The layout's tags only serve mapBindings, so they are cleared once the slots are filled;
        // setRootTag then stores this binding on the root view.
        this.audiobookContainer.setTag(null);
        this.desc.setTag(null);
        this.installButton.setTag(null);
        this.langSpinner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (HomeItemSmallBinding) bindings[20];
        this.mboundView92 = (HomeItemSmallBinding) bindings[21];
        this.vocabContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs last, after every field and listener exists, so the first executeBindings never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it; 0x80000 alone is enough
                // because every test in executeBindings includes that bit.
                mDirtyFlags = 0x80000L;
        }
        // Includes keep their own masks, so they must be invalidated separately to redraw in full.
        vocab.invalidateAll();
        voice.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; otherwise any include with work left also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return vocab.hasPendingBindings() || voice.hasPendingBindings()
                || mboundView91.hasPendingBindings() || mboundView92.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter and returns false for an id this
        // layout does not declare.
        boolean variableSet = true;
        if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (53 == variableId) {
            setCardsCount((java.lang.Integer) variable);
        }
        else if (195 == variableId) {
            setInstallLanguage((java.lang.Runnable) variable);
        }
        else if (200 == variableId) {
            setInstallationStatus((ContentInstallerService.Status) variable);
        }
        else if (205 == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (261 == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else if (271 == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (273 == variableId) {
            setLevel((Level) variable);
        }
        else if (286 == variableId) {
            setMarketType((java.lang.String) variable);
        }
        else if (307 == variableId) {
            setNothingClick((java.lang.Runnable) variable);
        }
        else if (312 == variableId) {
            setOpenFavorites((java.lang.Runnable) variable);
        }
        else if (314 == variableId) {
            setOpenGrammar((java.lang.Runnable) variable);
        }
        else if (315 == variableId) {
            setOpenInstagram((java.lang.Runnable) variable);
        }
        else if (316 == variableId) {
            setOpenKidsApp((java.lang.Runnable) variable);
        }
        else if (317 == variableId) {
            setOpenLeitner((java.lang.Runnable) variable);
        }
        else if (319 == variableId) {
            setOpenPhonology((java.lang.Runnable) variable);
        }
        else if (322 == variableId) {
            setOpenPurchase((java.lang.Runnable) variable);
        }
        else if (327 == variableId) {
            setOpenVocab((java.lang.Runnable) variable);
        }
        else if (328 == variableId) {
            setOpenVoice((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters of values that no view shows, or that a click reads when it happens, only store
     * them.
     */
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
    }
    @Override
    public void setCardsCount(int CardsCount) {
        this.mCardsCount = CardsCount;
        // Bit 0x2 makes the next pass reformat the cards-count text. requestRebind only schedules
        // that pass; it does not run it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setInstallLanguage(@Nullable java.lang.Runnable InstallLanguage) {
        this.mInstallLanguage = InstallLanguage;
    }
    @Override
    public void setInstallationStatus(@Nullable ContentInstallerService.Status InstallationStatus) {
        this.mInstallationStatus = InstallationStatus;
        // Bit 0x8, together with 0x10 from setIsAvailable, feeds the one block that derives the
        // install button, the spinner lock and the status line, so a change to either value
        // recomputes all three.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setIsAvailable(boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(boolean IsTablet) {
        this.mIsTablet = IsTablet;
    }
    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
    }
    @Override
    public void setLevel(@Nullable Level Level) {
        this.mLevel = Level;
        synchronized(this) {
            // Bit 0x80 is tested together with openVoice's bit, because the level's title becomes
            // the listening item's description.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    @Override
    public void setMarketType(@Nullable java.lang.String MarketType) {
        this.mMarketType = MarketType;
    }
    @Override
    public void setNothingClick(@Nullable java.lang.Runnable NothingClick) {
        this.mNothingClick = NothingClick;
    }
    @Override
    public void setOpenFavorites(@Nullable java.lang.Runnable OpenFavorites) {
        this.mOpenFavorites = OpenFavorites;
        // Favourites, Leitner and purchase runnables are read when clicked, so their bits only
        // refresh the dimming of their entry.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Override
    public void setOpenGrammar(@Nullable java.lang.Runnable OpenGrammar) {
        this.mOpenGrammar = OpenGrammar;
        // Grammar and phonology hand their runnable down to the included item, which also learns
        // through setIsReady whether it has one.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    @Override
    public void setOpenInstagram(@Nullable java.lang.Runnable OpenInstagram) {
        this.mOpenInstagram = OpenInstagram;
    }
    @Override
    public void setOpenKidsApp(@Nullable java.lang.Runnable OpenKidsApp) {
        this.mOpenKidsApp = OpenKidsApp;
    }
    @Override
    public void setOpenLeitner(@Nullable java.lang.Runnable OpenLeitner) {
        this.mOpenLeitner = OpenLeitner;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setOpenPhonology(@Nullable java.lang.Runnable OpenPhonology) {
        this.mOpenPhonology = OpenPhonology;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }
    @Override
    public void setOpenPurchase(@Nullable java.lang.Runnable OpenPurchase) {
        this.mOpenPurchase = OpenPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setOpenVocab(@Nullable java.lang.Runnable OpenVocab) {
        this.mOpenVocab = OpenVocab;
        synchronized(this) {
            // Besides setting the container's dimming, the runnable is handed to the included
            // item, whose own click calls it.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setOpenVoice(@Nullable java.lang.Runnable OpenVoice) {
        this.mOpenVoice = OpenVoice;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vocab.setLifecycleOwner(lifecycleOwner);
        voice.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter that runs during this pass sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        int cardsCount = mCardsCount;
        ContentInstallerService.Status installationStatus = mInstallationStatus;
        boolean isAvailable = mIsAvailable;
        Level level = mLevel;
        java.lang.Runnable openFavorites = mOpenFavorites;
        java.lang.Runnable openGrammar = mOpenGrammar;
        java.lang.Runnable openLeitner = mOpenLeitner;
        java.lang.Runnable openPhonology = mOpenPhonology;
        java.lang.Runnable openPurchase = mOpenPurchase;
        java.lang.Runnable openVocab = mOpenVocab;
        java.lang.Runnable openVoice = mOpenVoice;
        // A null status counts as not running, so the button and spinner behave as if nothing were
        // in progress.
        boolean running = installationStatus != null && installationStatus.isRunning();

        // Fixed texts and click listeners depend on no variable: full rebind only.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.installButton.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            // Only the vocabulary item gets a fixed description; the listening item's description
            // follows level further down.
            this.vocab.setTitle(getRoot().getResources().getString(R.string.home_vocab));
            this.vocab.setDesc(getRoot().getResources().getString(R.string.home_vocab_desc));
            this.voice.setTitle(getRoot().getResources().getString(R.string.home_voice));
            this.mboundView91.setTitle(getRoot().getResources().getString(R.string.home_grammar));
            this.mboundView91.setIsGrammar(true);
            this.mboundView92.setTitle(getRoot().getResources().getString(R.string.home_phonology));
            this.mboundView92.setIsGrammar(false);
        }
        if ((dirtyFlags & 0x80018L) != 0) {
            // Example: not installed and status null gives button visible, spinner enabled,
            // statusText null and desc gone. A status whose isRunning() is true gives button gone
            // and spinner locked, with desc showing that state's text.
            this.installButton.setVisibility(!isAvailable && !running ? View.VISIBLE : View.GONE);
            this.langSpinner.setEnabled(!running);
            java.lang.String statusText = statusText(installationStatus, isAvailable);
            TextViewBindingAdapter.setText(this.desc, statusText);
            this.desc.setVisibility(statusText != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            // The count is the format argument of home_cards_count; a count of 0 is still shown.
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources()
                    .getString(R.string.home_cards_count, cardsCount));
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            // An entry without an opener stays visible but is drawn at 65% opacity. A click on it
            // still reaches _internalCallbackOnClick, which finds no runnable and does nothing.
            this.mboundView5.setAlpha(openLeitner != null ? 1.0f : 0.65f);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.mboundView7.setAlpha(openFavorites != null ? 1.0f : 0.65f);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            this.mboundView8.setAlpha(openPurchase != null ? 1.0f : 0.65f);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.vocab.setClickAction(openVocab);
            this.vocabContainer.setAlpha(openVocab != null ? 1.0f : 0.65f);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.voice.setClickAction(openVoice);
            // A null level passes a null description, which home_item's binding hides.
            this.voice.setDesc(level != null ? level.getTitle() : null);
            this.audiobookContainer.setAlpha(openVoice != null ? 1.0f : 0.65f);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.mboundView91.setClickAction(openGrammar);
            // setIsReady is true exactly when an opener is set, the same rule that dims the larger
            // items.
            this.mboundView91.setIsReady(openGrammar != null);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            this.mboundView92.setClickAction(openPhonology);
            this.mboundView92.setIsReady(openPhonology != null);
        }
        // The includes run after the values above have reached them, so the whole screen updates
        // in one pass.
        executeBindingsOn(vocab);
        executeBindingsOn(voice);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
    }

    /**
     * The status line as the install dialog words it; null when nothing is known and the language
     * is not installed.
     */
    private java.lang.String statusText(@Nullable ContentInstallerService.Status status,
                                        boolean installed) {
        // Resources come from the root view, so the text follows the context the layout was
        // inflated in.
        android.content.res.Resources resources = getRoot().getResources();
        if (status == null) {
            // Without a status, the installed flag alone decides; returning null hides desc.
            return installed ? resources.getString(R.string.install_installed) : null;
        }
        // Progress is the format argument of the downloading and installing texts; for example, a
        // progress of 40 formats that string with 40. Any other state falls to the failed text.
        switch (status.getState()) {
            case Downloading:
                return resources.getString(R.string.install_downloading, status.getProgress());
            case Installing:
                return resources.getString(R.string.install_installing, status.getProgress());
            case Installed:
                return resources.getString(R.string.install_installed);
            case Cancelled:
                return resources.getString(R.string.install_cancelled);
            default:
                return resources.getString(R.string.install_failed);
        }
    }

    /**
     * sourceId 1 is the install button, 2 the Leitner entry, 3 favourites, 4 purchase.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The runnable is read at click time, so replacing it needs no rebind. An unknown source
        // id or an unset runnable is ignored.
        java.lang.Runnable action = null;
        switch(sourceId) {
            case 1: {
                action = mInstallLanguage;
                break;
            }
            case 2: {
                action = mOpenLeitner;
                break;
            }
            case 3: {
                action = mOpenFavorites;
                break;
            }
            case 4: {
                action = mOpenPurchase;
                break;
            }
        }
        if (action != null) {
            action.run();
        }
    }
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): cardsCount
        flag 2 (0x4L): installLanguage
        flag 3 (0x8L): installationStatus
        flag 4 (0x10L): isAvailable
        flag 5 (0x20L): isTablet
        flag 6 (0x40L): lang
        flag 7 (0x80L): level
        flag 8 (0x100L): marketType
        flag 9 (0x200L): nothingClick
        flag 10 (0x400L): openFavorites
        flag 11 (0x800L): openGrammar
        flag 12 (0x1000L): openInstagram
        flag 13 (0x2000L): openKidsApp
        flag 14 (0x4000L): openLeitner
        flag 15 (0x8000L): openPhonology
        flag 16 (0x10000L): openPurchase
        flag 17 (0x20000L): openVocab
        flag 18 (0x40000L): openVoice
        flag 19 (0x80000L): rebind all
    flag mapping end*/
}
