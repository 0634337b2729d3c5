/*
 * Shows the subcategories of one category as a list and opens a dialog for the row the user taps.
 * The category is stored in the fragment's arguments by newInstance and read back by getCategory
 * whenever it is needed. onCreateView wires the RecyclerView to an adapter that lives as long as
 * the fragment. onActivityCreated then gets a fragment-scoped view model and an activity-scoped
 * shared one, links them, and subscribes so that each emitted list replaces every row. Binding a
 * row dims it when it may not be used and makes a tap open the dialog with that row's data.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.os.Bundle;
import android.util.Log;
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

import com.obnera.data.user.Stats;
import com.obnera.data.vocab.model.Category;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.views.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The subcategories of one category with the user's progress and test score in each; a
 * subcategory opens its dialog (review, flash cards, tests).
 */
public class SubCategoryListFragment extends BaseFragment {
    /**
     * newInstance writes the Category under this key and getCategory reads it back, so both must
     * use the same key.
     */
    public static final String ARG_CATEGORY = "category";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SubCategoryListViewModel viewModel;
    public SubCategorySharedViewModel sharedViewModel;
    public RecyclerView list;
    /**
     * Created with the fragment rather than with its view, so after the view is rebuilt it keeps
     * its last rows until the next emission.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    public static SubCategoryListFragment newInstance(Category category) {
        SubCategoryListFragment fragment = new SubCategoryListFragment();
        Bundle args = new Bundle();
        // Arguments are restored when the system recreates the fragment, so the category survives
        // that. This requires Category to be Serializable.
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    private Category getCategory() {
        // getArguments() returns null when the fragment was not built by newInstance, and this
        // line would then throw a NullPointerException.
        return (Category) getArguments().getSerializable(ARG_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sub_category_list_frag, container, false);
        TextView title = root.findViewById(R.id.sub_category_list_title);
        title.setText(getCategory().getOriginalTitle());
        root.findViewById(R.id.sub_category_back).setOnClickListener(view -> back());
        list = root.findViewById(R.id.sub_category_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, while the shared view model below is scoped to the activity.
        // Every fragment of the activity that asks the same factory gets the same shared instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubCategoryListViewModel.class);
        sharedViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(SubCategorySharedViewModel.class);
        viewModel.setSharedViewModel(sharedViewModel);
        // The subscription is held in disposables. Each emission replaces all rows. An error is
        // only logged, so the list keeps the rows it had, which is none before the first emission.
        disposables.add(viewModel.getList(getCategory()).subscribe(adapter::replace,
                error -> Log.e("SubCategoryList", "subcategories not read", error)));
    }

    /**
     * Opens the subcategory's dialog.
     */
    public void openSubCategory(SubCategoryListViewModel.Item item) {
        // The stats value is read at tap time, so the dialog gets a snapshot that may be null. The
        // dialog is added to the container's child fragment manager, tagged with its class name.
        SubCategoryDialog.newInstance(item.getCategory(), item.getSubCategory(),
                item.getStats().getValue(), item.canUse(), item.canShowNounOperations(),
                item.canShowExams(), item.canShowVerbFlashCards())
                .show(getContainer().getChildFragmentManager(), SubCategoryDialog.class.getName());
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final List<SubCategoryListViewModel.Item> items = new ArrayList<>();

        /**
         * Copies into its own list, so later changes to the passed list do not reach the adapter.
         * notifyDataSetChanged then redraws every row.
         */
        void replace(List<SubCategoryListViewModel.Item> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sub_category_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            SubCategoryListViewModel.Item item = items.get(position);
            holder.originalTitle.setText(item.getSubCategory().getOriginalTitle());
            holder.title.setText(item.getSubCategory().getTitle());
            // Read once at bind time, so later changes in the LiveData show only when the row is
            // bound again. Null stats set the text to null, which clears what a recycled row
            // showed before.
            Stats stats = item.getStats().getValue();
            holder.stats.setText(stats == null ? null : holder.itemView.getResources().getString(
                    R.string.subcategory_progress, stats.getCorrect(), stats.getTotal()));
            // A row without a score row gets a null letter, which empties the field.
            holder.score.setText(item.getTestScoreLetter().getValue());
            // A row that cannot be used is drawn at 65% opacity but stays clickable, so its dialog
            // still opens with canUse set to false.
            holder.itemView.setAlpha(item.canUse() ? 1.0f : 0.65f);
            holder.itemView.setOnClickListener(view -> openSubCategory(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Looks up the four text views once per inflated row, so binding only has to set their text.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView originalTitle;
        final TextView title;
        final TextView stats;
        final TextView score;

        ItemViewHolder(View itemView) {
            super(itemView);
            originalTitle = itemView.findViewById(R.id.sub_category_original_title);
            title = itemView.findViewById(R.id.sub_category_title);
            stats = itemView.findViewById(R.id.sub_category_stats);
            score = itemView.findViewById(R.id.sub_category_score);
        }
    }

    @dagger.Module
    public static class SubCategoryListFragmentModule {
    }
}
