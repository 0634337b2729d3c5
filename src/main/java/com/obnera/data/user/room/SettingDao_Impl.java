/*
 * Carries out SettingDao's Room operations on the settings table, including the key lookup that
 * getByLang and setByLang call and the dirty-row query used for pushing. Single inserts and batch
 * inserts share one INSERT OR REPLACE adapter, and batch updates use an UPDATE OR ABORT adapter
 * keyed by `key`. Every write runs in its own transaction. Nullable booleans travel as NULL, 1 or
 * 0 in both directions, and the two read paths convert columns the same way.
 */
package com.obnera.data.user.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.Setting;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room 2.3 generates for SettingDao (no annotation processor runs in
 * this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl extends SettingDao {
  // Source of transactions and pooled statements for every method here.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so a single save and a batch bind identically.
  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  private final EntityDeletionOrUpdateAdapter<Setting> __updateAdapterOfSetting;

  public SettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Setting value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // Null, true and false become NULL, 1 and 0. A NULL is_dirty is not 1, so getDirtyRecords'
        // is_dirty=1 test does not match it.
        final Integer _tmp;
        if (value.isDirty() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDirty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt());
        }
        final Integer _tmp_1;
        if (value.getIsDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // On a unique-key conflict SQLite deletes the stored row and writes this one, so the
        // Setting that setByLang reuses overwrites every column, not only value and is_dirty.
        return "INSERT OR REPLACE INTO `settings` (`key`,`value`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Setting value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        final Integer _tmp;
        if (value.isDirty() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDirty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt());
        }
        final Integer _tmp_1;
        if (value.getIsDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The seventh placeholder is the WHERE key. It repeats the key from index 1, so the key
        // column is rewritten with its own value, and a null key matches no row.
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint failure, which makes updateAll roll back its whole
        // batch.
        return "UPDATE OR ABORT `settings` SET `key` = ?,`value` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `key` = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Called by setByLang after its lookup; the lookup and this write run in separate transactions.
  @Override
  protected void insert(final Setting setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Setting> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the shared statement once per item, in order. Any failure leaves
      // setTransactionSuccessful unreached, so the whole list rolls back.
      __insertionAdapterOfSetting.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Setting> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items whose key is not stored update nothing and are not inserted.
      __updateAdapterOfSetting.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Setting findByKey(final String key) {
    final String _sql = "SELECT * FROM settings WHERE `key`=? AND is_deleted=0";
    // One argument slot. This pooled query is released in the finally below, since it serves a
    // single blocking call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which no `key`=? comparison matches, so the result is null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Blocks the calling thread; Room rejects it on the main thread unless the database allows
    // main-thread queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no live row this returns null, which getByLang turns into its default and setByLang
      // into a new Setting. With several matches only the first row is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final Setting _entity = new Setting();
      final String _tmpKey;
      if (_cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
      final String _tmpValue;
      if (_cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsDirty)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
      }
      // Keeps three states: a NULL column gives null, 0 gives false and anything else gives true.
      _entity.setDirty(_tmp == null ? null : _tmp != 0);
      final Integer _tmpCreatedAt;
      if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
      final Integer _tmpUpdatedAt;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
      final Integer _tmp_1;
      if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _entity.setIsDeleted(_tmp_1 == null ? null : _tmp_1 != 0);
      return _entity;
    } finally {
      // Both run even when reading throws; the statement goes back to the pool at once because
      // nothing reuses it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Setting>> getDirtyRecords() {
    final String _sql = "SELECT * FROM settings WHERE is_dirty=1 OR created_at=0";
    // There are no arguments to bind, so the query needs zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the callable once per subscription, not on later table changes, so each subscriber gets
    // the rows as they are at that moment.
    return RxRoom.createSingle(new Callable<List<Setting>>() {
      @Override
      public List<Setting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Setting _item = new Setting();
            _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
            _item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
            // Same three-state conversion as findByKey, so both paths build identical Setting
            // objects from a row.
            _item.setDirty(_cursor.isNull(_cursorIndexOfIsDirty) ? null : _cursor.getInt(_cursorIndexOfIsDirty) != 0);
            _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getInt(_cursorIndexOfCreatedAt));
            _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getInt(_cursorIndexOfUpdatedAt));
            _item.setIsDeleted(_cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since a Single may be subscribed more than once
        // and rerun the same query.
        _statement.release();
      }
    });
  }
}
