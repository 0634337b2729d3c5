/*
 * Row model of one sentence of a paragraph with its translation; position orders the sentences,
 * and no field ties a sentence to its block, so that grouping is up to the query that reads it.
 */
package com.obnera.data.vocab.model.teachingblock;

import org.chalup.microorm.annotations.Column;

import java.io.Serializable;

/**
 * Row model of the ParagraphBlockSentence table: a sentence of a paragraph with its translation.
 */
public class ParagraphSentence implements Serializable {
    @Column("id")
    private String id;
    @Column("position")
    private int position;
    @Column("sentence")
    private String sentence;
    @Column("translation")
    private String translation;

    public ParagraphSentence() {
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslation() {
        return translation;
    }
}
