/*
 * Fills a SmsVerifyFragment's injected fields from seven providers captured at construction,
 * calling each provider's get() on every injectMembers call. The five BaseFragment values go in
 * through that class's static setters, so this class depends on those setter names and the fields
 * they write, then the fragment's own fields are set. Callers must pass providers in the exact
 * constructor order, because two of them have the same type and only their position tells them
 * apart.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.api.auth.AuthApi;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SmsVerifyFragment: first the five BaseFragment fields through that class's static
 * setters, then this fragment's auth API and view model factory.
 */
public final class SmsVerifyFragment_MembersInjector implements MembersInjector<SmsVerifyFragment> {
  /**
   * This and userPreferencesProvider are both SharedPreferences providers; swapping their
   * arguments still compiles but writes each preferences object into the other field.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<AuthApi> apiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SmsVerifyFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<AuthApi> apiProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.apiProvider = apiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SmsVerifyFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<AuthApi> apiProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SmsVerifyFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, apiProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(SmsVerifyFragment instance) {
    // Superclass fields are written before the subclass ones, so by the time api and
    // viewModelFactory are set every BaseFragment field is already in place.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectApi(instance, apiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so api must stay visible to this package; renaming or privatising it
   * breaks this setter.
   */
  public static void injectApi(SmsVerifyFragment instance, AuthApi api) {
    instance.api = api;
  }

  /**
   * Static, so it can set the factory on a fragment without building a whole injector, for example
   * in a test.
   */
  public static void injectViewModelFactory(SmsVerifyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
