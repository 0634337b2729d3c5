/*
 * Row model of a subcategory, mapped from its columns. A second constructor builds one with no row
 * behind it, and its id is the key WordCardIdProviderFactory uses to look up a custom list.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the SubCategory table: a word list within a category.
 */
public class SubCategory implements Serializable {

    @Column("id")
    private String id;
    @Column("category_id")
    private String categoryId;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("position")
    private int position;
    @Column("count")
    private int count;
    /**
     * The is_free column maps to free, which isFree returns.
     */
    @Column("is_free")
    private boolean free;

    public SubCategory() {

    }

    /**
     * A subcategory that is no row of the pack, such as a favourites list.
     */
    public SubCategory(String id, String categoryId, String title) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public boolean isFree() {
        return free;
    }
}
