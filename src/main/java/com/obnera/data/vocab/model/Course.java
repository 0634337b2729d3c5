/*
 * Row model of a course, with static helpers that place its audio at audio/<id>.wav under the
 * app's files directory. The level is not a column: it is attached with setLevel and, being
 * transient, is left out when the course is serialized.
 */
package com.obnera.data.vocab.model;

import android.content.Context;

import org.chalup.microorm.annotations.Column;

import java.io.File;
import java.io.Serializable;

/**
 * Row model of the Course table: one listening lesson of a level. Its audio, once downloaded,
 * is kept in the app's files as audio/&lt;course id&gt;.wav.
 */
public class Course implements Serializable {
    @Column("id")
    private String id;
    @Column("level_id")
    private String levelId;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("position")
    private int position;
    @Column("has_audio")
    private boolean hasAudio;
    @Column("is_free")
    private boolean isFree;
    @Column("type")
    private String type;
    /**
     * Transient: after deserialization this is null until setLevel is called again.
     */
    private transient Level level;

    public Course() {
    }

    public String getId() {
        return id;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public int getPosition() {
        return position;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getType() {
        return type;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * The folder of the downloaded courses' audio.
     */
    public static File getAudioFolder(Context context) {
        // Resolved against Context.getFilesDir, so the folder lies in the app's private storage.
        return new File(context.getFilesDir(), "audio");
    }

    public static File getAudioFile(String courseId, Context context) {
        // Example: course id "c12" gives <files dir>/audio/c12.wav.
        return new File(getAudioFolder(context), courseId + ".wav");
    }

    public static boolean isAudioFileAvailable(String courseId, Context context) {
        // isFile is false both when the file is missing and when the path is a directory, so only
        // a regular file counts as available.
        return getAudioFile(courseId, context).isFile();
    }
}
