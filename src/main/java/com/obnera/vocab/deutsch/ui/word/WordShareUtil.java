package com.obnera.vocab.deutsch.ui.word;

import android.content.Intent;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.Word;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseActivity;
import com.google.common.base.Strings;

/**
 * Shares a word as text through the apps that take it: the word, its pronunciation and its
 * numbered translations (a verb with its past participle).
 */
public final class WordShareUtil {
    private WordShareUtil() {
    }

    public static void share(Word word, BaseActivity activity, AppLang appLang) {
        if (word == null || activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder(word.getWord());
        if (!Strings.isNullOrEmpty(word.getPronunciation())) {
            text.append(" /").append(word.getPronunciation()).append('/');
        }
        int number = 1;
        for (Translation translation : word.getTranslationList()) {
            text.append('\n').append(number++).append(". ").append(translation.getWritableTitle());
            if (!Strings.isNullOrEmpty(translation.getPartOfSpeech())) {
                text.append(" (").append(translation.getPartOfSpeech()).append(')');
            }
            text.append(": ").append(Strings.nullToEmpty(translation.getTranslation()));
            if (translation instanceof Verb
                    && !Strings.isNullOrEmpty(((Verb) translation).getPastPartizipForm())) {
                text.append(" (").append(Verb.getFullPastPartizip((Verb) translation, appLang)).append(')');
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, word.getWord());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
