/*
 * Holds a slice's colour and value for a PieGraph; a negative value is drawn as an empty slice.
 */
package com.obnera.vocab.deutsch.ui.views;

import androidx.annotation.ColorInt;

/**
 * One slice of a PieGraph: its colour and its value; the slice's angle is its share of the sum.
 */
public class PieSlice {
    @ColorInt
    private int color;
    private float value;

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
