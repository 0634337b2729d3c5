/*
 * Room type converters between Date and nullable epoch milliseconds, keeping null as null in both
 * directions, plus a helper that sets a Calendar to midnight.
 */
package com.obnera.data.user.room;

import androidx.room.TypeConverter;

import java.util.Calendar;
import java.util.Date;

/**
 * Stores dates as epoch milliseconds.
 */
public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Moves the calendar to the start of its day, so dates of one day compare equal.
     */
    public static void clearCalendarTime(Calendar calendar) {
        // Only the time fields change; the calendar's own time zone decides which midnight it
        // becomes.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
