/*
 * Settings screen for the Leitner review system: it shows card statistics, the daily card limit,
 * the reminder time and days, and sync status, and writes the user's changes back through
 * LeitnerSettingsViewModel. onCreateView inflates the binding. onActivityCreated then gets the
 * view model, passes Runnable click handlers into the binding, and observes LiveData for
 * statistics, storage, last sync time, sync errors and sign-in state. The LeitnerStorage that the
 * view model emits is kept in the storage field, and the spinner, time-picker, toggle and sync
 * handlers read and change it in place. Saves that change the day's cards post a ChangeStateEvent
 * on the event bus, which onChangeStateEvent answers by reloading statistics.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.api.NetworkErrorHandler;
import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.market.BaseMarket;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.LeitnerSettingBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ivianuu.dusty.annotations.Clear;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.yandex.metrica.YandexMetrica;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * The time picker reports its result through onTimeAndDaySet, and the sync error flow calls the
 * four NetworkErrorHandler methods, each of which sets the sync error text.
 */
public class LeitnerSettingsFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, NetworkErrorHandler {


    public static final String BUNDLE_NOTIFICATION_TIME = "notification_times";
    public static final String BUNDLE_NOTIFICATION_DAYS = "notification_days";
    public static final String BUNDLE_ACTION = "action";
    public static final String ACTION_SHOW_REMINDER = "show_reminder";
    /**
     * Read in onActivityCreated with a default of true; newInstance is the shown way to set it.
     */
    public static final String ARG_SHOW_TOOLBAR = "showToolbar";
    /**
     * Passed to requestPermissions both when a reminder time is picked and when the reminder is
     * switched on.
     */
    public static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 22;
    /**
     * Found by id in onActivityCreated; toggleNotification sets its checked state itself so the
     * switch matches storage.
     */
    private SwitchCompat notificationToggle;

    /**
     * Its height is animated between 0 (hidden) and the margin_52 dimension (shown) by
     * animateTimeContainer.
     */
    private RelativeLayout timeContainer;

    @Inject
    public SynchronizationServiceConnection synchronizationServiceConnection;
    @Inject
    public BaseMarket market;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView, so it exists before onActivityCreated uses it.
     */
    LeitnerSettingBinding binding;
    @Clear
    public LeitnerSettingsViewModel viewModel;


    /**
     * Null until the view model's LeitnerStorage LiveData first emits; the toggle and spinner
     * handlers return early while it is null.
     */
    private LeitnerStorage storage;
    private int dailyLimit = 0;
    private boolean initialLoad = true;
    /**
     * Starts true. The storage observer clears it when notifications are off, otherwise the first
     * toggleNotification call clears it and does nothing else.
     */
    private boolean skipNextToggle = true;

    /**
     * Maps a stored daily limit to a spinner position, for example 150 → 4. Any value not listed,
     * including 0, maps to 1, the same position as 50. onDailyLimitSelected parses the spinner
     * item text back into a limit, so this table and the spinner's entries must stay in the same
     * order.
     */
    private int dailyLimitToIndex(int value) {
        switch (value) {
            case 25:
                return 0;
            case 50:
                return 1;
            case 75:
                return 2;
            case 100:
                return 3;
            case 150:
                return 4;
            case 200:
                return 5;
            case 350:
                return 6;
            case 500:
                return 7;
        }
        return 1;
    }


    /**
     * Takes seconds since the epoch. Null passes through, so the binding's lastUpdate becomes null
     * when there is no sync time.
     */
    private String formatTimestamp(Integer timestamp) {
        if (timestamp == null) {
            return null;
        }
        // Multiplying by 1000L makes the arithmetic long, so 1,700,000,000 s becomes
        // 1,700,000,000,000 ms instead of overflowing int.
        PersianDate date = new PersianDate(timestamp * 1000L);
        PersianDateFormat dateFormatter = new PersianDateFormat("d F ساعت H:i");
        return dateFormatter.format(date);
    }

    /**
     * Once the view model's reset completes, it shows a toast, zeroes the counters and posts the
     * new day state. Errors go to Crashlytics.
     */
    private void resetLeitner() {
        this.disposables.add(viewModel.reset().subscribe(() -> {
            // The completion can arrive after the screen has closed, so the UI work is skipped
            // then.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            Toast.makeText(getActivity(), R.string.leitner_successful_reset, Toast.LENGTH_LONG).show();
            clearStatistics();
            LeitnerStorage.DailyState state = storage.getCurrentState();
            // Lets @Subscribe handlers, onChangeStateEvent among them, reload figures for the
            // now-empty day.
            eventBus.get().post(new ChangeStateEvent(state));
        }, FirebaseCrashlytics.getInstance()::recordException));
    }

    /**
     * Boxed once because setVariable takes an Object.
     */
    private void clearStatistics() {
        // Zero the three statistics counters
        Integer zero = 0;
        binding.setVariable(BR.totalLeitnerCards, zero);
        binding.setVariable(BR.totalLeitnerLearnedCards, zero);
        binding.setVariable(BR.totalLeitnerLearningCards, zero);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeitnerSettingsViewModel.class);
        viewModel.releaseObservers(this);

        notificationToggle = binding.getRoot().findViewById(R.id.showNotificationToggle);
        timeContainer = binding.getRoot().findViewById(R.id.set_time_container);

        // Without arguments, showToolbar keeps the binding's own default.
        if (getArguments() != null) {
           binding.setShowToolbar(getArguments().getBoolean(ARG_SHOW_TOOLBAR, true));
        }

        // Each cast to Runnable gives the method reference a target type, because setVariable
        // accepts a plain Object.
        binding.setBack(this::back);
        binding.setVariable(BR.needPurchase, (Runnable) this::openPurchase);
        binding.setVariable(BR.reset, (Runnable) this::showResetDialog);
        binding.setVariable(BR.toggleShowNotification, (Runnable) this::toggleNotification);
        binding.setVariable(BR.setTime, (Runnable) this::showTimePicker);
        binding.setVariable(BR.sync, (Runnable) this::syncNow);
        binding.setVariable(BR.context, viewModel);
        viewModel.getTotalStats().observe(this, this::bindStatistics);
        // Read once here, and checked again on every storage emission and spinner selection.
        binding.setVariable(BR.hasPurchased, market.hasPurchased());
        // Every storage emission refreshes all bound settings and replaces the storage field.
        viewModel.getLeitnerStorage().observe(this, leitnerStorage -> {
            this.storage = leitnerStorage;
            if (market.hasPurchased()) {
                binding.setVariable(BR.dailyLimit, dailyLimitToIndex(storage.getDailyLimit()));
            } else {
                binding.setVariable(BR.dailyLimit, 0);

            }
            // A stored day index of 0 is shown as day 1.
            binding.setVariable(BR.currentDay, (storage.getDayIndex() != 0) ? storage.getDayIndex() : 1);
            binding.setVariable(BR.time, storage.getNotificationTime());
            binding.setVariable(BR.days, storage.getNotificationDaysReadable(getContext()));
            binding.setVariable(BR.showNotification, storage.getShowNotification());
            if (!storage.getShowNotification()) {
                skipNextToggle = false;

                // Zero duration collapses the time row at once. Clearing skipNextToggle first
                // means the user's first toggle tap turns the reminder on.
                animateTimeContainer(0, 0);
            }
            dailyLimit = leitnerStorage.getDailyLimit();
            initialLoad = false;
        });
        // RxBinding's itemSelections emits the current selection as soon as it is subscribed.
        // onDailyLimitSelected ignores a position whose limit equals the stored one, so that first
        // emission does not save anything.
        Disposable limitSelections = RxAdapterView.itemSelections(binding.spinner).subscribeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
            if (market.hasPurchased()) {
                onDailyLimitSelected(position);
            }
        });
        this.disposables.add(limitSelections);

        this.synchronizationServiceConnection.getLastUpdate().observe(this, timestamp -> {
            binding.setLastUpdate(this.formatTimestamp(timestamp));
        });

        // A null error clears the error flag. A non-null one goes to
        // NetworkCallbackWrapper.handleError, with this fragment as the NetworkErrorHandler.
        this.synchronizationServiceConnection.getError().observe(this, e -> {
            binding.setHasSyncError(e != null);
            if (e != null) {
                NetworkCallbackWrapper.handleError(e, this);
            }
        });

        this.viewModel.hasSignedIn().observe(this,hasSignedIn-> binding.setHasSignedIn(hasSignedIn));

    }

    /**
     * Resizes the time container from its measured height to toValue while keeping its width; a
     * duration of 0 jumps straight to the end.
     */
    private void animateTimeContainer(int toValue, long duration) {
        ResizeAnimation a = new ResizeAnimation(
                timeContainer,
                timeContainer.getWidth(),
                timeContainer.getMeasuredHeight(),
                timeContainer.getWidth(),
                toValue,
                duration
        );
        timeContainer.startAnimation(a);
    }


    /**
     * Only the error path matters here; completion does nothing and failures go to Crashlytics.
     */
    private void saveShowNotification() {
        disposables.add(viewModel.saveShowNotificationSettings().subscribe(() -> {
        }, FirebaseCrashlytics.getInstance()::recordException));
    }

    /**
     * The showLearnedCards handler is rebound on every update, so a tap opens the box with the
     * latest totalLearned.
     */
    private void bindStatistics(LeitnerManager.OveralStatistics statistics) {
        binding.setVariable(BR.totalLeitnerCards, statistics.total);
        binding.setVariable(BR.totalLeitnerLearnedCards, statistics.totalLearned);
        binding.setVariable(BR.totalLeitnerLearningCards, statistics.totalLearning);
        binding.setVariable(BR.showLearnedCards, (Runnable) () -> {
            openBoxCards(statistics.totalLearned);
        });
    }

    /**
     * Splits the stored "HH:mm" time, for example "08:30" → 8 and 30, and opens a 24-hour picker
     * with the stored days preselected and the night-mode flag from resources.
     */
    private void showTimePicker() {
        String[] timeParts = storage.getNotificationTime().split(":");

        TimePickerDialog timePicker = TimePickerDialog.newInstance(
                Integer.parseInt(timeParts[0].trim()),
                Integer.parseInt(timeParts[1].trim()),
                true,
                storage.getNotificationDays(), getContext().getResources().getBoolean(R.bool.isNightMode)
        );
        timePicker.setOnTimeSetListener(this);
        timePicker.show(getFragmentManager(), "TimePickerDialog");
    }


    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.leitner_setting, container,
                false);
        return binding.getRoot();
    }


    private void openBoxCards(int totalLearned) {
        navigate(LeitnerBoxCardsFragment.newInstance(LeitnerBoxCardsFragment.LEARNED_BOX, totalLearned));
    }

    @Override
    public void onNetworkError() {
        this.binding.setSyncErrorMessage(this.getString(R.string.error_network_io_mesasge));
    }

    /**
     * The server message is not shown; the screen always shows the generic HTTP error text.
     */
    @Override
    public void onServerError(String message) {
        this.binding.setSyncErrorMessage(this.getString(R.string.error_network_http_message));
    }

    private void showSettingsSnackbar() {
        Snackbar snackbar = Snackbar
                .make(binding.getRoot(), "برای نمایش یادآور روزانه، امکان نمایش نوتیفیکیشن (اعلان) را در تنظیمات فعال کنید.", Snackbar.LENGTH_LONG)
                .setDuration(30000)
                .setAction("تنظیمات", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the system app-details screen for this package, where notification
                        // permission can be turned on.
                        Intent myIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        myIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(myIntent);
                    }
                });

        View snackbarView = snackbar.getView();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        // Moves the snackbar to the top of its parent instead of the default bottom.
        layoutParams.gravity = Gravity.TOP;

        snackbarView.setLayoutParams(layoutParams);

        snackbar.show();
    }

    @Override
    public void onTimeAndDaySet(
            RadialPickerLayout view, int hourOfDay, int minute, String daysReadable, List<Integer> days) {
        String m = String.valueOf(minute);
        String h = String.valueOf(hourOfDay);
        // Zero-pads both parts, so 8 and 5 become "08:05", the format showTimePicker splits again.
        String timeString = (h.length() == 1? "0"+h : h)+":"+(m.length() == 1? "0"+m : m);

        binding.setVariable(BR.time, timeString);
        // Storage is changed in memory before saving, and the reminder is scheduled only after
        // saveNotificationTimeAndDays completes.
        storage.setNotificationTime(timeString);

        binding.setVariable(BR.days, daysReadable);
        storage.setNotificationDays(days);
        disposables.add(viewModel.saveNotificationTimeAndDays().subscribe(() -> {
            LeitnerNotificationUtils.setReminderNotification(hourOfDay, minute, getContext());
        }, FirebaseCrashlytics.getInstance()::recordException));

        // Ask the user for the notification permission if it has been denied:
        if (ContextCompat.checkSelfPermission(
                getActivity(), Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST_CODE);
            // Shown along with the request, because a permission that is already denied may not
            // bring up the system prompt again.
            showSettingsSnackbar();
        }
    }

    @Override
    public void onTimeout() {
        this.binding.setSyncErrorMessage(this.getString(R.string.error_network_timeout_message));
    }

    @Override
    public void onUnknownError(Throwable e) {
        // Sent to AppMetrica before showing a fixed message, since no other error handler matched.
        YandexMetrica.reportError("unhandled sync error leitner ", e);
        this.binding.setSyncErrorMessage("خطای نامشخص در بروزرسانی لایتنر");
    }


    private void openPurchase() {
        navigate(PurchaseFragment.newInstance());
    }

    private void showResetDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogStyle);

        builder.setTitle(R.string.reset_leitner);
        builder.setMessage(R.string.reset_leitner_msg);
        builder.setIcon(R.drawable.ic_trash);
        String yes = getString(R.string.yes);
        String no = getString(R.string.no);

        // Only the positive button resets; the dialog is dismissed after the reset request starts,
        // not after it finishes.
        builder.setPositiveButton(yes, (dialog, id) -> {
            resetLeitner();
            dialog.dismiss();
        });

        builder.setNegativeButton(no, (dialog, which) -> dialog.dismiss());

        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void onDailyLimitSelected(Integer position) {
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) binding.spinner.getAdapter();
        if (adapter == null) {
            return;
        }
        // The item text is the limit itself, for example "75" → 75.
        int selectedLimit = Integer.parseInt(adapter.getItem(position));
        // An unchanged limit returns here, which absorbs the spinner's first emission and
        // re-selection of the same value.
        if (storage == null || selectedLimit == storage.getDailyLimit()) {
            return;
        }
        // The view model gets the new limit before storeDailyLimit saves it.
        viewModel.setDailyLimit(selectedLimit);
        storeDailyLimit(selectedLimit);
    }


    /**
     * After saving, posts the new daily state and updates the learning-cards counter with
     * that day's card count.
     */
    private void storeDailyLimit(int limit) {
        // The result is skipped if the activity has gone. Otherwise the learning counter is set to
        // state.translationIds.size() for the recalculated day.
        this.disposables.add(viewModel.storeDailyLimit().subscribe(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            this.dailyLimit = limit;

            LeitnerStorage.DailyState state = storage.getCurrentState();
            eventBus.get().post(new ChangeStateEvent(state));
            binding.setVariable(BR.totalLeitnerLearningCards, state.translationIds.size());

        }, FirebaseCrashlytics.getInstance()::recordException));
    }


    private void syncNow() {
        // Spins the sync icon around its centre, 900 ms per turn, with no end until success or
        // error clears it.
        Animation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(900);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.syncImage.startAnimation(rotate);

        disposables.add(viewModel.sync().subscribe(
                () -> {
                    binding.syncImage.clearAnimation();
                    // After a successful sync, storage recomputes its derived state from the new
                    // data.
                    storage.recalculate();
                },
                (e) -> {
                    Log.e("com.obnera", "error " + e.toString());
                    binding.syncImage.clearAnimation();
                }));

    }

    /**
     * Flips the stored reminder flag and moves the switch, binding and time row to match, then
     * saves. It then cancels the reminder or schedules one at the stored time.
     */
    private void toggleNotification() {
        if (storage == null) {
            return;
        }
        // Skips the first call while the notification is already switched on.
        if(this.skipNextToggle && storage.getShowNotification()){
            this.skipNextToggle = false;
            return;
        }
        // The value before flipping decides the branch below: true cancels the reminder, false
        // schedules it.
        final boolean oldToggleValue = storage.getShowNotification();
        final boolean activate = !oldToggleValue;

        storage.setShowNotification(activate);

        binding.setVariable(BR.showNotification, activate);
        notificationToggle.setChecked(activate);

        final int offset;

        if (activate) {
            // Opening height in pixels, from the margin_52 dimension.
            offset = (int) getResources().getDimension(R.dimen.margin_52);
        } else {
            offset = 0;
        }

        final int animDuration = 800;
        animateTimeContainer(offset, animDuration);

        saveShowNotification();

        // Cancel or Create new notification:
        if (oldToggleValue) {
            LeitnerNotificationUtils.cancelReminderNotification(getContext());
        } else {
            // Ask the user for the notification permission if it has been denied:
            if (ContextCompat.checkSelfPermission(
                    getContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST_CODE);
            }
            final String[] timeParts = storage.getNotificationTime().split(":");
            // Parses the stored "HH:mm" without trimming, for example "21:15" → 21 and 15.
            LeitnerNotificationUtils.setReminderNotification(Integer.parseInt(timeParts[0]), Integer.parseInt(timeParts[1]), getContext());
        }
    }

    /**
     * Runs for each posted ChangeStateEvent, including this fragment's own posts, and rebinds
     * fresh statistics.
     */
    @Subscribe
    public void onChangeStateEvent(ChangeStateEvent event) {
        this.disposables.add(this.viewModel.getStatistics().subscribe(this::bindStatistics));

    }

    /**
     * Registers LeitnerSettingSubComponent with Dagger so this fragment can receive injection.
     */
    @dagger.Module(subcomponents = {LeitnerSettingSubComponent.class})
    public abstract class LeitnerSettingModule {
    }

    /**
     * Dagger subcomponent whose factory builds the injector for one LeitnerSettingsFragment.
     */
    @Subcomponent
    public interface LeitnerSettingSubComponent extends AndroidInjector<LeitnerSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeitnerSettingsFragment> {
        }
    }

    /**
     * Event-bus message carrying the day state after a reset or a daily-limit change.
     */
    public static class ChangeStateEvent {
        public final LeitnerStorage.DailyState state;

        public ChangeStateEvent(LeitnerStorage.DailyState state) {
            this.state = state;
        }

    }

    /**
     * Stores showToolbar in the arguments, which onActivityCreated reads back into the binding.
     */
    public static LeitnerSettingsFragment newInstance(boolean showToolbar) {
        LeitnerSettingsFragment fragment = new LeitnerSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(LeitnerSettingsFragment.ARG_SHOW_TOOLBAR, showToolbar);
        fragment.setArguments(args);
        return fragment;
    }
}
