/*
 * Abstract binding for the song_header layout. It exposes five of the layout's views and three
 * bindable values: a showInfo action, an image link string and a CourseSegment. A subclass
 * supplies the setters that push these values into the views. The static inflate methods create an
 * instance from R.layout.song_header, and bind attaches one to a view already inflated from it;
 * the short forms pass DataBindingUtil.getDefaultComponent(). Each getter returns the last value
 * its setter stored, or null until then.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.vocab.deutsch.R;

import me.grantland.widget.AutofitTextView;

public abstract class SongHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView album;

  @NonNull
  public final RelativeLayout desc;

  @NonNull
  public final RelativeLayout songCover;

  @NonNull
  public final AutofitTextView title;

  @NonNull
  public final AutofitTextView translation;

  @Bindable
  protected Runnable mShowInfo;

  @Bindable
  protected String mImageLink;

  @Bindable
  protected CourseSegment mCourseSegment;

  /**
   * The views arrive already located, and this constructor only stores them. _localFieldCount
   * tells the base class how many observable fields the subclass watches.
   */
  protected SongHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView album, RelativeLayout desc, RelativeLayout songCover,
      AutofitTextView title, AutofitTextView translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.desc = desc;
    this.songCover = songCover;
    this.title = title;
    this.translation = translation;
  }

  public abstract void setShowInfo(@Nullable Runnable showInfo);

  @Nullable
  public Runnable getShowInfo() {
    return mShowInfo;
  }

  public abstract void setImageLink(@Nullable String imageLink);

  @Nullable
  public String getImageLink() {
    return mImageLink;
  }

  public abstract void setCourseSegment(@Nullable CourseSegment courseSegment);

  @Nullable
  public CourseSegment getCourseSegment() {
    return mCourseSegment;
  }

  @NonNull
  public static SongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.<SongHeaderBinding>inflateInternal(inflater, R.layout.song_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SongHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongHeaderBinding>inflateInternal(inflater, R.layout.song_header, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast in the two-argument form assumes the
   * view came from song_header.
   */
  public static SongHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongHeaderBinding)bind(component, view, R.layout.song_header);
  }
}
