/*
 * Holds a daily stats row that has no setters, so Room builds it through the constructor and
 * matches parameters to fields by name. That is why the parameter order can differ from the field
 * order. The key is language plus date.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The server's daily usage figure for one language and day.
 */
@Entity(tableName = "user_daily_stats", primaryKeys = {"lang", "date"})
public class UserDailyStats {
    @NonNull
    private String lang;

    private int amount;

    private int date;

    private double average;

    public UserDailyStats(@NonNull String lang, int amount, double average, int date) {
        this.lang = lang;
        this.amount = amount;
        this.average = average;
        this.date = date;
    }

    public String getLang() {
        return lang;
    }

    public int getAmount() {
        return amount;
    }

    public int getDate() {
        return date;
    }

    public double getAverage() {
        return average;
    }
}
