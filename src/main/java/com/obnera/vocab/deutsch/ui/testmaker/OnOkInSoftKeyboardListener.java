/*
 * A single-method callback, so a lambda can implement it. The field is passed in, so one listener
 * can serve several inputs.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import android.view.View;

/**
 * Told when the user confirms an input field from the soft keyboard.
 */
public interface OnOkInSoftKeyboardListener {
    void onOkInSoftKeyboard(View inputField);
}
