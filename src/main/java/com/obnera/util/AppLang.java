/*
 * Holds the current language code as LiveData and steps it forward or back through LANGUAGES,
 * wrapping at both ends. The value is set directly on the main thread and posted from any other
 * thread.
 */
package com.obnera.util;

import androidx.lifecycle.MutableLiveData;

/**
 * The language the app currently teaches, held as its code (GERMAN, FRENCH, ...) and observable
 * for changes.
 */
public class AppLang extends MutableLiveData<String> {
    public static final String GERMAN = "de";
    public static final String FRENCH = "fr";
    public static final String SPANISH = "es";
    public static final String TURKISH = "tr";

    public AppLang(String lang) {
        super(lang);
    }

    /** The languages the app can teach, in the order the widget's arrows go through them. */
    public static final String[] LANGUAGES = {GERMAN, FRENCH, SPANISH, TURKISH};

    /** Switches to the next language of LANGUAGES (after the last, the first). */
    public void toggle() {
        step(1);
    }

    /** Switches to the previous language of LANGUAGES (before the first, the last). */
    public void toggleBack() {
        step(-1);
    }

    private void step(int direction) {
        // A value that is not in LANGUAGES gives index -1. From there, toggle lands on GERMAN
        // (-1+1+4 = 4, and 4 % 4 = 0) and toggleBack on SPANISH (-1-1+4 = 2).
        int index = java.util.Arrays.asList(LANGUAGES).indexOf(getValue());
        // Adding the length keeps the sum non-negative, since Java's % keeps the sign of its left
        // operand. Stepping back from GERMAN (index 0) gives (0-1+4) % 4 = 3, which is TURKISH.
        String next = LANGUAGES[(index + direction + LANGUAGES.length) % LANGUAGES.length];
        // Off the main thread the value is posted, so getValue shows the new language only after
        // it has been delivered.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(next);
        } else {
            postValue(next);
        }
    }

    /**
     * The language's code, as in GERMAN.
     */
    public String getLangTag() {
        return getValue();
    }
}
