/*
 * Keeps a stack of opened word ids and loads the top one off the main thread into two LiveData
 * values: the word, and one Item per translation, each with a LeitnerCrud given that translation's
 * card. Pushing loads the new top. Popping either reloads the word beneath or, when the stack
 * empties, cancels loading and sets empty. Only one load is live at a time, because setting the
 * SerialDisposable disposes the previous load, so quick pushes deliver only the latest word.
 * Search history and translation-index lookups are handed back as Rx types for the caller to
 * subscribe and schedule.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.SearchHistory;
import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.data.vocab.model.Word;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.LiveDataResponse;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The dictionary's words: a stack of the words opened (the top one is shown, with one item per
 * translation), the search history and the Leitner actions of a translation's card.
 */
public class DictionaryViewModel extends BaseViewModel {
    /**
     * Upper bound on the rows asked of findRecent in getSearchHistory.
     */
    private static final int SEARCH_HISTORY_SIZE = 50;

    private final DictionaryRepository dictionaryRepository;
    private final WordCardRepository wordCardRepository;
    private final UserDatabaseInterface userDatabase;
    private final Provider<LeitnerCrud> leitnerCrudProvider;
    private final AppLang appLang;
    /**
     * One AttributeProvider serves every Item built in createItems.
     */
    private final AttributeProvider attributeProvider = new AttributeProvider.Provider();

    /**
     * push and pop work on the head of the deque, so peek is the last pushed id, which is the word
     * shown.
     */
    private final Deque<Integer> wordIds = new ArrayDeque<>();
    private final MutableLiveData<LiveDataResponse<Word>> word = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResponse<List<Item>>> translationItems = new MutableLiveData<>();
    /**
     * Starts true, so before any push the screen reads as empty.
     */
    private final MutableLiveData<Boolean> empty = new MutableLiveData<>(true);
    /**
     * Holds the current load; setting a new one disposes the old, so a late result for an earlier
     * word is dropped instead of overwriting a newer one.
     */
    private final SerialDisposable loading = new SerialDisposable();

    @Inject
    public DictionaryViewModel(@NonNull Application application,
                               DictionaryRepository dictionaryRepository,
                               WordCardRepository wordCardRepository,
                               UserDatabaseInterface userDatabase,
                               Provider<LeitnerCrud> leitnerCrudProvider,
                               AppLang appLang) {
        super(application);
        this.dictionaryRepository = dictionaryRepository;
        this.wordCardRepository = wordCardRepository;
        this.userDatabase = userDatabase;
        this.leitnerCrudProvider = leitnerCrudProvider;
        this.appLang = appLang;
    }

    public LiveData<LiveDataResponse<Word>> getWord() {
        return word;
    }

    /**
     * Set after the word each time a word is shown.
     */
    public LiveData<LiveDataResponse<List<Item>>> getTranslationItems() {
        return translationItems;
    }

    /**
     * True while no word is open.
     */
    public LiveData<Boolean> isEmpty() {
        return empty;
    }

    /**
     * Duplicates are kept: pushing 5 while 5 is shown gives the stack 5,5, and one pop then shows
     * 5 again.
     */
    public void pushWordId(int wordId) {
        wordIds.push(wordId);
        load(wordId);
    }

    /**
     * Goes back to the word opened before the shown one, or to none.
     */
    public void popWordIds() {
        // Guarded because ArrayDeque.pop throws NoSuchElementException on an empty deque.
        if (!wordIds.isEmpty()) {
            wordIds.pop();
        }
        if (wordIds.isEmpty()) {
            // Disposes an in-flight load so its result cannot arrive after the stack emptied; word
            // and translationItems keep their last values.
            loading.set(null);
            empty.setValue(true);
        } else {
            // Example: with 7 then 3 pushed, pop removes 3 and loads 7 again from the repository,
            // since results are not cached.
            load(wordIds.peek());
        }
    }

    private void load(int wordId) {
        // Set before the load finishes, so the screen leaves its empty state at once.
        empty.setValue(false);
        // The repository lookup and createItems both run on the io scheduler; only the LiveData
        // writes run on the main thread, as setValue requires.
        loading.set(Single.fromCallable(() -> {
            Word loaded = dictionaryRepository.findWordById(wordId);
            if (loaded == null) {
                // A missing id reaches the error callback, which posts the error to word only;
                // translationItems is left as it was.
                throw new NoSuchElementException("No word " + wordId);
            }
            return loaded;
        })
                .map(loaded -> Pair.create(loaded, createItems(loaded)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    word.setValue(new LiveDataResponse<>(result.first));
                    translationItems.setValue(new LiveDataResponse<>(result.second));
                }, error -> word.setValue(new LiveDataResponse<>(error))));
    }

    /**
     * Runs on the io thread inside load, once per translation in getTranslationList order: one
     * card query per translation and one LeitnerCrud taken from the provider per translation. A
     * translation without a card gets a LeitnerCrud with an empty card list.
     */
    private List<Item> createItems(Word word) {
        List<Item> items = new ArrayList<>();
        for (Translation translation : word.getTranslationList()) {
            WordCard card = wordCardRepository.findCardByTranslation(translation);
            LeitnerCrud leitnerCrud = leitnerCrudProvider.get();
            leitnerCrud.setCards(card == null
                    ? Collections.emptyList() : Collections.singletonList(card));
            items.add(new Item(translation, card, leitnerCrud, attributeProvider.provide(translation)));
        }
        return items;
    }

    /**
     * The words last opened in the app's language, newest first.
     */
    public Single<List<SearchHistory>> getSearchHistory() {
        // firstOrError takes only the first emission, so later changes to the table are not
        // followed; the language is read when this method is called.
        return userDatabase.searchHistoryDao()
                .findRecent(appLang.getValue(), SEARCH_HISTORY_SIZE)
                .firstOrError();
    }

    public Completable addToSearchHistory(TranslationIndex translationIndex) {
        // Nothing runs until the Completable is subscribed; the language and the time are read
        // then, not when this method is called.
        return Completable.fromAction(() -> {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setWordId(translationIndex.getWordId());
            searchHistory.setOriginalWord(translationIndex.getOriginalWord());
            searchHistory.setLang(appLang.getValue());
            searchHistory.setCreatedTime(System.currentTimeMillis());
            searchHistory.setIsDeleted(false);
            userDatabase.searchHistoryDao().insert(searchHistory);
        });
    }

    public Completable deleteSearchHistory(int wordId) {
        // Deferred like addToSearchHistory: the dao call runs only on subscription, on whatever
        // scheduler the caller picks.
        return Completable.fromAction(() -> userDatabase.searchHistoryDao().delete(wordId));
    }

    /**
     * The entry of exactly this word; fails when there is none.
     */
    public Single<TranslationIndex> findTranslationIndex(String query) {
        // Maybe.fromCallable completes empty when the repository returns null, and toSingle turns
        // that into a NoSuchElementException error; the lookup runs on the caller's scheduler.
        return Maybe.fromCallable(() -> dictionaryRepository.findTranslationIndex(query)).toSingle();
    }

    /**
     * Delegates to the item's own LeitnerCrud, which createItems gave only this item's card.
     */
    public Completable addToLeitner(LifecycleOwner owner, Item item) {
        return item.getLeitnerCrud().add(owner);
    }

    public Completable removeFromLeitner(LifecycleOwner owner, Item item) {
        return item.getLeitnerCrud().remove(owner);
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        word.removeObservers(lifecycleOwner);
        translationItems.removeObservers(lifecycleOwner);
        empty.removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Cancels a pending load so it cannot post to the LiveData of a cleared view model.
        loading.dispose();
        super.onCleared();
    }

    /**
     * One translation of the shown word, with its card and the card's Leitner state.
     */
    public static class Item {
        private final Translation translation;
        /**
         * Null when the translation has no card; the LeitnerCrud then holds an empty list.
         */
        private final WordCard card;
        private final LeitnerCrud leitnerCrud;
        /**
         * Built by the shared AttributeProvider when the item was made.
         */
        private final List<AttributeProvider.Item> attributes;

        Item(Translation translation, WordCard card, LeitnerCrud leitnerCrud,
             List<AttributeProvider.Item> attributes) {
            this.translation = translation;
            this.card = card;
            this.leitnerCrud = leitnerCrud;
            this.attributes = attributes;
        }

        public Translation getTranslation() {
            return translation;
        }

        public WordCard getCard() {
            return card;
        }

        public LeitnerCrud getLeitnerCrud() {
            return leitnerCrud;
        }

        public List<AttributeProvider.Item> getAttributes() {
            return attributes;
        }
    }
}
