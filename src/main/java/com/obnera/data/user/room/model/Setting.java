/*
 * Stores one user setting per key in the settings table. The key is the non-null primary key and
 * the value may be null. The sync state columns come from SyncPushableEntity.Impl, which this
 * class extends.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

/**
 * A user setting as a key and a text value, synced with the server.
 */
@Entity(tableName = "settings")
public class Setting extends SyncPushableEntity.Impl {
    @PrimaryKey
    @NonNull
    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
