/*
 * Room entity for the payments table, keyed by a string id and carrying the pull-sync fields of
 * SyncPullableEntity.Impl. It holds a payment's amount, status and gateway link, plus the ids that
 * tie it to a product and, once set, a purchase. It has no logic of its own: every field has a
 * plain getter and setter.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPullableEntity;

/**
 * A payment made through a gateway for a product; it may lead to a purchase.
 */
@Entity(tableName = "payments")
public class Payment extends SyncPullableEntity.Impl {
    /**
     * A non-null id is required before insert, but the default constructor leaves it null until
     * setId is called.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private Integer amount;

    /**
     * A free string: nothing here restricts which status values are stored.
     */
    private String status;

    @ColumnInfo(name = "ref_id")
    private String refId;

    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "purchase_id")
    private String purchaseId;

    @ColumnInfo(name = "gateway_url")
    private String gatewayUrl;

    /**
     * Boxed Integer, so a payment with no finish time keeps null instead of 0.
     */
    @ColumnInfo(name = "finished_at")
    private Integer finishedAt;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public Integer getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Integer finishedAt) {
        this.finishedAt = finishedAt;
    }
}
