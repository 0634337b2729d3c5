/*
 * Builds LevelViewModel instances from three providers: one for the application, one for the
 * course repository and one for the shared preferences. get resolves each provider at call time
 * and hands the values to newInstance, so every call yields a new view model built from whatever
 * the providers return then. create is a static shortcut for the constructor, and newInstance
 * builds the view model from ready values without any provider.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.app.Application;
import android.content.SharedPreferences;

import com.obnera.data.vocab.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelViewModel_Factory implements Factory<LevelViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LevelViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LevelViewModel get() {
    return newInstance(applicationProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LevelViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LevelViewModel_Factory(applicationProvider, courseRepositoryProvider, preferencesProvider);
  }

  public static LevelViewModel newInstance(Application application,
      CourseRepository courseRepository, SharedPreferences preferences) {
    return new LevelViewModel(application, courseRepository, preferences);
  }
}
