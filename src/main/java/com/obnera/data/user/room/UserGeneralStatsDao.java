/*
 * Declares access to user_general_stats: insert replaces any existing row with the same lang, and
 * findByLang streams that language's row.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.UserGeneralStats;

import io.reactivex.Flowable;

@Dao
public interface UserGeneralStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserGeneralStats generalStats);

    @Query("SELECT * FROM user_general_stats WHERE lang=:lang")
    Flowable<UserGeneralStats> findByLang(String lang);

}
