/*
 * Takes each query on the main thread, stores it in query, runs the repository search on the io
 * scheduler and posts the result to suggestions. The word search runs first, and the translation
 * search runs only when the word search returns nothing, so one list never mixes word hits with
 * translation hits. A new query, blank or not, disposes the search in progress through the
 * SerialDisposable, and onCleared disposes the last one.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The dictionary's search: the words starting with the query, or, when none does, the words whose
 * translation does. Only the answer to the latest query is kept.
 */
public class SearchViewModel extends BaseViewModel {
    private final DictionaryRepository dictionaryRepository;
    /**
     * Holds the text as given: untrimmed, and also when blank.
     */
    private final MutableLiveData<String> query = new MutableLiveData<>();
    private final MutableLiveData<List<TranslationIndex>> suggestions = new MutableLiveData<>();
    private final SerialDisposable searching = new SerialDisposable();

    @Inject
    public SearchViewModel(@NonNull Application application, DictionaryRepository dictionaryRepository) {
        super(application);
        this.dictionaryRepository = dictionaryRepository;
    }

    public LiveData<String> getQuery() {
        return query;
    }

    public LiveData<List<TranslationIndex>> getSuggestions() {
        return suggestions;
    }

    /**
     * A blank query clears the suggestions.
     */
    public void setQuery(String text) {
        query.setValue(text);
        // null and whitespace-only text both count as blank: "  " trims to empty, so the running
        // search is dropped and suggestions becomes an empty list at once.
        if (text == null || text.trim().isEmpty()) {
            searching.set(null);
            suggestions.setValue(Collections.emptyList());
            return;
        }
        searching.set(Single.fromCallable(() -> {
            List<TranslationIndex> found =
                    dictionaryRepository.search(text, DictionaryRepository.SEARCH_WORD);
            return found.isEmpty()
                    ? dictionaryRepository.search(text, DictionaryRepository.SEARCH_TRANSLATION) : found;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestions::setValue, error -> suggestions.setValue(Collections.emptyList())));
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        query.removeObservers(lifecycleOwner);
        suggestions.removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Disposes the last search so it cannot post to suggestions after the view model is
        // cleared.
        searching.dispose();
        super.onCleared();
    }
}
