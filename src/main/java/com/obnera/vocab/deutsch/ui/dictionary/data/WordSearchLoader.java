/*
 * Runs a dictionary search off the main thread as an Android loader. Each start forces a new call
 * to the repository's search with the stored query and search type, and the result reaches the
 * caller only while the loader is started and not reset.
 */
package com.obnera.vocab.deutsch.ui.dictionary.data;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.model.TranslationIndex;
import com.google.common.base.Preconditions;

import java.util.List;

public class WordSearchLoader extends AsyncTaskLoader<List<TranslationIndex>> {

    private final String query;
    private final DictionaryRepository repository;
    private final int searchType;

    public WordSearchLoader(Context context, DictionaryRepository repository, String query,
                            int searchType) {
        super(context);
        this.repository = (Preconditions.checkNotNull(repository));
        this.query = query;
        this.searchType = searchType;
    }

    @Override
    protected void onReset() {
        super.onReset();
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public void deliverResult(List<TranslationIndex> data) {
        // A query has been executed, and its result are transfered to the caller.
        if (isReset())
            return;
        // A result that arrives while the loader is stopped is dropped, not held, so the next
        // start runs the search again.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public List<TranslationIndex> loadInBackground() {
        // A runtime failure in the search is delivered as a null result, so the background thread
        // does not crash.
        try {
            return (repository.search(query, searchType));
        } catch (RuntimeException e) {
            return (null);
        }
    }
}
