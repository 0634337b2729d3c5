/*
 * Writes UserContinuation rows into user_continuation through one INSERT OR REPLACE statement,
 * each call in its own transaction.
 */
package com.obnera.data.user.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.UserContinuation;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the form Room 2.3 generates for UserContinuationDao (no annotation processor runs in
 * this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserContinuationDao_Impl implements UserContinuationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserContinuation> __insertionAdapterOfUserContinuation;

  public UserContinuationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserContinuation = new EntityInsertionAdapter<UserContinuation>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserContinuation value) {
        // lang is part of the NOT NULL primary key and has no default, so a null lang binds NULL,
        // SQLite rejects the row and insert throws with nothing written.
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        // The dates bind without a null branch. A row with the same lang and start_date is
        // replaced, so a later end_date for the same run overwrites the earlier one: (en, 100,
        // 105) followed by (en, 100, 107) leaves only the second.
        stmt.bindLong(2, value.getStart_date());
        stmt.bindLong(3, value.getEnd_date());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_continuation` (`lang`,`start_date`,`end_date`) VALUES (?,?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserContinuation continuation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserContinuation.insert(continuation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
