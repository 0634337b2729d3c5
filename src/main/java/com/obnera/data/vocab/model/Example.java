/*
 * Row model of an example sentence and its translation, tied to its translation by translation_id;
 * TranslationLoader reads these in rowid order into a translation's example list.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the Example table: one example sentence of a translation, with its translation.
 */
public class Example implements Serializable {

    @Column("translation_id")
    private int translationId;
    @Column("example")
    private String example;
    @Column("example_translation")
    private String exampleTranslation;

    public Example() {

    }

    public int getTranslationId() {
        return translationId;
    }

    public String getExample() {
        return example;
    }

    public String getExampleTranslation() {
        return exampleTranslation;
    }
}
