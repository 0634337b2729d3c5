/*
 * Holds one SectionBlock row as filled through the microorm @Column mappings; the fields have no
 * setters, so their values come only from that mapping.
 */
package com.obnera.data.vocab.model.teachingblock;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * Row model of the SectionBlock table: a section heading of a teaching segment. The type is
 * "warning", "tip" or another kind of section.
 */
public class SectionBlock implements Serializable {

    @Column("id")
    private String id;
    @Column("type")
    private String type;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("is_sub_section")
    private boolean subSection;

    /**
     * The no-argument constructor lets the mapper create the object before it sets the annotated
     * fields.
     */
    public SectionBlock() {

    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getType() {
        return type;
    }

    public boolean isSubSection() {
        return subSection;
    }
}
