/*
 * Builds a language's custom category id by prefixing the language's value with custom_.
 */
package com.obnera.data.user.room.model;

import com.obnera.util.AppLang;

/**
 * The user's own category of each language, which holds the custom subcategories.
 */
public class CustomCategory {
    private CustomCategory() {
    }

    public static String getCustomCategoryId(AppLang lang) {
        return "custom_" + lang.getValue();
    }
}
