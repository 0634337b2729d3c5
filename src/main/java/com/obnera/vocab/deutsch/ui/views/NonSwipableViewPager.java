/*
 * Keeps every page change in code: the pager reports that it takes no touch at all, so it never
 * intercepts a touch and never drags between pages. Pages change only when setCurrentItem is
 * called.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user cannot swipe: its pages change only from code (the Leitner screen moves
 * to the next card after an answer).
 */
public class NonSwipableViewPager extends ViewPager {
    public NonSwipableViewPager(Context context) {
        super(context);
    }

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false leaves touches with the child views, so buttons on a page still get their
     * taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false means a drag that reaches the pager itself is never consumed, so no swipe
     * can scroll it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
