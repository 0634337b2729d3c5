/*
 * Answers whether a language pack has a setting row whose value is a content version of at least
 * BuildConfig.MIN_ALLOWED_DB_VERSION, reading the Setting table through the shared data source.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.downloadablecontent.BuildConfig;

/**
 * Settings kept in the vocabulary database. An installed language pack leaves a row keyed by its
 * package id whose value is the pack's content version.
 */
public class VocabSettingRepository {
    private final IDataSource dataSource;

    public VocabSettingRepository(IDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * A pack older than MIN_ALLOWED_DB_VERSION does not fit this app's queries, so it counts as
     * not installed.
     */
    public boolean isPackageInstalled(String packageId) {
        try (Cursor cursor = dataSource.query("SELECT value FROM Setting WHERE key = ?",
                new String[]{packageId})) {
            // A missing row and a NULL value both mean not installed.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return false;
            }
            try {
                // Surrounding spaces are trimmed before parsing, so " 5 " reads as 5; a version
                // equal to the minimum counts as installed.
                return Integer.parseInt(cursor.getString(0).trim()) >= BuildConfig.MIN_ALLOWED_DB_VERSION;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
