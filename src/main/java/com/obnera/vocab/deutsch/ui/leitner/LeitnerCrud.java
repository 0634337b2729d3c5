/*
 * Keeps the current cards in a volatile list that setCards replaces. That list is shared by the
 * add and remove actions and by an inner LiveData that watches the database. Without a setCards
 * call the list is empty, so add inserts nothing and the value is false. add and remove do nothing
 * until their Completable is subscribed, and add blocks on a database read, so the caller picks
 * the thread through its scheduler.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.util.AppLang;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Puts a set of cards (one word's card, or a whole subcategory's) into the Leitner boxes or takes
 * them out, and tells whether they are all in. Each screen item gets its own instance. A card is
 * kept in the boxes by its main translation.
 */
public class LeitnerCrud {
    private final UserDatabaseInterface userDatabase;
    private final AppLang appLang;
    private final InLeitnerLiveData inLeitner = new InLeitnerLiveData();
    /**
     * Always replaced as a whole and never changed in place. The actions and the LiveData copy the
     * reference into a local first, so each run sees one list.
     */
    private volatile List<WordCard> cards = new ArrayList<>();

    @Inject
    public LeitnerCrud(UserDatabaseInterface userDatabase, AppLang appLang) {
        this.userDatabase = userDatabase;
        this.appLang = appLang;
    }

    public void setCards(List<WordCard> cards) {
        // Copies the caller's list so that later changes to it do not reach work already running.
        this.cards = new ArrayList<>(cards);
        inLeitner.restart();
    }

    /**
     * True when every card is in the boxes, false otherwise (and for no cards). While observed it
     * follows the database, so a change made elsewhere shows too.
     */
    public LiveData<Boolean> isInLeitner() {
        return inLeitner;
    }

    /**
     * Puts the cards that are not in yet into box 1, due today and marked for the next sync;
     * cards already in keep their box. The owner is the screen that asks; the state needs none.
     */
    public Completable add(LifecycleOwner owner) {
        return Completable.fromAction(() -> {
            List<WordCard> cards = this.cards;
            // present starts with the translation ids already stored, and Set.add returning true
            // marks a new one. This also keeps two cards that share a main translation from both
            // being inserted. Example: cards A and B with main translation 7, absent from the
            // database, give one state, for A.
            Set<Integer> present = presentIds(cards);
            int today = (int) today();
            List<LeitnerState> states = new ArrayList<>();
            for (WordCard card : cards) {
                if (present.add(card.getMainTranslationId())) {
                    LeitnerState state = new LeitnerState();
                    state.setTranslationId(card.getMainTranslationId());
                    state.setCardId(card.getId());
                    state.setLang(appLang.getValue());
                    state.setBoxNumber(1);
                    // Planned for today, so the new card is due at once.
                    state.setPlannedDay(today);
                    state.setDirty(true);
                    states.add(state);
                }
            }
            userDatabase.leitnerStateDao().insertAll(states);
            // postValue rather than setValue, because this runs off the main thread. It posts true
            // whenever the list was not empty, without waiting for the watching query.
            inLeitner.postValue(!cards.isEmpty());
        });
    }

    /**
     * Takes the cards out of the boxes (flagged deleted, pushed with the next sync).
     */
    public Completable remove(LifecycleOwner owner) {
        return Completable.fromAction(() -> {
            userDatabase.leitnerStateDao().deleteAll(translationIds(cards));
            inLeitner.postValue(false);
        });
    }

    /**
     * Today as a day count since the epoch, in the device's time zone.
     */
    static long today() {
        long now = System.currentTimeMillis();
        // The offset moves the day boundary to local midnight. At 01:00 local time in UTC+2 the
        // UTC time is 23:00 of the previous day, and adding two hours gives today's count.
        return TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now));
    }

    private static List<Integer> translationIds(List<WordCard> cards) {
        List<Integer> ids = new ArrayList<>();
        for (WordCard card : cards) {
            ids.add(card.getMainTranslationId());
        }
        return ids;
    }

    private Set<Integer> presentIds(List<WordCard> cards) {
        Set<Integer> ids = new HashSet<>();
        // Returns at once when there are no cards, so no query is run with an empty id list.
        if (cards.isEmpty()) {
            return ids;
        }
        for (LeitnerState state : userDatabase.leitnerStateDao()
                .findByTranslationIds(translationIds(cards)).blockingFirst()) {
            ids.add(state.getTranslationId());
        }
        return ids;
    }

    /**
     * Queries the database while it has active observers and whenever the cards change.
     */
    private class InLeitnerLiveData extends MutableLiveData<Boolean> {
        private Disposable disposable;

        @Override
        protected void onActive() {
            subscribe();
        }

        @Override
        protected void onInactive() {
            dispose();
        }

        /**
         * Synchronized with subscribe and dispose, so a card change racing a lifecycle callback
         * cannot leave two live queries. With no active observer, a one-shot check runs on an io
         * thread so the value is already right at the next observe; errors from that check are
         * dropped.
         */
        synchronized void restart() {
            dispose();
            if (hasActiveObservers()) {
                subscribe();
            } else {
                Completable.fromAction(() -> postValue(covers(presentIds(cards))))
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                        .subscribe();
            }
        }

        private synchronized void subscribe() {
            dispose();
            List<WordCard> current = cards;
            if (current.isEmpty()) {
                postValue(false);
                return;
            }
            // There is no observeOn: each emission is handled on the io thread and handed to the
            // main thread by postValue. A query error gives false.
            disposable = userDatabase.leitnerStateDao().findByTranslationIds(translationIds(current))
                    .subscribeOn(Schedulers.io())
                    .subscribe(states -> {
                        Set<Integer> ids = new HashSet<>();
                        for (LeitnerState state : states) {
                            ids.add(state.getTranslationId());
                        }
                        postValue(covers(ids));
                    }, throwable -> postValue(false));
        }

        private synchronized void dispose() {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }

        private boolean covers(Set<Integer> ids) {
            List<WordCard> current = cards;
            // True only when every card's main translation id is stored. Example: cards with ids 3
            // and 5 give false when {3} is stored and true when {3, 5, 9} is stored.
            return !current.isEmpty() && ids.containsAll(translationIds(current));
        }
    }
}
