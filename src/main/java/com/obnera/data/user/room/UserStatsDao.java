/*
 * Reads and writes usage rows in user_stats, keyed by language and date, where is_deleted=0 marks
 * live rows; every read except getDirtyRecords filters on it. The inner Logic object, one per DAO
 * instance, sets each record's dirty flag to true before inserting. getDirtyRecords returns rows
 * with is_dirty=1 and also rows whose created_at is 0. Inserts replace any row with the same key.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.UserStats;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class UserStatsDao implements BasePullDao<UserStats>, BasePushDao<UserStats> {
    private Logic logic = new Logic();

    public Logic getAppLogic() {
        return logic;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(UserStats stats);

    /**
     * Deletes every row, including soft-deleted ones, instead of marking them as deleted.
     */
    @Query("DELETE FROM user_stats")
    public abstract void reset();

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 ORDER BY date ASC")
    public abstract Flowable<List<UserStats>> getAll();

    @Override
    @Query("SELECT * FROM user_stats WHERE is_dirty=1 OR created_at=0")
    public abstract Single<List<UserStats>> getDirtyRecords();

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date=:date")
    public abstract Flowable<UserStats> getByLangDate(String lang, Date date);

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date=:date")
    public abstract Maybe<UserStats> getByLangDateMaybe(String lang, Date date);

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date=:date")
    public abstract UserStats getDateByLang(String lang, Date date);

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date BETWEEN :startDate AND :endDate ORDER BY date ASC")
    public abstract Flowable<List<UserStats>> getLast30DaysStats(String lang, long startDate, long endDate);

    @Query("SELECT * FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date BETWEEN :startDate AND :endDate ORDER BY date ASC")
    public abstract Flowable<List<UserStats>> getDailyStatesForChain(String lang, long startDate, long endDate);

    /**
     * The sum is always divided by 30, however many days in the range have rows. With integer
     * durations SQLite divides as integers, so a total of 45 gives 1.
     */
    @Query("SELECT SUM(duration)/30 as average FROM user_stats WHERE is_deleted=0 AND lang=:lang AND date BETWEEN :startDay AND :endDay ORDER BY date ASC")
    public abstract Maybe<String> getAvg30DaysDuration(String lang, long startDay, long endDay);

    public class Logic {
        public void store(UserStats userStats) {
            userStats.setDirty(true);
            insert(userStats);
        }

        /**
         * insertAll is inherited rather than declared here, and every record is flagged before the
         * single batch call.
         */
        public void store(List<UserStats> userStats) {
            for (UserStats stats : userStats) {
                stats.setDirty(true);
            }
            insertAll(userStats);
        }
    }
}
