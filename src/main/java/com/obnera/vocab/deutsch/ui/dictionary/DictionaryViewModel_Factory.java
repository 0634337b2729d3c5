/*
 * Holds one Provider per constructor dependency and builds the view model through newInstance.
 * Each get asks every other provider for an instance at that moment, so the providers' own scoping
 * decides whether view models share repositories or the database. create and the public
 * constructor make the same factory. newInstance builds the view model from plain values without
 * going through the providers.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.app.Application;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new view model on every get call. The Leitner provider itself is passed on, so the view
 * model can take a new LeitnerCrud for each translation it shows.
 */
public final class DictionaryViewModel_Factory implements Factory<DictionaryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<AppLang> appLangProvider;

  public DictionaryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider, Provider<AppLang> appLangProvider) {
    // Only stores the providers; none is called until get.
    this.applicationProvider = applicationProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.appLangProvider = appLangProvider;
  }

  @Override
  public DictionaryViewModel get() {
    // Argument order follows the DictionaryViewModel constructor: application, dictionary
    // repository, card repository, user database, Leitner provider, language. leitnerCrudProvider
    // is passed without get, so no LeitnerCrud is made here.
    return newInstance(applicationProvider.get(), dictionaryRepositoryProvider.get(), wordCardRepositoryProvider.get(), userDatabaseProvider.get(), leitnerCrudProvider, appLangProvider.get());
  }

  public static DictionaryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider, Provider<AppLang> appLangProvider) {
    return new DictionaryViewModel_Factory(applicationProvider, dictionaryRepositoryProvider, wordCardRepositoryProvider, userDatabaseProvider, leitnerCrudProvider, appLangProvider);
  }

  /**
   * Calls the constructor directly with no injection of its own, so the caller must supply every
   * value, including the Leitner Provider.
   */
  public static DictionaryViewModel newInstance(Application application,
      DictionaryRepository dictionaryRepository, WordCardRepository wordCardRepository,
      UserDatabaseInterface userDatabase, Provider<LeitnerCrud> leitnerCrudProvider,
      AppLang appLang) {
    return new DictionaryViewModel(application, dictionaryRepository, wordCardRepository, userDatabase, leitnerCrudProvider, appLang);
  }
}
