/*
 * Starts the category read on the first getCategories call, runs it on an RxJava io thread and
 * delivers the list to a LiveData on the main thread. The subscription is kept in a
 * CompositeDisposable that onCleared clears, and releaseObservers detaches a given owner from that
 * same LiveData.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * The vocabulary screen's data: the installed pack's categories, each with its subcategories,
 * read once in the background.
 */
public class VocabViewModel extends BaseViewModel {
    private final CategoryRepository categoryRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until getCategories is first called. Being non-null is what marks the read as started,
     * so later calls reuse the same LiveData and never read again, even when the read failed and
     * left it without a value.
     */
    private MutableLiveData<List<Category>> categories;

    @Inject
    public VocabViewModel(@NonNull Application application, CategoryRepository categoryRepository) {
        super(application);
        this.categoryRepository = categoryRepository;
    }

    public LiveData<List<Category>> getCategories() {
        if (categories == null) {
            categories = new MutableLiveData<>();
            // setValue is allowed here only because observeOn moves delivery to the main thread.
            // On an error, the failure is logged and no value is set.
            disposables.add(Single.fromCallable(categoryRepository::getCategories)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(categories::setValue,
                            error -> Log.e("VocabViewModel", "categories not read", error)));
        }
        return categories;
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        if (categories != null) {
            categories.removeObservers(lifecycleOwner);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing the pending read keeps its result from reaching the LiveData after the view
        // model is gone.
        disposables.clear();
        super.onCleared();
    }
}
