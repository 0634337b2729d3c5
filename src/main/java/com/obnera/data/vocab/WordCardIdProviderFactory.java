package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the ids of a subcategory's word cards, in the order the pack stored them.
 */
public class WordCardIdProviderFactory {
    private final IDataSource dataSource;

    public WordCardIdProviderFactory(IDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public WordCardIdProvider createIdProvider(SubCategory subCategory) {
        return () -> {
            List<String> ids = new ArrayList<>();
            try (Cursor cursor = dataSource.query(
                    "SELECT id FROM WordCard WHERE sub_category_id = ? ORDER BY rowid",
                    new String[]{subCategory.getId()})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return ids;
        };
    }

    public interface WordCardIdProvider {
        List<String> toList();
    }
}
