/*
 * Rewrites the word card ids stored in each custom subcategory of the current language's custom
 * category to the ids the vocab data source now holds, then records a per-language flag. migrate
 * streams the subcategories, replaces each id list through batched lookups, stores each
 * subcategory, and sets the flag only after every store completes. hasMigrated reads that flag, or
 * reports true when the locale's base package is not installed.
 */
package com.obnera.vocab.deutsch.migration;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.CustomCategory;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.util.AppLang;
import com.google.common.collect.Lists;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class WordCardIdMigrator {
  @Inject
  @Named("BASE_CONTEXT")
  public Context context;
  @Inject
  public AppLang lang;
  @Inject
  public UserDatabaseInterface userDatabase;
  @Inject
  public IDataSource vocabDataSource;
  @Inject
  public VocabSettingRepository vocabSettingRepository;

  @Inject
  public WordCardIdMigrator() {
  }

  public Completable migrate() {
    // first supplies an empty list when the query emits nothing, so the chain still completes and
    // sets the flag.
    return userDatabase.customSubCategoryDao()
        .findByCategoryId(CustomCategory.getCustomCategoryId(lang))
        .first(new ArrayList<>())
        .flatMapObservable(Observable::fromIterable)
        .map(this::migrateWordCardIds)
        .flatMapCompletable(this::saveSubCategory)
        .andThen(Completable.fromAction(this::markMigrated));
  }

  private CustomSubCategory migrateWordCardIds(CustomSubCategory subCategory) {
    // The new list keeps only ids found in the data source, in cursor order rather than the order
    // of the old list.
    subCategory.setWordCards(findWordCardIdsInBatches(subCategory.getWordCards()));
    return subCategory;
  }

  private Completable saveSubCategory(CustomSubCategory subCategory) {
    return Completable.fromAction(() -> userDatabase.customSubCategoryDao().getAppLogic().store(subCategory));
  }

  @WorkerThread
  public Boolean hasMigrated() {

    final boolean basePackageMissing = !vocabSettingRepository.isPackageInstalled(
        ContentInstallerService.getBasePackageIdFromLocale(lang.getValue()));

    // With no base package this returns true without reading the flag.
    if (basePackageMissing) {
      return true;
    }
    // Boolean.valueOf yields true only for the text "true", ignoring case; an absent setting falls
    // back to "false".
    return Boolean.valueOf(userDatabase.settingDao()
        .getByLang("wordcard_id_migrated", Boolean.toString(false), lang));
  }

  private List<String> findWordCardIds(List<String> oldIds) {
    // Each id may match the current id or the old id column. For oldIds [a, b] the query is IN
    // (?,?) OR [id_old] IN (?,?) with args [a, b, a, b].
    String query = String.format(
        "SELECT id FROM [WordCard] WHERE [id] IN (%1$s) OR [id_old] IN (%2$s)",
        TextUtils.join(",", Collections.nCopies(oldIds.size(), "?")),
        TextUtils.join(",", Collections.nCopies(oldIds.size(), "?")));

    List<String> args = new ArrayList<>();
    args.addAll(oldIds);
    args.addAll(oldIds);

    Cursor cursor = vocabDataSource.query(query, args.toArray(new String[0]));

    List<String> newIds = new ArrayList<>();
    // No matching rows gives an empty list, after closing the cursor.
    if (!cursor.moveToFirst()) {
      cursor.close();
      return newIds;
    }

    do {
      newIds.add(cursor.getString(0));
    }
    while (cursor.moveToNext());

    cursor.close();

    return newIds;
  }


  private List<String> findWordCardIdsInBatches(List<String> oldIds) {
    List<String> newIds = new ArrayList<>();
    // Batches of at most 50 bind 100 parameters each, since every id appears twice; 120 ids run as
    // 50, 50 and 20, and an empty list runs no query.
    for (List<String> batch : Lists.partition(oldIds, 50)) {
      newIds.addAll(findWordCardIds(batch));
    }
    return newIds;
  }

  @WorkerThread
  private void markMigrated() {
    userDatabase.settingDao()
        .setByLang("wordcard_id_migrated", Boolean.toString(true), lang);
  }

}
