/*
 * Builds a new SubCategorySharedViewModel each time get() is called. It asks each of its five
 * providers for a value and passes them to newInstance in the constructor's order. Whether the
 * view models share dependencies depends on the providers. create and newInstance are static
 * forms, for callers that have providers or plain values at hand.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no view model itself, only the providers, so it can be used wherever the view model is
 * provided.
 */
public final class SubCategorySharedViewModel_Factory implements Factory<SubCategorySharedViewModel> {
  /**
   * Queried on every get(), never cached here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<BaseMarket> marketProvider;

  public SubCategorySharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider, Provider<BaseMarket> marketProvider) {
    this.applicationProvider = applicationProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public SubCategorySharedViewModel get() {
    // Providers are queried in parameter order. One that throws stops the call before the
    // constructor runs.
    return newInstance(applicationProvider.get(), cardIdProviderFactoryProvider.get(),
        wordCardRepositoryProvider.get(), userDatabaseProvider.get(), marketProvider.get());
  }

  public static SubCategorySharedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider, Provider<BaseMarket> marketProvider) {
    // Only wraps the constructor, with the same argument order.
    return new SubCategorySharedViewModel_Factory(applicationProvider, cardIdProviderFactoryProvider, wordCardRepositoryProvider, userDatabaseProvider, marketProvider);
  }

  public static SubCategorySharedViewModel newInstance(Application application,
      WordCardIdProviderFactory cardIdProviderFactory, WordCardRepository wordCardRepository,
      UserDatabaseInterface userDatabase, BaseMarket market) {
    // Calls the injected constructor directly, with no providers involved.
    return new SubCategorySharedViewModel(application, cardIdProviderFactory, wordCardRepository, userDatabase, market);
  }
}
