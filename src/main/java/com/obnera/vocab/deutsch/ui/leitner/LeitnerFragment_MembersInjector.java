/*
 * Fills the fields of a LeitnerFragment from Dagger providers: the five fields declared in its
 * base fragment through BaseFragment_MembersInjector, then its own Leitner manager, word card
 * repository and market. Each injectMembers call asks every provider for a value again, so the
 * provider's scope decides whether fragments share objects. The static inject methods write the
 * fields directly, so those fields must stay non-private and visible in this package.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeitnerFragment_MembersInjector implements MembersInjector<LeitnerFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<LeitnerManager> leitnerManagerProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<BaseMarket> marketProvider;

  /**
   * Both preference providers have the same type, so only their position tells them apart;
   * swapping the first two arguments still compiles but hands the fragment each other's
   * preferences.
   */
  public LeitnerFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<LeitnerManager> leitnerManagerProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<BaseMarket> marketProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.leitnerManagerProvider = leitnerManagerProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.marketProvider = marketProvider;
  }

  /**
   * Static entry point doing the same as the constructor; it returns a fresh injector on every
   * call.
   */
  public static MembersInjector<LeitnerFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<LeitnerManager> leitnerManagerProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<BaseMarket> marketProvider) {
    return new LeitnerFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, leitnerManagerProvider, wordCardRepositoryProvider, marketProvider);
  }

  @Override
  public void injectMembers(LeitnerFragment instance) {
    // The base fragment's fields are set first, through its own injector; the three fields set
    // below belong only to LeitnerFragment.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectLeitnerManager(instance, leitnerManagerProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectMarket(instance, marketProvider.get());
  }

  /**
   * Usable without an injector instance; it does no null check, so passing null leaves the field
   * null.
   */
  public static void injectLeitnerManager(LeitnerFragment instance, LeitnerManager leitnerManager) {
    instance.leitnerManager = leitnerManager;
  }

  public static void injectWordCardRepository(LeitnerFragment instance, WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }

  public static void injectMarket(LeitnerFragment instance, BaseMarket market) {
    instance.market = market;
  }
}
