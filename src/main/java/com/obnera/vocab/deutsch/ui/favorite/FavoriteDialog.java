/*
 * Lists the custom subcategories of the current language's custom category as tappable rows and
 * offers a field for naming a new list; tapping a row and pressing the create button both end in
 * addTo. addTo checks the purchase first, then merges the card ids held by FavoriteSharedViewModel
 * into the chosen list and stores it off the main thread. On success it shows a toast, runs
 * onAdded and dismisses; a TooManyWordCardsException gets its own message. The shared view model
 * comes from the activity, so it must hold the card ids before the user picks a list.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.TooManyWordCardsException;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.CustomCategory;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.ContainerFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Adds the cards of FavoriteSharedViewModel to a favourites list: one of the user's lists (custom
 * subcategories of the language's custom category) or a new one named here. Favourites need the
 * full version: without it nothing is stored and the purchase screen opens instead.
 */
public class FavoriteDialog extends BaseDialogFragment {
    /**
     * This field and the two below are set by FavoriteDialog_MembersInjector, after the base
     * dialog's own fields.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public UserDatabaseInterface database;
    @Inject
    public AppLang lang;

    /**
     * Container for the list rows; showLists empties it and fills it again.
     */
    LinearLayout lists;
    EditText newListTitle;
    /**
     * Null means nothing extra runs after the cards are stored.
     */
    private Runnable onAdded;

    public static FavoriteDialog newInstance() {
        return new FavoriteDialog();
    }

    /**
     * @param onAdded runs once the cards are stored
     */
    public void setOnAdded(@Nullable Runnable onAdded) {
        this.onAdded = onAdded;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favorite_dialog, container, false);
        lists = view.findViewById(R.id.favorite_lists);
        newListTitle = view.findViewById(R.id.favorite_new_list_title);
        Button create = view.findViewById(R.id.favorite_new_list);
        create.setOnClickListener(v -> {
            // Trimmed, so a name made only of spaces creates nothing.
            String title = newListTitle.getText().toString().trim();
            if (!title.isEmpty()) {
                CustomSubCategory list = new CustomSubCategory();
                // A random UUID string is the new list's id; the title and original title start
                // equal, and the card list starts empty for addTo to fill.
                list.setId(UUID.randomUUID().toString());
                list.setTitle(title);
                list.setOriginalTitle(title);
                // The new list joins the same custom category the rows were loaded from, so it
                // belongs to this language's lists.
                list.setCategoryId(CustomCategory.getCustomCategoryId(lang));
                list.setWordCards(new ArrayList<>());
                // The new list is stored only by addTo, and only when the purchase check passes.
                addTo(list);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog full width; both checks are needed because either the dialog or its
        // window may be null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on each activity creation and is held in disposables. If findByCategoryId emits
        // again, showLists rebuilds every row.
        disposables.add(database.customSubCategoryDao()
                .findByCategoryId(CustomCategory.getCustomCategoryId(lang))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLists, error -> showError(error.getMessage())));
    }

    private void showLists(List<CustomSubCategory> favoriteLists) {
        lists.removeAllViews();
        for (CustomSubCategory list : favoriteLists) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.favorite_list_item,
                    lists, false);
            // A list whose card list is null counts as 0 for the plural text.
            int count = list.getWordCards() == null ? 0 : list.getWordCards().size();
            row.setText(list.getTitle() + "  ·  " + getResources().getQuantityString(R.plurals.favorite_list_count, count, count));
            // The row keeps the list object it was built from, so tapping it stores into that same
            // instance.
            row.setOnClickListener(v -> addTo(list));
            lists.addView(row);
        }
    }

    /**
     * Stores the shared view model's cards in the list (those not in it yet).
     */
    void addTo(CustomSubCategory list) {
        // The check comes before any card is read or the list is changed, so without the purchase
        // nothing is touched.
        if (!getMainActivity().getMarket().hasPurchased()) {
            openPurchase();
            return;
        }
        // getValue is null when the shared view model holds no ids; the list is then stored with
        // its cards unchanged.
        List<String> cardIds = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(FavoriteSharedViewModel.class).getCardIdsForFavorite().getValue();
        // Works on a copy. Example: the list holds a, b and the shared ids are b, c, so the result
        // is a, b, c in that order, and duplicates are skipped.
        List<String> wordCards = list.getWordCards() == null
                ? new ArrayList<>() : new ArrayList<>(list.getWordCards());
        if (cardIds != null) {
            for (String cardId : cardIds) {
                if (!wordCards.contains(cardId)) {
                    wordCards.add(cardId);
                }
            }
        }
        list.setWordCards(wordCards);
        // store runs on the io scheduler through the dao's app logic; the callbacks come back on
        // the main thread because they show toasts and dismiss.
        disposables.add(Completable.fromAction(() ->
                        database.customSubCategoryDao().getAppLogic().store(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Toast.makeText(requireContext(),
                            getString(R.string.favorite_added, list.getTitle()),
                            Toast.LENGTH_SHORT).show();
                    if (onAdded != null) {
                        onAdded.run();
                    }
                    dismiss();
                }, error -> {
                    if (error instanceof TooManyWordCardsException) {
                        Toast.makeText(requireContext(), R.string.favorite_too_many,
                                Toast.LENGTH_LONG).show();
                    } else {
                        showError(error.getMessage());
                    }
                }));
    }

    /**
     * With a ContainerFragment parent the payment screen opens, given dismiss as its first
     * argument; with any other parent the dialog only closes.
     */
    private void openPurchase() {
        if (getParentFragment() instanceof ContainerFragment) {
            ((ContainerFragment) getParentFragment()).openPaymentFragment(this::dismiss, null);
        } else {
            dismiss();
        }
    }

    @dagger.Module
    public static class FavoriteDialogFragmentModule {
    }
}
