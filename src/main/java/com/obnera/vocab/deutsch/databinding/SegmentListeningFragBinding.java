/*
 * Declares the abstract binding for the listening screen. The public final fields hold the views
 * of the inflated layout, and the protected fields hold the bound variables. Subclasses implement
 * the abstract setters to store each variable and apply it to the views. Callers get an instance
 * from inflate or bind and then set variables. The views reflect those values only after the
 * subclass runs its next binding pass, not at the moment a setter returns.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.vocab.deutsch.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.truizlop.fabreveallayout.FABRevealLayout;

/**
 * Binding for segment_listening_frag: a listening course's text with its app bar, countdown bar,
 * audio player and the level drawer.
 */
public abstract class SegmentListeningFragBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass passes in,
   * and are never reassigned afterwards.
   */
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final FABRevealLayout audioPlayerContainer;
  @NonNull
  public final Button audioFilesButton;
  @NonNull
  public final CardView bookImgCard;
  @NonNull
  public final Button cancelCountdown;
  @NonNull
  public final LinearLayout countdownLayout;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final TextView courseSubtitle;
  @NonNull
  public final TextView courseTitle;
  @NonNull
  public final RelativeLayout desc;
  @NonNull
  public final FloatingActionButton downloadButton;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LinearLayout drawerCourses;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final ImageButton menuAction;
  @NonNull
  public final LinearLayout navigation;
  @NonNull
  public final ViewGroup navbarHeaderContainer;
  @NonNull
  public final FloatingActionButton playerFab;
  @NonNull
  public final TextView titleToolbar;
  @NonNull
  public final Button translationToggle;

  /**
   * When null, the binding pass clears the countdown text instead of formatting a number.
   */
  @Nullable
  protected Long mCountDown;
  /**
   * The boolean variables start as false until their setters run, so the default screen hides the
   * countdown bar and the player and shows the toolbar title as invisible.
   */
  protected boolean mTimerEnabled;
  @Nullable
  protected Runnable mCancel;
  @Nullable
  protected Runnable mNavigateToAudioFileManager;
  protected boolean mIsSong;
  @Nullable
  protected CourseSegment mCourseSegment;
  @Nullable
  protected Runnable mShowInfo;
  protected boolean mIsAudioDownloaded;
  protected boolean mHasAudio;
  @Nullable
  protected String mImageLink;
  protected boolean mIsTranslationEnabled;
  @Nullable
  protected Runnable mToggleTranslation;
  protected boolean mIsToolbarShown;
  protected boolean mIsPlaying;

  /**
   * The view arguments must arrive in exactly this order, because each is copied into the field of
   * the same position. A swapped argument of a compatible type, such as two Buttons, would compile
   * but bind the wrong view.
   */
  protected SegmentListeningFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FABRevealLayout audioPlayerContainer,
      Button audioFilesButton, CardView bookImgCard, Button cancelCountdown,
      LinearLayout countdownLayout, TextView countdownText, TextView courseSubtitle,
      TextView courseTitle, RelativeLayout desc, FloatingActionButton downloadButton,
      DrawerLayout drawerLayout, LinearLayout drawerCourses, RecyclerView list,
      ImageButton menuAction, LinearLayout navigation, ViewGroup navbarHeaderContainer,
      FloatingActionButton playerFab, TextView titleToolbar, Button translationToggle) {
    // The superclass receives _localFieldCount, the number of observable fields it must track. The
    // only subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.audioPlayerContainer = audioPlayerContainer;
    this.audioFilesButton = audioFilesButton;
    this.bookImgCard = bookImgCard;
    this.cancelCountdown = cancelCountdown;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.courseSubtitle = courseSubtitle;
    this.courseTitle = courseTitle;
    this.desc = desc;
    this.downloadButton = downloadButton;
    this.drawerLayout = drawerLayout;
    this.drawerCourses = drawerCourses;
    this.list = list;
    this.menuAction = menuAction;
    this.navigation = navigation;
    this.navbarHeaderContainer = navbarHeaderContainer;
    this.playerFab = playerFab;
    this.titleToolbar = titleToolbar;
    this.translationToggle = translationToggle;
  }

  /**
   * Subclasses must store the value and mark the binding dirty. Writing only the field would leave
   * the views stale.
   */
  public abstract void setCountDown(@Nullable Long countDown);

  public abstract void setTimerEnabled(boolean timerEnabled);

  public abstract void setCancel(@Nullable Runnable cancel);

  public abstract void setNavigateToAudioFileManager(@Nullable Runnable navigateToAudioFileManager);

  public abstract void setIsSong(boolean isSong);

  public abstract void setCourseSegment(@Nullable CourseSegment courseSegment);

  public abstract void setShowInfo(@Nullable Runnable showInfo);

  public abstract void setIsAudioDownloaded(boolean isAudioDownloaded);

  public abstract void setHasAudio(boolean hasAudio);

  public abstract void setImageLink(@Nullable String imageLink);

  public abstract void setIsTranslationEnabled(boolean isTranslationEnabled);

  public abstract void setToggleTranslation(@Nullable Runnable toggleTranslation);

  public abstract void setIsToolbarShown(boolean isToolbarShown);

  public abstract void setIsPlaying(boolean isPlaying);

  /**
   * These getters return the last stored value, which can be ahead of what the views show until
   * the pending binding pass has run.
   */
  public boolean getTimerEnabled() {
    return mTimerEnabled;
  }

  @Nullable
  public Long getCountDown() {
    return mCountDown;
  }

  public boolean getIsTranslationEnabled() {
    return mIsTranslationEnabled;
  }

  @NonNull
  public static SegmentListeningFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegmentListeningFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates segment_listening_frag and builds the binding for its root in one call.
    // attachToRoot has the usual LayoutInflater meaning for root.
    return ViewDataBinding.<SegmentListeningFragBinding>inflateInternal(inflater, R.layout.segment_listening_frag, root, attachToRoot, component);
  }

  public static SegmentListeningFragBinding bind(@NonNull View view) {
    // Delegates with the default binding component. The view is expected to be the root of a
    // segment_listening_frag layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentListeningFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to segment_listening_frag, which is
    // the layout id passed here.
    return (SegmentListeningFragBinding)bind(component, view, R.layout.segment_listening_frag);
  }
}
