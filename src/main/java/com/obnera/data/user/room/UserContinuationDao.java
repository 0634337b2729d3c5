/*
 * Declares the single write for user_continuation, whose rows are keyed by language and start date
 * together, so runs in different languages never replace each other.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.obnera.data.user.room.model.UserContinuation;

/**
 * Stores the runs of days of use the server sends; a run with the same start is replaced.
 */
@Dao
public interface UserContinuationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserContinuation continuation);
}
