/*
 * Resizes a view by rewriting its layout params on every animation frame. The animation framework
 * calls applyTransformation with the interpolated fraction, and apply turns that fraction into a
 * width and height between the start and end sizes. With a zero duration, the constructor applies
 * the end size right away.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Changes a view's size from one width and height to another over the given time (0 applies the
 * end size at once). A width that does not change is left as the layout gives it.
 */
public class ResizeAnimation extends Animation {
    private final View view;
    private final int fromWidth;
    private final int fromHeight;
    private final int toWidth;
    private final int toHeight;

    public ResizeAnimation(View view, int fromWidth, int fromHeight, int toWidth, int toHeight,
            long duration) {
        this.view = view;
        this.fromWidth = fromWidth;
        this.fromHeight = fromHeight;
        this.toWidth = toWidth;
        this.toHeight = toHeight;
        setDuration(duration);
        // Applying the final size here makes a zero-length resize take effect when the animation
        // is built, without waiting for a frame.
        if (duration == 0) {
            apply(1f);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        apply(interpolatedTime);
    }

    private void apply(float fraction) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no layout params yet is left as it is.
        if (params == null) {
            return;
        }
        // An unchanged width keeps the params' own width (MATCH_PARENT, say).
        if (fromWidth != toWidth) {
            // Going from 100 to 300 at fraction 0.25 gives 100 + round(200 × 0.25) = 150. A shrink
            // works the same way with a negative difference.
            params.width = fromWidth + Math.round((toWidth - fromWidth) * fraction);
        }
        params.height = fromHeight + Math.round((toHeight - fromHeight) * fraction);
        // Setting the params again asks for a new layout, so the new size shows on the next layout
        // pass.
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
