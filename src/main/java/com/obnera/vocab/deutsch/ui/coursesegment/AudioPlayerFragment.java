/*
 * Connects the course player UI to MediaService: onActivityCreated observes the connection's
 * service, and each service change detaches the old observers, prepares this fragment's course and
 * subscribes to playback state, now-playing metadata and the finished stream. The service field is
 * the shared state every click handler checks, null until a service arrives and again after the
 * view is destroyed. While audio plays, a main-thread Runnable re-posts itself every TICK_MS to
 * move the seek bar and notice sentence changes. Everything the screen must hear goes through
 * postToScreen, which reaches the parent only when it is a BaseSegmentFragment.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.media.AppMediaSource;
import com.obnera.media.MediaService;
import com.obnera.media.MediaServiceConnection;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The player of a course's audio inside a segment screen: play and pause, a seek bar, rewind and
 * fast-forward (by sentence where the audio has timestamps), speed and repeat. It loads the
 * course into MediaService (starting it when is_automatic) and tells the screen through its event
 * bus when the playback state changes, when the sentence being read changes and when the audio
 * has finished.
 */
public class AudioPlayerFragment extends BaseFragment {
    /**
     * Ten updates a second while playing; smaller values smooth the seek bar at the cost of more
     * main-thread work.
     */
    private static final long TICK_MS = 100;
    /**
     * Cycled in this order by the speed button, so index 0 (1x) is the starting speed and 0.75x
     * wraps back to 1x.
     */
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 0.75f};
    /** Off, the whole course, the sentence being read (the player's own code 102). */
    private static final int[] REPEAT_MODES = {PlaybackStateCompat.REPEAT_MODE_NONE,
            PlaybackStateCompat.REPEAT_MODE_ONE, 102};
    /**
     * Indexed by repeatIndex in parallel with REPEAT_MODES, so both arrays must keep the same
     * length and order.
     */
    private static final int[] REPEAT_LABELS = {R.string.repeat_off, R.string.repeat_track,
            R.string.repeat_sentence};

    @Inject
    public MediaServiceConnection mediaServiceConnection;
    private MediaService service;
    private Disposable finishedSubscription;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so handler.removeCallbacks(tick) can cancel the pending repeat; a fresh
     * method reference each time would not match.
     */
    private final Runnable tick = this::tick;
    /**
     * Compared by reference in tick, so a sentence change is any new object returned by
     * getCurrentTimeStamp, including a switch to or from null.
     */
    private ReadingAudioTimestamp lastTimestamp;
    /**
     * True while the user's finger is on the seek bar, so tick stops overwriting the thumb and
     * label under the drag.
     */
    private boolean isSeeking;
    /**
     * speedIndex and repeatIndex outlive a service change and are reapplied to the new service
     * once prepare completes.
     */
    private int speedIndex;
    private int repeatIndex;
    private Button playPause;
    private Button speed;
    private Button repeat;
    private SeekBar seekBar;
    private TextView position;
    private TextView duration;

    /**
     * The sentence being read changed; newTimestamp is null between and after the sentences.
     */
    public static class AudioTimestampChanged {
        public final ReadingAudioTimestamp newTimestamp;
        public final ReadingAudioTimestamp oldTimestamp;

        public AudioTimestampChanged(ReadingAudioTimestamp newTimestamp,
                                     ReadingAudioTimestamp oldTimestamp) {
            this.newTimestamp = newTimestamp;
            this.oldTimestamp = oldTimestamp;
        }
    }

    /**
     * The user closed the player.
     */
    public static class HideAudioPlayerEvent {
    }

    public static class PlaybackStateChangedEvent {
        public final PlaybackStateCompat state;

        public PlaybackStateChangedEvent(PlaybackStateCompat state) {
            this.state = state;
        }
    }

    /**
     * The three argument keys set here are read back by getCourseId and onServiceChanged.
     */
    public static AudioPlayerFragment newInstance(String courseId, String levelId,
                                                  boolean isAutomatic) {
        AudioPlayerFragment f = new AudioPlayerFragment();
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putString("level_id", levelId);
        args.putBoolean("is_automatic", isAutomatic);
        f.setArguments(args);
        return f;
    }

    private String getCourseId() {
        return getArguments().getString("course_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_player_frag, container, false);
        playPause = view.findViewById(R.id.playPause);
        speed = view.findViewById(R.id.speed);
        repeat = view.findViewById(R.id.repeat);
        seekBar = view.findViewById(R.id.seekBar);
        position = view.findViewById(R.id.position);
        duration = view.findViewById(R.id.duration);
        // The service decides the toggle; before a service is connected every button here does
        // nothing.
        playPause.setOnClickListener(v -> {
            if (service == null) {
                return;
            }
            if (service.isPlaying()) {
                service.pause();
            } else {
                service.play();
            }
        });
        view.findViewById(R.id.rewind).setOnClickListener(v -> {
            if (service != null) {
                service.rewind();
            }
        });
        view.findViewById(R.id.fastForward).setOnClickListener(v -> {
            if (service != null) {
                service.fastForward();
            }
        });
        speed.setOnClickListener(v -> {
            // Wraps with modulo, for example index 3 (0.75x) plus one gives 4 % 4 = 0, back to 1x.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            showSpeed();
            if (service != null) {
                service.setPlaybackSpeed(SPEEDS[speedIndex]);
            }
        });
        repeat.setOnClickListener(v -> {
            repeatIndex = (repeatIndex + 1) % REPEAT_MODES.length;
            repeat.setText(REPEAT_LABELS[repeatIndex]);
            if (service != null) {
                service.setRepeatMode(REPEAT_MODES[repeatIndex]);
            }
        });
        // Pausing first keeps the audio from playing on after the screen hides the player.
        view.findViewById(R.id.hidePlayer).setOnClickListener(v -> {
            if (service != null) {
                service.pause();
            }
            postToScreen(new HideAudioPlayerEvent());
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; progress set by tick arrives with fromUser
                // false and tick writes the label itself.
                if (fromUser) {
                    position.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                if (service != null) {
                    service.seekTo(seekBar.getProgress());
                }
            }
        });
        showSpeed();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view lifecycle, so the observer stops with the view and is added again if
        // the view is recreated.
        mediaServiceConnection.getService().observe(getViewLifecycleOwner(), this::onServiceChanged);
    }

    @Override
    public void onDestroyView() {
        // Stops the tick loop and the finished stream, and nulls service so any late click or
        // callback finds nothing to act on.
        handler.removeCallbacks(tick);
        if (finishedSubscription != null) {
            finishedSubscription.dispose();
        }
        service = null;
        super.onDestroyView();
    }

    private void onServiceChanged(MediaService connected) {
        // Old LiveData observers are removed before switching, otherwise state from the previous
        // service would keep reaching this fragment.
        if (service != null) {
            service.getPlaybackState().removeObservers(getViewLifecycleOwner());
            service.getNowPlaying().removeObservers(getViewLifecycleOwner());
        }
        if (finishedSubscription != null) {
            finishedSubscription.dispose();
            finishedSubscription = null;
        }
        service = connected;
        // The old tick loop is cancelled; it starts again when prepare completes or a playback
        // state arrives.
        handler.removeCallbacks(tick);
        if (connected == null) {
            return;
        }
        String levelId = getArguments().getString("level_id");
        boolean isAutomatic = getArguments().getBoolean("is_automatic", false);
        // On completion the speed and repeat chosen earlier are pushed to the new service, the
        // duration is read from the now-loaded media, play is enabled and the loop starts; on
        // error only a message is shown and play stays as it was.
        disposables.add(connected.prepare(levelId, getCourseId(), isAutomatic)
                .subscribe(() -> {
                    connected.setPlaybackSpeed(SPEEDS[speedIndex]);
                    connected.setRepeatMode(REPEAT_MODES[repeatIndex]);
                    showDuration();
                    playPause.setEnabled(true);
                    tick();
                }, throwable -> showError(getString(R.string.course_audio_missing))));
        connected.getPlaybackState().observe(getViewLifecycleOwner(), this::onPlaybackState);
        // Now-playing metadata goes straight to the parent's view model rather than through the
        // event bus.
        connected.getNowPlaying().observe(getViewLifecycleOwner(), metadata -> {
            if (getParentFragment() instanceof BaseSegmentFragment) {
                ((BaseSegmentFragment) getParentFragment()).viewModel.setNowPlaying(metadata);
            }
        });
        finishedSubscription = connected.getPlaybackFinished()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The service may finish other media, so only events whose mediaId equals this
                    // course id reach the screen.
                    if (getCourseId().equals(event.mediaId)) {
                        postToScreen(event);
                    }
                });
    }

    private void onPlaybackState(PlaybackStateCompat state) {
        // Ignores states while the service holds another course, so a different player's state
        // never flips this button.
        if (state == null || !isCurrentCourse()) {
            return;
        }
        // Every state other than PLAYING, such as paused, buffering or stopped, shows the play
        // label.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        playPause.setText(playing ? R.string.pause : R.string.play);
        postToScreen(new PlaybackStateChangedEvent(state));
        tick();
    }

    private boolean isCurrentCourse() {
        return service != null && service.getCurrentMedia() != null
                && getCourseId().equals(service.getCurrentMedia().getMediaId());
    }

    /**
     * Shows the position and tells the screen when the sentence under it changes; repeats while
     * playing.
     */
    private void tick() {
        // Clears any pending tick first, so a call from onPlaybackState while a tick is queued
        // does not start a second loop.
        handler.removeCallbacks(tick);
        if (!isCurrentCourse() || getView() == null) {
            return;
        }
        AppMediaSource.MediaItem item = service.getCurrentMedia();
        long now = service.getPosition();
        if (!isSeeking) {
            // Position narrows to int because SeekBar progress is an int, matching the int max set
            // in showDuration.
            seekBar.setProgress((int) now);
            position.setText(formatTime(now));
        }
        ReadingAudioTimestamp timestamp = item.getCurrentTimeStamp(now);
        // Fires on entering a sentence (null to A), moving on (A to B) and leaving it (A to null),
        // each time carrying the previous value as old.
        if (timestamp != lastTimestamp) {
            ReadingAudioTimestamp old = lastTimestamp;
            lastTimestamp = timestamp;
            postToScreen(new AudioTimestampChanged(timestamp, old));
        }
        // Reschedules only while playing, so after a pause the loop rests until the next playback
        // state calls tick.
        if (service.isPlaying()) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /**
     * The seek bar runs to the end of the last sentence.
     */
    private void showDuration() {
        // Without timestamps end stays 0, which disables the seek bar and shows 0:00 as the
        // duration.
        AppMediaSource.MediaItem item = service == null ? null : service.getCurrentMedia();
        List<ReadingAudioTimestamp> timestamps = item == null ? null : item.getTimestamps();
        long end = timestamps == null || timestamps.isEmpty()
                ? 0 : timestamps.get(timestamps.size() - 1).getEnd();
        seekBar.setMax((int) end);
        seekBar.setEnabled(end > 0);
        duration.setText(formatTime(end));
    }

    private void showSpeed() {
        float value = SPEEDS[speedIndex];
        // Whole speeds drop the decimal: 1f shows "1", while 1.25f shows "1.25".
        speed.setText(getString(R.string.speed_format, value == (int) value
                ? String.valueOf((int) value) : String.valueOf(value)));
    }

    private void postToScreen(Object event) {
        // Outside a BaseSegmentFragment parent the event is dropped silently.
        if (getParentFragment() instanceof BaseSegmentFragment) {
            ((BaseSegmentFragment) getParentFragment()).postEvent(event);
        }
    }

    private static String formatTime(long millis) {
        // Integer division truncates: 75500 ms gives 75 s and "1:15"; minutes never roll into
        // hours, so 3725000 ms shows "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @dagger.Module
    public abstract static class AudioPlayerFragmentModule {
    }

    @dagger.Module
    public static class AudioPlayerFragmentComponentsModule {
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(AudioPlayerFragment fragment) {
            return fragment.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(AudioPlayerFragment fragment) {
            return fragment.getLifecycle();
        }
    }
}
