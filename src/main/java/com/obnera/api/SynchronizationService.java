/*
 * Runs one sync of the user's learning data on a single background thread: sync() refuses when
 * signed out, then push() sends every table's dirty rows in one mutation and writes back the
 * server's copies, and only after that does pull() fetch rows newer than a stored watermark and
 * insert them. Both phases block on Apollo calls through await, so the steps always run in this
 * order, and any exception ends the sync at that point. State shared with
 * SynchronizationServiceConnection is the injected preferences: PREF_LAST_UPDATE is written when a
 * sync fully succeeds, and PREF_SINCE carries the pull watermark from one sync to the next.
 */
package com.obnera.api;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.obnera.api.auth.SessionManager;
import com.obnera.api.transforms.CustomSubCategoryTransform;
import com.obnera.api.transforms.LeitnerStateTransform;
import com.obnera.api.transforms.PaymentTransform;
import com.obnera.api.transforms.ProductTransform;
import com.obnera.api.transforms.PurchaseTransform;
import com.obnera.api.transforms.SettingTransform;
import com.obnera.api.transforms.SubCategoryScoreTransform;
import com.obnera.api.transforms.TranslationLearningStateTransform;
import com.obnera.api.transforms.UserStatsTransform;
import com.obnera.api.type.CustomSubcategoryInput;
import com.obnera.api.type.LeitnerStateInput;
import com.obnera.api.type.SubcategoryScoreInput;
import com.obnera.api.type.TranslationLearningStateInput;
import com.obnera.api.type.UserSettingInput;
import com.obnera.api.type.UserStatInput;
import com.obnera.data.user.room.BasePullDao;
import com.obnera.data.user.room.DateConverter;
import com.obnera.data.user.room.ListTypeConverter;
import com.obnera.data.user.room.SyncPullableEntity;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.user.room.model.Setting;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.user.room.model.TranslationLearningState;
import com.obnera.data.user.room.model.UserStats;
import com.obnera.vocab.deutsch.R;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Keeps the signed-in user's learning data on the server: pushes the rows changed here (the dirty
 * ones) with SyncMutation and writes back the server's copies, then pulls what changed on the
 * server since the last pull with SyncQuery into the local tables. One sync runs at a time.
 */
public class SynchronizationService extends Service {
    /** Default preferences key of the time of the last successful sync (seconds). */
    public static final String PREF_LAST_UPDATE = "sync_last_update";
    /** Default preferences key of the newest server updated_at pulled so far. */
    public static final String PREF_SINCE = "sync_since";

    /**
     * All four fields are set by AndroidInjection in onCreate and are null before it; they are
     * public because the members injector assigns them directly.
     */
    @Inject
    public UserDatabaseInterface database;
    @Inject
    public ApolloClient apolloClient;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public SharedPreferences preferences;

    private final IBinder binder = new LocalBinder();
    /**
     * Every subscription to sync() runs on this one thread, so a second sync waits for the first
     * to finish instead of interleaving its push and pull with it.
     */
    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Hands out the service object itself, which only works for a client in the same process; the
     * connection checks for this exact type before using it.
     */
    public class LocalBinder extends Binder {
        public SynchronizationService getService() {
            return SynchronizationService.this;
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the fields are set before any client can bind
        // and call sync().
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The returned Completable is cold: nothing runs until it is subscribed, and each subscription
     * repeats the whole check, push and pull. When signed out it fails with a 401 ServerException
     * and touches neither the server nor the database.
     */
    public Completable sync() {
        return Completable.fromAction(() -> {
            if (!sessionManager.isSignedIn()) {
                throw new NetworkCallbackWrapper.ServerException(401,
                        getString(R.string.error_sync_not_signed_in));
            }
            push();
            pull();
            // Written only after push and pull both returned, so a failed sync leaves the previous
            // time in place; commit() stores it synchronously, before the Completable completes,
            // so a subscriber reading the key on completion sees the new value.
            preferences.edit()
                    .putInt(PREF_LAST_UPDATE, (int) (System.currentTimeMillis() / 1000))
                    .commit();
        }).subscribeOn(scheduler);
    }

    /**
     * Each DAO query is awaited with blockingGet on the sync thread. Every list is created even
     * when it stays empty, so none of the six inputs is ever null.
     */
    private void push() throws Exception {
        List<CustomSubcategoryInput> customSubcategories = new ArrayList<>();
        for (CustomSubCategory row : database.customSubCategoryDao().getDirtyRecords().blockingGet()) {
            // The subcategory's word cards are sent as one string made by ListTypeConverter, not
            // as a list.
            customSubcategories.add(CustomSubcategoryInput.builder()
                    .subcategory_id(row.getId())
                    .title(row.getTitle())
                    .original_title(row.getOriginalTitle())
                    .category_id(row.getCategoryId())
                    .word_cards(ListTypeConverter.someObjectListToString(row.getWordCards()))
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        List<LeitnerStateInput> leitnerStates = new ArrayList<>();
        for (LeitnerState row : database.leitnerStateDao().getDirtyRecords().blockingGet()) {
            leitnerStates.add(LeitnerStateInput.builder()
                    .translation_id(row.getTranslationId())
                    .card_id(row.getCardId())
                    .lang(row.getLang())
                    .box_number(row.getBoxNumber())
                    .planned_day(row.getPlannedDay())
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        List<UserSettingInput> userSettings = new ArrayList<>();
        for (Setting row : database.settingDao().getDirtyRecords().blockingGet()) {
            userSettings.add(UserSettingInput.builder()
                    .key(row.getKey())
                    .value(row.getValue())
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        List<SubcategoryScoreInput> subcategoryScores = new ArrayList<>();
        for (SubCategoryScore row : database.subCategoryScoreDao().getDirtyRecords().blockingGet()) {
            subcategoryScores.add(SubcategoryScoreInput.builder()
                    .subcategory_id(row.getSubcategoryId())
                    .score(row.getScore())
                    .is_review_read(row.isReviewRead())
                    .is_flash_card_read(row.isFlashCardRead())
                    .mistakes_count(row.getMistakesCount())
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        List<TranslationLearningStateInput> learningStates = new ArrayList<>();
        for (TranslationLearningState row
                : database.translationLearningStateDao().getDirtyRecords().blockingGet()) {
            learningStates.add(TranslationLearningStateInput.builder()
                    .translation_id(row.getTranslationId())
                    .has_learned(row.getHasLearned())
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        List<UserStatInput> userStats = new ArrayList<>();
        for (UserStats row : database.userStatsDao().getDirtyRecords().blockingGet()) {
            userStats.add(UserStatInput.builder()
                    .date((int) (DateConverter.fromDate(row.getDate()) / 1000))
                    .lang(row.getLang())
                    .amount(row.getDuration())
                    .is_deleted(row.getIsDeleted())
                    .build());
        }
        // With no dirty rows in any table the mutation is skipped, but sync() still goes on to
        // pull.
        if (customSubcategories.isEmpty() && leitnerStates.isEmpty() && userSettings.isEmpty()
                && subcategoryScores.isEmpty() && learningStates.isEmpty()
                && userStats.isEmpty()) {
            return;
        }
        // All six lists go in one mutation, empty ones included, wrapped as defined inputs; await
        // throws on failure, in which case no row is written back and every dirty row is sent
        // again on the next sync.
        SyncMutation.Data data = await(apolloClient.mutate(new SyncMutation(
                Input.fromNullable(customSubcategories), Input.fromNullable(leitnerStates),
                Input.fromNullable(userSettings), Input.fromNullable(subcategoryScores),
                Input.fromNullable(learningStates), Input.fromNullable(userStats))));
        // The server's copies carry its timestamps and are clean, so they are no longer pushed.
        if (data.storeCustomSubcategories() != null) {
            database.customSubCategoryDao().updateAll(CustomSubCategoryTransform
                    .createListFromSyncMutation(data.storeCustomSubcategories()));
        }
        // Each table is written back only when the response holds a list for it; with null, that
        // table's rows stay as they were and are pushed again next time.
        if (data.storeLeitnerStates() != null) {
            database.leitnerStateDao().updateAll(LeitnerStateTransform
                    .createListFromSyncMutation(data.storeLeitnerStates()));
        }
        if (data.storeUserSettings() != null) {
            database.settingDao().updateAll(SettingTransform
                    .createListFromSyncMutation(data.storeUserSettings()));
        }
        if (data.storeSubcategoryScores() != null) {
            database.subCategoryScoreDao().updateAll(SubCategoryScoreTransform
                    .createListFromSyncMutation(data.storeSubcategoryScores()));
        }
        if (data.storeTranslationLearningStates() != null) {
            database.translationLearningStateDao().updateAll(TranslationLearningStateTransform
                    .createListFromSyncMutation(data.storeTranslationLearningStates()));
        }
        if (data.storeUserStats() != null) {
            database.userStatsDao().updateAll(UserStatsTransform
                    .createListFromSyncMutation(data.storeUserStats()));
        }
    }

    /**
     * The first pull, with no PREF_SINCE stored yet, leaves since out of the query; after that the
     * stored watermark is sent.
     */
    private void pull() throws Exception {
        Input<Integer> since = preferences.contains(PREF_SINCE)
                ? Input.fromNullable(preferences.getInt(PREF_SINCE, 0)) : Input.absent();
        SyncQuery.Data data = await(apolloClient.query(new SyncQuery(since)));
        // Starting from the stored watermark keeps it from ever going backwards. If no pulled row
        // has an updated_at above it, the same value is stored again, and on the first pull that
        // is 0, so later pulls send since = 0 instead of leaving it out.
        int newest = preferences.getInt(PREF_SINCE, 0);
        if (data.customSubcategories() != null) {
            newest = insert(database.customSubCategoryDao(), CustomSubCategoryTransform
                    .createListFromSyncQuery(data.customSubcategories()), newest);
        }
        if (data.leitnerStates() != null) {
            newest = insert(database.leitnerStateDao(), LeitnerStateTransform
                    .createListFromSyncQuery(data.leitnerStates()), newest);
        }
        if (data.userSettings() != null) {
            newest = insert(database.settingDao(), SettingTransform
                    .createListFromSyncQuery(data.userSettings(), this), newest);
        }
        if (data.subcategoryScores() != null) {
            newest = insert(database.subCategoryScoreDao(), SubCategoryScoreTransform
                    .createListFromSyncQuery(data.subcategoryScores()), newest);
        }
        if (data.translationLearningStates() != null) {
            newest = insert(database.translationLearningStateDao(), TranslationLearningStateTransform
                    .createListFromSyncQuery(data.translationLearningStates()), newest);
        }
        if (data.userStats() != null) {
            newest = insert(database.userStatsDao(), UserStatsTransform
                    .createListFromSyncQuery(data.userStats()), newest);
        }
        // Purchases, payments and products are only pulled here; push() never sends them.
        if (data.purchases() != null) {
            newest = insert(database.purchaseDao(), PurchaseTransform
                    .createListFromSyncQuery(data.purchases()), newest);
        }
        if (data.payments() != null) {
            newest = insert(database.paymentDao(), PaymentTransform
                    .createListFromSyncQuery(data.payments()), newest);
        }
        if (data.products() != null) {
            newest = insert(database.productDao(), ProductTransform
                    .createListFromSyncQuery(data.products()), newest);
        }
        // Stored only after every table was inserted: an exception anywhere above leaves the old
        // watermark, so the next sync pulls the same rows again.
        preferences.edit().putInt(PREF_SINCE, newest).commit();
    }

    /** The call's data, on this thread; its failure is thrown as it came. */
    private static <T> T await(ApolloCall<T> call) throws Exception {
        try {
            return SyncApolloClient.execute(call).blockingGet();
        } catch (RuntimeException e) {
            // blockingGet wraps a checked exception in a plain RuntimeException; that exact
            // wrapper is unwrapped so callers see the original exception, such as the Apollo
            // failure, while RuntimeException subclasses pass through unchanged.
            if (e.getClass() == RuntimeException.class && e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }

    /** Stores pulled rows, giving the newest of their updated_at and newest. */
    private static <T extends SyncPullableEntity> int insert(BasePullDao<T> dao, List<T> rows,
                                                            int newest) {
        // All rows are inserted whether or not they move the watermark. Example: newest 100 and
        // rows with updated_at 90, null and 150 give 150; rows with 90 and null only give 100.
        dao.insertAll(rows);
        for (T row : rows) {
            if (row.getUpdatedAt() != null && row.getUpdatedAt() > newest) {
                newest = row.getUpdatedAt();
            }
        }
        return newest;
    }
}
