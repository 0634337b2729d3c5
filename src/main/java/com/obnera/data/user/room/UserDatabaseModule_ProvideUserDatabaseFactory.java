/*
 * Builds the user database binding for Dagger. get() asks the context provider for a Context on
 * each call and passes it to the module's provideUserDatabase, while create and the static method
 * let callers obtain the value without writing the factory themselves.
 */
package com.obnera.data.user.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDatabaseModule_ProvideUserDatabaseFactory implements Factory<UserDatabaseInterface> {
  private final UserDatabaseModule module;

  private final Provider<Context> contextProvider;

  public UserDatabaseModule_ProvideUserDatabaseFactory(UserDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabaseInterface get() {
    return provideUserDatabase(module, contextProvider.get());
  }

  public static UserDatabaseModule_ProvideUserDatabaseFactory create(UserDatabaseModule module,
      Provider<Context> contextProvider) {
    return new UserDatabaseModule_ProvideUserDatabaseFactory(module, contextProvider);
  }

  public static UserDatabaseInterface provideUserDatabase(UserDatabaseModule instance,
      Context context) {
    // If the module returns null, this throws with the given message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideUserDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
