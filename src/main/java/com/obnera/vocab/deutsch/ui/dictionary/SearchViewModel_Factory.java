/*
 * Makes SearchViewModel instances from an Application provider and a DictionaryRepository
 * provider, asking both for an instance on every get.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.app.Application;

import com.obnera.data.vocab.DictionaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(applicationProvider.get(), dictionaryRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    return new SearchViewModel_Factory(applicationProvider, dictionaryRepositoryProvider);
  }

  /**
   * Builds the view model from plain values without going through the providers.
   */
  public static SearchViewModel newInstance(Application application,
      DictionaryRepository dictionaryRepository) {
    return new SearchViewModel(application, dictionaryRepository);
  }
}
