package com.github.aakira.expandablelayout;

/**
 * Stand-in for AAkira's ExpandableLayoutListener (com.github.aakira:expandable-layout, not served
 * by Maven Central): told when an expandable layout starts and ends opening or closing.
 */
public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
