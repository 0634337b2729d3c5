/*
 * Binds the personal statistics screen to its views. Each setter stores a value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, works out
 * texts, visibilities and enabled states, and pushes them into the views and into six included
 * StatisticsInfoBinding children. invalidateAll sets a single full-refresh bit, 0x8000000, which
 * every view-update block also tests, so it rewrites every view. Six click listeners share one
 * dispatch method that reads the current Runnable when the click happens. The User's profile
 * completeness, the last-update value and the sync-failed flag decide what is locked, hidden or
 * disabled.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnera.data.user.room.model.User;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.google.common.base.Strings;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class PersonalStatsFragBindingImpl extends PersonalStatsFragBinding implements com.obnera.vocab.deutsch.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array are filled by included statistics_info layouts
     * rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still place them for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 32 slots, indices 0 to 31, which must match the size passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 2 (headerLayout) holds three statistics_info includes, whose bindings
        // land in slots 14, 15 and 16.
        sIncludes.setIncludes(
                2, new String[]{"statistics_info", "statistics_info", "statistics_info"}, new int[]{14, 15, 16},
                new int[]{R.layout.statistics_info, R.layout.statistics_info, R.layout.statistics_info});
        // The view in slot 11 (statsContainer) holds three more statistics_info includes in slots
        // 17, 18 and 19. These become bestChainInfo, averageChainInfo and currentChainInfo.
        sIncludes.setIncludes(
                11, new String[]{"statistics_info", "statistics_info", "statistics_info"}, new int[]{17, 18, 19},
                new int[]{R.layout.statistics_info, R.layout.statistics_info, R.layout.statistics_info});
        // Slots 20 to 31 are views found by id only. Nothing in executeBindings writes to them;
        // they are only handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.study_summery, 20);
        sViewsWithIds.put(R.id.duration_title, 21);
        sViewsWithIds.put(R.id.syncImage1, 22);
        sViewsWithIds.put(R.id.chart, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.persian_calendar, 26);
        sViewsWithIds.put(R.id.lock_icon, 27);
        sViewsWithIds.put(R.id.warningText, 28);
        sViewsWithIds.put(R.id.syncImageBelowButton, 29);
        sViewsWithIds.put(R.id.sync_container, 30);
        sViewsWithIds.put(R.id.syncImage, 31);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The layout in slot 11 that hosts the three chain statistics includes.
     */
    @NonNull
    private final android.widget.LinearLayout statsContainer;
    /**
     * Included row for the best chain. It shows the day count and, when daysRemain is nonzero, the
     * days left until a new record.
     */
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding bestChainInfo;
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding currentChainInfo;
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding averageChainInfo;
    /**
     * Hidden when the last update, the user or the profile completeness is missing. Its click runs
     * the refresh callback when refreshIsClickable is true.
     */
    @NonNull
    private final android.widget.RelativeLayout habitChainLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    /**
     * Included row for today's study duration, with its rate shown as a percent.
     */
    @Nullable
    private final com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding todayDurationInfo;
    /**
     * Runs mGoToNextMonth on click, and is enabled only when a user with nonzero profile
     * completeness is bound.
     */
    @Nullable
    private final android.widget.RelativeLayout nextMonthButton;
    @Nullable
    private final android.widget.RelativeLayout previousMonthButton;
    /**
     * Visible when no user is bound or the user's profile completeness is zero. Otherwise it is
     * gone.
     */
    @Nullable
    private final android.view.View lockOverlay;
    /**
     * Visible only while syncFailed is true. Otherwise it is gone, not merely invisible, so it
     * takes no space.
     */
    @Nullable
    private final android.widget.RelativeLayout syncFailedLayout;
    // listeners
    private final View.OnClickListener syncClickListener;
    /**
     * Each listener carries a fixed source id (sync 1, chain hint 2, next month 3, previous month
     * 4, refresh button 5, habit chain layout 6) that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener nextMonthClickListener;
    private final View.OnClickListener refreshButtonClickListener;
    private final View.OnClickListener chainHintClickListener;
    private final View.OnClickListener habitChainLayoutClickListener;
    private final View.OnClickListener previousMonthClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with the single
     * full-refresh bit 0x8000000. Bits 0x1 to 0x4000000 each belong to one setter. Higher bits are
     * set only inside executeBindings, to record which branch a derived value took.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once to fill a 32-slot array, then hands it to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public PersonalStatsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private PersonalStatsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange always returning
        // false. The remaining arguments are the views and includes the base class exposes, taken
        // by slot index.
        super(bindingComponent, root, 0
                , (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.obnera.vocab.deutsch.ui.views.StatsCombinedChart) bindings[23]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.view.View) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.obnera.vocab.deutsch.ui.views.MarkDownView) bindings[13]
                , (android.widget.ImageView) bindings[27]
                , (com.obnera.vocab.deutsch.ui.calendar.view.PersianCalendarView) bindings[26]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[29]
                , (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        );
        // Registering each included binding as contained ties it to this binding, so it gets the
        // lifecycle owner and rebinds along with it.
        setContainedBinding(this.averageDuration);
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // at run time.
        this.chainSummary.setTag(null);
        this.habitChainTitle.setTag(null);
        this.lastUpdate.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statsContainer = (android.widget.LinearLayout) bindings[11];
        this.statsContainer.setTag(null);
        this.bestChainInfo = (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[17];
        setContainedBinding(this.bestChainInfo);
        this.currentChainInfo = (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[19];
        setContainedBinding(this.currentChainInfo);
        this.averageChainInfo = (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[18];
        setContainedBinding(this.averageChainInfo);
        this.habitChainLayout = (android.widget.RelativeLayout) bindings[12];
        this.habitChainLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.todayDurationInfo = (com.obnera.vocab.deutsch.databinding.StatisticsInfoBinding) bindings[16];
        setContainedBinding(this.todayDurationInfo);
        this.nextMonthButton = (android.widget.RelativeLayout) bindings[5];
        this.nextMonthButton.setTag(null);
        this.previousMonthButton = (android.widget.RelativeLayout) bindings[7];
        this.previousMonthButton.setTag(null);
        this.lockOverlay = (android.view.View) bindings[8];
        this.lockOverlay.setTag(null);
        this.syncFailedLayout = (android.widget.RelativeLayout) bindings[9];
        this.syncFailedLayout.setTag(null);
        this.refreshButton.setTag(null);
        this.sync.setTag(null);
        setContainedBinding(this.totalHours);
        this.txtYear.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        refreshButtonClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 5);
        // Listeners are created after the views are mapped. They hold this binding and dispatch by
        // id, so they need no rebind when a callback Runnable changes.
        habitChainLayoutClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 6);
        nextMonthClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 3);
        chainHintClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 2);
        syncClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 1);
        previousMonthClickListener = new com.obnera.vocab.deutsch.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind so every view gets its fixed titles, listeners and initial
        // values.
        invalidateAll();
    }

    // Dispatches clicks of the generated listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the Runnable field at click time, so the latest value set takes effect
        // even if no rebind has run. Sources 1, 5 and 6 (sync icon, refresh button, habit chain
        // layout) all run mRefresh. A null Runnable makes the click do nothing, and an unknown id
        // is ignored.
        switch (sourceId) {
            case 5: {
                Runnable refresh = mRefresh;
                if (refresh != null) {
                    refresh.run();
                }
                break;
            }
            case 6: {
                Runnable refresh = mRefresh;
                if (refresh != null) {
                    refresh.run();
                }
                break;
            }
            case 3: {
                Runnable goToNextMonth = mGoToNextMonth;
                if (goToNextMonth != null) {
                    goToNextMonth.run();
                }
                break;
            }
            case 2: {
                Runnable showChainHint = mShowChainHint;
                if (showChainHint != null) {
                    showChainHint.run();
                }
                break;
            }
            case 1: {
                Runnable refresh = mRefresh;
                if (refresh != null) {
                    refresh.run();
                }
                break;
            }
            case 4: {
                Runnable goToPreviousMonth = mGoToPreviousMonth;
                if (goToPreviousMonth != null) {
                    goToPreviousMonth.run();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * No observable fields are registered with the base class, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. Any pending per-field bits are dropped, because
        // the full-refresh bit already makes every update block run.
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        // Each included child is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs it at the end of executeBindings.
        totalHours.invalidateAll();
        averageDuration.invalidateAll();
        todayDurationInfo.invalidateAll();
        bestChainInfo.invalidateAll();
        averageChainInfo.invalidateAll();
        currentChainInfo.invalidateAll();
        // Requests a rebind so the pending flags are acted on.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the same lock the setters use, then asks each
        // included child. Any single pending child makes the whole binding pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalHours.hasPendingBindings()) {
            return true;
        }
        if (averageDuration.hasPendingBindings()) {
            return true;
        }
        if (todayDurationInfo.hasPendingBindings()) {
            return true;
        }
        if (bestChainInfo.hasPendingBindings()) {
            return true;
        }
        if (averageChainInfo.hasPendingBindings()) {
            return true;
        }
        if (currentChainInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a numeric variable id to its typed setter and returns false for an unknown id.
        // Integer and Boolean values are unboxed, so null for those ids throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (497 == variableId) {
            setTodayDurationRate((String) variable);
        } else if (498 == variableId) {
            setTodayDurationRateHasRise((Boolean) variable);
        } else if (17 == variableId) {
            setAverageDuration((String) variable);
        } else if (431 == variableId) {
            setShowDesc((Runnable) variable);
        } else if (82 == variableId) {
            setCurrentChain((Integer) variable);
        } else if (24 == variableId) {
            setBestChain((Integer) variable);
        } else if (83 == variableId) {
            setCurrentChainRate((String) variable);
        } else if (14 == variableId) {
            setAverageChain((Integer) variable);
        } else if (16 == variableId) {
            setAverageChainRateHasRise((Boolean) variable);
        } else if (15 == variableId) {
            setAverageChainRate((String) variable);
        } else if (393 == variableId) {
            setRefresh((Runnable) variable);
        } else if (506 == variableId) {
            setTotalDuration((String) variable);
        } else if (394 == variableId) {
            setRefreshIsClickable((Boolean) variable);
        } else if (493 == variableId) {
            setTitle((String) variable);
        } else if (272 == variableId) {
            setLastUpdate((String) variable);
        } else if (84 == variableId) {
            setCurrentChainRateHasRise((Boolean) variable);
        } else if (507 == variableId) {
            setTotalHours((Integer) variable);
        } else if (521 == variableId) {
            setUser((User) variable);
        } else if (18 == variableId) {
            setAverageDurationRate((String) variable);
        } else if (496 == variableId) {
            setTodayDuration((String) variable);
        } else if (287 == variableId) {
            setMonthTitle((String) variable);
        } else if (139 == variableId) {
            setGoToNextMonth((Runnable) variable);
        } else if (19 == variableId) {
            setAverageDurationRateHasRise((Boolean) variable);
        } else if (481 == variableId) {
            setSyncFailed((Boolean) variable);
        } else if (140 == variableId) {
            setGoToPreviousMonth((Runnable) variable);
        } else if (430 == variableId) {
            setShowChainHint((Runnable) variable);
        } else if (92 == variableId) {
            setDaysRemain((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAverageChain(int averageChain) {
        this.mAverageChain = averageChain;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAverageChainRate(@Nullable String averageChainRate) {
        this.mAverageChainRate = averageChainRate;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setAverageChainRateHasRise(boolean averageChainRateHasRise) {
        this.mAverageChainRateHasRise = averageChainRateHasRise;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAverageDuration(@Nullable String averageDuration) {
        this.mAverageDuration = averageDuration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAverageDurationRate(@Nullable String averageDurationRate) {
        this.mAverageDurationRate = averageDurationRate;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setAverageDurationRateHasRise(boolean averageDurationRateHasRise) {
        this.mAverageDurationRateHasRise = averageDurationRateHasRise;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBestChain(int bestChain) {
        this.mBestChain = bestChain;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setCurrentChain(int currentChain) {
        this.mCurrentChain = currentChain;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setCurrentChainRate(@Nullable String currentChainRate) {
        this.mCurrentChainRate = currentChainRate;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setCurrentChainRateHasRise(boolean currentChainRateHasRise) {
        this.mCurrentChainRateHasRise = currentChainRateHasRise;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setDaysRemain(int daysRemain) {
        this.mDaysRemain = daysRemain;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setGoToNextMonth(@Nullable Runnable goToNextMonth) {
        this.mGoToNextMonth = goToNextMonth;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setGoToPreviousMonth(@Nullable Runnable goToPreviousMonth) {
        this.mGoToPreviousMonth = goToPreviousMonth;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLastUpdate(@Nullable String lastUpdate) {
        this.mLastUpdate = lastUpdate;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalHours.setLifecycleOwner(lifecycleOwner);
        averageDuration.setLifecycleOwner(lifecycleOwner);
        todayDurationInfo.setLifecycleOwner(lifecycleOwner);
        bestChainInfo.setLifecycleOwner(lifecycleOwner);
        averageChainInfo.setLifecycleOwner(lifecycleOwner);
        currentChainInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMonthTitle(@Nullable String monthTitle) {
        this.mMonthTitle = monthTitle;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setRefresh(@Nullable Runnable refresh) {
        this.mRefresh = refresh;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    public void setRefreshIsClickable(boolean refreshIsClickable) {
        this.mRefreshIsClickable = refreshIsClickable;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void setShowChainHint(@Nullable Runnable showChainHint) {
        this.mShowChainHint = showChainHint;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    public void setShowDesc(@Nullable Runnable showDesc) {
        this.mShowDesc = showDesc;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    @Override
    public void setSyncFailed(boolean syncFailed) {
        this.mSyncFailed = syncFailed;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Override
    public void setTodayDuration(@Nullable String todayDuration) {
        this.mTodayDuration = todayDuration;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }

    @Override
    public void setTodayDurationRate(@Nullable String todayDurationRate) {
        this.mTodayDurationRate = todayDurationRate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(497);
        super.requestRebind();
    }

    @Override
    public void setTodayDurationRateHasRise(boolean todayDurationRateHasRise) {
        this.mTodayDurationRateHasRise = todayDurationRateHasRise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    @Override
    public void setTotalDuration(@Nullable String totalDuration) {
        this.mTotalDuration = totalDuration;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    @Override
    public void setTotalHours(int totalHours) {
        this.mTotalHours = totalHours;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so every step below in this pass works from the same
        // set of values.
        String todayDurationRate = mTodayDurationRate;
        boolean todayDurationRateHasRise = mTodayDurationRateHasRise;
        String averageDurationValue = mAverageDuration;
        Runnable showDesc = mShowDesc;
        int currentChain = mCurrentChain;
        int bestChain = mBestChain;
        String currentChainRate = mCurrentChainRate;
        int averageChain = mAverageChain;
        boolean averageChainRateHasRise = mAverageChainRateHasRise;
        String averageChainRate = mAverageChainRate;
        String totalDuration = mTotalDuration;
        boolean refreshIsClickable = mRefreshIsClickable;
        String lastUpdateValue = mLastUpdate;
        boolean currentChainRateHasRise = mCurrentChainRateHasRise;
        int totalHoursValue = mTotalHours;
        User user = mUser;
        String averageDurationRate = mAverageDurationRate;
        String todayDuration = mTodayDuration;
        String monthTitle = mMonthTitle;
        boolean averageDurationRateHasRise = mAverageDurationRateHasRise;
        boolean syncFailed = mSyncFailed;
        int daysRemain = mDaysRemain;

        boolean hasTodayDurationRate = false;
        // Mask 0x8000001 means today's rate changed or a full refresh is under way. The high
        // branch bit records whether the rate is present, so the percent string at 701 is built
        // only when it is.
        if ((dirtyFlags & 0x8000001L) != 0L) {
            hasTodayDurationRate = !Strings.isNullOrEmpty(todayDurationRate);
            if (hasTodayDurationRate) {
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000000L;
            }
        }
        String currentChainText = null;
        if ((dirtyFlags & 0x8000010L) != 0L) {
            currentChainText = String.format("%1$d %2$s", Integer.valueOf(currentChain),
                    getRoot().getResources().getString(R.string.day));
        }
        String bestChainText = null;
        if ((dirtyFlags & 0x8000020L) != 0L) {
            bestChainText = String.format("%1$d %2$s", Integer.valueOf(bestChain),
                    getRoot().getResources().getString(R.string.day));
        }
        String averageChainText = null;
        if ((dirtyFlags & 0x8000080L) != 0L) {
            averageChainText = String.format("%1$d %2$s", Integer.valueOf(averageChain),
                    getRoot().getResources().getString(R.string.day));
        }

        // These start false, so a branch that does not run leaves the profile and lock logic below
        // on its default path.
        boolean lastUpdateMissing = false;
        boolean userMissing = false;
        boolean hasUser = false;
        String lastUpdateText = null;
        // Runs when the last update, the user or the full-refresh bit is dirty. It records
        // missing-value branches that later steps test, such as bit 0x40000000 for a present user.
        if ((dirtyFlags & 0x8024000L) != 0L) {
            lastUpdateMissing = lastUpdateValue == null;
            userMissing = user == null;
            dirtyFlags |= lastUpdateMissing ? 8589934592L : 4294967296L;
            if ((dirtyFlags & 0x8020000L) != 0L) {
                dirtyFlags |= userMissing ? 0x80000000L : 0x40000000L;
            }
            dirtyFlags |= userMissing ? 0x80000000000L : 0x40000000000L;
            if ((dirtyFlags & 0x8004000L) != 0L) {
                // Formats the label resource, a colon and the stored value, for example the
                // last-update label followed by ": 2h ago".
                lastUpdateText = String.format("%1$s: %2$s",
                        lastUpdate.getResources().getString(R.string.last_update), lastUpdateValue);
            }
            if ((dirtyFlags & 0x8020000L) != 0L) {
                hasUser = user != null;
                dirtyFlags |= hasUser ? 0x8000000000000L : 0x4000000000000L;
            }
        }

        boolean hasAverageDurationRate = false;
        // Same pattern as today's rate. A null or empty average duration rate later becomes ""
        // instead of the percent form.
        if ((dirtyFlags & 0x8040000L) != 0L) {
            hasAverageDurationRate = !Strings.isNullOrEmpty(averageDurationRate);
            dirtyFlags |= hasAverageDurationRate ? 0x20000000000L : 0x10000000000L;
        }

        // VISIBLE is only a placeholder. The value is applied at 869 only under the same mask that
        // computes it here.
        int syncFailedVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x8800000L) != 0L) {
            dirtyFlags |= syncFailed ? 34359738368L : 17179869184L;
            syncFailedVisibility = syncFailed ? View.VISIBLE : View.GONE;
        }

        boolean hasDaysRemain = false;
        if ((dirtyFlags & 0xc000000L) != 0L) {
            // Zero counts as "no remaining days". Any nonzero value, negative included, takes the
            // branch that builds the until-new-record text.
            hasDaysRemain = daysRemain != 0;
            dirtyFlags |= hasDaysRemain ? 0x2000000000000L : 0x1000000000000L;
        }

        boolean lastUpdateOrUserMissing = false;
        if ((dirtyFlags & 0x8024000L) != 0L) {
            // True when either the last update or the user is null. Together with profileEmpty, it
            // hides the habit chain layout.
            lastUpdateOrUserMissing = lastUpdateMissing || userMissing;
            dirtyFlags |= lastUpdateOrUserMissing ? 0x800000000000L : 0x400000000000L;
        }

        double profileCompleteness = 0.0;
        boolean hasProfile = false;
        boolean showLock = false;
        boolean profileEmpty = false;
        // Reads profile completeness only if one of the three present-user branch bits was set
        // above. For example, a bound user with completeness 0.0 gives showLock and profileEmpty
        // true and hasProfile false.
        if ((dirtyFlags & 0x8040040000000L) != 0L) {
            profileCompleteness = user != null ? user.getProfileCompleteness() : 0.0;
            hasProfile = (dirtyFlags & 0x8000000000000L) != 0L && profileCompleteness != 0.0;
            showLock = (dirtyFlags & 0x40000000L) != 0L && profileCompleteness == 0.0;
            profileEmpty = (dirtyFlags & 0x40000000000L) != 0L && profileCompleteness == 0.0;
        }

        String todayRateWithPercent = null;
        // Uses the branch bit set at 622, so this runs only when today's rate is non-empty.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            todayRateWithPercent = String.format("%1$s%2$s", todayDurationRate, "%");
        }
        String averageRateWithPercent = null;
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            averageRateWithPercent = String.format("%1$s%2$s", averageDurationRate, "%");
        }
        String untilNewRecordText = null;
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            untilNewRecordText = String.format("%1$d %2$s", Integer.valueOf(daysRemain),
                    getRoot().getResources().getString(R.string.until_new_record));
        }

        // VISIBLE is only a default here. When the user bit is clean the value is not applied,
        // because the block at 820 uses the same mask.
        int lockOverlayVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x8020000L) != 0L) {
            // No user forces the lock on. A user with zero completeness already set it at 696, so
            // the overlay shows in both cases.
            if (userMissing) {
                showLock = true;
            }
            // hasProfile may only stay true when a user is bound. Outside this mask it is reset to
            // false, but it is then not pushed to totalHours anyway.
            if (!hasUser) {
                hasProfile = false;
            }
            dirtyFlags |= showLock ? 549755813888L : 274877906944L;
            lockOverlayVisibility = showLock ? View.VISIBLE : View.GONE;
        } else {
            hasProfile = false;
        }

        String todayRate = null;
        if ((dirtyFlags & 0x8000001L) != 0L) {
            // An absent rate shows as an empty string rather than a bare "%".
            todayRate = !hasTodayDurationRate ? "" : todayRateWithPercent;
        }
        String averageRate = null;
        if ((dirtyFlags & 0x8040000L) != 0L) {
            averageRate = !hasAverageDurationRate ? "" : averageRateWithPercent;
        }

        boolean profileMissing = false;
        int syncVisibility = View.VISIBLE;
        boolean controlsEnabled = false;
        if ((dirtyFlags & 0x8024000L) != 0L) {
            // The profile counts as missing when there is no user or when completeness is zero.
            // That hides the sync icon and disables the chain title and both month buttons.
            profileMissing = userMissing || profileEmpty;
            if ((dirtyFlags & 0x8020000L) != 0L) {
                dirtyFlags |= profileMissing ? 36063981391052800L : 18031990695526400L;
            }
            dirtyFlags |= profileMissing ? 9007199254740992L : 4503599627370496L;
            if ((dirtyFlags & 0x8020000L) != 0L) {
                syncVisibility = profileMissing ? View.GONE : View.VISIBLE;
                controlsEnabled = !profileMissing;
            }
        }

        String daysRemainText = null;
        if ((dirtyFlags & 0xc000000L) != 0L) {
            daysRemainText = !hasDaysRemain ? "" : untilNewRecordText;
        }

        // Branch bit 0x400000000000 means both the last update and the user are present. Only then
        // is completeness read again to decide profileEmpty for the habit chain visibility.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            profileEmpty = (user != null ? user.getProfileCompleteness() : profileCompleteness) == 0.0;
        }

        float chainSummaryMargin = 0.0F;
        if ((dirtyFlags & 0x8024000L) != 0L) {
            // Uses the larger dimension when the last update or the profile is missing. Otherwise
            // it uses margin_1 as the chain summary's bottom margin.
            boolean largeMargin = lastUpdateMissing || profileMissing;
            dirtyFlags |= largeMargin ? 536870912L : 268435456L;
            if (largeMargin) {
                chainSummaryMargin = chainSummary.getResources().getDimension(R.dimen.translation_container_height);
            } else {
                chainSummaryMargin = chainSummary.getResources().getDimension(R.dimen.margin_1);
            }
        }

        int habitChainLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x8024000L) != 0L) {
            // Hides the habit chain layout if the last update or the user is null, or the profile
            // completeness is zero. For example, a user with completeness 0.5 and a non-null last
            // update shows it.
            boolean hideHabitChain = lastUpdateOrUserMissing || profileEmpty;
            dirtyFlags |= hideHabitChain ? 144115188075855872L : 72057594037927936L;
            habitChainLayoutVisibility = hideHabitChain ? View.GONE : View.VISIBLE;
        }

        // Runs only on a full refresh. It sets fixed titles, rating and divider options for each
        // include, attaches the chain-hint, month and refresh-button listeners, and sets the
        // refresh button's bold text.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            this.averageDuration.setHasRating(true);
            this.averageDuration.setMainTitle(getRoot().getResources().getString(R.string.average_study_duration));
            this.averageDuration.setShowDivider(true);
            // The chain title listener is attached once. Whether it can be clicked is then
            // governed by setEnabled at 821.
            this.habitChainTitle.setOnClickListener(chainHintClickListener);
            this.bestChainInfo.setHasRating(false);
            this.bestChainInfo.setIsChain(true);
            this.bestChainInfo.setMainTitle(getRoot().getResources().getString(R.string.best_chain));
            this.bestChainInfo.setShowDivider(false);
            this.currentChainInfo.setHasRating(true);
            this.currentChainInfo.setMainTitle(getRoot().getResources().getString(R.string.current_chain));
            this.currentChainInfo.setShowDivider(true);
            this.averageChainInfo.setHasRating(true);
            this.averageChainInfo.setMainTitle(getRoot().getResources().getString(R.string.average_chain));
            this.averageChainInfo.setShowDivider(true);
            this.todayDurationInfo.setHasRating(true);
            this.todayDurationInfo.setMainTitle(getRoot().getResources().getString(R.string.today_study_duration));
            this.todayDurationInfo.setShowDivider(true);
            this.nextMonthButton.setOnClickListener(nextMonthClickListener);
            this.previousMonthButton.setOnClickListener(previousMonthClickListener);
            this.refreshButton.setOnClickListener(refreshButtonClickListener);
            DataBinders.bindBoldTextButton(this.refreshButton,
                    this.refreshButton.getResources().getString(R.string.sync),
                    this.refreshButton.getResources().getString(R.string.sync));
            this.totalHours.setHasRating(false);
            this.totalHours.setMainTitle(getRoot().getResources().getString(R.string.total_study_duration));
            this.totalHours.setShowDivider(false);
        }
        if ((dirtyFlags & 0x8400000L) != 0L) {
            this.averageDuration.setHasRise(averageDurationRateHasRise);
        }
        if ((dirtyFlags & 0x8000004L) != 0L) {
            this.averageDuration.setInfo(averageDurationValue);
        }
        if ((dirtyFlags & 0x8040000L) != 0L) {
            this.averageDuration.setRate(averageRate);
        }
        // Margin and habit chain visibility share the mask of the values they are derived from, so
        // they change together.
        if ((dirtyFlags & 0x8024000L) != 0L) {
            DataBinders.setMarginBottom(this.chainSummary, chainSummaryMargin);
            this.habitChainLayout.setVisibility(habitChainLayoutVisibility);
        }
        // All of these depend only on the user and the full-refresh bit, so a last-update change
        // alone leaves the lock and enabled states unchanged.
        if ((dirtyFlags & 0x8020000L) != 0L) {
            this.habitChainTitle.setEnabled(controlsEnabled);
            this.nextMonthButton.setEnabled(controlsEnabled);
            this.previousMonthButton.setEnabled(controlsEnabled);
            this.lockOverlay.setVisibility(lockOverlayVisibility);
            this.sync.setVisibility(syncVisibility);
            this.totalHours.setHasProfile(hasProfile);
        }
        if ((dirtyFlags & 0x8004000L) != 0L) {
            TextViewBindingAdapter.setText(this.lastUpdate, lastUpdateText);
        }
        if ((dirtyFlags & 0xc000000L) != 0L) {
            this.bestChainInfo.setDaysRemain(daysRemainText);
        }
        if ((dirtyFlags & 0x8000020L) != 0L) {
            this.bestChainInfo.setInfo(bestChainText);
        }
        if ((dirtyFlags & 0x8008000L) != 0L) {
            this.currentChainInfo.setHasRise(currentChainRateHasRise);
        }
        if ((dirtyFlags & 0x8000010L) != 0L) {
            this.currentChainInfo.setInfo(currentChainText);
        }
        if ((dirtyFlags & 0x8000040L) != 0L) {
            this.currentChainInfo.setRate(currentChainRate);
        }
        if ((dirtyFlags & 0x8000100L) != 0L) {
            this.averageChainInfo.setHasRise(averageChainRateHasRise);
        }
        if ((dirtyFlags & 0x8000080L) != 0L) {
            this.averageChainInfo.setInfo(averageChainText);
        }
        if ((dirtyFlags & 0x8000200L) != 0L) {
            this.averageChainInfo.setRate(averageChainRate);
        }
        if ((dirtyFlags & 0x8001000L) != 0L) {
            // The same clickable flag governs both the habit chain layout and the sync icon, and
            // both dispatch to mRefresh.
            ViewBindingAdapter.setOnClick(this.habitChainLayout, habitChainLayoutClickListener, refreshIsClickable);
            ViewBindingAdapter.setOnClick(this.sync, syncClickListener, refreshIsClickable);
        }
        if ((dirtyFlags & 0x8000002L) != 0L) {
            this.todayDurationInfo.setHasRise(todayDurationRateHasRise);
        }
        if ((dirtyFlags & 0x8080000L) != 0L) {
            this.todayDurationInfo.setInfo(todayDuration);
        }
        if ((dirtyFlags & 0x8000001L) != 0L) {
            this.todayDurationInfo.setRate(todayRate);
        }
        if ((dirtyFlags & 0x8800000L) != 0L) {
            this.syncFailedLayout.setVisibility(syncFailedVisibility);
        }
        if ((dirtyFlags & 0x8000800L) != 0L) {
            this.totalHours.setInfo(totalDuration);
        }
        if ((dirtyFlags & 0x8010000L) != 0L) {
            this.totalHours.setProgress(totalHoursValue);
        }
        if ((dirtyFlags & 0x8000008L) != 0L) {
            this.totalHours.setShowDesc(showDesc);
        }
        if ((dirtyFlags & 0x8100000L) != 0L) {
            TextViewBindingAdapter.setText(this.txtYear, monthTitle);
        }
        // Children run after this binding has pushed their variables, so their views reflect the
        // new values in the same pass.
        ViewDataBinding.executeBindingsOn(totalHours);
        ViewDataBinding.executeBindingsOn(averageDuration);
        ViewDataBinding.executeBindingsOn(todayDurationInfo);
        ViewDataBinding.executeBindingsOn(bestChainInfo);
        ViewDataBinding.executeBindingsOn(averageChainInfo);
        ViewDataBinding.executeBindingsOn(currentChainInfo);
    }
}
