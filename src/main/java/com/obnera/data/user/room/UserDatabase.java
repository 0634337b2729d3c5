package com.obnera.data.user.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.user.room.model.Payment;
import com.obnera.data.user.room.model.Product;
import com.obnera.data.user.room.model.Purchase;
import com.obnera.data.user.room.model.SearchHistory;
import com.obnera.data.user.room.model.Setting;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.user.room.model.TranslationLearningState;
import com.obnera.data.user.room.model.User;
import com.obnera.data.user.room.model.UserContinuation;
import com.obnera.data.user.room.model.UserDailyStats;
import com.obnera.data.user.room.model.UserGeneralStats;
import com.obnera.data.user.room.model.UserStats;

/**
 * The user's own data (learning state, stats, purchases, settings). Its schema history is in
 * UserDatabaseModule; Room opens it through the hand-written UserDatabase_Impl.
 */
@Database(entities = {
        Setting.class,
        Product.class,
        Purchase.class,
        Payment.class,
        TranslationLearningState.class,
        SubCategoryScore.class,
        CustomSubCategory.class,
        LeitnerState.class,
        User.class,
        UserStats.class,
        UserGeneralStats.class,
        UserDailyStats.class,
        UserContinuation.class,
        SearchHistory.class
}, version = 10)
@TypeConverters({ListTypeConverter.class, DateConverter.class})
public abstract class UserDatabase extends RoomDatabase implements UserDatabaseInterface {
}
