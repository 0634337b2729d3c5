package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AAkira's ExpandableLinearLayout (com.github.aakira:expandable-layout, not served
 * by Maven Central): a vertical LinearLayout that opens (shows) and closes (hides) at once,
 * without the library's animation, and tells its listener in the library's order. It starts
 * closed.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {
    private ExpandableLayoutListener listener;
    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores the library's ael_ attributes such as ael_expanded, ael_duration and
        // ael_orientation, so the layout is always vertical and always starts closed.
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void expand() {
        if (expanded) {
            return;
        }
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreOpen();
        }
        expanded = true;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onOpened();
            listener.onAnimationEnd();
        }
    }

    @Override
    public void collapse() {
        if (!expanded) {
            return;
        }
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreClose();
        }
        expanded = false;
        setVisibility(GONE);
        if (listener != null) {
            listener.onClosed();
            listener.onAnimationEnd();
        }
    }
}
