/*
 * Sets the injected fields of an AudioFilesManagerFragment from Dagger providers. Five of them are
 * fields that BaseFragment declares, written through BaseFragment_MembersInjector's static
 * methods, and one is the fragment's own course repository. Each provider is asked for its value
 * only when injectMembers runs, and each inject method assigns the field directly.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.CourseRepository;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then the course repository.
 */
public final class AudioFilesManagerFragment_MembersInjector implements MembersInjector<AudioFilesManagerFragment> {
  /**
   * The two SharedPreferences providers are not interchangeable: this one fills preferences and
   * the next fills userPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public AudioFilesManagerFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<AudioFilesManagerFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new AudioFilesManagerFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, courseRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioFilesManagerFragment instance) {
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // courseRepository must be set before onActivityCreated, because the background read in
    // showFiles calls it.
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  /**
   * Static, so this field can be set on its own without building an injector.
   */
  public static void injectCourseRepository(AudioFilesManagerFragment instance, CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }
}
