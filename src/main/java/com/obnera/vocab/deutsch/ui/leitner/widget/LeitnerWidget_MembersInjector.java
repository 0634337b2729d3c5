/*
 * Fills LeitnerWidget's seven injected fields from Dagger providers. The constructor, or create,
 * keeps one provider per dependency. injectMembers asks each provider for a value at the moment of
 * injection and writes it through the matching static inject method. Each inject method assigns
 * the field directly, so every such field must be visible within the package. Whether two widgets
 * share an instance depends only on how each provider is scoped.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeitnerWidget_MembersInjector implements MembersInjector<LeitnerWidget> {
  /**
   * There is one provider per injected field, listed in the same order that injectMembers uses.
   */
  private final Provider<LeitnerManager> leitnerManagerProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppLang> appLangProvider;

  private final Provider<BaseMarket> marketProvider;

  public LeitnerWidget_MembersInjector(Provider<LeitnerManager> leitnerManagerProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppLang> appLangProvider,
      Provider<BaseMarket> marketProvider) {
    this.leitnerManagerProvider = leitnerManagerProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appLangProvider = appLangProvider;
    this.marketProvider = marketProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<LeitnerWidget> create(
      Provider<LeitnerManager> leitnerManagerProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppLang> appLangProvider,
      Provider<BaseMarket> marketProvider) {
    return new LeitnerWidget_MembersInjector(leitnerManagerProvider, wordCardRepositoryProvider, vocabSettingRepositoryProvider, userDatabaseProvider, userPreferencesProvider, appLangProvider, marketProvider);
  }

  @Override
  public void injectMembers(LeitnerWidget instance) {
    // Every get() runs during this call, so a provider that builds its value lazily does so here,
    // LeitnerManager first and market last.
    injectLeitnerManager(instance, leitnerManagerProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectAppLang(instance, appLangProvider.get());
    injectMarket(instance, marketProvider.get());
  }

  /**
   * Static, so a caller can set a single field without building an injector.
   */
  public static void injectLeitnerManager(LeitnerWidget instance, LeitnerManager leitnerManager) {
    instance.leitnerManager = leitnerManager;
  }

  public static void injectWordCardRepository(LeitnerWidget instance,
      WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }

  public static void injectVocabSettingRepository(LeitnerWidget instance,
      VocabSettingRepository vocabSettingRepository) {
    instance.vocabSettingRepository = vocabSettingRepository;
  }

  public static void injectUserDatabase(LeitnerWidget instance,
      UserDatabaseInterface userDatabase) {
    instance.userDatabase = userDatabase;
  }

  public static void injectUserPreferences(LeitnerWidget instance,
      SharedPreferences userPreferences) {
    // The field receives whatever SharedPreferences the provider is bound to.
    instance.userPreferences = userPreferences;
  }

  public static void injectAppLang(LeitnerWidget instance, AppLang appLang) {
    instance.appLang = appLang;
  }

  public static void injectMarket(LeitnerWidget instance, BaseMarket market) {
    instance.market = market;
  }
}
