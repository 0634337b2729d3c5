/*
 * Sets the injected fields of a LevelFragment from Dagger providers. Five of them belong to
 * BaseFragment and are written through BaseFragment_MembersInjector's static methods, and one is
 * the fragment's own view model factory. Each provider is asked for its value only when
 * injectMembers runs, and each inject method assigns the field directly.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then the view model factory.
 */
public final class LevelFragment_MembersInjector implements MembersInjector<LevelFragment> {
  /**
   * The two SharedPreferences providers are not interchangeable: this one fills preferences and
   * the next fills userPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LevelFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<LevelFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LevelFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LevelFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // viewModelFactory must be set before LevelFragment.onCreate, which uses it to get the view
    // model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so this field can be set on its own without building an injector.
   */
  public static void injectViewModelFactory(LevelFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
