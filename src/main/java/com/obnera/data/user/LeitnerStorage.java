/*
 * Keeps one language's daily Leitner session in SharedPreferences and fills it from the Room
 * boxes. create builds the storage, whose constructor loads every value through load(), and starts
 * a new day when the stored day is not today. The setters change settings only in memory, and the
 * matching store methods write them. The day's state, day index and reading days are written by
 * saveState after each change made through recalculate, markCurrentViewed, removeCurrent or reset.
 * Limit and day keys carry the language as a suffix, while the reminder keys are shared by all
 * languages.
 */
package com.obnera.data.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The user's Leitner settings and the state of the current day, kept in the user preferences
 * for one language: the daily limit, the day index (how many days the user has read), the
 * reminder (on or off, its time and week days) and today's cards. Today's cards are taken from
 * the boxes when the day starts (changeCurrentDate) and again by recalculate(), never more than
 * the daily limit; a card answered today stays in the day's list and counts as viewed.
 */
public class LeitnerStorage {
    /** The limit a user who has not bought the full version reads at most. */
    public static final int FREE_DAILY_LIMIT = 25;
    /**
     * load uses this when the language has no stored limit.
     */
    public static final int DEFAULT_DAILY_LIMIT = 50;
    public static final String DEFAULT_NOTIFICATION_TIME = "20:00";

    /**
     * Keys that end in an underscore get the language appended, so each language keeps its own
     * limit, day index, reading days and day state. The three reminder keys below have no suffix
     * and are shared.
     */
    private static final String KEY_DAILY_LIMIT = "leitner_daily_limit_";
    private static final String KEY_DAY_INDEX = "leitner_day_index_";
    private static final String KEY_READING_DAYS = "leitner_reading_days_";
    private static final String KEY_STATE = "leitner_daily_state_";
    private static final String KEY_SHOW_NOTIFICATION = "leitner_show_notification";
    private static final String KEY_NOTIFICATION_TIME = "leitner_notification_time";
    private static final String KEY_NOTIFICATION_DAYS = "leitner_notification_days";

    private final UserDatabaseInterface userDatabase;
    private final String lang;
    private final SharedPreferences preferences;
    /**
     * Fixed at construction; getEffectiveDailyLimit reads it to cap the limit at FREE_DAILY_LIMIT.
     */
    private final boolean hasPurchased;

    private int dailyLimit;
    private int dayIndex;
    private List<Long> readingDays;
    private boolean showNotification;
    private String notificationTime;
    private List<Integer> notificationDays;
    /**
     * Replaced by a new immutable DailyState on every change and never changed in place.
     */
    private DailyState currentState;

    private LeitnerStorage(UserDatabaseInterface userDatabase, String lang,
            SharedPreferences preferences, boolean hasPurchased) {
        this.userDatabase = userDatabase;
        this.lang = lang;
        this.preferences = preferences;
        this.hasPurchased = hasPurchased;
        // Fills every field before create checks currentState.day, so that check sees the stored
        // day.
        load();
    }

    /**
     * Reads the storage of the app's current language (off the main thread when subscribed on
     * io); today's cards are recalculated when the stored day is not today.
     */
    public static Single<LeitnerStorage> create(UserDatabaseInterface userDatabase, AppLang appLang,
            SharedPreferences userPreferences, boolean hasPurchased) {
        // The preference reads, and a possible recalculate with its blocking database query, run
        // on the subscriber's thread when subscribed.
        return Single.fromCallable(() -> {
            LeitnerStorage storage = new LeitnerStorage(userDatabase, appLang.getValue(),
                    userPreferences, hasPurchased);
            // On a first run load gives the default state with day -1, which never equals today,
            // so a new day always starts then.
            if (storage.currentState.day != today(new Date())) {
                storage.startDay(today(new Date()));
            }
            return storage;
        });
    }

    /**
     * Today's cards: the translation ids of the day in the order they are shown, and how many of
     * them have been answered.
     */
    public static class DailyState {
        public final long day;
        public final List<Integer> translationIds;
        public final int viewed;

        public DailyState(long day, List<Integer> translationIds, int viewed) {
            this.day = day;
            // Copied and then wrapped, so later changes to the caller's list never reach the
            // state, and the state's list cannot be changed.
            this.translationIds = Collections.unmodifiableList(new ArrayList<>(translationIds));
            this.viewed = viewed;
        }

        /** The translation id of the card to show now, or null when the day is done. */
        public Integer getCurrentTranslationId() {
            // viewed indexes the next card: with ids [7, 9, 4] and viewed 2 this gives 4, and at
            // viewed 3 it gives null.
            return viewed < translationIds.size() ? translationIds.get(viewed) : null;
        }

        public boolean isFinished() {
            // An empty list counts as finished at once.
            return viewed >= translationIds.size();
        }
    }

    /** A day as a day count since the epoch, in the device's time zone. */
    public static long today(Date date) {
        long time = date.getTime();
        // The zone offset at that instant is added before truncating, so the count turns over at
        // local midnight: in a zone 3.5 hours ahead, 22:00 UTC falls on the next local day.
        return TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time));
    }

    private void load() {
        dailyLimit = preferences.getInt(KEY_DAILY_LIMIT + lang, DEFAULT_DAILY_LIMIT);
        dayIndex = preferences.getInt(KEY_DAY_INDEX + lang, 0);
        readingDays = new ArrayList<>();
        // Stored as comma-separated day counts; split drops empty parts, so a value with no digits
        // gives an empty list.
        for (String s : split(preferences.getString(KEY_READING_DAYS + lang, ""))) {
            readingDays.add(Long.parseLong(s));
        }
        showNotification = preferences.getBoolean(KEY_SHOW_NOTIFICATION, false);
        notificationTime = preferences.getString(KEY_NOTIFICATION_TIME, DEFAULT_NOTIFICATION_TIME);
        notificationDays = new ArrayList<>();
        // Defaults to all seven week days when nothing is stored.
        for (String s : split(preferences.getString(KEY_NOTIFICATION_DAYS, "0,1,2,3,4,5,6"))) {
            notificationDays.add(Integer.parseInt(s));
        }
        // state: "day;viewed;id,id,..."
        String[] state = preferences.getString(KEY_STATE + lang, "-1;0;").split(";", -1);
        // The split with limit -1 above keeps the trailing empty field, so a state with no ids
        // still has three parts. The default gives day -1, viewed 0 and no ids.
        List<Integer> ids = new ArrayList<>();
        for (String s : split(state[2])) {
            ids.add(Integer.parseInt(s));
        }
        currentState = new DailyState(Long.parseLong(state[0]), ids, Integer.parseInt(state[1]));
    }

    /**
     * Splits on commas, trims each part and drops the empty ones: " 4, ,6" gives ["4", "6"].
     */
    private static List<String> split(String value) {
        List<String> parts = new ArrayList<>();
        for (String s : value.split(",")) {
            if (!s.trim().isEmpty()) {
                parts.add(s.trim());
            }
        }
        return parts;
    }

    /**
     * Reverses split: [3, 5, 8] becomes "3,5,8", and an empty list gives a string with no
     * characters.
     */
    private static String join(List<?> values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Writes the day state, day index and reading days in one commit, which returns only after the
     * write. The limit and the reminder settings are left to their own store methods.
     */
    private void saveState() {
        preferences.edit()
                .putString(KEY_STATE + lang, currentState.day + ";" + currentState.viewed + ";"
                        + join(currentState.translationIds))
                .putInt(KEY_DAY_INDEX + lang, dayIndex)
                .putString(KEY_READING_DAYS + lang, join(readingDays))
                .commit();
    }

    /** The daily limit the user chose. */
    public int getDailyLimit() {
        return dailyLimit;
    }

    /**
     * The limit in force: a user who has not bought the full version reads no more than the
     * free limit, whatever is stored.
     */
    public int getEffectiveDailyLimit() {
        // Without a purchase a stored 50 gives 25, and a stored 10 stays 10.
        return hasPurchased ? dailyLimit : Math.min(dailyLimit, FREE_DAILY_LIMIT);
    }

    public void setDailyLimit(int dailyLimit) {
        // Changes memory only; storeDailyLimit writes the limit and takes today's cards again.
        this.dailyLimit = dailyLimit;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    /** The days (day counts since the epoch) on which the user has read cards. */
    public List<Long> getReadingDays() {
        // A read-only view of the live list, so reading days that markCurrentViewed adds later
        // show through it.
        return Collections.unmodifiableList(readingDays);
    }

    public boolean getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    /** The reminder's time as "HH:MM". */
    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    /** The reminder's week days, 0 for Saturday to 6 for Friday (the Persian week). */
    public List<Integer> getNotificationDays() {
        // A copy, so callers can edit it and pass it back through setNotificationDays without
        // touching the held list.
        return new ArrayList<>(notificationDays);
    }

    public void setNotificationDays(List<Integer> notificationDays) {
        this.notificationDays = new ArrayList<>(notificationDays);
    }

    /** The reminder's week days as their names, comma separated. */
    public String getNotificationDaysReadable(Context context) {
        String[] names = context.getResources().getStringArray(R.array.leitner_week_days);
        List<Integer> days = new ArrayList<>(notificationDays);
        Collections.sort(days);
        // When there are as many days as names, the every-day text is returned instead of a list.
        // Otherwise the sorted days index into the names array.
        if (days.size() == names.length) {
            return context.getString(R.string.leitner_every_day);
        }
        List<String> readable = new ArrayList<>();
        for (int day : days) {
            readable.add(names[day]);
        }
        return android.text.TextUtils.join("، ", readable);
    }

    /** Stores the daily limit, and takes today's cards again under the new limit. */
    public Completable storeDailyLimit() {
        return Completable.fromAction(() -> {
            // The limit is committed before recalculate runs, so the new list is saved while the
            // new limit is already stored.
            preferences.edit().putInt(KEY_DAILY_LIMIT + lang, dailyLimit).commit();
            recalculate();
        });
    }

    public Completable storeShowNotification() {
        // This key has no language suffix, so the setting applies to every language.
        return Completable.fromAction(() -> preferences.edit()
                .putBoolean(KEY_SHOW_NOTIFICATION, showNotification).commit());
    }

    public Completable storeNotificationTimeAndDays() {
        // Time and days are written in one commit; the days are stored comma separated, in the
        // form load reads back.
        return Completable.fromAction(() -> preferences.edit()
                .putString(KEY_NOTIFICATION_TIME, notificationTime)
                .putString(KEY_NOTIFICATION_DAYS, join(notificationDays))
                .commit());
    }

    public DailyState getCurrentState() {
        return currentState;
    }

    /**
     * Moves the storage to the given date: when it is another day than the stored one, a new day
     * starts with the cards due then.
     */
    public Completable changeCurrentDate(Date date) {
        return Completable.fromAction(() -> {
            long day = today(date);
            // On the same day the list is taken again and the answered cards are kept. On another
            // day the old list is dropped.
            if (day != currentState.day) {
                startDay(day);
            } else {
                recalculate();
            }
        });
    }

    private void startDay(long day) {
        // Starts empty with nothing viewed, so recalculate keeps no answered cards and fills the
        // whole limit.
        currentState = new DailyState(day, new ArrayList<>(), 0);
        recalculate();
    }

    /**
     * Takes today's cards again from the boxes (after cards were added, removed or synced, or
     * the limit changed): the cards answered today stay first, then the cards due, up to the
     * daily limit. The boxes are read on io, so the main thread may call it too (after a sync).
     */
    public void recalculate() {
        // The first viewed ids are the cards already answered, and they stay at the front in their
        // order.
        List<Integer> answered = new ArrayList<>(
                currentState.translationIds.subList(0, currentState.viewed));
        List<Integer> ids = new ArrayList<>(answered);
        // With limit 25 and 10 answered, 15 places remain. At 0 or below no query runs, so after a
        // lowered limit only the answered cards are left.
        int free = getEffectiveDailyLimit() - answered.size();
        if (free > 0) {
            // The query asks for the full limit rather than for free, because rows already in the
            // list are skipped below and would otherwise use up places.
            List<LeitnerState> due = userDatabase.leitnerStateDao()
                    .getTodayLeitnerCards(currentState.day, getEffectiveDailyLimit(), lang)
                    .subscribeOn(Schedulers.io())
                    .blockingGet(new ArrayList<>());
            for (LeitnerState state : due) {
                if (free == 0) {
                    break;
                }
                // Ids already present are skipped, so each card appears once.
                if (!ids.contains(state.getTranslationId())) {
                    ids.add(state.getTranslationId());
                    free--;
                }
            }
        }
        // viewed becomes the number of answered cards, so the next card shown is the first one
        // newly added.
        currentState = new DailyState(currentState.day, ids, answered.size());
        saveState();
    }

    /**
     * Counts the current card as answered; the first answer of a day makes it a reading day.
     */
    public void markCurrentViewed() {
        // Answering after the end of the list does nothing.
        if (currentState.isFinished()) {
            return;
        }
        // A day counts once: its first answer adds it to readingDays and raises dayIndex, and
        // later answers on that day do not.
        if (!readingDays.contains(currentState.day)) {
            readingDays.add(currentState.day);
            dayIndex++;
        }
        currentState = new DailyState(currentState.day, currentState.translationIds,
                currentState.viewed + 1);
        saveState();
    }

    /** Takes the current card out of today's list (the card was removed from the boxes). */
    public void removeCurrent() {
        Integer current = currentState.getCurrentTranslationId();
        if (current == null) {
            return;
        }
        List<Integer> ids = new ArrayList<>(currentState.translationIds);
        // Removes by value, through the Object overload of remove, not by index. viewed is left as
        // it is, so the next card moves into the current place.
        ids.remove(current);
        currentState = new DailyState(currentState.day, ids, currentState.viewed);
        saveState();
    }

    /** Empties the boxes of this language and today's list. */
    public Completable reset() {
        return Completable.fromAction(() -> {
            // The DAO only flags the rows deleted and dirty. The day stays the same, with an empty
            // list.
            userDatabase.leitnerStateDao().reset(lang);
            currentState = new DailyState(currentState.day, new ArrayList<>(), 0);
            saveState();
        });
    }

    /** Whether the reminder is on, as stored. */
    public static boolean isNotificationOn(SharedPreferences preferences) {
        // Static, so the stored setting can be read without building a storage; it uses the same
        // key and default as load.
        return preferences.getBoolean(KEY_SHOW_NOTIFICATION, false);
    }

    /** Whether the reminder is given on the week day (0 Saturday to 6 Friday), as stored. */
    public static boolean isNotificationDay(SharedPreferences preferences, int day) {
        // Compares day numbers as text after split, with the same all-days default as load.
        return split(preferences.getString(KEY_NOTIFICATION_DAYS, "0,1,2,3,4,5,6"))
                .contains(String.valueOf(day));
    }

    public String getLang() {
        return lang;
    }
}
