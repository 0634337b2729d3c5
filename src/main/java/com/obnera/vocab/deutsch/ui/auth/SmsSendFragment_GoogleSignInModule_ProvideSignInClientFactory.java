/*
 * Builds the GoogleSignInClient for injection by combining a GoogleSignInModule with providers for
 * the base context and the sign-in options. get() pulls a fresh context and options on every call
 * and passes them to the static provideSignInClient, so each call returns whatever the module
 * builds from those inputs. The static method works without a factory instance. It turns a null
 * result from the module into a NullPointerException with the given message, so null never reaches
 * an injected field.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory implements Factory<GoogleSignInClient> {
  private final SmsSendFragment.GoogleSignInModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptions> optionsProvider;

  public SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory(
      SmsSendFragment.GoogleSignInModule module, Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> optionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  public static SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory create(
      SmsSendFragment.GoogleSignInModule module, Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> optionsProvider) {
    return new SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory(module, contextProvider, optionsProvider);
  }

  public static GoogleSignInClient provideSignInClient(SmsSendFragment.GoogleSignInModule module,
      Context context, GoogleSignInOptions options) {
    return Preconditions.checkNotNull(module.provideSignInClient(context, options), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleSignInClient get() {
    return provideSignInClient(module, contextProvider.get(), optionsProvider.get());
  }
}
