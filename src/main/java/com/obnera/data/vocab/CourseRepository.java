/*
 * Builds listening lesson objects from IDataSource queries mapped by RowMapper, then links them in
 * memory. Levels carry their courses, and each course refers back to the same Level object;
 * getCourse relies on this to return a linked instance. A segment load fills its teaching blocks
 * by type, then adds the audio timestamps. RowMapper.mapAll closes every cursor, including those
 * read through first.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.Course;
import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.data.vocab.model.Level;
import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.data.vocab.model.teachingblock.ParagraphSentence;
import com.obnera.data.vocab.model.teachingblock.SectionBlock;
import com.obnera.data.vocab.model.teachingblock.TeachingBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listening lessons of the installed pack: levels with their courses, and a course's
 * segment with its teaching blocks and audio timestamps.
 */
public class CourseRepository {
    private final IDataSource dataSource;

    public CourseRepository(IDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The listening levels of the language in position order, each with its courses.
     */
    public List<Level> getLevels(String lang) {
        // Only the id column is selected, so these Level objects hold nothing else. Each is
        // replaced by the full one from getLevel, at two more queries per level.
        List<Level> levels = RowMapper.mapAll(dataSource.query(
                "SELECT id FROM Level WHERE lang = ? ORDER BY position", new String[]{lang}),
                Level.class);
        List<Level> result = new ArrayList<>();
        for (Level level : levels) {
            result.add(getLevel(level.getId()));
        }
        return result;
    }

    /**
     * The level with its courses in position order, each pointing back at it; null when the pack
     * has no such level.
     */
    public Level getLevel(String levelId) {
        Level level = first(dataSource.query("SELECT * FROM Level WHERE id = ?",
                new String[]{levelId}), Level.class);
        if (level == null) {
            return null;
        }
        List<Course> courses = RowMapper.mapAll(dataSource.query(
                "SELECT * FROM Course WHERE level_id = ? ORDER BY position",
                new String[]{levelId}), Course.class);
        for (Course course : courses) {
            // Every course points at this same Level object, whose course list holds them, so the
            // level and its courses refer to each other.
            course.setLevel(level);
        }
        level.setCourses(courses);
        return level;
    }

    /**
     * The course of its level (so getLevel().getCourses() holds its siblings); null when missing.
     */
    public Course getCourse(String courseId) {
        Course course = first(dataSource.query("SELECT * FROM Course WHERE id = ?",
                new String[]{courseId}), Course.class);
        if (course == null) {
            return null;
        }
        // The course read above has no level set, so the level is loaded again to find a course
        // instance that is linked to it.
        Level level = getLevel(course.getLevelId());
        if (level == null) {
            return course;
        }
        // Example: course c2 in level L1 with courses c1, c2, c3 returns the second object of L1's
        // list, so getLevel().getCourses() gives c1, c2, c3. If the level row is missing or no
        // sibling matches, the unlinked course is returned.
        for (Course sibling : level.getCourses()) {
            if (sibling.getId().equals(courseId)) {
                return sibling;
            }
        }
        return course;
    }

    /**
     * The course's first segment with its blocks and timestamps; null when it has none.
     */
    public CourseSegment getSegment(String courseId) {
        CourseSegment segment = first(dataSource.query(
                "SELECT * FROM CourseSegment WHERE course_id = ? ORDER BY position LIMIT 1",
                new String[]{courseId}), CourseSegment.class);
        if (segment == null) {
            return null;
        }
        // Only section and paragraph blocks get extra data, at one more query each; a block of any
        // other type keeps neither.
        List<TeachingBlock> blocks = RowMapper.mapAll(dataSource.query(
                "SELECT * FROM TeachingBlock WHERE segment_id = ? ORDER BY position",
                new String[]{segment.getId()}), TeachingBlock.class);
        for (TeachingBlock block : blocks) {
            if (TeachingBlock.TYPE_SECTION.equals(block.getBlockType())) {
                // The section row shares its id with the teaching block; this is null when no such
                // row exists.
                block.setSection(first(dataSource.query("SELECT * FROM SectionBlock WHERE id = ?",
                        new String[]{block.getId()}), SectionBlock.class));
            } else if (TeachingBlock.TYPE_PARAGRAPH.equals(block.getBlockType())) {
                block.setSentences(RowMapper.mapAll(dataSource.query(
                        "SELECT * FROM ParagraphBlockSentence WHERE paragraph_id = ? ORDER BY position",
                        new String[]{block.getId()}), ParagraphSentence.class));
            }
        }
        segment.setTeachingBlocks(blocks);
        segment.setAudioTimestamps(getTimestamps(segment.getId()));
        return segment;
    }

    public List<ReadingAudioTimestamp> getTimestamps(String segmentId) {
        return RowMapper.mapAll(dataSource.query(
                "SELECT * FROM ReadingAudioTimestamp WHERE segment_id = ? ORDER BY position",
                new String[]{segmentId}), ReadingAudioTimestamp.class);
    }

    /**
     * Maps every row and keeps the first, or returns null for an empty cursor; mapAll closes the
     * cursor either way.
     */
    private static <T> T first(Cursor cursor, Class<T> type) {
        List<T> rows = RowMapper.mapAll(cursor, type);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
