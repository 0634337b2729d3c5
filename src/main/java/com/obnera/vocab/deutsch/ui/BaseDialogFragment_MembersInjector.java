/*
 * Sets the market and wordCardRepository fields of a BaseDialogFragment. injectMembers pulls each
 * value from its stored provider, while the static methods take values directly. market is
 * package-private, so injectMarket can assign it only because it shares the fragment's package.
 */
package com.obnera.vocab.deutsch.ui;

import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<BaseMarket> marketProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  public BaseDialogFragment_MembersInjector(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    this.marketProvider = marketProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider) {
    return new BaseDialogFragment_MembersInjector(marketProvider, wordCardRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Market is injected before the repository. Each get may return a new object, depending on the
    // provider's scope.
    injectMarket(instance, marketProvider.get());
    injectWordCardRepository(instance, wordCardRepositoryProvider.get());
  }

  public static void injectMarket(BaseDialogFragment instance, BaseMarket market) {
    instance.market = market;
  }

  public static void injectWordCardRepository(BaseDialogFragment instance,
      WordCardRepository wordCardRepository) {
    instance.wordCardRepository = wordCardRepository;
  }
}
