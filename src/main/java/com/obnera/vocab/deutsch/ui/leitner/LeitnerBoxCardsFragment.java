/*
 * Lists the cards of one box. newInstance stores the box and count as fragment arguments,
 * onCreateView sets the title and the list, and onActivityCreated queries that box's Leitner
 * states for the current language. The state rows are turned into card ids, the cards are fetched
 * from WordCardRepository on an io thread, and the adapter receives them on the main thread. The
 * subscription is held in the disposables that BaseFragment owns.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The cards of one Leitner box (1 to 5), or the learned cards (LEARNED_BOX), with their
 * translations, in the order they come due.
 */
public class LeitnerBoxCardsFragment extends BaseFragment {
    /** The box number that lists the learned cards (past box 5). */
    public static final int LEARNED_BOX = 10;
    /**
     * Bundle keys that newInstance writes and that both onCreateView and onActivityCreated read.
     */
    private static final String ARG_BOX = "box";
    private static final String ARG_COUNT = "count";
    /**
     * Caps the number of rows read. A box holding more than 1000 states lists only the first 1000
     * from offset 0, while the title still shows the full count that was passed in.
     */
    private static final int MAX_CARDS = 1000;

    @Inject
    public WordCardRepository wordCardRepository;

    /**
     * Kept as a field, so the same adapter, with any cards it has loaded, is attached each time a
     * view is built.
     */
    private final CardAdapter adapter = new CardAdapter();

    /**
     * The count is only shown in the title; nothing checks it against the rows actually found.
     */
    public static LeitnerBoxCardsFragment newInstance(int box, int count) {
        LeitnerBoxCardsFragment fragment = new LeitnerBoxCardsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BOX, box);
        args.putInt(ARG_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leitner_box_cards, container, false);
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // sets.
        int box = requireArguments().getInt(ARG_BOX);
        // For newInstance(3, 12) the title uses leitner_box_cards_title with 3 and 12. For
        // LEARNED_BOX, only the count goes into leitner_learned_cards_title.
        int count = requireArguments().getInt(ARG_COUNT);
        ((TextView) view.findViewById(R.id.leitner_box_cards_title)).setText(box == LEARNED_BOX
                ? getString(R.string.leitner_learned_cards_title, count)
                : getString(R.string.leitner_box_cards_title, box, count));
        view.findViewById(R.id.leitner_box_cards_back).setOnClickListener(v -> back());
        RecyclerView list = view.findViewById(R.id.leitner_box_cards_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int box = requireArguments().getInt(ARG_BOX);
        // The language is read once here, and only states stored under it are listed.
        String language = lang.getValue();
        Single<List<LeitnerState>> states = box == LEARNED_BOX
                ? database.leitnerStateDao().findLearnedCards(language, MAX_CARDS, 0)
                : database.leitnerStateDao().findByBoxNumber(box, language, MAX_CARDS, 0);
        // subscribeOn applies to the whole chain, so the map step and its repository lookup also
        // run on the io thread. On an error the list stays empty and the exception is sent to
        // Crashlytics.
        disposables.add(states
                .map(list -> {
                    List<String> ids = new ArrayList<>();
                    for (LeitnerState state : list) {
                        ids.add(state.getCardId());
                    }
                    return wordCardRepository.findCardsByIds(ids);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setCards, FirebaseCrashlytics.getInstance()::recordException));
    }

    /**
     * Static, so it holds no reference to the fragment.
     */
    private static class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
        private List<WordCard> cards = new ArrayList<>();

        /**
         * Keeps the given list itself and redraws every row.
         */
        void setCards(List<WordCard> cards) {
            this.cards = cards;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.leitner_box_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row shows the card's default translation: its word and its translation.
            WordCard card = cards.get(position);
            holder.word.setText(card.getDefaultTranslation().getWord());
            holder.translation.setText(card.getDefaultTranslation().getTranslation());
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView word;
            final TextView translation;

            Holder(View view) {
                super(view);
                word = view.findViewById(R.id.leitner_box_card_word);
                translation = view.findViewById(R.id.leitner_box_card_translation);
            }
        }
    }

    /**
     * Dagger module that installs the subcomponent injecting this fragment.
     */
    @dagger.Module(subcomponents = {LeitnerBoxCardsFragmentSubComponent.class})
    public abstract class LeitnerBoxCardsFragmentModule {
    }

    /**
     * The Dagger subcomponent that injects one LeitnerBoxCardsFragment; its Factory builds an
     * injector for a given fragment instance.
     */
    @Subcomponent
    public interface LeitnerBoxCardsFragmentSubComponent
            extends AndroidInjector<LeitnerBoxCardsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeitnerBoxCardsFragment> {
        }
    }
}
