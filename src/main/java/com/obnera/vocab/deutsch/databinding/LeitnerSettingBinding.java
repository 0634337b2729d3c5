/*
 * Holds typed references to the forty-five views of R.layout.leitner_setting and twenty-one
 * bindable variables: seven Runnable actions, five ints, five flags and four Strings. The inflate
 * and bind methods pass that layout id to ViewDataBinding, which supplies the concrete subclass
 * implementing every abstract setter. Data flows one way, from a setter into its protected m-field
 * and on to the views by whatever the subclass does, while the getters only read the fields back.
 * No setter touches any field but its own, so related values must each be set by the caller.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

/**
 * Typed view holder for the leitner_setting layout: its views as final fields and its variables, which
 * the Impl binds.
 */
public abstract class LeitnerSettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned once in the constructor, so references
   * to them stay valid as long as the binding lives.
   */
  @NonNull
  public final android.widget.ImageView alertIcon;

  @NonNull
  public final android.widget.ImageButton backAction;

  /**
   * Four of the text fields, including this one, are AutofitTextViews rather than
   * AppCompatTextViews, so code that finds them by type or casts them must use that class.
   */
  @NonNull
  public final me.grantland.widget.AutofitTextView completedCardsLeitnerCount;

  @NonNull
  public final android.widget.RelativeLayout dailyContainer;

  @NonNull
  public final android.widget.RelativeLayout dailyContainerShade;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dailyLimit;

  @NonNull
  public final me.grantland.widget.AutofitTextView dailyLimitMsg;

  @NonNull
  public final me.grantland.widget.AutofitTextView day;

  /**
   * The seven dividers and shadow are typed only as View. divider12 sits between divider1 and
   * divider2 because fields and constructor parameters follow the string order of the ids, not
   * their numbers.
   */
  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider12;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.view.View divider3;

  @NonNull
  public final android.view.View divider4;

  @NonNull
  public final android.view.View divider5;

  @NonNull
  public final android.view.View divider6;

  @NonNull
  public final android.widget.TextView lastUpdate;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @NonNull
  public final android.widget.RelativeLayout outBoxContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reminder;

  @NonNull
  public final android.widget.RelativeLayout reminderContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reminderMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reset;

  @NonNull
  public final android.widget.RelativeLayout resetContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView resetMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView setDaysText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton setTimeButton;

  @NonNull
  public final android.widget.RelativeLayout setTimeContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView setTimeText;

  @NonNull
  public final android.view.View shadow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton showCompletedCardsButton;

  /**
   * The switch, mShowNotification and mToggleShowNotification are three separate members; this
   * class keeps no link between the switch's checked state and the stored flag.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat showNotificationToggle;

  @NonNull
  public final android.widget.Spinner spinner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sync;

  @NonNull
  public final android.widget.RelativeLayout syncContainer;

  @NonNull
  public final android.widget.ImageView syncErrorImage;

  @NonNull
  public final android.widget.ImageView syncImage;

  @NonNull
  public final android.widget.RelativeLayout syncItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView syncMsg;

  @NonNull
  public final android.widget.RelativeLayout syncTime;

  @NonNull
  public final me.grantland.widget.AutofitTextView textTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView total;

  @NonNull
  public final android.widget.RelativeLayout totalContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalLearned;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalLearning;

  /**
   * Seven variables are nullable Runnable actions; this class only stores and returns them, so
   * what happens on a click while one is null depends on the implementing subclass.
   */
  @Bindable
  protected java.lang.Runnable mShowLearnedCards;

  @Bindable
  protected java.lang.Runnable mBack;

  /**
   * mDailyLimit, mCurrentDay and the three card totals are plain ints with no range check here;
   * zero and negative values are stored as given.
   */
  @Bindable
  protected int mDailyLimit;

  @Bindable
  protected java.lang.Runnable mReset;

  @Bindable
  protected java.lang.Runnable mSetTime;

  @Bindable
  protected boolean mShowToolbar;

  @Bindable
  protected java.lang.Runnable mNeedPurchase;

  @Bindable
  protected java.lang.Runnable mSync;

  /**
   * mHasSyncError and mSyncErrorMessage are stored apart: setting a message leaves the flag false,
   * and clearing the flag keeps the old message, unless each is set.
   */
  @Bindable
  protected boolean mHasSyncError;

  /**
   * mLastUpdate, mTime and mDays are Strings rather than date or time values, so any formatting
   * happens before the setter is called, and null is accepted.
   */
  @Bindable
  protected java.lang.String mLastUpdate;

  @Bindable
  protected java.lang.String mTime;

  /**
   * The three Leitner totals are independent: nothing here relates the learning, learned and
   * overall counts to one another, so a caller updating one should update all three in the same
   * pass.
   */
  @Bindable
  protected int mTotalLeitnerLearningCards;

  @Bindable
  protected java.lang.String mDays;

  @Bindable
  protected java.lang.Runnable mToggleShowNotification;

  /**
   * mHasSignedIn and mHasPurchased are separate flags with no dependency between them in this
   * class.
   */
  @Bindable
  protected boolean mHasSignedIn;

  @Bindable
  protected int mTotalLeitnerLearnedCards;

  @Bindable
  protected int mCurrentDay;

  @Bindable
  protected java.lang.String mSyncErrorMessage;

  @Bindable
  protected int mTotalLeitnerCards;

  @Bindable
  protected boolean mHasPurchased;

  @Bindable
  protected boolean mShowNotification;

  /**
   * The forty-five views arrive in the same string order as the fields. Many parameters share a
   * type, such as the RelativeLayouts and AppCompatTextViews, so a swapped pair compiles but binds
   * fields to the wrong views. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected LeitnerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView alertIcon, android.widget.ImageButton backAction, me.grantland.widget.AutofitTextView completedCardsLeitnerCount, android.widget.RelativeLayout dailyContainer, android.widget.RelativeLayout dailyContainerShade, androidx.appcompat.widget.AppCompatTextView dailyLimit, me.grantland.widget.AutofitTextView dailyLimitMsg, me.grantland.widget.AutofitTextView day, android.view.View divider1, android.view.View divider12, android.view.View divider2, android.view.View divider3, android.view.View divider4, android.view.View divider5, android.view.View divider6, android.widget.TextView lastUpdate, android.widget.ImageView lockIcon, android.widget.RelativeLayout outBoxContainer, androidx.appcompat.widget.AppCompatTextView reminder, android.widget.RelativeLayout reminderContainer, androidx.appcompat.widget.AppCompatTextView reminderMsg, androidx.appcompat.widget.AppCompatTextView reset, android.widget.RelativeLayout resetContainer, androidx.appcompat.widget.AppCompatTextView resetMsg, androidx.appcompat.widget.AppCompatTextView setDaysText, androidx.appcompat.widget.AppCompatButton setTimeButton, android.widget.RelativeLayout setTimeContainer, androidx.appcompat.widget.AppCompatTextView setTimeText, android.view.View shadow, androidx.appcompat.widget.AppCompatButton showCompletedCardsButton, androidx.appcompat.widget.SwitchCompat showNotificationToggle, android.widget.Spinner spinner, androidx.appcompat.widget.AppCompatTextView sync, android.widget.RelativeLayout syncContainer, android.widget.ImageView syncErrorImage, android.widget.ImageView syncImage, android.widget.RelativeLayout syncItem, androidx.appcompat.widget.AppCompatTextView syncMsg, android.widget.RelativeLayout syncTime, me.grantland.widget.AutofitTextView textTitle, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView total, android.widget.RelativeLayout totalContainer, androidx.appcompat.widget.AppCompatTextView totalLearned, androidx.appcompat.widget.AppCompatTextView totalLearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.backAction = backAction;
    this.completedCardsLeitnerCount = completedCardsLeitnerCount;
    this.dailyContainer = dailyContainer;
    this.dailyContainerShade = dailyContainerShade;
    this.dailyLimit = dailyLimit;
    this.dailyLimitMsg = dailyLimitMsg;
    this.day = day;
    this.divider1 = divider1;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.lastUpdate = lastUpdate;
    this.lockIcon = lockIcon;
    this.outBoxContainer = outBoxContainer;
    this.reminder = reminder;
    this.reminderContainer = reminderContainer;
    this.reminderMsg = reminderMsg;
    this.reset = reset;
    this.resetContainer = resetContainer;
    this.resetMsg = resetMsg;
    this.setDaysText = setDaysText;
    this.setTimeButton = setTimeButton;
    this.setTimeContainer = setTimeContainer;
    this.setTimeText = setTimeText;
    this.shadow = shadow;
    this.showCompletedCardsButton = showCompletedCardsButton;
    this.showNotificationToggle = showNotificationToggle;
    this.spinner = spinner;
    this.sync = sync;
    this.syncContainer = syncContainer;
    this.syncErrorImage = syncErrorImage;
    this.syncImage = syncImage;
    this.syncItem = syncItem;
    this.syncMsg = syncMsg;
    this.syncTime = syncTime;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.total = total;
    this.totalContainer = totalContainer;
    this.totalLearned = totalLearned;
    this.totalLearning = totalLearning;
  }

  /**
   * Each setter is abstract and its getter concrete: the subclass stores the value and decides how
   * it reaches the views, while the getter returns exactly what was last stored.
   */
  public abstract void setShowLearnedCards(@Nullable java.lang.Runnable ShowLearnedCards);

  @Nullable
  public java.lang.Runnable getShowLearnedCards() {
    return mShowLearnedCards;
  }

  public abstract void setBack(@Nullable java.lang.Runnable Back);

  @Nullable
  public java.lang.Runnable getBack() {
    return mBack;
  }

  public abstract void setDailyLimit(int DailyLimit);

  public int getDailyLimit() {
    return mDailyLimit;
  }

  public abstract void setReset(@Nullable java.lang.Runnable Reset);

  @Nullable
  public java.lang.Runnable getReset() {
    return mReset;
  }

  public abstract void setSetTime(@Nullable java.lang.Runnable SetTime);

  @Nullable
  public java.lang.Runnable getSetTime() {
    return mSetTime;
  }

  public abstract void setShowToolbar(boolean ShowToolbar);

  public boolean getShowToolbar() {
    return mShowToolbar;
  }

  public abstract void setNeedPurchase(@Nullable java.lang.Runnable NeedPurchase);

  @Nullable
  public java.lang.Runnable getNeedPurchase() {
    return mNeedPurchase;
  }

  public abstract void setSync(@Nullable java.lang.Runnable Sync);

  @Nullable
  public java.lang.Runnable getSync() {
    return mSync;
  }

  public abstract void setHasSyncError(boolean HasSyncError);

  public boolean getHasSyncError() {
    return mHasSyncError;
  }

  public abstract void setLastUpdate(@Nullable java.lang.String LastUpdate);

  @Nullable
  public java.lang.String getLastUpdate() {
    return mLastUpdate;
  }

  public abstract void setTime(@Nullable java.lang.String Time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  public abstract void setTotalLeitnerLearningCards(int TotalLeitnerLearningCards);

  public int getTotalLeitnerLearningCards() {
    return mTotalLeitnerLearningCards;
  }

  public abstract void setDays(@Nullable java.lang.String Days);

  @Nullable
  public java.lang.String getDays() {
    return mDays;
  }

  public abstract void setToggleShowNotification(@Nullable java.lang.Runnable ToggleShowNotification);

  @Nullable
  public java.lang.Runnable getToggleShowNotification() {
    return mToggleShowNotification;
  }

  public abstract void setHasSignedIn(boolean HasSignedIn);

  public boolean getHasSignedIn() {
    return mHasSignedIn;
  }

  public abstract void setTotalLeitnerLearnedCards(int TotalLeitnerLearnedCards);

  public int getTotalLeitnerLearnedCards() {
    return mTotalLeitnerLearnedCards;
  }

  public abstract void setCurrentDay(int CurrentDay);

  public int getCurrentDay() {
    return mCurrentDay;
  }

  public abstract void setSyncErrorMessage(@Nullable java.lang.String SyncErrorMessage);

  @Nullable
  public java.lang.String getSyncErrorMessage() {
    return mSyncErrorMessage;
  }

  public abstract void setTotalLeitnerCards(int TotalLeitnerCards);

  public int getTotalLeitnerCards() {
    return mTotalLeitnerCards;
  }

  public abstract void setHasPurchased(boolean HasPurchased);

  public boolean getHasPurchased() {
    return mHasPurchased;
  }

  public abstract void setShowNotification(boolean ShowNotification);

  public boolean getShowNotification() {
    return mShowNotification;
  }

  /**
   * Inflates with DataBindingUtil's default component; with attachToRoot true the new root is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static LeitnerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is returned detached and with no parent layout
   * parameters applied.
   */
  @NonNull
  public static LeitnerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view inflated from R.layout.leitner_setting; the result is cast to this
   * class, so the view must be that layout's root.
   */
  public static LeitnerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These component overloads accept a caller's own binding component or null; the non-deprecated
   * methods above delegate here with the default one.
   */
  @Deprecated
  @NonNull
  public static LeitnerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeitnerSettingBinding>inflateInternal(inflater, R.layout.leitner_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeitnerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeitnerSettingBinding>inflateInternal(inflater, R.layout.leitner_setting, null, false, component);
  }

  @Deprecated
  public static LeitnerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeitnerSettingBinding)bind(component, view, R.layout.leitner_setting);
  }
}
