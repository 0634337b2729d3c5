/*
 * Callback receiving a tapped word, its sentence, the tap's coordinates and the text view holding
 * it.
 */
package com.obnera.vocab.deutsch.ui.listening;

import com.obnera.vocab.deutsch.ui.views.GetWordTextView;

/**
 * Told which word of a sentence the user tapped, and where, so its meaning can be shown there.
 */
public interface OnWordSelectListener {
    void onWordSelected(String word, String sentence, float x, float y, GetWordTextView textView);
}
