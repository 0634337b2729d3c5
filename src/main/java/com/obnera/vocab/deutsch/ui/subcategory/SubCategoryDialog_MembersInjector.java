/*
 * Fills the dependency fields of a SubCategoryDialog from four providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. Each injectMembers
 * call pulls one value from every provider. It sets the market and word card repository through
 * BaseDialogFragment_MembersInjector, then the app language and view model factory through this
 * class's own static setters.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryDialog_MembersInjector implements MembersInjector<SubCategoryDialog> {
  private final Provider<BaseMarket> marketProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<AppLang> appLangProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubCategoryDialog_MembersInjector(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<AppLang> appLangProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.marketProvider = marketProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.appLangProvider = appLangProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubCategoryDialog> create(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider,
      Provider<AppLang> appLangProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubCategoryDialog_MembersInjector(marketProvider, wordCardRepositoryProvider, appLangProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so SubCategoryDialog must keep appLang visible to this package.
   * Other code can reuse this setter to set the field without a provider.
   */
  public static void injectAppLang(SubCategoryDialog instance, AppLang appLang) {
    instance.appLang = appLang;
  }

  public static void injectViewModelFactory(SubCategoryDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Like injectAppLang, this writes straight to a field that must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SubCategoryDialog instance) {
    // Each call asks every provider again, so whether two dialogs share a repository or factory
    // depends on how those providers are scoped, not on this class.
    BaseDialogFragment_MembersInjector.injectMarket(instance, marketProvider.get());
    BaseDialogFragment_MembersInjector.injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectAppLang(instance, appLangProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
