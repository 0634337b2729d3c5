package com.obnera.data.user.room;

import androidx.room.Dao;

import com.obnera.data.user.room.model.Payment;

/**
 * The user's payments, as the sync stores them.
 */
@Dao
public interface PaymentDao extends BasePullDao<Payment> {
}
