/*
 * Fills a DictionaryFragment's injected fields under Dagger's MembersInjector contract. Ten
 * providers are stored at construction, and each is asked for one value only when injectMembers
 * runs. The five inherited fields go through BaseFragment_MembersInjector's static setters. The
 * other five, including a view model factory and a market, get setters here rather than reusing
 * the segment injector's.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then this fragment's own fields. Two SharedPreferences
 * providers are kept apart only by their position in the argument list, so their order matters.
 */
public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  /**
   * There are also two AppLang providers. This one fills the inherited lang field and
   * appLangProvider fills the fragment's own appLang; they too are told apart only by argument
   * position.
   */
  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Sits between the view model factory and the market in every argument list, so callers must
   * keep that order.
   */
  private final Provider<AppLang> appLangProvider;

  private final Provider<BaseMarket> marketProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider;

  public DictionaryFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLang> appLangProvider, Provider<BaseMarket> marketProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLangProvider = appLangProvider;
    this.marketProvider = marketProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.sentenceWordTranslationFinderProvider = sentenceWordTranslationFinderProvider;
  }

  /**
   * Returns a new injector on every call, passing the providers on in the order received.
   */
  public static MembersInjector<DictionaryFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLang> appLangProvider, Provider<BaseMarket> marketProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider) {
    return new DictionaryFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, appLangProvider, marketProvider, leitnerCrudProvider, sentenceWordTranslationFinderProvider);
  }

  /**
   * Every field must be set before onActivityCreated, which uses the factory, the Leitner store
   * and the finder right away.
   */
  @Override
  public void injectMembers(DictionaryFragment instance) {
    // The inherited fields are set first, then the fragment's own. Each setter writes one field
    // and reads none, so the order only decides which provider is asked first.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both AppLang fields get their own get() call, so with an unscoped binding lang and appLang
    // may hold different instances.
    injectAppLang(instance, appLangProvider.get());
    injectMarket(instance, marketProvider.get());
    injectLeitnerCrud(instance, leitnerCrudProvider.get());
    injectSentenceWordTranslationFinder(instance, sentenceWordTranslationFinderProvider.get());
  }

  /**
   * Takes a DictionaryFragment, so it is separate from the segment injector's setter of the same
   * name.
   */
  public static void injectViewModelFactory(DictionaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppLang(DictionaryFragment instance, AppLang appLang) {
    instance.appLang = appLang;
  }

  public static void injectMarket(DictionaryFragment instance, BaseMarket market) {
    instance.market = market;
  }

  /**
   * Like the other setters, it writes the field with no null check; a null from the provider is
   * stored as is.
   */
  public static void injectLeitnerCrud(DictionaryFragment instance, LeitnerCrud leitnerCrud) {
    instance.leitnerCrud = leitnerCrud;
  }

  public static void injectSentenceWordTranslationFinder(DictionaryFragment instance,
      SentenceWordTranslationFinder sentenceWordTranslationFinder) {
    instance.sentenceWordTranslationFinder = sentenceWordTranslationFinder;
  }
}
