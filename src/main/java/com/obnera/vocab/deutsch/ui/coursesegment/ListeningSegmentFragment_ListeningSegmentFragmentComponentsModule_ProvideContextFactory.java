/*
 * Supplies the fragment's Context by calling the components module's provideContext with the
 * fragment taken from the provider. Both get() and the static provideContext go through that
 * module method and turn a null result into a NullPointerException, so asking for the named
 * context before the fragment has a host fails instead of returning null. create builds one
 * factory per module and provider pair, and the fields keep them for later get() calls.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory implements Factory<Context> {
  private final ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule module;

  private final Provider<ListeningSegmentFragment> fragmentProvider;

  public ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory(
      ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule module,
      Provider<ListeningSegmentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory create(
      ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule module,
      Provider<ListeningSegmentFragment> fragmentProvider) {
    return new ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(
      ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule instance,
      ListeningSegmentFragment fragment) {
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Each call asks the provider for the fragment again and reads its current context.
    return provideContext(module, fragmentProvider.get());
  }
}
