/*
 * Builds Purchase models from PurchaseFragment data, either singly or for every purchase in a sync
 * query result, keeping input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.PurchaseFragment;
import com.obnera.data.user.room.model.Purchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseTransform {
    public static Purchase createFromApollo(PurchaseFragment item) {
        Purchase purchase = new Purchase();

        purchase.setId(item.id());
        purchase.setAmount(item.amount());
        purchase.setMarket(item.market());
        // Only the product's id is kept, and the product must be present or this line throws
        // NullPointerException.
        purchase.setProductId(item.product().id());
        purchase.setStatus(item.status());
        purchase.setToken(item.token());
        purchase.setUpdatedAt(item.updated_at());
        purchase.setCreatedAt(item.created_at());
        purchase.setIsDeleted(item.is_deleted());

        return purchase;
    }

    /**
     * Each element's PurchaseFragment goes through createFromApollo, giving one model per element.
     */
    public static List<Purchase> createListFromSyncQuery(List<SyncQuery.Purchase> purchaseList){
        List<Purchase> results = new ArrayList<>();
        for (SyncQuery.Purchase item : purchaseList) {
            results.add(createFromApollo(item.fragments().purchaseFragment()));
        }

        return results;
    }
}
