/*
 * Declares the header binding's four views and four bindable variables, and creates instances by
 * inflating or binding segment_listening_navbar_header. The variable setters are abstract, so the
 * Impl stores each value and rebinds the views from it. Both inflate paths and both bind paths end
 * in one ViewDataBinding call with the layout id; the shorter overloads only add DataBindingUtil's
 * default component.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.listening.AudioStatus;
import com.obnera.vocab.deutsch.ui.listening.LevelViewModel;

/**
 * Binding for segment_listening_navbar_header: the level at the top of the listening drawer with
 * the download of all its audio.
 */
public abstract class SegmentListeningNavbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioStatusText;
  @NonNull
  public final LinearLayout downloadAllButton;
  @NonNull
  public final ProgressBar downloadProgress;
  @NonNull
  public final TextView levelTitle;

  @Nullable
  protected String mImageLink;
  /**
   * Action for the download row; while it is null the Impl installs no click listener.
   */
  @Nullable
  protected Runnable mDownloadAllTracks;
  @Nullable
  protected LevelViewModel.Item mItem;
  @Nullable
  protected AudioStatus mAudioStatus;

  /**
   * Receives the views already located by the Impl's mapBindings, in the order status text,
   * download row, progress, title; the Impl passes 0 local fields because none of its variables
   * are observed.
   */
  protected SegmentListeningNavbarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioStatusText, LinearLayout downloadAllButton,
      ProgressBar downloadProgress, TextView levelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioStatusText = audioStatusText;
    this.downloadAllButton = downloadAllButton;
    this.downloadProgress = downloadProgress;
    this.levelTitle = levelTitle;
  }

  public abstract void setImageLink(@Nullable String imageLink);

  public abstract void setDownloadAllTracks(@Nullable Runnable downloadAllTracks);

  public abstract void setItem(@Nullable LevelViewModel.Item item);

  public abstract void setAudioStatus(@Nullable AudioStatus audioStatus);

  /**
   * Returns the status as last set, which may be null; the Impl shows null as not downloaded, so
   * null and NotDownloaded look the same on screen.
   */
  @Nullable
  public AudioStatus getAudioStatus() {
    return mAudioStatus;
  }

  /**
   * attachToRoot follows LayoutInflater: the view is added to root only when true.
   */
  @NonNull
  public static SegmentListeningNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SegmentListeningNavbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SegmentListeningNavbarHeaderBinding>inflateInternal(inflater, R.layout.segment_listening_navbar_header, root, attachToRoot, component);
  }

  /**
   * view is the root of an inflated segment_listening_navbar_header.
   */
  public static SegmentListeningNavbarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentListeningNavbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SegmentListeningNavbarHeaderBinding)bind(component, view, R.layout.segment_listening_navbar_header);
  }
}
