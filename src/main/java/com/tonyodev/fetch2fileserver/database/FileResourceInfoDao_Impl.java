/*
 * Implements the FileResourceInfoDao over a Room database for the fileResourceInfo table. Writes
 * use the insertion and deletion adapters or a shared DELETE statement that are built once in the
 * constructor, and each write runs inside its own database transaction that commits only after the
 * statement succeeds. Reads acquire a RoomSQLiteQuery, bind its arguments, and run it through
 * DBUtil.query. They then map each cursor row into a new FileResourceInfo by looking up the six
 * columns by name, and close the cursor and release the query in finally. The `_customData` column
 * is carried by the entity's extras property in both directions.
 */
package com.tonyodev.fetch2fileserver.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All four fields are final and set only in the constructor, and the compiled statements are
 * reused by every call on this DAO.
 */
public final class FileResourceInfoDao_Impl implements FileResourceInfoDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FileResourceInfo> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<FileResourceInfo> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public FileResourceInfoDao_Impl(@NonNull final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // INSERT OR REPLACE means inserting an entity whose `_id` clashes with an existing row
        // replaces that row instead of failing. Bind indices 1 to 6 follow the column list in
        // order, with index 5 (`_customData`) taken from getExtras.
        this.insertionAdapter = new EntityInsertionAdapter<FileResourceInfo>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `fileResourceInfo` (`_id`,`_length`,`_file`,`_name`,`_customData`,`_md5`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, FileResourceInfo fileResourceInfo) {
                supportSQLiteStatement.bindLong(1, fileResourceInfo.getId());
                supportSQLiteStatement.bindLong(2, fileResourceInfo.getLength());
                supportSQLiteStatement.bindString(3, fileResourceInfo.getFile());
                supportSQLiteStatement.bindString(4, fileResourceInfo.getName());
                supportSQLiteStatement.bindString(5, fileResourceInfo.getExtras());
                supportSQLiteStatement.bindString(6, fileResourceInfo.getMd5());
            }
        };
        // Deletion matches on `_id` alone, so the other fields of the passed entity do not affect
        // which row goes.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FileResourceInfo>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `fileResourceInfo` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, FileResourceInfo fileResourceInfo) {
                supportSQLiteStatement.bindLong(1, fileResourceInfo.getId());
            }
        };
        // The statement is compiled once and lent out through acquire and release, so deleteAll
        // does not prepare SQL on every call.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM fileResourceInfo";
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a long or a String, so no type converters
     * are needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(FileResourceInfo fileResourceInfo) {
        // Room's guard that rejects this blocking call while a suspending transaction is in
        // progress.
        this.database.assertNotSuspendingTransaction();
        // Marking the transaction successful before endTransaction commits it. If the adapter
        // throws, endTransaction runs without that mark and the delete is rolled back.
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(fileResourceInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<FileResourceInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per entity in list order, and all inserts commit or roll back
            // together.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The outer finally returns the statement to the shared pool even when the transaction
        // throws, so later deleteAll calls can reuse it.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public List<FileResourceInfo> get() {
        // The second argument is the number of bind arguments, zero because this query has no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fileResourceInfo", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so their position in SELECT * does not matter, and a
            // missing column throws instead of reading a wrong slot.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_customData");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_md5");
            // Presizes the list to the cursor's row count. An empty table yields an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FileResourceInfo fileResourceInfo = new FileResourceInfo();
                fileResourceInfo.setId(cursor.getLong(columnIndexOrThrow));
                fileResourceInfo.setLength(cursor.getLong(columnIndexOrThrow2));
                fileResourceInfo.setFile(cursor.getString(columnIndexOrThrow3));
                fileResourceInfo.setName(cursor.getString(columnIndexOrThrow4));
                fileResourceInfo.setExtras(cursor.getString(columnIndexOrThrow5));
                fileResourceInfo.setMd5(cursor.getString(columnIndexOrThrow6));
                arrayList.add(fileResourceInfo);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<FileResourceInfo> getPage(int i, int i2) {
        // The first argument binds LIMIT and the second OFFSET, so getPage(20, 40) skips 40 rows
        // and returns at most the next 20.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fileResourceInfo LIMIT ? OFFSET ?", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_customData");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_md5");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FileResourceInfo fileResourceInfo = new FileResourceInfo();
                fileResourceInfo.setId(cursor.getLong(columnIndexOrThrow));
                fileResourceInfo.setLength(cursor.getLong(columnIndexOrThrow2));
                fileResourceInfo.setFile(cursor.getString(columnIndexOrThrow3));
                fileResourceInfo.setName(cursor.getString(columnIndexOrThrow4));
                fileResourceInfo.setExtras(cursor.getString(columnIndexOrThrow5));
                fileResourceInfo.setMd5(cursor.getString(columnIndexOrThrow6));
                arrayList.add(fileResourceInfo);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public FileResourceInfo get(String str) {
        FileResourceInfo fileResourceInfo;
        // LIMIT 1 means that when several rows share a name, only the first row the query returns
        // is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fileResourceInfo WHERE _name = ? LIMIT 1", 1);
        query.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_customData");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_md5");
            // An empty result leaves moveToFirst false, and the method then returns null.
            if (cursor.moveToFirst()) {
                fileResourceInfo = new FileResourceInfo();
                fileResourceInfo.setId(cursor.getLong(columnIndexOrThrow));
                fileResourceInfo.setLength(cursor.getLong(columnIndexOrThrow2));
                fileResourceInfo.setFile(cursor.getString(columnIndexOrThrow3));
                fileResourceInfo.setName(cursor.getString(columnIndexOrThrow4));
                fileResourceInfo.setExtras(cursor.getString(columnIndexOrThrow5));
                fileResourceInfo.setMd5(cursor.getString(columnIndexOrThrow6));
            } else {
                fileResourceInfo = null;
            }
            return fileResourceInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(List<FileResourceInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple deletes each entity by `_id` inside this one transaction, so a
            // failure part way through rolls back the earlier deletes too.
            this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<FileResourceInfo> get(List<Long> list) {
        // Builds one placeholder per id, so a list of three ids gives "WHERE _id IN (?,?,?)". The
        // ids are then bound in list order from index 1 to 3.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM fileResourceInfo WHERE _id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        int i = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        for (Long id : list) {
            // bindLong takes a primitive long, so a null element in the list throws
            // NullPointerException when it is unboxed.
            query.bindLong(i, id);
            i++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_customData");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_md5");
            // Rows are added in cursor order, which need not match the order of the requested ids.
            // Ids with no row are simply absent from the result.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FileResourceInfo fileResourceInfo = new FileResourceInfo();
                fileResourceInfo.setId(cursor.getLong(columnIndexOrThrow));
                fileResourceInfo.setLength(cursor.getLong(columnIndexOrThrow2));
                fileResourceInfo.setFile(cursor.getString(columnIndexOrThrow3));
                fileResourceInfo.setName(cursor.getString(columnIndexOrThrow4));
                fileResourceInfo.setExtras(cursor.getString(columnIndexOrThrow5));
                fileResourceInfo.setMd5(cursor.getString(columnIndexOrThrow6));
                arrayList.add(fileResourceInfo);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(FileResourceInfo fileResourceInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted row. Because of OR REPLACE, an entity whose `_id`
            // already exists replaces that row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(fileResourceInfo);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public FileResourceInfo get(long j) {
        FileResourceInfo fileResourceInfo;
        // Maps only the first row the cursor returns, and returns null when no row has this `_id`.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fileResourceInfo WHERE _id = ?", 1);
        query.bindLong(1, j);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_length");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_customData");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_md5");
            if (cursor.moveToFirst()) {
                FileResourceInfo loaded = new FileResourceInfo();
                loaded.setId(cursor.getLong(columnIndexOrThrow));
                loaded.setLength(cursor.getLong(columnIndexOrThrow2));
                loaded.setFile(cursor.getString(columnIndexOrThrow3));
                loaded.setName(cursor.getString(columnIndexOrThrow4));
                loaded.setExtras(cursor.getString(columnIndexOrThrow5));
                loaded.setMd5(cursor.getString(columnIndexOrThrow6));
                fileResourceInfo = loaded;
            } else {
                fileResourceInfo = null;
            }
            return fileResourceInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
