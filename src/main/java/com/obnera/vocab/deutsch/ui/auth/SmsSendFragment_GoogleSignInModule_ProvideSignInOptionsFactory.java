/*
 * Supplies GoogleSignInOptions for injection by delegating to
 * GoogleSignInModule.provideSignInOptions. get() forwards to the static provideSignInOptions,
 * which asks the module on every call. If the module returns null, it throws a
 * NullPointerException with the given message.
 */
package com.obnera.vocab.deutsch.ui.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final SmsSendFragment.GoogleSignInModule module;

  public SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory(
      SmsSendFragment.GoogleSignInModule module) {
    this.module = module;
  }

  public static SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory create(
      SmsSendFragment.GoogleSignInModule module) {
    return new SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory(module);
  }

  @Override
  public GoogleSignInOptions get() {
    return provideSignInOptions(module);
  }

  public static GoogleSignInOptions provideSignInOptions(SmsSendFragment.GoogleSignInModule module) {
    return Preconditions.checkNotNull(module.provideSignInOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
