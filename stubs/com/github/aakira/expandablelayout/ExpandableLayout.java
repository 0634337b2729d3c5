package com.github.aakira.expandablelayout;

/**
 * Stand-in for AAkira's ExpandableLayout (com.github.aakira:expandable-layout, not served by Maven
 * Central): the interface its expandable layouts implement.
 */
public interface ExpandableLayout {
    void expand();

    void collapse();
}
