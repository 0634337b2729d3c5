/*
 * Shows a subcategory's word cards one at a time, with a turnable back and a counter.
 * onActivityCreated resolves the subcategory's card ids into cards on an IO thread. showCards
 * keeps those whose default translation fits the type and restarts at the first card. turn toggles
 * the back, and next advances index; showCard redraws for the current index. When index passes the
 * last card, it shows the done state and records the subcategory's flash cards as read. The type
 * string from the arguments drives fits, frontText and backText, which must agree for the casts in
 * backText to hold.
 */
package com.obnera.vocab.deutsch.ui.flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryProgress;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A subcategory's word cards one at a time: the front asks, turning the card over shows the
 * answer, then the next card comes. The type picks what front and back show: "classic" the word
 * and its translation, "reversed_translation" the other way round, "noun" a noun and its plural
 * and genitive, "verb" a verb and its past forms (the last two only over cards of that kind).
 * Going through all the cards marks the subcategory's flash cards as done.
 */
public class FlashCardFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance; this class reads back the type and the subcategory
     * through getType and getSubCategory.
     */
    public static final String ARG_CATEGORY = "category";
    public static final String ARG_SUB_CATEGORY = "subcategory";
    public static final String ARG_TYPE = "type";
    public static final String ARG_FROM_LEITNER = "from_leitner";
    public static final String ARG_CAN_USE = "can_use";

    @Inject
    public WordCardIdProviderFactory cardIdProviderFactory;
    @Inject
    public WordCardRepository wordCardRepository;

    /**
     * The filtered deck; index points into it, and an index equal to its size means the done
     * screen. turned is whether the back is showing for the current card.
     */
    private final List<WordCard> cards = new ArrayList<>();
    private int index;
    private boolean turned;

    private TextView front;
    private TextView back;
    private TextView counter;
    private Button turnButton;
    private Button nextButton;

    /**
     * @param fromLeitner the cards are a Leitner session's (the subcategory dialog passes false)
     * @param canUse      whether the whole content is bought; the dialog opens this screen only then
     */
    public static FlashCardFragment newInstance(Category category, SubCategory subCategory,
                                                String type, boolean fromLeitner, boolean canUse) {
        FlashCardFragment fragment = new FlashCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);
        args.putSerializable(ARG_SUB_CATEGORY, subCategory);
        args.putString(ARG_TYPE, type);
        args.putBoolean(ARG_FROM_LEITNER, fromLeitner);
        args.putBoolean(ARG_CAN_USE, canUse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read without a null check, so the fragment must be created through
     * newInstance.
     */
    private String getType() {
        return getArguments().getString(ARG_TYPE);
    }

    private SubCategory getSubCategory() {
        return (SubCategory) getArguments().getSerializable(ARG_SUB_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.flash_card_frag, container, false);
        front = root.findViewById(R.id.flash_card_front);
        back = root.findViewById(R.id.flash_card_back);
        counter = root.findViewById(R.id.flash_card_counter);
        turnButton = root.findViewById(R.id.flash_card_turn);
        nextButton = root.findViewById(R.id.flash_card_next);
        TextView title = root.findViewById(R.id.flash_card_title);
        title.setText(getSubCategory().getTitle());
        // Tapping the card itself and the turn button both toggle the back.
        root.findViewById(R.id.flash_card).setOnClickListener(v -> turn());
        turnButton.setOnClickListener(v -> turn());
        nextButton.setOnClickListener(v -> next());
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SubCategory subCategory = getSubCategory();
        // The provider's ids are turned into cards on an IO thread, and the list reaches showCards
        // on the main thread; a failure shows its message.
        disposables.add(Single.fromCallable(() -> wordCardRepository.findCardsByIds(
                cardIdProviderFactory.createIdProvider(subCategory).toList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCards, error -> showError(error.getMessage())));
    }

    private void showCards(List<WordCard> loaded) {
        // Clearing first keeps a repeated load from appending to the previous deck.
        cards.clear();
        for (WordCard card : loaded) {
            if (fits(card.getDefaultTranslation())) {
                cards.add(card);
            }
        }
        // Each load restarts at the first card.
        index = 0;
        showCard();
    }

    /**
     * For "noun" only Noun translations pass, and for "verb" only Verb. Any other type, including
     * "classic", "reversed_translation" or a null type, accepts any non-null translation. Since
     * instanceof is false for null, the noun and verb decks also drop cards without a translation.
     */
    private boolean fits(Translation translation) {
        if ("noun".equals(getType())) {
            return translation instanceof Noun;
        } else if ("verb".equals(getType())) {
            return translation instanceof Verb;
        }
        return translation != null;
    }

    private void showCard() {
        // Nothing is drawn while the views are not yet created; front is assigned only in
        // onCreateView.
        if (front == null) {
            return;
        }
        // Every card, and the done screen, starts with the back hidden.
        turned = false;
        back.setVisibility(View.INVISIBLE);
        // With 5 cards, next on the fifth sets index to 5, which shows the done text and "5/5" and
        // disables both buttons.
        if (index >= cards.size()) {
            front.setText(R.string.flash_card_done);
            back.setText("");
            counter.setText(cards.size() + "/" + cards.size());
            turnButton.setEnabled(false);
            nextButton.setEnabled(false);
            // A deck where no card fit is not marked read, and an error while marking is swallowed
            // by onErrorComplete.
            if (!cards.isEmpty()) {
                disposables.add(SubCategoryProgress.markFlashCardRead(database,
                        getSubCategory().getId()).onErrorComplete().subscribe());
            }
            return;
        }
        Translation translation = cards.get(index).getDefaultTranslation();
        front.setText(frontText(translation));
        back.setText(backText(translation));
        // The counter is one-based: index 0 of 5 cards shows "1/5".
        counter.setText((index + 1) + "/" + cards.size());
        turnButton.setEnabled(true);
        nextButton.setEnabled(true);
    }

    /**
     * Turns the card over: the answer shows, and turning again hides it.
     */
    private void turn() {
        // On the done screen there is no card to turn, so the toggle is ignored.
        if (index >= cards.size()) {
            return;
        }
        turned = !turned;
        back.setVisibility(turned ? View.VISIBLE : View.INVISIBLE);
    }

    private void next() {
        // No bound check is needed here, because showCard treats any index at or past the end as
        // done and disables next there.
        index++;
        showCard();
    }

    private String frontText(Translation translation) {
        if ("reversed_translation".equals(getType())) {
            return translation.getTranslation();
        }
        return translation.getWritableTitle();
    }

    private String backText(Translation translation) {
        // String.valueOf turns a null type into "null", so the switch does not throw and falls to
        // the default case.
        switch (String.valueOf(getType())) {
            case "reversed_translation":
                return translation.getWritableTitle();
            case "noun":
                // The cast holds because fits kept only Noun translations when the type is "noun";
                // the verb case relies on the same rule.
                Noun noun = (Noun) translation;
                return join(noun.getPluralForm(), noun.getGenetiveForm());
            case "verb":
                Verb verb = (Verb) translation;
                // The back shows the past form, then the full past participle that Verb builds for
                // the app's language.
                return join(verb.getPastForm(), Verb.getFullPastPartizip(verb, lang));
            default:
                return translation.getTranslation();
        }
    }

    /**
     * Skips null and empty parts and puts a newline only between two present ones: ("a", null)
     * gives "a", and ("a", "b") gives "a", a newline, then "b".
     */
    private static String join(String first, String second) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{first, second}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.toString();
    }

    @dagger.Module
    public static class FlashCardFragmentModule {
    }
}
