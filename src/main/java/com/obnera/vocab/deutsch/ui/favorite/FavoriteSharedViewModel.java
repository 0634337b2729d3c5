/*
 * Passes a list of card ids from a screen to the favourite dialog it opens, through one LiveData
 * both sides share. The screen sets the ids with setValue, which LiveData requires on the main
 * thread. The dialog observes getCardIdsForFavorite. releaseObservers removes a given owner's
 * observers so that a re-created view does not keep stale ones.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.vocab.deutsch.ui.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Shared by a screen and the FavoriteDialog it opens: the cards the dialog is to add to a
 * favourite list.
 */
public class FavoriteSharedViewModel extends BaseViewModel {
    private final MutableLiveData<List<String>> cardIdsForFavorite = new MutableLiveData<>();

    @Inject
    public FavoriteSharedViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCardIdsForFavorite(List<String> cardIds) {
        cardIdsForFavorite.setValue(cardIds);
    }

    public LiveData<List<String>> getCardIdsForFavorite() {
        return cardIdsForFavorite;
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Only the observers of this owner are removed; the value stays, so a later observer still
        // receives the last ids set.
        cardIdsForFavorite.removeObservers(lifecycleOwner);
    }
}
