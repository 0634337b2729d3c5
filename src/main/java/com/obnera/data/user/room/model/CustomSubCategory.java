/*
 * Room entity for custom_subcategories, keyed by a string id and linked to a parent category
 * through categoryId. It extends SyncPushableEntity.Impl, and the index on the is_dirty column
 * lets rows with unsent changes be selected without a table scan.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

import java.util.List;

/**
 * A subcategory the user made, holding the ids of the word cards put in it.
 */
@Entity(tableName = "custom_subcategories", indices = {@Index("is_dirty")})
public class CustomSubCategory extends SyncPushableEntity.Impl {
    // A non-null key is required before insert, but the default constructor leaves it null until
    // setId is called.
    @PrimaryKey
    @NonNull
    private String id;

    private String title;

    @ColumnInfo(name = "category_id")
    private String categoryId;

    @ColumnInfo(name = "original_title")
    private String originalTitle;

    // A List column can be stored in the single word_cards column only through a Room type
    // converter for List<String>.
    @ColumnInfo(name = "word_cards")
    private List<String> wordCards;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public List<String> getWordCards() {
        return wordCards;
    }

    public void setWordCards(List<String> wordCards) {
        this.wordCards = wordCards;
    }
}
