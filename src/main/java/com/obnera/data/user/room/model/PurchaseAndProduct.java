/*
 * Room fills both embedded entities from one joined row, matching each field to its column by
 * name.
 */
package com.obnera.data.user.room.model;

import androidx.room.Embedded;

/**
 * One row of the purchases-products join; the prefixed column names keep the halves apart.
 */
public class PurchaseAndProduct {
    @Embedded
    public Purchase purchase;

    @Embedded
    public Product product;
}
