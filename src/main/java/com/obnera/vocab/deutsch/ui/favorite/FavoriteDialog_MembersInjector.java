/*
 * Holds providers for the two BaseDialogFragment fields (market and card repository) and the three
 * FavoriteDialog fields, and sets all five on an instance in injectMembers. Every provider is
 * asked for a value each time injectMembers runs. Each static inject method writes one field and
 * can be called on its own.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseDialogFragment fields first, then this dialog's own fields.
 */
public final class FavoriteDialog_MembersInjector implements MembersInjector<FavoriteDialog> {
  private final Provider<BaseMarket> marketProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  /**
   * Parameter order is market, card repository, view model factory, database and language, and
   * create takes the same order.
   */
  public FavoriteDialog_MembersInjector(Provider<BaseMarket> marketProvider, Provider<WordCardRepository> wordCardRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider) {
    this.marketProvider = marketProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
  }

  public static MembersInjector<FavoriteDialog> create(Provider<BaseMarket> marketProvider, Provider<WordCardRepository> wordCardRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider) {
    return new FavoriteDialog_MembersInjector(marketProvider, wordCardRepositoryProvider, viewModelFactoryProvider, databaseProvider, langProvider);
  }

  @Override
  public void injectMembers(FavoriteDialog instance) {
    BaseDialogFragment_MembersInjector.injectMarket(instance, marketProvider.get());
    BaseDialogFragment_MembersInjector.injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    // These assign the dialog's public fields directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectLang(instance, langProvider.get());
  }

  public static void injectViewModelFactory(FavoriteDialog instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDatabase(FavoriteDialog instance, UserDatabaseInterface database) {
    instance.database = database;
  }

  public static void injectLang(FavoriteDialog instance, AppLang lang) {
    instance.lang = lang;
  }
}
