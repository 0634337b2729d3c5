/*
 * Builds Product models from ProductFragment data, either singly or for every product in a sync
 * query result, keeping input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.ProductFragment;
import com.obnera.data.user.room.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductTransform {

    /**
     * Copies every field straight across, including sections and the discount scenario, title,
     * amount and description, with no null checks or defaults, so absent fragment values stay
     * absent on the model.
     */
    public static Product createFromApollo(ProductFragment item) {
        Product product = new Product();

        product.setId(item.id());
        product.setPrice(item.price());
        product.setTitle(item.title());
        product.setOriginalTitle(item.original_title());
        product.setUpdatedAt(item.updated_at());
        product.setCreatedAt(item.created_at());
        product.setIsDeleted(item.is_deleted());
        product.setSections(item.sections());
        product.setLang(item.lang());
        product.setDiscountScenario(item.discount_scenario());
        product.setDiscountTitle(item.discount_title());
        product.setDiscountAmount(item.discount_amount());
        product.setDiscountDesc(item.discount_desc());

        return product;
    }

    /**
     * An empty list yields an empty result, and a null list throws at the loop.
     */
    public static List<Product> createListFromSyncQuery(List<SyncQuery.Product> productList){
        List<Product> results = new ArrayList<>();
        for (SyncQuery.Product item : productList) {
            results.add(createFromApollo(item.fragments().productFragment()));
        }

        return results;
    }
}
