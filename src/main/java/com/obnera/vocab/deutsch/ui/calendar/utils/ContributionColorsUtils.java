package com.obnera.vocab.deutsch.ui.calendar.utils;

import android.content.Context;

import com.obnera.vocab.deutsch.R;

public class ContributionColorsUtils {

    /**
     * gives the blue color for the level {@param key}; any level other than 1 to 4 gets the strongest one
     */
    private static int getBlueLevelColor(int key, Context context) {
        // Negative levels also fall to the default and get the strongest blue.
        switch (key) {
            case 1:
                return context.getResources().getColor(R.color.blue_1);
            case 2:
                return context.getResources().getColor(R.color.blue_2);
            case 3:
                return context.getResources().getColor(R.color.blue_3);
            case 4:
                return context.getResources().getColor(R.color.blue_4);
            default:
                return context.getResources().getColor(R.color.blue_5);
        }
    }

    /**
     * gives the green color for the level {@param key}; any level other than 1 to 4 gets the strongest one
     */
    private static int getGreenLevelColor(int key, Context context) {
        // As with blue, negative levels also fall to the default and get the strongest green.
        switch (key) {
            case 1:
                return context.getResources().getColor(R.color.green_1);
            case 2:
                return context.getResources().getColor(R.color.green_2);
            case 3:
                return context.getResources().getColor(R.color.green_3);
            case 4:
                return context.getResources().getColor(R.color.green_4);

            default:
                return context.getResources().getColor(R.color.green_5);
        }
    }

    /**
     * Computes the actual level color
     *
     * @param base               the color returned when {@param level} == 0
     * @param level              intensity of the level
     * @param containsPracticeAt whether practices happened this contribution point
     * @return a color to repaint the current view with
     */
    public static int calculateLevelColor(int base, int level, boolean containsPracticeAt, Context context) {
        // Level 0 is checked first, so an empty day always keeps the caller's base color even when
        // practices happened.
        if (level == 0) {
            return base;
        }
        // Days with practices use the green scale and other days the blue one; the same level maps
        // to the same step in either scale.
        return containsPracticeAt
                ? ContributionColorsUtils.getGreenLevelColor(level, context)
                : ContributionColorsUtils.getBlueLevelColor(level, context);
    }
}
