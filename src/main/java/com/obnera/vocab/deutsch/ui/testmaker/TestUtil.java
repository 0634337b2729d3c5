package com.obnera.vocab.deutsch.ui.testmaker;

/**
 * PLACEHOLDER (owned by the subcategory issue): the letter of a test score in percent.
 */
public class TestUtil {
    public static String getTestScoreLetter(Integer score) {
        if (score == null) {
            return null;
        }
        return score >= 90 ? "A" : score >= 75 ? "B" : score >= 50 ? "C" : "D";
    }
}
