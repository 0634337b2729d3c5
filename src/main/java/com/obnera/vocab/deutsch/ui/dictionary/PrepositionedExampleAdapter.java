/*
 * Shows a list of PrepositionedFormExample rows, each bound to its example and a read action. The
 * word-click listener is attached once per created binding. The read action is rebuilt in every
 * bind, so after recycling it speaks the example now in the row. Rows are matched by their example
 * text.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnera.data.vocab.model.PrepositionedFormExample;
import com.obnera.vocab.deutsch.databinding.PrepositionedExampleItemBinding;
import com.obnera.vocab.deutsch.ui.BaseActivity;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.views.DataBoundListAdapter;

import java.util.Objects;

/**
 * The examples of a prepositioned form: the speaker reads the example aloud, a tapped word goes to
 * the word select listener.
 */
public class PrepositionedExampleAdapter
        extends DataBoundListAdapter<PrepositionedFormExample, PrepositionedExampleItemBinding> {
    private final LayoutInflater inflater;
    private final BaseActivity activity;
    private final OnWordSelectListener wordSelectListener;

    public PrepositionedExampleAdapter(LayoutInflater inflater, BaseActivity activity,
                                       OnWordSelectListener wordSelectListener) {
        this.inflater = inflater;
        this.activity = activity;
        this.wordSelectListener = wordSelectListener;
    }

    @Override
    protected PrepositionedExampleItemBinding createBinding(ViewGroup parent) {
        PrepositionedExampleItemBinding binding =
                PrepositionedExampleItemBinding.inflate(inflater, parent, false);
        // The listener gets the tapped word, text and x, y together with the example view they
        // came from.
        binding.exampleText.setOnWordClickListener((word, text, x, y) ->
                wordSelectListener.onWordSelected(word, text, x, y, binding.exampleText));
        return binding;
    }

    @Override
    protected void bind(PrepositionedExampleItemBinding binding, PrepositionedFormExample item) {
        binding.setExample(item);
        // activity.read gets the example text only, not its translation.
        binding.setRead(() -> activity.read(item.getExample()));
    }

    @Override
    protected boolean areItemsTheSame(PrepositionedFormExample oldItem,
                                      PrepositionedFormExample newItem) {
        // Example text is the identity: two examples with equal text count as one item, and two
        // null examples match.
        return Objects.equals(oldItem.getExample(), newItem.getExample());
    }

    @Override
    protected boolean areContentsTheSame(PrepositionedFormExample oldItem,
                                         PrepositionedFormExample newItem) {
        // Adds the translation to the text check, so a changed translation of the same example
        // redraws the row in place.
        return areItemsTheSame(oldItem, newItem)
                && Objects.equals(oldItem.getExampleTranslation(), newItem.getExampleTranslation());
    }
}
