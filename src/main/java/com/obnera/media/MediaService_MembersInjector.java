/*
 * Writes MediaService's injected field. injectMembers fetches a repository from the provider and
 * assigns it through the static injectCourseRepository, which can also be called directly with a
 * ready instance.
 */
package com.obnera.media;

import com.obnera.data.vocab.CourseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaService_MembersInjector implements MembersInjector<MediaService> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public MediaService_MembersInjector(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<MediaService> create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new MediaService_MembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaService instance) {
    // The provider is asked on every injection, so whether the instances are shared depends on the
    // provider.
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  public static void injectCourseRepository(MediaService instance,
      CourseRepository courseRepository) {
    // A direct field write, which requires courseRepository to stay public and non-final.
    instance.courseRepository = courseRepository;
  }
}
