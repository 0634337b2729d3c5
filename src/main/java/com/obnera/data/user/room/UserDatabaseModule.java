/*
 * Supplies the app's single user Room database, stored in the file "database-user", through
 * Dagger, and upgrades existing installs through a chain of schema migrations that each raise the
 * stored schema by one version, from 1 up to 10. Room reads the version stored on the device and
 * runs every migration on the path to the version UserDatabase declares, in ascending order, so
 * each step relies on the tables left by the step before it. Several of the added tables share the
 * created_at, updated_at, is_deleted and is_dirty bookkeeping columns, and those tables also get
 * an index on is_dirty for queries that filter on it.
 */
package com.obnera.data.user.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class UserDatabaseModule {
    /**
     * Version 1 to 2 adds the payments table keyed by its text id; IF NOT EXISTS keeps this step
     * from failing when the table is already present.
     */
    static final Migration paymentsMigration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `id` TEXT NOT NULL, `amount` INTEGER, `status` TEXT, `ref_id` TEXT, `product_id` TEXT, `purchase_id` TEXT, `gateway_url` TEXT, `finished_at` INTEGER, PRIMARY KEY(`id`))");
        }
    };
    /**
     * Version 2 to 3 adds learning state per translation, one row per translation_id, together
     * with an index on is_dirty.
     */
    static final Migration translationLearningMigration = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `translation_learning_states` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `translation_id` INTEGER NOT NULL, `has_learned` INTEGER, PRIMARY KEY(`translation_id`))");
            database.execSQL("CREATE  INDEX `index_translation_learning_states_is_dirty` ON `translation_learning_states` (`is_dirty`)");
        }
    };
    /**
     * Version 3 to 4 adds one score row per subcategory, holding its score, two read flags and a
     * mistake count.
     */
    static final Migration subcategoryScoreMigration = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `subcategory_score` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `subcategory_id` TEXT NOT NULL, `score` INTEGER, `is_review_read` INTEGER, `is_flash_card_read` INTEGER, `mistakes_count` INTEGER, PRIMARY KEY(`subcategory_id`))");
            database.execSQL("CREATE  INDEX `index_subcategory_score_is_dirty` ON `subcategory_score` (`is_dirty`)");
        }
    };

    /**
     * Version 4 to 5 renames the score table to its plural name and creates two new tables.
     */
    static final Migration subcategoryScoresRenameMigration = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // rename score table and its index
            database.execSQL("ALTER TABLE `subcategory_score` RENAME TO `subcategory_scores`");
            // Renaming a table keeps its index under the old name, so the old index is dropped and
            // an equivalent one is created under a name that matches the renamed table.
            database.execSQL("DROP INDEX `index_subcategory_score_is_dirty`");
            database.execSQL("CREATE  INDEX `index_subcategory_scores_is_dirty` ON `subcategory_scores` (`is_dirty`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `custom_subcategories` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `id` TEXT NOT NULL, `title` TEXT, `category_id` TEXT, `original_title` TEXT, `word_cards` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE  INDEX `index_custom_subcategories_is_dirty` ON `custom_subcategories` (`is_dirty`)");

            // Unlike the other tables in this step, this one has no sync bookkeeping columns and
            // is indexed by word_type instead.
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_exercise_learning_states` (`translation_id` INTEGER NOT NULL, `has_learned` INTEGER, `word_type` INTEGER NOT NULL, PRIMARY KEY(`translation_id`))");
            database.execSQL("CREATE  INDEX `index_local_exercise_learning_states_word_type` ON `local_exercise_learning_states` (`word_type`)");
        }
    };

    /**
     * Version 5 to 6 adds Leitner box state per translation and gives the existing settings table
     * the shared bookkeeping columns.
     */
    static final Migration leitnerStatesMigration = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `leitner_states` (`created_at` INTEGER, `updated_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, `translation_id` INTEGER NOT NULL, `card_id` TEXT, `lang` TEXT, `box_number` INTEGER, `planned_day` INTEGER, PRIMARY KEY(`translation_id`))");
            database.execSQL("CREATE INDEX `index_leitner_states_is_dirty` ON `leitner_states` (`is_dirty`)");

            // add default columns
            database.execSQL("ALTER TABLE `settings` ADD COLUMN `created_at` INTEGER ");
            // Like created_at just above, these columns have no DEFAULT, so settings rows that
            // already exist hold NULL in each of them.
            database.execSQL("ALTER TABLE `settings` ADD COLUMN `is_deleted` INTEGER ");
            database.execSQL("ALTER TABLE `settings` ADD COLUMN `is_dirty` INTEGER ");
        }
    };
    /**
     * Version 6 to 7 rebuilds products and purchases with prefixed column names. The old table is
     * renamed first so the name products is free for the new table, and it may be dropped only
     * after the INSERT ... SELECT has copied its rows.
     */
    static final Migration productsPurchasesMigration = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // defines new products fields
            database.execSQL("ALTER TABLE `products` RENAME TO `tmp_products`");
            database.execSQL("CREATE TABLE `products` (`product_id` TEXT NOT NULL, `product_title` TEXT, `product_original_title` TEXT, `product_price` INTEGER, `product_lang` TEXT, `product_sections` TEXT, `product_discount_scenario` TEXT, `product_discount_amount` INTEGER, `product_discount_title` TEXT, `product_discount_desc` TEXT, `product_created_at` INTEGER, `product_updated_at` INTEGER, `product_is_deleted` INTEGER, PRIMARY KEY(`product_id`))");
            // Only the columns that already existed are copied, so the language, section and
            // discount columns start as NULL in every row until the updates below fill them.
            database.execSQL("INSERT INTO products (product_id, product_title, product_original_title, product_price, product_created_at, product_updated_at, product_is_deleted) SELECT id, title, original_title, price, created_at, updated_at, is_deleted FROM tmp_products;");
            database.execSQL("DROP TABLE `tmp_products`");

            // Fills in the language and sections for each known product id, and any row whose id
            // matches none of these updates keeps NULL in both. Ids ending in -gr are given the
            // language code de, and sections is stored as a JSON-style array string.
            database.execSQL("UPDATE `products` SET `product_lang`='en', `product_sections`='[\"vocab\"]' WHERE product_id='vocab-en'");
            database.execSQL("UPDATE `products` SET `product_lang`='fr', `product_sections`='[\"vocab\"]' WHERE product_id='vocab-fr'");
            database.execSQL("UPDATE `products` SET `product_lang`='de', `product_sections`='[\"vocab\"]' WHERE product_id='vocab-gr'");
            database.execSQL("UPDATE `products` SET `product_lang`='tr', `product_sections`='[\"vocab\"]' WHERE product_id='vocab-tr'");

            database.execSQL("UPDATE `products` SET `product_lang`='en', `product_sections`='[\"listening\"]' WHERE product_id='listening-en'");
            database.execSQL("UPDATE `products` SET `product_lang`='fr', `product_sections`='[\"listening\"]' WHERE product_id='listening-fr'");
            database.execSQL("UPDATE `products` SET `product_lang`='de', `product_sections`='[\"listening\"]' WHERE product_id='listening-gr'");

            database.execSQL("UPDATE `products` SET `product_lang`='en', `product_sections`='[\"listening\"]', product_discount_scenario=\"old_purchase_discount\" WHERE product_id='listening-en-discount'");
            database.execSQL("UPDATE `products` SET `product_lang`='fr', `product_sections`='[\"listening\"]', product_discount_scenario=\"old_purchase_discount\" WHERE product_id='listening-fr-discount'");
            database.execSQL("UPDATE `products` SET `product_lang`='de', `product_sections`='[\"listening\"]', product_discount_scenario=\"old_purchase_discount\" WHERE product_id='listening-gr-discount'");

            database.execSQL("UPDATE `products` SET `product_lang`='en', `product_sections`='[\"vocab\", \"listening\"]' WHERE product_id='vocab-listening-en'");
            database.execSQL("UPDATE `products` SET `product_lang`='fr', `product_sections`='[\"vocab\", \"listening\"]' WHERE product_id='vocab-listening-fr'");
            database.execSQL("UPDATE `products` SET `product_lang`='de', `product_sections`='[\"vocab\", \"listening\"]' WHERE product_id='vocab-listening-gr'");

            // moves purchases to new table
            database.execSQL("ALTER TABLE `purchases` RENAME TO `tmp_purchases`");
            // Purchases go through the same rename, create, copy and drop sequence, with each old
            // column mapped one to one onto its prefixed counterpart.
            database.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`purchase_id` TEXT NOT NULL, `purchase_amount` INTEGER, `purchase_market` TEXT, `purchase_token` TEXT, `purchase_status` TEXT, `purchase_product_id` TEXT, `purchase_created_at` INTEGER, `purchase_updated_at` INTEGER, `purchase_is_deleted` INTEGER, PRIMARY KEY(`purchase_id`))");
            database.execSQL("INSERT INTO purchases (purchase_id, purchase_amount, purchase_market, purchase_token, purchase_status, purchase_product_id, purchase_created_at, purchase_updated_at, purchase_is_deleted) SELECT id, amount, market, token, status, product_id, created_at, updated_at, is_deleted FROM tmp_purchases");
            database.execSQL("DROP TABLE `tmp_purchases`");
        }
    };
    /**
     * Version 7 to 8 adds search history with one row per word_id.
     */
    static final Migration searchHistoryMigration = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // search history
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`word_id` INTEGER NOT NULL, `original_word` TEXT, `lang` TEXT, `created_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");

        }
    };

    /**
     * Version 8 to 9 adds recent categories; the composite key on category_id and type lets the
     * same category appear once for each type.
     */
    static final Migration recentCategoryMigration = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //recent category module
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent_category` (`category_id` TEXT NOT NULL, `lang` TEXT, `type` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `type`))");
        }
    };

    /**
     * Version 9 to 10 creates the users table and four statistics tables.
     */
    static final Migration usersStatsMigration = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id`  TEXT NOT NULL, `phone_number` TEXT, `phone_number_verified` INTEGER, `google_id` TEXT, `email` TEXT, `email_verified` INTEGER, `display_name` TEXT, `first_name` TEXT, `last_name` TEXT, `updated_at` INTEGER, `is_dirty` INTEGER,`created_at` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`id`))");
            // These ALTER statements run whether CREATE made a new users table or found an
            // existing one. SQLite accepts ADD COLUMN with NOT NULL only when a non-null DEFAULT
            // is given, which is why the NOT NULL columns carry DEFAULT 0 or 0.0, and rows that
            // already exist take that value.
            database.execSQL("ALTER TABLE `users` ADD COLUMN `birthday_date` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `gender` TEXT");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `country` TEXT ");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `province` TEXT ");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `favorite_languages` TEXT ");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `profile_picture` TEXT ");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `profile_completeness` REAL DEFAULT 0.0 NOT NULL");
            database.execSQL("ALTER TABLE `users` ADD COLUMN `last_stats_update` INTEGER DEFAULT 0 NOT NULL");
            // Create user stats
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`lang` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` INTEGER NOT NULL,`updated_at` INTEGER,`created_at` INTEGER, `is_deleted` INTEGER, `is_dirty` INTEGER, PRIMARY KEY(`lang`, `date`))");
            // user_stats keeps one row per language and date through its composite key, and this
            // index serves lookups on is_dirty.
            database.execSQL("CREATE  INDEX `index_user_stats_is_dirty` ON `user_stats` (`is_dirty`)");

            // Create general stats
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_general_stats` (`lang` TEXT NOT NULL, `current_continuation` INTEGER NOT NULL, `highest_continuation` INTEGER NOT NULL,`total_usage` INTEGER NOT NULL,`updated_at` INTEGER DEFAULT 0 NOT NULL, `badges` TEXT, PRIMARY KEY(`lang`))");

            // Create daily stats
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_daily_stats` (`lang` TEXT NOT NULL, `amount` INTEGER NOT NULL, `date` INTEGER NOT NULL,`average` REAL NOT NULL,PRIMARY KEY(`lang`, `date`))");

            // Create user continuation
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_continuation` (`lang` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`lang`, `start_date`))");
        }
    };

    @Provides
    @Singleton
    public UserDatabaseInterface provideUserDatabase(@Named("BASE_CONTEXT") Context context) {
        // Each addMigrations call registers one step, and the order of these calls does not decide
        // the run order, because Room picks steps by their start and end versions. If an upgrade
        // path has a gap, Room cannot find a route and throws instead of opening the database.
        return Room.databaseBuilder(context, UserDatabase.class, "database-user")
                .addMigrations(paymentsMigration)
                .addMigrations(translationLearningMigration)
                .addMigrations(subcategoryScoreMigration)
                .addMigrations(subcategoryScoresRenameMigration)
                .addMigrations(leitnerStatesMigration)
                .addMigrations(productsPurchasesMigration)
                .addMigrations(searchHistoryMigration)
                .addMigrations(recentCategoryMigration)
                .addMigrations(usersStatsMigration).build();
    }
}
