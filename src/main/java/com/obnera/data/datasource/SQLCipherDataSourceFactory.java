/*
 * Opens the encrypted database once per createDataSource call and records each open handle so
 * release can close it. The key comes from KeyGenerator as chars, becomes UTF-8 bytes and goes to
 * the helper's open. Each handle is stored under its data source's hashCode, so release must get
 * the same object createDataSource returned. Any other object is reported to Crashlytics and
 * YandexMetrica and nothing is closed.
 */
package com.obnera.data.datasource;

import android.util.SparseArray;

import com.obnera.util.KeyGenerator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class SQLCipherDataSourceFactory implements IDataSourceFactory {

    private final VocabDbHelper dbHelper;
    private final KeyGenerator keyGenerator;
    /**
     * Maps a data source's hashCode to its open SQLiteDatabase; createDataSource adds entries and
     * release removes them. The SparseArray is raw, so reads need a cast.
     */
    private final SparseArray openDatabases = new SparseArray();

    public SQLCipherDataSourceFactory(VocabDbHelper dbHelper, KeyGenerator keyGenerator) {
        this.dbHelper = dbHelper;
        this.keyGenerator = keyGenerator;
    }

    @Override
    public IDataSource createDataSource() {
        char[] chars = keyGenerator.generateKey();
        String strKey = new String(chars);
        // The helper receives the UTF-8 bytes of the generated characters, so one non-ASCII char
        // becomes two to four bytes of key.
        byte[] bytKey = strKey.getBytes(StandardCharsets.UTF_8);

        SQLiteDatabase db;
        // An IllegalStateException on the first open triggers one more attempt with the same key;
        // if that one also throws, the exception reaches the caller.
        try {
            db = dbHelper.open(bytKey);
        } catch (IllegalStateException e) {
            //retry
            db = dbHelper.open(bytKey);
        }

        IDataSource dataSource = new SQLCipherDataSource(db);
        // SQLCipherDataSource does not override hashCode, so the key is its identity hash; release
        // looks the handle up by that same value.
        this.openDatabases.put(dataSource.hashCode(), db);

        // Each creation is logged with the same hash that release later reports, as a Crashlytics
        // log line and as a YandexMetrica event.
        FirebaseCrashlytics.getInstance().log(
                String.format("DataSource created at %1$d", dataSource.hashCode()));
        YandexMetrica.reportEvent(
                String.format("DataSource created at %1$d", dataSource.hashCode()));
        return dataSource;
    }

    @Override
    public void release(IDataSource sqLiteDataSource) {
        SQLiteDatabase database =
                (SQLiteDatabase) this.openDatabases.get(sqLiteDataSource.hashCode(), null);
        // A data source that was never created here, or was already released, is reported as an
        // exception to both services. Nothing is closed and nothing is thrown to the caller.
        if (database == null) {
            FirebaseCrashlytics.getInstance().recordException(
                    new Exception(String.format("Datasource %1$d not registered to be released",
                            sqLiteDataSource.hashCode())));
            YandexMetrica.reportUnhandledException(
                    new Exception(String.format("Datasource %1$d not registered to be released",
                            sqLiteDataSource.hashCode())));
        } else {
            // Closes the handle, then removes its entry, so a second release of the same data
            // source takes the unregistered branch above.
            database.close();
            this.openDatabases.remove(sqLiteDataSource.hashCode());
        }
    }
}
