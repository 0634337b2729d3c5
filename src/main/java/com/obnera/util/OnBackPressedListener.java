package com.obnera.util;

/**
 * A screen that handles the back key first; false means it used the press itself.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
