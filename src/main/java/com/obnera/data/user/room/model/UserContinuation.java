/*
 * Records a run of days as a Room entity keyed on language plus start date, so each language has
 * at most one run starting on a given date. The end date is outside the key, so it can change
 * without creating a new row.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A run of consecutive days of use in one language, from start_date to end_date.
 */
@Entity(tableName = "user_continuation", primaryKeys = {"lang", "start_date"})
public class UserContinuation {
    @NonNull
    private String lang;

    private int start_date;

    private int end_date;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getStart_date() {
        return start_date;
    }

    public void setStart_date(int start_date) {
        this.start_date = start_date;
    }

    public int getEnd_date() {
        return end_date;
    }

    public void setEnd_date(int end_date) {
        this.end_date = end_date;
    }
}
