/*
 * Builds the list and dialog rows for a set of category and subcategory pairs.
 * getSubCategoryItemList wraps a blocking loop in a Single, and createItem does the per-row work.
 * For each subcategory, createItem loads its word cards, checks their parts of speech, counts the
 * user's learning states for their main translations and reads the test score row. The injected
 * fields are only read, so separate calls do not affect each other.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.Stats;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.user.room.model.TranslationLearningState;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.market.BaseMarket;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.testmaker.TestUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns subcategories into the rows the subcategory list and dialog show: each with its
 * progress (Stats over the user's learning states of its cards), its test score letter and what
 * the user may do with it (a subcategory that is not free needs the purchase; noun and verb
 * exercises need noun or verb cards).
 */
public class SubCategorySharedViewModel extends BaseViewModel {
    private final WordCardIdProviderFactory cardIdProviderFactory;
    private final WordCardRepository wordCardRepository;
    private final UserDatabaseInterface userDatabase;
    private final BaseMarket market;

    @Inject
    public SubCategorySharedViewModel(@NonNull Application application,
                                      WordCardIdProviderFactory cardIdProviderFactory,
                                      WordCardRepository wordCardRepository,
                                      UserDatabaseInterface userDatabase, BaseMarket market) {
        super(application);
        this.cardIdProviderFactory = cardIdProviderFactory;
        this.wordCardRepository = wordCardRepository;
        this.userDatabase = userDatabase;
        this.market = market;
    }

    /**
     * Reads the databases on the subscribing thread; the caller picks it.
     */
    public Single<List<SubCategoryListViewModel.Item>> getSubCategoryItemList(
            List<Pair<Category, SubCategory>> pairs) {
        // fromCallable defers all work until subscription, and each subscription reads the
        // purchase state and both databases again. The blockingGet calls inside mean the
        // subscriber should not run it on the main thread.
        return Single.fromCallable(() -> {
            List<SubCategoryListViewModel.Item> items = new ArrayList<>();
            // Read once per call, so every row of one list agrees on whether the purchase was
            // made.
            boolean purchased = market.hasPurchased();
            for (Pair<Category, SubCategory> pair : pairs) {
                items.add(createItem(pair.first, pair.second, purchased));
            }
            return items;
        });
    }

    private SubCategoryListViewModel.Item createItem(Category category, SubCategory subCategory,
                                                     boolean purchased) {
        // Loads all cards of the subcategory in one repository call, using the ids produced by its
        // id provider.
        List<WordCard> cards = wordCardRepository.findCardsByIds(
                cardIdProviderFactory.createIdProvider(subCategory).toList());
        boolean hasNouns = false;
        boolean hasVerbs = false;
        List<Integer> translationIds = new ArrayList<>();
        for (WordCard card : cards) {
            // The literal comes first in the equals call, so a card with a null part of speech
            // counts as neither a noun nor a verb. The match is exact and case-sensitive.
            hasNouns |= "noun".equals(card.getPartOfSpeech());
            hasVerbs |= "verb".equals(card.getPartOfSpeech());
            translationIds.add(card.getMainTranslationId());
        }
        int viewed = 0;
        int correct = 0;
        // viewed counts every state row returned, learned or not. correct counts only rows whose
        // hasLearned is exactly TRUE, so null counts as not learned. For example, 10 cards with
        // states for 4 of them, 3 of which are learned, give Stats(10, 4, 3).
        for (TranslationLearningState state : userDatabase.translationLearningStateDao()
                .getTranslationLearningStates(translationIds).blockingGet()) {
            viewed++;
            if (Boolean.TRUE.equals(state.getHasLearned())) {
                correct++;
            }
        }
        SubCategoryScore score = userDatabase.subCategoryScoreDao()
                .findBySubCategoryId(subCategory.getId()).blockingGet();
        // The list shows the correct count over the total, so the example above reads as 3 of 10.
        MutableLiveData<Stats> stats = new MutableLiveData<>(new Stats(cards.size(), viewed, correct));
        // Without a score row the letter is null, and the list row then shows no score.
        MutableLiveData<String> testScoreLetter = new MutableLiveData<>(
                score == null ? null : TestUtil.getTestScoreLetter(score.getScore()));
        // canUse is true for a free subcategory or after a purchase. The two exercise flags come
        // from the part-of-speech scan above.
        return new SubCategoryListViewModel.Item.Builder()
                .category(category)
                .subCategory(subCategory)
                .stats(stats)
                .testScoreLetter(testScoreLetter)
                .canUse(subCategory.isFree() || purchased)
                .canShowNounOperations(hasNouns)
                .canShowVerbFlashCards(hasVerbs)
                .build();
    }

    /**
     * Nothing is observed here.
     */
    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
    }
}
