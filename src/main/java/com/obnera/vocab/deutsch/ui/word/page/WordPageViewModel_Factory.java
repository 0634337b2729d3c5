/*
 * Builds WordPageViewModel instances for Dagger. get pulls a repository, a LeitnerCrud and
 * SharedPreferences from the providers on every call and passes them to newInstance, so each get
 * returns a new view model unless an enclosing scope caches it. create and newInstance let other
 * code build the factory, or the view model itself, with the same argument order.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import android.content.SharedPreferences;

import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordPageViewModel_Factory implements Factory<WordPageViewModel> {
  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public WordPageViewModel_Factory(Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<LeitnerCrud> leitnerCrudProvider, Provider<SharedPreferences> preferencesProvider) {
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WordPageViewModel get() {
    // Providers are read here rather than in the constructor, so the factory holds no instances of
    // its own between calls.
    return newInstance(wordCardRepositoryProvider.get(), leitnerCrudProvider.get(), preferencesProvider.get());
  }

  public static WordPageViewModel_Factory create(
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<LeitnerCrud> leitnerCrudProvider, Provider<SharedPreferences> preferencesProvider) {
    return new WordPageViewModel_Factory(wordCardRepositoryProvider, leitnerCrudProvider, preferencesProvider);
  }

  public static WordPageViewModel newInstance(WordCardRepository wordCardRepository,
      LeitnerCrud leitnerCrud, SharedPreferences preferences) {
    return new WordPageViewModel(wordCardRepository, leitnerCrud, preferences);
  }
}
