/*
 * Row model of one search entry that points from a word form to a translation through word_id and
 * translation_id, and carries the translation text in the row itself.
 */
package com.obnera.data.vocab.model;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the TranslationIndex table: one searchable form of a word with the translation it
 * leads to. "word" is the lower-case search key, "original_word" the form as written.
 */
public class TranslationIndex implements Serializable {

    @Column("word")
    private String word;
    @Column("original_word")
    private String originalWord;
    @Column("translation")
    private String translation;
    @Column("word_id")
    private int wordId;
    /**
     * Names the Translation row this entry leads to; word_id names that translation's word.
     */
    @Column("translation_id")
    private int translationId;
    @Column("lang")
    private String lang;

    public TranslationIndex() {

    }

    public String getWord() {
        return word;
    }

    public String getOriginalWord() {
        return originalWord;
    }

    public String getTranslation() {
        return translation;
    }

    public int getWordId() {
        return wordId;
    }

    public int getTranslationId() {
        return translationId;
    }

    public String getLang() {
        return lang;
    }
}
