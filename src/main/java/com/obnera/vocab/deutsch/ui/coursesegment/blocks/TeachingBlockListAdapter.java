/*
 * Shows a segment's teaching blocks in a RecyclerView, leaving view creation and binding to a
 * BlockFactory supplied per kind of segment. The adapter owns only positions. It decides from the
 * current segment whether a header row exists, shifts positions past it, and passes each block
 * with the translation switch to the factory. Every setter refreshes the whole list.
 */
package com.obnera.vocab.deutsch.ui.coursesegment.blocks;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.vocab.deutsch.ui.coursesegment.SegmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a segment's teaching blocks, made and bound by a BlockFactory. Except for a song, whose
 * header is the screen's, a header about the segment comes first, so block i is at position
 * i + 1.
 */
public class TeachingBlockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder sends -1 to createHeader, so a factory's own view types must never be -1.
     */
    private static final int TYPE_HEADER = -1;

    /**
     * Makes and binds the rows of one kind of segment.
     */
    public interface BlockFactory {
        int getViewType(SegmentViewModel.TeachingBlockViewModel item);

        RecyclerView.ViewHolder createHeader(ViewGroup parent);

        void bindHeader(RecyclerView.ViewHolder holder, CourseSegment segment);

        RecyclerView.ViewHolder create(ViewGroup parent, int viewType);

        void bind(RecyclerView.ViewHolder holder, SegmentViewModel.TeachingBlockViewModel item,
                  boolean isTranslationEnabled);

        void unbind(RecyclerView.ViewHolder holder);
    }

    private final BlockFactory factory;
    /**
     * Starts empty so counting works before the first replace. replace keeps the caller's list
     * itself, not a copy.
     */
    private List<SegmentViewModel.TeachingBlockViewModel> list = new ArrayList<>();
    private CourseSegment segment;
    private boolean isTranslationEnabled;

    public TeachingBlockListAdapter(BlockFactory factory) {
        this.factory = factory;
    }

    public List<SegmentViewModel.TeachingBlockViewModel> getList() {
        return list;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replace(List<SegmentViewModel.TeachingBlockViewModel> blocks) {
        list = blocks;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSegment(CourseSegment segment) {
        this.segment = segment;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTranslationEnabled(boolean translationEnabled) {
        // An unchanged value skips the full refresh, which would rebind every row.
        if (isTranslationEnabled != translationEnabled) {
            isTranslationEnabled = translationEnabled;
            notifyDataSetChanged();
        }
    }

    private boolean hasHeader() {
        // No segment yet means no header. The type is compared exactly, so only the spelling
        // songsegment drops it.
        return segment != null && !"songsegment".equals(segment.getType());
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // With a header, position 3 becomes block index 2.
            position--;
        }
        return factory.getViewType(list.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? factory.createHeader(parent) : factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (hasHeader()) {
            if (position == 0) {
                factory.bindHeader(holder, segment);
                return;
            }
            position--;
        }
        factory.bind(holder, list.get(position), isTranslationEnabled);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Called when a row is taken for reuse, letting the factory release what bind attached.
        factory.unbind(holder);
    }

    @Override
    public int getItemCount() {
        // Five blocks give six rows with a header, and five for a song or before any segment is
        // set.
        return list.size() + (hasHeader() ? 1 : 0);
    }
}
