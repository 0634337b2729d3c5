/*
 * Declares the purchase queries on top of the shared pull operations; every read skips rows
 * flagged purchase_is_deleted.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.Purchase;
import com.obnera.data.user.room.model.PurchaseAndProduct;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * The user's purchases, alone or joined with their products.
 */
@Dao
public interface PurchaseDao extends BasePullDao<Purchase> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Purchase purchase);

    @Query("SELECT * FROM purchases WHERE purchase_is_deleted=0")
    Flowable<List<Purchase>> getAll();

    /**
     * The inner join drops purchases whose product is not stored, and deleted products are not
     * filtered out.
     */
    @Query("SELECT purchases.*, products.* FROM purchases INNER JOIN products ON purchases.purchase_product_id = products.product_id WHERE purchases.purchase_is_deleted=0")
    Flowable<List<PurchaseAndProduct>> findAllPurchaseAndProducts();

    /**
     * Room expands tokens into one placeholder per element; the result lists which of those tokens
     * are stored and not deleted.
     */
    @Query("SELECT purchase_token FROM purchases WHERE purchase_is_deleted=0 AND purchase_token in (:tokens)")
    Single<List<String>> findPurchasedTokens(List<String> tokens);

    /**
     * Without ORDER BY, which of several matching rows is returned is unspecified; the Maybe
     * completes empty when none match.
     */
    @Query("SELECT * FROM purchases WHERE purchase_is_deleted=0 AND purchase_product_id=:id LIMIT 1")
    Maybe<Purchase> findByProductId(String id);
}
