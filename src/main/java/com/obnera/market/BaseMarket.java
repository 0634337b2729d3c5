package com.obnera.market;

/**
 * The app store the app was installed from, which keeps the user's purchases.
 */
public class BaseMarket {
}
