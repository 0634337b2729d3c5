/*
 * Static helpers that turn a Translation into text for its row: a numbered title with the number
 * in bold, and a Conjugator for verbs that have stored forms.
 */
package com.obnera.vocab.deutsch.ui.dictionary;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.data.vocab.model.util.Conjugator;
import com.obnera.data.vocab.model.util.PronounCreator;
import com.obnera.util.AppLang;

/**
 * Texts of a translation's row.
 */
public final class TranslationHelper {
    private TranslationHelper() {
    }

    /**
     * The numbered meaning, its number in bold: "2. house".
     */
    public static Spannable createTranslationTitle(int position, Translation translation) {
        // Example: position 2 gives "2. ", three characters, so the bold span covers indices 0 to
        // 3 and the meaning follows it; a null meaning leaves only the number.
        String number = position + ". ";
        String meaning = translation.getTranslation() == null ? "" : translation.getTranslation();
        SpannableString title = new SpannableString(number + meaning);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge
        // of the number.
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, number.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    /**
     * The conjugation table of a verb with stored forms, with the pronouns of its language; null
     * for anything else.
     */
    public static Conjugator createConjugator(Translation translation) {
        if (!(translation instanceof Verb) || !((Verb) translation).hasConjucatedForm()) {
            return null;
        }
        // The pronouns follow the translation's own language, wrapped in a new AppLang, not the
        // app's current language.
        return new Conjugator((Verb) translation,
                PronounCreator.create(new AppLang(translation.getLang())));
    }
}
