/*
 * Declares the created_at, updated_at and is_deleted values that an entity carries for syncing.
 * Impl is a base class that stores them in fields mapped to those column names.
 */
package com.obnera.data.user.room;

import androidx.room.ColumnInfo;

public interface SyncPullableEntity {
    Integer getCreatedAt();

    Boolean getIsDeleted();

    Integer getUpdatedAt();

    void setCreatedAt(Integer createdAt);

    void setIsDeleted(Boolean isDeleted);

    void setUpdatedAt(Integer updatedAt);

    public static class Impl implements SyncPullableEntity {

        @ColumnInfo(name = "created_at")
        protected Integer createdAt;

        @ColumnInfo(name = "is_deleted")
        protected Boolean isDeleted;

        @ColumnInfo(name = "updated_at")
        protected Integer updatedAt;

        {
            // New instances start with zero timestamps and are not deleted. The dirty queries in
            // these DAOs select rows whose created_at is 0, so an entity still holding its default
            // counts as pending.
            createdAt = 0;
            updatedAt = 0;
            isDeleted = false;
        }

        public Integer getCreatedAt() {
            return this.createdAt;
        }

        public Boolean getIsDeleted() {
            return this.isDeleted;
        }

        public Integer getUpdatedAt() {
            return this.updatedAt;
        }

        public void setCreatedAt(Integer createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setUpdatedAt(Integer updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
