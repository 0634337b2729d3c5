/*
 * Holds one loaded item at a time. prepare resolves a level's AppMediaSource, reusing it when the
 * level is unchanged, picks the course's item, publishes its metadata and hands it to the player.
 * The player reports back through a PlaybackInfoListener, which feeds playbackState and, at the
 * end of the media, playbackFinished. play, isPlaying and getPosition read that last reported
 * state, and every control call does nothing until prepare has set currentItem.
 */
package com.obnera.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.model.Level;
import com.obnera.media.player.ExoPlayerAdapter;
import com.obnera.media.player.PlayerAdapter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Plays the listening courses' audio through an ExoPlayerAdapter. Screens bind to it, prepare a
 * course of a level and drive playback; they follow it through getPlaybackState(),
 * getNowPlaying() and getPlaybackFinished(). Its members come from the app's graph through
 * LibraryComponent.
 */
public class MediaService extends Service {
    @Inject
    public CourseRepository courseRepository;

    /**
     * One binder for the whole life of the service; onDestroy empties it, so clients still holding
     * it get null instead of a destroyed service.
     */
    private final ServiceBinder binder = new ServiceBinder(this);
    /**
     * The last state the player reported. play, isPlaying and getPosition all decide from it
     * rather than by asking the player.
     */
    private final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>();
    private final MutableLiveData<MediaMetadataCompat> nowPlaying = new MutableLiveData<>();
    /**
     * Subscribers only hear about completions that happen after they subscribe; nothing is
     * replayed.
     */
    private final PublishSubject<PlaybackFinishedEvent> playbackFinished = PublishSubject.create();
    private PlayerAdapter player;
    private AppMediaSource mediaSource;
    /**
     * Set together with mediaSource, and only after a successful lookup in prepare. While it is
     * null, every control method returns without touching the player.
     */
    private AppMediaSource.MediaItem currentItem;

    /**
     * Posted when a course's audio has played to its end.
     */
    public static class PlaybackFinishedEvent {
        public final String mediaId;

        public PlaybackFinishedEvent(String mediaId) {
            this.mediaId = mediaId;
        }
    }

    public static class ServiceBinder extends Binder {
        /**
         * Not final, so that onDestroy can clear it.
         */
        private MediaService service;

        ServiceBinder(MediaService service) {
            this.service = service;
        }

        /**
         * @return null once the service is destroyed
         */
        public MediaService getService() {
            return service;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because prepare reads courseRepository. The application
        // object must implement CoreComponent.Owner, or this cast throws.
        DaggerLibraryComponent.factory()
                .create(((CoreComponent.Owner) getApplication()).getCoreComponent())
                .inject(this);
        player = new ExoPlayerAdapter(this, new PlaybackInfoListener() {
            @Override
            public void onPlaybackStateChange(PlaybackStateCompat state) {
                // setValue is only allowed on the main thread. Reports from other threads are
                // posted instead and reach the LiveData on the main thread later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    playbackState.setValue(state);
                } else {
                    playbackState.postValue(state);
                }
            }

            @Override
            public void onPlaybackCompleted() {
                // No event is sent when nothing is loaded.
                if (currentItem != null) {
                    playbackFinished.onNext(new PlaybackFinishedEvent(currentItem.getMediaId()));
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops playback before the binder is emptied. Clients may keep the binder object, and
        // clearing its reference makes their getService return null.
        player.stop();
        binder.service = null;
        super.onDestroy();
    }

    public LiveData<PlaybackStateCompat> getPlaybackState() {
        return playbackState;
    }

    public LiveData<MediaMetadataCompat> getNowPlaying() {
        return nowPlaying;
    }

    public Observable<PlaybackFinishedEvent> getPlaybackFinished() {
        return playbackFinished;
    }

    public AppMediaSource.MediaItem getCurrentMedia() {
        return currentItem;
    }

    /**
     * Loads the course of the level, unless it is already the one loaded, and starts it when
     * play is true. Completes on the main thread; errors when the course has no audio.
     */
    public Completable prepare(String levelId, String courseId, boolean play) {
        // Same course of the same level: nothing is reloaded and the player keeps its position.
        // Only play is applied, on whatever thread subscribes.
        if (currentItem != null && currentItem.getMediaId().equals(courseId)
                && mediaSource != null && mediaSource.getLevelId().equals(levelId)) {
            return Completable.fromAction(() -> {
                if (play) {
                    play();
                }
            });
        }
        // A different course of the loaded level reuses the source; another level is read from the
        // repository on the io scheduler.
        Single<AppMediaSource> source = mediaSource != null && mediaSource.getLevelId().equals(levelId)
                ? Single.just(mediaSource)
                : Single.fromCallable(() -> {
                    Level level = courseRepository.getLevel(levelId);
                    // An unknown level makes the returned Completable fail rather than throwing to
                    // the caller.
                    if (level == null) {
                        throw new IllegalArgumentException("no level " + levelId);
                    }
                    return AppMediaSource.forLevel(level, courseRepository);
                }).subscribeOn(Schedulers.io());
        // Moves to the main thread before the fields and nowPlaying are written, because setValue
        // needs the main thread.
        return source.observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(loaded -> {
                    AppMediaSource.MediaItem item = loaded.getItem(courseId);
                    if (item == null) {
                        return Completable.error(new IllegalArgumentException(
                                "no audio for course " + courseId));
                    }
                    // The fields change only once the course is found, so a failed lookup leaves
                    // the earlier item loaded and nowPlaying unchanged.
                    mediaSource = loaded;
                    currentItem = item;
                    nowPlaying.setValue(item.mediaMetadata);
                    // play waits until prepareMedia has completed.
                    return player.prepareMedia(item).andThen(Completable.fromAction(() -> {
                        if (play) {
                            play();
                        }
                    }));
                });
    }

    /**
     * Plays the loaded course; after it has ended or stopped it is loaded again first, from the
     * start.
     */
    public void play() {
        if (currentItem == null) {
            return;
        }
        PlaybackStateCompat state = playbackState.getValue();
        // A stopped player is prepared again, with null as the item, and plays once that
        // completes. If preparing fails, the error is dropped and nothing plays.
        if (state != null && state.getState() == PlaybackStateCompat.STATE_STOPPED) {
            player.prepareMedia(null).subscribe(player::play, throwable -> { });
        } else {
            player.play();
        }
    }

    public void pause() {
        if (currentItem != null) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        PlaybackStateCompat state = playbackState.getValue();
        // Returns false until the player has reported a first state.
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    public void seekTo(long position) {
        if (currentItem != null) {
            player.seekTo(position);
        }
    }

    public void rewind() {
        if (currentItem != null) {
            player.rewind();
        }
    }

    public void fastForward() {
        if (currentItem != null) {
            player.fastForward();
        }
    }

    public void setPlaybackSpeed(float speed) {
        if (currentItem != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    public void setRepeatMode(int repeatMode) {
        if (currentItem != null) {
            player.setRepeatMode(repeatMode);
        }
    }

    /**
     * The position now: the last reported one, moved on by the time since at the reported speed
     * while playing.
     */
    public long getPosition() {
        PlaybackStateCompat state = playbackState.getValue();
        if (state == null) {
            // No state reported yet counts as position 0.
            return 0;
        }
        long position = state.getPosition();
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Extrapolates from the last report. For example, a report of position 10000 at update
            // time 50000 with speed 1.5, read at elapsed time 52000, gives 10000 + 2000 × 1.5 =
            // 13000. Every state other than playing returns the reported position unchanged.
            position += (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime())
                    * state.getPlaybackSpeed());
        }
        return position;
    }
}
