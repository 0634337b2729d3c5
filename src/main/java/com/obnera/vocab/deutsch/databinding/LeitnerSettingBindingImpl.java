/*
 * Binds the Leitner settings screen: it takes values set on it (counts, strings, flags and
 * Runnable actions) and pushes them onto the views of one inflated layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under a lock and updates only the views whose bits are set. A full pass,
 * marked by bit 0x200000, also sets the fixed texts, colours and listeners. Clicks and the
 * notification toggle arrive through shared callback objects by a numeric source id and run
 * whichever Runnable the matching field holds at that moment.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.vocab.deutsch.R;

/**
 * Implements both callback listener interfaces so that one object can receive every click and the
 * checked change. Each listener object built in the constructor carries its own source id back to
 * this class.
 */
public class LeitnerSettingBindingImpl extends LeitnerSettingBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener, com.obnera.vocab.deutsch.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here and finds every view directly in the
     * root hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 35 to 47 of the 48-entry array that mapBindings fills; the
     * constructor reads those same slots, for example R.id.textTitle lands in slot 35 and reaches
     * super as an AutofitTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.textTitle, 35);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.shadow, 36);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.divider1, 37);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.divider12, 38);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.total_container, 39);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.divider2, 40);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.daily_container, 41);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.divider3, 42);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.lock_icon, 43);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.reminder_container, 44);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.set_time_container, 45);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.divider4, 46);
        sViewsWithIds.put(com.obnera.vocab.deutsch.R.id.sync_container, 47);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    /**
     * Kept as a field of this class, not passed to super; it comes from slot 31 and is shown only
     * while hasSyncError is true.
     */
    @NonNull
    private final android.widget.RelativeLayout syncErrorContainer;
    /**
     * Comes from slot 33; its text is the sync_error_message resource formatted with the current
     * mSyncErrorMessage.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView syncErrorMessage;
    // bindings
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to dailyContainerShade; built with source id 3, so a click runs mNeedPurchase.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to backAction; source id 1 makes a click run mBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to resetContainer; source id 6 makes a click run mReset.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to syncItem; source id 7 makes a click run mSync.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to setTimeButton; source id 5 makes a click run mSetTime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to showNotificationToggle; source id 4 routes every checked change to
     * mToggleShowNotification.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns 48 slots, indexed by layout position or by the
     * sViewsWithIds table; the private constructor then casts each slot to its view type.
     */
    public LeitnerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters: super must receive the views first, tags are cleared, then the listener
     * objects are built, and only then is invalidateAll called, so the first pass never attaches a
     * null listener.
     */
    private LeitnerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle. The views follow in the fixed order the parent constructor declares; moving or
        // swapping an argument would cast the wrong slot and fail with a ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (me.grantland.widget.AutofitTextView) bindings[12]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.Spinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (me.grantland.widget.AutofitTextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is cleared once mapBindings has located it, so no layout tag is
        // left on it.
        this.alertIcon.setTag(null);
        this.backAction.setTag(null);
        this.completedCardsLeitnerCount.setTag(null);
        this.dailyContainerShade.setTag(null);
        this.dailyLimit.setTag(null);
        this.dailyLimitMsg.setTag(null);
        this.day.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.lastUpdate.setTag(null);
        // Slot 0 is the layout's outermost RelativeLayout; it is held here only so its tag can be
        // cleared.
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.syncErrorContainer = (android.widget.RelativeLayout) bindings[31];
        this.syncErrorContainer.setTag(null);
        this.syncErrorMessage = (me.grantland.widget.AutofitTextView) bindings[33];
        this.syncErrorMessage.setTag(null);
        this.outBoxContainer.setTag(null);
        this.reminder.setTag(null);
        this.reminderMsg.setTag(null);
        this.reset.setTag(null);
        this.resetContainer.setTag(null);
        this.resetMsg.setTag(null);
        this.setDaysText.setTag(null);
        this.setTimeButton.setTag(null);
        this.setTimeText.setTag(null);
        this.showCompletedCardsButton.setTag(null);
        this.showNotificationToggle.setTag(null);
        this.spinner.setTag(null);
        this.sync.setTag(null);
        this.syncErrorImage.setTag(null);
        this.syncImage.setTag(null);
        this.syncItem.setTag(null);
        this.syncMsg.setTag(null);
        this.syncTime.setTag(null);
        this.toolbar.setTag(null);
        this.total.setTag(null);
        this.totalLearned.setTag(null);
        this.totalLearning.setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on;
        // mCallback4, created just above with id 2, serves showCompletedCardsButton and runs
        // mShowLearnedCards. Ids 1 to 7 are each used once.
        mCallback5 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.obnera.vocab.deutsch.generated.callback.OnCheckedChangeListener(this, 4);
        // Requests the first pass with every view marked dirty; until it runs, the views show the
        // layout's own static values.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags, whose initial value has all 64 bits set, with the single bit 0x200000.
     * Every mask tested in executeBindings includes that bit, so the next pass recomputes and sets
     * every view, including the fixed texts and listeners that only a full pass touches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (439 == variableId) {
            setShowLearnedCards((java.lang.Runnable) variable);
        }
        else if (20 == variableId) {
            setBack((java.lang.Runnable) variable);
        }
        else if (88 == variableId) {
            setDailyLimit((int) variable);
        }
        else if (403 == variableId) {
            setReset((java.lang.Runnable) variable);
        }
        else if (423 == variableId) {
            setSetTime((java.lang.Runnable) variable);
        }
        else if (455 == variableId) {
            setShowToolbar((boolean) variable);
        }
        else if (301 == variableId) {
            setNeedPurchase((java.lang.Runnable) variable);
        }
        else if (479 == variableId) {
            setSync((java.lang.Runnable) variable);
        }
        else if (170 == variableId) {
            setHasSyncError((boolean) variable);
        }
        else if (272 == variableId) {
            setLastUpdate((java.lang.String) variable);
        }
        else if (490 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (510 == variableId) {
            setTotalLeitnerLearningCards((int) variable);
        }
        else if (90 == variableId) {
            setDays((java.lang.String) variable);
        }
        else if (503 == variableId) {
            setToggleShowNotification((java.lang.Runnable) variable);
        }
        else if (169 == variableId) {
            setHasSignedIn((boolean) variable);
        }
        else if (509 == variableId) {
            setTotalLeitnerLearnedCards((int) variable);
        }
        else if (480 == variableId) {
            setSyncErrorMessage((java.lang.String) variable);
        }
        else if (162 == variableId) {
            setHasPurchased((boolean) variable);
        }
        else if (508 == variableId) {
            setTotalLeitnerCards((int) variable);
        }
        else if (85 == variableId) {
            setCurrentDay((int) variable);
        }
        else if (442 == variableId) {
            setShowNotification((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, OR in its own dirty bit under the
     * lock, notify observers of the property id, and request a rebind. The Runnable setters (bits
     * 0x1, 0x2, 0x8, 0x10, 0x40, 0x80, 0x2000) match no mask in executeBindings, so their pass
     * updates no view; the click callbacks read these fields at the moment of the click instead.
     */
    @Override
    public void setShowLearnedCards(@Nullable java.lang.Runnable ShowLearnedCards) {
        this.mShowLearnedCards = ShowLearnedCards;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable java.lang.Runnable Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the spinner selection. For example, setDailyLimit(3) sets 0x4, and the
     * next pass matches mask 0x200004 and calls setSelectedItemPosition(spinner, 3), leaving all
     * other views unchanged.
     */
    @Override
    public void setDailyLimit(int DailyLimit) {
        this.mDailyLimit = DailyLimit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setReset(@Nullable java.lang.Runnable Reset) {
        this.mReset = Reset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setSetTime(@Nullable java.lang.Runnable SetTime) {
        this.mSetTime = SetTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only the toolbar visibility: true gives VISIBLE and false gives GONE.
     */
    @Override
    public void setShowToolbar(boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    @Override
    public void setNeedPurchase(@Nullable java.lang.Runnable NeedPurchase) {
        this.mNeedPurchase = NeedPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setSync(@Nullable java.lang.Runnable Sync) {
        this.mSync = Sync;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    /**
     * Bit 0x100 shows or hides syncErrorContainer.
     */
    @Override
    public void setHasSyncError(boolean HasSyncError) {
        this.mHasSyncError = HasSyncError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x200 updates both the last-sync text and the visibility of syncTime.
     */
    @Override
    public void setLastUpdate(@Nullable java.lang.String LastUpdate) {
        this.mLastUpdate = LastUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    /**
     * Bit 0x800 rebuilds the two learning-count strings shown in totalLearning.
     */
    @Override
    public void setTotalLeitnerLearningCards(int TotalLeitnerLearningCards) {
        this.mTotalLeitnerLearningCards = TotalLeitnerLearningCards;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    @Override
    public void setDays(@Nullable java.lang.String Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setToggleShowNotification(@Nullable java.lang.Runnable ToggleShowNotification) {
        this.mToggleShowNotification = ToggleShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 shows or hides divider5, divider6 and syncItem together.
     */
    @Override
    public void setHasSignedIn(boolean HasSignedIn) {
        this.mHasSignedIn = HasSignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 rebuilds four strings and flips outBoxContainer and totalLearned, which are
     * always shown opposite to each other.
     */
    @Override
    public void setTotalLeitnerLearnedCards(int TotalLeitnerLearnedCards) {
        this.mTotalLeitnerLearnedCards = TotalLeitnerLearnedCards;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }
    /**
     * Uses bit 0x80000 rather than the next bit in setter order, so the bits are not in
     * declaration order; the pass tests it through mask 0x280000.
     */
    @Override
    public void setCurrentDay(int CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reformats only the sync error message text.
     */
    @Override
    public void setSyncErrorMessage(@Nullable java.lang.String SyncErrorMessage) {
        this.mSyncErrorMessage = SyncErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 rebuilds the two total-count strings shown in the total view.
     */
    @Override
    public void setTotalLeitnerCards(int TotalLeitnerCards) {
        this.mTotalLeitnerCards = TotalLeitnerCards;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives the spinner entries, the alpha of four views and the visibility of
     * dailyContainerShade.
     */
    @Override
    public void setHasPurchased(boolean HasPurchased) {
        this.mHasPurchased = HasPurchased;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 sets the checked state of showNotificationToggle; it is tested through mask
     * 0x300000.
     */
    @Override
    public void setShowNotification(boolean ShowNotification) {
        this.mShowNotification = ShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals outside the lock, so this pass works on one snapshot
        // even if a setter changes a field meanwhile.
        int dailyLimit = mDailyLimit;
        boolean showToolbar = mShowToolbar;
        boolean hasSyncError = mHasSyncError;
        java.lang.String lastUpdate = mLastUpdate;
        java.lang.String time = mTime;
        int totalLeitnerLearningCards = mTotalLeitnerLearningCards;
        java.lang.String days = mDays;
        boolean hasSignedIn = mHasSignedIn;
        int totalLeitnerLearnedCards = mTotalLeitnerLearnedCards;
        java.lang.String syncErrorMessage = mSyncErrorMessage;
        boolean hasPurchased = mHasPurchased;
        int totalLeitnerCards = mTotalLeitnerCards;
        int currentDay = mCurrentDay;
        boolean showNotification = mShowNotification;
        int showToolbarVisibility = 0;
        boolean setDaysTextNightMode = false;
        boolean setTimeTextNightMode = false;
        boolean lastUpdateNightMode = false;
        boolean syncImageNightMode = false;
        int hasSyncErrorVisibility = 0;
        int lastUpdateVisibility = 0;
        java.lang.String lastUpdateText = null;
        java.lang.String timeText = null;
        java.lang.String totalLearningCountText = null;
        java.lang.String totalLearningText = null;
        java.lang.String daysText = null;
        int hasSignedInVisibility = 0;
        java.lang.String learnedWithLeitnerText = null;
        java.lang.String learnedCountWordText = null;
        java.lang.String totalLearnedText = null;
        java.lang.String totalLearnedCountText = null;
        int noLearnedCardsVisibility = 0;
        int learnedCardsVisibility = 0;
        java.lang.String syncErrorText = null;
        float purchasedAlpha = 0.0F;
        float purchasedDimmedAlpha = 0.0F;
        java.lang.String dailyLimitEntries = null;
        int dailyContainerShadeVisibility = 0;
        java.lang.String totalText = null;
        java.lang.String totalCountText = null;
        java.lang.String currentDayText = null;
        java.lang.String currentDayCountText = null;

        if ((dirtyFlags & 0x200020L) != 0) {
                dirtyFlags |= showToolbar ? 0x800000000000L : 0x400000000000L;

                // read showToolbar ? View.VISIBLE : View.GONE
                showToolbarVisibility = (showToolbar) ? View.VISIBLE : View.GONE;
        }
        // The isNightMode resource is read only on a full pass; each choice picks tea or
        // flat_turquoise for a text or tint colour applied in the 0x200000 block.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read @bool/isNightMode
                setDaysTextNightMode = this.setDaysText.getResources().getBoolean(R.bool.isNightMode);
                setTimeTextNightMode = this.setTimeText.getResources().getBoolean(R.bool.isNightMode);
                lastUpdateNightMode = this.lastUpdate.getResources().getBoolean(R.bool.isNightMode);
                syncImageNightMode = this.syncImage.getResources().getBoolean(R.bool.isNightMode);

                dirtyFlags |= setDaysTextNightMode ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= setTimeTextNightMode ? 0x200000000L : 0x100000000L;
                dirtyFlags |= lastUpdateNightMode ? 0x8000000L : 0x4000000L;
                dirtyFlags |= syncImageNightMode ? 0x80000000000L : 0x40000000000L;
        }
        // hasSyncError true yields VISIBLE and false yields GONE for syncErrorContainer.
        if ((dirtyFlags & 0x200100L) != 0) {
                dirtyFlags |= hasSyncError ? 0x2000000L : 0x1000000L;

                // read hasSyncError ? View.VISIBLE : View.GONE
                hasSyncErrorVisibility = (hasSyncError) ? View.VISIBLE : View.GONE;
        }
        // A null lastUpdate still formats, since String.format prints a null argument as the text
        // null, but it makes syncTime GONE; any non-null string makes syncTime VISIBLE.
        if ((dirtyFlags & 0x200200L) != 0) {

                // read lastUpdate == null
                boolean lastUpdateIsNull = (lastUpdate) == (null);

                // read String.format("%1$s: %2$s", @string/last_sync, lastUpdate)
                lastUpdateText = java.lang.String.format("%1$s: %2$s", this.lastUpdate.getResources().getString(R.string.last_sync), lastUpdate);

                dirtyFlags |= lastUpdateIsNull ? 0x200000000000L : 0x100000000000L;

                // read lastUpdate == null ? View.GONE : View.VISIBLE
                lastUpdateVisibility = (lastUpdateIsNull) ? View.GONE : View.VISIBLE;
        }
        // The time string is wrapped in square brackets after the time_you_set label, e.g. a time
        // of 08:30 gives "[ label: 08:30 ]".
        if ((dirtyFlags & 0x200400L) != 0) {

                // read String.format("[ %1$s: %2$s ]", @string/time_you_set, time)
                timeText = java.lang.String.format("[ %1$s: %2$s ]", this.setTimeText.getResources().getString(R.string.time_you_set), time);
        }
        // Both strings carry the same count: one is the bare number, the other is the label
        // followed by the number. They are passed as a pair to bindColorText.
        if ((dirtyFlags & 0x200800L) != 0) {

                // read String.format("%1$d", totalLeitnerLearningCards)
                totalLearningCountText = java.lang.String.format("%1$d", totalLeitnerLearningCards);

                // read String.format("%1$s: %2$d", @string/total_leitner_cards_learning, totalLeitnerLearningCards)
                totalLearningText = java.lang.String.format("%1$s: %2$d", this.totalLearning.getResources().getString(R.string.total_leitner_cards_learning), totalLeitnerLearningCards);
        }
        // Formatted the same way as the time text, with the days label and mDays inside square
        // brackets.
        if ((dirtyFlags & 0x201000L) != 0) {

                // read String.format("[ %1$s: %2$s ]", @string/days, days)
                daysText = java.lang.String.format("[ %1$s: %2$s ]", this.setDaysText.getResources().getString(R.string.days), days);
        }
        // One visibility value serves three views: divider5, divider6 and syncItem.
        if ((dirtyFlags & 0x204000L) != 0) {
                dirtyFlags |= hasSignedIn ? 0x80000000L : 0x40000000L;

                // read hasSignedIn ? View.VISIBLE : View.GONE
                hasSignedInVisibility = (hasSignedIn) ? View.VISIBLE : View.GONE;
        }
        // The learned_with_leitner resource is used as the format string itself, so it must accept
        // one integer argument or String.format throws.
        if ((dirtyFlags & 0x208000L) != 0) {

                // read String.format(@string/learned_with_leitner, totalLeitnerLearnedCards)
                learnedWithLeitnerText = java.lang.String.format(this.completedCardsLeitnerCount.getResources().getString(R.string.learned_with_leitner), totalLeitnerLearnedCards);
                // read String.format("%1$d %2$s", totalLeitnerLearnedCards, @string/wordd)
                learnedCountWordText = java.lang.String.format("%1$d %2$s", totalLeitnerLearnedCards, this.completedCardsLeitnerCount.getResources().getString(R.string.wordd));

                // With a count of 0, totalLearned is VISIBLE and outBoxContainer is GONE; with 5
                // it is the reverse.
                boolean hasLearnedCards = totalLeitnerLearnedCards != 0;
                boolean noLearnedCards = totalLeitnerLearnedCards == 0;

                // read String.format("%1$d", totalLeitnerLearnedCards)
                totalLearnedCountText = java.lang.String.format("%1$d", totalLeitnerLearnedCards);
                // read String.format("%1$s: %2$d", @string/total_leitner_cards_learned, totalLeitnerLearnedCards)
                totalLearnedText = java.lang.String.format("%1$s: %2$d", this.totalLearned.getResources().getString(R.string.total_leitner_cards_learned), totalLeitnerLearnedCards);

                dirtyFlags |= hasLearnedCards ? 0x20000000L : 0x10000000L;

                // read totalLeitnerLearnedCards == 0 ? View.VISIBLE : View.GONE
                noLearnedCardsVisibility = (noLearnedCards) ? View.VISIBLE : View.GONE;

                dirtyFlags |= noLearnedCards ? 0x800000L : 0x400000L;

                // read totalLeitnerLearnedCards != 0 ? View.VISIBLE : View.GONE
                learnedCardsVisibility = (hasLearnedCards) ? View.VISIBLE : View.GONE;
        }
        // The sync_error_message resource serves as the format string and receives
        // mSyncErrorMessage as its one argument.
        if ((dirtyFlags & 0x210000L) != 0) {

                // read String.format(@string/sync_error_message, syncErrorMessage)
                syncErrorText = java.lang.String.format(this.syncErrorMessage.getResources().getString(R.string.sync_error_message), syncErrorMessage);
        }
        // hasPurchased picks the spinner entries name and the alpha values. When it is true,
        // dailyContainerShade is GONE and all four views get alpha 1.0. When it is false, the
        // shade is VISIBLE, dailyLimit and the spinner get 0.3, and alertIcon and dailyLimitMsg
        // get 0.0.
        if ((dirtyFlags & 0x220000L) != 0) {
                dirtyFlags |= hasPurchased ? 0x2022800000000L : 0x1011400000000L;

                // read hasPurchased ? "leitner_daily_limit" : "leitner_daily_limit_non_premium"
                dailyLimitEntries = (hasPurchased) ? "leitner_daily_limit" : "leitner_daily_limit_non_premium";
                // read hasPurchased ? View.GONE : View.VISIBLE
                dailyContainerShadeVisibility = (hasPurchased) ? View.GONE : View.VISIBLE;
                // purchasedAlpha keeps its initial 0.0 unless hasPurchased is true, which makes
                // alertIcon and dailyLimitMsg fully transparent for non-purchasers.
                if (hasPurchased) {
                        purchasedAlpha = 1.0F;
                }
                // read hasPurchased ? 1.0 : 0.3
                purchasedDimmedAlpha = (hasPurchased) ? 1.0F : 0.3F;
        }
        // The same number-and-label pair is built for the total card count.
        if ((dirtyFlags & 0x240000L) != 0) {

                // read String.format("%1$d", totalLeitnerCards)
                totalCountText = java.lang.String.format("%1$d", totalLeitnerCards);

                // read String.format("%1$s: %2$d", @string/total_leitner_cards, totalLeitnerCards)
                totalText = java.lang.String.format("%1$s: %2$d", this.total.getResources().getString(R.string.total_leitner_cards), totalLeitnerCards);
        }
        // Three resources feed the day strings: the today prefix, the current_day_sentence suffix
        // and count_suffix after the number.
        if ((dirtyFlags & 0x280000L) != 0) {

                // read String.format("%1$d %2$s", currentDay, @string/count_suffix)
                currentDayCountText = java.lang.String.format("%1$d %2$s", currentDay, this.day.getResources().getString(R.string.count_suffix));
                // read String.format("%1$s %2$d %3$s", @string/today, currentDay, @string/current_day_sentence)
                currentDayText = java.lang.String.format("%1$s %2$d %3$s", this.day.getResources().getString(R.string.today), currentDay, this.day.getResources().getString(R.string.current_day_sentence));
        }
        // batch finished
        if ((dirtyFlags & 0x220000L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the alpha step is
            // skipped while visibility and entries are still applied.
            if(getBuildSdkInt() >= 11) {

                this.alertIcon.setAlpha(purchasedAlpha);
                this.dailyLimit.setAlpha(purchasedDimmedAlpha);
                this.dailyLimitMsg.setAlpha(purchasedAlpha);
                this.spinner.setAlpha(purchasedDimmedAlpha);
            }
            this.dailyContainerShade.setVisibility(dailyContainerShadeVisibility);
            // Passes the entries name as a plain string; which name is chosen depends only on
            // hasPurchased.
            com.obnera.vocab.deutsch.ui.DataBinders.bindEntries(this.spinner, dailyLimitEntries);
        }
        // Runs on a full pass only: it attaches every click listener and sets text and colours
        // that depend on no variable. A setter alone never reaches this block.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.backAction.setOnClickListener(mCallback2);
            this.dailyContainerShade.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyLimit, java.lang.String.format("%1$s:", this.dailyLimit.getResources().getString(R.string.daily_limit)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyLimitMsg, java.lang.String.format("%1$s", this.dailyLimitMsg.getResources().getString(R.string.change_daily_limit_leitner_msg)));
            // The colour follows lastUpdateNightMode computed above: tea when it is true,
            // flat_turquoise otherwise.
            this.lastUpdate.setTextColor(lastUpdateNightMode ? getColorFromResource(this.lastUpdate, R.color.tea) : getColorFromResource(this.lastUpdate, R.color.flat_turquoise));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminder, java.lang.String.format("%1$s", this.reminder.getResources().getString(R.string.reminder_leitner)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderMsg, java.lang.String.format("%1$s", this.reminderMsg.getResources().getString(R.string.reminder_leitner_msg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reset, java.lang.String.format("%1$s", this.reset.getResources().getString(R.string.reset_leitner)));
            this.resetContainer.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetMsg, java.lang.String.format("%1$s", this.resetMsg.getResources().getString(R.string.reset_leitner_msg)));
            this.setDaysText.setTextColor(setDaysTextNightMode ? getColorFromResource(this.setDaysText, R.color.tea) : getColorFromResource(this.setDaysText, R.color.flat_turquoise));
            this.setTimeButton.setOnClickListener(mCallback6);
            this.setTimeText.setTextColor(setTimeTextNightMode ? getColorFromResource(this.setTimeText, R.color.tea) : getColorFromResource(this.setTimeText, R.color.flat_turquoise));
            this.showCompletedCardsButton.setOnClickListener(mCallback4);
            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldTextButton(this.showCompletedCardsButton, this.showCompletedCardsButton.getResources().getString(R.string.show_learned_cards), this.showCompletedCardsButton.getResources().getString(R.string.show_learned_cards));
            // Attaches the toggle listener with no inverse listener, so checked changes only run
            // the Runnable and write nothing back to mShowNotification. Because this runs earlier
            // in the same full pass than setChecked, a setChecked that changes the state also
            // fires mToggleShowNotification.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showNotificationToggle, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sync, java.lang.String.format("%1$s", this.sync.getResources().getString(R.string.sync_leitner)));
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.syncErrorImage, getColorFromResource(this.syncErrorImage, R.color.red));
            com.obnera.vocab.deutsch.ui.DataBinders.bindTintCompat(this.syncImage, syncImageNightMode ? getColorFromResource(this.syncImage, R.color.tea) : getColorFromResource(this.syncImage, R.color.flat_turquoise));
            this.syncItem.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncMsg, java.lang.String.format("%1$s", this.syncMsg.getResources().getString(R.string.sync_leitner_msg)));
        }
        // Applies the results of the learned-count branch; all four values were computed under the
        // same mask 0x208000.
        if ((dirtyFlags & 0x208000L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindColorText(this.completedCardsLeitnerCount, learnedWithLeitnerText, getColorFromResource(this.completedCardsLeitnerCount, R.color.accent), learnedCountWordText, true);
            // These two views always get opposite visibilities from the same count.
            this.outBoxContainer.setVisibility(learnedCardsVisibility);
            this.totalLearned.setVisibility(noLearnedCardsVisibility);
            com.obnera.vocab.deutsch.ui.DataBinders.bindColorText(this.totalLearned, totalLearnedText, getColorFromResource(this.totalLearned, R.color.accent), totalLearnedCountText, true);
        }
        // Sets the current-day line from the strings built under 0x280000.
        if ((dirtyFlags & 0x280000L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindColorText(this.day, currentDayText, getColorFromResource(this.day, R.color.accent), currentDayCountText, true);
        }
        // Applies the one signed-in visibility to all three sync-related views.
        if ((dirtyFlags & 0x204000L) != 0) {

            this.divider5.setVisibility(hasSignedInVisibility);
            this.divider6.setVisibility(hasSignedInVisibility);
            this.syncItem.setVisibility(hasSignedInVisibility);
        }
        // The text and the syncTime visibility both come from the same lastUpdate value.
        if ((dirtyFlags & 0x200200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdate, lastUpdateText);
            this.syncTime.setVisibility(lastUpdateVisibility);
        }
        // Only the container is toggled here; its message text is updated separately under mask
        // 0x210000.
        if ((dirtyFlags & 0x200100L) != 0) {

            this.syncErrorContainer.setVisibility(hasSyncErrorVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncErrorMessage, syncErrorText);
        }
        // The days label is passed as well as the bracketed text, together with the same label
        // inside it.
        if ((dirtyFlags & 0x201000L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.setDaysText, this.setDaysText.getResources().getString(R.string.days), daysText);
        }
        // Works like the days line, using the time_you_set label and the bracketed time text.
        if ((dirtyFlags & 0x200400L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindBoldText(this.setTimeText, this.setTimeText.getResources().getString(R.string.time_you_set), timeText);
        }
        // Matches a full pass or a setShowNotification call, so the toggle always reflects
        // mShowNotification after the first pass.
        if ((dirtyFlags & 0x300000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showNotificationToggle, showNotification);
        }
        // dailyLimit is used directly as the spinner's position index, so it must fall within the
        // range of entries chosen by hasPurchased.
        if ((dirtyFlags & 0x200004L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, dailyLimit);
        }
        // Hides or shows the toolbar from the visibility computed under the same mask.
        if ((dirtyFlags & 0x200020L) != 0) {

            this.toolbar.setVisibility(showToolbarVisibility);
        }
        // Applies the total-count pair built under 0x240000.
        if ((dirtyFlags & 0x240000L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindColorText(this.total, totalText, getColorFromResource(this.total, R.color.accent), totalCountText, true);
        }
        // Applies the learning-count pair built under 0x200800.
        if ((dirtyFlags & 0x200800L) != 0) {

            com.obnera.vocab.deutsch.ui.DataBinders.bindColorText(this.totalLearning, totalLearningText, getColorFromResource(this.totalLearning, R.color.accent), totalLearningCountText, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids follow the constructor: 1 backAction runs mBack, 2
        // showCompletedCardsButton runs mShowLearnedCards, 3 dailyContainerShade runs
        // mNeedPurchase, 5 setTimeButton runs mSetTime, 6 resetContainer runs mReset, 7 syncItem
        // runs mSync. Id 4 belongs to the checked-change path, and an unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // backAction != null
                boolean backActionJavaLangObjectNull = false;
                // backAction
                java.lang.Runnable backAction = mBack;



                // The field is read once into a local before the null check; a setter that clears
                // the field between the check and the call therefore cannot cause a
                // NullPointerException. A null Runnable turns the click into a no-op.
                backActionJavaLangObjectNull = (backAction) != (null);
                if (backActionJavaLangObjectNull) {




                    backAction.run();
                }
                break;
            }
            // Reached from showCompletedCardsButton; it runs mShowLearnedCards even though the
            // local is named back.
            case 2: {
                // localize variables for thread safety
                // back != null
                boolean backJavaLangObjectNull = false;
                // back
                java.lang.Runnable back = mShowLearnedCards;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {




                    back.run();
                }
                break;
            }
            // Reached from dailyContainerShade, which covers the daily-limit area only while
            // hasPurchased is false; it runs mNeedPurchase.
            case 3: {
                // localize variables for thread safety
                // needCanPurchase != null
                boolean needCanPurchaseJavaLangObjectNull = false;
                // needCanPurchase
                java.lang.Runnable needCanPurchase = mNeedPurchase;



                needCanPurchaseJavaLangObjectNull = (needCanPurchase) != (null);
                if (needCanPurchaseJavaLangObjectNull) {




                    needCanPurchase.run();
                }
                break;
            }
            // Reached from setTimeButton; it runs mSetTime if that field is set.
            case 5: {
                // localize variables for thread safety
                // back != null
                boolean backJavaLangObjectNull = false;
                // back
                java.lang.Runnable back = mSetTime;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {




                    back.run();
                }
                break;
            }
            // Reached from resetContainer; it runs mReset if that field is set.
            case 6: {
                // localize variables for thread safety
                // back != null
                boolean backJavaLangObjectNull = false;
                // back
                java.lang.Runnable back = mReset;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {




                    back.run();
                }
                break;
            }
            // Reached from syncItem, which is visible only while hasSignedIn is true; it runs
            // mSync.
            case 7: {
                // localize variables for thread safety
                // back != null
                boolean backJavaLangObjectNull = false;
                // back
                java.lang.Runnable back = mSync;



                backJavaLangObjectNull = (back) != (null);
                if (backJavaLangObjectNull) {




                    back.run();
                }
                break;
            }
        }
    }
    /**
     * Ignores both the source id and the new checked state and runs mToggleShowNotification with
     * no argument, so any code that needs the new state has to read it elsewhere. It fires on
     * every change of the toggle, including one caused by setChecked during a pass.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // back != null
        boolean backJavaLangObjectNull = false;
        // back
        java.lang.Runnable back = mToggleShowNotification;



        backJavaLangObjectNull = (back) != (null);
        if (backJavaLangObjectNull) {




            back.run();
        }
    }
}
