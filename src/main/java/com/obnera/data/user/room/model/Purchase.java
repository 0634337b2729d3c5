/*
 * Stores one market purchase as a Room entity and takes part in server pulls through
 * SyncPullableEntity, whose timestamp and deletion accessors it overrides. Every column name
 * carries a prefix, and that is what lets a purchase and its product be flattened side by side
 * into one query row. Only the id is required. The other fields are boxed and may stay null,
 * except the three sync fields, which start at 0, 0 and false.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPullableEntity;

/**
 * A purchase made in a market. Its columns carry a purchase_ prefix so it can be read in one row
 * joined with its product (see PurchaseAndProduct).
 */
@Entity(tableName = "purchases")
public class Purchase implements SyncPullableEntity {
    /**
     * The purchase id is the non-null primary key, so a purchase must get its id before it is
     * inserted.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "purchase_id")
    private String id;

    @ColumnInfo(name = "purchase_amount")
    private Integer amount;

    @ColumnInfo(name = "purchase_market")
    private String market;

    @ColumnInfo(name = "purchase_token")
    private String token;

    @ColumnInfo(name = "purchase_status")
    private String status;

    @ColumnInfo(name = "purchase_product_id")
    private String productId;

    /**
     * Starts at 0 rather than null, as updatedAt does, so a newly built purchase never carries a
     * null timestamp.
     */
    @ColumnInfo(name = "purchase_created_at")
    private Integer createdAt = 0;

    @ColumnInfo(name = "purchase_updated_at")
    private Integer updatedAt = 0;

    /**
     * False by default, so a purchase counts as present until the flag is set.
     */
    @ColumnInfo(name = "purchase_is_deleted")
    private Boolean isDeleted = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public Integer getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    @Override
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
