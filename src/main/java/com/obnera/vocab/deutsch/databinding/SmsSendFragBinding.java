/*
 * Holds typed references to the views of the sms_send_frag layout, which has a phone prefix and
 * number entry, a terms checkbox, a Google sign-in button and a submit button. It also declares
 * the layout's bindable state: two terms flags and four Runnable actions. Instances come from the
 * static inflate and bind factories, which go through ViewDataBinding with R.layout.sms_send_frag.
 * Setters are abstract and left to a subclass, while getters read the protected fields directly,
 * so before any set they return null or false.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.vocab.deutsch.R;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import me.grantland.widget.AutofitTextView;

/**
 * The view fields are public, so other code can read and change the views directly, for example
 * reading text from phoneNumberEdit, without going through bindable state.
 */
public abstract class SmsSendFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final GoogleSignInButton googleButton;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView phoneCountryImage;

  /**
   * phonePrefix and phoneNumberEdit are separate edit fields, so a full number has to be put
   * together by the caller from both.
   */
  @NonNull
  public final AppCompatEditText phoneNumberEdit;

  @NonNull
  public final AppCompatEditText phonePrefix;

  @NonNull
  public final TextView purchaseHint;

  @NonNull
  public final ImageView signinIcon;

  @NonNull
  public final AppCompatButton submitItem;

  @NonNull
  public final AutofitTextView terms;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final RelativeLayout termsContainer;

  @NonNull
  public final AutofitTextView title;

  @NonNull
  public final ImageView warning;

  /**
   * mClickOnDisabledButton is a separate action from mSendSms; which one a tap runs is decided
   * outside this class.
   */
  @Bindable
  protected Runnable mClickOnDisabledButton;

  @Bindable
  protected Runnable mDismiss;

  @Bindable
  protected Runnable mGoogleSignIn;

  /**
   * Both terms flags default to false, and nothing in this class ties termsCheckbox's checked
   * state to mIsTermsAccepted.
   */
  @Bindable
  protected boolean mIsTermsAccepted;

  @Bindable
  protected boolean mNeedTermsCheck;

  @Bindable
  protected Runnable mSendSms;

  /**
   * The view arguments are assigned to the final fields right after the ViewDataBinding call, with
   * no null checks.
   */
  protected SmsSendFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkBoxContainer, GoogleSignInButton googleButton, TextView hint,
      ImageView phoneCountryImage, AppCompatEditText phoneNumberEdit,
      AppCompatEditText phonePrefix, TextView purchaseHint, ImageView signinIcon,
      AppCompatButton submitItem, AutofitTextView terms, AppCompatCheckBox termsCheckbox,
      RelativeLayout termsContainer, AutofitTextView title, ImageView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxContainer = checkBoxContainer;
    this.googleButton = googleButton;
    this.hint = hint;
    this.phoneCountryImage = phoneCountryImage;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phonePrefix = phonePrefix;
    this.purchaseHint = purchaseHint;
    this.signinIcon = signinIcon;
    this.submitItem = submitItem;
    this.terms = terms;
    this.termsCheckbox = termsCheckbox;
    this.termsContainer = termsContainer;
    this.title = title;
    this.warning = warning;
  }

  public abstract void setClickOnDisabledButton(@Nullable Runnable clickOnDisabledButton);

  @Nullable
  public Runnable getClickOnDisabledButton() {
    return mClickOnDisabledButton;
  }

  public abstract void setDismiss(@Nullable Runnable dismiss);

  @Nullable
  public Runnable getDismiss() {
    return mDismiss;
  }

  public abstract void setGoogleSignIn(@Nullable Runnable googleSignIn);

  @Nullable
  public Runnable getGoogleSignIn() {
    return mGoogleSignIn;
  }

  /**
   * The getter reads only the stored field, so it matches the checkbox only as far as the
   * subclass's setter and the caller keep them in step.
   */
  public abstract void setIsTermsAccepted(boolean isTermsAccepted);

  public boolean getIsTermsAccepted() {
    return mIsTermsAccepted;
  }

  public abstract void setNeedTermsCheck(boolean needTermsCheck);

  public boolean getNeedTermsCheck() {
    return mNeedTermsCheck;
  }

  public abstract void setSendSms(@Nullable Runnable sendSms);

  @Nullable
  public Runnable getSendSms() {
    return mSendSms;
  }

  @NonNull
  public static SmsSendFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the one-argument inflate are the non-deprecated entry points, and both use the
    // library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsSendFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsSendFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only produce bindings for sms_send_frag.
    return ViewDataBinding.<SmsSendFragBinding>inflateInternal(inflater, R.layout.sms_send_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmsSendFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<SmsSendFragBinding>inflateInternal(inflater, R.layout.sms_send_frag, null, false, component);
  }

  public static SmsSendFragBinding bind(@NonNull View view) {
    // The view should be the root of sms_send_frag, the layout id the two-argument overload passes
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsSendFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being an SmsSendFragBinding.
    return (SmsSendFragBinding)bind(component, view, R.layout.sms_send_frag);
  }
}
