package com.truizlop.fabreveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for FABRevealLayout (com.truizlop.fabreveallayout), which Maven Central does not
 * serve. It holds a FloatingActionButton and up to two views: the main view, shown with the
 * button, and the secondary view, which a tap on the button reveals in their place. No
 * animation.
 */
public class FABRevealLayout extends RelativeLayout {
    private FloatingActionButton fab;
    private View mainView;
    private View secondaryView;

    public FABRevealLayout(Context context) {
        super(context);
    }

    public FABRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FABRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View first = null;
        View second = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatingActionButton && fab == null) {
                fab = (FloatingActionButton) child;
            } else if (first == null) {
                first = child;
            } else if (second == null) {
                second = child;
            }
        }
        // With one view besides the button, that view is the one the button reveals.
        mainView = second == null ? null : first;
        secondaryView = second == null ? first : second;
        if (fab != null) {
            fab.setOnClickListener(v -> revealSecondaryView());
        }
        revealMainView();
    }

    public void revealMainView() {
        setVisible(fab, true);
        setVisible(mainView, true);
        setVisible(secondaryView, false);
    }

    public void revealSecondaryView() {
        setVisible(fab, false);
        setVisible(mainView, false);
        setVisible(secondaryView, true);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
