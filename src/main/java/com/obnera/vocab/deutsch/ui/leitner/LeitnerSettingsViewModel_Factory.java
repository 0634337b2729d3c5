/*
 * Builds LeitnerSettingsViewModel instances for Dagger: the constructor stores one provider per
 * view model argument, and get() asks every provider for a value and passes them to newInstance.
 * Each get() call creates a new view model, so keeping one per screen is up to the caller.
 * newInstance takes the arguments in the view model's constructor order and works without any
 * providers.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.app.Application;
import android.content.SharedPreferences;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.SessionManager;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeitnerSettingsViewModel_Factory implements Factory<LeitnerSettingsViewModel> {
  /**
   * Supplies the Application that the view model hands to BaseViewModel's constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<AppLang> appLangProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<BaseMarket> marketProvider;

  private final Provider<LeitnerManager> leitnerManagerProvider;

  private final Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The providers are only stored; nothing is requested from them until get() is called.
   */
  public LeitnerSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider, Provider<AppLang> appLangProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<BaseMarket> marketProvider,
      Provider<LeitnerManager> leitnerManagerProvider,
      Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.appLangProvider = appLangProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.marketProvider = marketProvider;
    this.leitnerManagerProvider = leitnerManagerProvider;
    this.synchronizationServiceConnectionProvider = synchronizationServiceConnectionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LeitnerSettingsViewModel get() {
    // Every call asks all eight providers again and builds a new view model, which in turn starts
    // its storage and statistics loads.
    return newInstance(applicationProvider.get(), userDatabaseProvider.get(), appLangProvider.get(), userPreferencesProvider.get(), marketProvider.get(), leitnerManagerProvider.get(), synchronizationServiceConnectionProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point doing the same as the constructor; it returns a new factory on every call.
   */
  public static LeitnerSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider, Provider<AppLang> appLangProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<BaseMarket> marketProvider,
      Provider<LeitnerManager> leitnerManagerProvider,
      Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LeitnerSettingsViewModel_Factory(applicationProvider, userDatabaseProvider, appLangProvider, userPreferencesProvider, marketProvider, leitnerManagerProvider, synchronizationServiceConnectionProvider, sessionManagerProvider);
  }

  public static LeitnerSettingsViewModel newInstance(Application application,
      UserDatabaseInterface userDatabase, AppLang appLang, SharedPreferences userPreferences,
      BaseMarket market, LeitnerManager leitnerManager,
      SynchronizationServiceConnection synchronizationServiceConnection,
      SessionManager sessionManager) {
    return new LeitnerSettingsViewModel(application, userDatabase, appLang, userPreferences, market, leitnerManager, synchronizationServiceConnection, sessionManager);
  }
}
