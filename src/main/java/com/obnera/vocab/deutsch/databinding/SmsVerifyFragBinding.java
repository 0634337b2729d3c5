/*
 * Abstract binding for the sms_verify_frag layout. It holds the views the layout exposes and four
 * bindable values: a resend flag, resend and proceed actions, and a countdown string. The subclass
 * supplies the setters, and these fields are what it reads when binding. The static inflate and
 * bind methods create an instance for R.layout.sms_verify_frag or attach one to a view already
 * inflated from it; the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;

import me.grantland.widget.AutofitTextView;

public abstract class SmsVerifyFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final AppCompatButton submitItem;

  @NonNull
  public final AutofitTextView title;

  @NonNull
  public final AppCompatEditText verificationText;

  /**
   * A boxed Boolean, so it is null until set. SmsVerifyFragBindingImpl treats null as false.
   */
  @Bindable
  protected Boolean mCanResend;

  @Bindable
  protected Runnable mResend;

  @Bindable
  protected Runnable mProceed;

  @Bindable
  protected String mCountDown;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected SmsVerifyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, ImageView icon, AppCompatButton proceed, AppCompatButton submitItem,
      AutofitTextView title, AppCompatEditText verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.icon = icon;
    this.proceed = proceed;
    this.submitItem = submitItem;
    this.title = title;
    this.verificationText = verificationText;
  }

  public abstract void setCanResend(@Nullable Boolean canResend);

  /**
   * Each getter returns whatever the last setter stored, or null before any call.
   */
  @Nullable
  public Boolean getCanResend() {
    return mCanResend;
  }

  public abstract void setResend(@Nullable Runnable resend);

  @Nullable
  public Runnable getResend() {
    return mResend;
  }

  public abstract void setProceed(@Nullable Runnable proceed);

  @Nullable
  public Runnable getProceed() {
    return mProceed;
  }

  public abstract void setCountDown(@Nullable String countDown);

  @Nullable
  public String getCountDown() {
    return mCountDown;
  }

  @NonNull
  public static SmsVerifyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsVerifyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsVerifyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<SmsVerifyFragBinding>inflateInternal(inflater, R.layout.sms_verify_frag, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmsVerifyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsVerifyFragBinding>inflateInternal(inflater, R.layout.sms_verify_frag, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The cast in the
   * two-argument form assumes the view came from sms_verify_frag.
   */
  public static SmsVerifyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsVerifyFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmsVerifyFragBinding)bind(component, view, R.layout.sms_verify_frag);
  }
}
