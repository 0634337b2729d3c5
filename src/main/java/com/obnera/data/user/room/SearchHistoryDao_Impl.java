/*
 * Carries out SearchHistoryDao against the search_history table. insert writes one entry through a
 * prepared insert adapter, delete flags rows through a shared UPDATE statement, and findRecent
 * returns a Flowable over the newest entries of one language. word_id, created_time and is_deleted
 * are bound from primitive values without null checks, while original_word and lang may be stored
 * as NULL. Each write runs in its own transaction. The read's query object is held until its
 * callable is garbage-collected.
 */
package com.obnera.data.user.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.SearchHistory;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room 2.3 generates for SearchHistoryDao (no annotation processor
 * runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Owns the transactions and the statement pooling, and the change tracking that refreshes
  // findRecent.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // One compiled UPDATE reused across delete calls; acquire and release must pair around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // The getter is primitive, so there is no NULL branch and word_id is always bound as an
        // integer.
        stmt.bindLong(1, value.getWordId());
        if (value.getOriginalWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalWord());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        stmt.bindLong(4, value.getCreatedTime());
        // Stored as 1 or 0; findRecent turns any non-zero value back into true.
        final int _tmp = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      protected String createQuery() {
        // On a unique-key conflict SQLite drops the stored row and writes this one in full,
        // including is_deleted.
        return "INSERT OR REPLACE INTO `search_history` (`word_id`,`original_word`,`lang`,`created_time`,`is_deleted`) VALUES (?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE search_history SET is_deleted=1 WHERE word_id=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int wordId) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and bound outside it; the finally below hands it back so the
    // next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      // The count of flagged rows is ignored; an unknown wordId changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed out again while this
      // call still holds it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SearchHistory>> findRecent(final String lang, final int limit) {
    final String _sql = "SELECT * FROM search_history WHERE is_deleted=0 AND lang=? ORDER BY created_time DESC LIMIT ?";
    // Two argument slots: lang first, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // Bound as a long. With limit 5 at most five rows come back, while a negative value removes
    // the cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    // The list is queried again whenever search_history changes.
    return RxRoom.createFlowable(__db, false, new String[]{"search_history"}, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
          final int _cursorIndexOfOriginalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "original_word");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // An empty result gives an empty list.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item = new SearchHistory();
            _item.setWordId(_cursor.getInt(_cursorIndexOfWordId));
            final String _tmpOriginalWord;
            if (_cursor.isNull(_cursorIndexOfOriginalWord)) {
              _tmpOriginalWord = null;
            } else {
              _tmpOriginalWord = _cursor.getString(_cursorIndexOfOriginalWord);
            }
            _item.setOriginalWord(_tmpOriginalWord);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            final int _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmp != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only once the callable is collected, because every rerun
        // reuses it with the same bindings.
        _statement.release();
      }
    });
  }
}
