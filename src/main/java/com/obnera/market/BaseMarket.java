/*
 * Answers purchase questions by asking MelderelStore. Ownership is read from the store's list of
 * purchased SKUs, and purchase forwards to the store and turns its result code into a paid or
 * not-paid flag.
 */
package com.obnera.market;

import com.melderel.store.MelderelStore;
import com.obnera.data.user.room.model.ProductSection;

import java.util.Arrays;

/**
 * The app store the app was installed from, which keeps the user's purchases. This build's market
 * is Melderel (flavour melderel), asked through its billing stand-in MelderelStore, which sells
 * nothing.
 */
public class BaseMarket {
    /**
     * Whether the user has bought the app's full version (its vocabulary section).
     */
    public boolean hasPurchased() {
        return hasPurchased(ProductSection.vocab);
    }

    /**
     * Whether the store holds a purchase of a product that unlocks the section. A product's id
     * names the sections it unlocks, as in "vocab-gr", "listening-gr" or "vocab-listening-gr".
     */
    public boolean hasPurchased(ProductSection section) {
        for (String sku : MelderelStore.getPurchasedSkus()) {
            // Matches whole dash-separated parts, not substrings. For section vocab,
            // "vocab-listening-gr" splits into vocab, listening and gr and matches, while
            // "vocabulary-gr" would not. The comparison uses the enum's name(), so SKU parts must
            // match its case exactly.
            if (Arrays.asList(sku.split("-")).contains(section.name())) {
                return true;
            }
        }
        // Also the answer when the store lists no purchases at all.
        return false;
    }

    /**
     * Buys the product in the store; the listener hears whether it was paid.
     */
    public void purchase(String productId, PurchaseListener listener) {
        // Any result code other than RESULT_OK reaches the listener as false; the sku passed back
        // is dropped.
        MelderelStore.purchase(productId, (sku, result) ->
                listener.onPurchaseFinished(result == MelderelStore.RESULT_OK));
    }

    public interface PurchaseListener {
        void onPurchaseFinished(boolean paid);
    }
}
