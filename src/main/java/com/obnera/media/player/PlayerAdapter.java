/*
 * Wraps playback with audio-focus handling and a receiver for the audio-becoming-noisy broadcast,
 * leaving the player work to subclasses through onPlay, onPause and onStop. play starts playback
 * only once focus is granted, registering the receiver at that point. pause and stop unregister
 * the receiver and normally give up focus. The focus listener and the receiver call back into
 * play, pause, stop and setVolume, so system audio events drive the subclass the same way callers
 * do.
 */
package com.obnera.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.obnera.media.AppMediaSource;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public abstract class PlayerAdapter {

    private final AudioFocusHandler audioFocusHandler;
    private static final IntentFilter noisyFilter;
    private final Context appContext;
    private final AudioManager audioManager;
    /**
     * Guards against registering twice, and against unregistering a receiver that is not
     * registered, which the platform rejects with an exception.
     */
    private boolean receiverRegistered = false;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pauses only while playing, for example when audio output falls back to the speaker.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())
                    && isPlaying()) {
                pause();
            }
        }
    };
    /**
     * True only between a transient focus loss that paused playback and the next gain or permanent
     * loss.
     */
    private boolean resumeAfterFocus = false;

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            appContext.registerReceiver(noisyReceiver, noisyFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            appContext.unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    private final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // On gain, playback resumes if a transient loss paused it; if it is still playing,
                // full volume is restored after any ducking.
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (resumeAfterFocus && !isPlaying()) {
                        play();
                    } else if (isPlaying()) {
                        setVolume(1.0f);
                    }
                    resumeAfterFocus = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // A permanent loss gives up focus and stops, and clears the flag so nothing
                    // resumes on a later gain.
                    audioManager.abandonAudioFocus(this);
                    resumeAfterFocus = false;
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        // The flag is set before pause, so pause keeps the focus request and the
                        // later gain can arrive.
                        resumeAfterFocus = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Playback continues at 20% volume until focus comes back.
                    setVolume(0.2f);
                    break;
                default:
                    break;
            }
        }

        private boolean requestFocus() {
           return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        private void abandonFocus() {
            audioManager.abandonAudioFocus(this);
        }
    }

    public PlayerAdapter(@NotNull Context context) {
        this.appContext = context.getApplicationContext();
        this.audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        this.audioFocusHandler = new AudioFocusHandler();
    }

    public abstract void fastForward();
    public abstract AppMediaSource.MediaItem getCurrentMedia();
    public abstract boolean isPlaying();
    protected abstract void onPause();
    protected abstract void onPlay();
    protected abstract void onStop();
    public abstract Completable prepareMedia(AppMediaSource.MediaItem mediaItem);
    public abstract void rewind();
    public abstract void seekTo(long position);
    public abstract void setPlaybackSpeed(float speed);
    public abstract void setRepeatMode(int repeatMode);
    public abstract void setVolume(float volume);

    /**
     * Requests audio focus and starts playback if it is granted.
     */
    public final void play() {
        // If focus is denied, nothing happens: neither the receiver nor onPlay runs.
        if (this.audioFocusHandler.requestFocus()) {
            registerNoisyReceiver();
            onPlay();
        }
    }

    /**
     * Called when media must be paused.
     */
    public final void pause() {
        // Focus is kept during a transient-loss pause so the later gain event can restart
        // playback.
        if (!resumeAfterFocus) {
            this.audioFocusHandler.abandonFocus();
        }

        unregisterNoisyReceiver();
        onPause();
    }

    public final void stop() {
        // Regardless of whether or not the ExoPlayer has been created / started, the audio
        // focus must be released.
        this.audioFocusHandler.abandonFocus();
        unregisterNoisyReceiver();
        onStop();
    }

    static {
        noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    }
}
