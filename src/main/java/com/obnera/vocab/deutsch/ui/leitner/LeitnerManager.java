/*
 * Keeps one LeitnerStorage for the current language and turns answers into box moves saved through
 * the Leitner state DAO. Every change (reload, changeBox, remove) ends in publish, which posts the
 * day's counts, the current card when it changed, and the box counts read from the database. All
 * storage access runs under this instance's lock: the public methods are synchronized and reload
 * locks the same object. storage() rebuilds the storage lazily when none is loaded yet or the app
 * language has changed.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.BoxNumberCount;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Runs the day's Leitner review over LeitnerStorage: the card to show now, the day's counts,
 * the box counts, and the answers that move the current card between the five boxes (a card
 * answered past box 5 is learned). One instance serves the review screen and the widget; its
 * live data reload from the storage whenever they gain an observer.
 */
public class LeitnerManager {
    /** Days until a card in box 1 to 5 is due again. */
    private static final int[] BOX_INTERVALS = {0, 1, 2, 4, 8, 16};
    /** The last box a card can be in; boxes above 5 hold the learned cards. */
    public static final int LAST_BOX = 5;
    /** The transfer code's second digit for a card taken out of the boxes. */
    public static final int OUT = 9;

    /**
     * How well the card was known; its value is the number of boxes the card moves (NotLearned
     * sends it back to box 1).
     */
    public enum AnswerOption {
        NotLearned(-2), ApproximatelyNotLearned(-1), ApproximatelyLearned(0), Learned(1),
        CompletelyLearned(2);

        private final int value;

        AnswerOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The box a card in the given box goes to on this answer. */
        public int nextBox(int box) {
            // NotLearned resets whatever its value; without this check a card in box 5 would only
            // drop to box 3 (5 - 2).
            if (this == NotLearned) {
                return 1;
            }
            // The floor of 1 keeps low boxes above 0: box 1 answered ApproximatelyNotLearned gives
            // max(1, 0) = 1. Nothing caps the top, so box 5 answered CompletelyLearned gives 7.
            return Math.max(1, box + value);
        }
    }

    /** The day's cards: how many there are and how many have been answered. */
    public static class Stats {
        private final int viewed;
        private final int total;

        public Stats(int viewed, int total) {
            this.viewed = viewed;
            this.total = total;
        }

        public int getViewed() {
            return viewed;
        }

        public int getTotal() {
            return total;
        }
    }

    /** All cards of the language in the boxes: learned (past box 5) and still learning. */
    public static class OveralStatistics {
        public final int total;
        public final int totalLearned;
        public final int totalLearning;

        public OveralStatistics(int totalLearned, int totalLearning) {
            this.total = totalLearned + totalLearning;
            this.totalLearned = totalLearned;
            this.totalLearning = totalLearning;
        }
    }

    private final UserDatabaseInterface userDatabase;
    private final AppLang appLang;
    private final SharedPreferences userPreferences;
    private final BaseMarket market;
    private LeitnerStorage storage;
    /** The card last posted as current, so that a reload does not post it a second time. */
    private Integer postedTranslationId;

    /**
     * All three start empty and fill on the first reload, which each of them triggers when it
     * gains an observer.
     */
    private final MutableLiveData<LeitnerState> current = new ReloadingLiveData<>();
    private final MutableLiveData<Stats> stats = new ReloadingLiveData<>();
    private final MutableLiveData<int[]> boxCounts = new ReloadingLiveData<>();

    @Inject
    public LeitnerManager(UserDatabaseInterface userDatabase, AppLang appLang,
            @Named("user_preferences") SharedPreferences userPreferences, BaseMarket market) {
        this.userDatabase = userDatabase;
        this.appLang = appLang;
        this.userPreferences = userPreferences;
        this.market = market;
    }

    /**
     * The card to show now, posted once each time another card comes up; nothing is posted while
     * the day has no card left.
     */
    public LiveData<LeitnerState> getCurrent() {
        return current;
    }

    public LiveData<Stats> getStats() {
        return stats;
    }

    /** The number of cards in box 1 to 5 (index 0 unused). */
    public LiveData<int[]> getBoxCounts() {
        return boxCounts;
    }

    /** Reads the storage again (the language, the date or the boxes changed) and posts. */
    public Completable reload() {
        // Nothing runs until subscription; the work then blocks the subscribing thread on the
        // storage and the database.
        return Completable.fromAction(() -> {
            synchronized (this) {
                // The previous storage object is replaced outright, and the purchase state is read
                // anew.
                storage = LeitnerStorage.create(userDatabase, appLang, userPreferences,
                        market.hasPurchased()).blockingGet();
                storage.changeCurrentDate(new Date()).blockingAwait();
                publish();
            }
        });
    }

    private LeitnerStorage storage() {
        // Comparing with appLang.getValue() catches a language switch made elsewhere; the next
        // call then rebuilds the storage for the new language.
        if (storage == null || !storage.getLang().equals(appLang.getValue())) {
            // Blocks the caller; inside a synchronized method the lock taken in reload is the same
            // monitor, so it is simply re-entered.
            reload().blockingAwait();
        }
        return storage;
    }

    /**
     * Answers the current card: moves it to the box the answer gives, due again after that
     * box's interval, and counts it as viewed. Runs at once on the calling (background) thread.
     *
     * @return the transfer code, the old box times ten plus the new one (0 when no card is due)
     */
    public synchronized int changeBox(AnswerOption option) {
        LeitnerStorage storage = storage();
        LeitnerState state = findCurrentState(storage);
        // Returns before writing anything, so an answer after the day's last card changes nothing.
        if (state == null || option == null) {
            return 0;
        }
        int from = state.getBoxNumber();
        int to = option.nextBox(from);
        long today = storage.getCurrentState().day;
        state.setBoxNumber(to);
        // Example: box 3 answered Learned moves to 4 and is planned for today + 4; box 5 answered
        // CompletelyLearned goes to 7, past LAST_BOX, so it is planned twice the last interval
        // ahead, today + 32.
        state.setPlannedDay((int) (today + (to <= LAST_BOX ? BOX_INTERVALS[to] : 2 * BOX_INTERVALS[LAST_BOX])));
        state.setDirty(true);
        userDatabase.leitnerStateDao().updateAll(Collections.singletonList(state));
        // The storage moves on only after the database write, so publish then reads the updated
        // daily state.
        storage.markCurrentViewed();
        publish();
        return from * 10 + to;
    }

    /**
     * Takes the current card out of the boxes and out of the day's list.
     *
     * @return the transfer code, the old box times ten plus 9 (0 when no card is due)
     */
    public synchronized int remove() {
        LeitnerStorage storage = storage();
        LeitnerState state = findCurrentState(storage);
        if (state == null) {
            return 0;
        }
        // The row is deleted by translation id, so the card leaves the boxes entirely, not only
        // today's list.
        userDatabase.leitnerStateDao().deleteAll(
                Collections.singletonList(state.getTranslationId()));
        storage.removeCurrent();
        publish();
        // The box comes from the state fetched before the delete; a card in box 2 returns 29.
        return state.getBoxNumber() * 10 + OUT;
    }

    /** The state of the card to show now, or null when the day is done. */
    public synchronized LeitnerState getCurrentState() {
        return findCurrentState(storage());
    }

    public synchronized LeitnerStorage.DailyState getDailyState() {
        return storage().getCurrentState();
    }

    private LeitnerState findCurrentState(LeitnerStorage storage) {
        // The daily state holds only an id; the row is fetched from the DAO each time, so a card
        // whose row is gone counts as no card.
        Integer id = storage.getCurrentState().getCurrentTranslationId();
        if (id == null) {
            return null;
        }
        List<LeitnerState> states = userDatabase.leitnerStateDao()
                .findByTranslationIds(Collections.singletonList(id)).blockingFirst();
        return states.isEmpty() ? null : states.get(0);
    }

    /** The language's totals, learned and learning. */
    public Single<OveralStatistics> getOveralStatistics() {
        return userDatabase.leitnerStateDao().getBoxNumberCounts(appLang.getValue())
                .map(counts -> {
                    int learned = 0;
                    int learning = 0;
                    for (BoxNumberCount count : counts) {
                        // Boxes above LAST_BOX count as learned; every other box number counts as
                        // learning.
                        if (count.boxNumber > LAST_BOX) {
                            learned += count.count;
                        } else {
                            learning += count.count;
                        }
                    }
                    return new OveralStatistics(learned, learning);
                })
                .subscribeOn(Schedulers.io());
    }

    private void publish() {
        // Reads the field directly rather than through storage(), so it must run after storage is
        // set and under the lock, as all its callers do.
        LeitnerStorage.DailyState state = storage.getCurrentState();
        stats.postValue(new Stats(state.viewed, state.translationIds.size()));
        LeitnerState currentState = findCurrentState(storage);
        // With no card left nothing is posted, so observers keep the last card and
        // postedTranslationId keeps its value.
        if (currentState != null
                && !currentState.getTranslationId().equals(postedTranslationId)) {
            postedTranslationId = currentState.getTranslationId();
            current.postValue(currentState);
        }
        // The array is sized so the index equals the box number; index 0 and box numbers outside 1
        // to 5, such as learned ones, are skipped and stay 0.
        int[] counts = new int[LAST_BOX + 1];
        for (BoxNumberCount count : userDatabase.leitnerStateDao()
                .getBoxNumberCounts(appLang.getValue()).blockingGet()) {
            if (count.boxNumber >= 1 && count.boxNumber <= LAST_BOX) {
                counts[count.boxNumber] = count.count;
            }
        }
        boxCounts.postValue(counts);
    }

    /** Reloads the storage in the background each time it gains its first observer. */
    private class ReloadingLiveData<T> extends MutableLiveData<T> {
        @Override
        protected void onActive() {
            // onActive runs when the count of active observers goes from zero to one;
            // onErrorComplete swallows a failed load, leaving the live data at their last values.
            reload().subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
        }
    }
}
