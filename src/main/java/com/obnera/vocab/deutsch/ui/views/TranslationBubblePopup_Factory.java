/*
 * Builds TranslationBubblePopup objects from a Context, a LeitnerCrud and a
 * SentenceWordTranslationFinder. The constructor and create only hold the three providers. Each
 * get call fetches one value from each provider and passes them to newInstance, which runs the
 * popup constructor. As a result, every get returns a new popup, while its three dependencies are
 * shared only if their providers share them.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;

import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationBubblePopup_Factory implements Factory<TranslationBubblePopup> {
  private final Provider<Context> contextProvider;

  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<SentenceWordTranslationFinder> wordTranslationFinderProvider;

  public TranslationBubblePopup_Factory(Provider<Context> contextProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> wordTranslationFinderProvider) {
    this.contextProvider = contextProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.wordTranslationFinderProvider = wordTranslationFinderProvider;
  }

  @Override
  public TranslationBubblePopup get() {
    // The arguments are passed in the same order as the TranslationBubblePopup constructor
    // expects: context, Leitner store, then word translation finder.
    return newInstance(contextProvider.get(), leitnerCrudProvider.get(), wordTranslationFinderProvider.get());
  }

  public static TranslationBubblePopup_Factory create(Provider<Context> contextProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> wordTranslationFinderProvider) {
    return new TranslationBubblePopup_Factory(contextProvider, leitnerCrudProvider, wordTranslationFinderProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a popup directly, without
   * wrapping them in providers.
   */
  public static TranslationBubblePopup newInstance(Context context, LeitnerCrud leitnerCrud,
      SentenceWordTranslationFinder wordTranslationFinder) {
    return new TranslationBubblePopup(context, leitnerCrud, wordTranslationFinder);
  }
}
