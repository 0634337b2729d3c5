/*
 * Declares the Room queries for subcategory_scores, with the pull and push base DAOs adding the
 * shared sync reads and writes.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.SubCategoryScore;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * One score row per subcategory.
 */
@Dao
public interface SubCategoryScoreDao extends BasePullDao<SubCategoryScore>, BasePushDao<SubCategoryScore> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubCategoryScore subCategoryScore);

    /**
     * Deleted rows are skipped, so the Maybe completes empty both when no row exists and when the
     * only row is marked deleted.
     */
    @Query("SELECT * FROM subcategory_scores WHERE is_deleted=0 AND subcategory_id=:subCategoryId LIMIT 1")
    Maybe<SubCategoryScore> findBySubCategoryId(String subCategoryId);

    @Override
    @Query("SELECT * FROM subcategory_scores WHERE is_dirty=1 OR created_at=0")
    Single<List<SubCategoryScore>> getDirtyRecords();
}
