/*
 * Holds three counts that are fixed at construction; being Serializable, a Stats can be written
 * with Java serialization. The constructor does not check how the three counts relate to each
 * other.
 */
package com.obnera.data.user;

import java.io.Serializable;

/**
 * A subcategory's progress: its cards (total), those the user has studied (viewed, they have a
 * learning state) and those learned (correct).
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
