/*
 * Binds each Example of the list to an inflated item view and sends two kinds of input out of the
 * adapter. A tapped word in the example text goes to the word select listener together with the
 * view it came from. The read action hands the whole example to readConsumer. The diff callbacks
 * let rows match on translation id and example text, and redraw only when the example translation
 * also differs.
 */
package com.obnera.vocab.deutsch.ui.word.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnera.data.vocab.model.Example;
import com.obnera.util.Consumer;
import com.obnera.vocab.deutsch.databinding.WordExampleItemBinding;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.views.DataBoundListAdapter;

import java.util.Objects;

/**
 * The example sentences of a translation: the speaker hands the example to readConsumer, a tapped
 * word goes to the word select listener.
 */
public class ExampleAdapter extends DataBoundListAdapter<Example, WordExampleItemBinding> {
    private final Consumer<Example> readConsumer;
    private final LayoutInflater inflater;
    private final OnWordSelectListener wordSelectListener;

    public ExampleAdapter(Consumer<Example> readConsumer, LayoutInflater inflater,
                          OnWordSelectListener wordSelectListener) {
        this.readConsumer = readConsumer;
        this.inflater = inflater;
        this.wordSelectListener = wordSelectListener;
    }

    @Override
    protected WordExampleItemBinding createBinding(ViewGroup parent) {
        WordExampleItemBinding binding = WordExampleItemBinding.inflate(inflater, parent, false);
        // The listener is attached once, when the binding is created, so it must not capture an
        // item. It passes binding.wordTextExample so the listener knows which view the tap
        // coordinates refer to.
        binding.wordTextExample.setOnWordClickListener((word, text, x, y) ->
                wordSelectListener.onWordSelected(word, text, x, y, binding.wordTextExample));
        return binding;
    }

    @Override
    protected void bind(WordExampleItemBinding binding, Example item) {
        binding.setExample(item);
        // Rebuilt on every bind because a binding is reused for other items; capturing item here
        // keeps the speaker tied to the row's current example.
        binding.setRead(() -> readConsumer.accept(item));
    }

    @Override
    protected boolean areItemsTheSame(Example oldItem, Example newItem) {
        return oldItem.getTranslationId() == newItem.getTranslationId()
                && Objects.equals(oldItem.getExample(), newItem.getExample());
    }

    @Override
    protected boolean areContentsTheSame(Example oldItem, Example newItem) {
        return areItemsTheSame(oldItem, newItem)
                && Objects.equals(oldItem.getExampleTranslation(), newItem.getExampleTranslation());
    }
}
