/*
 * Plays one media item's audio through a SimpleExoPlayer and turns ExoPlayer events into
 * PlaybackStateCompat reports for a PlaybackInfoListener. prepareMedia stores the item and
 * rebuilds the player only when the audio path changes or after a stop has been reported. Each
 * rebuild also creates a ReadingTimestampTracker bound to that player and item. When the item has
 * audio blocks, fast forward, rewind and the custom repeat modes jump between or loop its
 * timestamp segments; otherwise they jump by two seconds. Every report goes through
 * notifyPlaybackState, which records the state and speed that later reports and
 * getAvailableActions reuse.
 */
package com.obnera.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.media.AppMediaSource;
import com.obnera.media.PlaybackInfoListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public final class ExoPlayerAdapter extends PlayerAdapter implements Player.EventListener {

    private final Context appContext;
    /**
     * Null until the first prepare and after releasePlayer; each non-null instance gets its own
     * tracker, created alongside it.
     */
    private SimpleExoPlayer player;
    private AppMediaSource.MediaItem mediaItem;
    private ReadingTimestampTracker tracker;
    private String mediaPath;
    /**
     * Holds the last reported PlaybackStateCompat state, not an ExoPlayer state constant.
     * getAvailableActions reads it, and so do the re-reports in setRepeatMode and
     * onPositionDiscontinuity.
     */
    private int playbackState;
    /**
     * Reapplied to every newly built player in preparePlayer, so a speed set earlier survives a
     * change of media.
     */
    private float playbackSpeed = 1f;
    private PlaybackInfoListener playbackListener;
    /**
     * Set whenever STOPPED is reported, and it makes the next preparePlayer rebuild even for the
     * same path. It is needed because onStop resets the player with stop(true).
     */
    private boolean restartPending;
    /**
     * While zero or more, this is reported instead of the player's position, and it is set to -1
     * once PLAYING is reported; as an int field it starts at 0.
     */
    private int pendingSeekPosition;

    /**
     * Turns off player looping and the tracker's timer; setRepeatMode calls this before applying a
     * new mode, so modes never stack.
     */
    private void resetPlayerRepeat() {
        if (player == null)
            return;

        tracker.stopTracking();

        player.setRepeatMode(Player.REPEAT_MODE_OFF);
    }

    /**
     * Builds the media-session action mask from the last reported state, always offering the
     * play-from and skip actions. For example, STATE_PAUSED adds PLAY and STOP but not PAUSE.
     */
    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        switch(playbackState) {
            case(PlaybackStateCompat.STATE_STOPPED):
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE;
                break;
            case(PlaybackStateCompat.STATE_PLAYING):
                actions |= PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SEEK_TO;
                break;
            case(PlaybackStateCompat.STATE_PAUSED):
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_STOP;
                break;
            // Buffering, none and any other state land here and get the broadest set, including
            // PLAY_PAUSE.
            default:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE;
        }
        return actions;
    }

    /**
     * Returns early if a player exists; preparePlayer releases first, so this builds fresh. The
     * tracker captures the mediaItem current at this moment, which is why prepareMedia assigns the
     * item before preparing.
     */
    private void initializePlayer() {
        if (player != null)
            return;

        player = ExoPlayerFactory.newSimpleInstance(appContext);

        tracker = new ReadingTimestampTracker(player, mediaItem);

        player.addListener(this);

        FirebaseCrashlytics.getInstance().log("initialize mediaPlayer");
        YandexMetrica.reportEvent("initialize mediaPlayer");
    }

    private void preparePlayer(String path) {
        FirebaseCrashlytics.getInstance().log("prepare media file");
        YandexMetrica.reportEvent("prepare media file");
        // A rebuild happens when there is no path yet or the path differs. The same path with no
        // pending restart returns early and keeps the current player and position.
        boolean shouldPrepare = mediaPath == null || !path.equals(mediaPath);

        if (restartPending) {
            shouldPrepare = true;
            restartPending = false;
        }

        if (!shouldPrepare)
            return;
        // The old player is released before the path is replaced and a new one built, so at most
        // one player exists at a time.
        releasePlayer();
        mediaPath = path;
        initializePlayer();
        player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));

        MediaSource source;
        try {
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(appContext, Util.getUserAgent(appContext, "b-amooz"));
            source = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(path));
        } catch (Exception e) {
            // Failures while building the source or preparing are rethrown unchecked with the
            // path, so inside prepareMedia they become the Completable's error.
            throw new RuntimeException("Failed to open file: " + mediaPath, e);
        }

        try {
            player.prepare(source);
        } catch (Exception e) {
            throw new RuntimeException("Failed to open file: " + mediaPath, e);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            FirebaseCrashlytics.getInstance().log("player released");
            YandexMetrica.reportEvent("player released");
        }
    }

    /**
     * Loops only when the current position falls inside a timestamp segment; otherwise repeat
     * stays off after resetPlayerRepeat. The argument is how many seeks back to the segment start
     * the tracker makes before moving on, where 0 means no limit.
     */
    private void applyTimestamp(int maxSeekBehavior) {
        long currentPosition = player.getCurrentPosition();
        if (mediaItem.getCurrentTimeStamp(currentPosition) != null) {
            tracker.setMaxSeekCount(maxSeekBehavior);
            tracker.setTimestamp(mediaItem.getCurrentTimeStamp(player.getCurrentPosition()));
            tracker.startTracking();
            enableRepeat();
        }
    }

    private void applyDefaultTimestamp() {
        applyTimestamp(0);
    }

    private void applyFastTimestamp() {
        applyTimestamp(1);
    }

    private void applySlowTimestamp() {
        applyTimestamp(2);
    }

    private void enableRepeat() {
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
    }

    public ExoPlayerAdapter(@NotNull Context context, PlaybackInfoListener callback) {
        super(context);
        appContext = context.getApplicationContext();
        playbackListener = callback;
    }

    /**
     * A null timestamp means there is no target segment, so the position is left unchanged.
     */
    private void seekToTimestamp(ReadingAudioTimestamp timestamp) {
        if (timestamp == null)
            return;

        seekTo(timestamp.getStart());

    }

    @Override
    public void fastForward() {
        if (getCurrentMedia() == null)
            return;

        // Items without audio blocks jump two seconds. For example, from 5000 ms fast forward asks
        // for 7000 ms and rewind asks for 3000 ms.
        if (!getCurrentMedia().hasAudioBlocks()) {
            seekTo(player.getCurrentPosition() + 2000L);

            return;
        }

        // With audio blocks, the item picks the target segment from the current position, and
        // playback lands on that segment's start.
        seekToTimestamp(getCurrentMedia().getFastForwardTimestamp(player.getCurrentPosition()));
    }

    @Override
    public AppMediaSource.MediaItem getCurrentMedia() {
        return mediaItem;
    }

    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    @Override
    protected void onPause() {
        if (player == null)
            return;
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onPlay() {
        player.setPlayWhenReady(true);
    }

    /**
     * Every ExoPlayer state change is mapped and reported. The raw state is passed along so that
     * reaching ENDED also fires onPlaybackCompleted.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        int state = toPlaybackState(playWhenReady, playbackState);
        notifyPlaybackStateChange(state, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // A move into another period re-reports the state and points the tracker at the segment
        // under the new position. Other discontinuity reasons are ignored.
        if (reason == Player.DISCONTINUITY_REASON_PERIOD_TRANSITION) {
            notifyState(this.playbackState);
            tracker.setTimestamp(mediaItem.getCurrentTimeStamp(player.getCurrentPosition()));
        }
    }

    @Override
    protected void onStop() {
        if (player == null)
            return;

        // stop(true) also drops the prepared source. The STOPPED report that follows sets
        // restartPending, so the next prepare rebuilds.
        player.stop(true);
    }

    @Override
    public Completable prepareMedia(AppMediaSource.MediaItem mediaItem) {
        // The work runs when the Completable is subscribed, not when this method is called. A null
        // argument re-prepares the current item; if both are null, it completes doing nothing.
        return Completable.fromAction(() -> {
            AppMediaSource.MediaItem item = mediaItem;
            FirebaseCrashlytics.getInstance().log("prepare media item");
            YandexMetrica.reportEvent("prepare media item");
            if (item == null && this.mediaItem == null)
                return;
            else if (item == null)
                item = this.mediaItem;

            this.mediaItem = item;

            preparePlayer(item.getAudioPath(appContext));
        });
    }

    @Override
    public void rewind() {
        if (getCurrentMedia() == null)
            return;

        if (!getCurrentMedia().hasAudioBlocks()) {
            seekTo(player.getCurrentPosition() - 2000L);

            return;
        }

        seekToTimestamp(getCurrentMedia().getRewindTimestamp(player.getCurrentPosition()));
    }

    @Override
    public void seekTo(long position) {
        FirebaseCrashlytics.getInstance().log("seek to position " + position + " on course Id: " +
                mediaItem.mediaMetadata.getDescription().getMediaId());
        YandexMetrica.reportEvent("seek to position " + position + " on course Id: " + mediaItem.mediaMetadata.getDescription().getMediaId());

        if (player == null)
            return;

        player.seekTo(position);
        // The tracker gets the segment at the new position, which restarts its loop timer from
        // there if it is tracking and playing.
        tracker.setTimestamp(mediaItem.getCurrentTimeStamp(player.getCurrentPosition()));
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));

        // The new speed is stored by notifyPlaybackState; the tracker picks it up through its own
        // playback-parameters callback.
        notifyStateWithSpeed(this.playbackState, speed);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // The state is re-reported first, then all repeat is cleared, so an unrecognised mode code
        // simply leaves repeat off.
        notifyState(this.playbackState);

        resetPlayerRepeat();

        if (mediaItem == null)
            return;

        switch (repeatMode) {
            // REPEAT_MODE_ONE loops the whole item without the tracker. Codes 100, 101 and 102
            // loop the current segment with a seek limit of 1, 2 and 0 respectively.
            case PlaybackStateCompat.REPEAT_MODE_ONE:
                enableRepeat();
                break;
            case 100:
                applyFastTimestamp();
                break;
            case 101:
                applySlowTimestamp();
                break;
            case 102:
                applyDefaultTimestamp();
                break;
        }
    }

    @Override
    public void setVolume(float volume) {
        this.player.setVolume(volume);
    }

    /**
     * Passes -1, which matches no ExoPlayer state, so these reports never trigger
     * onPlaybackCompleted.
     */
    private void notifyState(int state) {
        notifyPlaybackState(state, playbackSpeed, -1);
    }

    private void notifyStateWithSpeed(int state, float speed) {
        notifyPlaybackState(state, speed, -1);
    }

    private void notifyPlaybackState(int state, float speed, int exoPlayerState) {
        // State and speed are stored before the report is built so that getAvailableActions below
        // sees the new state.
        this.playbackState = state;
        this.playbackSpeed = speed;

        if (state == PlaybackStateCompat.STATE_STOPPED) {
            restartPending = true;
        }

        long position;

        // A pending seek position wins, then the live player position, then 0 when there is no
        // player. For example, with the initial 0, a BUFFERING report carries 0, and the first
        // PLAYING report carries 0 and then clears it to -1.
        if (pendingSeekPosition >= 0) {
            position = pendingSeekPosition;

            if (state == PlaybackStateCompat.STATE_PLAYING) {
                pendingSeekPosition = -1;
            }
        } else if (player != null) {
            position = player.getCurrentPosition();
        } else
            position = 0L;

        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        builder.setActions(getAvailableActions());
        // The elapsed-realtime stamp lets session clients extrapolate the position from the speed.
        builder.setState(this.playbackState, position, speed, SystemClock.elapsedRealtime());

        playbackListener.onPlaybackStateChange(builder.build());
        if (exoPlayerState == Player.STATE_ENDED) {
            playbackListener.onPlaybackCompleted();
        }
    }

    private void notifyPlaybackStateChange(int state, int exoPlayerState) {
        notifyPlaybackState(state, playbackSpeed, exoPlayerState);
    }

    /**
     * READY maps to PLAYING or PAUSED depending on playWhenReady, BUFFERING maps to BUFFERING, and
     * IDLE or ENDED map to STOPPED.
     */
    private int toPlaybackState(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (playWhenReady) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        } else if(playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            return PlaybackStateCompat.STATE_BUFFERING;
        } else {
            return PlaybackStateCompat.STATE_STOPPED;
        }
    }
}
