/*
 * Checks the user database that UserDatabaseModule provides, under Robolectric. One test
 * hand-builds an old version 1 schema in the database-user file and expects Room to migrate it and
 * keep its rows. The other checks a freshly created database against the same table validation.
 * Both tests open the database through the module and run Room queries off the test thread, using
 * an executor, Schedulers.io or a live subscriber. Both close it by casting the interface to
 * RoomDatabase, so no handle stays open on the file.
 */
package com.obnera.data.user.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.obnera.data.user.room.model.Purchase;
import com.obnera.data.user.room.model.PurchaseAndProduct;
import com.obnera.util.AppLang;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseModuleTest {
    /**
     * Robolectric's application context. The raw SQLite setup and the module both resolve the
     * database-user path through it, so they touch the same file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new instance from the module. Calling it again after a close therefore
     * reopens the file from disk and repeats Room's open-time checks.
     */
    private UserDatabaseInterface open() {
        return new UserDatabaseModule().provideUserDatabase(context);
    }

    /**
     * Sets only the id, the product id, a token derived from the id (p2 gives token-p2) and the
     * deleted flag. All other columns keep their defaults.
     */
    private static Purchase purchase(String id, String productId, boolean deleted) {
        Purchase purchase = new Purchase();
        purchase.setId(id);
        purchase.setProductId(productId);
        purchase.setToken("token-" + id);
        purchase.setIsDeleted(deleted);
        return purchase;
    }

    @Test
    public void version1DatabaseMigratesTo10AndKeepsItsPurchases() throws Exception {
        // Writes straight to the file the module will open, before Room has touched it, so Room
        // finds an existing database rather than creating one.
        File file = context.getDatabasePath("database-user");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These are the tables and columns of a version 1 file. Products has no lang or sections
        // column, so the de and vocab values asserted below can only come from the migrations.
        v1.execSQL("CREATE TABLE `settings` (`key` TEXT NOT NULL, `value` TEXT, `updated_at` INTEGER, PRIMARY KEY(`key`))");
        v1.execSQL("CREATE TABLE `products` (`id` TEXT NOT NULL, `title` TEXT, `original_title` TEXT, `price` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `purchases` (`id` TEXT NOT NULL, `amount` INTEGER, `market` TEXT, `token` TEXT, `status` TEXT, `product_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO products VALUES (?,?,?,?,?,?,?)", new Object[]{"vocab-gr", "Deutsch", "German", 1000, 5, 6, 0});
        v1.execSQL("INSERT INTO purchases VALUES (?,?,?,?,?,?,?,?,?)", new Object[]{"p1", 1000, "bazaar", "tok", "done", "vocab-gr", 5, 6, 0});
        // Stamping user_version 1 makes Room run the migration chain from 1 instead of treating
        // the file as new.
        v1.setVersion(1);
        v1.close();

        UserDatabaseInterface db = open();
        // The first query opens the database: migrations 1..10 run, then Room validates the schema.
        TestSubscriber<List<PurchaseAndProduct>> joined = db.purchaseDao().findAllPurchaseAndProducts().test();
        // Waits up to 30 seconds, polling every 10 ms, for the first emission, because the query
        // runs off the test thread.
        joined.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 30000);
        // First emission, first row: the purchase carried over from version 1, joined to its
        // product.
        PurchaseAndProduct row = joined.values().get(0).get(0);
        assertEquals("tok", row.purchase.getToken());
        assertEquals(Integer.valueOf(1000), row.purchase.getAmount());
        assertEquals("Deutsch", row.product.getTitle());
        assertEquals("de", row.product.getLang());
        assertEquals(Arrays.asList("vocab"), row.product.getSections());

        // The join is live: a new purchase re-emits it, a deleted one stays out.
        Executors.newSingleThreadExecutor().submit(() -> db.purchaseDao().insertAll(Arrays.asList(
                purchase("p2", "vocab-gr", false), purchase("p3", "vocab-gr", true)))).get();
        // The insert invalidates the purchases table, and Room re-queries and emits again.
        joined.awaitCount(2, TestWaitStrategy.SLEEP_10MS, 30000);
        // Reads the latest list rather than index 1, so any extra emissions do not matter. p1 and
        // p2 give 2 rows, and p3 was written with is_deleted true.
        assertEquals(2, joined.values().get(joined.valueCount() - 1).size());
        // Disposing ends the live query before the database under it is closed.
        joined.dispose();
        ((RoomDatabase) db).close();
    }

    @Test
    public void newDatabasePassesTheSameSchemaCheck() throws Exception {
        // The first open goes through the module. An empty box count for de shows that the leitner
        // table exists and can be queried.
        UserDatabaseInterface fresh = open();
        // The Single is subscribed on the io scheduler, so blockingGet waits while the query runs
        // on another thread.
        assertEquals(0, fresh.leitnerStateDao().getBoxNumberCounts("de").subscribeOn(Schedulers.io()).blockingGet().size());
        ((RoomDatabase) fresh).close();

        // Without room_master_table Room validates every table on open, as after a migration.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("database-user").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE room_master_table");
        raw.close();
        // This reopen is where the full table check runs. The settings calls below are the first
        // queries on it.
        UserDatabaseInterface db = open();
        AppLang german = new AppLang(AppLang.GERMAN);
        // All setting work runs on one background thread with a 10 second limit, because Room
        // rejects queries on the main thread.
        String[] values = Executors.newSingleThreadExecutor().submit(() -> {
            db.settingDao().setByLang("wordcard_id_migrated", "true", german);
            return new String[]{
                    db.settingDao().getByLang("wordcard_id_migrated", "false", german),
                    db.settingDao().getByLang("wordcard_id_migrated", "false", new AppLang(AppLang.FRENCH))};
        }).get(10, TimeUnit.SECONDS);
        // The key written for German reads back true. French falls back to the given default
        // false, which shows that values are stored per language.
        assertArrayEquals(new String[]{"true", "false"}, values);
        ((RoomDatabase) db).close();
    }
}
