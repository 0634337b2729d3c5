/*
 * Dagger factory for SubCategoryListViewModel. It keeps one Provider per dependency, in the same
 * order as the create and constructor parameters. get() builds the view model with its Application
 * through the constructor, then fills the five injected fields through the members-injector
 * helpers. Every get() call returns a new instance and asks each provider again.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryListViewModel_Factory implements Factory<SubCategoryListViewModel> {
  private final Provider<Application> application;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  public SubCategoryListViewModel_Factory(Provider<Application> application,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider) {
    this.application = application;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  /**
   * The constructor runs first and the fields are written afterwards, so none of the injected
   * fields can be read inside the view model's constructor. Each provider's get() is called once
   * per instance, in the order the assignments appear.
   */
  @Override
  public SubCategoryListViewModel get() {
    SubCategoryListViewModel instance = newInstance(application.get());
    SubCategoryListViewModel_MembersInjector.injectLeitnerCrud(instance, leitnerCrudProvider.get());
    SubCategoryListViewModel_MembersInjector.injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
    SubCategoryListViewModel_MembersInjector.injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    SubCategoryListViewModel_MembersInjector.injectCategoryRepository(instance, categoryRepositoryProvider.get());
    SubCategoryListViewModel_MembersInjector.injectUserDatabase(instance, userDatabaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is queried until get() runs.
   */
  public static SubCategoryListViewModel_Factory create(Provider<Application> application,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider) {
    return new SubCategoryListViewModel_Factory(application, leitnerCrudProvider, cardIdProviderFactoryProvider, wordCardRepositoryProvider, categoryRepositoryProvider, userDatabaseProvider);
  }

  public static SubCategoryListViewModel newInstance(Application application) {
    return new SubCategoryListViewModel(application);
  }
}
