/*
 * Provides the typed handle for the install_language_dialog layout. It exposes ten of the layout's
 * views as final fields and holds seven bindable values: two Runnable actions (cancel all and
 * install language), a ContentInstallerService.Status, a status string, a selected spinner
 * position and two flags. A subclass supplies the setters and applies the values to the views,
 * while the getters here return only the stored fields. Instances come from the inflate or bind
 * factories, and each of them resolves to the install_language_dialog layout id.
 */
package com.obnera.vocab.deutsch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.vocab.deutsch.R;

public abstract class InstallLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final AppCompatTextView downloadState;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final AppCompatButton installButton;

  @NonNull
  public final AppCompatSpinner langSpinner;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected Runnable mCancelAll;

  @Bindable
  protected boolean mHasLowApi;

  @Bindable
  protected Runnable mInstallLanguage;

  @Bindable
  protected ContentInstallerService.Status mInstallationStatus;

  @Bindable
  protected boolean mIsAvailable;

  @Bindable
  protected int mSelectedLangPosition;

  @Bindable
  protected String mStatusText;

  /**
   * Takes the ten views in the order they are declared; because the fields are final and set only
   * here, a subclass must pass views that match the layout.
   */
  protected InstallLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RelativeLayout border, AppCompatButton cancelButton, TextView desc,
      RelativeLayout download, AppCompatTextView downloadState, TextView downloadTitle,
      AppCompatButton installButton, AppCompatSpinner langSpinner, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.border = border;
    this.cancelButton = cancelButton;
    this.desc = desc;
    this.download = download;
    this.downloadState = downloadState;
    this.downloadTitle = downloadTitle;
    this.installButton = installButton;
    this.langSpinner = langSpinner;
    this.progress = progress;
  }

  /**
   * Each setter is abstract, so calling it on this base type runs the subclass's code, which is
   * where any view refresh would be requested.
   */
  public abstract void setCancelAll(@Nullable Runnable cancelAll);

  @Nullable
  public Runnable getCancelAll() {
    return mCancelAll;
  }

  public abstract void setHasLowApi(boolean hasLowApi);

  public boolean getHasLowApi() {
    return mHasLowApi;
  }

  public abstract void setInstallLanguage(@Nullable Runnable installLanguage);

  @Nullable
  public Runnable getInstallLanguage() {
    return mInstallLanguage;
  }

  public abstract void setInstallationStatus(@Nullable ContentInstallerService.Status installationStatus);

  @Nullable
  public ContentInstallerService.Status getInstallationStatus() {
    return mInstallationStatus;
  }

  public abstract void setIsAvailable(boolean isAvailable);

  public boolean getIsAvailable() {
    return mIsAvailable;
  }

  public abstract void setSelectedLangPosition(int selectedLangPosition);

  public int getSelectedLangPosition() {
    return mSelectedLangPosition;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  /**
   * root and attachToRoot carry the same meaning as in LayoutInflater.inflate, and the default
   * binding component is used.
   */
  @NonNull
  public static InstallLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; every inflate path ends in inflateInternal with
   * the install_language_dialog layout.
   */
  @NonNull
  @Deprecated
  public static InstallLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallLanguageDialogBinding>inflateInternal(inflater, R.layout.install_language_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static InstallLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstallLanguageDialogBinding>inflateInternal(inflater, R.layout.install_language_dialog, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from install_language_dialog; the cast in the
   * two-argument form assumes the view really comes from that layout.
   */
  public static InstallLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstallLanguageDialogBinding)bind(component, view, R.layout.install_language_dialog);
  }
}
