/*
 * Lists the user's favourite lists for the app's language and opens a chosen one in the word
 * review. onCreateView finds the row container and the empty label. onActivityCreated then queries
 * the custom subcategories of the language's custom category on an IO thread. showLists runs on
 * the main thread and rebuilds one text row per list. A row's click turns its list into a
 * one-subcategory Category for WordReviewFragment. The view lookups have to come before the query,
 * because showLists writes into lists and empty.
 */
package com.obnera.vocab.deutsch.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnera.data.user.room.model.CustomCategory;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * The user's favourites lists (custom subcategories of the language's custom category), one row
 * each; a row opens the list's cards.
 */
public class FavoriteListFragment extends BaseFragment {
    LinearLayout lists;
    private TextView empty;

    public static FavoriteListFragment newInstance() {
        return new FavoriteListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favorite_list_frag, container, false);
        lists = view.findViewById(R.id.favorite_lists);
        empty = view.findViewById(R.id.favorite_lists_empty);
        view.findViewById(R.id.favorite_back).setOnClickListener(v -> back());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subscription goes into disposables, tying it to the fragment's disposal; an error
        // shows its message instead of rows.
        disposables.add(database.customSubCategoryDao()
                .findByCategoryId(CustomCategory.getCustomCategoryId(lang))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLists, error -> showError(error.getMessage())));
    }

    private void showLists(List<CustomSubCategory> favoriteLists) {
        // Every emission rebuilds the rows from scratch, so a second result replaces the rows
        // instead of adding to them.
        lists.removeAllViews();
        // The empty label shows only when the query returned no lists; otherwise it is gone and
        // the rows fill the container.
        empty.setVisibility(favoriteLists.isEmpty() ? View.VISIBLE : View.GONE);
        for (CustomSubCategory list : favoriteLists) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.favorite_list_item,
                    lists, false);
            // A list whose card list is null counts as zero cards; a list of 3 cards reads as its
            // title, the dot separator, and the plural string chosen for 3.
            int count = list.getWordCards() == null ? 0 : list.getWordCards().size();
            row.setText(list.getTitle() + "  ·  " + getResources().getQuantityString(R.plurals.favorite_list_count, count, count));
            row.setOnClickListener(v -> openList(list));
            lists.addView(row);
        }
    }

    /**
     * Opens the list's cards, in their order, in the word review.
     */
    void openList(CustomSubCategory list) {
        // The category keeps the list's category id but takes the favourite string as its title,
        // and holds only this one subcategory, so the review sees a single-entry category.
        Category category = new Category(list.getCategoryId(), getString(R.string.favorite));
        category.setSubCategoryList(Collections.singletonList(
                new SubCategory(list.getId(), list.getCategoryId(), list.getTitle())));
        navigate(WordReviewFragment.newInstance(list.getId(), category));
    }

    @dagger.Module
    public static class FavoriteListFragmentModule {
    }
}
