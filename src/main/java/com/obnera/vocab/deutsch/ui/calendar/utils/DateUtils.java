/*
 * Builds dates relative to the current moment and converts between seconds, days and ints. Each
 * date getter starts from now, shifts with Calendar.add, then passes the calendar to
 * DateConverter.clearCalendarTime before reading its Date.
 */
package com.obnera.vocab.deutsch.ui.calendar.utils;

import com.obnera.data.user.room.DateConverter;
import com.google.common.primitives.Ints;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Milliseconds the default zone is ahead of UTC right now, daylight saving included; a zone
     * two hours ahead gives 7200000.
     */
    public static long getOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static Date getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        DateConverter.clearCalendarTime(calendar);
        return calendar.getTime();
    }

    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        DateConverter.clearCalendarTime(calendar);
        return calendar.getTime();
    }

    public static Date getWeeksAgo(int numberOfWeeks) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The count is negated, so a negative argument moves the date forward.
        calendar.add(Calendar.WEEK_OF_YEAR, -numberOfWeeks);
        DateConverter.clearCalendarTime(calendar);
        return calendar.getTime();
    }

    public static Date getMonthsAgo(int numberOfMonths) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -numberOfMonths);
        DateConverter.clearCalendarTime(calendar);
        return calendar.getTime();
    }

    public static Date get30DaysAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        DateConverter.clearCalendarTime(calendar);
        return calendar.getTime();
    }

    public static int secondsToDay(int seconds){
        // Integer division truncates, so 86399 gives 0 and 172800 gives 2.
        return seconds / 86400;
    }

    public static long getADayTimeStamp() {
        // 24 × 60 × 60 × 1000 milliseconds.
        return 86400000L;
    }

    public static int dateToInt(Date date) {
        long dateLong  = DateConverter.fromDate(date);
        // Ints.checkedCast throws IllegalArgumentException when the quotient is outside the int
        // range instead of wrapping.
        return Ints.checkedCast(dateLong / 1000);
    }

}
