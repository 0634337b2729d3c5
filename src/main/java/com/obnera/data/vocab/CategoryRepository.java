/*
 * Loads the categories for the language in AppLang, then runs a second query for each category's
 * subcategories while the category cursor is still open. A pack with n categories therefore costs
 * n + 1 queries. Both levels are sorted by their position column and mapped with RowMapper.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.util.AppLang;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the installed pack's categories, each with its subcategories, from the vocabulary
 * database.
 */
public class CategoryRepository {
    private final IDataSource dataSource;
    private final AppLang lang;

    public CategoryRepository(IDataSource dataSource, AppLang lang) {
        this.dataSource = dataSource;
        this.lang = lang;
    }

    /**
     * The categories of the app's language in their position order.
     */
    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        // Try-with-resources closes the category cursor even when mapping a row throws.
        try (Cursor cursor = dataSource.query("SELECT * FROM Category WHERE lang = ? ORDER BY position",
                new String[]{lang.getValue()})) {
            while (cursor.moveToNext()) {
                Category category = RowMapper.map(cursor, Category.class);
                // Subcategories are attached before the category is added, so every returned
                // category already holds its list, which is empty when it has none.
                category.setSubCategoryList(getSubCategories(category.getId()));
                categories.add(category);
            }
        }
        return categories;
    }

    private List<SubCategory> getSubCategories(String categoryId) {
        List<SubCategory> subCategories = new ArrayList<>();
        try (Cursor cursor = dataSource.query(
                "SELECT * FROM SubCategory WHERE category_id = ? ORDER BY position",
                new String[]{categoryId})) {
            while (cursor.moveToNext()) {
                subCategories.add(RowMapper.map(cursor, SubCategory.class));
            }
        }
        return subCategories;
    }
}
