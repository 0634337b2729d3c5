/*
 * Tests the SQLCipher data source factory and its database helper under Robolectric, with a key
 * generator set up the same way in every test. Each factory test opens a data source, checks its
 * schema or data through plain SQL read with the count helper, and then hands it back to the
 * factory through release. One test first plants an older, unencrypted file so the factory has to
 * rebuild it. Another runs a raw script whose semicolons sit inside literals and comments. The
 * last test opens two handles straight from the helper and checks that each one is closed.
 */
package com.obnera.data.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.obnera.util.KeyGenerator;
import com.obnera.util.SecurityConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class SQLCipherDataSourceFactoryTest {
    private Context context;
    private SQLCipherDataSourceFactory factory;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Built as KeyGeneratorModule builds it.
        KeyGenerator keyGenerator = new KeyGenerator(
                PreferenceManager.getDefaultSharedPreferences(context), SecurityConfig.seed, SecurityConfig.salt);
        keyGenerator.setSection("database");
        keyGenerator.setKeyLength(SecurityConfig.length);
        // The factory and the helper are built fresh for each test, but the database file under
        // the test application's storage is whatever the earlier steps of that test left there.
        factory = new SQLCipherDataSourceFactory(new VocabDbHelper(context), keyGenerator);
    }

    @Test
    public void createDataSource_createsVocabularySchema() {
        IDataSource dataSource = factory.createDataSource();

        // count returns the first column of the first row, so here it is the stored version value,
        // 16, and not a number of rows.
        assertEquals(16, count(dataSource, "SELECT v FROM __schema_meta WHERE k='version'"));
        // Both names are in the IN list, so 2 means both tables exist and 1 would mean one is
        // missing.
        assertEquals(2, count(dataSource, "SELECT count(*) FROM sqlite_master WHERE type='table'"
                + " AND name IN ('Translation', 'WordCard')"));
        factory.release(dataSource);
    }

    @Test
    public void createDataSource_rebuildsFileWithStaleSchema() {
        // The stale file goes at the path of obnera.db before the factory runs, and it records
        // version 14, below the 16 expected afterwards.
        File file = context.getDatabasePath("obnera.db");
        // The parent directory is created first, since openOrCreateDatabase needs the databases
        // directory to exist.
        file.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase old =
                android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE __schema_meta (k TEXT PRIMARY KEY, v INTEGER)");
        old.execSQL("INSERT INTO __schema_meta VALUES ('version', 14)");
        old.execSQL("CREATE TABLE Stale (id INTEGER)");
        old.close();

        IDataSource dataSource = factory.createDataSource();

        assertEquals(16, count(dataSource, "SELECT v FROM __schema_meta WHERE k='version'"));
        // The Stale table being gone shows that the file was rebuilt, not upgraded in place with
        // its old tables kept.
        assertEquals(0, count(dataSource, "SELECT count(*) FROM sqlite_master WHERE name='Stale'"));
        assertEquals(1, count(dataSource, "SELECT count(*) FROM sqlite_master WHERE name='Translation'"));
        factory.release(dataSource);
    }

    @Test
    public void execRawSQL_runsEveryStatementOfAScript() {
        IDataSource dataSource = factory.createDataSource();

        // The semicolons sit inside the literal 'x;y', a line comment and a block comment, and the
        // second value has a doubled quote, so splitting on every semicolon would break these
        // statements. Reading back both values shows that each statement ran whole.
        dataSource.execRawSQL("INSERT INTO Setting VALUES ('a', 'x;y'); -- a comment; here\n"
                + "/* another; */ INSERT INTO Setting VALUES ('b', 'it''s');\n");

        // ORDER BY key puts 'a' before 'b', so the first row holds x;y and the second holds it's.
        try (Cursor c = dataSource.query("SELECT value FROM Setting ORDER BY key", null)) {
            c.moveToFirst();
            assertEquals("x;y", c.getString(0));
            c.moveToNext();
            assertEquals("it's", c.getString(0));
        }
        factory.release(dataSource);
    }

    @Test
    public void close_closesEachHandleThatOpenGaveOut() {
        // This helper is separate from the factory's, and it hands out two handles for the same
        // key.
        VocabDbHelper helper = new VocabDbHelper(context);
        byte[] key = "key".getBytes(StandardCharsets.UTF_8);
        SQLiteDatabase first = helper.open(key);
        SQLiteDatabase second = helper.open(key);

        helper.close(first);
        helper.close(second);

        // A closed handle refuses queries.
        assertThrows(IllegalStateException.class, () -> first.rawQuery("SELECT 1", null));
        assertThrows(IllegalStateException.class, () -> second.rawQuery("SELECT 1", null));
    }

    /**
     * Gives -1 when the query returns no row, so a missing row is not mistaken for a count of 0.
     * The cursor is closed on every path.
     */
    private static int count(IDataSource dataSource, String sql) {
        try (Cursor c = dataSource.query(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }
}
