/*
 * Dagger members injector that writes the five public @Inject fields of an existing
 * SubCategoryListViewModel. It keeps a Provider for each field. injectMembers pulls one value from
 * every provider and assigns it through the matching static inject method. The static methods are
 * also called directly by SubCategoryListViewModel_Factory after it constructs an instance, so
 * field injection works the same on both paths. The fields are public because these methods assign
 * them directly from outside the class.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryListViewModel_MembersInjector implements MembersInjector<SubCategoryListViewModel> {
  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  public SubCategoryListViewModel_MembersInjector(Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider) {
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  /**
   * Only wraps the providers in a new injector; no values are fetched until injectMembers is
   * called.
   */
  public static MembersInjector<SubCategoryListViewModel> create(
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider) {
    return new SubCategoryListViewModel_MembersInjector(leitnerCrudProvider, cardIdProviderFactoryProvider, wordCardRepositoryProvider, categoryRepositoryProvider, userDatabaseProvider);
  }

  /**
   * Replaces all five fields on the given instance, even ones that are already set. Each call asks
   * every provider again, so the values depend on each provider's scope.
   */
  @Override
  public void injectMembers(SubCategoryListViewModel instance) {
    injectLeitnerCrud(instance, leitnerCrudProvider.get());
    injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectUserDatabase(instance, userDatabaseProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value from a provider is stored as is.
   */
  public static void injectLeitnerCrud(SubCategoryListViewModel instance, LeitnerCrud leitnerCrud) {
    instance.leitnerCrud = leitnerCrud;
  }

  public static void injectCardIdProviderFactory(SubCategoryListViewModel instance,
      WordCardIdProviderFactory cardIdProviderFactory) {
    instance.cardIdProviderFactory = cardIdProviderFactory;
  }

  public static void injectWordCardRepository(SubCategoryListViewModel instance,
      WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }

  public static void injectCategoryRepository(SubCategoryListViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectUserDatabase(SubCategoryListViewModel instance,
      UserDatabaseInterface userDatabase) {
    instance.userDatabase = userDatabase;
  }
}
