/*
 * Keeps one row per language with the continuation figures, total usage, a badge list and an
 * update time. The fields use snake_case because they are the column names, so renaming a field
 * renames its column.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The stats summary the server computes for one language. Field names are the column names.
 */
@Entity(tableName = "user_general_stats")
public class UserGeneralStats {
    @PrimaryKey
    @NonNull
    private String lang;

    private int current_continuation;

    private int highest_continuation;

    /**
     * A long, unlike the other counts, so a large usage total cannot overflow an int.
     */
    private long total_usage;

    /**
     * The column default 0 fills rows inserted without an update time.
     */
    @ColumnInfo(defaultValue = "0")
    private int updated_at;

    /**
     * Needs a type converter for List<String>, because Room cannot store a list column by itself.
     */
    private List<String> badges;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getCurrent_continuation() {
        return current_continuation;
    }

    public void setCurrent_continuation(int current_continuation) {
        this.current_continuation = current_continuation;
    }

    public int getHighest_continuation() {
        return highest_continuation;
    }

    public void setHighest_continuation(int highest_continuation) {
        this.highest_continuation = highest_continuation;
    }

    public long getTotal_usage() {
        return total_usage;
    }

    public void setTotal_usage(long total_usage) {
        this.total_usage = total_usage;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }
}
