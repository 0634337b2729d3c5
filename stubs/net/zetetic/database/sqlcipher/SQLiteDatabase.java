package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for SQLCipher for Android's net.zetetic.database.sqlcipher.SQLiteDatabase
 * (sqlcipher-android 4.6; its native code is built for Android only and cannot run on the JVM).
 * It delegates to the platform android.database.sqlite.SQLiteDatabase and does NOT encrypt:
 * the key bytes given to openOrCreateDatabase are accepted and not applied, so the file is plain
 * SQLite. The cursor factory and error handler parameters take the platform's types. Only the
 * members the app calls are here. rawExecSQL runs every statement of a script, as sqlite3_exec
 * does.
 */
public final class SQLiteDatabase {

    private static final Pattern CREATE_TRIGGER =
            Pattern.compile("\\s*CREATE\\s+(TEMP\\s+|TEMPORARY\\s+)?TRIGGER\\s", Pattern.CASE_INSENSITIVE);
    private static final Pattern ENDS_WITH_END =
            Pattern.compile("(?s).*\\bEND\\s*", Pattern.CASE_INSENSITIVE);

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory,
            DatabaseErrorHandler errorHandler) {
        return new SQLiteDatabase(
                android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    /**
     * With bind arguments the text is one statement; without, each statement of the script runs
     * in turn.
     */
    public void rawExecSQL(String sql, Object... args) {
        if (args != null && args.length > 0) {
            db.execSQL(sql, args);
            return;
        }
        for (String statement : splitStatements(sql)) {
            db.execSQL(statement);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public String getPath() {
        return db.getPath();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void close() {
        db.close();
    }

    /**
     * Splits at semicolons outside quotes, brackets and comments (comments are dropped). Inside
     * CREATE TRIGGER a semicolon ends the statement only after END.
     */
    private static List<String> splitStatements(String sql) {
        List<String> statements = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int n = sql.length();
        int i = 0;
        while (i < n) {
            char c = sql.charAt(i);
            char next = i + 1 < n ? sql.charAt(i + 1) : 0;
            if (c == '\'' || c == '"' || c == '`' || c == '[') {
                int close = sql.indexOf(c == '[' ? ']' : c, i + 1);
                int end = close < 0 ? n : close + 1;
                current.append(sql, i, end);
                i = end;
            } else if (c == '-' && next == '-') {
                int eol = sql.indexOf('\n', i);
                i = eol < 0 ? n : eol;
                current.append(' ');
            } else if (c == '/' && next == '*') {
                int close = sql.indexOf("*/", i + 2);
                i = close < 0 ? n : close + 2;
                current.append(' ');
            } else if (c == ';' && !(CREATE_TRIGGER.matcher(current).lookingAt()
                    && !ENDS_WITH_END.matcher(current).matches())) {
                addStatement(statements, current);
                i++;
            } else {
                current.append(c);
                i++;
            }
        }
        addStatement(statements, current);
        return statements;
    }

    private static void addStatement(List<String> statements, StringBuilder current) {
        String statement = current.toString().trim();
        if (!statement.isEmpty()) {
            statements.add(statement);
        }
        current.setLength(0);
    }
}
