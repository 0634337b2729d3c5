/*
 * Row model of a prepositioned form, mapped from its columns. Its example list starts empty and is
 * set by TranslationLoader, which reads a translation's forms ordered by position and then id.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the PrepositionedForm table: a fixed phrase of a translation with a preposition
 * ("warten auf"), its translation and its example sentences.
 */
public class PrepositionedForm implements Serializable {

    /**
     * A form's examples are looked up by this id through prepositioned_form_id.
     */
    @Column("id")
    private int id;
    @Column("translation_id")
    private int translationId;
    @Column("title")
    private String title;
    @Column("title_translation")
    private String titleTranslation;
    @Column("position")
    private int position;

    /**
     * Not a column; replaced as a whole by setExamples.
     */
    private List<PrepositionedFormExample> examples = new ArrayList<>();

    public PrepositionedForm() {

    }

    public int getId() {
        return id;
    }

    public int getTranslationId() {
        return translationId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTranslation() {
        return titleTranslation;
    }

    public int getPosition() {
        return position;
    }

    public List<PrepositionedFormExample> getExamples() {
        return examples;
    }

    public void setExamples(List<PrepositionedFormExample> examples) {
        this.examples = examples;
    }
}
