/*
 * Declares the bulk writes Room generates for entities pulled during sync; insertAll replaces any
 * row whose key already exists.
 */
package com.obnera.data.user.room;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * Is the base for pullable dao items.
 *
 */
public interface BasePullDao<T extends SyncPullableEntity> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<T> items);

    @Update
    void updateAll(List<T> items);
}
