/*
 * Dagger factory for FavoriteSharedViewModel. get() reads the Application from its provider on
 * every call and hands it to newInstance, so each call builds a new view model. create and
 * newInstance are the static entry points the generated graph uses.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteSharedViewModel_Factory implements Factory<FavoriteSharedViewModel> {
  private final Provider<Application> applicationProvider;

  public FavoriteSharedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteSharedViewModel get() {
    // No caching here: two get() calls give two separate view models.
    return newInstance(applicationProvider.get());
  }

  public static FavoriteSharedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FavoriteSharedViewModel_Factory(applicationProvider);
  }

  public static FavoriteSharedViewModel newInstance(Application application) {
    return new FavoriteSharedViewModel(application);
  }
}
