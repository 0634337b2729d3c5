/*
 * Queues hints in a list and shows them one at a time as AlertDialogs. show takes hints from the
 * front until it finds one whose target view is shown, displays it, and the dialog's dismiss
 * listener calls show again for the next hint. The single dialog field is both the running-state
 * check and the handle the lifecycle observer dismisses on ON_DESTROY, after emptying the queue so
 * the dismiss it triggers finds nothing left. Build each Hint with Builder, add the hints, then
 * call show once.
 */
package com.obnera.vocab.deutsch.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.obnera.vocab.deutsch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run hints shown one after another, each naming the view it is about; closing one shows
 * the next. A hint whose target is missing or hidden is skipped, and the sequence stops when the
 * lifecycle ends.
 */
public class HintSequence {
    private final Context context;
    /**
     * Consumed front to back by show. Removed hints are not kept, so a sequence runs once unless
     * hints are added again.
     */
    private final List<Hint> hints = new ArrayList<>();
    /**
     * Non-null while a hint dialog exists; the dismiss listener resets it.
     */
    private AlertDialog dialog;

    public HintSequence(Context context, Lifecycle lifecycle) {
        this.context = context;
        // The queue is cleared before the dismiss because dismiss fires the listener, which calls
        // show. With an empty queue, show then returns without opening a new dialog.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                hints.clear();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public HintSequence clear() {
        hints.clear();
        return this;
    }

    public HintSequence addHint(Hint hint) {
        hints.add(hint);
        return this;
    }

    public void show() {
        // Calling show while a hint is open does nothing; the next hint follows from the dismiss
        // listener.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        while (!hints.isEmpty()) {
            Hint hint = hints.remove(0);
            // isShown is false for a view that is not attached or that, or an ancestor of which,
            // is not visible. Such hints are dropped, not retried. Example: with hints A (hidden),
            // B and C, the first show discards A and displays B.
            if (hint.target == null || !hint.target.isShown()) {
                continue;
            }
            dialog = new AlertDialog.Builder(context)
                    .setTitle(hint.title)
                    .setMessage(hint.content)
                    .setPositiveButton(R.string.accept, (d, which) -> d.dismiss())
                    .setOnDismissListener(d -> {
                        // Cleared before recursing, so the check at the top of show lets the next
                        // hint through.
                        dialog = null;
                        show();
                    })
                    .show();
            // Stops after one dialog; the loop only continues past skipped hints.
            return;
        }
    }

    public static class Hint {
        final String title;
        final String content;
        final View target;
        final View root;
        final boolean targetClickable;

        Hint(String title, String content, View target, View root, boolean targetClickable) {
            this.title = title;
            this.content = content;
            this.target = target;
            this.root = root;
            this.targetClickable = targetClickable;
        }
    }

    /**
     * Fields left unset stay null or false. A hint built without a target is skipped by show.
     */
    public static class Builder {
        private String title;
        private String content;
        private View target;
        private View root;
        private boolean targetClickable;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder root(View root) {
            this.root = root;
            return this;
        }

        public Builder targetClickable(boolean targetClickable) {
            this.targetClickable = targetClickable;
            return this;
        }

        public Hint build() {
            return new Hint(title, content, target, root, targetClickable);
        }
    }
}
