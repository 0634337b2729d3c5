/*
 * Keeps one row per subcategory id with the user's score, mistake count and two read flags, all
 * boxed so any of them can be null until set. It extends SyncPushableEntity.Impl and indexes
 * is_dirty, a column it does not declare itself, so that column comes from the superclass. The
 * index speeds up lookups by that flag.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

/**
 * The user's progress on one subcategory: test score, mistakes and which pages were read.
 */
@Entity(tableName = "subcategory_scores", indices = {@Index("is_dirty")})
public class SubCategoryScore extends SyncPushableEntity.Impl {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "subcategory_id")
    private String subcategoryId;

    // Boxed, so a subcategory with no recorded score can hold null instead of 0.
    private Integer score;

    @ColumnInfo(name = "is_review_read")
    private Boolean isReviewRead;

    @ColumnInfo(name = "is_flash_card_read")
    private Boolean isFlashCardRead;

    @ColumnInfo(name = "mistakes_count")
    private Integer mistakesCount;

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    // The getter keeps the is prefix while the setter drops it; both work on the is_review_read
    // column.
    public Boolean isReviewRead() {
        return isReviewRead;
    }

    public void setReviewRead(Boolean reviewRead) {
        this.isReviewRead = reviewRead;
    }

    public Boolean isFlashCardRead() {
        return isFlashCardRead;
    }

    public void setFlashCardRead(Boolean flashCardRead) {
        this.isFlashCardRead = flashCardRead;
    }

    public Integer getMistakesCount() {
        return mistakesCount;
    }

    public void setMistakesCount(Integer mistakesCount) {
        this.mistakesCount = mistakesCount;
    }
}
