/*
 * Holds one TeachingBlock row plus its content: the mapped columns are filled by microorm, while
 * section and sentences carry no @Column and are attached afterwards through the setters by
 * whatever loads the block. Which of the two is filled is meant to follow blockType, compared
 * against TYPE_SECTION or TYPE_PARAGRAPH.
 */
package com.obnera.data.vocab.model.teachingblock;

import org.chalup.microorm.annotations.Column;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row model of the TeachingBlock table: one block of a segment's text, in position order. Its
 * block_type names the table holding the content: a SectionBlock heading, or a ParagraphBlock
 * whose sentences are kept here.
 */
public class TeachingBlock implements Serializable {
    /**
     * Values stored in block_type, to compare getBlockType() against.
     */
    public static final String TYPE_SECTION = "SectionBlock";
    public static final String TYPE_PARAGRAPH = "ParagraphBlock";

    @Column("id")
    private String id;
    @Column("segment_id")
    private String segmentId;
    @Column("position")
    private int position;
    @Column("block_type")
    private String blockType;
    /**
     * Not mapped: stays null until setSection is called, so a paragraph block may keep it null.
     */
    private SectionBlock section;
    /**
     * Starts as an empty list, so getSentences returns null only after setSentences was given
     * null.
     */
    private List<ParagraphSentence> sentences = new ArrayList<>();

    public TeachingBlock() {
    }

    public String getId() {
        return id;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public int getPosition() {
        return position;
    }

    public String getBlockType() {
        return blockType;
    }

    public SectionBlock getSection() {
        return section;
    }

    public void setSection(SectionBlock section) {
        this.section = section;
    }

    public List<ParagraphSentence> getSentences() {
        return sentences;
    }

    public void setSentences(List<ParagraphSentence> sentences) {
        this.sentences = sentences;
    }
}
