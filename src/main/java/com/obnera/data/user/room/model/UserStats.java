/*
 * Records time spent per language and day as a Room entity keyed on both, extending
 * SyncPushableEntity.Impl and indexing the is_dirty column it inherits. Both key fields are
 * NonNull, so lang and date must be set before insertion. The duration is a primitive that starts
 * at 0.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.obnera.data.user.room.SyncPushableEntity;

import java.util.Date;

/**
 * Time spent in the app on one day for one language; the date is stored as epoch millis.
 */
@Entity(tableName = "user_stats", primaryKeys = {"lang", "date"}, indices = {@Index("is_dirty")})
public class UserStats extends SyncPushableEntity.Impl {
    @NonNull
    private String lang;

    private int duration;

    @NonNull
    private Date date;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
