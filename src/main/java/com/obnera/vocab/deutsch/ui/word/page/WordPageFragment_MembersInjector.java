/*
 * Fills a WordPageFragment's injected fields from Dagger providers. injectMembers first hands five
 * values to BaseFragment_MembersInjector for the base-fragment fields. It then sets the fragment's
 * own fields through the static inject methods. Each provider's get is called once per injection,
 * so the binding's scope decides whether fragments share an instance. SharedPreferences,
 * UserDatabaseInterface and AppLang each have two separate providers, one for the base field and
 * one for the fragment field, so the two fields may receive different instances.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.Announcer;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordPageFragment_MembersInjector implements MembersInjector<WordPageFragment> {
  /**
   * preferencesProvider through langProvider feed the base-fragment fields; preferencesProvider2
   * and the providers after it feed WordPageFragment's own fields.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<SharedPreferences> preferencesProvider2;

  private final Provider<WordPageViewModel> viewModelProvider;

  private final Provider<Announcer> announcerProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider;

  private final Provider<AppLang> appLangProvider;

  /**
   * The parameter order matches the field order and the order of create. Swapping two providers of
   * the same type, such as the three SharedPreferences ones, still compiles but injects the wrong
   * object.
   */
  public WordPageFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<WordPageViewModel> viewModelProvider, Provider<Announcer> announcerProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider,
      Provider<AppLang> appLangProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.viewModelProvider = viewModelProvider;
    this.announcerProvider = announcerProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.sentenceWordTranslationFinderProvider = sentenceWordTranslationFinderProvider;
    this.appLangProvider = appLangProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, for callers that want a
   * MembersInjector without calling new.
   */
  public static MembersInjector<WordPageFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<SharedPreferences> preferencesProvider2,
      Provider<WordPageViewModel> viewModelProvider, Provider<Announcer> announcerProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider,
      Provider<AppLang> appLangProvider) {
    return new WordPageFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, preferencesProvider2, viewModelProvider, announcerProvider, userDatabaseProvider, leitnerCrudProvider, sentenceWordTranslationFinderProvider, appLangProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, each from its own provider.
   */
  @Override
  public void injectMembers(WordPageFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // The fragment's own preferences field gets preferencesProvider2's value, separate from the
    // base-class preferences set above.
    injectPreferences(instance, preferencesProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnnouncer(instance, announcerProvider.get());
    // userDatabase is the fragment's own database field, filled from a provider separate from the
    // base database one.
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectLeitnerCrud(instance, leitnerCrudProvider.get());
    injectSentenceWordTranslationFinder(instance, sentenceWordTranslationFinderProvider.get());
    injectAppLang(instance, appLangProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly, so code in this package
   * can set a single dependency without supplying the full provider set.
   */
  public static void injectPreferences(WordPageFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModel(WordPageFragment instance, WordPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnnouncer(WordPageFragment instance, Announcer announcer) {
    instance.announcer = announcer;
  }

  public static void injectUserDatabase(WordPageFragment instance,
      UserDatabaseInterface userDatabase) {
    instance.userDatabase = userDatabase;
  }

  public static void injectLeitnerCrud(WordPageFragment instance, LeitnerCrud leitnerCrud) {
    instance.leitnerCrud = leitnerCrud;
  }

  public static void injectSentenceWordTranslationFinder(WordPageFragment instance,
      SentenceWordTranslationFinder sentenceWordTranslationFinder) {
    instance.sentenceWordTranslationFinder = sentenceWordTranslationFinder;
  }

  public static void injectAppLang(WordPageFragment instance, AppLang appLang) {
    instance.appLang = appLang;
  }
}
