/*
 * Maps TranslationLearningState objects to and from translation_learning_states and runs each
 * write in its own transaction. Inserts and updates share __bind, which fills placeholders 1 to 6
 * in one column order, and the update adds a seventh for the key. Reads hand a RoomSQLiteQuery to
 * __createListSingle, which runs it on subscription and converts every row through the cursor
 * converter. Deletion only flags rows, and the id lookup filters flagged rows out.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.TranslationLearningState;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room 2.3 generates for TranslationLearningStateDao (no annotation
 * processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationLearningStateDao_Impl extends TranslationLearningStateDao {
  private final RoomDatabase __db;

  // Binds through __bind into an INSERT OR REPLACE, so a state whose translation_id already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<TranslationLearningState> __insertionAdapterOfTranslationLearningState;

  // UPDATE OR ABORT: a constraint conflict aborts the statement and throws, and the surrounding
  // transaction then rolls back the whole batch.
  private final EntityDeletionOrUpdateAdapter<TranslationLearningState> __updateAdapterOfTranslationLearningState;

  public TranslationLearningStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationLearningState = new EntityInsertionAdapter<TranslationLearningState>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TranslationLearningState value) {
        __bind(stmt, value);
      }

      @Override
      protected String createQuery() {
        // Column order here must match the placeholder numbers __bind uses; the update lists its
        // columns in the same order so both adapters can share it.
        return "INSERT OR REPLACE INTO `translation_learning_states` (`translation_id`,`has_learned`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfTranslationLearningState = new EntityDeletionOrUpdateAdapter<TranslationLearningState>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TranslationLearningState value) {
        __bind(stmt, value);
        // Placeholder 7 is the WHERE key, and __bind already wrote the same id into placeholder 1,
        // so an update never moves a row to another id; a null id matches no row.
        if (value.getTranslationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTranslationId());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `translation_learning_states` SET `translation_id` = ?,`has_learned` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `translation_id` = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each write checks that it is not inside a suspending transaction, then wraps the adapter call
  // in a transaction; endTransaction in finally commits only when setTransactionSuccessful was
  // reached, so an exception rolls the write back.
  @Override
  protected void insert(final TranslationLearningState translationLearningState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationLearningState.insert(translationLearningState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items go through one compiled statement in one transaction, so either every row is written
  // or, on an exception, none is.
  @Override
  public void insertAll(final List<TranslationLearningState> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationLearningState.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per item and its count of changed rows is dropped; an item
  // with no matching row changes nothing and raises no error.
  @Override
  public void updateAll(final List<TranslationLearningState> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTranslationLearningState.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are flagged is_deleted=1 and is_dirty=1 instead of being removed, and the is_deleted=0
  // filter leaves rows already deleted untouched, so a second call does not re-flag them. Example:
  // ids [5, 9] give "in (?,?)" with 5 and 9 bound; an empty list gives "in ()", which SQLite
  // accepts and which matches nothing.
  @Override
  public void delete(final List<Integer> translationIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE translation_learning_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND translation_id in (");
    final int _inputSize = translationIds == null ? 1 : translationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __bindIds(_stmt, translationIds);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns rows flagged dirty or with created_at 0, deleted ones included, so rows flagged by
  // delete are picked up here too.
  @Override
  public Single<List<TranslationLearningState>> getDirtyRecords() {
    final String _sql = "SELECT * FROM translation_learning_states WHERE is_dirty=1 OR created_at=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createListSingle(_statement);
  }

  // Builds the IN list the same way as delete but binds it into a RoomSQLiteQuery so the Single
  // can run it later; flagged rows are left out, and an id with no row simply yields no entity.
  @Override
  public Single<List<TranslationLearningState>> getTranslationLearningStates(final List<Integer> translationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM translation_learning_states WHERE is_deleted=0 AND translation_id IN(");
    final int _inputSize = translationIds == null ? 1 : translationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    __bindIds(_statement, translationIds);
    return __createListSingle(_statement);
  }

  // A null list binds one NULL, and "IN (NULL)" matches no row.
  private static void __bindIds(final SupportSQLiteProgram _stmt, final List<Integer> ids) {
    // SQLite placeholders are numbered from 1; a null element binds NULL, which matches no row but
    // keeps the later ids in their places.
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
  }

  // RxRoom.createSingle runs the callable on each subscription, so every subscriber re-reads the
  // table. A query with no rows yields an empty list, not an error, because the callable never
  // returns null.
  private Single<List<TranslationLearningState>> __createListSingle(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<TranslationLearningState>>() {
      @Override
      public List<TranslationLearningState> call() throws Exception {
        // No cancellation signal and no copy of the cursor; the cursor is always closed in
        // finally, even when conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TranslationLearningState> _result = new ArrayList<TranslationLearningState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comObneraDataUserRoomModelTranslationLearningState(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled RoomSQLiteQuery only once the callable is collected, since the Single
      // may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Booleans are stored as 1 or 0 and a null Boolean as NULL, and every nullable field keeps its
  // null. Example: hasLearned true and isDirty null bind 1 to placeholder 2 and NULL to
  // placeholder 3.
  private static void __bind(SupportSQLiteStatement stmt, TranslationLearningState value) {
    if (value.getTranslationId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getTranslationId());
    }
    final Integer _tmp;
    if (value.getHasLearned() == null) {
      _tmp = null;
    } else {
      _tmp = value.getHasLearned() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _tmp);
    }
    final Integer _tmp_1;
    if (value.isDirty() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.isDirty() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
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
    final Integer _tmp_2;
    if (value.getIsDeleted() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.getIsDeleted() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_2);
    }
  }

  // Column indices are looked up by name for each row, so SELECT * works whatever the physical
  // column order, and a missing column throws. Any nonzero stored flag reads as true, so
  // has_learned 2 becomes true, while NULL stays null.
  private static TranslationLearningState __entityCursorConverter_comObneraDataUserRoomModelTranslationLearningState(Cursor cursor) {
    final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(cursor, "translation_id");
    final int _cursorIndexOfHasLearned = CursorUtil.getColumnIndexOrThrow(cursor, "has_learned");
    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "is_dirty");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
    final TranslationLearningState _entity = new TranslationLearningState();
    final Integer _tmpTranslationId;
    if (cursor.isNull(_cursorIndexOfTranslationId)) {
      _tmpTranslationId = null;
    } else {
      _tmpTranslationId = cursor.getInt(_cursorIndexOfTranslationId);
    }
    _entity.setTranslationId(_tmpTranslationId);
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfHasLearned)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfHasLearned);
    }
    _entity.setHasLearned(_tmp == null ? null : _tmp != 0);
    final Integer _tmp_1;
    if (cursor.isNull(_cursorIndexOfIsDirty)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDirty);
    }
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
