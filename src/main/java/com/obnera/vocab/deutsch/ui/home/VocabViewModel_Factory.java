/*
 * Builds a VocabViewModel from an Application and a CategoryRepository, both taken from providers.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.app.Application;

import com.obnera.data.vocab.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can hand out VocabViewModel instances through get().
 */
public final class VocabViewModel_Factory implements Factory<VocabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public VocabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public VocabViewModel get() {
    // Each call asks both providers again and returns a new view model; nothing is cached here.
    return newInstance(applicationProvider.get(), categoryRepositoryProvider.get());
  }

  public static VocabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new VocabViewModel_Factory(applicationProvider, categoryRepositoryProvider);
  }

  /**
   * Builds one view model from values that are already resolved, for callers that hold no
   * providers.
   */
  public static VocabViewModel newInstance(Application application,
      CategoryRepository categoryRepository) {
    return new VocabViewModel(application, categoryRepository);
  }
}
