/*
 * Builds the rows of a sub-category list for one category. getList pairs the category with each of
 * its sub-categories and passes those pairs to the shared view model, which turns them into Item
 * rows. The work runs on the RxJava io scheduler, and the result is delivered on the Android main
 * thread. setSharedViewModel has to be called before the returned Single is subscribed, because
 * the flatMap step reads that field only when it runs. Item is an immutable row value that is
 * assembled through its Builder.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obnera.data.user.Stats;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.google.common.collect.Collections2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubCategoryListViewModel extends BaseViewModel {
    public static final String ALL_ITEM_ID = "ALL_SUB_CATEGORIES";
    @Inject
    public LeitnerCrud leitnerCrud;
    @Inject
    public WordCardIdProviderFactory cardIdProviderFactory;
    @Inject
    public WordCardRepository wordCardRepository;
    @Inject
    public CategoryRepository categoryRepository;
    @Inject
    public UserDatabaseInterface userDatabase;
    /**
     * Set only through setSharedViewModel and read lazily inside getList's flatMap; if it is still
     * null when the chain runs, the Single ends with an error instead of a list.
     */
    private SubCategorySharedViewModel subCategorySharedViewModel;

    @Inject
    public SubCategoryListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSharedViewModel(SubCategorySharedViewModel subCategorySharedViewModel) {
        this.subCategorySharedViewModel = subCategorySharedViewModel;
    }

    /**
     * Left empty: nothing in this class registers an observer with the lifecycle owner.
     */
    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        //ignored.
    }

    /**
     * Emits exactly one list. A category with three sub-categories yields three pairs that share
     * the same category instance, in the order of getSubCategoryList, and the shared view model
     * maps them to items. An empty sub-category list passes an empty list on. Anything thrown
     * while building the pairs, such as a null category, reaches the subscriber as onError because
     * Single.create routes it there. Because of subscribeOn, both pair building and the inner
     * Single start on the io scheduler, while observeOn moves the result to the main thread for UI
     * code.
     */
    public Single<List<Item>> getList(Category category) {
        return
                Single.<List<Pair<Category, SubCategory>>>create(emitter ->
                                emitter.onSuccess(
                                        new ArrayList<>(
                                                Collections2.transform(
                                                        category.getSubCategoryList(),
                                                        subCategory -> new Pair<>(category, subCategory)
                                                ))))
                        .flatMap(pairs -> subCategorySharedViewModel.getSubCategoryItemList(pairs))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One list row: the category and sub-category it stands for, LiveData for its stats and test
     * score letter, and flags that gate which actions the row offers. Every field is final, so a
     * row is only changed by building a new one.
     */
    public static class Item implements Serializable {
        private final Category category;
        private final SubCategory subCategory;
        /**
         * Stored as raw LiveData, and the typed getters return it as LiveData<Stats> and
         * LiveData<String>; the builder setters are the only places where the element type is
         * enforced.
         */
        private final LiveData stats;
        private final LiveData testScoreLetter;
        private final boolean canUse;
        private final boolean canShowExams;
        private final boolean canShowNounOperations;
        private final boolean canShowVerbFlashCards;
        private final boolean canShowWordReview;

        public boolean canShowExams() {
            return canShowExams;
        }

        public boolean canShowNounOperations() {
            return canShowNounOperations;
        }

        public boolean canShowVerbFlashCards() {
            return canShowVerbFlashCards;
        }

        public boolean canShowWordReview() {
            return canShowWordReview;
        }

        public boolean canUse() {
            return canUse;
        }

        public Category getCategory() {
            return this.category;
        }

        public LiveData<Stats> getStats() {
            return stats;
        }

        public SubCategory getSubCategory() {
            return this.subCategory;
        }

        public LiveData<String> getTestScoreLetter() {
            return testScoreLetter;
        }

        /**
         * Private, so a Builder is the only way to create a row; it copies every builder value
         * once, and later builder changes do not reach an Item that was already built.
         */
        private Item(Builder builder) {
            this.category = builder.category;
            this.subCategory = builder.subCategory;
            this.stats = builder.stats;
            this.testScoreLetter = builder.testScoreLetter;
            this.canUse = builder.canUse;
            this.canShowExams = builder.canShowExams;
            this.canShowNounOperations = builder.canShowNounOperations;
            this.canShowVerbFlashCards = builder.canShowVerbFlashCards;
            this.canShowWordReview = builder.canShowWordReview;
        }

        /**
         * Fluent builder where each setter returns this so calls can be chained. The category,
         * sub-category and both LiveData fields stay null unless they are set.
         */
        public static class Builder {

            private SubCategory subCategory;
            private Category category;
            private LiveData stats;
            private LiveData testScoreLetter;
            /**
             * All flags default to true, so a row built with no flag calls is usable and shows
             * exams, noun operations, verb flash cards and word review.
             */
            private boolean canUse = true;
            private boolean canShowExams = true;
            private boolean canShowNounOperations = true;
            private boolean canShowVerbFlashCards = true;
            private boolean canShowWordReview = true;

            /**
             * Can be called more than once; each call returns a new Item holding the builder's
             * current values.
             */
            public Item build() {
                return new Item(this);
            }

            public Builder canShowExams(boolean canShowExams) {
                this.canShowExams = canShowExams;
                return this;
            }

            public Builder canShowNounOperations(boolean canShowNounOperations) {
                this.canShowNounOperations = canShowNounOperations;
                return this;
            }

            public Builder canShowVerbFlashCards(boolean canShowVerbFlashCards) {
                this.canShowVerbFlashCards = canShowVerbFlashCards;
                return this;
            }

            public Builder canShowWordReview(boolean canShowWordReview) {
                this.canShowWordReview = canShowWordReview;
                return this;
            }

            public Builder canUse(boolean canUse) {
                this.canUse = canUse;
                return this;
            }

            public Builder category(Category category) {
                this.category = category;
                return this;
            }

            public Builder stats(LiveData<Stats> stats) {
                this.stats = stats;
                return this;
            }

            public Builder subCategory(SubCategory subCategory) {
                this.subCategory = subCategory;
                return this;
            }

            public Builder testScoreLetter(LiveData<String> testScoreLetter) {
                this.testScoreLetter = testScoreLetter;
                return this;
            }

        }
    }

}
