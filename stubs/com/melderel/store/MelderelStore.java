package com.melderel.store;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for the in-app billing of the Melderel app store, the market of this build's
 * "melderel" flavour (its developer service is com.melderel.api.IMelderelDeveloperApi), which
 * cannot be had here. No payment can be made through it: every purchase request is answered as
 * not paid. It owns a purchase only when a test puts one there with its own call to
 * {@link #setPurchasedForTest(String)}; nothing in the app calls that.
 */
public final class MelderelStore {
    /** The store took the payment and owns the purchase. */
    public static final int RESULT_OK = 0;
    /** The payment was not made; nothing was bought. */
    public static final int RESULT_NOT_PAID = 1;

    private static final Set<String> ownedSkus = new CopyOnWriteArraySet<>();

    private MelderelStore() {
    }

    /**
     * The product ids (SKUs) the user owns in the store.
     */
    public static List<String> getPurchasedSkus() {
        return new ArrayList<>(ownedSkus);
    }

    /**
     * Asks the store to sell the product. Without the store no payment is possible, so the answer
     * is RESULT_NOT_PAID and nothing is owned afterwards.
     */
    public static void purchase(String sku, PurchaseCallback callback) {
        callback.onResult(sku, ownedSkus.contains(sku) ? RESULT_OK : RESULT_NOT_PAID);
    }

    /**
     * Test hook: the store owns the product from now on, as if it had been paid.
     */
    public static void setPurchasedForTest(String sku) {
        ownedSkus.add(sku);
    }

    /**
     * Test hook: the store owns nothing again.
     */
    public static void clearPurchasesForTest() {
        ownedSkus.clear();
    }

    public interface PurchaseCallback {
        void onResult(String sku, int result);
    }
}
