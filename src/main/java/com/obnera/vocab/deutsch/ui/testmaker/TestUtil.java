/*
 * Maps a percent score to a letter grade by fixed thresholds, checked from highest to lowest.
 */
package com.obnera.vocab.deutsch.ui.testmaker;

/**
 * Turns a test score (percent of right answers) into the letter the subcategory screens show.
 */
public final class TestUtil {
    private TestUtil() {
    }

    /**
     * 90 and over is A, 75 B, 60 C, 50 D, anything lower F; no score yet gives "".
     */
    public static String getTestScoreLetter(Integer score) {
        // A missing score is treated as no grade, not as zero.
        if (score == null) {
            return "";
        }
        // The first threshold met wins. For example, 89 fails the A test and passes the B test,
        // giving "B". Negative scores give "F".
        if (score >= 90) {
            return "A";
        } else if (score >= 75) {
            return "B";
        } else if (score >= 60) {
            return "C";
        } else if (score >= 50) {
            return "D";
        }
        return "F";
    }
}
