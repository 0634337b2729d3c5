/*
 * Fills a VocabHomeFragment's injected fields from seven providers. The five fields declared by
 * BaseFragment are written through BaseFragment_MembersInjector's static setters, and then the
 * fragment's own view-model factory and LeitnerManager are set. Each provider is asked for its
 * value once per injectMembers call, so how a provider is bound decides whether fragments share
 * instances.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then this fragment's view-model factory.
 */
public final class VocabHomeFragment_MembersInjector implements MembersInjector<VocabHomeFragment> {
  /**
   * Both SharedPreferences providers have the same type, so only their position in the constructor
   * and in create tells them apart. Swapping the two arguments would still compile but would give
   * the fragment the wrong store.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LeitnerManager> leitnerManagerProvider;

  public VocabHomeFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeitnerManager> leitnerManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.leitnerManagerProvider = leitnerManagerProvider;
  }

  /**
   * Static entry point that only wraps the constructor, and its parameter order must stay the same
   * as the constructor's.
   */
  public static MembersInjector<VocabHomeFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeitnerManager> leitnerManagerProvider) {
    return new VocabHomeFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, leitnerManagerProvider);
  }

  @Override
  public void injectMembers(VocabHomeFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLeitnerManager(instance, leitnerManagerProvider.get());
  }

  /**
   * Static so that other injectors can set this one field directly; it assigns the fragment's
   * non-private field as given, with no null check.
   */
  public static void injectViewModelFactory(VocabHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLeitnerManager(VocabHomeFragment instance, LeitnerManager leitnerManager) {
    instance.leitnerManager = leitnerManager;
  }
}
