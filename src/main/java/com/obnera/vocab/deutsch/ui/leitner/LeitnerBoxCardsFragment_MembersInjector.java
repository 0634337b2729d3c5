/*
 * Fills a LeitnerBoxCardsFragment's injected fields: first the five declared by BaseFragment,
 * through BaseFragment_MembersInjector's static setters, then the fragment's own
 * WordCardRepository. Each provider is asked for its value once per injectMembers call.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeitnerBoxCardsFragment_MembersInjector implements MembersInjector<LeitnerBoxCardsFragment> {
  /**
   * Both SharedPreferences providers share a type, so only their position keeps them apart.
   * Swapping the arguments would compile and hand the fragment the wrong store.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  public LeitnerBoxCardsFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
  }

  /**
   * Static entry point that only wraps the constructor, with the same parameter order.
   */
  public static MembersInjector<LeitnerBoxCardsFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    return new LeitnerBoxCardsFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, wordCardRepositoryProvider);
  }

  @Override
  public void injectMembers(LeitnerBoxCardsFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the fragment's public
   * field as given, without a null check.
   */
  public static void injectWordCardRepository(LeitnerBoxCardsFragment instance, WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }
}
