/*
 * Declares the language query for products on top of the shared pull operations.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Query;

import com.obnera.data.user.room.model.Product;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The products on sale, as the sync stores them.
 */
@Dao
public interface ProductDao extends BasePullDao<Product> {
    /**
     * A null lang matches no row, and NULL prices sort first.
     */
    @Query("SELECT * FROM products WHERE product_is_deleted=0 AND product_lang=:lang ORDER BY product_price")
    Flowable<List<Product>> findByLang(String lang);
}
