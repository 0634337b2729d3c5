/*
 * Row model of a translation with its example and prepositioned-form lists, plus the rule that
 * picks the model class for a row. TranslationLoader calls typeOf for each row before mapping it,
 * so the subclass is fixed at read time from part_of_speech. The title methods form a chain:
 * getReadableTitle calls getWritableTitle, which here returns the word. A subclass that overrides
 * getWritableTitle therefore changes both titles, unless it also overrides getReadableTitle.
 */
package com.obnera.data.vocab.model;

import com.obnera.data.vocab.model.translation.Adjective;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.data.vocab.model.translation.Verb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the Translation table: one meaning of a word for one part of speech. Nouns, verbs
 * and adjectives are read into the subclasses that carry their extra forms (see create).
 */
public class Translation implements Serializable {

    @Column("id")
    private int id;
    @Column("word_id")
    private int wordId;
    @Column("word")
    private String word;
    @Column("translation")
    private String translation;
    @Column("other_translations")
    private String otherTranslations;
    @Column("part_of_speech")
    private String partOfSpeech;
    @Column("pronunciation")
    private String pronunciation;
    @Column("position")
    private int position;
    @Column("description_title")
    private String descriptionTitle;
    @Column("description")
    private String description;
    @Column("synonyms")
    private String synonyms;
    @Column("antonyms")
    private String antonyms;
    @Column("lang")
    private String lang;
    @Column("default_card_id")
    private String defaultCardId;

    /**
     * Not columns; both start empty and are replaced whole by TranslationLoader.fill when filling
     * is asked for, so an unfilled translation reports none.
     */
    private List<Example> exampleList = new ArrayList<>();
    private List<PrepositionedForm> prepositionedFormList = new ArrayList<>();

    public Translation() {

    }

    /**
     * The model class for a part of speech: "noun", "verb" and "adjective" get their subclass,
     * every other part of speech the plain Translation.
     */
    public static Class<? extends Translation> typeOf(String partOfSpeech) {
        // Matching is exact and case-sensitive: "Noun" or a null part of speech falls through to
        // Translation, since equals on the literal is simply false for null.
        if ("noun".equals(partOfSpeech)) {
            return Noun.class;
        } else if ("verb".equals(partOfSpeech)) {
            return Verb.class;
        } else if ("adjective".equals(partOfSpeech)) {
            return Adjective.class;
        }
        return Translation.class;
    }

    public int getId() {
        return id;
    }

    public int getWordId() {
        return wordId;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    public String getOtherTranslations() {
        return otherTranslations;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    /**
     * The part of speech as shown beside the title; subclasses add what belongs to it (a noun's
     * article).
     */
    public String getPartOfSpeechTitle() {
        // Here the stored part of speech is returned unchanged.
        return partOfSpeech;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    /**
     * 0-based place of this meaning among its word's translations.
     */
    public int getPosition() {
        return position;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Comma-separated, as stored.
     */
    public String getSynonyms() {
        return synonyms;
    }

    /**
     * Comma-separated, as stored.
     */
    public String getAntonyms() {
        return antonyms;
    }

    public String getLang() {
        return lang;
    }

    public String getDefaultCardId() {
        return defaultCardId;
    }

    /**
     * The title as written; a noun puts its article in front.
     */
    public String getWritableTitle() {
        // Here simply the word column.
        return word;
    }

    /**
     * The text handed to text-to-speech for the title.
     */
    public String getReadableTitle() {
        // Follows whatever getWritableTitle returns, including a subclass's override.
        return getWritableTitle();
    }

    public List<Example> getExampleList() {
        return exampleList;
    }

    public void setExampleList(List<Example> exampleList) {
        this.exampleList = exampleList;
    }

    public List<PrepositionedForm> getPrepositionedFormList() {
        return prepositionedFormList;
    }

    public void setPrepositionedFormList(List<PrepositionedForm> prepositionedFormList) {
        this.prepositionedFormList = prepositionedFormList;
    }
}
