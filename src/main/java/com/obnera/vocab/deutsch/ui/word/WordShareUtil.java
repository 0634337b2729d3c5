/*
 * Builds a plain-text description of a word and hands it to the system share chooser. Both public
 * methods reduce their input to a title, a pronunciation and a list of translations, then call the
 * private method that writes the text and sends the intent. Null input ends the call quietly
 * without sharing.
 */
package com.obnera.vocab.deutsch.ui.word;

import android.content.Intent;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.Word;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseActivity;
import com.google.common.base.Strings;

import java.util.List;

/**
 * Shares a word as text through the apps that take it: the word, its pronunciation and its
 * numbered translations (a verb with its past participle).
 */
public final class WordShareUtil {
    private WordShareUtil() {
    }

    public static void share(Word word, BaseActivity activity, AppLang appLang) {
        // A missing word or activity shares nothing, with no error.
        if (word == null || activity == null) {
            return;
        }
        share(word.getWord(), word.getPronunciation(), word.getTranslationList(), activity, appLang);
    }

    /**
     * A word review card is shared as its main translation's word with the card's translations.
     */
    public static void share(WordCard card, BaseActivity activity, AppLang appLang) {
        // The title comes from the default translation, so a card without one cannot be shared.
        if (card == null || activity == null || card.getDefaultTranslation() == null) {
            return;
        }
        share(card.getDefaultTranslation().getWord(), card.getPronunciation(),
                card.getTranslationList(), activity, appLang);
    }

    private static void share(String title, String pronunciation, List<Translation> translations,
                              BaseActivity activity, AppLang appLang) {
        // Example output: "Haus /haus/", then "1. das Haus (noun): house" on the next line, one
        // numbered line per translation.
        StringBuilder text = new StringBuilder(title);
        // A missing or empty pronunciation leaves out the slashes too.
        if (!Strings.isNullOrEmpty(pronunciation)) {
            text.append(" /").append(pronunciation).append('/');
        }
        // Numbering starts at 1 and follows the list order.
        int number = 1;
        for (Translation translation : translations) {
            text.append('\n').append(number++).append(". ").append(translation.getWritableTitle());
            if (!Strings.isNullOrEmpty(translation.getPartOfSpeech())) {
                text.append(" (").append(translation.getPartOfSpeech()).append(')');
            }
            // A missing translation is written as empty, so the line still ends with ": ".
            text.append(": ").append(Strings.nullToEmpty(translation.getTranslation()));
            // Only verbs with a past participle form get the extra bracket; the full form depends
            // on appLang.
            if (translation instanceof Verb
                    && !Strings.isNullOrEmpty(((Verb) translation).getPastPartizipForm())) {
                text.append(" (").append(Verb.getFullPastPartizip((Verb) translation, appLang)).append(')');
            }
        }
        // ACTION_SEND with text/plain lets any app that takes text receive it; the title also
        // fills the subject for mail apps.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser appears every time, even if the user has picked a default app before.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
