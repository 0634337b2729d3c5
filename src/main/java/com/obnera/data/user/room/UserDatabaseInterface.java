/*
 * Exposes one accessor per DAO; UserDatabase_Impl builds each DAO on its first call and returns
 * that same instance afterwards.
 */
package com.obnera.data.user.room;

/**
 * The DAOs of the user database, as the rest of the app sees them.
 */
public interface UserDatabaseInterface {
    LeitnerStateDao leitnerStateDao();

    PurchaseDao purchaseDao();

    ProductDao productDao();

    PaymentDao paymentDao();

    SubCategoryScoreDao subCategoryScoreDao();

    CustomSubCategoryDao customSubCategoryDao();

    /**
     * Backed by TranslationLearningStateDao_Impl, which flags rows as deleted instead of removing
     * them.
     */
    TranslationLearningStateDao translationLearningStateDao();

    UserStatsDao userStatsDao();

    UserGeneralStatsDao userGeneralStatsDao();

    UserDailyStatsDao userDailyStatsDao();

    UserContinuationDao userContinuationDao();

    SettingDao settingDao();

    SearchHistoryDao searchHistoryDao();
}
