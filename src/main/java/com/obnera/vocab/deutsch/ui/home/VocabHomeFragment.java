/*
 * Vocabulary screen that lists the pack's categories and shows the Leitner card total.
 * onCreateView inflates the binding and attaches the adapter to the recycler. onActivityCreated
 * gets VocabViewModel from the injected factory and feeds its categories LiveData into the adapter
 * for as long as the view lives. It also subscribes to the Leitner statistics for the count. A
 * category row calls openCategory, which navigates to that category's subcategory list.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.Category;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.VocabFragmentBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteListFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListFragment;
import com.obnera.vocab.deutsch.ui.views.SimpleDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The vocabulary section: the installed pack's categories under a collapsing header with the
 * Leitner box's card count; a category opens its subcategory list.
 */
public class VocabHomeFragment extends BaseFragment {
    @Inject
    public LeitnerManager leitnerManager;
    /**
     * Used to build VocabViewModel; the view model comes from this factory and is not injected
     * itself.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public VocabViewModel viewModel;
    public VocabFragmentBinding bindings;
    /**
     * The adapter belongs to the fragment rather than the view, so it outlives a re-created view
     * and is simply reattached to the new recycler.
     */
    private final CategoryAdapter adapter = new CategoryAdapter();

    public static VocabHomeFragment newInstance() {
        return new VocabHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindings = VocabFragmentBinding.inflate(inflater, container, false);
        bindings.categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bindings.categoryRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        bindings.categoryRecycler.setAdapter(adapter);
        bindings.setTitle(getString(R.string.home_vocab));
        bindings.setBack(this::back);
        bindings.setNeedItems(false);
        bindings.setOpenFavorites(() -> navigate(FavoriteListFragment.newInstance()));
        bindings.setOpenLeitner(() -> navigate(LeitnerFragment.newInstance()));
        return bindings.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider is scoped to this fragment, so the same view model comes back after the
        // view is re-created.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VocabViewModel.class);
        viewModel.releaseObservers(getViewLifecycleOwner());
        bindings.setItem(viewModel);
        // Each new category list replaces the adapter's contents; observing through the view's
        // owner stops the updates when the view is destroyed.
        viewModel.getCategories().observe(getViewLifecycleOwner(), adapter::replace);
        // The total is moved to the main thread and written only while the binding exists; an
        // error leaves the count unchanged.
        disposables.add(leitnerManager.getOveralStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statistics -> {
                    if (bindings != null) {
                        bindings.setCardsCount(statistics.total);
                    }
                }, error -> { }));
    }

    public void openCategory(Category category) {
        navigate(SubCategoryListFragment.newInstance(category));
    }

    @Override
    public void onDestroyView() {
        // Late callbacks check bindings, so clearing it here keeps them away from a destroyed
        // view.
        bindings = null;
        super.onDestroyView();
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        private final List<Category> categories = new ArrayList<>();

        /**
         * A null list empties the adapter, and every replace redraws all rows.
         */
        void replace(List<Category> list) {
            categories.clear();
            if (list != null) {
                categories.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            Category category = categories.get(position);
            holder.originalTitle.setText(category.getOriginalTitle());
            holder.title.setText(category.getTitle());
            // The count is the number of subcategories: a category with 12 subcategories shows
            // "12".
            holder.count.setText(String.valueOf(category.getSubCategoryList().size()));
            // Each bind sets a new listener, so a recycled row opens the category it now shows.
            holder.itemView.setOnClickListener(view -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    /**
     * Caches the row's three text views so binding does not look them up again.
     */
    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView originalTitle;
        final TextView title;
        final TextView count;

        CategoryViewHolder(View itemView) {
            super(itemView);
            originalTitle = itemView.findViewById(R.id.category_original_title);
            title = itemView.findViewById(R.id.category_title);
            count = itemView.findViewById(R.id.category_count);
        }
    }

    @dagger.Module
    public static class VocabFragmentModule {
    }
}
