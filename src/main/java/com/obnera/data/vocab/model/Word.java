/*
 * Row model of a dictionary word with two translation lists the caller attaches: its own
 * translations and those of other words it links to. Both lists start empty and their setters
 * replace them whole. getDefaultTranslation relies on the caller having stored the word's own list
 * in the intended order.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the Word table: a dictionary entry with its translations (grouped by part of
 * speech, each group in position order) and the translations of other words it links to.
 */
public class Word implements Serializable {

    @Column("id")
    private int id;
    @Column("word")
    private String word;
    @Column("lang")
    private String lang;
    @Column("pronunciation")
    private String pronunciation;
    @Column("second_pronunciation")
    private String secondPronunciation;
    @Column("other_forms")
    private String otherForms;

    /**
     * Not columns; empty until set.
     */
    private List<Translation> translationList = new ArrayList<>();
    private List<Translation> linkedTranslationList = new ArrayList<>();

    public Word() {

    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getLang() {
        return lang;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getSecondPronunciation() {
        return secondPronunciation;
    }

    public String getOtherForms() {
        return otherForms;
    }

    public List<Translation> getTranslationList() {
        return translationList;
    }

    public void setTranslationList(List<Translation> translationList) {
        this.translationList = translationList;
    }

    /**
     * The first translation, or null for a word without translations.
     */
    public Translation getDefaultTranslation() {
        // Example: translations [a, b] give a; an empty list gives null rather than throwing.
        return translationList.isEmpty() ? null : translationList.get(0);
    }

    public List<Translation> getLinkedTranslationList() {
        return linkedTranslationList;
    }

    public void setLinkedTranslationList(List<Translation> linkedTranslationList) {
        this.linkedTranslationList = linkedTranslationList;
    }
}
