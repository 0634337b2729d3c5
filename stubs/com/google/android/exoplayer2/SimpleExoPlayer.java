package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ExoPlayer 2.10's SimpleExoPlayer. The served 2.19.1 cannot take the app's calls,
 * and audio output is a device, so this player plays by the clock: prepare reads the media (a
 * PCM WAV file) on a loader thread to learn its duration, and while ready and playWhenReady the
 * position runs with SystemClock.elapsedRealtime() times the speed. Reaching the end goes to
 * STATE_ENDED, or back to the start in a repeat mode. Listeners are called on the main looper, as
 * ExoPlayer calls them on its application looper. Safe to call from any thread.
 */
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService loader = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SimpleExoPlayer loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Runnable endCheck = this::checkEnd;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    /** -1 while unknown. */
    private long duration = -1;
    /** The position at baseTime (elapsed realtime); it advances from there while playing. */
    private long basePosition;
    private long baseTime;
    /** Bumped by prepare and stop so that a load still running for an older source is dropped. */
    private int generation;

    /**
     * The context is not used, and no renderers or audio output are built.
     */
    SimpleExoPlayer(Context context) {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public synchronized void prepare(MediaSource source) {
        int loading = ++generation;
        handler.removeCallbacks(endCheck);
        state = STATE_BUFFERING;
        duration = -1;
        basePosition = 0;
        baseTime = now();
        notifyStateChanged();
        loader.execute(() -> {
            long loaded;
            try (InputStream in = source.open()) {
                loaded = readWavDuration(in);
            } catch (IOException | RuntimeException e) {
                loaded = -1;
            }
            long result = loaded;
            handler.post(() -> onLoaded(loading, result));
        });
    }

    private synchronized void onLoaded(int loading, long loadedDuration) {
        if (loading != generation) {
            return;
        }
        // A source that cannot be read leaves the player idle, as an ExoPlayer error does.
        state = loadedDuration < 0 ? STATE_IDLE : STATE_READY;
        duration = loadedDuration;
        baseTime = now();
        schedule();
        notifyStateChanged();
    }

    @Override
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        rebase();
        this.playWhenReady = playWhenReady;
        schedule();
        notifyStateChanged();
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public synchronized void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /**
     * Moves the position; a loaded player buffers there for a moment (one main-looper turn) and
     * is ready again, as ExoPlayer reports a seek.
     */
    @Override
    public synchronized void seekTo(long positionMs) {
        long position = Math.max(0, positionMs);
        if (duration >= 0) {
            position = Math.min(position, duration);
        }
        basePosition = position;
        baseTime = now();
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            }
        });
        if (state == STATE_READY || state == STATE_ENDED) {
            state = STATE_BUFFERING;
            schedule();
            notifyStateChanged();
            int seeking = generation;
            handler.post(() -> onLoaded(seeking, duration));
        }
    }

    @Override
    public synchronized void setPlaybackParameters(PlaybackParameters playbackParameters) {
        PlaybackParameters changed = playbackParameters == null
                ? PlaybackParameters.DEFAULT : playbackParameters;
        rebase();
        parameters = changed;
        schedule();
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPlaybackParametersChanged(changed);
            }
        });
    }

    @Override
    public synchronized PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public synchronized void setVolume(float volume) {
        // The volume is only stored and never applied, because nothing is played; in the library
        // it scales the audio output.
        this.volume = volume;
    }

    @Override
    public synchronized void stop(boolean reset) {
        generation++;
        handler.removeCallbacks(endCheck);
        rebase();
        state = STATE_IDLE;
        if (reset) {
            basePosition = 0;
            duration = -1;
        }
        notifyStateChanged();
    }

    @Override
    public synchronized void release() {
        generation++;
        handler.removeCallbacks(endCheck);
        state = STATE_IDLE;
        listeners.clear();
        loader.shutdownNow();
    }

    @Override
    public synchronized long getCurrentPosition() {
        if (!isAdvancing()) {
            return basePosition;
        }
        long position = basePosition + (long) ((now() - baseTime) * parameters.speed);
        return duration >= 0 ? Math.min(position, duration) : position;
    }

    private boolean isAdvancing() {
        return state == STATE_READY && playWhenReady;
    }

    private void rebase() {
        basePosition = getCurrentPosition();
        baseTime = now();
    }

    /**
     * Plans the end check for the moment the position reaches the duration.
     */
    private void schedule() {
        handler.removeCallbacks(endCheck);
        if (!isAdvancing() || duration < 0) {
            return;
        }
        long left = (long) Math.ceil((duration - getCurrentPosition()) / parameters.speed);
        handler.postDelayed(endCheck, Math.max(0, left));
    }

    private synchronized void checkEnd() {
        if (!isAdvancing()) {
            return;
        }
        if (getCurrentPosition() < duration) {
            schedule();
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            basePosition = 0;
            baseTime = now();
            schedule();
            for (EventListener listener : listeners) {
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            }
            return;
        }
        basePosition = duration;
        baseTime = now();
        state = STATE_ENDED;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        boolean playWhenReady = this.playWhenReady;
        int state = this.state;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        });
    }

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Reads a RIFF/WAVE stream to its end and returns its length in ms from the fmt chunk's byte
     * rate and the data chunk's size.
     */
    static long readWavDuration(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] header = new byte[12];
        in.readFully(header);
        if (!"RIFF".equals(new String(header, 0, 4, "US-ASCII"))
                || !"WAVE".equals(new String(header, 8, 4, "US-ASCII"))) {
            throw new IOException("not a WAV file");
        }
        long byteRate = -1;
        long dataSize = -1;
        byte[] chunkHeader = new byte[8];
        while (dataSize < 0) {
            in.readFully(chunkHeader);
            String id = new String(chunkHeader, 0, 4, "US-ASCII");
            long size = ByteBuffer.wrap(chunkHeader, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                    & 0xffffffffL;
            if ("fmt ".equals(id)) {
                byte[] format = new byte[(int) size];
                in.readFully(format);
                byteRate = ByteBuffer.wrap(format, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                        & 0xffffffffL;
            } else if ("data".equals(id)) {
                dataSize = size;
            } else {
                in.skipBytes((int) size);
            }
        }
        if (byteRate <= 0) {
            throw new IOException("WAV without format");
        }
        byte[] buffer = new byte[8192];
        // This reads to the end of the file before the player reports ready. ExoPlayer goes ready
        // once a few seconds are buffered and keeps loading while it plays.
        while (in.read(buffer) != -1) {
            // the whole file is loaded, as a progressive source buffers it
        }
        return dataSize * 1000 / byteRate;
    }
}
