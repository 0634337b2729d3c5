/*
 * Speaks a card's default translation, by its readable title, through the given activity. It does
 * nothing when the card, the activity or that translation is null; the empty injectable
 * constructor lets dependency injection create it.
 */
package com.obnera.vocab.deutsch;

import com.obnera.data.vocab.model.WordCard;
import com.obnera.vocab.deutsch.ui.BaseActivity;

import javax.inject.Inject;

/**
 * Reads a word card's word aloud, the way it is written to be spoken (with its article).
 */
public class Announcer {
    @Inject
    public Announcer() {
    }

    public void announce(WordCard card, BaseActivity activity) {
        if (card == null || activity == null || card.getDefaultTranslation() == null) {
            return;
        }
        activity.read(card.getDefaultTranslation().getReadableTitle());
    }
}
