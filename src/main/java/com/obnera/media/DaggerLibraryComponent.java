/*
 * Supplies MediaService's injected fields from a CoreComponent. factory().create(core) checks the
 * core and wraps it, and inject passes the core's course repository on to
 * MediaService_MembersInjector.
 */
package com.obnera.media;

import com.obnera.dagger.CoreComponent;

/**
 * LibraryComponent over the app's CoreComponent, written by hand in the form Dagger generates.
 */
final class DaggerLibraryComponent implements LibraryComponent {
  private final CoreComponent core;

  private DaggerLibraryComponent(CoreComponent core) {
    this.core = core;
  }

  public static LibraryComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(MediaService service) {
    // core.courseRepository fills the Provider parameter, so each inject asks it for a repository
    // once.
    MediaService_MembersInjector.create(core.courseRepository).injectMembers(service);
  }

  private static final class Factory implements LibraryComponent.Factory {
    @Override
    public LibraryComponent create(CoreComponent core) {
      // Fails when the component is created, not later at the first inject.
      if (core == null) {
        throw new NullPointerException("core");
      }
      return new DaggerLibraryComponent(core);
    }
  }
}
