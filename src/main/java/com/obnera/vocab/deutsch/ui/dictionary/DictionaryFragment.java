/*
 * Drives a dictionary screen with three parts: a search field that shows suggestions as the user
 * types, a chip group of past searches, and a list of translations for one word with Leitner,
 * favorite, example, attribute and link controls. Typed text is debounced into `searchViewModel`,
 * and its suggestions fill `searchAdapter`. Picking a suggestion records it in history and calls
 * `openWord`, which pushes a word id into `viewModel`. The word and translation-item LiveData then
 * rebuild `TranslationAdapter`. The `inSearchMode` flag, `bindings` and the base class's
 * `disposables` are shared by all of these paths. `onCreateView` must run before
 * `onActivityCreated`, because the latter uses the binding and adapters it builds.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.user.room.model.SearchHistory;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.data.vocab.model.Word;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.util.Consumer;
import com.obnera.util.HelpUtil;
import com.obnera.util.IntentUtils;
import com.obnera.util.OnBackPressedListener;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.DicSearchItemBinding;
import com.obnera.vocab.deutsch.databinding.DicTransItemBinding;
import com.obnera.vocab.deutsch.databinding.DicTranslationLinksBinding;
import com.obnera.vocab.deutsch.databinding.DictionaryFragBinding;
import com.obnera.vocab.deutsch.databinding.InstantAccessItemBinding;
import com.obnera.vocab.deutsch.databinding.InstantAccessListBinding;
import com.obnera.vocab.deutsch.databinding.TranslationLinkItemBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.HintSequence;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;
import com.obnera.vocab.deutsch.ui.views.DataBoundListAdapter;
import com.obnera.vocab.deutsch.ui.views.DataBoundViewHolder;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;
import com.obnera.vocab.deutsch.ui.views.SimpleDividerItemDecoration;
import com.obnera.vocab.deutsch.ui.views.TranslationBubblePopup;
import com.obnera.vocab.deutsch.ui.word.WordShareUtil;
import com.obnera.vocab.deutsch.ui.word.page.ExampleAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ivianuu.dusty.annotations.Clear;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.yandex.metrica.YandexMetrica;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import saschpe.android.customtabs.CustomTabsHelper;
import saschpe.android.customtabs.WebViewFallback;

public class DictionaryFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, OnBackPressedListener, OnWordSelectListener {

    /**
     * Tracks whether `titleToolbar` is shown, so `onOffsetChanged` calls `showTitleToolbar` or
     * `hideTitleToolbar` only on a change of state and not on every offset event.
     */
    private boolean titleToolbarVisible = false;
    /**
     * True while the suggestions list is shown. It is set only in `observeSuggestions` and cleared
     * by `openWord`, `exitSearchMode` and `back`. While it is set, `back` leaves search mode,
     * `onResume` keeps the query, and collapsing the app bar does not hide the title toolbar.
     */
    private boolean inSearchMode = false;
    /**
     * Holds the original words of the history chips now on screen. Its size feeds `setListSize`
     * after a chip is removed.
     */
    private List searchHistoryWords = new ArrayList();
    private Toolbar titleToolbar;
    private AppBarLayout appBarLayout;
    private InputMethodManager inputMethodManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One scroller shared by every scroll request. It is reset with a new target before each
     * `startSmoothScroll`.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    @Clear
    public DictionaryViewModel viewModel;
    @Clear
    public FavoriteSharedViewModel sharedViewModel;
    @Clear
    public DictionaryFragBinding bindings;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AppLang appLang;
    @Inject
    public BaseMarket market;
    @Inject
    public LeitnerCrud leitnerCrud;
    @Inject
    public SentenceWordTranslationFinder sentenceWordTranslationFinder;

    public PartOfSpeechToColorConverter colorConverter;
    public TranslationBubblePopup popup;
    @Clear
    public TranslationAdapter adapter;


    /**
     * Scoped to this fragment in `onActivityCreated`. Its query drives the suggestions that
     * `observeSuggestions` shows.
     */
    SearchViewModel searchViewModel;


    SearchAdapter searchAdapter;

    @Clear
    public HintSequence hints;



    /**
     * Retries a search in lower case when the text starts with an ASCII capital. For example,
     * "Haus" becomes "haus" and the method returns true. For "haus" nothing matches, so the method
     * returns false and the caller shows "not found". The text must be non-empty, because
     * `substring(0, 1)` throws on an empty string.
     */
    private boolean searchIfCapitalized(String text) {
        // Only the first character is tested, so "hAUS" is not retried and the method returns
        // false.
        String firstCharacter = text.substring(0, 1);
        String regex = "([A-Z])";
        if (firstCharacter.matches(regex)) {
            searchWord(text.toLowerCase());
            return true;
        }
        return false;
    }

    private void clearQuery() {
        bindings.setQuery("");
    }

    /**
     * Builds one removable chip for a history entry. A tap opens the stored word id, and the close
     * icon deletes the entry and then drops this same chip.
     */
    private Chip createHistoryChip(DictionaryFragBinding bindings, final
    SearchHistory searchHistory) {
        Chip chip = (Chip) getLayoutInflater().inflate(R.layout.history_chip_layout, bindings.chipGroup, false);
        chip.setText(searchHistory.getOriginalWord());
        chip.setTextColor(getResources().getColor(R.color.text_color_secondary));
        chip.setClickable(true);
        chip.setChipCornerRadius(getResources().getDimensionPixelSize(R.dimen.margin_12));
        chip.setGravity(Gravity.CENTER_HORIZONTAL);
        chip.setIncludeFontPadding(false);
        chip.setOnClickListener(view -> openWord(searchHistory.getWordId()));
        chip.setOnCloseIconClickListener(view -> removeSearchHistory(searchHistory.getWordId(), searchHistory.getOriginalWord(), chip));
        return chip;
    }

    /**
     * Rebuilds the chip group from scratch, so calling it twice with the same list does not
     * duplicate chips. Each element is cast to `SearchHistory`.
     */
    private void showSearchHistory(List list) {
        searchHistoryWords.clear();
        bindings.chipGroup.removeAllViews();
        for (Object o : list) {
            SearchHistory searchHistory = (SearchHistory) o;
            searchHistoryWords.add(searchHistory.getOriginalWord());
            bindings.chipGroup.addView(createHistoryChip(bindings, searchHistory));
        }
    }

    /**
     * Deletes the entry on the io scheduler, then updates the view on the main thread.
     * `List.remove(Object)` drops only the first equal word, so with duplicate words one entry
     * stays counted.
     */
    private void removeSearchHistory(int wordId, String word, Chip chip) {
        Disposable disposable = viewModel
                .deleteSearchHistory(wordId)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // Checks first so that `setListSize` changes only when the word was tracked.
                    // The chip is removed from the view either way.
                    if (searchHistoryWords.contains(word)) {
                        searchHistoryWords.remove(word);
                        bindings.setListSize(searchHistoryWords.size());
                    }
                    bindings.chipGroup.removeView(chip);
                });

        disposables.add(disposable);
    }

    /**
     * Leaves the query text untouched. `back` calls `clearQuery` first when it also wants the
     * field emptied.
     */
    private void exitSearchMode() {
        inSearchMode = false;
        bindings.setInSearchMode(false);
        hideKeyboard();
    }

    /**
     * Walks the null chain from the view model to the loaded word's data. It returns null before
     * any word has loaded, and the adapters take null as "no linked translations".
     */
    private Word getCurrentWord() {
        if (viewModel != null
                && viewModel.getWord() != null
                && viewModel.getWord().getValue() != null
                && viewModel.getWord().getValue().data != null
        ) {
            return viewModel.getWord().getValue().data;
        } else {
            return null;
        }
    }

    /**
     * A missing argument or the sentinel -1 means no translation was requested, so nothing
     * scrolls. Otherwise the list scrolls to the requested index plus one. For example,
     * translation_position 2 scrolls to adapter row 3, because row 0 is the instant-access strip
     * whenever there is more than one translation.
     */
    private void scrollToRequestedTranslation() {
        if (getArguments() == null || getArguments().getInt("translation_position", -1) == -1) {
            return;
        }
        appBarLayout.setExpanded(false);
        scrollToPosition(getArguments().getInt("translation_position") + 1);
    }

    /**
     * Returns early when there is no activity, no input method manager, or the IME is not
     * accepting text. In any of these cases there is no keyboard to hide.
     */
    private void hideKeyboard() {
        if (getBaseActivity() == null) {
            return;
        }
        if (inputMethodManager == null) {
            return;
        }
        if (!isImeAcceptingText()) {
            return;
        }
        // Posted to the toolbar field's queue so that the hide runs after the current UI work,
        // using that field's window token.
        bindings.queryTextToolbar.post(() ->
                inputMethodManager.hideSoftInputFromWindow(
                        bindings.queryTextToolbar.getWindowToken(), 0)
        );
    }

    private boolean isImeAcceptingText() {
        return inputMethodManager != null && inputMethodManager.isAcceptingText();
    }

    /**
     * Loads the history on the io scheduler and delivers it on the main thread. A null list is
     * ignored and leaves the loading flag set. An empty list updates only the size, and chips are
     * rebuilt only for a non-empty list.
     */
    private void loadSearchHistory() {
        Disposable disposable = viewModel
                .getSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                                    if (list == null) {
                                        return;
                                    }
                                    bindings.setListSize(list.size());
                                    if (list.size() != 0) {
                                        showSearchHistory(list);
                                    }
                                    bindings.setIsLoading(false);
                                },
                        throwable -> {
                            // On error the loading indicator is still cleared, so the screen does
                            // not stay in the loading state.
                            bindings.setIsLoading(false);
                        }
                );
        disposables.add(disposable);
    }

    /**
     * Switches from search to word view in a fixed order. It hides the keyboard, leaves search
     * mode, and blanks the query so later suggestions are ignored. Then it pushes the id, which
     * makes `viewModel` emit the new word and items, expands the app bar and hides the up button.
     */
    private void openWord(int wordId) {
        hideKeyboard();
        inSearchMode = false;
        bindings.setInSearchMode(false);
        clearQuery();
        viewModel.pushWordId(wordId);
        appBarLayout.setExpanded(true);
        bindings.upFab.hide();
    }

    /**
     * Looks up the exact translation index for the query and opens its word. On failure it retries
     * once through `searchIfCapitalized`. For example, "Haus" fails, "haus" is tried, and if that
     * also fails the lower-case query cannot match the capital test, so a toast is shown and no
     * third attempt is made.
     */
    private void searchWord(String query) {
        Disposable disposable = viewModel
                .findTranslationIndex(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translationIndex -> {
                            openWord(translationIndex.getWordId());
                        },
                        throwable -> {
                            // retry once in lower case before reporting "not found"
                            if (!searchIfCapitalized(query)) {
                                Toast.makeText(getActivity(), R.string.dic_not_found,
                                        Toast.LENGTH_LONG).show();
                            }
                        });
        disposables.add(disposable);
    }

    /**
     * Wires the word, translation-list and empty-state observers to the fragment's lifecycle, then
     * pushes the word id from the arguments. The `handleLiveData` wrappers unwrap a result holder
     * and pass only its data to the lambdas.
     */
    private void observeViewModel() {
        if (viewModel == null) {
            return;
        }
        viewModel.getWord().observe(this, getBaseActivity().handleLiveData(
                word -> {
                    bindings.setWord(word);
                    bindings.setReadTitle(() -> getBaseActivity().read(word.getDefaultTranslation()
                            .getReadableTitle()));
                    bindings.setShare(() -> share(word));
                }));

        // Each emission builds a fresh adapter and layout manager. This drops the old view holders
        // together with their Leitner observers. `scrollToPosition` relies on the new layout
        // manager.
        viewModel.getTranslationItems().observe(this, getBaseActivity().handleLiveData(
                data -> {
                    adapter = new TranslationAdapter();
                    bindings.wordListTranslation.setAdapter(
                            adapter);
                    linearLayoutManager = new LinearLayoutManager(getContext());
                    bindings.wordListTranslation.setLayoutManager(
                            linearLayoutManager);
                    adapter.replace(data);
                    bindings.upFab.hide();
                    // The scroll comes after `replace`, so the requested row already exists. Hints
                    // are posted 10 ms later so that their target views have been laid out.
                    scrollToRequestedTranslation();
                    bindings.getRoot().postDelayed(this::showHints, 10);
                }));

        // A fragment built with `newInstance(wordId, translationPosition)` opens that word
        // straight away. Without arguments the view model keeps its own state.
        if (getArguments() != null)
            viewModel.pushWordId(getArguments().getInt("word_id"));

        // An empty stack means the home state, so history is reloaded and the word binding
        // cleared. `setIsHome` receives the raw value, which may be null.
        viewModel.isEmpty().observe(this, isEmpty -> {
            if (isEmpty == Boolean.TRUE) {
                loadSearchHistory();
                bindings.setWord(null);
            }
            this.bindings.setIsHome(isEmpty);
        });
    }

    /**
     * Shows suggestions only while both the view model's query and the field's text are non-blank.
     * Each accepted batch also turns on search mode.
     */
    private void observeSuggestions() {
        searchViewModel.getSuggestions().observe(this, translationIndexes -> {
            // Suggestions that arrive for a blank query are ignored. Because of this, onResume can
            // reset the query without entering search mode. So are those that arrive once the
            // field is cleared, when a word was picked while a search was still running.
            if (!stringIsNullOrEmpty(searchViewModel.getQuery().getValue())
                    && !stringIsNullOrEmpty(bindings.getQuery())) {
                inSearchMode = true;
                bindings.setInSearchMode(true);
                searchAdapter.replace(translationIndexes).subscribe();
            }
        });
    }

    /**
     * Turns text edits in one field into search queries. Both the header field and the toolbar
     * field are bound to this same pipeline.
     */
    private void bindSearchInput(AppCompatEditText editText) {
        // Debounce emits an event only after 100 ms without further edits, so fast typing produces
        // one query. Debounce runs on RxJava's computation scheduler, which is why the result is
        // moved back to the main thread.
        Disposable disposable = RxTextView.textChangeEvents(editText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .map((event) -> {
                    // a deletion at the end of the text yields an empty query
                    if (event.start() >= event.text().length() - 1 && event.count() <= event.before()) {
                        return "";
                    } else {
                        return event.text().toString().trim();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                            // Empty queries never reach the view model, so a deletion at the end
                            // of the text leaves the previous suggestions and mode as they are.
                            if (!stringIsNullOrEmpty(query)) {
                                if (searchViewModel != null) {
                                    searchViewModel.setQuery(query.trim());
                                }
                            }
                        },
                        throwable -> {
                            // Errors are only reported. After an error the subscription is
                            // finished, and further edits in that field emit nothing.
                            FirebaseCrashlytics.getInstance().log(throwable.toString());
                            YandexMetrica.reportError("observeTextChangeEvents", throwable.toString());
                        });
        disposables.add(disposable);
    }

    /**
     * Smooth-scrolls the translation list so that the target row snaps to the top. If no
     * translation list has been shown yet, there is nothing to scroll, and the method only expands
     * the app bar.
     */
    private void scrollToPosition(int position) {
        if (linearLayoutManager != null) {
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
            // Position 0 is the top of the list, so the app bar is reopened and the up button is
            // hidden to match.
            if (position == 0) {
                appBarLayout.setExpanded(true);
                bindings.upFab.hide();
            }
        } else {
            // `bindings.appbar` is the same view that `appBarLayout` found by id in
            // `onCreateView`.
            bindings.appbar.setExpanded(true);
        }
    }

    /**
     * Maps a 0-based index in the instant-access strip to an adapter row by adding one to skip the
     * strip itself. For example, index 2 goes to row 3 with the app bar collapsed. Index 0 leaves
     * the app bar as it is and scrolls to row 1.
     */
    private void expandAndScrollTo(int position) {
        if (position !=0 ){
            appBarLayout.setExpanded(false);
        }
        scrollToPosition(position + 1);
    }

    /**
     * Hides the title toolbar and the up button and records the hidden state. The two animations
     * it loads are not started.
     */
    private void hideTitleToolbar() {
        Animation scale_down = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_scale_down);
        Animation scale_up = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
        scale_down.setFillAfter(true);
        scale_up.setFillAfter(true);
        titleToolbar.setVisibility(View.GONE);
        titleToolbarVisible = false;
        bindings.upFab.hide();
    }


    /**
     * Shows the favorite and Leitner hints at most once ever, as decided by `HelpUtil`. It skips
     * this when the fragment is detached or has no view.
     */
    private void showHints() {
        if (getContext() == null) {
            return;
        }
        // The number passed here is the key `HelpUtil` uses to remember whether these hints were
        // already shown.
        if (!HelpUtil.shouldShowHelp(getContext(), 206, HelpUtil.ShowMode.onceEver)) {
            return;
        }
        View view = getView();
        if (view == null) {
            return;
        }
        final View addToFavoritesView = view.findViewById(R.id.wordTranslationFavorite);
        final View addToLeitnerView = view.findViewById(R.id.add_to_leitner);
        // `clear()` first drops any earlier hints, so repeated list emissions do not queue
        // duplicates. The targets are looked up in the whole fragment view and may be null when no
        // translation row is bound.
        hints.clear()
                .addHint(HintSequence.builder()
                        .title(getString(R.string.hint_add_to_favorite_title))
                        .content(getString(R.string.hint_add_to_favorite_content))
                        .target(addToFavoritesView)
                        .root(view)
                        .build())
                .addHint(HintSequence.builder()
                        .title(getString(R.string.hint_leitner_title))
                        .content(getString(R.string.hint_leitner_content))
                        .target(addToLeitnerView)
                        .root(view).build());
        // The 100 ms delay adds to the 10 ms post in `observeViewModel`, giving the list time to
        // lay out its first rows before the hints are shown.
        view.postDelayed(hints::show, 100);
    }


    /**
     * Runs when the app bar is fully collapsed. It always shows the title toolbar, and shows the
     * up button when `getWord()` returns a LiveData.
     */
    private void showTitleToolbar() {
        // The scale-up animation plays only in the home state, outside search mode and with some
        // query text present.
        if (viewModel.isEmpty().getValue() == Boolean.TRUE && !inSearchMode && !Strings.isNullOrEmpty(bindings.getQuery())) {
            Animation scale_up = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
            scale_up.setFillAfter(true);
            bindings.getRoot().findViewById(R.id.title_toolbar).startAnimation(scale_up);
            bindings.getRoot().findViewById(R.id.title_toolbar).setVisibility(View.VISIBLE);
        }
        titleToolbar.setVisibility(View.VISIBLE);
        titleToolbarVisible = true;
        if (viewModel.getWord() != null) {
            bindings.upFab.show();
        }
    }

    public static DictionaryFragment newInstance() {
        return new DictionaryFragment();
    }

    /**
     * Records a picked suggestion in history on the io scheduler. The result is not observed, and
     * the chips refresh only on the next `loadSearchHistory`.
     */
    private void addToHistory(TranslationIndex translationIndex) {
        Disposable disposable = viewModel
                .addToSearchHistory(translationIndex)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Treats whitespace-only text as empty. For example, "  " returns true, and so does null.
     */
    private boolean stringIsNullOrEmpty(String input) {
        return input == null || "".equals(input.trim());
    }

    /**
     * Users without a purchase are sent to the payment screen, and nothing else happens. Buyers
     * get the card id stored in the activity-scoped shared view model, which the favorite dialog
     * can read.
     */
    public void addToFavorite(WordCard wordCard) {
        if (!market.hasPurchased()) {
            getContainer().openPaymentFragment(DictionaryFragment.this);
            return;
        }
        // The shared view model is activity-scoped, so it must be filled before the dialog is
        // shown for the dialog to see the id.
        sharedViewModel.setCardIdsForFavorite(Arrays.asList(wordCard.getId()));
        FavoriteDialog.newInstance().show(getFragmentManager(), FavoriteDialog.class.getName());
    }

    /**
     * Returns true when this fragment handled the back press and false to let the host handle it.
     * The checks run in a fixed order of precedence.
     */
    @Override
    public boolean back() {
        // Search mode is handled first. The query is cleared and search mode ends, so the word
        // underneath stays shown.
        if(inSearchMode) {
            clearQuery();
            exitSearchMode();
            return true;
        }
        // A fragment opened with arguments is a full-screen single-word view, so the base class
        // handles back instead of this word stack.
        if(getArguments() != null) {
            return super.back();
        }
        // In the home state there is nothing to pop, so the host gets the press. Otherwise one
        // word id is popped, which shows the previous word.
        if (viewModel.isEmpty().getValue() == Boolean.TRUE) {
            return false;
        } else {
            viewModel.popWordIds();
            return true;
        }
    }

    /**
     * A fragment opened for a specific word through arguments is full screen. The plain dictionary
     * tab, which has no arguments, is not.
     */
    @Override
    public boolean isFullScreen() {
        return getArguments() != null;
    }

    /**
     * Builds the view models and helpers and starts all observers. The `bindings` object from
     * `onCreateView` must already exist here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // `DictionaryViewModel` and `SearchViewModel` are scoped to this fragment.
        // `FavoriteSharedViewModel` is scoped to the activity, so `FavoriteDialog` can see the
        // same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DictionaryViewModel.class);
        viewModel.releaseObservers(this);
        sharedViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FavoriteSharedViewModel.class);
        sharedViewModel.releaseObservers(getActivity());
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        searchViewModel.releaseObservers(this);

        popup = new TranslationBubblePopup(getActivity(), leitnerCrud,
                sentenceWordTranslationFinder);
        bindings.setBack(this::back);
        bindings.setClearText(this::clearQuery);
        bindings.setIsLoading(true);
        bindings.setGoUp(() -> scrollToPosition(0));
        hints = new HintSequence(getContext(), getLifecycle());
        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both the expanded header field and the collapsed toolbar field feed the same query, so
        // typing in either one searches.
        bindSearchInput(bindings.queryTextHeader);
        bindSearchInput(bindings.queryTextToolbar);

        observeViewModel();
        observeSuggestions();

        // The history is reloaded on every emission from `appLang`, which re-queries it for a new
        // language.
        appLang.observe(this, locale -> loadSearchHistory());
    }

    @Override
    public boolean onBackPressed() {
        return back();
    }

    /**
     * Inflates the data-bound layout and builds the app bar listener, the suggestion adapter and
     * the smooth scroller. These must exist before `onActivityCreated` uses them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindings = DataBindingUtil.inflate(inflater, R.layout.dictionary_frag, container, false);
        titleToolbar = bindings.getRoot().findViewById(R.id.toolbar);
        appBarLayout = bindings.getRoot().findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(this);
        colorConverter = new PartOfSpeechToColorConverter(getActivity());
        // A picked suggestion is passed to `submit`, which records it in history and opens its
        // word.
        searchAdapter = new SearchAdapter((Consumer<TranslationIndex>) this::submit, getLayoutInflater());
        bindings.suggestionsList.setAdapter(searchAdapter);
        bindings.suggestionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        bindings.suggestionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // `SNAP_TO_START` aligns the target row with the top of the list, instead of stopping as
        // soon as the row becomes visible.
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        return bindings.getRoot();
    }

    /**
     * Removes the offset listener added in `onCreateView`, so the app bar does not keep calling
     * back into this fragment.
     */
    @Override
    public void onDestroy() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        super.onDestroy();
    }

    /**
     * The app bar is fully collapsed when the absolute offset equals the total scroll range. For
     * example, with a range of 300, an offset of -300 shows the title toolbar and an offset of
     * -120 hides it. The toolbar is not hidden while in search mode.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0 && !titleToolbarVisible) {
            showTitleToolbar();
        } else if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() < 0 && titleToolbarVisible && !inSearchMode) {
            hideTitleToolbar();
        }
    }


    /**
     * Resets the query outside search mode. Suggestions for a blank query are ignored, so this
     * clears stale text without opening the suggestions list.
     */
    @Override public void onResume() {
        super.onResume();
        if (!inSearchMode) {
            searchViewModel.setQuery("");
        }
    }

    /**
     * Shows the translation bubble for a word tapped in an example sentence. Taps are ignored
     * until `onActivityCreated` has created the popup.
     */
    @Override
    public void onWordSelected(String word, String sentence, float x, float y, GetWordTextView textView) {
        if (popup == null) {
            return;
        }
        popup.setParameters(word, sentence, textView, x, y, DictionaryFragment.this);
        popup.getAndShowWordMeaning();
    }

    public void share(Word word) {
        WordShareUtil.share(word, getBaseActivity(), appLang);
    }


    /**
     * Records the suggestion in history, then opens it. The history write runs in the background
     * and does not delay the navigation.
     */
    public void submit(TranslationIndex translationIndex) {
        addToHistory(translationIndex);
        openWord(translationIndex.getWordId());
    }

    /**
     * Both arguments are always stored. Pass -1 as translationPosition to open the word without
     * scrolling, since `scrollToRequestedTranslation` treats -1 as "none".
     */
    public static BaseFragment newInstance(int wordId, int translationPosition) {
        DictionaryFragment dictionaryFragment = new DictionaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("word_id", wordId);
        bundle.putInt("translation_position", translationPosition);
        dictionaryFragment.setArguments(bundle);
        return dictionaryFragment;
    }

    /**
     * Supplies this fragment's context, under the name COMPONENT_CONTEXT, and its lifecycle to the
     * injection subcomponent. Both values come from the fragment instance being injected.
     */
    @dagger.Module(subcomponents = DictionaryFragmentSubComponent.class)
    public static class DictionaryFragmentModule {
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(DictionaryFragment dictionaryFragment) {
            return dictionaryFragment.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(DictionaryFragment dictionaryFragment) {
            return dictionaryFragment.getLifecycle();
        }
    }

    @Subcomponent
    public interface DictionaryFragmentSubComponent extends AndroidInjector<DictionaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DictionaryFragment> {
        }
    }


    /**
     * Lists translation-index suggestions. Tapping a row passes its item to the supplied consumer.
     */
    public static class SearchAdapter extends
            DataBoundListAdapter<TranslationIndex, DicSearchItemBinding> {

        private final Consumer consumer;
        private final LayoutInflater layoutInflater;

        SearchAdapter(Consumer consumer, LayoutInflater layoutInflater) {
            this.consumer = consumer;
            this.layoutInflater = layoutInflater;
        }

        @Override
        protected DicSearchItemBinding createBinding(ViewGroup parent) {
            return DicSearchItemBinding.inflate(layoutInflater);
        }

        @Override
        protected void bind(DicSearchItemBinding binding, TranslationIndex item) {
            // Null rows are left unbound, keeping whatever the recycled binding showed before.
            if (item == null) {
                return;
            }
            binding.setItem(item);
            binding.setSubmit(() -> consumer.accept(item));
            // The shown number is 1-based. `indexOf` uses equals, so when two items are equal both
            // rows show the first one's number.
            binding.setIndex(items.indexOf(item)+1);
        }

        @Override
        protected boolean areItemsTheSame(TranslationIndex oldItem, TranslationIndex newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(TranslationIndex oldItem,
                                             TranslationIndex newItem) {
            return false;

        }

    }


    /**
     * Lays out the word screen as one list. Row 0 is the instant-access strip when there are at
     * least two translations, then one row per translation, then one row of linked translations
     * when the current word has any.
     */
    public class TranslationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<DictionaryViewModel.Item> items = new ArrayList<>();

        public List<DictionaryViewModel.Item> getList() {
            return items;
        }

        /**
         * For example, 3 translations with links give 3 + 1 + 1 = 5 rows. A single translation
         * without links gives 1 + 0 = 1 row.
         */
        @Override
        public int getItemCount() {
            if (getCurrentWord() != null && getCurrentWord().getLinkedTranslationList().size() != 0) {
                return items.size() + hasInstantAccess() + 1;
            } else {
                return items.size() + hasInstantAccess();
            }
        }

        /**
         * Returns 0 or 1 rather than a boolean, so the result can be added directly into the row
         * and index arithmetic.
         */
        public int hasInstantAccess() {
            if (items.size() > 1) {
                return 1;
            }
            return 0;
        }

        // -1: instant access list, 0/1: translation (1 for verbs), 2: linked translations
        @Override
        public int getItemViewType(int position) {

            // For example, with 3 items and the strip present, row 0 is -1, rows 1 to 3 map to
            // items 0 to 2, and row 4 is 2.
            if (position == 0 && (hasInstantAccess() == 1)) {
                return -1;
            }

            if (position < (items.size() + hasInstantAccess())) {
                // The verb type 1 and the plain type 0 both create a `TranslationViewHolder`. The
                // split only keeps verb and non-verb rows in separate recycling pools.
                return items.get((position) - (hasInstantAccess())).getTranslation() instanceof Verb ? 1 : 0;
            } else {
                return 2;
            }
        }

        /**
         * Keeps the given list itself and redraws everything. Changing that list later without
         * calling `replace` again leaves the view out of step.
         */
        public void replace(List<DictionaryViewModel.Item> data) {
            items = data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Maps the row to its item index and a 1-based display number. With the strip present,
            // row 1 is item 0 and number 1. Without the strip, row 0 is item 0 and number 1.
            if (holder instanceof TranslationViewHolder) {
                ((TranslationViewHolder) holder).bindParams(items.get(position - (hasInstantAccess())), position + (1 - hasInstantAccess()));
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Type 2 is the linked-translations row and type -1 is the strip. Any other type gets
            // a translation row.
            if (viewType == 2) {
                return new TranslationLinkViewHolder(
                        DicTranslationLinksBinding.inflate(layoutInflater, parent, false), layoutInflater);
            }

            if (viewType == -1) {
                return new InstantAccessViewHolder(InstantAccessListBinding.inflate(layoutInflater
                        , parent, false), items);
            }

            DicTransItemBinding dicTransItemBinding = DicTransItemBinding.inflate(layoutInflater,
                    parent, false);
            return new TranslationViewHolder(dicTransItemBinding);
        }

    }

    /**
     * A horizontal strip with one entry per translation. The list is copied when the holder is
     * created, so it reflects the items present at that moment.
     */
    public class InstantAccessViewHolder extends BaseViewHolder {

        InstantAccessViewHolder(ViewDataBinding binding, List<DictionaryViewModel.Item> items) {
            super(binding);
            DataBoundListAdapter adapter = new InstantAccessListAdapter(getLayoutInflater());
            RecyclerView recyclerView =
                    binding.getRoot().findViewById(R.id.instantRecycler);
            recyclerView.setAdapter(adapter);
            // With `reverseLayout` set to true, the first translation is placed at the end edge of
            // the strip.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
            // `Collections2.transform` returns a lazy view, which is copied into an `ArrayList`
            // before being handed to the adapter.
            Collection<Translation> translations = Collections2.transform(items, DictionaryViewModel.Item::getTranslation);
            adapter.replace(new ArrayList<>(translations)).subscribe();
        }
    }

    /**
     * Stores the binding with an unchecked cast to T. Subclasses that extend the raw type see it
     * as `ViewDataBinding`.
     */
    public abstract static class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected final T binding;

        BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (T) binding;
        }
    }

    /**
     * Fills its nested list from the current word's linked translations once, at construction. A
     * word with no links gets an empty row.
     */
    public class TranslationLinkViewHolder extends BaseViewHolder {

        TranslationLinkViewHolder(ViewDataBinding binding, LayoutInflater layoutInflater) {
            super(binding);
            if (getCurrentWord() != null && getCurrentWord().getLinkedTranslationList().size() != 0) {
                DataBoundListAdapter adapter = new TranslationLinkAdapter(layoutInflater);
                RecyclerView recyclerView =
                        binding.getRoot().findViewById(R.id.translation_links_list);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.replace(getCurrentWord().getLinkedTranslationList()).subscribe();
            }
        }
    }

    /**
     * One translation row with nested example and prepositioned-form lists. These are created once
     * and refilled on each `bindParams`.
     */
    public class TranslationViewHolder extends BaseViewHolder {
        private PrepositionedAdapter prepositionedAdapter;
        private ExampleAdapter exampleAdapter;
        protected final ViewDataBinding itemBinding;
        private LiveData<Boolean> leitnerLiveData;
        private Observer<Boolean> leitnerObserver;


        TranslationViewHolder(ViewDataBinding binding) {
            super(binding);
            itemBinding = binding;
            // Tapping an example reads its text aloud through the base activity.
            exampleAdapter = new ExampleAdapter(example -> getBaseActivity().read(example.getExample()),
                    getLayoutInflater(),
                     DictionaryFragment.this);
            RecyclerView recyclerView =
                    itemBinding.getRoot().findViewById(R.id.wordListExamples);

            recyclerView.setAdapter(exampleAdapter);

            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

            prepositionedAdapter = new PrepositionedAdapter(getLayoutInflater(), getContext(),
                    getBaseActivity(),
                    DictionaryFragment.this);
            recyclerView = itemBinding.getRoot().findViewById(R.id.prepositionedForm);

            recyclerView.setAdapter(prepositionedAdapter);

            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext()));

            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        }

        /**
         * Adds the item to Leitner in the background. The toast is shown on the main thread only
         * if the activity is still alive.
         */
        private void addItemToLeitner(DictionaryViewModel.Item item) {
            disposables.add(viewModel.addToLeitner(DictionaryFragment.this, item)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), R.string.leitner_successful_add,
                                    Toast.LENGTH_LONG).show();
                        }
                    }));
        }

        /**
         * Builds a non-clickable chip showing "[key: value]". For example, key "k" and value "v"
         * display as "[k: v]".
         */
        private Chip createAttributeChip(AttributeProvider.Item item) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_attr_layout, bindings.chipGroup,
                    false);
            chip.setText(String.format("[%1$s: %2$s]",
                    item.getKey(),
                    item.getValue()
            ));
            chip.setTextColor(getResources().getColor(R.color.text_color_secondary));
            chip.setClickable(false);
            chip.setChipEndPaddingResource(R.dimen.margin_6);
            chip.setChipStartPaddingResource(R.dimen.margin_6);
            chip.setTextStartPaddingResource(R.dimen.margin_2);
            chip.setTextEndPaddingResource(R.dimen.margin_4);
            chip.setChipCornerRadius(getResources().getDimensionPixelSize(R.dimen.margin_12));
            chip.setGravity(Gravity.RIGHT);
            chip.setIncludeFontPadding(false);
            return chip;
        }

        /**
         * Builds a clickable chip that searches for its word. The synonym background color is used
         * only when the type equals the synonym string, and every other type gets the red
         * background.
         */
        private Chip createSynonymChip(String type, String word) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_attr_layout, bindings.chipGroup,
                    false);
            chip.setText(word);
            chip.setChipBackgroundColorResource(type.equals(getResources().getString(R.string.synonym)) ?
                    R.color.preposition_background : R.color.red);
            chip.setTextColor(getResources().getColor(R.color.white_on_dark));
            chip.setClickable(true);
            chip.setChipCornerRadius(getResources().getDimensionPixelSize(R.dimen.margin_12));
            chip.setGravity(Gravity.CENTER_HORIZONTAL);
            chip.setIncludeFontPadding(false);
            chip.setGravity(Gravity.END);
            chip.setOnClickListener(view -> searchWord(word));
            return chip;
        }

        /**
         * The removal counterpart of `addItemToLeitner`. It runs in the background and shows its
         * toast only while the activity is alive.
         */
        private void removeFromLeitner(DictionaryViewModel.Item item) {
            disposables.add(viewModel.removeFromLeitner(DictionaryFragment.this, item)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), R.string.leitner_successful_remove,
                                    Toast.LENGTH_LONG).show();
                        }
                    }));
        }

        /**
         * Resets every attribute view, because a recycled row still holds the chips and labels of
         * the translation it showed before.
         */
        private void clearAttributeViews(
                ChipGroup attrChipsGroup,
                ChipGroup synonymChipGroup,
                ChipGroup antonymChipGroup,
                TextView synonymTextView,
                TextView antonymTextView
        ) {
            synonymChipGroup.removeAllViews();
            antonymChipGroup.removeAllViews();
            attrChipsGroup.removeAllViews();
            synonymTextView.setVisibility(View.GONE);
            antonymTextView.setVisibility(View.GONE);
        }

        /**
         * Finds the attribute views in this row, clears them, then refills them. The clear step
         * must come first or chips would pile up across rebinds.
         */
        private void bindAttributes(ViewDataBinding binding, List<AttributeProvider.Item> attributes) {
            ChipGroup attrChipsGroup = binding.getRoot().findViewById(R.id.attrChips);
            ChipGroup synonymChipGroup = binding.getRoot().findViewById(R.id.synonymChips);
            ChipGroup antonymChipGroup = binding.getRoot().findViewById(R.id.antonymChips);
            TextView synonymTextView = binding.getRoot().findViewById(R.id.synonym);
            TextView antonymTextView = binding.getRoot().findViewById(R.id.antonym);

            clearAttributeViews(attrChipsGroup, synonymChipGroup, antonymChipGroup, synonymTextView, antonymTextView);
            addAttributeChips(attributes, attrChipsGroup, synonymChipGroup, antonymChipGroup, synonymTextView, antonymTextView);
        }

        /**
         * Routes each attribute by its key. Synonyms and antonyms become search chips in their own
         * groups with their labels shown. The conjugation-type key is skipped, and any other key
         * becomes a plain chip.
         */
        private void addAttributeChips(List<AttributeProvider.Item> attributes, ChipGroup attrChipsGroup, ChipGroup synonymChipGroup, ChipGroup antonymChipGroup, TextView synonymTextView, TextView antonymTextView) {
            if (attributes.size() == 0) {
                // An empty attribute list hides the attribute group. A non-empty list shows it
                // again and adds chips.
                attrChipsGroup.setVisibility(View.GONE);
            } else {
                attrChipsGroup.setVisibility(View.VISIBLE);
                for (AttributeProvider.Item item : attributes) {
                    if (item.getKey().equals(getResources().getString(R.string.synonym))) {
                        synonymTextView.setVisibility(View.VISIBLE);
                        // The value is split on commas without trimming. For example, "a,b" gives
                        // the chips "a" and "b", while "a, b" gives "a" and " b".
                        for (String s : item.getValue().split(",")) {
                            synonymChipGroup.addView(createSynonymChip(item.getKey(), s));
                        }
                    } else if (item.getKey().equals(getResources().getString(R.string.antonym))) {
                        antonymTextView.setVisibility(View.VISIBLE);
                        for (String s : item.getValue().split(",")) {
                            antonymChipGroup.addView(createSynonymChip(item.getKey(), s));
                        }
                    } else {
                        // The conjugation-type attribute is left out of the chip group, and no
                        // other attribute is shown for it.
                        if (!item.getKey().equals(getResources().getString(R.string.verb_conjugation_type))) {
                            attrChipsGroup.addView(createAttributeChip(item));
                        }
                    }
                }
            }
        }

        /**
         * Opens the full conjugation page for the translation's word. The page opens in a custom
         * tab when custom tabs are supported and in another browser otherwise.
         */
        private void openConjugationLink(Translation translation) {
            Context context = DictionaryFragment.this.getActivity();
            if (context == null) {
                return;
            }

            final CustomTabsIntent customTabsIntent =
                    (new CustomTabsIntent.Builder())
                            .addDefaultShareMenuItem()
                            .setToolbarColor(context.getResources().getColor(R.color.section_title_background))
                            .setShowTitle(true).build();
            // The URL is built by concatenating link part 1, the app language tag, link part 2 and
            // the word, in that order.
            String url = String.format(
                    "%1$s%2$s%3$s%4$s",
                    context.getResources().getString(R.string.conjugation_link_part1),
                    appLang.getLangTag(),
                    context.getResources().getString(R.string.conjugation_link_part2),
                    translation.getWord()
            );

            CustomTabsHelper.Companion companion = CustomTabsHelper.Companion;
            companion.addKeepAliveExtra(
                    context,
                    customTabsIntent.intent
            );

            // The library opens a WebView fallback if the custom tab itself cannot be launched.
            if (IntentUtils.isChromeCustomTabsSupported(DictionaryFragment.this.getContext())) {
                companion.openCustomTab(
                        context,
                        customTabsIntent,
                        Uri.parse(url),
                        new WebViewFallback()
                );
            } else {
                IntentUtils.openInAnotherBrowser(
                        DictionaryFragment.this.getContext(),
                        url
                );
            }
        }

        /**
         * Asks for confirmation before removing the item from Leitner. Nothing is shown when the
         * activity is missing or finishing.
         */
        private void confirmRemoveFromLeitner(DictionaryViewModel.Item item) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                        getActivity(),
                        R.style.AlertDialogStyle
                );
                builder.setTitle(R.string.remove_leitner_title);
                builder.setMessage(R.string.remove_leitner_msg);
                builder.setIcon(R.drawable.ic_trash);
                String yesText = getString(R.string.yes);
                String noText = getString(R.string.no);
                builder.setPositiveButton(yesText, (dialogInterface, i) -> {
                    removeFromLeitner(item);
                    dialogInterface.dismiss();
                });
                builder.setNegativeButton(noText, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
                builder.create().show();
            }
        }

        /**
         * Decides between add and remove from the current LiveData value. Removal goes through the
         * confirmation dialog, while adding happens at once.
         */
        private void toggleLeitner(DictionaryViewModel.Item item) {
            if (!item.getLeitnerCrud().isInLeitner().getValue()) {
                addItemToLeitner(item);
            } else {
                confirmRemoveFromLeitner(item);
            }
        }


        /**
         * Binds one item into a possibly recycled row. It sets the callbacks, moves the Leitner
         * observer to this item, fills the text and attributes, and refills the nested lists.
         */
        @CallSuper
        public void bindParams(DictionaryViewModel.Item item, int position) {

            itemBinding.setVariable(BR.colorConverter, colorConverter);

            itemBinding.setVariable(BR.addToFavorite, (Runnable) () -> addToFavorite(item.getCard()));
            itemBinding.setVariable(BR.addToLeitner, (Runnable) () -> toggleLeitner(item));

            // Recycled holders must detach the observer of their previous item. Otherwise that
            // item's Leitner state would keep overwriting this row.
            if (leitnerLiveData != null) {
                leitnerLiveData.removeObserver(leitnerObserver);
            }
            // The observer is tied to the fragment's lifecycle, so it also stops when the fragment
            // is destroyed.
            leitnerLiveData = item.getLeitnerCrud().isInLeitner();
            leitnerObserver = isInLeitner -> {
                itemBinding.setVariable(BR.isInLeitner, isInLeitner);
            };
            leitnerLiveData.observe(DictionaryFragment.this, leitnerObserver);

            itemBinding.setVariable(BR.index, position);

            itemBinding.setVariable(BR.translation, item.getTranslation());
            itemBinding.setVariable(BR.translatedTitle, TranslationHelper.createTranslationTitle(
                    position,
                    item.getTranslation()
            ));

            // Descriptions are locked for users without a purchase. Their purchase callback opens
            // the payment screen.
            itemBinding.setVariable(BR.isDescriptionLocked, !
                    getBaseActivity().getMarket().hasPurchased());

            Runnable openPayment = () -> {
                getContainer().openPaymentFragment(DictionaryFragment.this);
            };

            itemBinding.setVariable(BR.purchase, openPayment);

            bindAttributes(itemBinding, item.getAttributes());
            // Pending bindings are flushed here, before the nested lists are refilled.
            itemBinding.executePendingBindings();
            exampleAdapter.replace(item.getTranslation().getExampleList()).subscribe();

            prepositionedAdapter.replace(item.getTranslation().getPrepositionedFormList()).subscribe();

            binding.setVariable(
                    266,
                    item.getTranslation() instanceof Verb
            );

            binding.setVariable(
                    212,
                    (item.getTranslation() instanceof Verb) && !
                            (((Verb) item.getTranslation()).isNotConjugated())
            );

            binding.setVariable(BR.showAllConjugations,  (Runnable) () ->
                    openConjugationLink(item.getTranslation()));
        }

    }

    /**
     * The adapter for the instant-access strip. Each entry shows a translation with its
     * part-of-speech color and scrolls the main list to that translation when tapped.
     */
    public class InstantAccessListAdapter extends DataBoundListAdapter<Translation,
            InstantAccessItemBinding> {

        private final LayoutInflater layoutInflater;

        InstantAccessListAdapter(LayoutInflater layoutInflater) {
            this.layoutInflater = layoutInflater;
        }

        @Override
        protected InstantAccessItemBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.instant_access_item,
                    parent,
                    false
            );
        }

        @Override
        protected void bind(InstantAccessItemBinding binding,
                            Translation item) {
            binding.setTranslation(item);
            binding.setColorConverter(colorConverter);
        }

        @Override
        protected boolean areItemsTheSame(Translation oldItem, Translation newItem) {
            // Items match by id. Contents also need an equal writable title, so a retitled
            // translation with the same id is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        protected boolean areContentsTheSame(Translation oldItem, Translation item) {
            return oldItem.getId() == item.getId() && oldItem.getWritableTitle().equals(item.getWritableTitle());
        }

        /**
         * Rebinds after the base class, adding the 1-based number and a scroll callback that
         * captures this row's index.
         */
        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<InstantAccessItemBinding> holder,
                                     int position,
                                     @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            bind(holder.binding, items.get(position));
            holder.binding.setPosition(position+1);
            // The callback captures `position` as it was at bind time and passes it to
            // `expandAndScrollTo`, which adds one to skip the strip.
            holder.binding.setScrollToTranslation(() ->
                    DictionaryFragment.this.expandAndScrollTo(position));
            holder.binding.executePendingBindings();
        }
    }

    /**
     * The adapter for the linked-translations row. Each entry shows a title and opens its linked
     * word in this same fragment.
     */
    public class TranslationLinkAdapter extends DataBoundListAdapter<Translation,
            TranslationLinkItemBinding> {

        private final LayoutInflater layoutInflater;

        TranslationLinkAdapter(LayoutInflater layoutInflater) {
            this.layoutInflater = layoutInflater;
        }

        @Override
        protected TranslationLinkItemBinding createBinding(ViewGroup parent) {
            return TranslationLinkItemBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        protected void bind(TranslationLinkItemBinding binding,
                            Translation item) {
            binding.setTitle(item.getWritableTitle());
            // Opening goes through `openWord`, so the linked word is pushed onto the stack and
            // `back` returns to the current word.
            binding.setGoTolink(() -> {
                openWord(item.getWordId());
            });
        }

        @Override
        protected boolean areItemsTheSame(Translation oldItem, Translation newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        protected boolean areContentsTheSame(Translation oldItem, Translation item) {
            return oldItem.getId() == item.getId() && oldItem.getWritableTitle().equals(item.getWritableTitle());
        }
    }
}
