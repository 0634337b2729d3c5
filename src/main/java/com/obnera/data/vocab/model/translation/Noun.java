/*
 * Extends Translation with noun columns and builds display strings from them. getArticle turns
 * gender, has_article and the language from getLang into a definite article, and the two
 * overridden titles put that article before the word or after the part of speech when there is
 * one.
 */
package com.obnera.data.vocab.model.translation;

import com.obnera.data.vocab.model.Translation;

import org.chalup.microorm.annotations.Column;

/**
 * A noun translation: gender (which gives the article), plural, genitive and female forms.
 */
public class Noun extends Translation {

    @Column("gender")
    private String gender;
    @Column("plural_form")
    private String pluralForm;
    @Column("genetive_form")
    private String genetiveForm;
    @Column("female_form")
    private String femaleForm;
    /**
     * Integer rather than int so a NULL column stays null, which getArticle treats like any
     * non-zero value: an article is still returned.
     */
    @Column("has_article")
    private Integer hasArticle;

    public Noun() {

    }

    public String getGender() {
        return gender;
    }

    public String getPluralForm() {
        return pluralForm;
    }

    public String getGenetiveForm() {
        return genetiveForm;
    }

    public String getFemaleForm() {
        return femaleForm;
    }

    /**
     * The definite article for the gender ("m"/"masculine", "f"/"feminine", "n"/"neuter") in the
     * translation's language, or null when the noun takes none (has_article = 0), the gender is
     * unknown or the language has no article table here.
     */
    public String getArticle() {
        if (gender == null || gender.isEmpty() || (hasArticle != null && hasArticle == 0)) {
            return null;
        }
        // Only the first letter counts, case-insensitively: "Masculine" and "m" both give 'm', and
        // 'n' yields an article only in German.
        char g = Character.toLowerCase(gender.charAt(0));
        // A null language is treated as German, so e.g. gender "n" then gives "das".
        String lang = getLang() == null ? "de" : getLang();
        switch (lang) {
            case "de":
                return g == 'm' ? "der" : g == 'f' ? "die" : g == 'n' ? "das" : null;
            case "fr":
                return g == 'm' ? "le" : g == 'f' ? "la" : null;
            case "es":
                return g == 'm' ? "el" : g == 'f' ? "la" : null;
            default:
                return null;
        }
    }

    @Override
    public String getWritableTitle() {
        String article = getArticle();
        // E.g. gender "f", language "de" and word "Katze" give "die Katze"; without an article
        // only the word is returned.
        return article == null ? getWord() : article + " " + getWord();
    }

    @Override
    public String getPartOfSpeechTitle() {
        String article = getArticle();
        // The article follows the part of speech here, separated by one space, instead of
        // preceding the word.
        return article == null ? getPartOfSpeech() : getPartOfSpeech() + " " + article;
    }
}
