/*
 * Builds one ViewModelProvider.Factory that maps each view model class to a provider wired from
 * the CoreComponent's providers. The map is filled once, when provideViewModelFactory runs. Each
 * later call to create looks up the exact class and asks its provider for an instance, so view
 * models and their dependencies are only resolved then. Most entries go through a _Factory.create
 * that takes constructor providers. The two authentication view models are constructed directly
 * and then have their members injected.
 */
package com.obnera.vocab.deutsch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.auth.GoogleAuthenticationViewModel;
import com.obnera.vocab.deutsch.ui.auth.GoogleAuthenticationViewModel_MembersInjector;
import com.obnera.vocab.deutsch.ui.auth.SmsAuthenticationViewModel;
import com.obnera.vocab.deutsch.ui.auth.SmsAuthenticationViewModel_MembersInjector;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryViewModel;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryViewModel_Factory;
import com.obnera.vocab.deutsch.ui.dictionary.SearchViewModel;
import com.obnera.vocab.deutsch.ui.dictionary.SearchViewModel_Factory;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsViewModel_Factory;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel_Factory;
import com.obnera.vocab.deutsch.ui.home.VocabViewModel;
import com.obnera.vocab.deutsch.ui.home.VocabViewModel_Factory;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel_Factory;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategorySharedViewModel;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategorySharedViewModel_Factory;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryDialogViewModel;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryDialogViewModel_Factory;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListViewModel_Factory;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel_Factory;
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
    /**
     * Each Application lambda reads core.context at creation time and casts it, so the context
     * held there must be an Application or create throws ClassCastException.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(CoreComponent core) {
        // Keys are matched by Class equality, so a subclass of a listed view model is not found
        // and falls into the unknown-class error below.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();
        // Dependencies are passed as unresolved providers such as core.dictionaryRepository, so
        // each is obtained when the view model is built, not when this map is filled.
        creators.put(DictionaryViewModel.class, DictionaryViewModel_Factory.create(
                () -> (Application) core.context.get(), core.dictionaryRepository,
                core.wordCardRepository, core.userDatabase, core.leitnerCrud, core.lang));
        creators.put(SearchViewModel.class, SearchViewModel_Factory.create(
                () -> (Application) core.context.get(), core.dictionaryRepository));
        creators.put(FavoriteSharedViewModel.class, FavoriteSharedViewModel_Factory.create(
                () -> (Application) core.context.get()));
        creators.put(VocabViewModel.class, VocabViewModel_Factory.create(
                () -> (Application) core.context.get(), core.categoryRepository));
        creators.put(SubCategoryDialogViewModel.class, SubCategoryDialogViewModel_Factory.create(
                () -> (Application) core.context.get(), core.leitnerCrud, core.userDatabase,
                core.wordCardRepository, core.wordCardIdProviderFactory));
        creators.put(SubCategoryListViewModel.class, SubCategoryListViewModel_Factory.create(
                () -> (Application) core.context.get(), core.leitnerCrud,
                core.wordCardIdProviderFactory, core.wordCardRepository, core.categoryRepository,
                core.userDatabase));
        creators.put(SubCategorySharedViewModel.class, SubCategorySharedViewModel_Factory.create(
                () -> (Application) core.context.get(), core.wordCardIdProviderFactory,
                core.wordCardRepository, core.userDatabase, core.market));
        creators.put(TestMakerViewModel.class, TestMakerViewModel_Factory.create(
                () -> (Application) core.context.get(), core.wordCardRepository,
                core.wordCardIdProviderFactory, core.categoryRepository, core.userDatabase,
                core.leitnerCrud));
        // Built in two steps: the constructor gets only the Application, then the members injector
        // sets authApi, the session manager, the synchronization connection and preferences, so
        // none of those are available inside the constructor.
        creators.put(SmsAuthenticationViewModel.class, () -> {
            SmsAuthenticationViewModel viewModel =
                    new SmsAuthenticationViewModel((Application) core.context.get());
            SmsAuthenticationViewModel_MembersInjector.create(core.authApi, core.sessionManager,
                    core.synchronizationServiceConnection, core.preferences).injectMembers(viewModel);
            return viewModel;
        });
        // Same two-step build as above, but this injector is not given preferences.
        creators.put(GoogleAuthenticationViewModel.class, () -> {
            GoogleAuthenticationViewModel viewModel =
                    new GoogleAuthenticationViewModel((Application) core.context.get());
            GoogleAuthenticationViewModel_MembersInjector.create(core.authApi, core.sessionManager,
                    core.synchronizationServiceConnection).injectMembers(viewModel);
            return viewModel;
        });
        creators.put(LeitnerSettingsViewModel.class, LeitnerSettingsViewModel_Factory.create(
                () -> (Application) core.context.get(), core.userDatabase, core.lang,
                core.userPreferences, core.market, core.leitnerManager,
                core.synchronizationServiceConnection, core.sessionManager));
        creators.put(SegmentViewModel.class, SegmentViewModel_Factory.create(
                () -> (Application) core.context.get(), core.courseRepository, core.preferences));
        creators.put(LevelViewModel.class, LevelViewModel_Factory.create(
                () -> (Application) core.context.get(), core.courseRepository, core.preferences));
        // The returned factory captures the map, and nothing adds to it afterwards, so the set of
        // creatable view models is fixed once this method returns.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // For example, create(SearchViewModel.class) finds the SearchViewModel_Factory
                // entry and returns whatever that provider's get yields.
                Provider<? extends ViewModel> creator = creators.get(modelClass);
                // An unregistered class throws rather than returning null, which the @NonNull
                // return forbids.
                if (creator == null) {
                    throw new IllegalArgumentException("unknown view model " + modelClass);
                }
                // The unchecked cast holds because every provider is stored under the class of the
                // view model it yields.
                return (T) creator.get();
            }
        };
    }
}
