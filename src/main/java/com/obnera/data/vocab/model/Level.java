/*
 * Row model of a level. Its courses start as an empty list and are attached with setCourses, and
 * the link to its picture is built from the content server's base address and photo_id.
 */
package com.obnera.data.vocab.model;

import android.content.Context;

import com.obnera.downloadablecontent.CourseAudioDownloadableFactory;

import org.chalup.microorm.annotations.Column;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row model of the Level table: a level of the listening lessons, holding its courses in order.
 */
public class Level implements Serializable {
    @Column("id")
    private String id;
    @Column("position")
    private int position;
    @Column("title")
    private String title;
    @Column("original_title")
    private String originalTitle;
    @Column("description")
    private String description;
    /**
     * Boxed, so a NULL photo_id stays null and marks a level without a picture.
     */
    @Column("photo_id")
    private Integer photoId;
    private List<Course> courses = new ArrayList<>();

    public Level() {
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getDescription() {
        return description;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    /**
     * The level's picture on the content server, or null when it has none.
     */
    public String getImageLink(Context context) {
        if (photoId == null) {
            return null;
        }
        // The parts are joined with no separator added, so photo_id 7 gives the server address
        // directly followed by "photos/7.png".
        return CourseAudioDownloadableFactory.getServerUrl(context) + "photos/" + photoId + ".png";
    }
}
