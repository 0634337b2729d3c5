package com.obnera.vocab.deutsch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryViewModel;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryViewModel_Factory;
import com.obnera.vocab.deutsch.ui.dictionary.SearchViewModel;
import com.obnera.vocab.deutsch.ui.dictionary.SearchViewModel_Factory;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel_Factory;
import com.obnera.vocab.deutsch.ui.coursesegment.SegmentViewModel;
import com.obnera.vocab.deutsch.ui.coursesegment.SegmentViewModel_Factory;
import com.obnera.vocab.deutsch.ui.listening.LevelViewModel;
import com.obnera.vocab.deutsch.ui.listening.LevelViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the factory that the screens inject to get their view models; each view model is made
 * by its Dagger factory over the app's graph.
 */
public class ViewModelModule {
    public static ViewModelProvider.Factory provideViewModelFactory(CoreComponent core) {
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();
        creators.put(DictionaryViewModel.class, DictionaryViewModel_Factory.create(
                () -> (Application) core.context.get(), core.dictionaryRepository,
                core.wordCardRepository, core.userDatabase, core.leitnerCrud, core.lang));
        creators.put(SearchViewModel.class, SearchViewModel_Factory.create(
                () -> (Application) core.context.get(), core.dictionaryRepository));
        creators.put(FavoriteSharedViewModel.class, FavoriteSharedViewModel_Factory.create(
                () -> (Application) core.context.get()));
        creators.put(SegmentViewModel.class, SegmentViewModel_Factory.create(
                () -> (Application) core.context.get(), core.courseRepository, core.preferences));
        creators.put(LevelViewModel.class, LevelViewModel_Factory.create(
                () -> (Application) core.context.get(), core.courseRepository, core.preferences));
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                Provider<? extends ViewModel> creator = creators.get(modelClass);
                if (creator == null) {
                    throw new IllegalArgumentException("unknown view model " + modelClass);
                }
                return (T) creator.get();
            }
        };
    }
}
