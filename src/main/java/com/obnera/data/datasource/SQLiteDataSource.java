/*
 * Adapts the platform android.database.sqlite.SQLiteDatabase to IDataSource, forwarding each call
 * to the database passed in at construction.
 */
package com.obnera.data.datasource;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteDataSource implements IDataSource {
    /**
     * 999 is SQLite's long-standing default cap on bound parameters in one statement, so larger
     * bind arrays have to be split across statements.
     */
    public static final int SQLITE_MAX_VARIABLE_NUMBER = 999;
    private final SQLiteDatabase database;

    public SQLiteDataSource(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void execRawSQL(String sql) {
        // The platform database has no rawExecSQL, so raw SQL goes through plain execSQL with no
        // bind arguments.
        this.database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, String[] bindArgs) {
        // A null bindArgs uses the single-argument execSQL overload instead of handing the bind
        // overload a null array.
        if (bindArgs == null) {
            this.database.execSQL(sql);
        } else {
            this.database.execSQL(sql, bindArgs);
        }
    }

    @Override
    public String getPath() {
        return this.database.getPath();
    }

    @Override
    public Cursor query(String sql, String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }
}
