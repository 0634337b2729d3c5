/*
 * Shows one listening course segment: a list of teaching blocks that follows the playing audio, an
 * embedded audio player child fragment, level-wide audio download, word translation popups, and a
 * five-step countdown that moves to the next course when playback ends. onActivityCreated wires
 * LiveData from the view model and the downloader service connection into data-binding variables,
 * and the @Subscribe handlers apply later player events (state, timestamps, finish, hide) to the
 * same bindings. The course observer builds countdownTimer and currentLevelItem, which the finish
 * handler, the download action and the service observer then use. A level id of "-1" marks an
 * unknown level: once the course loads, the arguments are replaced with its real level, and onStop
 * saves the last course only for a known level. The list position is captured in onStop and
 * restored after a delay in onResume.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.data.user.room.model.ProductSection;
import com.obnera.data.vocab.model.Course;
import com.obnera.data.vocab.model.CourseSegment;
import com.obnera.data.vocab.model.ReadingAudioTimestamp;
import com.obnera.downloadablecontent.CourseAudioDownloadableFactory;
import com.obnera.downloadablecontent.DownloaderService;
import com.obnera.downloadablecontent.DownloaderServiceConnection;
import com.obnera.media.MediaService;
import com.obnera.util.HelpUtil;
import com.obnera.util.NetworkHelper;
import com.obnera.util.Rx2Timer;
import com.obnera.util.ThreadUtils;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.HintSequence;
import com.obnera.vocab.deutsch.ui.UiUtils;
import com.obnera.vocab.deutsch.ui.coursesegment.blocks.TeachingBlockListAdapter;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.AudioFilesManagerFragment;
import com.obnera.vocab.deutsch.ui.listening.AudioStatus;
import com.obnera.vocab.deutsch.ui.listening.LevelViewModel;
import com.obnera.vocab.deutsch.ui.listening.ListeningBlockFactory;
import com.obnera.vocab.deutsch.ui.listening.OnWordSelectListener;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;
import com.obnera.vocab.deutsch.ui.views.GetWordTextView;
import com.obnera.vocab.deutsch.ui.views.TranslationBubblePopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ivianuu.dusty.annotations.Clear;
import com.truizlop.fabreveallayout.FABRevealLayout;
import com.yandex.metrica.YandexMetrica;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;
import javax.inject.Named;

public class ListeningSegmentFragment extends BaseSegmentFragment
        implements AppBarLayout.OnOffsetChangedListener, OnWordSelectListener {
    /**
     * Put into the arguments by newInstance when the level is null or empty; persistLastCourse
     * skips saving for it and the course observer swaps it for the course's real level.
     */
    public static final String WRONG_LEVEL_ID = "-1";
    @Clear
    public HintSequence hints;
    @Inject
    public LeitnerCrud leitnerCrud;
    @Inject
    public SentenceWordTranslationFinder sentenceWordTranslationFinder;
    @Inject
    public CourseAudioDownloadableFactory courseAudioDownloadableFactory;
    @Inject
    public DownloaderServiceConnection downloaderServiceConnection;
    /**
     * Created in onActivityCreated; word selection and timestamp scrolling both check it for null
     * before use.
     */
    public TranslationBubblePopup popup;
    private AudioPlayerFragment audioPlayerFragment;
    private DrawerLayout drawerLayout;
    private AppBarLayout appBar;
    private RelativeLayout descLayout;
    /**
     * Last app bar state seen by onOffsetChanged, so the scale animations run only on a switch
     * between collapsed and expanded, not on every offset callback.
     */
    private boolean isAppBarCollapsed = false;
    /**
     * Null until the service connection LiveData delivers a service; while null, audio status
     * observing and downloads are skipped.
     */
    private DownloaderService downloaderService;
    /**
     * Level of the loaded course, kept so the service observer and the download runnable can use
     * it after the course emission.
     */
    private LevelViewModel.Item currentLevelItem;
    /**
     * Five-tick timer built for each loaded course; started by onAudioFinished and stopped by the
     * cancel action or onDestroy.
     */
    private Rx2Timer countdownTimer;
    /**
     * First fully visible list row saved in onStop; onResume restores nothing when it is 0 or -1
     * (no fully visible row).
     */
    private int savedListPosition;
    /**
     * Last PlaybackStateCompat state code received; -1 before the first event.
     */
    private int playbackState = -1;
    /**
     * True when the segment type is "songsegment"; it turns off audio status observing and drops
     * the one-row offset used when scrolling to the playing block.
     */
    private boolean isSongSegment = false;
    /**
     * Id of the loaded course as emitted by the view model; persistLastCourse saves it with the
     * level id.
     */
    private String courseId;

    /**
     * Opens the player only when the arguments carry is_automatic set to true.
     */
    private void autoStartAudioPlayer() {
        if (isAutoPlayArgument()) {
            showAudioPlayer(true);
        }
    }

    /**
     * Animated collapse, called when playback switches to playing; does nothing once the view is
     * gone.
     */
    private void collapseAppBar() {
        if (getView() == null) {
            return;
        }
        AppBarLayout appBarLayout = getView().findViewById(R.id.appbar);
        appBarLayout.setExpanded(false, true);
    }

    /**
     * Fresh bundle holding only the two ids, so after setArguments any other key such as
     * is_automatic is gone and isAutoPlayArgument returns false.
     */
    private Bundle createLevelCourseArguments(String courseId, String levelId) {
        Bundle res = new Bundle();
        res.putString("level_id", levelId);
        res.putString("course_id", courseId);
        return res;
    }

    /**
     * Builds the timer without starting it. take(5) gives five emits, each pushed into the
     * countDown binding; on completion it leaves counter mode and navigates to the stored
     * nextCourse, or to the course after currentCourse when none is stored. An error only leaves
     * counter mode and does not navigate.
     */
    private void startCourseCountdown(final Course currentCourse) {
        countdownTimer = Rx2Timer.builder()
                .take(5)
                .onEmit((t) -> {
                    if (bindings == null) {
                        return;
                    }
                    bindings.setVariable(BR.countDown, t);
                })
                .onError(throwable -> {
                    resetCounterMode();
                })
                .onComplete(() -> {
                    resetCounterMode();
                    Course nextCourse = this.nextCourse;
                    if (nextCourse == null) {
                        nextCourse = getNextCourse(currentCourse);
                    }
                    navigateToCourse(nextCourse, true);
                })
                .build();
    }

    /**
     * The counter-mode flag is cleared even when the view is gone; only the binding update depends
     * on bindings.
     */
    private void resetCounterMode() {
        setInCounterMode(false);
        if (bindings == null) {
            return;
        }
        bindings.setVariable(BR.timerEnabled, false);
    }

    /**
     * Called right after countdownTimer.start() in onAudioFinished: sets the flag, offers the next
     * course in a snackbar and shows the timer.
     */
    private void enterCounterMode() {
        setInCounterMode(true);
        showNextCourseSnackbar();
        bindings.setVariable(BR.timerEnabled, true);
    }

    /**
     * Reads the current arguments, so after the course observer replaces them this returns the
     * course's real level.
     */
    private String readLevelIdArgument() {
        return getArguments().getString("level_id");
    }

    /**
     * False when the key is absent, as in arguments from newInstance or
     * createLevelCourseArguments.
     */
    private boolean isAutoPlayArgument() {
        return getArguments().getBoolean("is_automatic", false);
    }

    private boolean isTranslationPopupShown() {
        if (popup != null) {
            return popup.isShown();
        }
        return false;
    }

    private void openAudioFilesManager() {
        navigate(AudioFilesManagerFragment.newInstance(true));
    }

    /**
     * Runs from onStop. The save subscription goes into disposables so it is released with them,
     * and nothing is saved for the unknown level id.
     */
    private void persistLastCourse() {
        if (!getLevelId().equals(WRONG_LEVEL_ID)) {
            Disposable disposable = viewModel.saveLastCourse(getLevelId(), courseId).subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Missing timestamps count as the same place, and so do positions less than 2 apart. For
     * example 1200 and 1201 give diff 1, which counts as the same, while 1200 and 1202 give diff
     * 2, which does not. Math.abs makes the argument order irrelevant, so the swapped order at the
     * call site gives the same result.
     */
    private boolean isSameTimestampPosition(ReadingAudioTimestamp oldTimestamp,
                                            ReadingAudioTimestamp newTimestamp) {
        if (newTimestamp == null || oldTimestamp == null) {
            return true;
        }
        long diff = Math.abs(oldTimestamp.getPosition() - newTimestamp.getPosition());
        return diff < 2;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, setting both item and
     * audioStatus on the given binding. Skipped for songs and while no downloader service is
     * bound; it is called again when the course loads and when the service arrives.
     */
    private void observeAudioStatus(ViewDataBinding bindings, LevelViewModel.Item item) {
        if (downloaderService != null && !isSongSegment) {
            Disposable disposable = item.getAudioStatus(downloaderService)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((audioStatus) -> {
                        if (bindings == null) {
                            return;
                        }
                        bindings.setVariable(BR.item, item);
                        bindings.setVariable(BR.audioStatus, audioStatus);
                    }, (throwable) -> {
                        // After a cancellation the status stream is subscribed again so the
                        // indicator keeps updating; other errors are reported and shown.
                        if (throwable instanceof CancellationException) {
                            observeAudioStatus(bindings, item);
                            return;
                        }
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        YandexMetrica.reportUnhandledException(throwable);
                        showError(throwable.getMessage());
                    });
            disposables.add(disposable);
        }
    }

    /**
     * Runs only once ever, under help id 208. The download hint is added only when the audio file
     * is missing, and the menu hint always follows. hints.clear() first keeps repeated segment
     * emissions from stacking hints, and the sequence is shown 200 ms later on the decor view.
     */
    private void showDownloadHints(FloatingActionButton downloadButton,
                                   ImageButton menuButton, Boolean isAudioFileAvailable) {
        Activity activity = getActivity();
        if (activity == null || getContext() == null) {
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        if (HelpUtil.shouldShowHelp(getContext(), 208, HelpUtil.ShowMode.onceEver)) {
            hints.clear();
            if (!isAudioFileAvailable) {
                hints.addHint(HintSequence.builder()
                        .title(getString(R.string.hint_download_audio_title))
                        .target(downloadButton)
                        .root(rootView)
                        .build());
            }
            hints.addHint(HintSequence.builder()
                    .title(getString(R.string.hint_listening_menu_title))
                    .content(getString(R.string.hint_listening_menu_content))
                    .target(menuButton).root(rootView)
                    .build());
            rootView.postDelayed(() -> hints.show(), 200L);
        }
    }

    /**
     * Tooltip on the description layout: the title is the "about song" text followed by the
     * original title, and the body is the segment description.
     */
    private void showSongTooltip(CourseSegment segment) {
        UiUtils.showTooltip(descLayout,
                String.format("%1$s %2$s",
                        getResources().getString(R.string.about_song),
                        segment.getOriginalTitle()),
                segment.getDescription());
    }

    /**
     * Child fragments are tagged "audio_player" plus the course id, so a new player is added only
     * when none exists for this course. commitAllowingStateLoss lets this run even after state has
     * been saved. The field is set only when a player is created here.
     */
    private void showAudioPlayer(boolean isAutomatic) {
        AudioPlayerFragment f = (AudioPlayerFragment) getChildFragmentManager()
                .findFragmentByTag("audio_player" + getCourseId());
        if (f == null) {
            audioPlayerFragment = AudioPlayerFragment.newInstance(
                    getCourseId(), readLevelIdArgument(), isAutomatic);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.audio_player, audioPlayerFragment,
                    "audio_player" + getCourseId());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * A null or empty level is stored as WRONG_LEVEL_ID, which the course observer later replaces.
     */
    public static ListeningSegmentFragment newInstance(String courseId, String levelId) {
        ListeningSegmentFragment f = new ListeningSegmentFragment();
        Bundle args = new Bundle();
        args.putString("level_id",
                levelId == null || "".equals(levelId) ? WRONG_LEVEL_ID : levelId);
        args.putString("course_id", courseId);
        f.setArguments(args);
        return f;
    }

    /**
     * Does nothing before a course has loaded and built the timer; otherwise it stops the timer
     * and leaves counter mode.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.stop();
            resetCounterMode();
        }
    }

    @Override
    public SegmentViewModel.BlockThemeFactory createBlockThemeFactory() {
        return new SegmentViewModel.ListeningBlockThemeFactory();
    }

    @Override
    public ViewDataBinding createLayoutBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater,
                R.layout.segment_listening_frag, container, false);
    }

    @Override
    public ViewDataBinding createNavbarHeaderLayoutBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater,
                R.layout.segment_listening_navbar_header, null, false);
    }

    @Override
    public TeachingBlockListAdapter createAdapter() {
        return new TeachingBlockListAdapter(new ListeningBlockFactory(this, this));
    }

    /**
     * Checks run in this order: a missing purchase opens the payment screen; then a missing
     * service, context or binding ends quietly; then a missing network shows an error. Only
     * courses that have audio and no file on the device are queued. If none remain, the status is
     * left unchanged. Otherwise it is set to Downloading at once and reverted to NotDownloaded on
     * error.
     */
    public void downloadAudio(ViewDataBinding binding, LevelViewModel.Item levelItem) {
        if (!market.hasPurchased(ProductSection.listening)) {
            getContainer().openPaymentFragment(this, ProductSection.listening);
            return;
        }
        if (downloaderService == null || getContext() == null || binding == null) {
            return;
        }
        if (!NetworkHelper.isInternetConnected(getContext())) {
            showError(getContext().getString(R.string.internet_connection_error));
            return;
        }
        // only courses whose audio file is not on the device yet
        List<Course> coursesToDownload = new ArrayList<>();
        for (Course course : levelItem.level.getCourses()) {
            if (course.hasAudio() && !Course.isAudioFileAvailable(course.getId(), getContext())) {
                coursesToDownload.add(course);
            }
        }
        if (coursesToDownload.size() == 0) {
            return;
        }
        binding.setVariable(BR.item, levelItem);
        binding.setVariable(BR.audioStatus, AudioStatus.Downloading);
        courseAudioDownloadableFactory.create(coursesToDownload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkCallbackWrapper.SingleCallback(getNetworkErrorHandler()) {
                    @Override
                    public void onSuccess(Object downloadables) {
                        if (downloaderService == null) {
                            return;
                        }
                        // Does nothing if the service was unbound while the download list was
                        // being built.
                        downloaderService.addToDownload((List) downloadables);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.setVariable(BR.item, levelItem);
                        binding.setVariable(BR.audioStatus, AudioStatus.NotDownloaded);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the activity and the injected crud and finder, so it is built here after injection
        // and attachment.
        popup = new TranslationBubblePopup(getActivity(), leitnerCrud, sentenceWordTranslationFinder);
        bindings.setVariable(BR.navigateToAudioFileManager, new Runnable() {
            @Override
            public void run() {
                openAudioFilesManager();
            }
        });
        hints = new HintSequence(getContext(), getLifecycle());
        appBar = bindings.getRoot().findViewById(R.id.appbar);
        drawerLayout = bindings.getRoot().findViewById(R.id.drawer_layout);
        descLayout = bindings.getRoot().findViewById(R.id.desc);
        // Detached again in onDestroy.
        appBar.addOnOffsetChangedListener(this);
        viewModel.getSegment().observe(this, segment -> {
            if (segment == null) {
                return;
            }
            // A song segment locks the end drawer closed, binds the segment and sets up the info
            // tooltip action.
            isSongSegment = "songsegment".equals(segment.getType());
            bindings.setVariable(BR.isSong, isSongSegment);
            if ("songsegment".equals(segment.getType())) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
                bindings.setVariable(BR.courseSegment, segment);
                bindings.setVariable(BR.showInfo, new Runnable() {
                    @Override
                    public void run() {
                        showSongTooltip(segment);
                    }
                });
            }
            // For segments with audio: shows the player (auto-started per argument), records
            // whether the file is already on the device and offers the download hints.
            if (segment.hasAudio()) {
                showAudioPlayer(isAutoPlayArgument());
                bindings.setVariable(BR.isAudioDownloaded, Course.isAudioFileAvailable(getCourseId(), getContext()));
                showDownloadHints(bindings.getRoot().findViewById(R.id.downloadButton),
                        bindings.getRoot().findViewById(R.id.menuAction),
                        Course.isAudioFileAvailable(getCourseId(), getContext()));
            }
            bindings.setVariable(BR.hasAudio, segment.hasAudio());
        });
        // Removing this owner's observers first leaves only one observer from this fragment on the
        // shared service LiveData if this method runs again.
        downloaderServiceConnection.getService().removeObservers(this);
        downloaderServiceConnection.getService().observe(this, downloaderService -> {
            // Stored even before a course loads; status observing waits until currentLevelItem
            // exists.
            this.downloaderService = downloaderService;
            if (currentLevelItem == null) {
                return;
            }
            observeAudioStatus(navbarHeaderBindings, currentLevelItem);
        });
        viewModel.getCourse().observe(this, course -> {
            if (course == null) {
                return;
            }
            if (getContext() == null) {
                return;
            }
            String imgUrl = course.getLevel().getImageLink(getContext());
            courseId = course.getId();
            // The unknown level is replaced with the course's level id; this replaces the whole
            // argument bundle.
            if (getLevelId().equals(WRONG_LEVEL_ID)) {
                setArguments(createLevelCourseArguments(getCourseId(), course.getLevelId()));
            }
            bindings.setVariable(BR.imageLink, imgUrl);
            navbarHeaderBindings.setVariable(BR.imageLink, imgUrl);

            // A new level item for every course emission. The download runnable reads the field
            // each time it runs, so it always acts on the latest level.
            currentLevelItem = new LevelViewModel.Item(course.getLevel());
            observeAudioStatus(navbarHeaderBindings, currentLevelItem);
            autoStartAudioPlayer();
            navbarHeaderBindings.setVariable(BR.downloadAllTracks, (Runnable) () ->
                    downloadAudio(navbarHeaderBindings, currentLevelItem));
            // Prepares the countdown for this course; only onAudioFinished starts it.
            startCourseCountdown(course);
        });
        viewModel.getIsTranslationEnabled().observe(this, isTranslationEnabled -> {
            if (isTranslationEnabled == null) {
                return;
            }
            bindings.setVariable(BR.isTranslationEnabled, isTranslationEnabled);
        });
        // Follows the player when it moves to another track of the same level while the countdown
        // is paused. It ignores the current course, an empty media id and a different parent
        // level, and does nothing without a paused timer. Otherwise it writes the new course id
        // into the arguments and reloads the view model parameters.
        viewModel.getNowPlaying().observe(this, (metadata) -> {
            if (metadata != null) {
                String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                String parentId = metadata.getString("com.obnera.METADATA_KEY_PARENT_ID");
                if (getCourseId().equals(mediaId)
                        || Strings.isNullOrEmpty(mediaId)
                        || !readLevelIdArgument().equals(parentId)) {
                    return;
                }
                if (countdownTimer == null || !countdownTimer.isPause()) {
                    return;
                }
                getArguments().putString("course_id", mediaId);
                setViewModelParams();
            }
        });
        bindings.setVariable(BR.toggleTranslation,
                (Runnable) viewModel::toggleTranslation);
        // The cancel action stops the countdown and clears counter mode.
        bindings.setVariable(BR.cancel, (Runnable) this::stopCountdown);
    }

    /**
     * When there is no next course (explicit or derived from the loaded one) nothing happens;
     * otherwise the countdown starts and counter mode is shown.
     */
    @Subscribe
    public void onAudioFinished(MediaService.PlaybackFinishedEvent event) {
        Course nextCourse = this.nextCourse != null ? this.nextCourse :
                getNextCourse(viewModel.getCourse().getValue());
        if (nextCourse == null) {
            return;
        }
        countdownTimer.start();
        enterCounterMode();
    }

    /**
     * Marks the block whose id matches the new timestamp as playing and every other block as not
     * playing. While the screen is locked and no translation popup is open, it scrolls to that
     * block. Small moves use smoothScroller and larger jumps use quickScroller. The target is the
     * block index plus one, except for songs.
     */
    @Subscribe
    public void onAudioTimestampChanged(AudioPlayerFragment.AudioTimestampChanged event) {
        if (adapter == null
                || listView == null
                || event.newTimestamp == null) {
            return;
        }
        for (SegmentViewModel.TeachingBlockViewModel item : adapter.getList()) {
            if (event.newTimestamp.getBlockId().equals(item.getBlock().getId())) {
                if (isScreenLocked && !isTranslationPopupShown()) {
                    RecyclerView.SmoothScroller scroller = isSameTimestampPosition(event.newTimestamp, event.oldTimestamp)
                            ? smoothScroller : quickScroller;
                    scroller.setTargetPosition(item.getIndex() + (isSongSegment ? 0 : 1));
                    listView.getLayoutManager().startSmoothScroll(scroller);
                }
                item.isPlaying.set(true);
            } else {
                item.isPlaying.set(false);
            }
        }

    }

    /**
     * Stops any running countdown and detaches the app bar listener before the base teardown.
     */
    @Override
    public void onDestroy() {
        stopCountdown();
        if (appBar != null)
            appBar.removeOnOffsetChangedListener(this);
        super.onDestroy();
    }

    /**
     * Removes the player child fragment while its container view goes away and drops the
     * reference.
     */
    @Override
    public void onDestroyView() {
        if (audioPlayerFragment != null && getContext() != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(audioPlayerFragment)
                    .commitAllowingStateLoss();
            audioPlayerFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * Switches the FAB reveal layout back to its main view; ignored once the bindings are gone.
     */
    @Subscribe
    public void onHideAudioPlayer(AudioPlayerFragment.HideAudioPlayerEvent event) {
        if (bindings == null) {
            return;
        }
        ((FABRevealLayout) bindings.getRoot().findViewById(R.id.audio_player_container))
                .revealMainView();
    }

    /**
     * verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed.
     * With a range of 300, an offset of -300 gives 0, the collapsed branch: the book image scales
     * down and the toolbar title scales up and becomes visible. An offset of -120 gives -180,
     * which reverses the animations only if the bar was collapsed. setFillAfter keeps each view at
     * its end scale.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            //Collapsed
            if (!isAppBarCollapsed) {
                Animation scaleDown = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_down);
                Animation scaleUp = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
                scaleDown.setFillAfter(true);
                scaleUp.setFillAfter(true);
                bindings.getRoot().findViewById(R.id.bookImgCard).startAnimation(scaleDown);
                bindings.getRoot().findViewById(R.id.titleToolbar).startAnimation(scaleUp);
                bindings.getRoot().findViewById(R.id.titleToolbar).setVisibility(View.VISIBLE);
                isAppBarCollapsed = true;
                bindings.setVariable(BR.isToolbarShown, true);
            }
        } else if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() < 0
                && isAppBarCollapsed) {//Expanded
            Animation scaleDown = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_down);
            Animation scaleUp = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_up);
            scaleDown.setFillAfter(true);
            scaleUp.setFillAfter(true);
            bindings.getRoot().findViewById(R.id.bookImgCard).startAnimation(scaleUp);
            bindings.getRoot().findViewById(R.id.titleToolbar).startAnimation(scaleDown);
            isAppBarCollapsed = false;
            bindings.setVariable(BR.isToolbarShown, false);
        }
    }

    @SuppressLint("WrongConstant")
    @Subscribe
    public void onPlaybackStateChanged(AudioPlayerFragment.PlaybackStateChangedEvent event) {
        if (bindings != null) {
            // A playing state also marks the audio as downloaded and collapses the app bar.
            playbackState = event.state.getState();
            boolean isPlaying = playbackState == PlaybackStateCompat.STATE_PLAYING;
            bindings.setVariable(BR.isPlaying, isPlaying);
            if (isPlaying) {
                bindings.setVariable(BR.isAudioDownloaded, true);
                collapseAppBar();
            }
        }
    }

    /**
     * Restores the saved row 500 ms after resume and checks the views again inside the delayed
     * task, since they may be gone by then. The row is placed margin_72 below the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (listView == null
                || savedListPosition == 0
                || savedListPosition == -1
                || quickScroller == null) {
            return;
        }
        ThreadUtils.postToMainThreadDelayed(() -> {
                    if (quickScroller == null
                            || listView == null
                            || listView.getLayoutManager() == null) {
                        return;
                    }
                    quickScroller.setTargetPosition(savedListPosition);
                    ((LinearLayoutManager) listView.getLayoutManager())
                            .scrollToPositionWithOffset(savedListPosition,
                                    (int) getResources().getDimension(R.dimen.margin_72));
                }
                , 500);
    }

    @Override
    public void onStop() {
        // Saves the last course before the base onStop, then records the first fully visible row
        // for onResume.
        persistLastCourse();
        super.onStop();
        if (listView == null) {
            return;
        }
        savedListPosition = ((LinearLayoutManager) listView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void onWordSelected(String selectedWord,
                               String selectedSentence,
                               float x,
                               float y,
                               GetWordTextView textView) {
        if (popup == null) {
            return;
        }
        // Passes the word, sentence, source view and tap point to the popup, which looks up the
        // meaning and shows it.
        popup.setParameters(selectedWord, selectedSentence, textView, x, y, this);
        popup.getAndShowWordMeaning();
    }

    /**
     * Supplies the fragment's context under the name COMPONENT_CONTEXT and its lifecycle, both
     * read from the fragment instance given to the provider.
     */
    @dagger.Module
    public static class ListeningSegmentFragmentComponentsModule {
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(ListeningSegmentFragment fragment) {
            return fragment.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(ListeningSegmentFragment fragment) {
            return fragment.getLifecycle();
        }
    }

    /**
     * Empty module whose only job is to declare the fragment subcomponent.
     */
    @dagger.Module(subcomponents = ListeningSegmentFragmentSubComponent.class)
    public abstract class ListeningSegmentFragmentModule {

    }

    /**
     * Injector subcomponent for this fragment, created through its nested factory.
     */
    @Subcomponent
    public interface ListeningSegmentFragmentSubComponent extends AndroidInjector<ListeningSegmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListeningSegmentFragment> {
        }
    }
}
