/*
 * Keeps search history in a Room entity keyed on the word id, so each word has at most one row
 * however often it is opened. The creation time and the deletion flag are primitives, so a new row
 * starts at time 0 and not deleted until they are set.
 */
package com.obnera.data.user.room.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A word the user opened from the dictionary search, one row per word. Removing it from the
 * history only flags it deleted; opening the word again brings it back.
 */
@Entity(tableName = "search_history")
public class SearchHistory {
    @PrimaryKey
    @ColumnInfo(name = "word_id")
    private int wordId;

    @ColumnInfo(name = "original_word")
    private String originalWord;

    /**
     * No column name is given, so the column takes the field's name, lang.
     */
    private String lang;

    @ColumnInfo(name = "created_time")
    private long createdTime;

    /**
     * A primitive, so this column is never null.
     */
    @ColumnInfo(name = "is_deleted")
    private boolean isDeleted;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getOriginalWord() {
        return originalWord;
    }

    public void setOriginalWord(String originalWord) {
        this.originalWord = originalWord;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
