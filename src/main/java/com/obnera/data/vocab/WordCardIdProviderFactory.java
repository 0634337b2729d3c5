/*
 * Builds lazy providers of word card ids for a subcategory. Each toList call first looks in the
 * user database for a custom list with the subcategory's id. Only when there is none does it read
 * the pack's WordCard ids for that subcategory. Nothing is cached, so every call repeats the
 * lookup and sees the current data.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.vocab.model.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the ids of a subcategory's word cards, in the order the pack stored them; for a favourites
 * list (a custom subcategory), the cards of that list in their order.
 */
public class WordCardIdProviderFactory {
    private final IDataSource dataSource;
    private final UserDatabaseInterface userDatabase;

    public WordCardIdProviderFactory(IDataSource dataSource, UserDatabaseInterface userDatabase) {
        this.dataSource = dataSource;
        this.userDatabase = userDatabase;
    }

    public WordCardIdProvider createIdProvider(SubCategory subCategory) {
        // The lambda captures subCategory; no query runs until toList is called.
        return () -> {
            CustomSubCategory list = userDatabase.customSubCategoryDao()
                    .findByIdOrEmpty(subCategory.getId()).blockingGet();
            if (list != null) {
                // The copy lets callers change the returned list without touching the stored
                // entity's list.
                return new ArrayList<>(list.getWordCards());
            }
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
