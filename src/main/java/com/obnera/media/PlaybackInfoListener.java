/*
 * Only onPlaybackStateChange must be implemented; onPlaybackCompleted does nothing unless
 * overridden.
 */
package com.obnera.media;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Told by a PlayerAdapter how playback goes: each state change, and the end of the media.
 */
public abstract class PlaybackInfoListener {

    public abstract void onPlaybackStateChange(PlaybackStateCompat state);

    public void onPlaybackCompleted() {
    }
}
