/*
 * Extends Translation with the adjective columns read by microorm; every form is a string that the
 * class exposes only through getters, with no logic of its own.
 */
package com.obnera.data.vocab.model.translation;

import com.obnera.data.vocab.model.Translation;

import org.chalup.microorm.annotations.Column;

/**
 * An adjective translation: comparison forms and, for languages that inflect them, the gender and
 * number forms.
 */
public class Adjective extends Translation {

    @Column("comparative_form")
    private String comparativeForm;
    @Column("superlative_form")
    private String superlativeForm;
    @Column("masculine_form")
    private String masculineForm;
    @Column("feminine_form")
    private String feminineForm;
    /**
     * A masculine form kept separately for use before a vowel, apart from masculine_form.
     */
    @Column("pre_vowel_masculine_form")
    private String preVowelMasculineForm;
    @Column("plural_masculine_form")
    private String pluralMasculineForm;
    @Column("plural_feminine_form")
    private String pluralFeminineForm;

    /**
     * No-argument constructor for the mapper, which fills the annotated fields after construction.
     */
    public Adjective() {

    }

    public String getComparativeForm() {
        return comparativeForm;
    }

    public String getSuperlativeForm() {
        return superlativeForm;
    }

    public String getMasculineForm() {
        return masculineForm;
    }

    public String getFeminineForm() {
        return feminineForm;
    }

    public String getPreVowelMasculineForm() {
        return preVowelMasculineForm;
    }

    public String getPluralMasculineForm() {
        return pluralMasculineForm;
    }

    public String getPluralFeminineForm() {
        return pluralFeminineForm;
    }
}
