/*
 * Holds the state behind the subcategory dialog. It loads the subcategory's word cards, hands them
 * to LeitnerCrud, and exposes the saved score and Leitner membership as LiveData. setSubcategory
 * must run first: it posts the subcategory into subCategoryData, and switchMap turns each posted
 * value into a database stream of that subcategory's score. Adding and removing delegate to
 * LeitnerCrud on the io scheduler.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SubCategoryDialogViewModel extends BaseViewModel {
    @Inject
    public LeitnerCrud leitnerCrud;
    @Inject
    public UserDatabaseInterface userDatabase;
    @Inject
    public WordCardRepository wordCardRepository;
    @Inject
    public WordCardIdProviderFactory cardIdProviderFactory;
    /**
     * Source for the score LiveData. It stays empty until setSubcategory posts a value.
     */
    private MutableLiveData<SubCategory> subCategoryData = new MutableLiveData<>();
    private LiveData<SubCategoryScore> subcategoryScoreData;

    @Inject
    public SubCategoryDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Turns the id provider built for this subcategory into a list, then looks up the cards by
     * those ids. It runs on whichever scheduler subscribes to it.
     */
    private Single<List<WordCard>> loadWordCards(SubCategory subCategory) {
        return Single.fromCallable(() -> {
            return cardIdProviderFactory.createIdProvider(subCategory).toList();
        })
                .map(wordCardRepository::findCardsByIds);
    }

    public Completable addToLeitner(LifecycleOwner owner) {
        return leitnerCrud.add(owner).subscribeOn(Schedulers.io());
    }

    /**
     * Created once on first call. Each posted subcategory replaces the source with a new database
     * stream for that id, and switchMap stops following the previous one.
     */
    public LiveData<SubCategoryScore> getSubcategoryScore() {
        if (subcategoryScoreData == null) {
            subcategoryScoreData = Transformations
                    .switchMap(subCategoryData, (subCategory) ->
                            LiveDataReactiveStreams.fromPublisher(
                                    userDatabase
                                            .subCategoryScoreDao()
                                            .findBySubCategoryId(subCategory.getId())
                                            .subscribeOn(Schedulers.io())
                                            .toFlowable()));
        }
        return subcategoryScoreData;
    }

    public LiveData<Boolean> isInLeitner() {
        return leitnerCrud.isInLeitner();
    }

    /**
     * Removes the owner's observers from both sources. The score data is null if
     * getSubcategoryScore was never called, so it is checked first.
     */
    @Override
    public void releaseObservers(LifecycleOwner lifecycleOwner) {
        if (subcategoryScoreData != null) {
            subcategoryScoreData.removeObservers(lifecycleOwner);
        }
        leitnerCrud.isInLeitner().removeObservers(lifecycleOwner);
    }

    public Completable removeFromLeitner(LifecycleOwner owner) {
        return leitnerCrud.remove(owner).subscribeOn(Schedulers.io());
    }

    public Completable setSubcategory(SubCategory subCategory) {
        return loadWordCards(subCategory)
                .doOnSuccess(cards -> {
                    leitnerCrud.setCards(cards);
                    // Uses postValue because this callback runs on an io thread.
                    subCategoryData.postValue(subCategory);
                })
                .subscribeOn(Schedulers.io())
                .ignoreElement();
    }
}
