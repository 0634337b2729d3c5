/*
 * Configures the inherited billing manager with one store's billing-service bind action and
 * package name.
 */
package com.obnera.market;

import android.content.Context;
import android.content.SharedPreferences;

public class BazaarBillingManager extends BaseBillingManager {

    /**
     * Package-private, so only classes in this package can create it.
     */
    BazaarBillingManager(SharedPreferences prefs, Context context) {
        super(prefs, context, "ir.cafebazaar.pardakht.InAppBillingService.BIND", "com.farsitel.bazaar");
    }

}
