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

    /**
     * The language's code, as in GERMAN.
     */
    public String getLangTag() {
        return getValue();
    }
}
