/*
 * Stores and reads SubCategoryScore rows in the subcategory_scores table through a RoomDatabase.
 * Writes go through two statement adapters built once in the constructor: one inserts and replaces
 * conflicting rows, the other updates rows matched by subcategory_id. Each write method wraps its
 * adapter call in its own transaction. Reads take a pooled RoomSQLiteQuery, bind its arguments at
 * once, and run it later through RxJava: the lookup by id emits at most one non-deleted row, and
 * the dirty query emits every row flagged dirty or with created_at 0. Booleans map to 1 or 0, and
 * nulls map to SQL NULL, in both directions.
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

import com.obnera.data.user.room.model.SubCategoryScore;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubCategoryScoreDao_Impl implements SubCategoryScoreDao {
    /**
     * Shared database handle; every transaction and every cursor in this class opens on it.
     */
    private final RoomDatabase __db;

    /**
     * Reused by insert and insertAll; it binds the nine columns in the order of its INSERT column
     * list.
     */
    private final EntityInsertionAdapter<SubCategoryScore> __insertionAdapterOfSubCategoryScore;

    /**
     * Used by updateAll; it binds the nine SET values plus the key for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<SubCategoryScore> __updateAdapterOfSubCategoryScore;

    public SubCategoryScoreDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes are 1-based and must follow the column order in createQuery below, so a new
        // column has to be added in both places at the same position.
        this.__insertionAdapterOfSubCategoryScore = new EntityInsertionAdapter<SubCategoryScore>(__db) {
            @Override
            protected void bind(
                    final SupportSQLiteStatement stmt, final SubCategoryScore value) {
                // A null id binds SQL NULL instead of failing.
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSubcategoryId());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getScore());
                }
                final Integer _tmp;
                // A Boolean becomes 1 or 0, and a null Boolean stays NULL, so all three states
                // survive the round trip; for example false binds 0 and null binds NULL.
                _tmp = value.isReviewRead() == null ? null : (value.isReviewRead() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isFlashCardRead() == null ? null : (value.isFlashCardRead() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                if (value.getMistakesCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getMistakesCount());
                }
                final Integer _tmp_2;
                _tmp_2 = value.isDirty() == null ? null : (value.isDirty() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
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
                final Integer _tmp_3;
                _tmp_3 = value.getIsDeleted() == null ? null : (value.getIsDeleted() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_3);
                }
            }

            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that clashes with an existing unique key deletes the old
                // row and takes its place instead of raising an error.
                return "INSERT OR REPLACE INTO `subcategory_scores` (`subcategory_id`,`score`,`is_review_read`,`is_flash_card_read`,`mistakes_count`,`is_dirty`,`created_at`,`updated_at`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Same nine bindings as the insert adapter, followed by a tenth for the row key.
        this.__updateAdapterOfSubCategoryScore = new EntityDeletionOrUpdateAdapter<SubCategoryScore>(__db) {
            @Override
            protected void bind(
                    final SupportSQLiteStatement stmt, final SubCategoryScore value) {
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSubcategoryId());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getScore());
                }
                final Integer _tmp;
                _tmp = value.isReviewRead() == null ? null : (value.isReviewRead() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isFlashCardRead() == null ? null : (value.isFlashCardRead() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                if (value.getMistakesCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getMistakesCount());
                }
                final Integer _tmp_2;
                _tmp_2 = value.isDirty() == null ? null : (value.isDirty() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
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
                final Integer _tmp_3;
                _tmp_3 = value.getIsDeleted() == null ? null : (value.getIsDeleted() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_3);
                }
                // Parameter 10 feeds the WHERE clause and reuses the id from parameter 1, so each
                // entity updates the row with its own subcategory_id; a null id matches no row,
                // because subcategory_id = NULL is never true in SQL.
                if (value.getSubcategoryId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubcategoryId());
                }
            }

            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint clash undoes this statement and raises an error; an
                // entity whose id has no stored row changes nothing and raises no error.
                return "UPDATE OR ABORT `subcategory_scores` SET `subcategory_id` = ?,`score` = ?,`is_review_read` = ?,`is_flash_card_read` = ?,`mistakes_count` = ?,`is_dirty` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ? WHERE `subcategory_id` = ?";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final SubCategoryScore subCategoryScore) {
        // The write runs in its own transaction; if the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubCategoryScore.insert(subCategoryScore);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<SubCategoryScore> subCategoryScores) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so a failure part way through leaves none of the
        // rows written; an empty list commits with nothing written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubCategoryScore.insert(subCategoryScores);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<SubCategoryScore> subCategoryScores) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element. The count of changed rows it
            // returns is not used, so callers cannot tell whether any row matched.
            __updateAdapterOfSubCategoryScore.handleMultiple(subCategoryScores);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<SubCategoryScore> findBySubCategoryId(final String subCategoryId) {
        // Soft-deleted rows (is_deleted other than 0) are left out, and LIMIT 1 caps the result at
        // a single row.
        final String _sql = "SELECT * FROM subcategory_scores WHERE is_deleted=0 AND subcategory_id=? LIMIT 1";
        // The statement comes from a shared pool and is bound now, when this method is called, not
        // when the Maybe is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row in SQL, so the Maybe then completes empty.
        if (subCategoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subCategoryId);
        }
        // Maybe.fromCallable runs the query on each subscription, on the subscribing thread or
        // scheduler, and turns a null result into an empty completion rather than an error.
        return Maybe.fromCallable(new Callable<SubCategoryScore>() {
            @Override
            public SubCategoryScore call() throws Exception {
                // The cursor is read in place with no cancellation signal. The finally block
                // closes it even if a column lookup throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name because SELECT * returns them in table order;
                    // a missing column throws here before any row is read.
                    final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfIsReviewRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review_read");
                    final int _cursorIndexOfIsFlashCardRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_card_read");
                    final int _cursorIndexOfMistakesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mistakes_count");
                    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final SubCategoryScore _result;
                    // moveToFirst returns false on an empty result, which leads to the null return
                    // below.
                    if (_cursor.moveToFirst()) {
                        _result = new SubCategoryScore();
                        final String _tmpSubcategoryId;
                        if (_cursor.isNull(_cursorIndexOfSubcategoryId)) {
                            _tmpSubcategoryId = null;
                        } else {
                            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
                        }
                        _result.setSubcategoryId(_tmpSubcategoryId);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        _result.setScore(_tmpScore);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsReviewRead)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsReviewRead);
                        }
                        final Boolean _tmpIsReviewRead;
                        // Any nonzero integer reads back as true, so a stored 2 becomes true; 0
                        // becomes false and NULL stays null.
                        _tmpIsReviewRead = _tmp == null ? null : _tmp != 0;
                        _result.setReviewRead(_tmpIsReviewRead);
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFlashCardRead)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlashCardRead);
                        }
                        final Boolean _tmpIsFlashCardRead;
                        _tmpIsFlashCardRead = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result.setFlashCardRead(_tmpIsFlashCardRead);
                        final Integer _tmpMistakesCount;
                        if (_cursor.isNull(_cursorIndexOfMistakesCount)) {
                            _tmpMistakesCount = null;
                        } else {
                            _tmpMistakesCount = _cursor.getInt(_cursorIndexOfMistakesCount);
                        }
                        _result.setMistakesCount(_tmpMistakesCount);
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsDirty)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
                        }
                        final Boolean _tmpIsDirty;
                        _tmpIsDirty = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result.setDirty(_tmpIsDirty);
                        final Integer _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            // Timestamps are read with getInt so that they arrive as Integer, the
                            // entity setter's type.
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
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        }
                        final Boolean _tmpIsDeleted;
                        _tmpIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.setIsDeleted(_tmpIsDeleted);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement returns to the pool only when this callable is garbage
            // collected, so it stays bound and reusable for every subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SubCategoryScore>> getDirtyRecords() {
        // Selects rows with pending local changes plus rows whose created_at is 0; unlike
        // findBySubCategoryId, it keeps soft-deleted rows, so pending deletions are returned as
        // well.
        final String _sql = "SELECT * FROM subcategory_scores WHERE is_dirty=1 OR created_at=0";
        // The query has no arguments, so zero bind slots are requested from the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle runs the callable on each subscription; the list it builds is never
        // null, so an empty table yields an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<SubCategoryScore>>() {
            @Override
            public List<SubCategoryScore> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfIsReviewRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review_read");
                    final int _cursorIndexOfIsFlashCardRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_card_read");
                    final int _cursorIndexOfMistakesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mistakes_count");
                    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dirty");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    // Sized from the row count so the list does not need to grow while rows are
                    // appended.
                    final List<SubCategoryScore> _result = new ArrayList<SubCategoryScore>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // in cursor order and the loop body never runs on an empty result.
                    while (_cursor.moveToNext()) {
                        final SubCategoryScore _item;
                        _item = new SubCategoryScore();
                        final String _tmpSubcategoryId;
                        if (_cursor.isNull(_cursorIndexOfSubcategoryId)) {
                            _tmpSubcategoryId = null;
                        } else {
                            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
                        }
                        _item.setSubcategoryId(_tmpSubcategoryId);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        _item.setScore(_tmpScore);
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsReviewRead)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsReviewRead);
                        }
                        final Boolean _tmpIsReviewRead;
                        _tmpIsReviewRead = _tmp == null ? null : _tmp != 0;
                        _item.setReviewRead(_tmpIsReviewRead);
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFlashCardRead)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlashCardRead);
                        }
                        final Boolean _tmpIsFlashCardRead;
                        _tmpIsFlashCardRead = _tmp_1 == null ? null : _tmp_1 != 0;
                        _item.setFlashCardRead(_tmpIsFlashCardRead);
                        final Integer _tmpMistakesCount;
                        if (_cursor.isNull(_cursorIndexOfMistakesCount)) {
                            _tmpMistakesCount = null;
                        } else {
                            _tmpMistakesCount = _cursor.getInt(_cursorIndexOfMistakesCount);
                        }
                        _item.setMistakesCount(_tmpMistakesCount);
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsDirty)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
                        }
                        final Boolean _tmpIsDirty;
                        _tmpIsDirty = _tmp_2 == null ? null : _tmp_2 != 0;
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
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        }
                        final Boolean _tmpIsDeleted;
                        _tmpIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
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
                // Same rule as in findBySubCategoryId: the statement is released only when the
                // callable is garbage collected.
                _statement.release();
            }
        });
    }
}
