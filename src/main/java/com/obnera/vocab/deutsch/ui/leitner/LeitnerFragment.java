/*
 * Drives the Leitner screen from three LiveData of LeitnerManager. Box counts and day stats set
 * the bindings and the empty state, and each current state loads its card from WordCardRepository
 * into a one-page pager adapter. An answer calls changeBox on an io thread and only shows the
 * transfer; the next card appears only when getCurrent emits again. Reverse mode ignores those
 * emissions and walks the manager's daily translation ids itself, finding each card through the
 * Leitner state DAO. Background work runs on io threads with results returned to the main thread,
 * and all of it is held in BaseFragment's disposables.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.market.BaseMarket;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.LeitnerFrgBinding;
import com.obnera.vocab.deutsch.databinding.LeitnerLayoutBackBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * The Leitner review: the five boxes with their counts, and today's cards one at a time. A card
 * shows its word; turned over, its translation and the answers, which move it to another box
 * (the arrow between the boxes shows the move). When the day is done the cards can be read
 * again reversed (translation first), which moves no card.
 */
public class LeitnerFragment extends BaseFragment {
    /**
     * Key in userPreferences; a missing value means not muted.
     */
    private static final String PREF_MUTE = "leitner_mute";

    @Inject
    public LeitnerManager leitnerManager;
    @Inject
    public WordCardRepository wordCardRepository;
    @Inject
    public BaseMarket market;

    /**
     * Set in onCreateView. The answer callback checks it for null because that callback arrives
     * later, from a background result.
     */
    LeitnerFrgBinding binding;
    private final CardAdapter adapter = new CardAdapter();
    /**
     * Indexed by box number, so it has LAST_BOX + 1 slots. It is all zeros until the manager's
     * first counts arrive and is then replaced by the manager's array.
     */
    private int[] boxCounts = new int[LeitnerManager.LAST_BOX + 1];
    /**
     * Null until the first stats arrive; showEmptyState, showState and the page counter treat null
     * as no card due today.
     */
    private LeitnerManager.Stats stats;
    /**
     * True while the day's cards are read again; during that time, manager emissions neither load
     * a card nor clear the page.
     */
    private boolean reverse;
    private boolean reverseFinished;
    /**
     * Position in the daily translation ids during reverse reading; it is -1 before the first
     * card.
     */
    private int reverseIndex;

    public static LeitnerFragment newInstance() {
        return new LeitnerFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = LeitnerFrgBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets LiveData used in the layout follow the view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBack(this::back);
        binding.setShowSettings(() -> navigate(LeitnerSettingsFragment.newInstance(true)));
        binding.setIsMute(isMute());
        binding.setMute(() -> {
            // Flips the stored value and saves it with apply, which writes asynchronously. The
            // icon is updated without waiting for the write.
            boolean mute = !isMute();
            userPreferences.edit().putBoolean(PREF_MUTE, mute).apply();
            binding.setIsMute(mute);
        });
        // The purchase state is read only once, when the view is set up.
        binding.setHasPurchased(market.hasPurchased());
        binding.setPurchase(() -> navigate(PurchaseFragment.newInstance()));
        binding.setReverse(this::startReverse);
        binding.setShowWidgetGuide(this::showWidgetGuide);
        binding.setGoToBox1(() -> openBox(1));
        binding.setGoToBox2(() -> openBox(2));
        binding.setGoToBox3(() -> openBox(3));
        binding.setGoToBox4(() -> openBox(4));
        binding.setGoToBox5(() -> openBox(5));
        binding.wordPager.setAdapter(adapter);

        // Counts and stats both feed the empty state, so each observer re-runs showEmptyState.
        leitnerManager.getBoxCounts().observe(getViewLifecycleOwner(), counts -> {
            boxCounts = counts;
            binding.setBox1Count(counts[1]);
            binding.setBox2Count(counts[2]);
            binding.setBox3Count(counts[3]);
            binding.setBox4Count(counts[4]);
            binding.setBox5Count(counts[5]);
            showEmptyState();
        });
        leitnerManager.getStats().observe(getViewLifecycleOwner(), stats -> {
            this.stats = stats;
            showEmptyState();
            // Finished needs at least one card today. With a total of 0 the day is not finished,
            // and the empty state shows instead.
            binding.setIsLeitnerFinished(stats.getTotal() > 0
                    && stats.getViewed() >= stats.getTotal() && !reverse);
            // Clears the page once all of today's cards have been seen. With a total of 0 and
            // viewed of 0 the test also holds, so no page stays.
            if (stats.getViewed() >= stats.getTotal() && !reverse) {
                adapter.show(null);
            }
        });
        leitnerManager.getCurrent().observe(getViewLifecycleOwner(), this::showState);
    }

    /**
     * The boxes are empty: the hint on adding cards shows. Cards in the boxes but none due today:
     * the boxes show, with the no-card text.
     */
    private void showEmptyState() {
        // Sums every slot, slot 0 included. Example: all counts 0 with no stats gives the adding
        // hint, while counts summing to 4 with a total of 0 give the no-card text instead.
        int inBoxes = 0;
        for (int count : boxCounts) {
            inBoxes += count;
        }
        boolean noneToday = stats == null || stats.getTotal() == 0;
        binding.setIsLeitnerEmpty(inBoxes == 0 && noneToday);
        binding.noCard.setVisibility(inBoxes > 0 && noneToday ? View.VISIBLE : View.GONE);
        if (noneToday) {
            // No box is current: the flash markers hide.
            binding.setCurrentBoxNumber(-1);
        }
    }

    private boolean isMute() {
        return userPreferences.getBoolean(PREF_MUTE, false);
    }

    private void openBox(int box) {
        // Passes the count the box shows now, which the next screen uses for its title.
        navigate(LeitnerBoxCardsFragment.newInstance(box, boxCounts[box]));
    }

    private void showWidgetGuide() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.leitner_widget_guide_title)
                .setMessage(R.string.leitner_widget_guide)
                .setPositiveButton(R.string.yes, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Loads the state's card (in the background) and shows it, unless the day is done. */
    private void showState(LeitnerState state) {
        // In reverse mode the manager's current card is ignored. Without stats, or once every card
        // has been viewed, nothing loads.
        if (reverse || stats == null || stats.getViewed() >= stats.getTotal()) {
            return;
        }
        // The box number drives the flash markers, which showEmptyState hides by setting -1.
        binding.setCurrentBoxNumber(state.getBoxNumber());
        loadCard(state.getCardId());
    }

    private void loadCard(String cardId) {
        // On success the pager rebuilds its page with the new card. On an error the exception is
        // sent to Crashlytics and the old page stays.
        disposables.add(Single.fromCallable(() -> wordCardRepository.findCardById(cardId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::show, FirebaseCrashlytics.getInstance()::recordException));
    }

    /**
     * Answers the card shown: the manager moves it (in the background) and the transfer arrow
     * shows where it went. In reverse mode the next card of the day shows instead.
     */
    void answer(LeitnerManager.AnswerOption option) {
        if (reverse) {
            nextReverseCard();
            return;
        }
        // changeBox runs on an io thread. Its transfer result only sets the arrow, and loading the
        // next card is left to getCurrent.
        disposables.add(Single.fromCallable(() -> leitnerManager.changeBox(option))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transfer -> {
                    if (binding != null) {
                        binding.setBoxTransfer(transfer);
                    }
                }, FirebaseCrashlytics.getInstance()::recordException));
    }

    /** Reads the day's cards again, translation first. */
    private void startReverse() {
        reverse = true;
        reverseFinished = false;
        // Starts at -1 so that the first nextReverseCard advances to index 0.
        reverseIndex = -1;
        binding.setIsReverseEnabled(true);
        // Hides the finished views from any earlier run before the first card loads.
        binding.setIsLeitnerFinished(false);
        binding.setIsLeitnerReverseFinished(false);
        nextReverseCard();
    }

    private void nextReverseCard() {
        // Reads the daily ids again on each step instead of keeping them, on an io thread.
        disposables.add(Single.fromCallable(() -> leitnerManager.getDailyState().translationIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> showReverseCard(ids),
                        FirebaseCrashlytics.getInstance()::recordException));
    }

    private void showReverseCard(List<Integer> ids) {
        // Example with three ids: successive calls reach indexes 0, 1 and 2. The fourth call finds
        // 3 >= 3, ends reverse mode and clears the page.
        reverseIndex++;
        if (reverseIndex >= ids.size()) {
            reverse = false;
            reverseFinished = true;
            adapter.show(null);
            binding.setIsLeitnerReverseFinished(true);
            return;
        }
        int translationId = ids.get(reverseIndex);
        disposables.add(Single.fromCallable(() -> database.leitnerStateDao()
                .findByTranslationIds(java.util.Collections.singletonList(translationId))
                .blockingFirst())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(states -> {
                    // A translation with no stored state is skipped by calling again with the same
                    // list. The index has already moved on, and each skip costs another query.
                    if (states.isEmpty()) {
                        showReverseCard(ids);
                    } else {
                        // Only the first matching state's card is shown.
                        loadCard(states.get(0).getCardId());
                    }
                }, FirebaseCrashlytics.getInstance()::recordException));
    }

    private void read(WordCard card) {
        if (!isMute() && getBaseActivity() != null) {
            // Speaks the word, not the translation, even in reverse mode, and only when not muted
            // and an activity is attached.
            getBaseActivity().read(card.getDefaultTranslation().getWord());
        }
    }

    /** One page: the card shown now, its front until it is turned over. */
    private class CardAdapter extends PagerAdapter {
        /**
         * The one card on show; null gives the pager no page.
         */
        private WordCard card;

        void show(WordCard card) {
            this.card = card;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return card == null ? 0 : 1;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and rebuild the page on every show call, so a
            // new card always starts with its front showing.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view is itself the key object that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Taken once, so the listeners below keep the card this page was built for.
            WordCard card = this.card;
            View page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.leitner_card_page, container, false);
            View front = page.findViewById(R.id.leitner_front);
            FrameLayout backContainer = page.findViewById(R.id.leitner_back_container);
            LeitnerLayoutBackBinding back = LeitnerLayoutBackBinding.inflate(
                    LayoutInflater.from(container.getContext()), backContainer, true);
            PartOfSpeechToColorConverter converter =
                    new PartOfSpeechToColorConverter(container.getContext());

            int viewed = stats == null ? 0 : stats.getViewed();
            int total = stats == null ? 0 : stats.getTotal();
            // Shows the card's place in the day. Example: viewed 2 and total 5 gives 3/5, viewed 5
            // and total 5 stays at 5/5 through min, and no stats gives 0/0.
            String counter = String.format("%1$d/%2$d", Math.min(viewed + 1, total), total);
            ((TextView) page.findViewById(R.id.leitner_front_stats)).setText(counter);
            ((TextView) page.findViewById(R.id.leitner_front_word)).setText(reverse
                    ? card.getDefaultTranslation().getTranslation()
                    : card.getDefaultTranslation().getWord());
            ((TextView) page.findViewById(R.id.leitner_front_pos))
                    .setText(card.getDefaultTranslation().getPartOfSpeechTitle());
            // Turning the card over hides the front, shows the back and speaks the word.
            front.setOnClickListener(v -> {
                front.setVisibility(View.GONE);
                backContainer.setVisibility(View.VISIBLE);
                read(card);
            });

            back.setColorConverter(converter);
            back.setCard(card);
            back.setCurrentCard(card);
            back.setIsReverseEnabled(reverse);
            back.setIsDictionaryEnabled(true);
            // The back's counter uses the same capped number as the front.
            back.setSeen(Math.min(viewed + 1, total));
            back.setTotal(total);
            back.setRead(() -> read(card));
            back.setGoToDictionary(() -> navigate(DictionaryFragment.newInstance(
                    card.getDefaultTranslation().getWordId(), 0)));
            // Each answer button maps to one AnswerOption; in reverse mode all four just move on
            // to the next card.
            back.setMarkAsCompletelyLearnt(
                    () -> answer(LeitnerManager.AnswerOption.CompletelyLearned));
            back.setMarkAsLearnt(() -> answer(LeitnerManager.AnswerOption.Learned));
            back.setMarkAsNotCompletelyLearnt(
                    () -> answer(LeitnerManager.AnswerOption.ApproximatelyLearned));
            back.setMarkAsNotLearnt(() -> answer(LeitnerManager.AnswerOption.NotLearned));
            // Binds the back now, before the page is added, rather than on the next frame.
            back.executePendingBindings();
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) {
            // Removes the page that instantiateItem added; the object passed in is that view.
            container.removeView((View) object);
        }
    }

    /**
     * Dagger module that installs the subcomponent injecting this fragment.
     */
    @dagger.Module(subcomponents = {LeitnerFragmentSubComponent.class})
    public abstract class LeitnerFragmentModule {
    }

    /**
     * The Dagger subcomponent that injects one LeitnerFragment; its Factory builds an injector for
     * a given fragment instance.
     */
    @Subcomponent
    public interface LeitnerFragmentSubComponent extends AndroidInjector<LeitnerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeitnerFragment> {
        }
    }
}
