/*
 * Declares the typed handle for the test_maker_audio layout: four included option bindings, the
 * replay button, and three bindable variables (the page context, the read action and the test
 * item), whose setters are left abstract for a subclass to implement. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.test_maker_audio, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Getters return the last value a setter
 * stored, which can run ahead of what is drawn until the next rebind applies it.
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

import androidx.appcompat.widget.AppCompatImageButton;

import com.obnera.vocab.deutsch.ui.testmaker.MultipleChoiceTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;

import com.obnera.vocab.deutsch.R;

/**
 * Binding for test_maker_audio: a listening page; the word is read aloud (again with the replay
 * button) and one of four translations (test_maker_item) is picked.
 */
public abstract class TestMakerAudioBinding extends ViewDataBinding {
  @NonNull
  public final TestMakerItemBinding itemA;

  @NonNull
  public final TestMakerItemBinding itemB;

  @NonNull
  public final TestMakerItemBinding itemC;

  @NonNull
  public final TestMakerItemBinding itemD;

  @NonNull
  public final AppCompatImageButton replay;

  /**
   * Stored by setContext; getContext returns it even before the pending rebind has pushed it to
   * the views.
   */
  @Bindable
  protected TestMakerViewModel.Item mContext;

  /**
   * Run when the replay button is clicked; a null value makes the click do nothing.
   */
  @Bindable
  protected Runnable mRead;

  @Bindable
  protected MultipleChoiceTestItem mTestItem;

  /**
   * Fields are final and assigned only here; the subclass passes in the views it found while
   * mapping the inflated layout.
   */
  protected TestMakerAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TestMakerItemBinding itemA,
      TestMakerItemBinding itemB,
      TestMakerItemBinding itemC,
      TestMakerItemBinding itemD,
      AppCompatImageButton replay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemC = itemC;
    this.itemD = itemD;
    this.replay = replay;
  }

  public abstract void setContext(@Nullable TestMakerViewModel.Item context);

  @Nullable
  public TestMakerViewModel.Item getContext() {
    return mContext;
  }

  public abstract void setRead(@Nullable Runnable read);

  @Nullable
  public Runnable getRead() {
    return mRead;
  }

  public abstract void setTestItem(@Nullable MultipleChoiceTestItem testItem);

  @Nullable
  public MultipleChoiceTestItem getTestItem() {
    return mTestItem;
  }

  @NonNull
  public static TestMakerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root only for layout params and does not add the
    // view to it.
    return ViewDataBinding.<TestMakerAudioBinding>inflateInternal(inflater, R.layout.test_maker_audio, root, attachToRoot, component);
  }

  @NonNull
  public static TestMakerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMakerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestMakerAudioBinding>inflateInternal(inflater, R.layout.test_maker_audio, null, false, component);
  }

  public static TestMakerAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMakerAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated test_maker_audio layout.
    return (TestMakerAudioBinding)bind(component, view, R.layout.test_maker_audio);
  }
}
