/*
 * Row model of a course segment, mapped from its columns. It also holds two lists that the caller
 * fills: its teaching blocks, and the audio timestamps that tie stretches of audio to those
 * blocks. Both lists start empty, and the getters hand out the held list itself.
 */
package com.obnera.data.vocab.model;

import com.obnera.data.vocab.model.teachingblock.TeachingBlock;

import org.chalup.microorm.annotations.Column;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row model of the CourseSegment table: the text of a course (its teaching blocks) and, when it
 * has audio, the timestamps that tie the audio to the blocks. A song segment ("songsegment") also
 * names its track.
 */
public class CourseSegment implements Serializable {
    @Column("id")
    private String id;
    @Column("course_id")
    private String courseId;
    @Column("type")
    private String type;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("has_audio")
    private boolean hasAudio;
    @Column("description")
    private String description;
    /**
     * Not a column; empty until setTeachingBlocks is called.
     */
    private List<TeachingBlock> teachingBlocks = new ArrayList<>();
    /**
     * Not a column; these refer to blocks through ReadingAudioTimestamp.getBlockId and stay empty
     * for a segment whose timestamps were never set.
     */
    private List<ReadingAudioTimestamp> audioTimestamps = new ArrayList<>();

    public CourseSegment() {
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public String getDescription() {
        return description;
    }

    public List<TeachingBlock> getTeachingBlocks() {
        return teachingBlocks;
    }

    public void setTeachingBlocks(List<TeachingBlock> teachingBlocks) {
        this.teachingBlocks = teachingBlocks;
    }

    /**
     * A caller that adds to this list changes the segment's own list.
     */
    public List<ReadingAudioTimestamp> getAudioTimestamps() {
        return audioTimestamps;
    }

    public void setAudioTimestamps(List<ReadingAudioTimestamp> audioTimestamps) {
        this.audioTimestamps = audioTimestamps;
    }
}
