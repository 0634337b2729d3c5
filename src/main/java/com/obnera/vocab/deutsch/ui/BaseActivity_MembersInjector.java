/*
 * Sets the market field of a BaseActivity from its Provider. injectMembers asks the provider for a
 * value on every call, and the static injectMarket lets other code write the field directly with a
 * given market.
 */
package com.obnera.vocab.deutsch.ui;

import com.obnera.market.BaseMarket;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the market of a BaseActivity, called from onCreate through AndroidInjection.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseMarket> marketProvider;

  public BaseActivity_MembersInjector(Provider<BaseMarket> marketProvider) {
    this.marketProvider = marketProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BaseMarket> marketProvider) {
    return new BaseActivity_MembersInjector(marketProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMarket(instance, marketProvider.get());
  }

  public static void injectMarket(BaseActivity instance, BaseMarket market) {
    instance.market = market;
  }
}
