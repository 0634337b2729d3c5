/*
 * Implements UserGeneralStatsDao on top of a RoomDatabase. insert binds the entity's six fields
 * into a prepared INSERT OR REPLACE and runs it inside a transaction, so a row with the same lang
 * is overwritten. findByLang binds the language into a pooled query and wraps the read in a
 * Flowable that Room runs again whenever user_general_stats changes, mapping the first matching
 * row to a UserGeneralStats. Badges are stored as one string and converted by ListTypeConverter in
 * each direction.
 */
package com.obnera.data.user.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.UserGeneralStats;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserGeneralStatsDao_Impl implements UserGeneralStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserGeneralStats> __insertionAdapterOfUserGeneralStats;

  public UserGeneralStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserGeneralStats = new EntityInsertionAdapter<UserGeneralStats>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserGeneralStats value) {
        // Bind positions 1 to 6 follow the column order in createQuery, and a null lang is bound
        // as SQL NULL.
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        stmt.bindLong(2, value.getCurrent_continuation());
        stmt.bindLong(3, value.getHighest_continuation());
        stmt.bindLong(4, value.getTotal_usage());
        stmt.bindLong(5, value.getUpdated_at());
        // The badges list is stored as a single string, and a null result from the converter is
        // stored as NULL.
        final String _tmp = ListTypeConverter.someObjectListToString(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_general_stats` (`lang`,`current_continuation`,`highest_continuation`,`total_usage`,`updated_at`,`badges`) VALUES (?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final UserGeneralStats generalStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserGeneralStats.insert(generalStats);
      // The transaction is marked successful only when insert returns normally; if it throws,
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<UserGeneralStats> findByLang(final String lang) {
    final String _sql = "SELECT * FROM user_general_stats WHERE lang=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null lang the WHERE clause compares against NULL, which matches no row, so the query
    // finds nothing.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // false means the read is not wrapped in a transaction, and the table list tells Room which
    // table's changes should run the callable again.
    return RxRoom.createFlowable(__db, false, new String[]{"user_general_stats"}, new Callable<UserGeneralStats>() {
      @Override
      public UserGeneralStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCurrentContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "current_continuation");
          final int _cursorIndexOfHighestContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_continuation");
          final int _cursorIndexOfTotalUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_usage");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final UserGeneralStats _result;
          // Only the first row is read, and since lang is the primary key at most one row can
          // match. With no row the callable returns null, and this Flowable emits nothing in that
          // case.
          if(_cursor.moveToFirst()) {
            _result = new UserGeneralStats();
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final int _tmpCurrent_continuation;
            _tmpCurrent_continuation = _cursor.getInt(_cursorIndexOfCurrentContinuation);
            _result.setCurrent_continuation(_tmpCurrent_continuation);
            final int _tmpHighest_continuation;
            _tmpHighest_continuation = _cursor.getInt(_cursorIndexOfHighestContinuation);
            _result.setHighest_continuation(_tmpHighest_continuation);
            final long _tmpTotal_usage;
            _tmpTotal_usage = _cursor.getLong(_cursorIndexOfTotalUsage);
            _result.setTotal_usage(_tmpTotal_usage);
            final int _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getInt(_cursorIndexOfUpdatedAt);
            _result.setUpdated_at(_tmpUpdated_at);
            final String _tmpBadges;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmpBadges = null;
            } else {
              _tmpBadges = _cursor.getString(_cursorIndexOfBadges);
            }
            // A NULL badges column reaches the converter as null.
            _result.setBadges(ListTypeConverter.stringToListOfString(_tmpBadges));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays acquired so that later
          // runs can reuse its bound argument.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to Room's pool only when this callable is
        // garbage-collected, that is, once the Flowable is no longer referenced.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The database does not need to supply any converter instance for this DAO, because
    // ListTypeConverter is called through static methods.
    return Collections.emptyList();
  }
}
