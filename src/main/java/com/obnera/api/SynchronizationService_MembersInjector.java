/*
 * Sets the four public fields of SynchronizationService from one provider each. injectMembers asks
 * every provider for a value when it runs and assigns them in order: database, Apollo client,
 * session manager, preferences. The static inject methods assign a single field each, so a caller
 * can set one field without the others. create builds an injector from the same four providers as
 * the constructor.
 */
package com.obnera.api;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.obnera.api.auth.SessionManager;
import com.obnera.data.user.room.UserDatabaseInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the four fields of SynchronizationService from their providers.
 */
public final class SynchronizationService_MembersInjector implements MembersInjector<SynchronizationService> {
  /**
   * Providers are kept rather than values, so each call to injectMembers asks them again.
   */
  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SynchronizationService_MembersInjector(Provider<UserDatabaseInterface> databaseProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.databaseProvider = databaseProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SynchronizationService> create(
      Provider<UserDatabaseInterface> databaseProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SynchronizationService_MembersInjector(databaseProvider, apolloClientProvider, sessionManagerProvider, preferencesProvider);}

  @Override
  public void injectMembers(SynchronizationService instance) {
    // Each get() happens here, at injection time; which instance a provider returns, shared or
    // new, is up to the provider.
    injectDatabase(instance, databaseProvider.get());
    injectApolloClient(instance, apolloClientProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly, which works only because SynchronizationService declares it
   * public.
   */
  public static void injectDatabase(SynchronizationService instance,
      UserDatabaseInterface database) {
    instance.database = database;
  }

  public static void injectApolloClient(SynchronizationService instance,
      ApolloClient apolloClient) {
    instance.apolloClient = apolloClient;
  }

  public static void injectSessionManager(SynchronizationService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPreferences(SynchronizationService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
