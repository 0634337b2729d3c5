/*
 * Keeps one row per translation id with its learned flag, and indexes the is_dirty column that
 * comes from SyncPushableEntity.Impl.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

/**
 * Whether the user has learned one translation.
 */
@Entity(tableName = "translation_learning_states", indices = {@Index("is_dirty")})
public class TranslationLearningState extends SyncPushableEntity.Impl {
    // A boxed Integer key marked NonNull, so a state must be given its translation id before
    // insertion.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "translation_id")
    private Integer translationId;

    // Boxed, so it stays null until a value has been set.
    @ColumnInfo(name = "has_learned")
    private Boolean hasLearned;

    public Integer getTranslationId() {
        return translationId;
    }

    public void setTranslationId(Integer translationId) {
        this.translationId = translationId;
    }

    public Boolean getHasLearned() {
        return hasLearned;
    }

    public void setHasLearned(Boolean hasLearned) {
        this.hasLearned = hasLearned;
    }
}
