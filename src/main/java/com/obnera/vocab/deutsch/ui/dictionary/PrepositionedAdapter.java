/*
 * Shows a list of PrepositionedForm rows, each holding a nested RecyclerView of its examples.
 * Listeners, the layout manager, the divider and the nested PrepositionedExampleAdapter are set up
 * once per created binding in createBinding. bind only pushes new data: the form into the binding
 * and the form's examples into the nested adapter. Diffing identifies forms by id and treats a
 * form as changed when its title differs.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.vocab.deutsch.databinding.PrepositionedFormItemBinding;
import com.obnera.vocab.deutsch.ui.BaseActivity;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.views.DataBoundListAdapter;
import com.obnera.vocab.deutsch.ui.views.SimpleDividerItemDecoration;

import java.util.Objects;

/**
 * The prepositioned forms of a translation, each with its translation and its examples; a tapped
 * word of a form or an example goes to the word select listener.
 */
public class PrepositionedAdapter extends DataBoundListAdapter<PrepositionedForm, PrepositionedFormItemBinding> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Kept only to hand to each nested PrepositionedExampleAdapter, whose read action uses it.
     */
    private final BaseActivity activity;
    private final OnWordSelectListener wordSelectListener;

    public PrepositionedAdapter(LayoutInflater inflater, Context context, BaseActivity activity,
                                OnWordSelectListener wordSelectListener) {
        this.inflater = inflater;
        this.context = context;
        this.activity = activity;
        this.wordSelectListener = wordSelectListener;
    }

    @Override
    protected PrepositionedFormItemBinding createBinding(ViewGroup parent) {
        PrepositionedFormItemBinding binding = PrepositionedFormItemBinding.inflate(inflater, parent, false);
        // The listener gets the tapped word, the text and the x, y position, together with the
        // title view they came from.
        binding.title.setOnWordClickListener((word, text, x, y) ->
                wordSelectListener.onWordSelected(word, text, x, y, binding.title));
        binding.exampleList.setLayoutManager(new LinearLayoutManager(context));
        binding.exampleList.addItemDecoration(new SimpleDividerItemDecoration(context));
        // One nested adapter per binding. Bindings are recycled, so the adapter is reused across
        // forms and bind replaces its contents.
        binding.exampleList.setAdapter(new PrepositionedExampleAdapter(inflater, activity, wordSelectListener));
        return binding;
    }

    @Override
    protected void bind(PrepositionedFormItemBinding binding, PrepositionedForm item) {
        binding.setItem(item);
        ((PrepositionedExampleAdapter) binding.exampleList.getAdapter())
                .replace(item.getExamples()).subscribe();
    }

    @Override
    protected boolean areItemsTheSame(PrepositionedForm oldItem, PrepositionedForm newItem) {
        // Identity is the id alone, so a form whose title changes is reported as the same item
        // with changed contents.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(PrepositionedForm oldItem, PrepositionedForm newItem) {
        // Contents match when id and title are both equal; Objects.equals lets two null titles
        // match.
        return oldItem.getId() == newItem.getId()
                && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }
}
