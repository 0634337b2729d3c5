/*
 * Holds the state of one word page. setParams looks up a card on the io scheduler and publishes
 * the card, or the failure, as a LiveDataResponse through getWordCard. A found card is also handed
 * to LeitnerCrud, so isInLeitner, addToLeitner and removeFromLeitner then act on that card.
 * saveLastPage stores the review's page in SharedPreferences under a key built from the category
 * and subcategory ids.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.WordCardNotFoundException;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.LiveDataResponse;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

/**
 * One word review page's card: loads it from the language pack, tells whether it is in the
 * Leitner boxes, puts it in or takes it out, and remembers the review's last page.
 */
public class WordPageViewModel {
    private final WordCardRepository wordCardRepository;
    private final LeitnerCrud leitnerCrud;
    private final SharedPreferences preferences;
    /**
     * Written with postValue from a background thread, so observers get values on the main thread;
     * several quick posts may deliver only the last.
     */
    private final MutableLiveData<LiveDataResponse<WordCard>> wordCard = new MutableLiveData<>();
    /**
     * The subscription of the most recent setParams call.
     */
    private Disposable loading;

    @Inject
    public WordPageViewModel(WordCardRepository wordCardRepository, LeitnerCrud leitnerCrud,
                             SharedPreferences preferences) {
        this.wordCardRepository = wordCardRepository;
        this.leitnerCrud = leitnerCrud;
        this.preferences = preferences;
    }

    /**
     * The preference that holds the page a subcategory's review was left on.
     */
    public static String lastPageKey(String categoryId, String subcategoryId) {
        // For category "c1" and subcategory "s2" this gives "word_review_last_page_c1_s2". Code
        // reading the page back must build the key the same way.
        return "word_review_last_page_" + categoryId + "_" + subcategoryId;
    }

    /**
     * Loads the card of the params on the io thread; a card id the pack lacks gives a
     * WordCardNotFoundException in place of the card.
     */
    public void setParams(Params params) {
        // Disposing the earlier load first keeps a slow lookup for a previous card from posting
        // after the new one.
        if (loading != null) {
            loading.dispose();
        }
        loading = Single.fromCallable(() -> {
            WordCard card = wordCardRepository.findCardById(params.cardId);
            if (card == null) {
                return new LiveDataResponse<WordCard>(new WordCardNotFoundException(params.cardId));
            }
            // Only a found card reaches LeitnerCrud, so after a missing id the Leitner calls keep
            // referring to the card set before.
            leitnerCrud.setCards(Collections.singletonList(card));
            return new LiveDataResponse<>(card);
        })
                .subscribeOn(Schedulers.io())
                .subscribe(wordCard::postValue,
                        error -> wordCard.postValue(new LiveDataResponse<>(error)));
    }

    public LiveData<LiveDataResponse<WordCard>> getWordCard() {
        return wordCard;
    }

    public LiveData<Boolean> isInLeitner() {
        return leitnerCrud.isInLeitner();
    }

    public Completable addToLeitner(LifecycleOwner owner) {
        return leitnerCrud.add(owner);
    }

    public Completable removeFromLeitner(LifecycleOwner owner) {
        return leitnerCrud.remove(owner);
    }

    public Completable saveLastPage(String categoryId, String subcategoryId, int page) {
        // Nothing is written until the returned Completable is subscribed; apply then saves the
        // preference asynchronously.
        return Completable.fromAction(() -> preferences.edit()
                .putInt(lastPageKey(categoryId, subcategoryId), page).apply());
    }

    public static class Params {
        public final SubCategory subCategory;
        public final String cardId;

        public Params(SubCategory subCategory, String cardId) {
            this.subCategory = subCategory;
            this.cardId = cardId;
        }
    }
}
