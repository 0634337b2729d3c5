/*
 * Builds Payment models from PaymentFragment data, either one at a time or for every payment in a
 * sync query result, keeping input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.PaymentFragment;
import com.obnera.data.user.room.model.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentTransform {
    public static Payment createFromApollo(PaymentFragment item) {
        Payment payment = new Payment();

        payment.setId(item.id());
        payment.setAmount(item.amount());
        payment.setStatus(item.status());
        payment.setRefId(item.ref_id());
        // Requires a product on the fragment: a null product throws NullPointerException here,
        // while the purchase checked below is optional.
        payment.setProductId(item.product().id());
        // A payment without a purchase leaves the purchase id at the model's default value.
        if (item.purchase() != null) {
            payment.setPurchaseId(item.purchase().fragments().purchaseFragment().id());
        }
        payment.setGatewayUrl(item.gateway_url());
        payment.setFinishedAt(item.finished_at());
        payment.setUpdatedAt(item.updated_at());
        payment.setCreatedAt(item.created_at());
        payment.setIsDeleted(item.is_deleted());

        return payment;
    }

    public static List<Payment> createListFromSyncQuery(List<SyncQuery.Payment> paymentList){
        List<Payment> results = new ArrayList<>();
        for (SyncQuery.Payment item : paymentList) {
            results.add(createFromApollo(item.fragments().paymentFragment()));
        }

        return results;
    }
}
