/*
 * Minimal SQL interface shared by the SQLCipher and platform SQLite data sources.
 */
package com.obnera.data.datasource;

import android.database.Cursor;

public interface IDataSource {
    void execRawSQL(String sql);

    void execSQL(String sql, String[] bindArgs);

    String getPath();

    Cursor query(String sql, String[] selectionArgs);
}
