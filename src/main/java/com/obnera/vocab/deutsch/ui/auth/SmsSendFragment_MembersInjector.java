/*
 * Injects every @Inject field of SmsSendFragment from providers stored at construction.
 * injectMembers first fills the five fields declared on BaseFragment through
 * BaseFragment_MembersInjector. It then fills this fragment's own viewModelFactory and
 * signInClient. Both static methods below assign their field directly and can set that field
 * alone.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsSendFragment_MembersInjector implements MembersInjector<SmsSendFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * A second SharedPreferences provider, kept separate from preferencesProvider because each goes
   * to a different BaseFragment field; the two need not return the same object.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  public SmsSendFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleSignInClient> signInClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.signInClientProvider = signInClientProvider;
  }

  public static MembersInjector<SmsSendFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleSignInClient> signInClientProvider) {
    return new SmsSendFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, signInClientProvider);}

  @Override
  public void injectMembers(SmsSendFragment instance) {
    // viewModelFactory must be set before onActivityCreated reads it, and signInClient must be set
    // before googleSingIn launches its intent.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignInClient(instance, signInClientProvider.get());
  }

  public static void injectViewModelFactory(SmsSendFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSignInClient(SmsSendFragment instance,
      GoogleSignInClient signInClient) {
    instance.signInClient = signInClient;
  }
}
