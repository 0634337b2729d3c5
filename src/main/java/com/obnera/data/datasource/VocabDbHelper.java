/*
 * Opens an encrypted SQLCipher database holding vocabulary, course-content and quiz tables, and
 * makes sure the caller only ever gets a handle whose schema matches the version defined here.
 * open() opens the file with the caller's key, then isSchemaValid() checks a stored version
 * number, several core tables and one Translation column. On any mismatch the file is deleted, and
 * rebuildDatabase() recreates every table, index and the version row in one transaction. The file
 * is then reopened and checked again, and a second failure throws. refCount is shared by open()
 * and close() under the instance lock and is used only for logging.
 */
package com.obnera.data.datasource;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Wraps one SQLCipher database file, "obnera.db". Its schema is rebuilt from scratch whenever the
 * stored version or key tables do not match what this class expects.
 */
public final class VocabDbHelper {

    /**
     * Raised at the start of open() and lowered in close(), clamped at zero; nothing reads it
     * except to decide when to log that all references are closed, and it never decides whether a
     * handle gets closed.
     */
    private int refCount = 0;
    /**
     * The application context is kept so the helper can resolve the database path and delete the
     * file at any time without holding on to a shorter-lived Activity or Service.
     */
    private final Context context;

    static {
        // The native SQLCipher library must be loaded before any SQLiteDatabase call; the static
        // block runs once, when the class is first initialized, so it always precedes open().
        System.loadLibrary("sqlcipher");
    }

    public VocabDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    // --------------------------
    // DDL: tables & indexes (fully idempotent)
    // --------------------------

    private void createTables(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has some
        // tables only adds the missing ones and leaves the columns of existing tables unchanged;
        // in this class it is called only from rebuildDatabase on a freshly deleted file, inside
        // that method's transaction.
        db.execSQL("CREATE TABLE IF NOT EXISTS Category (" +
                "id TEXT PRIMARY KEY," +
                "title TEXT," +
                "original_title TEXT," +
                "type TEXT," +
                "auto_sub_category INTEGER," +
                "lang TEXT," +
                "educational_level TEXT," +
                "position INTEGER," +
                "count INTEGER," +
                "photo_id INTEGER NULL" +
                ");");

        // category_id may be NULL; lookups of sub-categories by category go through
        // category_index, created in createIndexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS SubCategory (" +
                "id TEXT PRIMARY KEY," +
                "category_id TEXT DEFAULT NULL," +
                "title TEXT," +
                "original_title TEXT," +
                "position INTEGER," +
                "count INTEGER," +
                "is_free INTEGER" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS WordEntry (" +
                "id INTEGER PRIMARY KEY," +
                "entry TEXT," +
                "lang TEXT" +
                ");");

        // word_entry_id is NOT NULL, so every Word insert must supply a value for it;
        // word_entry_id_index serves lookups of the words under one entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS Word (" +
                "id INTEGER PRIMARY KEY," +
                "word TEXT," +
                "lang TEXT," +
                "word_entry_id INTEGER NOT NULL," +
                "pronunciation TEXT DEFAULT NULL," +
                "second_pronunciation TEXT DEFAULT NULL," +
                "other_forms TEXT DEFAULT NULL," +
                "translations TEXT DEFAULT NULL," +
                "is_case_sensitive INTEGER," +
                "full_form TEXT DEFAULT NULL," +
                "has_mute_h INTEGER," +
                "persian_pronunciation TEXT" +
                ");");

        // Translation's plural_form column is the only column isSchemaValid probes, so editing
        // this DDL alone does not trigger a rebuild of existing files; that happens only when
        // SCHEMA_VERSION changes or a probed table or column is missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS Translation (" +
                "id INTEGER PRIMARY KEY," +
                "word_id INTEGER," +
                "word TEXT," +
                "translation TEXT," +
                "other_translations TEXT," +
                "part_of_speech TEXT," +
                "pronunciation TEXT," +
                "superlative_form TEXT DEFAULT NULL," +
                "comparative_form TEXT DEFAULT NULL," +
                "is_comparable INTEGER," +
                "plural_form TEXT DEFAULT NULL," +
                "genetive_form TEXT DEFAULT NULL," +
                "female_form TEXT DEFAULT NULL," +
                "double_form TEXT," +
                "gender TEXT," +
                "is_countable INTEGER," +
                "objective_form TEXT," +
                "past_form TEXT DEFAULT NULL," +
                "past_partizip_form TEXT DEFAULT NULL," +
                "is_modal INTEGER," +
                "is_strong INTEGER," +
                "is_proper_name INTEGER," +
                "phrasal_status TEXT," +
                "phrase_particle TEXT DEFAULT NULL," +
                "phrase_verb TEXT DEFAULT NULL," +
                "auxiliary TEXT DEFAULT NULL," +
                "type TEXT," +
                "position INTEGER," +
                "description_title TEXT DEFAULT NULL," +
                "description TEXT DEFAULT NULL," +
                "synonyms TEXT DEFAULT NULL," +
                "antonyms TEXT DEFAULT NULL," +
                "masculine_form TEXT DEFAULT NULL," +
                "feminine_form TEXT DEFAULT NULL," +
                "pre_vowel_masculine_form TEXT DEFAULT NULL," +
                "plural_feminine_form TEXT DEFAULT NULL," +
                "plural_masculine_form TEXT DEFAULT NULL," +
                "present_participle_form TEXT DEFAULT NULL," +
                "conjugation_type TEXT DEFAULT NULL," +
                "nominative TEXT DEFAULT NULL," +
                "objective TEXT DEFAULT NULL," +
                "not_conjugated INTEGER," +
                "lang TEXT," +
                "has_mute_h INTEGER," +
                "default_card_id TEXT," +
                "has_article INTEGER," +
                "photo_id INTEGER NULL," +
                "has_el INTEGER," +
                "is_compound_noun INTEGER" +
                ");");

        // The composite key allows a given example text only once per translation_id; inserting
        // (7, 'x') twice fails on the second insert unless the statement uses a conflict clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS Example (" +
                "translation_id INTEGER," +
                "example TEXT," +
                "example_translation TEXT DEFAULT NULL," +
                "PRIMARY KEY (translation_id, example)" +
                ");");

        // TranslationIndex has no primary key, so duplicate rows are accepted; its lookup columns
        // word, word_id and translation_id each get a separate index.
        db.execSQL("CREATE TABLE IF NOT EXISTS TranslationIndex (" +
                "word TEXT," +
                "original_word TEXT," +
                "translation TEXT," +
                "word_id INTEGER," +
                "translation_id INTEGER," +
                "lang TEXT" +
                ");");

        // WordCard ids are TEXT; sub_category_id and main_translation_id are indexed for lookups
        // by sub-category and by translation.
        db.execSQL("CREATE TABLE IF NOT EXISTS WordCard (" +
                "id TEXT PRIMARY KEY," +
                "sub_category_id TEXT," +
                "pronunciation TEXT," +
                "part_of_speech TEXT," +
                "main_translation_id INTEGER," +
                "description TEXT," +
                "persian_pronunciation TEXT," +
                "id_old TEXT" +
                ");");

        // Each translation can be attached once per card through the composite key; ordering
        // within a card comes from the plain position column.
        db.execSQL("CREATE TABLE IF NOT EXISTS WordCardTranslation (" +
                "word_card_id TEXT," +
                "translation_id INTEGER," +
                "position INTEGER," +
                "PRIMARY KEY (word_card_id, translation_id)" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS ContentBlock (" +
                "id TEXT PRIMARY KEY," +
                "content TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS Course (" +
                "id TEXT PRIMARY KEY," +
                "level_id TEXT," +
                "title TEXT," +
                "original_title TEXT," +
                "position INTEGER," +
                "has_audio INTEGER," +
                "is_free INTEGER," +
                "type TEXT NULL" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS CourseSegment (" +
                "id TEXT PRIMARY KEY," +
                "course_id TEXT," +
                "type TEXT," +
                "position INTEGER NULL," +
                "title TEXT," +
                "original_title TEXT," +
                "has_audio INTEGER," +
                "artist TEXT," +
                "album TEXT," +
                "track_title TEXT," +
                "genre TEXT," +
                "year INTEGER," +
                "description TEXT," +
                "category_id TEXT NULL" +
                ");");

        // The key (segment_id, position) allows at most one timestamp row per position in a
        // segment; start and end are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS ReadingAudioTimestamp (" +
                "segment_id TEXT NOT NULL," +
                "position INTEGER NOT NULL," +
                "block_id TEXT," +
                "start INTEGER NOT NULL," +
                "end INTEGER NOT NULL," +
                "type TEXT," +
                "PRIMARY KEY (segment_id, position)" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS DialogueBlock (" +
                "id TEXT PRIMARY KEY," +
                "people TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS DialogueBlockSentence (" +
                "id TEXT PRIMARY KEY," +
                "dialogue_id TEXT NOT NULL," +
                "position INTEGER NULL," +
                "person TEXT," +
                "sentence TEXT," +
                "translation TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS ParagraphBlock (" +
                "id TEXT PRIMARY KEY," +
                "type TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS ParagraphBlockSentence (" +
                "id TEXT PRIMARY KEY," +
                "paragraph_id TEXT NOT NULL," +
                "position INTEGER NULL," +
                "sentence TEXT," +
                "translation TEXT," +
                "comment TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS ExampleBlock (" +
                "id TEXT PRIMARY KEY," +
                "writable_form TEXT," +
                "readable_form TEXT," +
                "translation TEXT," +
                "comment TEXT NULL" +
                ");");

        // Levels are filtered by lang and type through level_lang and level_type; Course links to
        // a level through level_id and CourseSegment to a course through course_id, and both links
        // are indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS Level (" +
                "id TEXT PRIMARY KEY," +
                "position INTEGER NULL," +
                "title TEXT," +
                "original_title TEXT," +
                "lang TEXT," +
                "type TEXT," +
                "description TEXT," +
                "show_type TEXT," +
                "educational_level TEXT," +
                "photo_id INTEGER NULL" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS ListBlock (" +
                "id TEXT PRIMARY KEY," +
                "items TEXT," +
                "is_ordinal INTEGER" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS SectionBlock (" +
                "id TEXT PRIMARY KEY," +
                "type TEXT," +
                "title TEXT," +
                "original_title TEXT," +
                "is_sub_section INTEGER NULL," +
                "photo_id INTEGER NULL," +
                "url_id TEXT," +
                "sub_section_level INTEGER NULL" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS TableBlock (" +
                "id TEXT PRIMARY KEY," +
                "hide_titles INTEGER NULL," +
                "header_titles TEXT," +
                "writable_body TEXT," +
                "readable_body TEXT," +
                "side_titles TEXT," +
                "hide_side_titles INTEGER NULL" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS TeachingBlock (" +
                "id TEXT PRIMARY KEY," +
                "segment_id TEXT," +
                "position INTEGER NULL," +
                "block_type TEXT NULL" +
                ");");

        // settings
        db.execSQL("CREATE TABLE IF NOT EXISTS Setting (" +
                "key TEXT PRIMARY KEY," +
                "value TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS PrepositionedForm (" +
                "id INTEGER PRIMARY KEY," +
                "translation_id INTEGER," +
                "title TEXT," +
                "title_translation TEXT," +
                "position INTEGER NULL" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS PrepositionedFormExample (" +
                "example TEXT," +
                "prepositioned_form_id INTEGER," +
                "example_translation TEXT," +
                "PRIMARY KEY (prepositioned_form_id, example)" +
                ");");

        // word_id gets its own index in createIndexes because the composite key's index only
        // serves lookups that start with translation_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS TranslationLink (" +
                "translation_id INTEGER," +
                "word_id INTEGER," +
                "position INTEGER NULL," +
                "PRIMARY KEY (translation_id, word_id)" +
                ");");

        // The conjugated present forms of strong verbs, one row per grammatical person
        // (VerbStrongForm).
        db.execSQL("CREATE TABLE IF NOT EXISTS VerbStrongForm (" +
                "translation_id INTEGER," +
                "grammatical_person TEXT," +
                "verb_form TEXT," +
                "PRIMARY KEY (translation_id, grammatical_person)" +
                ");");

        // categories and levels are single TEXT columns rather than join tables, so readers must
        // parse whatever format the writer stores there.
        db.execSQL("CREATE TABLE IF NOT EXISTS BookCollection (" +
                "id INTEGER PRIMARY KEY," +
                "title TEXT," +
                "original_title TEXT," +
                "description TEXT," +
                "lang TEXT," +
                "photo_id INTEGER NULL," +
                "categories TEXT," +
                "levels TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS AudioBlock (" +
                "id TEXT PRIMARY KEY," +
                "audio_id INTEGER," +
                "url_id TEXT," +
                "title TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS PhotoBlock (" +
                "id TEXT PRIMARY KEY," +
                "photo_id INTEGER," +
                "url_id TEXT," +
                "title TEXT," +
                "dimension TEXT," +
                "has_border INTEGER NULL" +
                ");");

        // The question tables share question, hint and answer_explanation columns; list-like
        // values such as fake_answers, options and answers are each held in one TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS FillOutBlankQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "text TEXT," +
                "is_case_sensitive INTEGER," +
                "mode TEXT," +
                "fake_answers TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS FillOutTableQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "hide_titles INTEGER," +
                "header_titles TEXT," +
                "body TEXT," +
                "is_case_sensitive INTEGER," +
                "mode TEXT," +
                "fake_answers TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS MultiChoiceQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "options TEXT," +
                "answers TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS SingleChoiceQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "options TEXT," +
                "answer INTEGER" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS SortingMatrixQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "options TEXT," +
                "answers TEXT" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS SortingQuestion (" +
                "id TEXT PRIMARY KEY," +
                "question TEXT," +
                "hint TEXT NULL," +
                "answer_explanation TEXT NULL," +
                "parts TEXT" +
                ");");
    }

    /**
     * Single-column indexes on the columns used to find child rows or to filter by type or
     * language; rebuildDatabase runs this after createTables because each index needs its table to
     * exist, and IF NOT EXISTS makes repeated runs harmless.
     */
    private void createIndexes(SQLiteDatabase db) {
        db.execSQL("CREATE INDEX IF NOT EXISTS translation_index3 ON Example (translation_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS category_index ON SubCategory (category_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS part_of_speech_index ON Translation (part_of_speech);");
        db.execSQL("CREATE INDEX IF NOT EXISTS word_index ON Translation (word_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS translation_index4 ON TranslationIndex (translation_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS translation_word_index ON TranslationIndex (word);");
        db.execSQL("CREATE INDEX IF NOT EXISTS translation_word_id_index ON TranslationIndex (word_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS word_card_sub_category_index ON WordCard (sub_category_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS word_card_word_index ON WordCard (main_translation_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS word_entry_id_index ON Word (word_entry_id);");

        db.execSQL("CREATE INDEX IF NOT EXISTS course_level_id ON Course (level_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS course_segment_course_id ON CourseSegment (course_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS course_segment_type ON CourseSegment (type);");
        db.execSQL("CREATE INDEX IF NOT EXISTS level_lang ON Level (lang);");
        db.execSQL("CREATE INDEX IF NOT EXISTS level_type ON Level (type);");

        db.execSQL("CREATE INDEX IF NOT EXISTS table_block_type ON TeachingBlock (block_type);");

        db.execSQL("CREATE INDEX IF NOT EXISTS prepositioned_form_translation_id ON PrepositionedForm (translation_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS prepositioned_form_example_prepositioned_form_id ON PrepositionedFormExample (prepositioned_form_id);");

        db.execSQL("CREATE INDEX IF NOT EXISTS translation_link_translation_id ON TranslationLink (translation_id);");
        db.execSQL("CREATE INDEX IF NOT EXISTS translation_link_word_id ON TranslationLink (word_id);");
    }

    // --------------------------
    // Schema meta & validation
    // --------------------------

    private static final int SCHEMA_VERSION = 16;

    /**
     * k is the primary key, so each key holds one value; only the 'version' key is written or read
     * in this class.
     */
    private void createSchemaMetaTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS __schema_meta (k TEXT PRIMARY KEY, v INTEGER);");
    }

    private int readSchemaVersion(SQLiteDatabase db) {
        try {
            // Yields 0 when the row is missing and also when the query throws, for example because
            // __schema_meta does not exist, so every such file compares unequal to SCHEMA_VERSION.
            try (Cursor c = db.rawQuery("SELECT v FROM __schema_meta WHERE k='version' LIMIT 1", null)) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        } catch (Exception ignored) {
            return 0;
        }
    }

    private boolean hasColumn(SQLiteDatabase db, String table, String col) {
        try {
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    String name = c.getString(1);
                    if (col.equalsIgnoreCase(name)) return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    private boolean tableExists(SQLiteDatabase db, String table) {
        try {
            // The name is bound as a parameter; any row means the table exists, and a query error
            // is reported as absence.
            try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=? LIMIT 1", new String[]{table})) {
                return c.moveToFirst();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes sure the meta table exists first so the version query can run. On a brand-new file
     * this means v is 0, which differs from SCHEMA_VERSION (16), so the first open always leads to
     * a rebuild.
     */
    private boolean isSchemaValid(SQLiteDatabase db) {
        createSchemaMetaTable(db);
        int v = readSchemaVersion(db);

        // Besides the version number, a few core tables and the Translation.plural_form column are
        // probed. A file stamped 16 but missing any of them is still treated as invalid.
        boolean ok =
                tableExists(db, "Setting") &&
                        tableExists(db, "Translation") &&
                        hasColumn(db, "Translation", "plural_form") &&
                        tableExists(db, "Word") &&
                        tableExists(db, "WordEntry") &&
                        tableExists(db, "Category") &&
                        tableExists(db, "SubCategory") &&
                        v == SCHEMA_VERSION;

        // On failure, the stored CREATE statements of Translation and Setting are logged so the
        // actual columns can be compared with the expected ones; the handle stays open and the
        // caller closes it.
        if (!ok) {
            Log.e("DB", "Schema not OK. version=" + v + " expected=" + SCHEMA_VERSION);
            logTableSql(db, "Translation");
            logTableSql(db, "Setting");
        }

        return ok;
    }

    /**
     * Logs how many schema objects the file holds, which is 0 for a fresh file; errors are logged
     * and swallowed, so this never stops openEncrypted.
     */
    private void logMasterCount(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master;", null)) {
            c.moveToFirst();
            Log.e("DB", "sqlite_master_count=" + c.getInt(0));
        } catch (Exception e) {
            Log.e("DB", "sqlite_master_count failed: " + e.getMessage(), e);
        }
    }

    private void logTableSql(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery(
                "SELECT sql FROM sqlite_master WHERE type='table' AND name=? LIMIT 1",
                new String[]{table}
        )) {
            if (c.moveToFirst()) {
                Log.e("DB", table + ".sql=" + c.getString(0));
            } else {
                Log.e("DB", table + ".sql=NOT_FOUND");
            }
        } catch (Exception e) {
            Log.e("DB", "logTableSql failed for " + table + ": " + e.getMessage(), e);
        }
    }

    /**
     * Opens or creates obnera.db in the app's database directory with the given key; every call
     * must pass the same key, because SQLCipher encrypts the file with the key used when
     * rebuildDatabase created it.
     */
    private SQLiteDatabase openEncrypted(byte[] key) {
        File dbFile = context.getDatabasePath("obnera.db");
        String dbPath = dbFile.getAbsolutePath();

        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbPath, key, null, null);

        // cipher_memory_security OFF disables SQLCipher's wiping of freed memory; foreign_keys is
        // a per-connection setting in SQLite, which is why it is applied on every open.
        db.execSQL("PRAGMA cipher_memory_security = OFF;");
        db.execSQL("PRAGMA foreign_keys = ON;");

        logMasterCount(db);
        return db;
    }


    // --------------------------
    // Rebuild on mismatch
    // --------------------------

    private void rebuildDatabase(byte[] key) {
        // deleteDatabase also removes the file's journal files and returns false if there was
        // nothing to delete, and that result is logged; all stored rows are lost here, including
        // Setting entries.
        Log.e("DB", "deleteDatabase(obnera.db)=" + context.deleteDatabase("obnera.db"));

        SQLiteDatabase db = openEncrypted(key);
        // All DDL and the version row share one transaction: if any statement throws, nothing is
        // committed, the exception propagates out of open(), and the next open() again sees the
        // file as invalid.
        db.beginTransaction();
        try {
            createSchemaMetaTable(db);
            createTables(db);
            createIndexes(db);
            // The version is written last, so a committed version row implies that every table and
            // index before it was created.
            writeSchemaVersion(db, SCHEMA_VERSION);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The rebuild connection is always closed; open() reopens the file on a fresh
            // connection and validates it again instead of reusing this one.
            closeQuietly(db);
        }
    }

    private void closeQuietly(SQLiteDatabase db) {
        // Exceptions from close are dropped so that cleanup in finally blocks and in close() never
        // masks an earlier error or throws to the caller.
        try { db.close(); } catch (Exception ignored) {}
    }

    private void writeSchemaVersion(SQLiteDatabase db, int v) {
        // INSERT OR REPLACE keyed on k keeps a single 'version' row; writing 16 over an existing
        // value replaces it.
        db.execSQL("INSERT OR REPLACE INTO __schema_meta(k,v) VALUES('version',?)", new Object[]{v});
    }

    // --------------------------
    // Public open / close
    // --------------------------

    public synchronized void close(SQLiteDatabase db) {
        // A null handle returns early and leaves refCount unchanged.
        if (db == null) return;
        // Each open() gave out its own connection, so each handle passed here is closed.
        closeQuietly(db);
        // The clamp keeps extra closes from driving the count negative; with one open and two
        // closes the count goes 1 to 0, then to -1 and is reset to 0, and the message is logged
        // both times.
        if (--refCount <= 0) {
            refCount = 0;
            Log.e("DB", "DATABASE REFERENCE IS CLOSED");
        }
    }

    /**
     * Diagnostic only: logs the expected path, whether the file exists, its size (or -1 when it is
     * absent) and every database name known to the app's Context, without opening anything.
     */
    public void logDbFiles() {
        File dbFile = context.getDatabasePath("obnera.db");
        Log.e("DB", "path=" + dbFile.getAbsolutePath());
        Log.e("DB", "exists=" + dbFile.exists());
        Log.e("DB", "size=" + (dbFile.exists() ? dbFile.length() : -1));

        String[] files = context.databaseList();
        for (String s : files) {
            Log.e("DB", "dbFile=" + s);
        }
    }

    /**
     * synchronized together with close(), so refCount updates and the delete-and-rebuild sequence
     * on this helper never interleave between threads.
     */
    public synchronized SQLiteDatabase open(byte[] key) {
        refCount++;

        SQLiteDatabase db = openEncrypted(key);
        // A fresh install reads version 0, fails here, is deleted and rebuilt with version 16,
        // then passes the second check; an existing file at 16 with all probed tables and the
        // probed column is returned after the first check.
        if (!isSchemaValid(db)) {
            closeQuietly(db);
            rebuildDatabase(key);
            // The rebuilt file is opened on a new connection and checked once more; failing again
            // means the DDL itself does not produce what isSchemaValid probes, so an exception is
            // thrown instead of rebuilding in a loop.
            db = openEncrypted(key);
            if (!isSchemaValid(db)) {
                Log.e("DB", "Schema still invalid after rebuild. Check schema definitions and inserts order.");
                throw new IllegalStateException("Schema still invalid after rebuild. Check schema definitions and inserts order.");
            }
        }
        // The caller owns this handle and should pass it to close(SQLiteDatabase) to close it and
        // lower refCount.
        return db;
    }
}
