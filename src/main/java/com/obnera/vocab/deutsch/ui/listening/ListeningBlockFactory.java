/*
 * Supplies the RecyclerView rows that TeachingBlockListAdapter asks for when showing a listening
 * segment: a header with the segment's description, and one row per teaching block. Section blocks
 * and all other block types get separate layouts, chosen in getViewType and inflated in create.
 * bind fills these rows and, for paragraphs, builds one child row per sentence. Each block row is
 * a BlockHolder that follows its item's isPlaying between bind and unbind, so the background
 * tracks playback without a rebind. Word taps on the German text reach the listener only while the
 * fragment is added.
 */
package com.obnera.vocab.deutsch.ui.listening;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.data.vocab.model.teachingblock.ParagraphSentence;
import com.obnera.data.vocab.model.teachingblock.SectionBlock;
import com.obnera.data.vocab.model.teachingblock.TeachingBlock;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.coursesegment.SegmentViewModel;
import com.obnera.vocab.deutsch.ui.coursesegment.blocks.TeachingBlockListAdapter;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;

/**
 * Rows of a listening text: headings (section blocks) and paragraphs of German sentences, each
 * with its translation while translations are on. The block being read has the theme's playing
 * background; a tapped word goes to the OnWordSelectListener.
 */
public class ListeningBlockFactory implements TeachingBlockListAdapter.BlockFactory {
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_PARAGRAPH = 1;

    private final BaseFragment fragment;
    private final OnWordSelectListener wordSelectListener;

    public ListeningBlockFactory(BaseFragment fragment, OnWordSelectListener wordSelectListener) {
        this.fragment = fragment;
        this.wordSelectListener = wordSelectListener;
    }

    @Override
    public int getViewType(SegmentViewModel.TeachingBlockViewModel item) {
        // Anything that is not a section, whatever its block type, is treated as a paragraph.
        return TeachingBlock.TYPE_SECTION.equals(item.getBlock().getBlockType())
                ? TYPE_SECTION : TYPE_PARAGRAPH;
    }

    @Override
    public RecyclerView.ViewHolder createHeader(ViewGroup parent) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the header keeps no state of
        // its own.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listening_segment_header, parent, false)) {
        };
    }

    /**
     * The header layout's root view must be a TextView for the cast below to hold.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, CourseSegment segment) {
        ((TextView) holder.itemView).setText(segment.getDescription());
    }

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SECTION
                ? R.layout.listening_block_section : R.layout.listening_block_paragraph;
        // Both view types use BlockHolder, so unbind can detach the playing callback from either
        // of them.
        return new BlockHolder(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder,
                     SegmentViewModel.TeachingBlockViewModel item,
                     boolean isTranslationEnabled) {
        BlockHolder blockHolder = (BlockHolder) holder;
        // Set before the views are filled, so on a recycled holder the new item's playing state
        // and callback replace those of the previous item.
        blockHolder.setItem(item);
        TeachingBlock block = item.getBlock();
        View view = holder.itemView;
        if (TeachingBlock.TYPE_SECTION.equals(block.getBlockType())) {
            SectionBlock section = block.getSection();
            GetWordTextView title = view.findViewById(R.id.sectionTitle);
            TextView translation = view.findViewById(R.id.sectionTranslation);
            // A section block without section data shows empty texts instead of failing.
            title.setText(section == null ? null : section.getOriginalTitle());
            translation.setText(section == null ? null : section.getTitle());
            translation.setVisibility(isTranslationEnabled ? View.VISIBLE : View.GONE);
            listenForWords(title);
            return;
        }
        ViewGroup sentences = view.findViewById(R.id.sentences);
        // Recycled holders still carry the sentence rows of their previous block; clearing them
        // first keeps rows from piling up.
        sentences.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (ParagraphSentence sentence : block.getSentences()) {
            // Inflated against the container to get its layout params but not attached, then added
            // once it is filled.
            View row = inflater.inflate(R.layout.listening_sentence, sentences, false);
            GetWordTextView text = row.findViewById(R.id.sentence);
            TextView translation = row.findViewById(R.id.sentenceTranslation);
            text.setText(sentence.getSentence());
            translation.setText(sentence.getTranslation());
            // GONE rather than INVISIBLE, so hidden translations take up no space.
            translation.setVisibility(isTranslationEnabled ? View.VISIBLE : View.GONE);
            listenForWords(text);
            sentences.addView(row);
        }
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder) {
        // Header holders are plain ViewHolders and have no callback to detach.
        if (holder instanceof BlockHolder) {
            ((BlockHolder) holder).setItem(null);
        }
    }

    private void listenForWords(GetWordTextView view) {
        view.setOnWordClickListener((word, text, x, y) -> {
            // Taps that arrive after the fragment is detached are dropped, so the listener is
            // never asked to show a meaning on a screen that is gone.
            if (fragment.isAdded()) {
                wordSelectListener.onWordSelected(word, text, x, y, view);
            }
        });
    }

    /**
     * A block's row; it follows its item's isPlaying with the background.
     */
    private static class BlockHolder extends RecyclerView.ViewHolder {
        private SegmentViewModel.TeachingBlockViewModel item;
        /**
         * A single callback instance per holder, so the same object that was added is the one
         * removed in setItem.
         */
        private final Observable.OnPropertyChangedCallback playingCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        showPlaying();
                    }
                };

        BlockHolder(View itemView) {
            super(itemView);
        }

        void setItem(SegmentViewModel.TeachingBlockViewModel item) {
            // Detaches from the old item first; otherwise the old item would keep repainting this
            // holder after it shows another block.
            if (this.item != null) {
                this.item.isPlaying.removeOnPropertyChangedCallback(playingCallback);
            }
            this.item = item;
            if (item != null) {
                item.isPlaying.addOnPropertyChangedCallback(playingCallback);
                showPlaying();
            }
        }

        private void showPlaying() {
            SegmentViewModel.BlockThemeFactory theme = item.getTheme();
            // The theme supplies color resource ids: the playing background while playing, the
            // normal one otherwise. setActivated mirrors the same flag for state-based drawables.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    item.isPlaying.get() ? theme.getPlayingBackground() : theme.getBackground()));
            itemView.setActivated(item.isPlaying.get());
        }
    }
}
