package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's PlaybackParameters: the playback speed.
 */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    /**
     * Speed only; the library's class also carries pitch.
     */
    public final float speed;

    public PlaybackParameters(float speed) {
        if (speed <= 0) {
            throw new IllegalArgumentException("speed " + speed);
        }
        this.speed = speed;
    }
}
