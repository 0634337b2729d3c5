/*
 * Reads and writes the user_stats table: a language and date with a duration and sync flags.
 * Updates find rows by language and date. Writes run synchronously inside a transaction. Most
 * reads return Rx streams whose statements are bound at call time but run later. __bind and the
 * cursor converter are the only places that map UserStats fields to columns, so insert, update and
 * every query share one column order. Each statement taken from RoomSQLiteQuery.acquire is
 * released once: in finally for synchronous reads, or in finalize when an Rx callable is garbage
 * collected.
 */
package com.obnera.data.user.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.UserStats;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room 2.3 generates for UserStatsDao (no annotation processor runs in
 * this build). Dates go through DateConverter as epoch millis.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserStatsDao_Impl extends UserStatsDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its INSERT OR REPLACE replaces a row that clashes on a unique
  // constraint instead of failing.
  private final EntityInsertionAdapter<UserStats> __insertionAdapterOfUserStats;

  // Matches rows by the entity's own lang and date. An update therefore rewrites the row found
  // under those values and cannot move a row to another language or date.
  private final EntityDeletionOrUpdateAdapter<UserStats> __updateAdapterOfUserStats;

  // Pooled DELETE statement that every reset call reuses.
  private final SharedSQLiteStatement __preparedStmtOfReset;

  public UserStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStats = new EntityInsertionAdapter<UserStats>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserStats value) {
        __bind(stmt, value);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_stats` (`lang`,`duration`,`date`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfUserStats = new EntityDeletionOrUpdateAdapter<UserStats>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserStats value) {
        // Positions 1 to 7 fill the SET list. Positions 8 and 9 bind the same lang and date millis
        // into the WHERE clause, so lang and date are written back unchanged.
        __bind(stmt, value);
        if (value.getLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLang());
        }
        final Long _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw. Because updateAll never reaches
        // setTransactionSuccessful in that case, the whole batch is rolled back.
        return "UPDATE OR ABORT `user_stats` SET `lang` = ?,`duration` = ?,`date` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `lang` = ? AND `date` = ?";
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_stats";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserStats stats) {
    // Fails fast when called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStats.insert(stats);
      // Without this mark endTransaction rolls back, which is what happens when the insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserStats> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure part way through leaves none of them
      // written.
      __insertionAdapterOfUserStats.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<UserStats> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the update once per item. An item that matches no row changes nothing and
      // raises no error.
      __updateAdapterOfUserStats.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row, including rows still flagged dirty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is acquired before the transaction and released here in finally, so it
      // returns to the pool even when the delete fails.
      __preparedStmtOfReset.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UserStats>> getAll() {
    // Soft-deleted rows are hidden. The Flowable re-runs the query whenever user_stats changes.
    final String _sql = "SELECT * FROM user_stats WHERE is_deleted=0 ORDER BY date ASC";
    return __createListFlowable(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Single<List<UserStats>> getDirtyRecords() {
    // There is no is_deleted filter, so rows deleted locally but still dirty are returned too, as
    // are rows whose created_at is 0.
    final String _sql = "SELECT * FROM user_stats WHERE is_dirty=1 OR created_at=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription. __queryList never returns null, so an empty table
    // gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<UserStats>>() {
      @Override
      public List<UserStats> call() throws Exception {
        return __queryList(_statement);
      }

      // The pooled statement is freed only when the callable is garbage collected, because the
      // Single may be subscribed to more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<UserStats> getByLangDate(final String lang, final Date date) {
    final RoomSQLiteQuery _statement = __acquireByLangDate(lang, date);
    // When no row matches, __queryFirst returns null and the Flowable emits nothing for that
    // change instead of failing.
    return RxRoom.createFlowable(__db, false, new String[]{"user_stats"}, new Callable<UserStats>() {
      @Override
      public UserStats call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserStats> getByLangDateMaybe(final String lang, final Date date) {
    final RoomSQLiteQuery _statement = __acquireByLangDate(lang, date);
    // Unlike the Flowable variant, this queries once on subscription and completes empty when no
    // row matches. It runs on whatever scheduler the caller subscribes on.
    return Maybe.fromCallable(new Callable<UserStats>() {
      @Override
      public UserStats call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserStats getDateByLang(final String lang, final Date date) {
    // Runs and blocks on the calling thread. Returns null when no live row has exactly this lang
    // and date.
    final RoomSQLiteQuery _statement = __acquireByLangDate(lang, date);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryFirst(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<UserStats>> getLast30DaysStats(final String lang, final long startDate, final long endDate) {
    // Both range methods run the same query. startDate and endDate are compared directly with the
    // stored date millis.
    return __createListFlowable(__acquireBetween(lang, startDate, endDate));
  }

  @Override
  public Flowable<List<UserStats>> getDailyStatesForChain(final String lang, final long startDate, final long endDate) {
    return __createListFlowable(__acquireBetween(lang, startDate, endDate));
  }

  @Override
  public Maybe<String> getAvg30DaysDuration(final String lang, final long startDay, final long endDay) {
    // This is integer division: durations 60, 30 and 5 give SUM 95 and 95/30 = 3, read back as the
    // string "3". The divisor is always 30, whatever the range length or row count.
    final String _sql = "SELECT SUM(duration)/30 as average FROM user_stats WHERE is_deleted=0 AND lang=? AND date BETWEEN ? AND ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = __acquireWithLangRange(_sql, lang, startDay, endDay);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // SUM over no rows is NULL, so the Maybe then completes empty.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private RoomSQLiteQuery __acquireByLangDate(final String lang, final Date date) {
    // This tests equality on epoch millis, so a Date one millisecond off the stored one matches
    // nothing.
    final String _sql = "SELECT * FROM user_stats WHERE is_deleted=0 AND lang=? AND date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lang binds NULL, and lang=NULL is never true in SQL, so the query then returns no
    // row. The same holds for a null date.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    final Long _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return _statement;
  }

  private RoomSQLiteQuery __acquireBetween(final String lang, final long startDate, final long endDate) {
    // BETWEEN includes both ends, so rows dated exactly startDate or endDate are returned.
    final String _sql = "SELECT * FROM user_stats WHERE is_deleted=0 AND lang=? AND date BETWEEN ? AND ? ORDER BY date ASC";
    return __acquireWithLangRange(_sql, lang, startDate, endDate);
  }

  // Static so the average query can reuse it. It binds lang, start and end to placeholders 1, 2
  // and 3, so any query passed in must list them in that order.
  private static RoomSQLiteQuery __acquireWithLangRange(final String _sql, final String lang, final long start, final long end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    return _statement;
  }

  private Flowable<List<UserStats>> __createListFlowable(final RoomSQLiteQuery _statement) {
    // Listing user_stats makes the Flowable re-run __queryList and emit a fresh list after every
    // write to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"user_stats"}, new Callable<List<UserStats>>() {
      @Override
      public List<UserStats> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one UserStats per row in cursor order. The list is sized from getCount so it does not
  // regrow. The cursor is closed in finally even if mapping a row throws.
  private List<UserStats> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserStats> _result = new ArrayList<UserStats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObneraDataUserRoomModelUserStats(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row, ignores further matches, and returns null for an empty result.
  private UserStats __queryFirst(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comObneraDataUserRoomModelUserStats(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Binds positions 1 to 7 in the column order shared by the INSERT list and the UPDATE SET list.
  // Boxed Booleans become 1 or 0 and null stays NULL: isDirty true binds 1, isDirty null binds
  // NULL.
  private static void __bind(SupportSQLiteStatement stmt, UserStats value) {
    if (value.getLang() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getLang());
    }
    stmt.bindLong(2, value.getDuration());
    final Long _tmp = DateConverter.fromDate(value.getDate());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    final Integer _tmp_1;
    if (value.isDirty() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.isDirty() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp_1);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getUpdatedAt());
    }
    final Integer _tmp_2;
    if (value.getIsDeleted() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.getIsDeleted() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_2);
    }
  }

  // Column indices are looked up by name on every call, so SELECT * works whatever the column
  // order. A column missing from the result makes this throw.
  private static UserStats __entityCursorConverter_comObneraDataUserRoomModelUserStats(Cursor cursor) {
    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "is_dirty");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
    final UserStats _entity = new UserStats();
    final String _tmpLang;
    if (cursor.isNull(_cursorIndexOfLang)) {
      _tmpLang = null;
    } else {
      _tmpLang = cursor.getString(_cursorIndexOfLang);
    }
    _entity.setLang(_tmpLang);
    _entity.setDuration(cursor.getInt(_cursorIndexOfDuration));
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfDate);
    }
    _entity.setDate(DateConverter.toDate(_tmp));
    final Integer _tmp_1;
    if (cursor.isNull(_cursorIndexOfIsDirty)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDirty);
    }
    // is_dirty 0 reads as false, any other integer as true, and NULL as null. is_deleted below
    // follows the same rule.
    _entity.setDirty(_tmp_1 == null ? null : _tmp_1 != 0);
    final Integer _tmpCreatedAt;
    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = cursor.getInt(_cursorIndexOfCreatedAt);
    }
    _entity.setCreatedAt(_tmpCreatedAt);
    final Integer _tmpUpdatedAt;
    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = cursor.getInt(_cursorIndexOfUpdatedAt);
    }
    _entity.setUpdatedAt(_tmpUpdatedAt);
    final Integer _tmp_2;
    if (cursor.isNull(_cursorIndexOfIsDeleted)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
    }
    _entity.setIsDeleted(_tmp_2 == null ? null : _tmp_2 != 0);
    return _entity;
  }
}
