/*
 * Declares the search-history operations that SearchHistoryDao_Impl carries out.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.SearchHistory;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The dictionary's search history. Entries are replaced by word, listed newest first and removed
 * by flagging them deleted.
 */
@Dao
public interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistory searchHistory);

    /**
     * A null lang matches no row, since lang = NULL is never true.
     */
    @Query("SELECT * FROM search_history WHERE is_deleted=0 AND lang=:lang ORDER BY created_time DESC LIMIT :limit")
    Flowable<List<SearchHistory>> findRecent(String lang, int limit);

    /**
     * Matching no row is not an error, and the flagged rows remain in the table.
     */
    @Query("UPDATE search_history SET is_deleted=1 WHERE word_id=:wordId")
    void delete(int wordId);
}
