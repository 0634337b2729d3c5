/*
 * Room DAO for leitner_states that also serves the shared pull and push DAO interfaces. Every read
 * except getDirtyRecords skips rows flagged deleted, and the box queries filter by language. Boxes
 * below 6 hold cards still in study, and rows with box_number above 5 are read as learned.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.LeitnerState;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * The cards in the Leitner boxes. Deleting only flags rows deleted and dirty, so the deletion is
 * pushed with the next sync.
 */
@Dao
public abstract class LeitnerStateDao implements BasePullDao<LeitnerState>, BasePushDao<LeitnerState> {
    /**
     * REPLACE overwrites the row with the same key; the method is protected, so only subclasses
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insert(LeitnerState state);

    @Query("UPDATE leitner_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND translation_id in (:translationIds)")
    public abstract void deleteAll(List<Integer> translationIds);

    @Query("UPDATE leitner_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 and lang=:lang")
    public abstract void reset(String lang);

    @Query("SELECT * FROM leitner_states WHERE is_deleted=0 AND translation_id=:translationId LIMIT 1")
    public abstract Flowable<LeitnerState> findByTranslationId(int translationId);

    @Query("SELECT * FROM leitner_states WHERE is_deleted=0 AND translation_id in (:translationIds)")
    public abstract Flowable<List<LeitnerState>> findByTranslationIds(List<Integer> translationIds);

    /**
     * Within the box, rows come in order of earliest planned_day first, paged by limit and offset.
     */
    @Query("SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=:lang AND box_number=:boxNumber ORDER BY box_number DESC, planned_day LIMIT :limit OFFSET :offset")
    public abstract Single<List<LeitnerState>> findByBoxNumber(int boxNumber, String lang, int limit, int offset);

    @Query("SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=:lang AND box_number>5 ORDER BY box_number DESC, planned_day LIMIT :limit OFFSET :offset")
    public abstract Single<List<LeitnerState>> findLearnedCards(String lang, int limit, int offset);

    @Override
    @Query("SELECT * FROM leitner_states WHERE is_dirty=1 OR created_at=0")
    public abstract Single<List<LeitnerState>> getDirtyRecords();

    /**
     * count(translation_id) skips rows whose translation_id is NULL, and boxes with no live cards
     * are absent from the result.
     */
    @Query("SELECT box_number, count(translation_id) as count FROM leitner_states WHERE lang=:lang AND is_deleted=0 GROUP BY box_number")
    public abstract Single<List<BoxNumberCount>> getBoxNumberCounts(String lang);

    /**
     * Returns cards due by todayDays that are not yet learned, higher boxes first, then the
     * earliest planned. LeitnerStorage.recalculate passes the day count from today().
     */
    @Query("SELECT * FROM leitner_states WHERE is_deleted=0 AND lang=:lang AND planned_day<=:todayDays AND box_number < 6 ORDER BY box_number DESC, planned_day LIMIT :limit")
    public abstract Maybe<List<LeitnerState>> getTodayLeitnerCards(long todayDays, int limit, String lang);
}
