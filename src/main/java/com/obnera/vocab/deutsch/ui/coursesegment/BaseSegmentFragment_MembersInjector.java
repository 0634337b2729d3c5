/*
 * Fills a BaseSegmentFragment's injected fields under Dagger's MembersInjector contract. The seven
 * providers are only stored at construction, and no value is fetched until injectMembers runs. It
 * asks each provider once and writes the result straight into the fragment's fields. The base
 * fields go through BaseFragment_MembersInjector's public static setters. This class offers its
 * own two setters the same way, so injectors of subclasses can reuse them.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then the segment screens' view model factory and market.
 */
public final class BaseSegmentFragment_MembersInjector implements MembersInjector<BaseSegmentFragment> {
  /**
   * Two providers share the SharedPreferences type and are told apart only by their position in
   * the constructor and create arguments. Swapping those arguments would still compile but hand
   * the fragment the wrong store.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BaseMarket> marketProvider;

  public BaseSegmentFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketProvider = marketProvider;
  }

  /**
   * Takes the providers in the constructor's order and returns a new injector on every call;
   * nothing is cached.
   */
  public static MembersInjector<BaseSegmentFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider) {
    return new BaseSegmentFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, marketProvider);
  }

  @Override
  public void injectMembers(BaseSegmentFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // Each provider's get() runs again on every injection, so whether two fragments share an
    // instance depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMarket(instance, marketProvider.get());
  }

  /**
   * Public and static so the listening segment's injector can set these inherited fields without
   * repeating the assignment; for that, the field cannot be private.
   */
  public static void injectViewModelFactory(BaseSegmentFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMarket(BaseSegmentFragment instance, BaseMarket market) {
    instance.market = market;
  }
}
