/*
 * Row model of one example sentence of a prepositioned form, tied to the form by
 * prepositioned_form_id; only the sentence and its translation have getters.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the PrepositionedFormExample table: one example sentence, with its translation,
 * of a prepositioned form.
 */
public class PrepositionedFormExample implements Serializable {

    @Column("example")
    private String example;
    @Column("prepositioned_form_id")
    private int prepositionedFormId;
    @Column("example_translation")
    private String exampleTranslation;

    public PrepositionedFormExample() {

    }

    public String getExample() {
        return example;
    }

    public String getExampleTranslation() {
        return exampleTranslation;
    }
}
