/*
 * Adapts a SQLCipher SQLiteDatabase to IDataSource by forwarding each call to the wrapped database
 * handed in at construction.
 */
package com.obnera.data.datasource;

import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class SQLCipherDataSource implements IDataSource {
    private final SQLiteDatabase database;

    public SQLCipherDataSource(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void execRawSQL(String sql) {
        // Forwards to SQLCipher's rawExecSQL, not execSQL, so the statement runs through the raw
        // execution call with no bind arguments.
        this.database.rawExecSQL(sql);
    }

    @Override
    public void execSQL(String sql, String[] bindArgs) {
        // A null bindArgs is routed to the no-argument execSQL overload instead of being passed on
        // as a bind array.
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
