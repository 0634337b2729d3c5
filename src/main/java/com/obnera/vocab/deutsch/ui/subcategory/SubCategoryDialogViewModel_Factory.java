/*
 * Dagger Factory that builds SubCategoryDialogViewModel. get constructs it with the Application,
 * then sets the four injected fields through the static setters of
 * SubCategoryDialogViewModel_MembersInjector. It asks each Provider for a value on every call, so
 * each call returns a new instance.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryDialogViewModel_Factory
    implements Factory<SubCategoryDialogViewModel> {
  /**
   * One Provider for each dependency. The Application goes to the constructor and the other four
   * go to fields.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider;

  public SubCategoryDialogViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.cardIdProviderFactoryProvider = cardIdProviderFactoryProvider;
  }

  @Override
  public SubCategoryDialogViewModel get() {
    // The fields are assigned only after construction, so the constructor must not use them.
    SubCategoryDialogViewModel instance =
        newInstance(applicationProvider.get());
    SubCategoryDialogViewModel_MembersInjector.injectLeitnerCrud(instance, leitnerCrudProvider.get());
    SubCategoryDialogViewModel_MembersInjector.injectUserDatabase(instance, userDatabaseProvider.get());
    SubCategoryDialogViewModel_MembersInjector.injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    SubCategoryDialogViewModel_MembersInjector.injectCardIdProviderFactory(instance, cardIdProviderFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SubCategoryDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<WordCardIdProviderFactory> cardIdProviderFactoryProvider) {
    return new SubCategoryDialogViewModel_Factory(applicationProvider, leitnerCrudProvider, userDatabaseProvider, wordCardRepositoryProvider, cardIdProviderFactoryProvider);
  }

  /**
   * Builds an instance from the Application alone. Its injected fields stay null until the setters
   * run.
   */
  public static SubCategoryDialogViewModel newInstance(Application application) {
    return new SubCategoryDialogViewModel(application);
  }
}
