/*
 * Fills a TestMakerFragment's dependencies from ten providers. injectMembers hands five values to
 * BaseFragment_MembersInjector's static setters and then sets the fragment's own five fields
 * through the static inject methods below. Each call asks every provider for one value, so whether
 * fragments share an instance depends on how each provider is scoped. The static setters can also
 * be called on their own to set a single field.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then this fragment's own fields. The storage field is
 * not injected.
 */
public final class TestMakerFragment_MembersInjector implements MembersInjector<TestMakerFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Both preference providers have the same type. Only their position in the constructor tells
   * them apart, so the argument order must not be changed.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  /**
   * langProvider feeds the base class's lang field, and appLangProvider feeds this fragment's
   * appLang field. They share a type, so a swap would still compile.
   */
  private final Provider<AppLang> langProvider;

  private final Provider<AppLang> appLangProvider;

  private final Provider<WordCardRepository> repositoryProvider;

  private final Provider<BaseMarket> marketProvider;

  /**
   * Like the two language providers, this one and databaseProvider share a type: databaseProvider
   * goes to the base class, and this one goes to the fragment's userDatabase.
   */
  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TestMakerFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<AppLang> appLangProvider, Provider<WordCardRepository> repositoryProvider,
      Provider<BaseMarket> marketProvider, Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.appLangProvider = appLangProvider;
    this.repositoryProvider = repositoryProvider;
    this.marketProvider = marketProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Several arguments share a type,
   * so a caller that reorders them gets no compile error.
   */
  public static MembersInjector<TestMakerFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<AppLang> appLangProvider, Provider<WordCardRepository> repositoryProvider,
      Provider<BaseMarket> marketProvider, Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TestMakerFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, appLangProvider, repositoryProvider, marketProvider, userDatabaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestMakerFragment instance) {
    // Base class fields are set before the fragment's own, and each provider's get runs exactly
    // once per injection.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectAppLang(instance, appLangProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMarket(instance, marketProvider.get());
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible within this
   * package.
   */
  public static void injectAppLang(TestMakerFragment instance, AppLang appLang) {
    instance.appLang = appLang;
  }

  public static void injectRepository(TestMakerFragment instance, WordCardRepository repository) {
    instance.repository = repository;
  }

  public static void injectMarket(TestMakerFragment instance, BaseMarket market) {
    instance.market = market;
  }

  public static void injectUserDatabase(TestMakerFragment instance,
      UserDatabaseInterface userDatabase) {
    instance.userDatabase = userDatabase;
  }

  public static void injectViewModelFactory(TestMakerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
