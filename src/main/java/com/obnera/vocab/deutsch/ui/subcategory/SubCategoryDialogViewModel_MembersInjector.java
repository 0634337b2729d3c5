/*
 * Sets the four public @Inject fields of the view model. injectMembers takes one value from each
 * Provider and assigns it through the matching static setter, and the Factory calls those setters
 * directly after construction.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryDialogViewModel_MembersInjector
    implements MembersInjector<SubCategoryDialogViewModel> {
  /**
   * Each Provider is asked for a value once per injectMembers call.
   */
  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  public SubCategoryDialogViewModel_MembersInjector(
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on it.
   */
  public static MembersInjector<SubCategoryDialogViewModel> create(
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    return new SubCategoryDialogViewModel_MembersInjector(leitnerCrudProvider, userDatabaseProvider, wordCardRepositoryProvider, cardIdProviderFactoryProvider);
  }

  /**
   * Each setter touches a single field, so the order of these four calls does not change the
   * result.
   */
  @Override
  public void injectMembers(SubCategoryDialogViewModel instance) {
    injectLeitnerCrud(instance, leitnerCrudProvider.get());
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
  }

  /**
   * A plain field assignment. Whatever the Provider returns, including null, is stored as is.
   */
  public static void injectLeitnerCrud(SubCategoryDialogViewModel instance,
      LeitnerCrud leitnerCrud) {
    instance.leitnerCrud = leitnerCrud;
  }

  /**
   * Assigns the database used for the score stream.
   */
  public static void injectUserDatabase(SubCategoryDialogViewModel instance,
      UserDatabaseInterface userDatabase) {
    instance.userDatabase = userDatabase;
  }

  /**
   * Assigns the repository that looks up cards by id.
   */
  public static void injectWordCardRepository(SubCategoryDialogViewModel instance,
      WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }

  /**
   * Assigns the factory that builds the card id provider for a subcategory.
   */
  public static void injectCardIdProviderFactory(SubCategoryDialogViewModel instance,
      WordCardIdProviderFactory cardIdProviderFactory) {
    instance.cardIdProviderFactory = cardIdProviderFactory;
  }
}
