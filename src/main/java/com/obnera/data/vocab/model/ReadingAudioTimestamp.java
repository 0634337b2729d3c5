/*
 * Row model of one audio timestamp, with a half-open test that tells whether a playback position
 * falls inside its stretch.
 */
package com.obnera.data.vocab.model;

import org.chalup.microorm.annotations.Column;

import java.io.Serializable;

/**
 * Row model of the ReadingAudioTimestamp table: the stretch of a segment's audio, from start to
 * end in milliseconds, in which the block block_id is read. Position orders them.
 */
public class ReadingAudioTimestamp implements Serializable {
    @Column("segment_id")
    private String segmentId;
    @Column("position")
    private int position;
    @Column("block_id")
    private String blockId;
    @Column("start")
    private long start;
    @Column("end")
    private long end;
    @Column("type")
    private String type;

    public ReadingAudioTimestamp() {
    }

    public String getSegmentId() {
        return segmentId;
    }

    public int getPosition() {
        return position;
    }

    public String getBlockId() {
        return blockId;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getType() {
        return type;
    }

    /**
     * True when the audio position lies in [start, end).
     */
    public boolean contains(long audioPosition) {
        // Example: with start 1000 and end 2500, positions 1000 and 2499 match and 2500 does not,
        // so two stamps meeting at 2500 never both match; a stamp whose end is not above its start
        // matches nothing.
        return audioPosition >= start && audioPosition < end;
    }
}
