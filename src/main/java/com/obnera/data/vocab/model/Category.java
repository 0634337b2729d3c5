/*
 * Row model of a category, mapped from its columns through the Column annotations. It holds its
 * subcategories, which start as an empty list and are attached by the caller with
 * setSubCategoryList.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the Category table, with the category's subcategories in their order.
 */
public class Category implements Serializable {

    @Column("id")
    private String id;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("type")
    private String type;
    @Column("lang")
    private String lang;
    @Column("position")
    private int position;
    @Column("count")
    private int count;
    /**
     * Not a column; empty until set, so a category read on its own reports no subcategories.
     */
    private List<SubCategory> subCategoryList = new ArrayList<>();

    public Category() {

    }

    /**
     * A category that is no row of the pack: the language's favourites lists.
     */
    public Category(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this category.
     */
    public List<SubCategory> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategory> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
