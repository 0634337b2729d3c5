/*
 * Adds a dirty flag and a persisted check to the pull fields. Impl works out isPersisted from that
 * flag and from created_at.
 */
package com.obnera.data.user.room;

import androidx.room.ColumnInfo;

public interface SyncPushableEntity extends SyncPullableEntity {
    Boolean isDirty();

    boolean isPersisted();

    void setDirty(Boolean isDirty);

    public static class Impl extends SyncPullableEntity.Impl implements SyncPushableEntity {

        @ColumnInfo(name = "is_dirty")
        protected Boolean isDirty = false;

        @Override
        public Boolean isDirty() {
            return this.isDirty;
        }

        @Override
        public boolean isPersisted() {
            if (isDirty) {
                return false;
            }
            // This is true only for a clean row with created_at not equal to 0.
            return getCreatedAt() != 0;
        }

        @Override
        public void setDirty(Boolean isDirty) {
            this.isDirty = isDirty;
        }
    }
}
