/*
 * Fills the four injectable fields of SmsAuthenticationViewModel (api, sessionManager,
 * syncServiceConn and preferences) from dependency providers. The constructor, or create, stores
 * one provider per field. injectMembers then calls get() on each provider in a fixed order and
 * passes the result to the matching static inject method, which assigns the field directly. The
 * static methods can also be called alone to set a single field, so the target fields cannot be
 * private.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.SharedPreferences;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsAuthenticationViewModel_MembersInjector implements MembersInjector<SmsAuthenticationViewModel> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SynchronizationServiceConnection> syncServiceConnProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SmsAuthenticationViewModel_MembersInjector(Provider<AuthApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SynchronizationServiceConnection> syncServiceConnProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.syncServiceConnProvider = syncServiceConnProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SmsAuthenticationViewModel> create(Provider<AuthApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SynchronizationServiceConnection> syncServiceConnProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SmsAuthenticationViewModel_MembersInjector(apiProvider, sessionManagerProvider, syncServiceConnProvider, preferencesProvider);}

  @Override
  public void injectMembers(SmsAuthenticationViewModel instance) {
    // Every injectMembers call asks each provider again and nothing is cached here, so any sharing
    // of objects between view models is decided by the providers.
    injectApi(instance, apiProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSyncServiceConn(instance, syncServiceConnProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectApi(SmsAuthenticationViewModel instance, AuthApi api) {
    instance.api = api;
  }

  public static void injectSessionManager(SmsAuthenticationViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSyncServiceConn(SmsAuthenticationViewModel instance,
      SynchronizationServiceConnection syncServiceConn) {
    instance.syncServiceConn = syncServiceConn;
  }

  public static void injectPreferences(SmsAuthenticationViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
