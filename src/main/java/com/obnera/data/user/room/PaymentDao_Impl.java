/*
 * Writes Payment rows into the payments table for PaymentDao's two batch operations, insertAll and
 * updateAll. Each method runs its whole list inside one transaction and hands the items to an
 * adapter built once in the constructor, which binds each item in turn, so a failure on any item
 * rolls back every write of that call. Both adapters bind the eleven columns in the same order,
 * with nulls as SQL NULL and the deleted flag as 1 or 0. The update adapter then binds the id a
 * twelfth time as its WHERE key.
 */
package com.obnera.data.user.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.Payment;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the form Room 2.3 generates for PaymentDao (no annotation processor runs in
 * this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  // The database that owns the connection and the transactions, and that prepares the statements
  // for both adapters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  private final EntityDeletionOrUpdateAdapter<Payment> __updateAdapterOfPayment;

  public PaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Payment value) {
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpdatedAt());
        }
        // Null stays NULL rather than becoming 0, so an unknown deletion state stays distinct from
        // not deleted; true binds 1 and false binds 0.
        final Integer _tmpIsDeleted = value.getIsDeleted() == null ? null : value.getIsDeleted() ? 1 : 0;
        if (_tmpIsDeleted == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpIsDeleted);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductId());
        }
        if (value.getPurchaseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseId());
        }
        if (value.getGatewayUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGatewayUrl());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFinishedAt());
        }
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE: when a new row collides with a stored one on a unique key, SQLite
        // deletes the old row and stores this one, so inserting a payment that is already stored
        // overwrites it wholesale instead of failing.
        return "INSERT OR REPLACE INTO `payments` (`created_at`,`updated_at`,`is_deleted`,`id`,`amount`,`status`,`ref_id`,`product_id`,`purchase_id`,`gateway_url`,`finished_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Payment value) {
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpdatedAt());
        }
        final Integer _tmpIsDeleted = value.getIsDeleted() == null ? null : value.getIsDeleted() ? 1 : 0;
        if (_tmpIsDeleted == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpIsDeleted);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductId());
        }
        if (value.getPurchaseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseId());
        }
        if (value.getGatewayUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGatewayUrl());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFinishedAt());
        }
        // The twelfth placeholder feeds the WHERE clause. Because it repeats the id bound at index
        // 4, the id column is rewritten with its own value. A null id binds NULL, and `id` = NULL
        // matches no row, so that item updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT: a constraint failure throws, and because updateAll then never reaches
        // setTransactionSuccessful, the whole batch rolls back.
        return "UPDATE OR ABORT `payments` SET `created_at` = ?,`updated_at` = ?,`is_deleted` = ?,`id` = ?,`amount` = ?,`status` = ?,`ref_id` = ?,`product_id` = ?,`purchase_id` = ?,`gateway_url` = ?,`finished_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Reports that the database has no converter classes to supply here, since every Payment field
  // binds directly as text or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Payment> items) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert statement once per item, in list order. An empty list
      // writes nothing but still commits an empty transaction.
      __insertionAdapterOfPayment.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; if setTransactionSuccessful was not reached, it rolls back instead of
      // committing.
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Payment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of changed rows is dropped. Items whose id matches no stored row are
      // skipped silently rather than inserted.
      __updateAdapterOfPayment.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
