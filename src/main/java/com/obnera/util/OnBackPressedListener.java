/*
 * Lets a screen claim a back press before its host handles it.
 */
package com.obnera.util;

/**
 * A screen that handles the back key first; true means it used the press itself, false leaves it
 * to the host.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
