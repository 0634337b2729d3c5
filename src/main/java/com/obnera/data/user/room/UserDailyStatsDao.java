/*
 * Declares the single write for user_daily_stats, whose rows are keyed by language and date
 * together.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.obnera.data.user.room.model.UserDailyStats;

/**
 * Stores the daily stats the server sends; a day already stored is replaced.
 */
@Dao
public interface UserDailyStatsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserDailyStats dailyStats);
}
