/*
 * Fills a PurchaseFragment's injected fields from seven providers that the injector keeps for its
 * whole lifetime. Each injectMembers call asks every provider for one value. The five fields that
 * other fragments also have are set through BaseFragment_MembersInjector's static setters, and the
 * two purchase-specific fields through this class's own setters. Whether the fragment gets a
 * shared or a fresh object therefore depends on each provider and not on this class.
 */
package com.obnera.vocab.deutsch.ui.setting;

import android.content.SharedPreferences;

import com.obnera.api.auth.SessionManager;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then the market.
 */
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  /**
   * This and userPreferencesProvider have the same type and are told apart only by their position
   * in the constructor. Swapping the two arguments would swap the preference stores without any
   * compile error.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<BaseMarket> marketProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PurchaseFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<BaseMarket> marketProvider, Provider<SessionManager> sessionManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.marketProvider = marketProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Only wraps the constructor, so its arguments must come in the same order as the constructor's.
   */
  public static MembersInjector<PurchaseFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<BaseMarket> marketProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PurchaseFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, marketProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Each provider is queried exactly once here. If a provider throws, the fields set so far stay
    // set and the later ones keep their previous values.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectMarket(instance, marketProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Public and static, so the market can be set on a fragment without building an injector. It
   * writes the field directly, so that field cannot be private.
   */
  public static void injectMarket(PurchaseFragment instance, BaseMarket market) {
    instance.market = market;
  }

  public static void injectSessionManager(PurchaseFragment instance,
      SessionManager sessionManager) {
    // Overwrites any session manager already on the fragment. A later injectMembers call replaces
    // both values again.
    instance.sessionManager = sessionManager;
  }
}
