/*
 * Writes UserDailyStats rows into user_daily_stats through one INSERT OR REPLACE statement, each
 * call in its own transaction.
 */
package com.obnera.data.user.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.UserDailyStats;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the form Room 2.3 generates for UserDailyStatsDao (no annotation processor runs in
 * this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDailyStatsDao_Impl implements UserDailyStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDailyStats> __insertionAdapterOfUserDailyStats;

  public UserDailyStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDailyStats = new EntityInsertionAdapter<UserDailyStats>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDailyStats value) {
        // lang is part of the NOT NULL primary key with no default, so a null lang makes SQLite
        // reject the row and insert throws.
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        // The other fields bind without null branches; a second row for the same lang and date
        // replaces the first, so amount and average are overwritten, not added.
        stmt.bindLong(2, value.getAmount());
        stmt.bindLong(3, value.getDate());
        // average goes into a REAL column as a double, so a fractional value keeps its fraction.
        stmt.bindDouble(4, value.getAverage());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_daily_stats` (`lang`,`amount`,`date`,`average`) VALUES (?,?,?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserDailyStats dailyStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDailyStats.insert(dailyStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
