/*
 * Builds the playable items of one level and answers lookups on them. forLevel reads each audio
 * course's segment from the repository, packs the course and level titles into
 * MediaMetadataCompat, and pairs that with the segment's timestamps. The per-item methods map a
 * playback position to the timestamp being read, or to the target of a skip forward or back, and
 * decide whether the audio comes from a downloaded file or the server.
 */
package com.obnera.media;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.model.Course;
import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.data.vocab.model.Level;
import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.downloadablecontent.CourseAudioDownloadableFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The playable courses of one level, in order: each course with audio becomes a MediaItem whose
 * metadata carries the course id as media id and the level id as parent id.
 */
public class AppMediaSource {
    /**
     * A custom key outside the MediaMetadataCompat set that carries the level a course belongs to.
     */
    public static final String METADATA_KEY_PARENT_ID = "com.obnera.METADATA_KEY_PARENT_ID";
    /** Rewinding within this much of a timestamp's start goes to the one before it. */
    private static final long REWIND_GRACE_MS = 1000;

    private final String levelId;
    /**
     * Kept in the level's course order, with courses that have no audio left out.
     */
    private final List<MediaItem> items;

    public AppMediaSource(String levelId, List<MediaItem> items) {
        this.levelId = levelId;
        this.items = items;
    }

    /**
     * Reads the level's courses with audio and their segments' timestamps.
     */
    public static AppMediaSource forLevel(Level level, CourseRepository repository) {
        List<MediaItem> items = new ArrayList<>();
        for (Course course : level.getCourses()) {
            if (!course.hasAudio()) {
                continue;
            }
            // A course with no segment still becomes an item, just one with no timestamps. Its
            // hasAudioBlocks is then false, and the skip methods have nothing to move between.
            CourseSegment segment = repository.getSegment(course.getId());
            List<ReadingAudioTimestamp> timestamps = segment == null
                    ? Collections.emptyList() : segment.getAudioTimestamps();
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, course.getId())
                    .putString(METADATA_KEY_PARENT_ID, level.getId())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, course.getOriginalTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, course.getTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, level.getOriginalTitle())
                    .build();
            items.add(new MediaItem(metadata, timestamps));
        }
        return new AppMediaSource(level.getId(), items);
    }

    public String getLevelId() {
        return levelId;
    }

    /**
     * @return the item of the course, or null when the course has no audio here
     */
    public MediaItem getItem(String mediaId) {
        // A linear search where the first match wins, so if a course id appeared twice in a level
        // the later item could never be found.
        for (MediaItem item : items) {
            if (item.getMediaId().equals(mediaId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * One course's audio and the timestamps (in position order) that tie it to the text.
     */
    public static class MediaItem {
        public final MediaMetadataCompat mediaMetadata;
        /**
         * Kept in position order; the fast-forward and rewind searches depend on that order.
         */
        private final List<ReadingAudioTimestamp> timestamps;

        public MediaItem(MediaMetadataCompat mediaMetadata, List<ReadingAudioTimestamp> timestamps) {
            this.mediaMetadata = mediaMetadata;
            this.timestamps = timestamps;
        }

        public String getMediaId() {
            return mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        }

        public List<ReadingAudioTimestamp> getTimestamps() {
            return timestamps;
        }

        public boolean hasAudioBlocks() {
            return !timestamps.isEmpty();
        }

        /**
         * The downloaded file when there is one, else the content server's URL of the course's
         * audio.
         */
        public String getAudioPath(Context context) {
            String courseId = getMediaId();
            // Checked on every call, so a file downloaded after this source was built is used the
            // next time a path is asked for.
            if (Course.isAudioFileAvailable(courseId, context)) {
                return Course.getAudioFile(courseId, context).getPath();
            }
            return CourseAudioDownloadableFactory.getAudioUrl(context, courseId);
        }

        /**
         * @return the timestamp holding the position, or null between or after them
         */
        public ReadingAudioTimestamp getCurrentTimeStamp(long position) {
            for (ReadingAudioTimestamp timestamp : timestamps) {
                // The first timestamp in the list whose contains() accepts the position is
                // returned, even if later ones accept it too.
                if (timestamp.contains(position)) {
                    return timestamp;
                }
            }
            return null;
        }

        /**
         * @return the first timestamp starting after the position, or null after the last
         */
        public ReadingAudioTimestamp getFastForwardTimestamp(long position) {
            for (ReadingAudioTimestamp timestamp : timestamps) {
                // Strictly greater, so a position exactly at a start skips past it. With starts 0,
                // 4000 and 9000, position 4000 gives the timestamp at 9000.
                if (timestamp.getStart() > position) {
                    return timestamp;
                }
            }
            return null;
        }

        /**
         * @return the start of the sentence being read, or the one before it when the position
         * is still within a second of that start; the first timestamp before them all
         */
        public ReadingAudioTimestamp getRewindTimestamp(long position) {
            ReadingAudioTimestamp result = null;
            for (ReadingAudioTimestamp timestamp : timestamps) {
                // Keeps the last start lying at least a second behind the position. With starts 0,
                // 4000 and 9000, position 9500 gives a bound of 8500 and so the timestamp at 4000,
                // the sentence before the one just begun. Position 10500 gives a bound of 9500 and
                // so the one at 9000.
                if (timestamp.getStart() <= position - REWIND_GRACE_MS) {
                    result = timestamp;
                }
            }
            // Positions less than a second into the first timestamp match none; for example, 500
            // gives a bound of -500, so the first timestamp is returned. An empty list returns
            // null.
            if (result == null && !timestamps.isEmpty()) {
                result = timestamps.get(0);
            }
            return result;
        }
    }
}
