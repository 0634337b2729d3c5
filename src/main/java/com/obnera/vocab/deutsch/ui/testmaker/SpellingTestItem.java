/*
 * Keeps the user's typed text in a mutable Option and judges it against the correct answer
 * stripped of combining marks.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import java.text.Normalizer;

/**
 * A question answered by spelling the word. The letters offered are those of the word without
 * diacritics ("Bär" is spelt "bar"), and case does not matter.
 */
public class SpellingTestItem extends TestItem {
    private final String lang;
    /**
     * Starts as an empty string rather than null, so the value read before any typing is "".
     */
    private final Option userSpellingAnswer = new Option("");

    public SpellingTestItem(String cardId, String title, String description, String correctAnswer,
                            String lang) {
        super(TestMakerViewModel.TestType.Spelling, cardId, title, description, correctAnswer);
        this.lang = lang;
    }

    /**
     * The text the user has typed so far.
     */
    public Option getUserSpellingAnswer() {
        return userSpellingAnswer;
    }

    /**
     * The answer with accents and umlaut dots taken off its letters; "ß" stays.
     */
    public String getCorrectAnswerWithoutDiacritics() {
        String answer = getCorrectAnswer();
        if (answer == null) {
            return null;
        }
        // NFD splits "ä" into "a" plus a combining mark, and \p{M} removes the marks, so "Bär"
        // becomes "Bar". "ß" has no such decomposition, so it stays.
        return Normalizer.normalize(answer, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * The language of the answer, which sets the spelling field's direction.
     */
    public String getLang() {
        return lang;
    }

    @Override
    public boolean isCorrect(String answer) {
        // Only the typed text is trimmed, so " bar " matches "Bär". Typing "bär" with the umlaut
        // fails, because the stripped answer is "Bar". A null correct answer makes every answer
        // wrong.
        return answer != null && answer.trim().equalsIgnoreCase(getCorrectAnswerWithoutDiacritics());
    }
}
