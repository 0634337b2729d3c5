package com.obnera.market;

import com.obnera.data.user.room.model.ProductSection;

/**
 * The app store the app was installed from, which keeps the user's purchases.
 */
public class BaseMarket {
    /**
     * Whether the user has bought the app's full version. Buying goes through a market's billing,
     * which is not part of this build, so nothing is bought.
     */
    public boolean hasPurchased() {
        return false;
    }

    public boolean hasPurchased(ProductSection section) {
        return hasPurchased();
    }
}
