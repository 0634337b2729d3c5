package com.obnera.vocab.deutsch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnera.dagger.CoreComponent;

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
