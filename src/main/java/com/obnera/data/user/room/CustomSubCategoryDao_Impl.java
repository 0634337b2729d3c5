/*
 * Implements the custom subcategory DAO over a RoomDatabase with SQL on custom_subcategories.
 * Writes run in transactions: insert replaces a row on an id conflict, update rewrites every
 * column by id, and delete only flags a live row as deleted and dirty. Reads bind their arguments
 * into pooled RoomSQLiteQuery objects and turn each row into an entity through one cursor
 * converter. Results come out as Flowables that query again when the table changes, or as a Maybe
 * or a Single. __bind sets the nine column parameters shared by insert and update, in the order of
 * the column lists.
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

import com.obnera.data.user.room.model.CustomSubCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room 2.3 generates for CustomSubCategoryDao (no annotation processor
 * runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomSubCategoryDao_Impl extends CustomSubCategoryDao {
  // Every statement runs on this database, and every write first asserts that it is not inside a
  // suspending transaction.
  private final RoomDatabase __db;

  // Replaces on an id conflict, so insert and insertAll also overwrite an existing row, including
  // one flagged deleted.
  private final EntityInsertionAdapter<CustomSubCategory> __insertionAdapterOfCustomSubCategory;

  private final EntityDeletionOrUpdateAdapter<CustomSubCategory> __updateAdapterOfCustomSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CustomSubCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomSubCategory = new EntityInsertionAdapter<CustomSubCategory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomSubCategory value) {
        // Binds parameters 1 to 9 in the column order of the query below.
        __bind(stmt, value);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `custom_subcategories` (`id`,`title`,`category_id`,`original_title`,`word_cards`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Sets every column, the id included, on the row whose id matches parameter 10.
    this.__updateAdapterOfCustomSubCategory = new EntityDeletionOrUpdateAdapter<CustomSubCategory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomSubCategory value) {
        __bind(stmt, value);
        // Parameter 10 is the WHERE id, bound after the nine SET values; an id with no matching
        // row updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `custom_subcategories` SET `id` = ?,`title` = ?,`category_id` = ?,`original_title` = ?,`word_cards` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `id` = ?";
      }
    };
    // One statement is reused across calls; acquire and release in delete hand it out and take it
    // back.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because of is_deleted=0, a second delete of the same id changes nothing, and is_dirty=1
        // lets getDirtyRecords pick the row up.
        final String _query = "UPDATE custom_subcategories SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND id=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are needed, because ListTypeConverter is called through static
    // methods.
    return Collections.emptyList();
  }

  @Override
  public void insert(final CustomSubCategory subCategory) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all or nothing: endTransaction in finally rolls back unless
    // setTransactionSuccessful ran.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomSubCategory.insert(subCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CustomSubCategory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure leaves none of them written.
      __insertionAdapterOfCustomSubCategory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CustomSubCategory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each item; items whose id matches no row change
      // nothing.
      __updateAdapterOfCustomSubCategory.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The statement is released in finally after the transaction ends, so it goes back to the
    // shared statement even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CustomSubCategory>> findByCategoryId(final String categoryId) {
    // Only live rows are returned, sorted by title.
    final String _sql = "SELECT * FROM custom_subcategories WHERE category_id=? AND is_deleted=0 ORDER BY `title`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Because of the table name array, the Flowable queries again each time custom_subcategories
    // changes; false runs the query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"custom_subcategories"}, new Callable<List<CustomSubCategory>>() {
      @Override
      public List<CustomSubCategory> call() throws Exception {
        return __queryList(_statement);
      }

      // The statement is given back only when the callable is garbage collected, because the
      // Flowable may query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<CustomSubCategory> findById(final String id) {
    final RoomSQLiteQuery _statement = __acquireById(id);
    return RxRoom.createFlowable(__db, false, new String[]{"custom_subcategories"}, new Callable<CustomSubCategory>() {
      @Override
      public CustomSubCategory call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<CustomSubCategory> findByIdOrEmpty(final String id) {
    // Unlike findById, this reads once per subscription and does not watch the table.
    final RoomSQLiteQuery _statement = __acquireById(id);
    return Maybe.fromCallable(new Callable<CustomSubCategory>() {
      @Override
      public CustomSubCategory call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CustomSubCategory>> getDirtyRecords() {
    // Returns rows with is_dirty=1 or with created_at 0, deleted rows included, so flagged
    // deletions come back too.
    final String _sql = "SELECT * FROM custom_subcategories WHERE is_dirty=1 OR created_at=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads once per subscription and watches no table; the result is a list, empty when no rows
    // match.
    return RxRoom.createSingle(new Callable<List<CustomSubCategory>>() {
      @Override
      public List<CustomSubCategory> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // findById and findByIdOrEmpty share this query, so a row flagged deleted is never found by id.
  private RoomSQLiteQuery __acquireById(final String id) {
    final String _sql = "SELECT * FROM custom_subcategories WHERE id=? AND is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return _statement;
  }

  private List<CustomSubCategory> __queryList(final RoomSQLiteQuery _statement) {
    // false leaves the cursor uncopied. The finally block closes it even when converting a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count, so the list does not need to grow.
      final List<CustomSubCategory> _result = new ArrayList<CustomSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObneraDataUserRoomModelCustomSubCategory(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // A missing row gives null: the Flowable then emits nothing and the Maybe completes empty.
  private CustomSubCategory __queryFirst(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comObneraDataUserRoomModelCustomSubCategory(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Booleans become 1 or 0, and nulls bind NULL in every column; the word card list is stored as
  // JSON text through ListTypeConverter.
  private static void __bind(SupportSQLiteStatement stmt, CustomSubCategory value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCategoryId());
    }
    if (value.getOriginalTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getOriginalTitle());
    }
    // A null list binds NULL, because the converter returns null for it.
    final String _tmp = ListTypeConverter.someObjectListToString(value.getWordCards());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    final Integer _tmp_1;
    if (value.isDirty() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.isDirty() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_1);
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
    final Integer _tmp_2;
    if (value.getIsDeleted() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = value.getIsDeleted() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp_2);
    }
  }

  private static CustomSubCategory __entityCursorConverter_comObneraDataUserRoomModelCustomSubCategory(Cursor cursor) {
    // Column indexes are looked up by name, so SELECT * works whatever the column order; a missing
    // column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(cursor, "original_title");
    final int _cursorIndexOfWordCards = CursorUtil.getColumnIndexOrThrow(cursor, "word_cards");
    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "is_dirty");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
    final CustomSubCategory _entity = new CustomSubCategory();
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    _entity.setTitle(_tmpTitle);
    final String _tmpCategoryId;
    if (cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
    }
    _entity.setCategoryId(_tmpCategoryId);
    final String _tmpOriginalTitle;
    if (cursor.isNull(_cursorIndexOfOriginalTitle)) {
      _tmpOriginalTitle = null;
    } else {
      _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
    }
    _entity.setOriginalTitle(_tmpOriginalTitle);
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfWordCards)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfWordCards);
    }
    // A NULL word_cards column gives an empty list, not null, so a row saved with a null list
    // reads back empty.
    _entity.setWordCards(ListTypeConverter.stringToListOfString(_tmp));
    final Integer _tmp_1;
    if (cursor.isNull(_cursorIndexOfIsDirty)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDirty);
    }
    // Any non-zero integer reads as true, and NULL stays null.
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
