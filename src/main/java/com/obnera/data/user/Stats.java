package com.obnera.data.user;

import java.io.Serializable;

/**
 * PLACEHOLDER (owned by the home screen's work): a subcategory's flash card counts, only as far
 * as the subcategory dialog reads them.
 */
public class Stats implements Serializable {
    private final int total;
    private final int viewed;
    private final int correct;

    public Stats(int total, int viewed, int correct) {
        this.total = total;
        this.viewed = viewed;
        this.correct = correct;
    }

    public int getTotal() {
        return total;
    }

    public int getViewed() {
        return viewed;
    }

    public int getCorrect() {
        return correct;
    }
}
