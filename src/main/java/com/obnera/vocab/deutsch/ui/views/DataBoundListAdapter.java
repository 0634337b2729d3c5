/*
 * A RecyclerView adapter whose rows are data bindings. Subclasses create a binding per row and
 * fill it from an item. replace returns a Completable that, when subscribed, diffs the old list
 * against a copy of the new one, swaps it in and notifies only the changed rows.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are bindings. replace swaps in a new list when subscribed to, telling the list
 * only the rows that changed (as areItemsTheSame and areContentsTheSame decide).
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * Always replaced as a whole by replace, never changed in place, so a running diff still sees
     * the old list.
     */
    protected List<T> items = new ArrayList<>();

    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bind(V binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position));
        // Applies the binding at once, so the row shows its values when it is first laid out
        // rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list empties the adapter.
     */
    public Completable replace(List<T> update) {
        // Nothing happens until subscribed. The subscriber's thread must be the main thread, since
        // the diff result notifies the RecyclerView.
        return Completable.fromAction(() -> {
            final List<T> oldItems = items;
            // Copying keeps later changes to the caller's list out of the adapter.
            final List<T> newItems = update == null ? new ArrayList<>() : new ArrayList<>(update);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition),
                            newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition),
                            newItems.get(newItemPosition));
                }
            });
            // The new list is set before dispatching, so getItemCount already matches when the
            // RecyclerView reacts to the notifications.
            items = newItems;
            result.dispatchUpdatesTo(this);
        });
    }
}
