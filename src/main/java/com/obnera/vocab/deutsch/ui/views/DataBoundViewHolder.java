/*
 * Ties a RecyclerView row to its data binding, using the binding's root view as the row view.
 */
package com.obnera.vocab.deutsch.ui.views;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held by its binding.
 */
public class DataBoundViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public DataBoundViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
