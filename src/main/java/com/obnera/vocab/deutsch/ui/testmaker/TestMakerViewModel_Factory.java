/*
 * Creates TestMakerViewModel instances for dependency injection from six providers. get asks each
 * provider for a value and builds a new view model on every call. newInstance lets callers pass
 * the values directly.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import android.app.Application;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get can receive fresh dependencies.
 */
public final class TestMakerViewModel_Factory implements Factory<TestMakerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  public TestMakerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider) {
    this.applicationProvider = applicationProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
  }

  @Override
  public TestMakerViewModel get() {
    // Every call returns a new view model, and keeping one across calls is left to the caller.
    return newInstance(applicationProvider.get(), wordCardRepositoryProvider.get(),
        cardIdProviderFactoryProvider.get(), categoryRepositoryProvider.get(),
        userDatabaseProvider.get(), leitnerCrudProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, which shares no two types
   * except the providers' own.
   */
  public static TestMakerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<LeitnerCrud> leitnerCrudProvider) {
    return new TestMakerViewModel_Factory(applicationProvider, wordCardRepositoryProvider,
        cardIdProviderFactoryProvider, categoryRepositoryProvider, userDatabaseProvider,
        leitnerCrudProvider);
  }

  /**
   * Calls the view model's constructor with the values in its parameter order.
   */
  public static TestMakerViewModel newInstance(Application application,
      WordCardRepository wordCardRepository, WordCardIdProviderFactory cardIdProviderFactory,
      CategoryRepository categoryRepository, UserDatabaseInterface userDatabase,
      LeitnerCrud leitnerCrud) {
    return new TestMakerViewModel(application, wordCardRepository, cardIdProviderFactory,
        categoryRepository, userDatabase, leitnerCrud);
  }
}
