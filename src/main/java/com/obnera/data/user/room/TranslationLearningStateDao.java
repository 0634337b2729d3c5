/*
 * Room DAO for the translation_learning_states table. It marks rows as deleted instead of removing
 * them, and it writes through an inner Logic object. The lookup by ids skips deleted rows, and
 * getDirtyRecords returns rows that are dirty or have created_at 0. Logic.store sets the dirty
 * flag before a replacing insert, so every row stored that way is returned as pending.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.TranslationLearningState;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class TranslationLearningStateDao implements BasePullDao<TranslationLearningState>, BasePushDao<TranslationLearningState> {

    private Logic appLogic;

    /**
     * Only rows not yet deleted are changed; for ids 3 and 5 where 5 is already deleted, only row
     * 3 is updated and flagged dirty.
     */
    @Query("UPDATE translation_learning_states SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND translation_id in (:translationIds)")
    public abstract void delete(List<Integer> translationIds);

    @Override
    @Query("SELECT * FROM translation_learning_states WHERE is_dirty=1 OR created_at=0")
    public abstract Single<List<TranslationLearningState>> getDirtyRecords();

    public Logic getAppLogic() {
        return this.appLogic;
    }

    @Query("SELECT * FROM translation_learning_states WHERE is_deleted=0 AND translation_id IN(:translationIds)")
    public abstract Single<List<TranslationLearningState>> getTranslationLearningStates(List<Integer> translationIds);

    /**
     * Storing overwrites any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insert(TranslationLearningState translationLearningState);

    /**
     * An inner class rather than a static one, so that it can call this DAO's protected insert.
     */
    public class Logic {
        public void store(TranslationLearningState translationLearningState) {
            translationLearningState.setDirty(true);
            insert(translationLearningState);
        }
    }

    {
        // Each DAO instance creates its own Logic when it is constructed.
        this.appLogic = new Logic();
    }
}
