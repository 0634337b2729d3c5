package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for wajahatkarim3's EasyFlipView (not served by Maven Central): a card of two child
 * layouts, the first the back side and the second the front side. It shows the front side.
 */
public class EasyFlipView extends FrameLayout {
    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // No flip ever happens, unlike the library view, which flips on a tap.
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(GONE);
        }
    }
}
