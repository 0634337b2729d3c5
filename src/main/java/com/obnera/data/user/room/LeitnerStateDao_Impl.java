/*
 * Stores and reads per-card Leitner review state in the SQLite table `leitner_states` through
 * Room, mapping each row to and from a LeitnerState. Writes use an insert-or-replace adapter, an
 * update adapter keyed on translation_id, and two soft-delete statements that set is_dirty and
 * is_deleted instead of removing rows; each write runs in its own transaction on the shared
 * RoomDatabase. Reads bind their arguments up front into a pooled RoomSQLiteQuery and return an
 * RxJava Flowable, Single or Maybe whose Callable runs the query, copies each cursor row into a
 * LeitnerState and closes the cursor. Every read except getDirtyRecords skips rows with is_deleted
 * set, while getDirtyRecords returns rows with is_dirty=1 or created_at=0, soft-deleted ones
 * included.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.LeitnerState;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete LeitnerStateDao backed by Room; the database handle and the three reusable statement
 * objects are created once in the constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeitnerStateDao_Impl extends LeitnerStateDao {
  // Database that every method runs against; writes open and close transactions on it, and the
  // Flowable reads register with it to be told when `leitner_states` changes.
  private final RoomDatabase __db;

  // Insert adapter that binds all nine columns; because its SQL is INSERT OR REPLACE, a row that
  // collides with an existing row on a unique constraint replaces that row instead of failing the
  // insert.
  private final EntityInsertionAdapter<LeitnerState> __insertionAdapterOfLeitnerState;

  // Update adapter that rewrites all nine columns of the row whose translation_id equals the
  // entity's; an entity with a null translation_id binds NULL to the WHERE clause and so updates
  // nothing.
  private final EntityDeletionOrUpdateAdapter<LeitnerState> __updateAdapterOfLeitnerState;

  // Compiled statement for reset, reused across calls; each acquire must be paired with a release,
  // which reset does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfReset;

  // Builds the adapters and the shared statement but runs no SQL; statements are compiled the
  // first time they are used.
  public LeitnerStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder indexes 1 to 9 in bind must follow the column order in createQuery below; adding
    // or reordering a column means changing both together.
    this.__insertionAdapterOfLeitnerState = new EntityInsertionAdapter<LeitnerState>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, LeitnerState value) {
        // Each nullable field binds SQL NULL when absent, so a partly filled LeitnerState still
        // inserts, leaving those columns NULL.
        if (value.getTranslationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTranslationId());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        if (value.getBoxNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBoxNumber());
        }
        if (value.getPlannedDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlannedDay());
        }
        // Booleans are stored as integers: true binds 1, false binds 0, and a null Boolean stays
        // NULL, which the read path turns back into null.
        final Integer _tmp;
        if (value.isDirty() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDirty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedAt());
        }
        // is_deleted uses the same 1/0/NULL encoding as is_dirty; the soft-delete statements and
        // the read filters compare it with the literals 1 and 0.
        final Integer _tmp_1;
        if (value.getIsDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // Nine columns, nine placeholders; the order here fixes the meaning of each bind index
        // above.
        return "INSERT OR REPLACE INTO `leitner_states` (`translation_id`,`card_id`,`lang`,`box_number`,`planned_day`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update binding repeats the insert binding for indexes 1 to 9 and adds the key at index 10.
    this.__updateAdapterOfLeitnerState = new EntityDeletionOrUpdateAdapter<LeitnerState>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, LeitnerState value) {
        // The SET list writes translation_id too; since the WHERE key is the same value, the row
        // keeps its key and only the other columns change.
        if (value.getTranslationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTranslationId());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        if (value.getBoxNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBoxNumber());
        }
        if (value.getPlannedDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlannedDay());
        }
        // is_dirty encoding mirrors the insert adapter so both write paths store identical values
        // for the same entity.
        final Integer _tmp;
        if (value.isDirty() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDirty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedAt());
        }
        final Integer _tmp_1;
        if (value.getIsDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Index 10 is the WHERE translation_id key, the tenth placeholder in the UPDATE text
        // below.
        if (value.getTranslationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTranslationId());
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT a constraint violation throws; inside updateAll that exception skips
        // setTransactionSuccessful, so endTransaction rolls back every row of the batch, not just
        // the failing one.
        return "UPDATE OR ABORT `leitner_states` SET `translation_id` = ?,`card_id` = ?,`lang` = ?,`box_number` = ?,`planned_day` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `translation_id` = ?";
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes every live row of one language and marks it dirty, which makes those rows
        // appear in getDirtyRecords; rows already flagged deleted are left untouched because of
        // the is_deleted=0 filter.
        final String _query = "UPDATE leitner_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 and lang=?";
        return _query;
      }
    };
  }

  // No type converters are needed: every column maps directly to Integer, String or a 1/0 Boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one entity in its own transaction; a thrown exception leaves the table unchanged.
  @Override
  protected void insert(LeitnerState state) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeitnerState.insert(state);
      // Reached only when the insert did not throw; without it endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, on an exception,
  // none are; an empty list commits an empty transaction.
  @Override
  public void insertAll(List<LeitnerState> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for all rows, rebinding it per entity; rows
      // whose keys collide replace existing ones, and a later duplicate in the same list wins.
      __insertionAdapterOfLeitnerState.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by translation_id inside one transaction; entities with no matching row
  // change nothing and raise no error, and the affected-row count is discarded.
  @Override
  public void updateAll(List<LeitnerState> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeitnerState.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes the listed ids by setting is_dirty=1 and is_deleted=1; for example ids [4, 9, 12]
  // give "translation_id in (?,?,?)" bound to 4, 9 and 12, and already-deleted rows among them are
  // skipped.
  @Override
  public void deleteAll(List<Integer> translationIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE leitner_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND translation_id in (");
    // A null list still gets one placeholder, bound to NULL below, so the SQL stays valid; "in
    // (NULL)" matches no row. An empty list yields "in ()", which SQLite accepts and which also
    // matches nothing.
    final int _inputSize = translationIds == null ? 1 : translationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, because the SQL text changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (translationIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Placeholders are bound in list order starting at 1; a null element binds NULL and never
      // matches a row.
      for (Integer _item : translationIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The UPDATE runs in a transaction so Room records the table change and refreshes open
    // Flowable queries on `leitner_states` once it commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes all live rows for the given language in one statement and one transaction.
  @Override
  public void reset(String lang) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a fresh one if another caller is holding it; the outer
    // finally releases it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    int _argIndex = 1;
    // A null language binds NULL, and "lang=NULL" is never true in SQL, so a null argument resets
    // no rows.
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfReset.release(_stmt);
    }
  }

  // Emits the live row for one translation id, then re-runs the same bound query each time
  // `leitner_states` is changed through this database.
  @Override
  public Flowable<LeitnerState> findByTranslationId(int translationId) {
    // LIMIT 1 caps the result at one row, so the mapping below only inspects the cursor's first
    // row.
    final String _sql = "SELECT * FROM leitner_states WHERE is_deleted=0 AND translation_id=? LIMIT 1";
    // The pooled query is bound once here and reused for every re-run; it returns to the pool only
    // in finalize below, when the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, translationId);
    // false means the query is not wrapped in a transaction; the table array tells Room which
    // invalidations trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"leitner_states"}, new Callable<LeitnerState>() {
      @Override
      @SuppressWarnings("deprecation")
      public LeitnerState call() throws Exception {
        // Runs the query synchronously on the thread that invokes the Callable; the cursor is
        // closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order of columns in SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final LeitnerState _result;
          // No matching live row makes the Callable return null instead of a LeitnerState.
          if(_cursor.moveToFirst()) {
            _result = new LeitnerState();
            final Integer _tmpTranslationId;
            // Each column is null-checked before reading, so a SQL NULL becomes a Java null
            // instead of the cursor's default number or string.
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _result.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _result.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _result.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            _result.setPlannedDay(_tmpPlannedDay);
            // is_dirty is read back as an integer and turned into a Boolean: 0 gives false, any
            // other value such as 1 or 2 gives true, and NULL gives null.
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _result.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              // created_at is read with getInt into an Integer, matching the setter's type.
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            // is_deleted follows the same 0/non-zero/NULL decoding, though the WHERE clause means
            // only rows holding 0 reach this point.
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _result.setIsDeleted(_tmpIsDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when this Callable is collected; until then the bound statement
      // stays in use for re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the live rows whose translation_id is in the list and re-emits on each table change;
  // missing or deleted ids are simply absent, duplicate ids do not duplicate rows, and the row
  // order is whatever SQLite returns, not the list order.
  @Override
  public Flowable<List<LeitnerState>> findByTranslationIds(List<Integer> translationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM leitner_states WHERE is_deleted=0 AND translation_id in (");
    // Same placeholder sizing as deleteAll: a null list gets one NULL placeholder and an empty
    // list gets "in ()", both giving an empty list.
    final int _inputSize = translationIds == null ? 1 : translationIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query needs as many argument slots as placeholders, for example three ids need 3
    // slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (translationIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binding order follows the list, starting at index 1, so slot n holds the n-th id.
      for (Integer _item : translationIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createFlowable(__db, false, new String[]{"leitner_states"}, new Callable<List<LeitnerState>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<LeitnerState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Presized to the cursor's row count so the list does not grow while rows are added.
          final List<LeitnerState> _result = new ArrayList<LeitnerState>(_cursor.getCount());
          // Each row becomes a new LeitnerState; an empty cursor yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final LeitnerState _item_1;
            _item_1 = new LeitnerState();
            final Integer _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _item_1.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item_1.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item_1.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _item_1.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            _item_1.setPlannedDay(_tmpPlannedDay);
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _item_1.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _item_1.setIsDeleted(_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing here frees the cursor's window each time the query runs, including every
          // re-run after an invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one page of live cards from one box for a language, read once on subscription with no
  // change tracking; for example limit 20 and offset 40 give rows 41 to 60.
  @Override
  public Single<List<LeitnerState>> findByBoxNumber(int boxNumber, String lang, int limit,
      int offset) {
    // box_number is fixed by the WHERE clause, so the box_number DESC term has no effect and rows
    // come out by ascending planned_day; in SQLite a negative LIMIT removes the cap.
    final String _sql = "SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=? AND box_number=? ORDER BY box_number DESC, planned_day LIMIT ? OFFSET ?";
    // Four slots, matching the four placeholders in the order lang, box_number, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null language binds NULL, so "lang=?" matches nothing and the page is empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Indexes are set explicitly to each placeholder's position in the SQL; reordering the SQL
    // means renumbering these.
    _argIndex = 2;
    _statement.bindLong(_argIndex, boxNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<LeitnerState>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<LeitnerState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // The list is empty when the offset passes the last matching row.
          final List<LeitnerState> _result = new ArrayList<LeitnerState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerState _item;
            _item = new LeitnerState();
            final Integer _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _item.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _item.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            _item.setPlannedDay(_tmpPlannedDay);
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _item.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            _result.add(_item);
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

  // Returns a page of live cards in boxes 6 and above for a language, highest box first and,
  // within a box, earliest planned_day first; it is read once on subscription.
  @Override
  public Single<List<LeitnerState>> findLearnedCards(String lang, int limit, int offset) {
    // box_number>5 is the complement of getTodayLeitnerCards's box_number < 6, so a row with a
    // non-null box appears in exactly one of the two; rows with a NULL box_number appear in
    // neither.
    final String _sql = "SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=? AND box_number>5 ORDER BY box_number DESC, planned_day LIMIT ? OFFSET ?";
    // Three slots for lang, limit and offset, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // limit and offset are bound as plain integers; an offset of 0 starts at the first learned
    // card.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<LeitnerState>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<LeitnerState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // One LeitnerState per returned row, with the same null and Boolean decoding as the
          // other reads.
          final List<LeitnerState> _result = new ArrayList<LeitnerState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerState _item;
            _item = new LeitnerState();
            final Integer _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _item.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _item.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            _item.setPlannedDay(_tmpPlannedDay);
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _item.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            _result.add(_item);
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

  // Returns every row with is_dirty=1 or created_at=0, across all languages and including
  // soft-deleted rows, since there is no is_deleted filter; rows marked by deleteAll or reset are
  // therefore included.
  @Override
  public Single<List<LeitnerState>> getDirtyRecords() {
    // The OR makes a row qualify by either flag alone, for example is_dirty=0 with created_at=0 is
    // still returned; a NULL created_at or is_dirty does not qualify.
    final String _sql = "SELECT * FROM leitner_states WHERE is_dirty=1 OR created_at=0";
    // No placeholders, so the query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LeitnerState>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<LeitnerState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // An empty table or no qualifying rows gives an empty list rather than an error.
          final List<LeitnerState> _result = new ArrayList<LeitnerState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerState _item;
            _item = new LeitnerState();
            final Integer _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _item.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _item.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            _item.setPlannedDay(_tmpPlannedDay);
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _item.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            _result.add(_item);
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

  // Counts live rows per box for a language, one entry per distinct box_number; for example live
  // rows in boxes 1, 1 and 3 give (1, 2) and (3, 1), and boxes with no rows are absent.
  @Override
  public Single<List<BoxNumberCount>> getBoxNumberCounts(String lang) {
    // count(translation_id) counts only non-NULL ids, so a row whose translation_id is NULL adds
    // nothing to its box's count.
    final String _sql = "SELECT box_number, count(translation_id) as count FROM leitner_states WHERE lang=? AND is_deleted=0 GROUP BY box_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return RxRoom.createSingle(new Callable<List<BoxNumberCount>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<BoxNumberCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position: 0 is box_number and 1 is count, following the order of
          // the SELECT list; reordering that list would swap the two values.
          final List<BoxNumberCount> _result = new ArrayList<BoxNumberCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoxNumberCount _item;
            final int _tmpBoxNumber;
            // box_number is read straight into an int with no null check.
            _tmpBoxNumber = _cursor.getInt(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _item = new BoxNumberCount(_tmpBoxNumber,_tmpCount);
            _result.add(_item);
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

  // Returns live cards that are due: in the given language, with planned_day at or before
  // todayDays, and in a box below 6, highest box first, then earliest planned_day, at most limit
  // of them.
  @Override
  public Maybe<List<LeitnerState>> getTodayLeitnerCards(long todayDays, int limit, String lang) {
    // For example with todayDays=100, a card in box 3 planned for day 98 and one in box 5 planned
    // for day 100 are both due, and the box 5 card comes first.
    final String _sql = "SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=? AND planned_day<=? AND box_number < 6 ORDER BY box_number DESC, planned_day LIMIT ?";
    // Three slots in SQL order: lang, todayDays, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // todayDays is a long bound as a 64-bit integer, so values beyond the int range compare
    // correctly in SQL.
    _statement.bindLong(_argIndex, todayDays);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Uses Maybe.fromCallable directly rather than RxRoom, so the query runs on the subscribing
    // thread with no change tracking; the Callable always returns a list, possibly empty, so the
    // Maybe emits a value instead of completing empty.
    return Maybe.fromCallable(new Callable<List<LeitnerState>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<LeitnerState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfBoxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "box_number");
          final int _cursorIndexOfPlannedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_day");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Presized to the cursor's count, which limit bounds from above.
          final List<LeitnerState> _result = new ArrayList<LeitnerState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeitnerState _item;
            _item = new LeitnerState();
            final Integer _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            } else {
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
            }
            _item.setTranslationId(_tmpTranslationId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final Integer _tmpBoxNumber;
            if (_cursor.isNull(_cursorIndexOfBoxNumber)) {
              _tmpBoxNumber = null;
            } else {
              _tmpBoxNumber = _cursor.getInt(_cursorIndexOfBoxNumber);
            }
            _item.setBoxNumber(_tmpBoxNumber);
            final Integer _tmpPlannedDay;
            if (_cursor.isNull(_cursorIndexOfPlannedDay)) {
              _tmpPlannedDay = null;
            } else {
              _tmpPlannedDay = _cursor.getInt(_cursorIndexOfPlannedDay);
            }
            // planned_day is read with getInt into an Integer, though todayDays was bound as a
            // long.
            _item.setPlannedDay(_tmpPlannedDay);
            final Boolean _tmpIsDirty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDirty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
            }
            if (_tmp == null) {
              _tmpIsDirty = null;
            } else {
              _tmpIsDirty = _tmp != 0;
            }
            _item.setDirty(_tmpIsDirty);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          // The list keeps the SQL order: descending box, then ascending planned_day.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is collected, matching the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
