/*
 * Builds the SQLite open helper for the user database and supplies the schema Room checks at open.
 * RoomOpenHelper calls createAllTables on a fresh file, or runs migrations on an older one and
 * then onValidateSchema, and on every open compares the hash stored in room_master_table with the
 * two hashes passed here. onOpen then records the database and starts invalidation tracking. The
 * table list recurs in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables and must stay in step across all five. DAO instances are created lazily, once
 * each, and shared by every caller.
 */
package com.obnera.data.user.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.3 generates for UserDatabase (no annotation processor runs in
 * this build). createAllTables builds version 10 exactly as the migrations in UserDatabaseModule
 * leave it, including the tables that have no entity yet (local_exercise_learning_states,
 * search_history, recent_category), so a new install and an upgraded one pass the same
 * onValidateSchema check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Each DAO field is volatile so that the first, unlocked check in its getter sees a fully built
  // instance once another thread has published it; null means not created yet.
  private volatile LeitnerStateDao _leitnerStateDao;

  // Like every DAO field, written only inside the synchronized block of its getter.
  private volatile PurchaseDao _purchaseDao;

  private volatile ProductDao _productDao;

  private volatile PaymentDao _paymentDao;

  private volatile SubCategoryScoreDao _subCategoryScoreDao;

  private volatile CustomSubCategoryDao _customSubCategoryDao;

  // Holds the TranslationLearningStateDao_Impl built on this database, so its writes join this
  // database's transactions.
  private volatile TranslationLearningStateDao _translationLearningStateDao;

  private volatile UserStatsDao _userStatsDao;

  private volatile UserGeneralStatsDao _userGeneralStatsDao;

  private volatile UserDailyStatsDao _userDailyStatsDao;

  private volatile UserContinuationDao _userContinuationDao;

  private volatile SettingDao _settingDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  // Room calls this once while building the database. The delegate carries version 10, which must
  // equal the @Database version and the version the last migration reaches, and RoomOpenHelper
  // uses it to choose between create, upgrade and downgrade.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are the identity hash and a legacy hash. On every open
    // RoomOpenHelper reads the hash stored in room_master_table and throws IllegalStateException
    // if it equals neither, so the first string must match the one createAllTables writes; after a
    // migration RoomOpenHelper writes the identity hash back.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs on a fresh file, and again after dropAllTables when Room falls back to a destructive
      // migration; IF NOT EXISTS lets it run over any table that survived. Column types, NOT NULL
      // flags, keys, defaults and indexes must agree with onValidateSchema, which is what upgraded
      // files are checked against, or a new install and an upgraded one end up with different
      // schemas.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // settings is keyed by its text key, which is its only NOT NULL column; value and the sync
        // columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT, `updated_at` INTEGER, `created_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, PRIMARY KEY(`key`))");
        // Every products column carries the product_ prefix, and only product_id, the primary key,
        // is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` TEXT NOT NULL, `product_title` TEXT, `product_original_title` TEXT, `product_price` INTEGER, `product_lang` TEXT, `product_sections` TEXT, `product_discount_scenario` TEXT, `product_discount_amount` INTEGER, `product_discount_title` TEXT, `product_discount_desc` TEXT, `product_created_at` INTEGER, `product_updated_at` INTEGER, `product_is_deleted` INTEGER, PRIMARY KEY(`product_id`))");
        // purchases follows the same prefixed pattern; purchase_product_id is plain TEXT with no
        // foreign key, so nothing in SQLite ties a purchase to a products row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`purchase_id` TEXT NOT NULL, `purchase_amount` INTEGER, `purchase_market` TEXT, `purchase_token` TEXT, `purchase_status` TEXT, `purchase_product_id` TEXT, `purchase_created_at` INTEGER, `purchase_updated_at` INTEGER, `purchase_is_deleted` INTEGER, PRIMARY KEY(`purchase_id`))");
        // payments starts with the timestamp columns and keys on its text id; product_id and
        // purchase_id are plain TEXT with no foreign key, and the foreign-key sets in
        // onValidateSchema are empty to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `id` TEXT NOT NULL, `amount` INTEGER, `status` TEXT, `ref_id` TEXT, `product_id` TEXT, `purchase_id` TEXT, `gateway_url` TEXT, `finished_at` INTEGER, PRIMARY KEY(`id`))");
        // The physical column order here differs from the order TranslationLearningStateDao_Impl
        // names in its INSERT, which is harmless because those statements name each column and
        // validation compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translation_learning_states` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `translation_id` INTEGER NOT NULL, `has_learned` INTEGER, PRIMARY KEY(`translation_id`))");
        // A non-unique index on is_dirty alone serves lookups by that flag; onValidateSchema
        // expects it under this exact name, so a migration that skips or renames it fails
        // validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_translation_learning_states_is_dirty` ON `translation_learning_states` (`is_dirty`)");
        // subcategory_scores is keyed by subcategory_id, so the REPLACE insert in
        // SubCategoryScoreDao overwrites the existing score row for a subcategory.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_scores` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `subcategory_id` TEXT NOT NULL, `score` INTEGER, `is_review_read` INTEGER, `is_flash_card_read` INTEGER, `mistakes_count` INTEGER, PRIMARY KEY(`subcategory_id`))");
        // Built with IF NOT EXISTS like the tables, so an index of the same name that already
        // exists is kept as it is.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_subcategory_scores_is_dirty` ON `subcategory_scores` (`is_dirty`)");
        // custom_subcategories keys on its text id, and word_cards is a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_subcategories` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `id` TEXT NOT NULL, `title` TEXT, `category_id` TEXT, `original_title` TEXT, `word_cards` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_custom_subcategories_is_dirty` ON `custom_subcategories` (`is_dirty`)");
        // local_exercise_learning_states has no sync columns; word_type is NOT NULL without a
        // default, so every insert must supply it, and the table is indexed on word_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_exercise_learning_states` (`translation_id` INTEGER NOT NULL, `has_learned` INTEGER, `word_type` INTEGER NOT NULL, PRIMARY KEY(`translation_id`))");
        // Non-unique index on word_type, expected under this exact name by onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_exercise_learning_states_word_type` ON `local_exercise_learning_states` (`word_type`)");
        // leitner_states keys on translation_id just as translation_learning_states does, so a
        // translation has at most one row in each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leitner_states` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `translation_id` INTEGER NOT NULL, `card_id` TEXT, `lang` TEXT, `box_number` INTEGER, `planned_day` INTEGER, PRIMARY KEY(`translation_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_leitner_states_is_dirty` ON `leitner_states` (`is_dirty`)");
        // search_history keys on word_id; created_time and is_deleted are NOT NULL without
        // defaults, unlike the nullable flags of the syncing tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`word_id` INTEGER NOT NULL, `original_word` TEXT, `lang` TEXT, `created_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");
        // recent_category has a two-column primary key, so the same category_id can appear once
        // per type, and both key columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_category` (`category_id` TEXT NOT NULL, `lang` TEXT, `type` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `type`))");
        // The three NOT NULL columns at the end carry defaults of 0, 0.0 and 0; SQLite needs a
        // default to add a NOT NULL column to a table that already holds rows, and
        // onValidateSchema expects these same defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `phone_number` TEXT, `phone_number_verified` INTEGER, `google_id` TEXT, `email` TEXT, `email_verified` INTEGER, `display_name` TEXT, `first_name` TEXT, `last_name` TEXT, `updated_at` INTEGER, `is_dirty` INTEGER, `created_at` INTEGER, `is_deleted` INTEGER, `birthday_date` INTEGER DEFAULT 0 NOT NULL, `gender` TEXT, `country` TEXT, `province` TEXT, `favorite_languages` TEXT, `profile_picture` TEXT, `profile_completeness` REAL DEFAULT 0.0 NOT NULL, `last_stats_update` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
        // user_stats keys on lang and date together, giving one row per language per day, and
        // duration is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`lang` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL, `updated_at` INTEGER, `created_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, PRIMARY KEY(`lang`, `date`))");
        // user_stats is the only stats table with sync columns and an is_dirty index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_stats_is_dirty` ON `user_stats` (`is_dirty`)");
        // user_general_stats has one row per language; updated_at is NOT NULL with default 0,
        // while badges stays nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_general_stats` (`lang` TEXT NOT NULL, `current_continuation` INTEGER NOT NULL, `highest_continuation` INTEGER NOT NULL, `total_usage` INTEGER NOT NULL, `updated_at` INTEGER DEFAULT 0 NOT NULL, `badges` TEXT, PRIMARY KEY(`lang`))");
        // Keyed by lang and date, which is what gives the REPLACE insert in UserDailyStatsDao_Impl
        // one row per language per day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_daily_stats` (`lang` TEXT NOT NULL, `amount` INTEGER NOT NULL, `date` INTEGER NOT NULL, `average` REAL NOT NULL, PRIMARY KEY(`lang`, `date`))");
        // Keyed by lang and start_date, so UserContinuationDao_Impl replaces a run only when both
        // match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_continuation` (`lang` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`lang`, `start_date`))");
        // room_master_table belongs to no entity; Room reads the identity hash from it on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running createAllTables
        // after a destructive fallback rewrites the hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '389ec7dd0e347d5f968ab125ca1055d4')");
      }

      // Called by Room when it falls back to a destructive migration. Dropping a table also drops
      // its indexes, and room_master_table is left in place because createAllTables rewrites its
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `purchases`");
        _db.execSQL("DROP TABLE IF EXISTS `payments`");
        _db.execSQL("DROP TABLE IF EXISTS `translation_learning_states`");
        _db.execSQL("DROP TABLE IF EXISTS `subcategory_scores`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_subcategories`");
        _db.execSQL("DROP TABLE IF EXISTS `local_exercise_learning_states`");
        _db.execSQL("DROP TABLE IF EXISTS `leitner_states`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_category`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `user_general_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `user_daily_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `user_continuation`");
        // Callbacks registered on the builder hear of the destructive migration only after every
        // table is gone; the null check guards the case where no callback list was set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a fresh file, so builder callbacks
      // already see the full schema and can seed rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity hash check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection, after which writes to the tables
        // listed in createInvalidationTracker can notify observers such as RxRoom streams.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, once tracking is in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations Room drops its FTS content-sync triggers; no table in this schema is
      // FTS, so there is nothing to recreate and onPostMigrate stays empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against its expected shape and returns on the first mismatch.
      // TableInfo.read takes the live table's columns, foreign keys and indexes, and equality
      // compares columns by name, with affinity, NOT NULL flag, primary-key position and any
      // expected default. RoomOpenHelper throws IllegalStateException with the message when the
      // result is invalid, so a file that a migration left in a different shape cannot be opened.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map holds exactly the expected columns, so an extra column in the live table fails
        // equality just as a missing one does.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, NOT NULL, position in the primary key (0 for
        // none, 1 and up in key order) and default value as SQL text; CREATED_FROM_ENTITY marks
        // this side as the expected one.
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indexes; an index added
        // by a migration would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        // A missing table reads back with no columns, which never equals the expected shape, so
        // the same branch reports it.
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          // The message names the table and entity class and prints both shapes, and that text is
          // what the thrown exception shows.
          return new RoomOpenHelper.ValidationResult(false, "settings(com.obnera.data.user.room.model.Setting).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Thirteen columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(13);
        _columnsProducts.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_title", new TableInfo.Column("product_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_original_title", new TableInfo.Column("product_original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_price", new TableInfo.Column("product_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_lang", new TableInfo.Column("product_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_sections", new TableInfo.Column("product_sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_discount_scenario", new TableInfo.Column("product_discount_scenario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_discount_amount", new TableInfo.Column("product_discount_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_discount_title", new TableInfo.Column("product_discount_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_discount_desc", new TableInfo.Column("product_discount_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_created_at", new TableInfo.Column("product_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_updated_at", new TableInfo.Column("product_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_is_deleted", new TableInfo.Column("product_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.obnera.data.user.room.model.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // purchases expects nine columns, all nullable apart from the key, and no indexes.
        final HashMap<String, TableInfo.Column> _columnsPurchases = new HashMap<String, TableInfo.Column>(9);
        _columnsPurchases.put("purchase_id", new TableInfo.Column("purchase_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_amount", new TableInfo.Column("purchase_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_market", new TableInfo.Column("purchase_market", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_status", new TableInfo.Column("purchase_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_product_id", new TableInfo.Column("purchase_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_created_at", new TableInfo.Column("purchase_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_updated_at", new TableInfo.Column("purchase_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchases.put("purchase_is_deleted", new TableInfo.Column("purchase_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchases = new TableInfo("purchases", _columnsPurchases, _foreignKeysPurchases, _indicesPurchases);
        final TableInfo _existingPurchases = TableInfo.read(_db, "purchases");
        if (! _infoPurchases.equals(_existingPurchases)) {
          return new RoomOpenHelper.ValidationResult(false, "purchases(com.obnera.data.user.room.model.Purchase).\n"
                  + " Expected:\n" + _infoPurchases + "\n"
                  + " Found:\n" + _existingPurchases);
        }
        final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(11);
        _columnsPayments.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has primary-key position 1 even though it is the fourth column created; the position
        // counts key order, not column order.
        _columnsPayments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("purchase_id", new TableInfo.Column("purchase_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("gateway_url", new TableInfo.Column("gateway_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
        final TableInfo _existingPayments = TableInfo.read(_db, "payments");
        if (! _infoPayments.equals(_existingPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "payments(com.obnera.data.user.room.model.Payment).\n"
                  + " Expected:\n" + _infoPayments + "\n"
                  + " Found:\n" + _existingPayments);
        }
        // Six columns are expected, and the sync columns are nullable INTEGERs, so a migration
        // must not make them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTranslationLearningStates = new HashMap<String, TableInfo.Column>(6);
        _columnsTranslationLearningStates.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationLearningStates.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationLearningStates.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationLearningStates.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationLearningStates.put("translation_id", new TableInfo.Column("translation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationLearningStates.put("has_learned", new TableInfo.Column("has_learned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslationLearningStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslationLearningStates = new HashSet<TableInfo.Index>(1);
        // The index is expected non-unique on is_dirty alone; making it unique or adding a column
        // fails validation.
        _indicesTranslationLearningStates.add(new TableInfo.Index("index_translation_learning_states_is_dirty", false, Arrays.asList("is_dirty")));
        final TableInfo _infoTranslationLearningStates = new TableInfo("translation_learning_states", _columnsTranslationLearningStates, _foreignKeysTranslationLearningStates, _indicesTranslationLearningStates);
        final TableInfo _existingTranslationLearningStates = TableInfo.read(_db, "translation_learning_states");
        if (! _infoTranslationLearningStates.equals(_existingTranslationLearningStates)) {
          return new RoomOpenHelper.ValidationResult(false, "translation_learning_states(com.obnera.data.user.room.model.TranslationLearningState).\n"
                  + " Expected:\n" + _infoTranslationLearningStates + "\n"
                  + " Found:\n" + _existingTranslationLearningStates);
        }
        // subcategory_scores expects nine columns with subcategory_id as a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsSubcategoryScores = new HashMap<String, TableInfo.Column>(9);
        _columnsSubcategoryScores.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("subcategory_id", new TableInfo.Column("subcategory_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("is_review_read", new TableInfo.Column("is_review_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("is_flash_card_read", new TableInfo.Column("is_flash_card_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubcategoryScores.put("mistakes_count", new TableInfo.Column("mistakes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcategoryScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubcategoryScores = new HashSet<TableInfo.Index>(1);
        // Same is_dirty index shape as translation_learning_states, under this table's own name.
        _indicesSubcategoryScores.add(new TableInfo.Index("index_subcategory_scores_is_dirty", false, Arrays.asList("is_dirty")));
        final TableInfo _infoSubcategoryScores = new TableInfo("subcategory_scores", _columnsSubcategoryScores, _foreignKeysSubcategoryScores, _indicesSubcategoryScores);
        final TableInfo _existingSubcategoryScores = TableInfo.read(_db, "subcategory_scores");
        if (! _infoSubcategoryScores.equals(_existingSubcategoryScores)) {
          return new RoomOpenHelper.ValidationResult(false, "subcategory_scores(com.obnera.data.user.room.model.SubCategoryScore).\n"
                  + " Expected:\n" + _infoSubcategoryScores + "\n"
                  + " Found:\n" + _existingSubcategoryScores);
        }
        // custom_subcategories expects nine columns, a TEXT key and one index.
        final HashMap<String, TableInfo.Column> _columnsCustomSubcategories = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomSubcategories.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSubcategories.put("word_cards", new TableInfo.Column("word_cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomSubcategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomSubcategories = new HashSet<TableInfo.Index>(1);
        _indicesCustomSubcategories.add(new TableInfo.Index("index_custom_subcategories_is_dirty", false, Arrays.asList("is_dirty")));
        final TableInfo _infoCustomSubcategories = new TableInfo("custom_subcategories", _columnsCustomSubcategories, _foreignKeysCustomSubcategories, _indicesCustomSubcategories);
        final TableInfo _existingCustomSubcategories = TableInfo.read(_db, "custom_subcategories");
        if (! _infoCustomSubcategories.equals(_existingCustomSubcategories)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_subcategories(com.obnera.data.user.room.model.CustomSubCategory).\n"
                  + " Expected:\n" + _infoCustomSubcategories + "\n"
                  + " Found:\n" + _existingCustomSubcategories);
        }
        // local_exercise_learning_states is checked like the others, with three expected columns.
        final HashMap<String, TableInfo.Column> _columnsLocalExerciseLearningStates = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalExerciseLearningStates.put("translation_id", new TableInfo.Column("translation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalExerciseLearningStates.put("has_learned", new TableInfo.Column("has_learned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // word_type is NOT NULL but not part of the key, hence position 0.
        _columnsLocalExerciseLearningStates.put("word_type", new TableInfo.Column("word_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalExerciseLearningStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalExerciseLearningStates = new HashSet<TableInfo.Index>(1);
        _indicesLocalExerciseLearningStates.add(new TableInfo.Index("index_local_exercise_learning_states_word_type", false, Arrays.asList("word_type")));
        final TableInfo _infoLocalExerciseLearningStates = new TableInfo("local_exercise_learning_states", _columnsLocalExerciseLearningStates, _foreignKeysLocalExerciseLearningStates, _indicesLocalExerciseLearningStates);
        final TableInfo _existingLocalExerciseLearningStates = TableInfo.read(_db, "local_exercise_learning_states");
        if (! _infoLocalExerciseLearningStates.equals(_existingLocalExerciseLearningStates)) {
          return new RoomOpenHelper.ValidationResult(false, "local_exercise_learning_states.\n"
                  + " Expected:\n" + _infoLocalExerciseLearningStates + "\n"
                  + " Found:\n" + _existingLocalExerciseLearningStates);
        }
        // leitner_states expects nine columns with translation_id as an INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsLeitnerStates = new HashMap<String, TableInfo.Column>(9);
        _columnsLeitnerStates.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("translation_id", new TableInfo.Column("translation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("box_number", new TableInfo.Column("box_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeitnerStates.put("planned_day", new TableInfo.Column("planned_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeitnerStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeitnerStates = new HashSet<TableInfo.Index>(1);
        _indicesLeitnerStates.add(new TableInfo.Index("index_leitner_states_is_dirty", false, Arrays.asList("is_dirty")));
        final TableInfo _infoLeitnerStates = new TableInfo("leitner_states", _columnsLeitnerStates, _foreignKeysLeitnerStates, _indicesLeitnerStates);
        final TableInfo _existingLeitnerStates = TableInfo.read(_db, "leitner_states");
        if (! _infoLeitnerStates.equals(_existingLeitnerStates)) {
          return new RoomOpenHelper.ValidationResult(false, "leitner_states(com.obnera.data.user.room.model.LeitnerState).\n"
                  + " Expected:\n" + _infoLeitnerStates + "\n"
                  + " Found:\n" + _existingLeitnerStates);
        }
        // search_history expects no index, so the table must exist without one.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchHistory.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("original_word", new TableInfo.Column("original_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history.\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // recent_category expects no indexes, and its two-column key is given by the key positions
        // below.
        final HashMap<String, TableInfo.Column> _columnsRecentCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCategory.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type has key position 2, so the live key must be (category_id, type) in that order.
        _columnsRecentCategory.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCategory.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCategory.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCategory = new TableInfo("recent_category", _columnsRecentCategory, _foreignKeysRecentCategory, _indicesRecentCategory);
        final TableInfo _existingRecentCategory = TableInfo.read(_db, "recent_category");
        if (! _infoRecentCategory.equals(_existingRecentCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_category.\n"
                  + " Expected:\n" + _infoRecentCategory + "\n"
                  + " Found:\n" + _existingRecentCategory);
        }
        // users expects twenty-one columns and no indexes, and three of the columns carry expected
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(21);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone_number_verified", new TableInfo.Column("phone_number_verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("google_id", new TableInfo.Column("google_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email_verified", new TableInfo.Column("email_verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A non-null expected default is compared with the live column's default, so the migration
        // that added birthday_date must have used DEFAULT 0.
        _columnsUsers.put("birthday_date", new TableInfo.Column("birthday_date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("favorite_languages", new TableInfo.Column("favorite_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL default is written as 0.0, as in createAllTables.
        _columnsUsers.put("profile_completeness", new TableInfo.Column("profile_completeness", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_stats_update", new TableInfo.Column("last_stats_update", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.obnera.data.user.room.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // user_stats expects seven columns plus the is_dirty index.
        final HashMap<String, TableInfo.Column> _columnsUserStats = new HashMap<String, TableInfo.Column>(7);
        _columnsUserStats.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date at key position 2 and lang at 1 make the expected key (lang, date), as for
        // user_daily_stats below.
        _columnsUserStats.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStats = new HashSet<TableInfo.Index>(1);
        _indicesUserStats.add(new TableInfo.Index("index_user_stats_is_dirty", false, Arrays.asList("is_dirty")));
        final TableInfo _infoUserStats = new TableInfo("user_stats", _columnsUserStats, _foreignKeysUserStats, _indicesUserStats);
        final TableInfo _existingUserStats = TableInfo.read(_db, "user_stats");
        if (! _infoUserStats.equals(_existingUserStats)) {
          return new RoomOpenHelper.ValidationResult(false, "user_stats(com.obnera.data.user.room.model.UserStats).\n"
                  + " Expected:\n" + _infoUserStats + "\n"
                  + " Found:\n" + _existingUserStats);
        }
        // user_general_stats expects six columns, keyed by lang alone.
        final HashMap<String, TableInfo.Column> _columnsUserGeneralStats = new HashMap<String, TableInfo.Column>(6);
        _columnsUserGeneralStats.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralStats.put("current_continuation", new TableInfo.Column("current_continuation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralStats.put("highest_continuation", new TableInfo.Column("highest_continuation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralStats.put("total_usage", new TableInfo.Column("total_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_at is the one column here with an expected default, 0.
        _columnsUserGeneralStats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralStats.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGeneralStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGeneralStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGeneralStats = new TableInfo("user_general_stats", _columnsUserGeneralStats, _foreignKeysUserGeneralStats, _indicesUserGeneralStats);
        final TableInfo _existingUserGeneralStats = TableInfo.read(_db, "user_general_stats");
        if (! _infoUserGeneralStats.equals(_existingUserGeneralStats)) {
          return new RoomOpenHelper.ValidationResult(false, "user_general_stats(com.obnera.data.user.room.model.UserGeneralStats).\n"
                  + " Expected:\n" + _infoUserGeneralStats + "\n"
                  + " Found:\n" + _existingUserGeneralStats);
        }
        // user_daily_stats expects four columns, all NOT NULL, and no index.
        final HashMap<String, TableInfo.Column> _columnsUserDailyStats = new HashMap<String, TableInfo.Column>(4);
        _columnsUserDailyStats.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyStats.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyStats.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // average is REAL NOT NULL, matching the double that UserDailyStatsDao_Impl binds.
        _columnsUserDailyStats.put("average", new TableInfo.Column("average", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDailyStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDailyStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDailyStats = new TableInfo("user_daily_stats", _columnsUserDailyStats, _foreignKeysUserDailyStats, _indicesUserDailyStats);
        final TableInfo _existingUserDailyStats = TableInfo.read(_db, "user_daily_stats");
        if (! _infoUserDailyStats.equals(_existingUserDailyStats)) {
          return new RoomOpenHelper.ValidationResult(false, "user_daily_stats(com.obnera.data.user.room.model.UserDailyStats).\n"
                  + " Expected:\n" + _infoUserDailyStats + "\n"
                  + " Found:\n" + _existingUserDailyStats);
        }
        // user_continuation expects three columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserContinuation = new HashMap<String, TableInfo.Column>(3);
        _columnsUserContinuation.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // start_date has key position 2, after lang.
        _columnsUserContinuation.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContinuation.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserContinuation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserContinuation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserContinuation = new TableInfo("user_continuation", _columnsUserContinuation, _foreignKeysUserContinuation, _indicesUserContinuation);
        final TableInfo _existingUserContinuation = TableInfo.read(_db, "user_continuation");
        if (! _infoUserContinuation.equals(_existingUserContinuation)) {
          return new RoomOpenHelper.ValidationResult(false, "user_continuation(com.obnera.data.user.room.model.UserContinuation).\n"
                  + " Expected:\n" + _infoUserContinuation + "\n"
                  + " Found:\n" + _existingUserContinuation);
        }
        // Valid only when every table matched, and the message is then unused.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "389ec7dd0e347d5f968ab125ca1055d4", "367d1052a878ab43dc336ea8554d7969");
    // configuration.name names the file, and a null name gives an in-memory database; the callback
    // is the RoomOpenHelper above, so every create, upgrade and open of the file goes through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration makes the concrete helper; the file is not
    // opened until a writable or readable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps the returned helper and opens the database through it.
    return _helper;
  }

  // Lists every table, including those without a DAO here, so writes to any of them reach
  // observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has FTS shadow tables and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table added to the schema must be added here too, or observers of it never hear of
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings", "products", "purchases", "payments", "translation_learning_states", "subcategory_scores", "custom_subcategories", "local_exercise_learning_states", "leitner_states", "search_history", "recent_category", "users", "user_stats", "user_general_stats", "user_daily_stats", "user_continuation");
  }

  // Deletes every row but keeps the schema and room_master_table, so the identity hash survives
  // and the next open needs neither a create nor a migration.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the database if needed; the DELETEs use this handle while the transaction itself is
    // managed through RoomDatabase.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db, so Room's invalidation
      // tracker syncs first and refreshes observers once the transaction ends.
      super.beginTransaction();
      // All deletions run in one transaction, so a failure part way through rolls every table
      // back.
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `purchases`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `translation_learning_states`");
      _db.execSQL("DELETE FROM `subcategory_scores`");
      _db.execSQL("DELETE FROM `custom_subcategories`");
      _db.execSQL("DELETE FROM `local_exercise_learning_states`");
      _db.execSQL("DELETE FROM `leitner_states`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `recent_category`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_stats`");
      _db.execSQL("DELETE FROM `user_general_stats`");
      _db.execSQL("DELETE FROM `user_daily_stats`");
      _db.execSQL("DELETE FROM `user_continuation`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after a rollback as well.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when a caller wraps clearAllTables in its own
      // transaction the rows are still cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converters its implementation declares; Room checks this map
  // against converters supplied through the builder when it initialises.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are DAO interfaces, and values come from each implementation's static
    // getRequiredConverters.
    _typeConvertersMap.put(LeitnerStateDao.class, LeitnerStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCategoryScoreDao.class, SubCategoryScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomSubCategoryDao.class, CustomSubCategoryDao_Impl.getRequiredConverters());
    // TranslationLearningStateDao_Impl returns an empty list, so this DAO needs no provided
    // converter.
    _typeConvertersMap.put(TranslationLearningStateDao.class, TranslationLearningStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStatsDao.class, UserStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserGeneralStatsDao.class, UserGeneralStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDailyStatsDao.class, UserDailyStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserContinuationDao.class, UserContinuationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the first null check skips the lock once the DAO exists, and the
  // second, under the lock on this database, stops two racing threads from each building one.
  // Example: threads A and B both see null, A takes the lock and builds the DAO, then B takes it,
  // sees the field set and returns A's instance.
  @Override
  public LeitnerStateDao leitnerStateDao() {
    // Fast path, with no lock once the field is set.
    if (_leitnerStateDao != null) {
      return _leitnerStateDao;
    } else {
      // Locks on this database instance, which every DAO getter shares, so first creations of
      // different DAOs are serialised too.
      synchronized(this) {
        if(_leitnerStateDao == null) {
          // The DAO receives this database and runs its transactions and statements through it.
          _leitnerStateDao = new LeitnerStateDao_Impl(this);
        }
        return _leitnerStateDao;
      }
    }
  }

  // Same lazy, once-only creation as leitnerStateDao, here for the purchase DAO.
  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  // Same pattern; because all getters lock on this database, no DAO is ever built twice.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same pattern for the payment DAO; callers may keep the returned instance, since the field
  // never changes once set.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // Same pattern for SubCategoryScoreDao_Impl.
  @Override
  public SubCategoryScoreDao subCategoryScoreDao() {
    if (_subCategoryScoreDao != null) {
      return _subCategoryScoreDao;
    } else {
      synchronized(this) {
        if(_subCategoryScoreDao == null) {
          _subCategoryScoreDao = new SubCategoryScoreDao_Impl(this);
        }
        return _subCategoryScoreDao;
      }
    }
  }

  // Same pattern for CustomSubCategoryDao_Impl.
  @Override
  public CustomSubCategoryDao customSubCategoryDao() {
    if (_customSubCategoryDao != null) {
      return _customSubCategoryDao;
    } else {
      synchronized(this) {
        if(_customSubCategoryDao == null) {
          _customSubCategoryDao = new CustomSubCategoryDao_Impl(this);
        }
        return _customSubCategoryDao;
      }
    }
  }

  // Returns the shared TranslationLearningStateDao_Impl, whose insert and update adapters keep
  // their compiled statements for reuse across calls.
  @Override
  public TranslationLearningStateDao translationLearningStateDao() {
    if (_translationLearningStateDao != null) {
      return _translationLearningStateDao;
    } else {
      synchronized(this) {
        if(_translationLearningStateDao == null) {
          _translationLearningStateDao = new TranslationLearningStateDao_Impl(this);
        }
        return _translationLearningStateDao;
      }
    }
  }

  // Same pattern for UserStatsDao_Impl.
  @Override
  public UserStatsDao userStatsDao() {
    if (_userStatsDao != null) {
      return _userStatsDao;
    } else {
      synchronized(this) {
        if(_userStatsDao == null) {
          _userStatsDao = new UserStatsDao_Impl(this);
        }
        return _userStatsDao;
      }
    }
  }

  // Same pattern for UserGeneralStatsDao_Impl.
  @Override
  public UserGeneralStatsDao userGeneralStatsDao() {
    if (_userGeneralStatsDao != null) {
      return _userGeneralStatsDao;
    } else {
      synchronized(this) {
        if(_userGeneralStatsDao == null) {
          _userGeneralStatsDao = new UserGeneralStatsDao_Impl(this);
        }
        return _userGeneralStatsDao;
      }
    }
  }

  // Returns the shared UserDailyStatsDao_Impl, whose insert replaces any row with the same lang
  // and date.
  @Override
  public UserDailyStatsDao userDailyStatsDao() {
    if (_userDailyStatsDao != null) {
      return _userDailyStatsDao;
    } else {
      synchronized(this) {
        if(_userDailyStatsDao == null) {
          _userDailyStatsDao = new UserDailyStatsDao_Impl(this);
        }
        return _userDailyStatsDao;
      }
    }
  }

  // Same pattern; the shared UserContinuationDao_Impl replaces runs keyed by lang and start_date.
  @Override
  public UserContinuationDao userContinuationDao() {
    if (_userContinuationDao != null) {
      return _userContinuationDao;
    } else {
      synchronized(this) {
        if(_userContinuationDao == null) {
          _userContinuationDao = new UserContinuationDao_Impl(this);
        }
        return _userContinuationDao;
      }
    }
  }

  // Same pattern for SettingDao_Impl.
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // Same pattern for SearchHistoryDao_Impl, the last accessor UserDatabaseInterface declares.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
