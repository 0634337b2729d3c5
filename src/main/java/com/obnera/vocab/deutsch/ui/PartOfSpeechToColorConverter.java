/*
 * Maps a part-of-speech string to a colour resource and resolves that resource through the
 * context.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.obnera.vocab.deutsch.R;

import java.util.Locale;

/**
 * The colour each part of speech is shown in: nouns, verbs, adjectives and adverbs have their
 * own, everything else (and an unknown part of speech) shares one.
 */
public class PartOfSpeechToColorConverter {
    private final Context context;

    public PartOfSpeechToColorConverter(Context context) {
        this.context = context;
    }

    @ColorInt
    public int color(String partOfSpeech) {
        int colorRes;
        // Lower-casing with Locale.ENGLISH makes the match case-insensitive whatever the device
        // locale, so "Noun" and "NOUN" both give pos_noun. Null becomes an empty string and falls
        // to pos_other, as does any unlisted value such as "pronoun".
        switch (partOfSpeech == null ? "" : partOfSpeech.toLowerCase(Locale.ENGLISH)) {
            case "noun":
                colorRes = R.color.pos_noun;
                break;
            case "verb":
                colorRes = R.color.pos_verb;
                break;
            case "adjective":
                colorRes = R.color.pos_adjective;
                break;
            case "adverb":
                colorRes = R.color.pos_adverb;
                break;
            default:
                colorRes = R.color.pos_other;
        }
        return context.getResources().getColor(colorRes);
    }
}
