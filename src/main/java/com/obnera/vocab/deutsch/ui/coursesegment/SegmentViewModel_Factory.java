/*
 * Builds SegmentViewModel instances for Dagger from three providers, asking each for a value only
 * when get runs.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.app.Application;
import android.content.SharedPreferences;

import com.obnera.data.vocab.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentViewModel_Factory implements Factory<SegmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SegmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SegmentViewModel get() {
    // Every call builds a new view model and asks each provider again; no instance is kept here.
    return newInstance(applicationProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SegmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SegmentViewModel_Factory(applicationProvider, courseRepositoryProvider, preferencesProvider);
  }

  /**
   * Static so code that already holds the three values can build the view model without wrapping
   * them in providers. The arguments must come in this order.
   */
  public static SegmentViewModel newInstance(Application application,
      CourseRepository courseRepository, SharedPreferences preferences) {
    return new SegmentViewModel(application, courseRepository, preferences);
  }
}
