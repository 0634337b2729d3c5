/*
 * Sets the five injected BaseFragment fields from their providers. injectMembers calls get on each
 * provider in a fixed order and writes each result through a static inject method, and those
 * methods can also be called directly for the same fields. This class keeps no values, only the
 * providers.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields every BaseFragment injects; the screens' own injectors call the static
 * inject methods for these fields.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Provides the preferences named user_preferences, kept apart from the plain preferences
   * provider of the same type.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  /**
   * The two SharedPreferences providers share a type, so only their order in the arguments decides
   * which field each one fills.
   */
  public BaseFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider) {
    return new BaseFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each field gets a new get from its provider every time injectMembers runs.
    injectPreferences(instance, preferencesProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectLang(instance, langProvider.get());
  }

  public static void injectPreferences(BaseFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserPreferences(BaseFragment instance,
      SharedPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectAppId(BaseFragment instance, AppId appId) {
    instance.appId = appId;
  }

  public static void injectDatabase(BaseFragment instance, UserDatabaseInterface database) {
    instance.database = database;
  }

  public static void injectLang(BaseFragment instance, AppLang lang) {
    instance.lang = lang;
  }
}
