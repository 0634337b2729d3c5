/*
 * Detects a horizontal fling on any view it is attached to and calls one of two hooks, which a
 * subclass overrides. The view passes every touch to a GestureDetector. The detector's fling
 * callback measures how far and how fast the gesture went, using thresholds read from
 * ViewConfiguration. If the gesture is long, fast and horizontal enough, it calls onSwipeRight or
 * onSwipeLeft by the sign of the X movement.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that turns a mainly horizontal fling into onSwipeLeft or onSwipeRight. A fling
 * counts when it travels further than the touch slop and is faster than the minimum fling
 * velocity.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    /**
     * Both thresholds are read once in the constructor and scaled to the screen density, so they
     * are in pixels and pixels per second.
     */
    private final int minDistance;
    private final int minVelocity;

    public OnSwipeTouchListener(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minDistance = configuration.getScaledTouchSlop();
        minVelocity = configuration.getScaledMinimumFlingVelocity();
        GestureDetector.OnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A gesture is only followed when its down event is taken.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY) {
                // A fling can arrive without its first event; with no start point no distance can
                // be measured, so the gesture is ignored.
                if (e1 == null) {
                    return false;
                }
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // All three checks must pass. For example, dx = -120, dy = 30, slop 16 and
                // velocityX = -900 with a smaller minimum velocity counts as a swipe. With dx = 40
                // and dy = 50 the gesture is mostly vertical and is rejected.
                if (Math.abs(diffX) <= Math.abs(diffY) || Math.abs(diffX) <= minDistance
                        || Math.abs(velocityX) <= minVelocity) {
                    return false;
                }
                // The sign of the X distance, not of the velocity, picks the direction; a positive
                // dx means the finger moved right.
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
        };
        gestureDetector = new GestureDetector(context, listener);
    }

    /**
     * The detector's result is returned as is; since onDown returns true, the view keeps getting
     * the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Empty hooks, called on the main thread from onTouch; override one or both to react to a
     * swipe.
     */
    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
