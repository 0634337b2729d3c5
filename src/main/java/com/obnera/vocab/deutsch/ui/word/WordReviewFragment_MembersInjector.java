/*
 * Fills a WordReviewFragment's injected fields from providers. The five fields it shares with
 * BaseFragment are set through BaseFragment's static setters, then its own cardIdProviderFactory.
 * Each provider is asked once per injection, so a scoped provider gives the same object and an
 * unscoped one gives a new object each time.
 */
package com.obnera.vocab.deutsch.ui.word;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordReviewFragment_MembersInjector implements MembersInjector<WordReviewFragment> {
  /**
   * The two SharedPreferences providers are kept apart, one for preferences and one for
   * userPreferences, so each field gets its own instance.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  public WordReviewFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
  }

  /**
   * Same as the constructor; lets callers hold the injector as a MembersInjector.
   */
  public static MembersInjector<WordReviewFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    return new WordReviewFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, cardIdProviderFactoryProvider);
  }

  @Override
  public void injectMembers(WordReviewFragment instance) {
    // The base fields are set before the fragment's own field, and all of them are set before the
    // fragment uses them.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
  }

  /**
   * Static, so one field can also be set on its own, for example with a test double.
   */
  public static void injectCardIdProviderFactory(WordReviewFragment instance,
      WordCardIdProviderFactory cardIdProviderFactory) {
    instance.cardIdProviderFactory = cardIdProviderFactory;
  }
}
