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
    @PrimaryKey
    @NonNull
    private String id;

    private Integer amount;

    private String status;

    @ColumnInfo(name = "ref_id")
    private String refId;

    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "purchase_id")
    private String purchaseId;

    @ColumnInfo(name = "gateway_url")
    private String gatewayUrl;

    @ColumnInfo(name = "finished_at")
    private Integer finishedAt;

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public void setFinishedAt(Integer finishedAt) {
        this.finishedAt = finishedAt;
    }
}
