/*
 * Dagger members injector for FlashCardFragment. It keeps one provider per injected field.
 * injectMembers asks each provider for a value on every call and writes it into the fragment:
 * first the five fields declared on BaseFragment, through BaseFragment_MembersInjector, then the
 * fragment's own id provider factory and card repository. The fragment uses these in
 * onActivityCreated and showCard, so injection has to finish before the fragment reaches those
 * callbacks.
 */
package com.obnera.vocab.deutsch.ui.flashcard;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashCardFragment_MembersInjector implements MembersInjector<FlashCardFragment> {
  /**
   * Both preference providers have the same type, so only their position in the constructor and in
   * create tells them apart; swapping them would still compile.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  /**
   * Supplies the database that showCard uses to mark the subcategory's flash cards read.
   */
  private final Provider<UserDatabaseInterface> databaseProvider;

  /**
   * Supplies the language that backText passes on to build the full past participle.
   */
  private final Provider<AppLang> langProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  /**
   * The parameter order here and in create must stay identical, since create passes its arguments
   * straight through.
   */
  public FlashCardFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
  }

  public static MembersInjector<FlashCardFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    return new FlashCardFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, cardIdProviderFactoryProvider, wordCardRepositoryProvider);
  }

  @Override
  public void injectMembers(FlashCardFragment instance) {
    // The BaseFragment fields are filled first, then the fragment's own; each get() may return a
    // new instance, depending on the provider's scope.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
  }

  /**
   * Assigns the public field directly, with no null check, so a null from the provider reaches the
   * fragment as is.
   */
  public static void injectCardIdProviderFactory(FlashCardFragment instance,
      WordCardIdProviderFactory cardIdProviderFactory) {
    instance.cardIdProviderFactory = cardIdProviderFactory;
  }

  /**
   * Same pattern for the repository that onActivityCreated uses to load the cards.
   */
  public static void injectWordCardRepository(FlashCardFragment instance,
      WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }
}
