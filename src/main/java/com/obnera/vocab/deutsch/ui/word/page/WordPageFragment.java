/*
 * Shows one word card as a page inside a paging WordReviewFragment parent. When the view model
 * first delivers the card, a stub is inflated into a word or sentence layout. That layout gets
 * card data and action callbacks, and its translations are listed through the nested adapter,
 * which can add one more-info row chosen by part of speech. Announce and share requests arrive on
 * the event bus and are handled only by the page whose index matches. The page also adds or
 * removes the card from Leitner through the view model with RxJava, follows app bar collapse with
 * its toolbar and the parent's seek bar, and saves the last page on stop.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.user.WordCardNotFoundException;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.model.Example;
import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.data.vocab.model.PrepositionedFormExample;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.data.vocab.model.translation.Adjective;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;
import com.obnera.util.Consumer;
import com.obnera.util.ContextLogger;
import com.obnera.util.HelpUtil;
import com.obnera.util.IntentUtils;
import com.obnera.vocab.deutsch.Announcer;
import com.obnera.vocab.deutsch.LiveDataResponse;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.PrepositionedExampleItemBinding;
import com.obnera.vocab.deutsch.databinding.PrepositionedFormItemBinding;
import com.obnera.vocab.deutsch.databinding.WordTranslationItemBinding;
import com.obnera.vocab.deutsch.ui.BaseActivity;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.HintSequence;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.obnera.vocab.deutsch.ui.dictionary.AttributeProvider;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.dictionary.PrepositionedAdapter;
import com.obnera.vocab.deutsch.ui.dictionary.PrepositionedExampleAdapter;
import com.obnera.vocab.deutsch.ui.dictionary.TranslationHelper;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;
import com.obnera.vocab.deutsch.ui.views.DataBoundListAdapter;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;
import com.obnera.vocab.deutsch.ui.views.SimpleDividerItemDecoration;
import com.obnera.vocab.deutsch.ui.views.TranslationBubblePopup;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;
import com.obnera.vocab.deutsch.ui.word.WordShareUtil;
import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;
import com.ivianuu.dusty.annotations.Clear;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

import saschpe.android.customtabs.CustomTabsHelper;
import saschpe.android.customtabs.WebViewFallback;

/**
 * The fragment is both the word-select listener for tappable text in its lists and the offset
 * listener of the app bar that its inflated layout contains.
 */
public class WordPageFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, OnWordSelectListener {

    /**
     * Bundle key under which newInstance stores the Params and getParams reads them back.
     */
    public static final String ARG_PARAMS = "params";

    @Inject
    public SharedPreferences preferences;

    @Inject
    public WordPageViewModel viewModel;

    @Inject
    public Announcer announcer;

    @Inject
    public UserDatabaseInterface userDatabase;

    @Inject
    public LeitnerCrud leitnerCrud;

    @Inject
    public SentenceWordTranslationFinder sentenceWordTranslationFinder;

    @Inject
    public AppLang appLang;

    @Clear
    public HintSequence hints;

    @Clear
    public PartOfSpeechToColorConverter colorConverter;

    /**
     * Stays null until bindCard inflates the stub for the first delivered card; several callbacks
     * check it to tell whether a card has been bound yet.
     */
    @Clear
    public ViewDataBinding bindings;

    /**
     * Cache for the Params parcelled into the arguments; fill it through getParams rather than
     * reading the field directly.
     */
    @Clear
    public Params params;

    @Clear
    public ReviewTranslationAdapter adapter;

    /**
     * Reads Params lazily from the arguments on first use and keeps them, so later calls skip the
     * Bundle lookup. A fragment built without newInstance has no ARG_PARAMS entry, and then every
     * caller gets a RuntimeException.
     */
    protected Params getParams() {
        if (params == null) {
            if (!getArguments().containsKey(ARG_PARAMS)) {
                throw new RuntimeException("Params are not assigned");
            }
            params = getArguments().getParcelable(ARG_PARAMS);
        }
        return params;
    }

    /**
     * Puts Params into the arguments Bundle rather than a field, so the framework can rebuild the
     * fragment with the same page after recreation.
     */
    public static WordPageFragment newInstance(Params params) {
        WordPageFragment wordPageFragment = new WordPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS, params);
        wordPageFragment.setArguments(args);
        return wordPageFragment;
    }


    /**
     * Parent fragment, cast to WordReviewFragment in onActivityCreated; the seek bar container and
     * single-card text are looked up in its view.
     */
    private WordReviewFragment reviewFragment;

    private AppBarLayout appBar;
    private LinearLayout seekBarContainer;
    private Toolbar toolbar;

    /**
     * Records whether the collapsed state has been applied, so onOffsetChanged reacts only when
     * the app bar crosses between collapsed and not collapsed, not on every scroll step.
     */
    private boolean toolbarShown = false;

    private WordCard card;
    /**
     * Holds "" while the page is resumed, "-1" while paused, and otherwise the id of the last
     * announced card.
     */
    private String announcedCardId = "";
    /**
     * Kept as fields so a repeated request can remove the earlier observer before registering a
     * new one.
     */
    private Observer<LiveDataResponse<WordCard>> announceObserver;
    private Observer<LiveDataResponse<WordCard>> shareObserver;
    /**
     * Copied from Params when a card binds; with exactly one page the seek bar container is left
     * alone during collapse and expand.
     */
    private int totalPages = 0;


    /**
     * Created in onActivityCreated; onWordSelected does nothing before then because the field is
     * still null.
     */
    public TranslationBubblePopup popup;


    private TextView oneCardText;
    DictionaryRepository dictionaryRepository;


    /**
     * Runs on every card delivery but inflates only once, because bindings stays set afterwards.
     * The layout is fixed by the first card's part of speech, so a later card of the other kind
     * reuses the layout already inflated.
     */
    private void bindCard(WordCard card) {
        if (bindings == null) {
            int layoutId = !"sentence".equals(card.getPartOfSpeech()) ?
                    R.layout.word_page_frag :
                    R.layout.word_sentence_page_frag;

            // The stub is replaced by its inflated layout, so a second lookup would return null;
            // the null check avoids inflating twice.
            ViewStub viewStub = getView().findViewById(R.id.mainViewStub);
            if (viewStub != null) {
                viewStub.setLayoutResource(layoutId);
                this.bindings = DataBindingUtil.bind(viewStub.inflate());
                // The translation list lives inside the inflated layout, so its adapter can only
                // be created after the stub has been inflated.
                setupTranslationList(card.getDefaultTranslation());
            }

        }

    }

    /**
     * The adapter receives this fragment both as its BaseFragment and as the word-select listener.
     * It also gets the more-info builder chosen from the card's default translation.
     */
    private void setupTranslationList(Translation translation) {
        RecyclerView translationList = getView().findViewById(R.id.wordListTranslation);

        // Reading an example speaks its example text through the base activity.
        Consumer<Example> read = item -> getBaseActivity().read(item.getExample());
        adapter = new ReviewTranslationAdapter(getLayoutInflater(),
                read,
                this,
                dictionaryRepository,
                colorConverter,
                ((WordReviewFragment) getParentFragment()).getBaseActivity(),
                createMoreInfoBuilder(translation),
                this

        );
        translationList.setAdapter(adapter);
        translationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

    }

    /**
     * Chooses the extra row from the translation's runtime type: adjectives and nouns get a plain
     * layout, and verbs get the verb builder with its conjugation actions.
     */
    private ReviewTranslationAdapter.MoreInfoViewHolderBuilder createMoreInfoBuilder(Translation translation) {
        if (translation instanceof Adjective) {
            return new ReviewTranslationAdapter.MoreInfoViewHolderBuilder(getLayoutInflater(),
                    R.layout.word_adjective_moreinfo,
                    this);
        } else if (translation instanceof Noun) {
            return new ReviewTranslationAdapter.MoreInfoViewHolderBuilder(getLayoutInflater(),
                    R.layout.word_noun_moreinfo,
                    this);
        } else if (translation instanceof Verb) {
            return new ReviewTranslationAdapter.VerbMoreInfoViewHolderBuilder(getLayoutInflater(), appLang, this);
        }
        // Any other translation type yields null, and then the adapter adds no extra row after the
        // translations.
        return null;
    }

    @Override
    protected ContextLogger getContextLogger() {
        return new Logger();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the shell with the view stub is inflated here; the real layout is chosen in
        // bindCard once the card's part of speech is known.
        return inflater.inflate(R.layout.word_page_stub, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The popup shows meanings for words tapped inside examples and forms; the Leitner and
        // sentence helpers go with it.
        popup = new TranslationBubblePopup(getActivity(),
                leitnerCrud,
                sentenceWordTranslationFinder);
        // The view model loads by subcategory and card id. These params are also handed to bind,
        // which reads the subcategory title from them.
        WordPageViewModel.Params params = new WordPageViewModel.Params(getParams().subcategory,
                getParams().cardId);
        this.viewModel.setParams(params);
        // The parent must be a WordReviewFragment whose view is already created, because its seek
        // bar container and single-card text are read straight away.
        reviewFragment = (WordReviewFragment) getParentFragment();
        seekBarContainer = reviewFragment.getView().findViewById(R.id.seekbar_container);
        oneCardText = reviewFragment.getView().findViewById(R.id.oneCardText);
        colorConverter = new PartOfSpeechToColorConverter(getContext());
        hints = new HintSequence(getContext(), getLifecycle());

        // Observing with this fragment as owner ties delivery to its lifecycle. Every emission
        // goes through bind, including errors and null responses.
        viewModel.getWordCard().observe(this, response -> bind(response, params));

        // The Leitner flag can arrive before the first card has inflated the bindings. In that
        // case it is dropped here, and bind applies the current value.
        viewModel.isInLeitner().observe(this, isInLeitner -> {
            if (bindings == null)
                return;
            bindings.setVariable(BR.isInLeitner, isInLeitner);
        });
    }

    /**
     * An unknown state, where the LiveData value is null, counts as not in Leitner and leads to an
     * add.
     */
    private void toggleLeitner() {
        // Comparing by reference with Boolean.TRUE works for boxed values coming from
        // Boolean.valueOf or autoboxing, and a null value is simply not equal.
        if (viewModel.isInLeitner().getValue() == Boolean.TRUE) {
            showRemoveLeitnerDialog();
        } else {
            addToLeitner();
        }
    }

    /**
     * Removal asks for confirmation first; adding happens without a dialog.
     */
    private void showRemoveLeitnerDialog() {
        // A dialog built for a missing or finishing activity cannot be shown, so the request is
        // dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.remove_leitner_title);
        builder.setMessage(R.string.remove_leitner_msg);
        builder.setIcon(R.drawable.ic_trash);
        String yesText = getString(R.string.yes);
        String noText = getString(R.string.no);
        builder.setPositiveButton(yesText, (dialog, which) -> {
            removeFromLeitner();
            dialog.dismiss();
        });
        builder.setNegativeButton(noText, (dialog, which) -> dialog.dismiss());
        builder.create().show();

    }

    /**
     * The work runs on the io scheduler and the confirmation toast on the main thread. The
     * activity check skips the toast if the page has been left meanwhile.
     */
    private void addToLeitner() {
        Disposable disposable = viewModel.addToLeitner(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    Toast.makeText(getActivity(), R.string.leitner_successful_add, Toast.LENGTH_LONG).show();
                });
        // Adding the subscription to disposables lets the base fragment dispose it, and so release
        // the callback, together with its other subscriptions.
        disposables.add(disposable);
    }


    /**
     * Same scheduling and activity guard as addToLeitner, with the removal message instead.
     */
    private void removeFromLeitner() {
        Disposable disposable = viewModel.removeFromLeitner(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    Toast.makeText(getActivity(), R.string.leitner_successful_remove, Toast.LENGTH_LONG).show();
                });
        disposables.add(disposable);

    }


    /**
     * Detaches the app bar listener added in bind and cancels Glide loads on the two image buttons
     * before the base teardown runs.
     */
    @Override
    public void onDestroy() {
        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(this);
        }
        if (bindings != null && getContext() != null) {
            // Glide is addressed with the application context so the clear still works while the
            // fragment is being destroyed.
            Glide.with(getContext().getApplicationContext()).clear((ImageButton) bindings.getRoot().findViewById(R.id.volume_button));
            Glide.with(getContext().getApplicationContext()).clear((ImageButton) bindings.getRoot().findViewById(R.id.wordImageFavorite));
        }
        super.onDestroy();
    }

    /**
     * Despite the name, this asks the parent review fragment to add the card id to favorites.
     */
    protected void openFavoriteActivity(WordCard card) {
        ((WordReviewFragment) getParentFragment()).addToFavorite(card.getId());
    }

    /**
     * A WordCardNotFoundException is forwarded on the event bus for others to handle, and other
     * errors are ignored. A card is bound in a fixed order: the stub is inflated, then the views
     * that exist only inside it are looked up, then the binding variables and list data are set.
     */
    private void bind(LiveDataResponse<WordCard> response, WordPageViewModel.Params viewModelParams) {
        if (response == null) {
            return;
        }
        // Returns before the data branch so that no layout is inflated for a card that does not
        // exist.
        if (response.hasError() && response.error instanceof WordCardNotFoundException) {
            eventBus.get().post(response.error);
            return;
        }
        if (response.data != null) {
            this.card = response.data;
            // Must come before the toolbar and app bar lookups, since both views exist only inside
            // the inflated layout.
            this.bindCard(this.card);
            this.toolbar = bindings.getRoot().findViewById(R.id.toolbar);
            this.appBar = bindings.getRoot().findViewById(R.id.appbar);
            // The listener is added on every delivery that carries data, and onDestroy removes it.
            appBar.addOnOffsetChangedListener(this);
            this.totalPages = getParams().totalPage;
            bindings.setVariable(BR.title, viewModelParams.subCategory.getTitle());
            bindings.setVariable(BR.card, this.card);
            bindings.setVariable(BR.colorConverter, colorConverter);
            bindings.setVariable(BR.currentPage, getParams().currentPage);
            bindings.setVariable(BR.totalPage, totalPages);

            bindings.setVariable(BR.readTitle, (Runnable) () -> getBaseActivity().read(this.card.getDefaultTranslation().getReadableTitle()));
            bindings.setVariable(BR.favorite, (Runnable) () -> openFavoriteActivity(this.card));
            bindings.setVariable(BR.addToLeitner, (Runnable) this::toggleLeitner);
            // The Leitner observer in onActivityCreated skips updates that arrive before the
            // layout exists, so the current value is applied here once the bindings are ready.
            Boolean inLeitner = viewModel.isInLeitner().getValue();
            if (inLeitner != null)
                bindings.setVariable(BR.isInLeitner, inLeitner);
            // Replacing the list re-binds every translation row plus the trailing more-info row,
            // if there is one.
            adapter.setList(this.card.getTranslationList());

        }

    }

    /**
     * Collapse is detected when the absolute offset reaches the total scroll range. With a range
     * of 300, an offset of -300 gives 0 and counts as collapsed, while -120 gives -180 and counts
     * as expanded. The toolbarShown flag lets each branch run once per transition.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Animation animScaleDownForward, animScaleUpForward, animFadeOut, animFadeIn;
        // Collapsed: the toolbar is shown and, with more than one page, the parent's seek bar is
        // hidden with a 250 ms fade.
        if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0 && !toolbarShown) {
            //  Collapsed
            animScaleDownForward = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_down);
            animScaleUpForward = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
            animFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            animFadeOut.setDuration(250);
            animScaleDownForward.setFillAfter(true);
            animScaleUpForward.setFillAfter(true);
            toolbar.setVisibility(View.VISIBLE);

            toolbarShown = true;

            // A single page does not change the seek bar container here.
            if (totalPages != 1) {
                seekBarContainer.setVisibility(View.GONE);
                seekBarContainer.startAnimation(animFadeOut);
            }
        } else if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 0 && toolbarShown) {
            //  Expanded
            animScaleDownForward = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_down);
            animScaleUpForward = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
            animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            animFadeIn.setDuration(250);
            animScaleDownForward.setFillAfter(true);
            animScaleUpForward.setFillAfter(true);
            toolbar.setVisibility(View.GONE);
            toolbarShown = false;
            // Expanded: the seek bar is faded back in and shown again, while the toolbar is
            // hidden.
            if (totalPages != 1) {
                seekBarContainer.startAnimation(animFadeIn);
                seekBarContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing the paused marker lets announce speak cards again after the page returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An empty id is never "-1", so the next announce request speaks.
        announcedCardId = "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // "-1" marks the fragment as paused. announce() then skips speaking the card until the
        // page is resumed.
        announcedCardId = "-1";
    }

    /**
     * Builds a two-step hint, first pointing at the favorite button and then at the page without a
     * target. HelpUtil decides through its once-ever mode whether the hints still need to appear.
     */
    private void showHint(View target) {
        View root = getActivity().getWindow().getDecorView();

        // The number only identifies this hint to HelpUtil.
        if (HelpUtil.shouldShowHelp(getContext(), 204, HelpUtil.ShowMode.onceEver)) {
            hints.clear()
                    .addHint(
                            HintSequence.builder()
                                    .title(getString(R.string.hint_add_to_favorite_title))
                                    .content(getString(R.string.hint_add_to_favorite_content))
                                    .target(target)
                                    .root(root)
                                    .targetClickable(true)
                                    .build()
                    )
                    .addHint(
                            HintSequence.builder()
                                    .title(getString(R.string.hint_slide_word_review_title))
                                    .content(getString(R.string.hint_slide_word_review_content))
                                    .root(root)
                                    .build()

                    );

            // The delay lets the target view finish layout before the hints attach to it; a page
            // destroyed meanwhile has no hints left to show.
            root.postDelayed(() -> {
                if (hints != null) {
                    hints.show();
                }
            }, 200);
        }
    }

    /**
     * Every page is subscribed, but only the page whose currentPage equals the request's pageIndex
     * reacts.
     */
    @Subscribe
    public void announce(WordReviewFragment.AnnounceRequest request) {
        // Pages kept alive next to the visible one receive the same request and return here.
        if (request.pageIndex != getParams().currentPage)
            return;
        // Each announce request replaces the previous observer on the card, which removes
        // itself after the first card it handles.
        if (announceObserver != null)
            viewModel.getWordCard().removeObserver(announceObserver);
        announceObserver = response -> {
            if (response == null || response.hasError()) {
                return;
            }
            viewModel.getWordCard().removeObserver(announceObserver);

            // A paused page still removes its observer and may show the hint, but nothing is
            // spoken.
            if (!announcedCardId.equals("-1")) {
                announcedCardId = response.data.getId();
                announcer.announce(response.data, getBaseActivity());
            }
            // The favorite button exists only once the stub has been inflated, and getView is null
            // if the view is gone; either case skips the hint.
            ImageButton favoriteImage = getView() != null ? getView().findViewById(R.id.wordImageFavorite) : null;

            if (favoriteImage != null) {
                showHint(favoriteImage);
            }
        };
        viewModel.getWordCard().observe(this, announceObserver);
    }


    /**
     * Hands the tapped word, its surrounding text and the tap position to the popup, with the
     * parent fragment as host, and then asks the popup to look up and show the meaning.
     */
    @Override
    public void onWordSelected(String word, String text, float x, float y, GetWordTextView view) {
        if (popup == null)
            return;
        popup.setParameters(word, text, view, x, y, (BaseFragment) getParentFragment());
        popup.getAndShowWordMeaning();
    }


    @Override
    public void onStop() {
        saveLastPage();
        super.onStop();
    }

    /**
     * Saves the parent's current page under the subcategory's category id and subcategory id. The
     * RxJava chain has no scheduler here, so it runs on whichever scheduler the view model's
     * stream uses.
     */
    private void saveLastPage() {
        // Without a WordReviewFragment parent there is no last page to read, so nothing is saved.
        if (viewModel == null ||
                getParentFragment() == null ||
                !(getParentFragment() instanceof WordReviewFragment)
        )
            return;
        Disposable disposable = viewModel.saveLastPage(getParams().subcategory.getCategoryId(),
                getParams().subcategory.getId(),
                ((WordReviewFragment) getParentFragment()).getLastPage())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Page position, page count, card id and subcategory for one page, carried in the fragment
     * arguments.
     */
    static public class Params implements Parcelable {
        @SuppressWarnings("unused")
        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
        public final int currentPage;
        public final int totalPage;
        public final String cardId;
        public final SubCategory subcategory;

        public Params(int currentPage,
                      int totalPage,
                      String cardId,
                      SubCategory subcategory) {
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            this.cardId = cardId;
            this.subcategory = subcategory;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The subcategory is written as Serializable, so SubCategory must implement Serializable.
         * The four fields must be written in the same order in which the Parcel constructor reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.currentPage);
            dest.writeInt(this.totalPage);
            dest.writeString(this.cardId);
            dest.writeSerializable(this.subcategory);
        }

        /**
         * Reads back in write order: the two ints first, then the id string, then the serialized
         * subcategory.
         */
        protected Params(Parcel in) {
            this.currentPage = in.readInt();
            this.totalPage = in.readInt();
            this.cardId = in.readString();
            this.subcategory = (SubCategory) in.readSerializable();
        }
    }

    /**
     * Adds this page's parameters to the fragment's log context.
     */
    protected class Logger extends ContextLogger {

        Logger() {
            super(WordPageFragment.this, WordPageFragment.this.getArguments());
        }

        /**
         * The values come through getParams, so a fragment without params in its arguments throws
         * here instead of logging empty parameters.
         */
        @Override
        protected JSONObject getLogParameters(Bundle arguments) throws JSONException {
            JSONObject res = new JSONObject();
            Params params = getParams();
            if (params != null) {
                res.put("currentPage", params.currentPage);
                res.put("totalPage", params.totalPage);
                res.put("cardId", params.cardId);
                res.put("subcategoryId", params.subcategory.getId());
            }
            return res;
        }
    }

    /**
     * Dagger module supplying the fragment's Context and Lifecycle to its subcomponent, for
     * example to objects that need this page's lifecycle.
     */
    @dagger.Module(subcomponents = WordPageFragmentSubComponent.class)
    public static class WordPageFragmentBinder {
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(WordPageFragment target) {
            return target.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(WordPageFragment target) {
            return target.getLifecycle();
        }
    }

    /**
     * Injector created per fragment instance, so objects bound in the subcomponent belong to this
     * fragment.
     */
    @Subcomponent
    public interface WordPageFragmentSubComponent extends AndroidInjector<WordPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WordPageFragment> {

        }
    }

    /**
     * Same one-shot pattern as announce: the first non-error card after the request is shared and
     * the observer then removes itself.
     */
    @Subscribe
    public void share(WordReviewFragment.ShareRequest request) {
        // Only the page matching the requested index shares its card.
        if (request.pageIndex != getParams().currentPage)
            return;
        // A previous pending observer is removed first, so repeated taps before a card arrives
        // still lead to one share.
        if (shareObserver != null)
            viewModel.getWordCard().removeObserver(shareObserver);
        shareObserver = response -> {
            if (response == null || response.hasError()) {
                return;
            }
            // Removal comes before the share call, so a later emission cannot share the card a
            // second time.
            viewModel.getWordCard().removeObserver(shareObserver);
            WordShareUtil.share(response.data, getBaseActivity(), appLang);
        };
        viewModel.getWordCard().observe(this, shareObserver);
    }

    /**
     * Rows 0 to n-1 are translations bound by TranslationViewHolder. When a more-info builder
     * exists, one extra row at index n is built by that builder.
     */
    public static class ReviewTranslationAdapter extends RecyclerView.Adapter<ReviewTranslationAdapter.BaseViewHolder> {

        /**
         * Untyped list that setList fills with Translation objects; onBindViewHolder casts items
         * back.
         */
        private final List items = new ArrayList<>();
        private final LayoutInflater inflater;
        private final Consumer<Example> readConsumer;
        private final BaseFragment fragment;
        private final DictionaryRepository dictionaryRepository;
        private final PartOfSpeechToColorConverter colorConverter;
        private BaseActivity activity;
        private MoreInfoViewHolderBuilder moreInfoBuilder;
        private OnWordSelectListener wordSelectListener;
        private AttributeProvider attributeProvider;

        public ReviewTranslationAdapter(LayoutInflater inflater,
                                        Consumer<Example> readConsumer,
                                        BaseFragment fragment,
                                        DictionaryRepository dictionaryRepository,
                                        PartOfSpeechToColorConverter colorConverter,
                                        BaseActivity activity,
                                        MoreInfoViewHolderBuilder moreInfoBuilder,
                                        OnWordSelectListener wordSelectListener) {
            this.inflater = inflater;
            this.readConsumer = readConsumer;
            this.fragment = fragment;
            this.dictionaryRepository = dictionaryRepository;
            this.colorConverter = colorConverter;
            this.activity = activity;
            this.moreInfoBuilder = moreInfoBuilder;
            this.wordSelectListener = wordSelectListener;
            this.attributeProvider = new AttributeProvider.Provider();
        }

        @Override
        public int getItemCount() {
            // With three translations and a builder the count is 4; without a builder it is 3.
            return items.size() + (moreInfoBuilder != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 marks a translation row and type 1 the trailing more-info row past the list.
            if (position < items.size())
                return 0;
            else
                return 1;
        }

        public void setList(List<Translation> list) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The more-info row is bound with the first translation in the list.
            holder.bind(position < items.size() ? (Translation) items.get(position) : (Translation) items.get(0), position);
        }


        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both the type and the builder are checked; any other combination falls back to a
            // plain translation row.
            if (viewType == 1 && moreInfoBuilder != null) {
                return moreInfoBuilder.build(parent);
            } else {
                WordTranslationItemBinding binding = WordTranslationItemBinding.inflate(inflater, parent, false);
                return new TranslationViewHolder(binding, inflater, activity, wordSelectListener);
            }

        }

        /**
         * Keeps the binding's isExpanded flag in step with the expandable layout: it becomes true
         * as soon as opening starts and false only once closing has finished.
         */
        private void bindExpandListener(WordTranslationItemBinding binding) {
            binding.expandable.setListener(new ExpandableLayoutListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onPreOpen() {
                    binding.setIsExpanded(true);
                }

                @Override
                public void onPreClose() {

                }

                @Override
                public void onOpened() {

                }

                @Override
                public void onClosed() {
                    binding.setIsExpanded(false);
                }
            });
        }

        /**
         * Binds the part-of-speech detail layout. Each read action speaks one inflected form
         * through the fragment's base activity.
         */
        public static class MoreInfoViewHolder extends BaseViewHolder<ViewDataBinding> {

            private final BaseFragment fragment;


            MoreInfoViewHolder(ViewDataBinding binding, BaseFragment fragment) {
                super(binding);
                this.fragment = fragment;
            }

            /**
             * Removes the first parenthesised part, keeping the text before and after it. For
             * "ab(c)d" the start is 2 and the end 4, so the result is "ab" + "d" = "abd". For
             * "ab(c)" the end plus one equals the length, so the result is "ab". Only the first
             * pair is removed.
             */
            private String stripParentheses(String text) {
                if (text.contains("(")) {
                    int startIndex = text.indexOf("(");
                    int endIndex = text.indexOf(")");
                    return text.substring(0, startIndex) +
                            (
                                    (endIndex + 1) < text.length() ?
                                            text.substring(endIndex + 1) :
                                            ""
                            );
                }
                return text;
            }

            private void readText(String text) {
                fragment.getBaseActivity().read(text);
            }

            @Override
            public void bind(Translation translation, int position) {
                binding.setVariable(BR.translation, translation);
                if (translation instanceof Adjective) {
                    binding.setVariable(BR.readSuperlativeForm, (Runnable) () -> readText(((Adjective) translation).getSuperlativeForm()));
                    binding.setVariable(BR.readComparativeForm, (Runnable) () -> readText(((Adjective) translation).getComparativeForm()));
                    // When a pre-vowel masculine form is present, both are read together, as in "X
                    // (Y)" for word X and form Y; otherwise only the word is read.
                    binding.setVariable(BR.readSingularMasculineForm, (Runnable) () -> readText(!Strings.isNullOrEmpty(((Adjective) translation).getPreVowelMasculineForm()) ? String.format("%1$s (%2$s)", translation.getWord(), ((Adjective) translation).getPreVowelMasculineForm()) : translation.getWord()));
                    binding.setVariable(BR.readPluralMasculineForm, (Runnable) () -> readText(((Adjective) translation).getPluralMasculineForm()));
                    binding.setVariable(BR.readSingularFeminineForm, (Runnable) () -> readText(((Adjective) translation).getFeminineForm()));
                    binding.setVariable(BR.readPluralFeminineForm, (Runnable) () -> readText(((Adjective) translation).getPluralFeminineForm()));
                } else if (translation instanceof Noun) {
                    // Parenthesised parts of the plural and genitive strings are removed before
                    // reading, through stripParentheses.
                    binding.setVariable(BR.readPluralForm, (Runnable) () -> readText(stripParentheses(((Noun) translation).getPluralForm())));
                    binding.setVariable(BR.readGenetiveForm, (Runnable) () -> readText(stripParentheses(((Noun) translation).getGenetiveForm())));
                    binding.setVariable(BR.readFemaleForm, (Runnable) () -> readText(((Noun) translation).getFemaleForm()));
                }
            }
        }

        /**
         * Inflates the given more-info layout for adjectives and nouns. The verb builder subclass
         * supplies its own layout and holder.
         */
        public static class MoreInfoViewHolderBuilder {
            protected final LayoutInflater inflater;
            protected final int layoutId;
            protected final BaseFragment baseFragment;

            public MoreInfoViewHolderBuilder(LayoutInflater inflater, @LayoutRes int layoutId, BaseFragment baseFragment) {
                this.inflater = inflater;
                this.layoutId = layoutId;
                this.baseFragment = baseFragment;
            }

            public MoreInfoViewHolder build(ViewGroup parentView) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parentView, false);
                return new MoreInfoViewHolder(binding, baseFragment);
            }
        }

        /**
         * Adds verb forms, conjugation state and a conjugation link to the base bindings. The
         * holder casts to Verb, so it may only be bound with verb translations.
         */
        public static class VerbMoreInfoViewHolder extends MoreInfoViewHolder {
            private final AppLang appLang;
            private final BaseFragment fragment;

            VerbMoreInfoViewHolder(ViewDataBinding binding, AppLang appLang, BaseFragment fragment) {
                super(binding, fragment);
                this.appLang = appLang;
                this.fragment = fragment;
            }

            /**
             * Unlike the base readText, this one checks the activity first and skips reading when
             * the fragment is no longer attached.
             */
            private void readText(String text) {
                BaseActivity activity = fragment.getBaseActivity();
                if (activity == null) {
                    return;
                }
                activity.read(text);
            }

            @Override
            public void bind(Translation translation, int position) {
                super.bind(translation, position);
                binding.setVariable(BR.appLang, appLang);
                // The layout receives the negation of isNotConjugated as isConjugated.
                binding.setVariable(BR.isConjugated, !((Verb) translation).isNotConjugated());
                binding.setVariable(BR.readPastForm, (Runnable) () -> readText(((Verb) translation).getPastForm()));
                binding.setVariable(BR.readPresentParticipleForm, (Runnable) () -> readText(((Verb) translation).getPresentParticipleForm()));
                binding.setVariable(BR.readFullPastParticipleForm, (Runnable) () -> readText(Verb.getFullPastPartizip((Verb) translation, appLang)));
                binding.setVariable(BR.showAllConjugations, (Runnable) () -> openConjugationLink(translation));
            }

            /**
             * Opens the conjugation page in a custom tab when custom tabs are supported. Otherwise
             * the link goes to another browser, and the WebView fallback covers the case where no
             * custom tab can be opened.
             */
            private void openConjugationLink(Translation translation) {
                Context context = fragment.getActivity();
                if (context == null) {
                    return;
                }
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .addDefaultShareMenuItem()
                        .setToolbarColor(context.getResources().getColor(R.color.section_title_background))
                        .setShowTitle(true)
                        .build();
                // The link is built from two resource parts with the app language tag between them
                // and the word at the end: part1 + tag + part2 + word.
                String link = String.format("%1$s%2$s%3$s%4$s",
                        context.getResources().getString(R.string.conjugation_link_part1),
                        appLang.getLangTag(),
                        context.getResources().getString(R.string.conjugation_link_part2),
                        translation.getWord());

                CustomTabsHelper.Companion.addKeepAliveExtra(context, customTabsIntent.intent);

                if (IntentUtils.isChromeCustomTabsSupported(fragment.getContext())) {
                    CustomTabsHelper.Companion.openCustomTab(context, customTabsIntent, Uri.parse(link), new WebViewFallback());
                } else {
                    IntentUtils.openInAnotherBrowser(context, link);
                }

            }
        }

        /**
         * Always uses the verb more-info layout and creates VerbMoreInfoViewHolder, which needs
         * AppLang.
         */
        public static class VerbMoreInfoViewHolderBuilder extends MoreInfoViewHolderBuilder {
            protected final AppLang appLang;
            protected final BaseFragment baseFragment;

            public VerbMoreInfoViewHolderBuilder(LayoutInflater inflater, AppLang appLang, BaseFragment baseFragment) {
                super(inflater, R.layout.word_verb_moreinfo, baseFragment);
                this.appLang = appLang;
                this.baseFragment = baseFragment;
            }

            @Override
            public VerbMoreInfoViewHolder build(ViewGroup parentView) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parentView, false);

                return new VerbMoreInfoViewHolder(binding, appLang, baseFragment);
            }
        }

        /**
         * Common holder base so the adapter can bind translation rows and more-info rows through
         * one bind call.
         */
        public abstract static class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

            protected final T binding;

            BaseViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                // Unchecked cast: each subclass fixes T to the binding class its layout inflates.
                this.binding = (T) binding;
            }

            public abstract void bind(Translation item, int position);


        }

        /**
         * An inner rather than static class, so it can use the adapter's readConsumer,
         * colorConverter, attributeProvider and helper methods.
         */
        public class TranslationViewHolder extends ReviewTranslationAdapter.BaseViewHolder<WordTranslationItemBinding> {

            private final LayoutInflater inflater;
            private final ExampleAdapter exampleAdapter;
            private final BaseActivity activity;
            private final OnWordSelectListener wordSelectListener;
            private final PrepositionedAdapter prepositionedAdapter;

            /**
             * The example list and the prepositioned-form list get their adapters, layout managers
             * and dividers once per holder. Rebinding only replaces their data.
             */
            public TranslationViewHolder(WordTranslationItemBinding binding, LayoutInflater inflater, BaseActivity activity, OnWordSelectListener wordSelectListener) {
                super(binding);
                this.inflater = inflater;
                this.activity = activity;
                this.wordSelectListener = wordSelectListener;
                // Example rows speak through readConsumer and report tapped words to the same
                // listener as the translation row.
                RecyclerView exampleListView = binding.wordListExamples;
                exampleAdapter = new ExampleAdapter(readConsumer, ReviewTranslationAdapter.this.inflater, wordSelectListener);
                exampleListView.setLayoutManager(new LinearLayoutManager(activity));
                exampleListView.addItemDecoration(new SimpleDividerItemDecoration(activity));
                exampleListView.setAdapter(exampleAdapter);

                // The activity is passed twice to PrepositionedAdapter, matching two of its
                // constructor parameters.
                prepositionedAdapter = new PrepositionedAdapter(ReviewTranslationAdapter.this.inflater, activity, activity, wordSelectListener);
                RecyclerView prepositionFormListView = binding.prepositionedForm;
                prepositionFormListView.setAdapter(prepositionedAdapter);
                prepositionFormListView.setLayoutManager(new LinearLayoutManager(activity));
                prepositionFormListView.addItemDecoration(new SimpleDividerItemDecoration(activity));


            }

            @Override
            public void bind(Translation item, int position) {
                // Titles are numbered from 1, so the translation at position 0 gets number 1.
                binding.setTitle(TranslationHelper.createTranslationTitle(position + 1, item));
                binding.setTranslation(item);
                bindAttributes(binding, attributeProvider.provide(item));
                binding.setColorConverter(colorConverter);
                binding.setGoToDictionary(() -> ReviewTranslationAdapter.this.openDictionary(item));
                // Sentence entries cannot open the dictionary; every other part of speech can.
                binding.setIsDictionaryEnabled(!"sentence".equals(item.getPartOfSpeech()));
                exampleAdapter.replace(item.getExampleList()).subscribe();
                List<PrepositionedForm> prepositions = item.getPrepositionedFormList();
                bindPrepositionedForms(binding, prepositions, itemView.getContext());
                // The first two prepositioned forms are shown in the fixed item1/item2 slots by
                // bindPrepositionedForms. Only the rest, from index 2 on, go to the list adapter.
                // With 5 forms the adapter receives indices 2 to 4; with 2 or fewer it is emptied.
                if (item.getPrepositionedFormList().size() > 2) {
                    prepositionedAdapter.replace(prepositions.subList(2, prepositions.size())).subscribe();
                } else {
                    prepositionedAdapter.replace(Collections.emptyList()).subscribe();
                }
                // The listener is set again on every bind because a recycled holder may now show a
                // different binding state.
                bindExpandListener(binding);

                // Applies the pending binding changes immediately, so the row has its final size
                // before RecyclerView measures it.
                binding.executePendingBindings();


            }


        }


        /**
         * Makes one non-clickable chip from the shared chip layout. Synonym chips use the
         * preposition background colour, and every other key gets red.
         */
        private Chip createChip(String key, String chipText, ChipGroup chipGroup) {
            Chip chip = (Chip) fragment.getLayoutInflater().inflate(R.layout.chip_attr_layout, chipGroup, false);
            chip.setText(chipText);
            chip.setChipBackgroundColorResource(key.equals(fragment.getResources().getString(R.string.synonym)) ? R.color.preposition_background : R.color.red);
            chip.setTextColor(fragment.getResources().getColor(R.color.white_on_dark));
            chip.setClickable(false);
            chip.setChipCornerRadius(fragment.getResources().getDimensionPixelSize(R.dimen.margin_12));

            chip.setGravity(Gravity.CENTER_HORIZONTAL);
            chip.setIncludeFontPadding(false);
            chip.setGravity(Gravity.END);

            return chip;

        }

        /**
         * Navigation goes through the fragment's parent, which must be a BaseFragment.
         */
        private void openDictionary(Translation translation) {
            ((BaseFragment) fragment.getParentFragment())
                    .navigate(DictionaryFragment.newInstance(
                            translation.getWordId(),
                            translation.getPosition()
                    ));
        }

        private void bindPrepositionedForms(WordTranslationItemBinding binding, List<PrepositionedForm> prepositions, Context context) {
            // The loop covers at most the two fixed slots and empties any slot beyond the list
            // size. With one form only item1 is filled and item2 is hidden.
            for (int index = 0; index < 2; index++) {
                if (index < prepositions.size()) {
                    PrepositionedFormItemBinding item;
                    if (index == 0) {
                        binding.setItem1(prepositions.get(index));

                        item = binding.item1;
                    } else {
                        binding.setItem2(prepositions.get(index));
                        item = binding.item2;
                    }

                    item.title.setOnWordClickListener((word, text, x, y) ->
                            this.wordSelectListener.onWordSelected(word, text, x, y, item.title)
                    );

                    // A new example adapter and a new divider decoration are attached each time a
                    // slot with examples is bound. Recycled holders therefore gain one more
                    // decoration on every bind. A slot whose form has none drops its adapter.
                    if (prepositions.get(index).getExamples().size() != 0) {

                        DataBoundListAdapter<PrepositionedFormExample, PrepositionedExampleItemBinding> adapter = new PrepositionedExampleAdapter(inflater, activity, wordSelectListener);
                        RecyclerView exampleListView = item.exampleList;
                        exampleListView.setAdapter(adapter);
                        exampleListView.setLayoutManager(new LinearLayoutManager(context));
                        exampleListView.addItemDecoration(new SimpleDividerItemDecoration(context));
                        adapter.replace(prepositions.get(index).getExamples()).subscribe();
                    } else {
                        item.exampleList.setAdapter(null);
                    }

                } else if (index == 0) {
                    binding.setItem1(null);
                } else {
                    binding.setItem2(null);
                }
            }
        }

        /**
         * Holders are recycled, so chips and labels left from the previous translation are removed
         * before new ones are added.
         */
        private void clearChips(ChipGroup antonymChips, ChipGroup synonymChips, TextView antonymTextView, TextView synonymTextView) {
            antonymChips.removeAllViews();
            synonymChips.removeAllViews();
            antonymTextView.setVisibility(View.GONE);
            synonymTextView.setVisibility(View.GONE);
        }

        /**
         * The chip groups and their labels are found by id, so any binding whose layout contains
         * these four views works here.
         */
        private void bindAttributes(ViewDataBinding binding, List<AttributeProvider.Item> attributes) {
            ChipGroup synonymChipGroup = binding.getRoot().findViewById(R.id.synonymChips);
            ChipGroup antonymChipGroup = binding.getRoot().findViewById(R.id.antonymChips);
            TextView synonymTextView = binding.getRoot().findViewById(R.id.synonym);
            TextView antonymTextView = binding.getRoot().findViewById(R.id.antonym);
            // Clearing must come before adding; otherwise a recycled row would show chips of two
            // translations.
            clearChips(antonymChipGroup, synonymChipGroup, antonymTextView, synonymTextView);
            addAttributeChips(attributes, antonymChipGroup, synonymChipGroup, antonymTextView, synonymTextView);


        }

        /**
         * Only attributes whose key equals the localized synonym or antonym string produce chips,
         * and all other keys are skipped. Each matching attribute shows its label.
         */
        private void addAttributeChips(List<AttributeProvider.Item> attributes, ChipGroup antonymChipGroup, ChipGroup synonymChipGroup, TextView antonymTextView, TextView synonymTextView) {
            for (AttributeProvider.Item item : attributes) {
                if (item.getKey().equals(fragment.getResources().getString(R.string.synonym))) {
                    synonymTextView.setVisibility(View.VISIBLE);
                    // The value is split on commas without trimming, so "a, b" yields the chips
                    // "a" and " b".
                    for (String s : item.getValue().split(",")) {
                        synonymChipGroup.addView(createChip(item.getKey(), s, synonymChipGroup));
                    }
                } else if (item.getKey().equals(fragment.getResources().getString(R.string.antonym))) {
                    antonymTextView.setVisibility(View.VISIBLE);
                    for (String s : item.getValue().split(",")) {
                        antonymChipGroup.addView(createChip(item.getKey(), s, antonymChipGroup));
                    }
                }
            }
        }
    }
}
