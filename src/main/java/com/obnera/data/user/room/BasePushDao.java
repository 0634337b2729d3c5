package com.obnera.data.user.room;

import io.reactivex.Single;

import java.util.List;

/**
 * Base for dao items whose dirty records are pushed for syncing.
 *
 */
public interface BasePushDao<T extends SyncPushableEntity> {
    /**
     * The custom sub category dao treats rows with created_at=0 as dirty too, even when is_dirty
     * is 0.
     */
    Single<List<T>> getDirtyRecords();
}
