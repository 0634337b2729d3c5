/*
 * Assigns GoogleAuthenticationViewModel's package-visible fields. injectMembers draws one value
 * from each provider and passes it to the matching static setter, in the order api, session
 * manager, sync connection.
 */
package com.obnera.vocab.deutsch.ui.auth;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the three fields of GoogleAuthenticationViewModel from their providers.
 */
public final class GoogleAuthenticationViewModel_MembersInjector implements MembersInjector<GoogleAuthenticationViewModel> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SynchronizationServiceConnection> syncServiceConnProvider;

  /**
   * Only stores the providers; each call to injectMembers draws values from them anew.
   */
  public GoogleAuthenticationViewModel_MembersInjector(Provider<AuthApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SynchronizationServiceConnection> syncServiceConnProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.syncServiceConnProvider = syncServiceConnProvider;
  }

  /**
   * Static factory with the constructor's parameter order.
   */
  public static MembersInjector<GoogleAuthenticationViewModel> create(
      Provider<AuthApi> apiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SynchronizationServiceConnection> syncServiceConnProvider) {
    return new GoogleAuthenticationViewModel_MembersInjector(apiProvider, sessionManagerProvider, syncServiceConnProvider);}

  /**
   * The view model is constructed before this runs, so its constructor cannot use these fields.
   * authentication and the other methods may be called only after injection.
   */
  @Override
  public void injectMembers(GoogleAuthenticationViewModel instance) {
    injectApi(instance, apiProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSyncServiceConn(instance, syncServiceConnProvider.get());
  }

  /**
   * The setters write the fields directly, which works because this class is in the view model's
   * package and the fields are not private.
   */
  public static void injectApi(GoogleAuthenticationViewModel instance, AuthApi api) {
    instance.api = api;
  }

  public static void injectSessionManager(GoogleAuthenticationViewModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSyncServiceConn(GoogleAuthenticationViewModel instance,
      SynchronizationServiceConnection syncServiceConn) {
    instance.syncServiceConn = syncServiceConn;
  }
}
