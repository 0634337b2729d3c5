/*
 * Builds a vocabulary test for one subcategory or a whole category off the main thread, then steps
 * the screen through it one answer at a time. setParams runs createItems on an io thread, stores
 * the result on the main thread and shows the first item. Each Item's selectAnswer calls back
 * onAnswered, which counts the answer and shows the next position. The counts, the wrong items and
 * the card map then feed getScore, the Leitner actions and saveScoreInDB. The LiveData fields are
 * only set from main-thread code here.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * A running test on a subcategory's words: the items in the order they are asked (first the
 * translation or reversed translation of every word, then spelling, listening and, for nouns in
 * languages with articles, gender), the current one, and how many answers were right and wrong.
 */
public class TestMakerViewModel extends BaseViewModel {
    /** Options of a multiple choice item: the right one and up to this many minus one others. */
    private static final int OPTION_COUNT = 4;

    private final WordCardRepository wordCardRepository;
    private final WordCardIdProviderFactory cardIdProviderFactory;
    private final CategoryRepository categoryRepository;
    private final UserDatabaseInterface userDatabase;
    private final LeitnerCrud leitnerCrud;
    /**
     * Holds the build subscription from setParams, so onCleared can dispose it if the screen goes
     * away mid-build.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True from setParams until the items arrive or the build fails.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<TestType> state = new MutableLiveData<>();
    private final MutableLiveData<Integer> index = new MutableLiveData<>();
    private final MutableLiveData<Item> currentItem = new MutableLiveData<>();

    /**
     * The last accepted parameters. It is null before the first setParams, which saveScoreInDB
     * treats as nothing to save.
     */
    private Params params;
    /**
     * Replaced as a whole on the main thread when a build finishes. Until the first build it is
     * empty, so getCount and getScore return 0.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * The tested cards by id, cleared and refilled inside createItems on the io thread. A
     * duplicate id keeps its first position but holds the last card put.
     */
    private final Map<String, WordCard> cards = new LinkedHashMap<>();
    /**
     * The TestItems answered wrong, kept so they can be listed and their cards sent to Leitner.
     */
    private final List<TestItem> inCorrects = new ArrayList<>();
    private int correctCount;
    private int inCorrectCount;

    @Inject
    public TestMakerViewModel(@NonNull Application application,
                              WordCardRepository wordCardRepository,
                              WordCardIdProviderFactory cardIdProviderFactory,
                              CategoryRepository categoryRepository,
                              UserDatabaseInterface userDatabase,
                              LeitnerCrud leitnerCrud) {
        super(application);
        this.wordCardRepository = wordCardRepository;
        this.cardIdProviderFactory = cardIdProviderFactory;
        this.categoryRepository = categoryRepository;
        this.userDatabase = userDatabase;
        this.leitnerCrud = leitnerCrud;
    }

    /**
     * Builds the test once for these parameters (again when they change) and shows its first item.
     */
    public void setParams(Params params) {
        // The first call always passes, because equals is false against null. appLang is not part
        // of equality, so a call that changes only the language does not rebuild the test.
        if (params.equals(this.params)) {
            return;
        }
        this.params = params;
        // loading is set before the work starts, and the subscriber below sets it false on
        // success. A failing build only clears loading, leaving the previous items and counts in
        // place.
        loading.setValue(true);
        // createItems runs on the io scheduler, and the result is delivered on the main thread,
        // where the LiveData may be set with setValue.
        disposables.add(Single.fromCallable(() -> createItems(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                    // The counts and wrong answers are reset only when the new items arrive, so
                    // the old test's results stay readable until then.
                    items = created;
                    correctCount = 0;
                    inCorrectCount = 0;
                    inCorrects.clear();
                    loading.setValue(false);
                    show(0);
                }, throwable -> loading.setValue(false)));
    }

    /**
     * Makes the item at position current and tells the screen; a position past the last item ends
     * the test.
     */
    private void show(int position) {
        // A position past the end leaves currentItem and state on the last item and updates only
        // index.
        if (position < items.size()) {
            currentItem.setValue(items.get(position));
            state.setValue(items.get(position).getTest().getTestType());
        }
        // Clamped to the count. With 18 items, answering the item at position 17 calls show(18),
        // which sets index to 18, equal to getCount.
        index.setValue(Math.min(position, items.size()));
    }

    /**
     * An Item's index is 1-based, so it equals the 0-based position of the next item. Answering
     * position 0 (index 1) calls show(1).
     */
    private void onAnswered(Item item) {
        if (item.getTest().isCorrect(item.getSelectedAnswer())) {
            correctCount++;
        } else {
            inCorrectCount++;
            // The TestItem is kept rather than the Item, so getAllIncorrectWordCards can map it
            // back to its card by id.
            inCorrects.add(item.getTest());
        }
        show(item.getIndex());
    }

    /**
     * Runs on the io thread. The result has one item per card for each of the translation,
     * spelling and listening steps, plus one gender item per noun with an article. For example, 5
     * cards in German with 3 such nouns give 5+5+5+3 = 18 items.
     */
    private List<Item> createItems(Params params) {
        List<SubCategory> subCategories = new ArrayList<>();
        List<SubCategory> categorySubCategories = new ArrayList<>();
        // Every category whose id equals params.categoryId contributes its subcategories. If none
        // matches, the list stays empty.
        for (Category category : categoryRepository.getCategories()) {
            if (category.getId().equals(params.categoryId)) {
                categorySubCategories.addAll(category.getSubCategoryList());
            }
        }
        // A given subcategory is tested on its own, whether or not it belongs to that category.
        // Without one, the whole category is tested.
        if (params.subCategory != null) {
            subCategories.add(params.subCategory);
        } else {
            subCategories.addAll(categorySubCategories);
        }
        List<WordCard> testCards = loadCards(subCategories);
        cards.clear();
        for (WordCard card : testCards) {
            cards.put(card.getId(), card);
        }

        // Wrong options come from the words of the whole category, or of all categories when the
        // category has too few.
        List<WordCard> pool = loadCards(categorySubCategories);
        // For example, a category with only 2 usable cards falls back to the cards of every
        // subcategory of every category. Even that pool can hold fewer than four cards, and
        // multipleChoice then offers fewer options.
        if (pool.size() < OPTION_COUNT) {
            List<SubCategory> all = new ArrayList<>();
            for (Category category : categoryRepository.getCategories()) {
                all.addAll(category.getSubCategoryList());
            }
            pool = loadCards(all);
        }
        // These lists may hold repeats, which multipleChoice removes.
        List<String> translations = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (WordCard card : pool) {
            translations.add(card.getDefaultTranslation().getTranslation());
            words.add(card.getDefaultTranslation().getWritableTitle());
        }

        List<TestItem> tests = new ArrayList<>();
        TestType firstType = params.reverse ? TestType.Reverse : TestType.Translation;
        for (WordCard card : testCards) {
            Translation translation = card.getDefaultTranslation();
            if (firstType == TestType.Reverse) {
                // A reverse item shows the translation and expects the writable title, with wrong
                // options drawn from the pool's writable titles.
                tests.add(multipleChoice(TestType.Reverse, card, translation.getTranslation(),
                        translation.getWritableTitle(), words));
            } else {
                tests.add(multipleChoice(TestType.Translation, card, translation.getWritableTitle(),
                        translation.getTranslation(), translations));
            }
        }
        // One spelling item per card, built from the card's translation, word and language.
        for (WordCard card : testCards) {
            Translation translation = card.getDefaultTranslation();
            tests.add(new SpellingTestItem(card.getId(), translation.getTranslation(), null,
                    translation.getWord(), translation.getLang()));
        }
        // A listening item shows the readable title and expects the translation. Its wrong options
        // come from the same translation pool as the translation step.
        for (WordCard card : testCards) {
            Translation translation = card.getDefaultTranslation();
            tests.add(multipleChoice(TestType.Listening, card, translation.getReadableTitle(),
                    translation.getTranslation(), translations));
        }
        // params.appLang must be non-null, since its value is read here.
        String lang = params.appLang.getValue();
        if (AppLang.GERMAN.equals(lang) || AppLang.FRENCH.equals(lang) || AppLang.SPANISH.equals(lang)) {
            for (WordCard card : testCards) {
                Translation translation = card.getDefaultTranslation();
                List<String> articles = articles(lang);
                // Only nouns with an article get a gender item. Its options are all articles of
                // the language, in the fixed order articles returns, not shuffled.
                if (translation instanceof Noun && ((Noun) translation).getArticle() != null) {
                    List<TestItem.Option> options = new ArrayList<>();
                    for (String article : articles) {
                        options.add(new TestItem.Option(article));
                    }
                    tests.add(new MultipleChoiceTestItem(TestType.Gender, card.getId(),
                            translation.getWord(), null, ((Noun) translation).getArticle(), options));
                }
            }
        }

        List<Item> created = new ArrayList<>();
        for (int i = 0; i < tests.size(); i++) {
            // Positions are 1-based here, which onAnswered relies on to find the next item.
            created.add(new Item(this, tests.get(i), i + 1));
        }
        return created;
    }

    private static List<String> articles(String lang) {
        if (AppLang.GERMAN.equals(lang)) {
            return Arrays.asList("der", "die", "das");
        }
        // Any language other than German or French gets the Spanish articles. createItems calls
        // this only for those three languages.
        return AppLang.FRENCH.equals(lang) ? Arrays.asList("le", "la") : Arrays.asList("el", "la");
    }

    /**
     * The right answer and up to three other values of the pool, in random order.
     */
    private static MultipleChoiceTestItem multipleChoice(TestType type, WordCard card, String title,
                                                         String correct, List<String> pool) {
        // The LinkedHashSet drops repeated values, so remove takes the single copy of the right
        // answer and it cannot appear twice.
        List<String> others = new ArrayList<>(new LinkedHashSet<>(pool));
        others.remove(correct);
        Collections.shuffle(others);
        // For example, a pool of 10 distinct values that includes the right one leaves 9 others.
        // Shuffling and taking 3 of them, then adding the right one and shuffling again, gives 4
        // options in random order.
        List<String> values = new ArrayList<>(others.subList(0, Math.min(OPTION_COUNT - 1, others.size())));
        values.add(correct);
        Collections.shuffle(values);
        List<TestItem.Option> options = new ArrayList<>();
        for (String value : values) {
            options.add(new TestItem.Option(value));
        }
        return new MultipleChoiceTestItem(type, card.getId(), title, null, correct, options);
    }

    /**
     * Cards come in subcategory order, and a card listed in two subcategories appears twice. Cards
     * without a default translation are dropped, because every test item reads it.
     */
    private List<WordCard> loadCards(List<SubCategory> subCategories) {
        List<WordCard> loaded = new ArrayList<>();
        for (SubCategory subCategory : subCategories) {
            for (WordCard card : wordCardRepository.findCardsByIds(
                    cardIdProviderFactory.createIdProvider(subCategory).toList())) {
                if (card.getDefaultTranslation() != null) {
                    loaded.add(card);
                }
            }
        }
        return loaded;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    /**
     * The type of the current item.
     */
    public LiveData<TestType> getState() {
        return state;
    }

    /**
     * 0-based position of the current item; the item count once every item is answered.
     */
    public LiveData<Integer> getIndex() {
        return index;
    }

    /**
     * Counts every item of the current test, answered or not.
     */
    public int getCount() {
        return items.size();
    }

    public LiveData<Item> getCurrentItem() {
        return currentItem;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getInCorrectCount() {
        return inCorrectCount;
    }

    /**
     * Right answers in percent of all items, rounded.
     */
    public int getScore() {
        // Computed in float so rounding is to the nearest percent. For example, 7 right of 18
        // gives 700 / 18 = 38.9, rounded to 39.
        return items.isEmpty() ? 0 : Math.round(correctCount * 100f / items.size());
    }

    /**
     * The items answered wrong, in the order they were asked.
     */
    public List<TestItem> getInCorrects() {
        // Returns the live list, which is cleared when a new test is built.
        return inCorrects;
    }

    /**
     * The cards of the wrong answers, each once; they are also the cards that addToLeitner,
     * removeFromLeitner and isInLeitner act on.
     */
    public Single<List<WordCard>> getAllIncorrectWordCards() {
        // Runs on the io thread, and the result is passed to leitnerCrud.setCards before the
        // subscriber receives it. The wrong answers are copied first, so this iteration does not
        // walk the list while main-thread answers add to it.
        return Single.fromCallable(() -> {
            // A card answered wrong in several steps, for example translation and spelling, is
            // listed once, at the place of its first mistake.
            Set<String> ids = new LinkedHashSet<>();
            for (TestItem test : new ArrayList<>(inCorrects)) {
                ids.add(test.getCardId());
            }
            List<WordCard> incorrectCards = new ArrayList<>();
            for (String id : ids) {
                incorrectCards.add(cards.get(id));
            }
            return incorrectCards;
        })
                .doOnSuccess(leitnerCrud::setCards)
                .subscribeOn(Schedulers.io());
    }

    /**
     * True when every card of a wrong answer is in the Leitner boxes.
     */
    public LiveData<Boolean> isInLeitner() {
        return leitnerCrud.isInLeitner();
    }

    public Completable addToLeitner(LifecycleOwner owner) {
        // leitnerCrud.add starts only after the cards have been handed to leitnerCrud, so it acts
        // on the current wrong answers.
        return getAllIncorrectWordCards().ignoreElement().andThen(leitnerCrud.add(owner));
    }

    public Completable removeFromLeitner(LifecycleOwner owner) {
        // As in addToLeitner, the cards are set before leitnerCrud.remove runs.
        return getAllIncorrectWordCards().ignoreElement().andThen(leitnerCrud.remove(owner));
    }

    /**
     * Stores the score and the number of mistakes as the subcategory's, keeping what else its
     * row holds, and marks the row for the next sync. A test on a whole category stores nothing.
     */
    public Completable saveScoreInDB() {
        // The score and mistake count are read when this method is called, not when the
        // Completable runs, so later changes do not alter what gets stored.
        final SubCategory subCategory = params == null ? null : params.subCategory;
        final int score = getScore();
        final int mistakes = inCorrectCount;
        if (subCategory == null) {
            return Completable.complete();
        }
        // When the subcategory has no row yet, a new SubCategoryScore is filled in instead. A
        // found row keeps its other fields.
        return userDatabase.subCategoryScoreDao()
                .findBySubCategoryId(subCategory.getId())
                .defaultIfEmpty(new SubCategoryScore())
                .flatMapCompletable(row -> Completable.fromAction(() -> {
                    // Needed for a new row, which has no subcategory id of its own.
                    row.setSubcategoryId(subCategory.getId());
                    row.setScore(score);
                    row.setMistakesCount(mistakes);
                    row.setDirty(true);
                    userDatabase.subCategoryScoreDao().insert(row);
                }))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Removes only the observers registered by this owner on each LiveData, including the one
        // held by leitnerCrud.
        loading.removeObservers(lifecycleOwner);
        state.removeObservers(lifecycleOwner);
        index.removeObservers(lifecycleOwner);
        currentItem.removeObservers(lifecycleOwner);
        leitnerCrud.isInLeitner().removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Only the build subscription is tracked. The Singles and Completables returned by other
        // methods are disposed by whoever subscribes to them.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * The kinds of test, in the order of the steps they are shown under (translation and reverse
     * share the first step).
     */
    public enum TestType {
        Translation, Reverse, Spelling, Listening, Gender
    }

    /**
     * What a test is made of: the subcategory (null for its whole category), the category's id, the
     * app's language (gender items only for languages with articles) and whether the first step
     * asks the word for a translation (reverse) instead of the translation for a word.
     */
    public static class Params {
        /**
         * These fields are package-visible and read directly by createItems and saveScoreInDB.
         */
        final SubCategory subCategory;
        final String categoryId;
        final AppLang appLang;
        final boolean reverse;

        public Params(SubCategory subCategory, String categoryId, AppLang appLang, boolean reverse) {
            this.subCategory = subCategory;
            this.categoryId = categoryId;
            this.appLang = appLang;
            this.reverse = reverse;
        }

        /**
         * Subcategories are compared by id (both null counts as equal), along with categoryId and
         * reverse. categoryId must be non-null, or this throws.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            String id = subCategory == null ? null : subCategory.getId();
            String otherId = other.subCategory == null ? null : other.subCategory.getId();
            return (id == null ? otherId == null : id.equals(otherId))
                    && categoryId.equals(other.categoryId) && reverse == other.reverse;
        }

        @Override
        public int hashCode() {
            // Uses categoryId alone, which agrees with equals because equal Params always share a
            // categoryId.
            return categoryId.hashCode();
        }
    }

    /**
     * One page of the test: its question, its 1-based place among count and the answer given.
     */
    public static class Item extends BaseObservable {
        /**
         * The back reference lets selectAnswer report to the view model and lets getCount read its
         * item count.
         */
        private final TestMakerViewModel parent;
        private final TestItem test;
        private final int index;
        private boolean answered;
        private String selectedAnswer;

        Item(TestMakerViewModel parent, TestItem test, int index) {
            this.parent = parent;
            this.test = test;
            this.index = index;
        }

        public TestItem getTest() {
            return test;
        }

        public TestMakerViewModel getParent() {
            return parent;
        }

        /**
         * Delegates to the view model, so it reflects the test the item belongs to only while that
         * test is current.
         */
        public int getCount() {
            return parent.getCount();
        }

        public int getIndex() {
            return index;
        }

        @Bindable
        public boolean isAnswered() {
            return answered;
        }

        @Bindable
        public String getSelectedAnswer() {
            return selectedAnswer;
        }

        /**
         * Takes the first answer given (later ones are ignored), counts it and moves the test on.
         */
        public void selectAnswer(String answer) {
            // Keeps a second tap from counting the item twice or skipping an item.
            if (answered) {
                return;
            }
            selectedAnswer = answer;
            answered = true;
            // The bound views are told about the new answer before onAnswered moves the test on.
            notifyPropertyChanged(BR.selectedAnswer);
            notifyPropertyChanged(BR.answered);
            parent.onAnswered(this);
        }
    }
}
