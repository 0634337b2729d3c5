/*
 * Loops playback inside one timestamp segment of a media item. A repeating timer seeks back to the
 * segment start each time the segment's end is reached. It listens to the same player for speed
 * and play/pause changes, and runs the timer only while tracking is started and the player wants
 * to play. Timer ticks are posted to the main looper, and a seek limit decides when the loop moves
 * on to the following segment.
 */
package com.obnera.media.player;

import android.os.Handler;
import android.os.Looper;

import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.media.AppMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import java.util.Timer;
import java.util.TimerTask;

class ReadingTimestampTracker implements Player.EventListener {

    private final SimpleExoPlayer player;
    private final AppMediaSource.MediaItem mediaItem;
    /** The player's thread, where its events come and where the timer's seeks are posted. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ReadingAudioTimestamp currentTimestamp;
    /**
     * 0 repeats without limit; n allows n seeks back before moving to the next segment.
     */
    private int maxSeekCount = 0;
    private boolean started;
    private boolean timerRunning;
    private int seekCount;
    private Timer timer;
    private float playbackSpeed;
    private boolean playWhenReady;

    public ReadingTimestampTracker(SimpleExoPlayer player, AppMediaSource.MediaItem mediaItem) {
        this.player = player;
        this.mediaItem = mediaItem;
        this.player.addListener(this);
        this.playbackSpeed = player.getPlaybackParameters().speed;
    }


    /**
     * Requires both started tracking and playWhenReady; setTimestamp and speed changes start the
     * timer only when this holds.
     */
    private boolean canSeek() {
        return started && playWhenReady;
    }

    /**
     * Runs on the player's thread, posted there by the timer. With a limit of 0 the counter never
     * grows, so the segment repeats indefinitely; otherwise once seekCount passes the limit it
     * moves to the following segment.
     */
    private void seekWithinTimestamp() {
        if (maxSeekCount != 0)
            seekCount++;
        // Example with a limit of 1: the first tick makes seekCount 1 and seeks back, and the
        // second makes it 2 and moves on. The new segment's setTimestamp restarts the timer and
        // resets the count.
        if (seekCount > maxSeekCount) {
            setTimestamp(mediaItem.getFastForwardTimestamp(currentTimestamp.getStart()));
        } else
            player.seekTo(currentTimestamp.getStart());
    }

    private void startTimer() {
        // Each start discards any running timer and resets the count, so a new segment, position
        // or speed begins a fresh loop.
        if (timerRunning) {
            stopTimer();
        }

        timerRunning = true;

        timer = new Timer();

        seekCount = 0;

        // Times are scaled by speed into wall-clock milliseconds. With start 10000, end 14000,
        // position 12000 and speed 2, the first tick comes after 1000 ms and then every 2000 ms.
        long delay = (int) ((currentTimestamp.getEnd() - player.getCurrentPosition()) / playbackSpeed);
        long period = (int) ((currentTimestamp.getEnd() - currentTimestamp.getStart()) / playbackSpeed);
        // A position past the end fires at once. A period of zero or less is logged and clamped to
        // 1 ms, because Timer rejects a non-positive period.
        if (delay < 0) delay = 0;
        if (period <= 0) {
            FirebaseCrashlytics.getInstance().log("Negative Period : " + period +
                    " *** end: " + currentTimestamp.getEnd() + " *** end: " + currentTimestamp.getStart() +
                    " *** playbackSpeed: " + playbackSpeed);
            FirebaseCrashlytics.getInstance().recordException(new Exception("Negative Period"));
            YandexMetrica.reportUnhandledException(new Exception("Negative Period"));
            period = 1;
        }

        Timer scheduled = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A post of a timer that has since been stopped or replaced seeks no more.
                handler.post(() -> {
                    if (timer == scheduled) seekWithinTimestamp();
                });
            }
        }, delay, period);
    }

    private void stopTimer() {
        if (!timerRunning)
            return;

        timerRunning = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Nulling the field also makes ticks this timer has already posted fail the identity
            // check.
            timer = null;
        }
    }

    public void stopTracking() {
        // started is cleared, so canSeek stays false and no later event restarts the timer until
        // startTracking.
        started = false;

        if (timerRunning)
            stopTimer();
    }

    public void startTracking() {
        this.started = true;
        // playWhenReady is read from the player here because otherwise it is updated only on READY
        // state changes.
        this.playWhenReady = player.getPlayWhenReady();

        if (canSeek()) startTimer();
    }

    public void setTimestamp(ReadingAudioTimestamp timestamp) {
        if (timestamp == null)
            return;

        this.currentTimestamp = timestamp;

        if (canSeek())
            startTimer();
    }

    public void setMaxSeekCount(int maxSeekCount) {
        this.maxSeekCount = maxSeekCount;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        playbackSpeed = playbackParameters.speed;
        if (canSeek())
            startTimer();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only READY updates playWhenReady, so a pause made while buffering is not seen until the
        // player becomes ready again.
        if (playbackState == Player.STATE_READY) {

            this.playWhenReady = playWhenReady;

            if (canSeek() && !timerRunning) {
                startTimer();
            } else if (timerRunning && !canSeek()) {
                stopTimer();
            }
        }
    }
}
