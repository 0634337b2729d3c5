/*
 * Dagger members injector for LeitnerSettingsFragment. It holds one Provider per dependency, and
 * injectMembers takes a value from each and assigns it. Five go to BaseFragment fields through
 * BaseFragment_MembersInjector, and three go to this fragment's public @Inject fields through the
 * static helpers. Injection must finish before onActivityCreated, which uses viewModelFactory,
 * market and synchronizationServiceConnection.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeitnerSettingsFragment_MembersInjector implements MembersInjector<LeitnerSettingsFragment> {
  /**
   * Both SharedPreferences providers have the same type, so only their argument position tells
   * them apart; the constructor and create must keep this order.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BaseMarket> marketProvider;

  private final Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider;

  public LeitnerSettingsFragment_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider,
      Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketProvider = marketProvider;
    this.synchronizationServiceConnectionProvider = synchronizationServiceConnectionProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MembersInjector<LeitnerSettingsFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider,
      Provider<SynchronizationServiceConnection> synchronizationServiceConnectionProvider) {
    return new LeitnerSettingsFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, marketProvider, synchronizationServiceConnectionProvider);
  }

  @Override
  public void injectMembers(LeitnerSettingsFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMarket(instance, marketProvider.get());
    injectSynchronizationServiceConnection(instance, synchronizationServiceConnectionProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's injected fields are public rather than
   * private.
   */
  public static void injectViewModelFactory(LeitnerSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMarket(LeitnerSettingsFragment instance, BaseMarket market) {
    instance.market = market;
  }

  public static void injectSynchronizationServiceConnection(LeitnerSettingsFragment instance,
      SynchronizationServiceConnection synchronizationServiceConnection) {
    instance.synchronizationServiceConnection = synchronizationServiceConnection;
  }
}
