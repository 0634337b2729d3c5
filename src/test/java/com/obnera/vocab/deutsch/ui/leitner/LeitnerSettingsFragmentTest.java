/*
 * Opens the Leitner settings from the review's settings button and checks four things. The chosen
 * daily limit and reminder time are written to user preferences and read back by a new
 * LeitnerStorage. The larger limit without a purchase leads to the purchase screen. Reset empties
 * the boxes, and sync rebuilds today's state from the synced boxes. A paid user is simulated by
 * replacing the fragment's market as it attaches, and stub auth and sync servers back the sync
 * test and are stopped even when it fails.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static com.obnera.vocab.deutsch.UiTestSupport.screenshot;
import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obnera.api.SyncApolloClient;
import com.obnera.api.SynchronizationService;
import com.obnera.api.SynchronizationServiceTest;
import com.obnera.api.auth.AuthApi;
import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.market.BaseMarket;
import com.obnera.stubserver.AuthServer;
import com.obnera.stubserver.SyncServer;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The Leitner settings, opened from the review's settings button.
 */
@RunWith(RobolectricTestRunner.class)
public class LeitnerSettingsFragmentTest {
    private final VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
    private final CoreComponent core = app.getCoreComponent();

    /** Opens the settings; a buyer's when purchased (the test's own market answers paid). */
    private LeitnerSettingsFragment open(boolean purchased) throws Exception {
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_NAVIGATE, "leitner");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        if (purchased) {
            // Registered before the settings button is clicked, because the fragment attaches
            // during that click. The false flag limits it to fragments of this manager, not their
            // children. Attach comes before view creation in the fragment lifecycle, so market is
            // replaced before the views are built.
            activity.getContainer().getChildFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentAttached(@NonNull FragmentManager fm,
                                @NonNull Fragment f, @NonNull Context context) {
                            if (f instanceof LeitnerSettingsFragment) {
                                ((LeitnerSettingsFragment) f).market = new BaseMarket() {
                                    @Override
                                    public boolean hasPurchased() {
                                        return true;
                                    }
                                };
                            }
                        }
                    }, false);
        }
        LeitnerFragment leitner = (LeitnerFragment) activity.getContainer().getCurrentFragment();
        leitner.binding.settings.performClick();
        idle();
        LeitnerSettingsFragment fragment =
                (LeitnerSettingsFragment) activity.getContainer().getCurrentFragment();
        // The spinner's adapter is set asynchronously; polling waits for it and for the root to be
        // shown.
        await(() -> fragment.binding.spinner.getAdapter() != null
                && fragment.binding.getRoot().isShown());
        return fragment;
    }

    /**
     * A new LeitnerStorage built straight from the database, language and preferences, with the
     * given purchase flag, reads back what the fragment stored without going through the fragment.
     */
    private LeitnerStorage storage(boolean purchased) throws Exception {
        return background(() -> LeitnerStorage.create(core.userDatabase.get(), core.lang.get(),
                core.userPreferences.get(), purchased).blockingGet());
    }

    @Test
    public void dailyLimitAndReminderTimeChosenAreStoredAndReadBack() throws Exception {
        LeitnerSettingsFragment fragment = open(true);
        // There are eight limit choices. The stored default sits at position 1, and choosing
        // position 3 stores 100 under the German key.
        assertEquals(8, fragment.binding.spinner.getAdapter().getCount());
        await(() -> fragment.binding.spinner.getSelectedItemPosition() == 1);
        fragment.binding.spinner.setSelection(3);
        await(() -> core.userPreferences.get().getInt("leitner_daily_limit_de", 0) == 100);
        assertEquals(100, storage(true).getEffectiveDailyLimit());
        // Without the purchase, the larger limit does not hold.
        assertEquals(LeitnerStorage.FREE_DAILY_LIMIT, storage(false).getEffectiveDailyLimit());

        fragment.binding.setTimeButton.performClick();
        idle();
        // After the click shows the picker, it is found by its tag in the parent fragment manager.
        TimePickerDialog picker = (TimePickerDialog) fragment.getParentFragmentManager()
                .findFragmentByTag("TimePickerDialog");
        assertNotNull(picker);
        picker.timePicker.setHour(7);
        picker.timePicker.setMinute(5);
        // Unchecking the first day box leaves six days, so day 0 is the one missing from the
        // stored list.
        picker.dayBoxes.get(0).setChecked(false);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving runs asynchronously, so the test polls the stored time, zero-padded as "07:05".
        await(() -> "07:05".equals(core.userPreferences.get()
                .getString("leitner_notification_time", null)));
        LeitnerStorage stored = storage(true);
        assertEquals("07:05", stored.getNotificationTime());
        assertEquals(6, stored.getNotificationDays().size());
        assertTrue(!stored.getNotificationDays().contains(0));
        assertEquals("07:05", fragment.binding.getTime());

        // The reminder's alarm is set for the next 07:05.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the local calendar, and only hour and minute are checked.
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        screenshot(fragment.getActivity(), "target/leitner-settings.png");
    }

    @Test
    public void unpaidLargerLimitOpensThePurchaseScreenAndChangesNothing() throws Exception {
        LeitnerSettingsFragment fragment = open(false);
        // For an unpaid user, tapping the shade over the daily limit must open PurchaseFragment.
        fragment.binding.dailyContainerShade.performClick();
        idle();
        assertTrue(((MainActivity) fragment.requireActivity()).getContainer().getCurrentFragment()
                instanceof PurchaseFragment);
        assertEquals(LeitnerStorage.FREE_DAILY_LIMIT, storage(false).getEffectiveDailyLimit());
        // 0 is the default passed to getInt, so it means the key was never written.
        assertEquals(0, core.userPreferences.get().getInt("leitner_daily_limit_de", 0));
    }

    @Test
    public void resetEmptiesTheBoxes() throws Exception {
        // One card is due today before the settings open, so the total reads 1.
        addCardDueToday();
        LeitnerSettingsFragment fragment = open(false);
        await(() -> fragment.binding.getTotalLeitnerCards() == 1);

        fragment.binding.resetContainer.performClick();
        idle();
        // The reset asks for confirmation in an AlertDialog; its positive button performs the
        // reset, which ends with a toast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(com.obnera.vocab.deutsch.R.string.leitner_successful_reset),
                ShadowToast.getTextOfLatestToast());
        // An empty list of box counts for "de" means no state is left in any box for that
        // language.
        assertEquals(0, (int) background(() -> core.userDatabase.get().leitnerStateDao()
                .getBoxNumberCounts("de").blockingGet().size()));
        assertEquals(0, fragment.binding.getTotalLeitnerCards());
    }

    @Test
    public void syncTakesTodaysCardsAgainFromTheSyncedBoxes() throws Exception {
        AuthServer auth = AuthServer.start();
        SyncServer sync = SyncServer.start(auth);
        try {
            // commit writes the server URLs synchronously, so they are in place before sign-in and
            // sync read them.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(AuthApi.PREF_SERVER_URL, auth.getUrl())
                    .putString(SyncApolloClient.PREF_SERVER_URL, sync.getUrl())
                    .commit();
            // A bindService call for SynchronizationService is answered with the binder of the
            // service created here, so the settings' sync reaches a running service.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, SynchronizationService.class),
                    Robolectric.buildService(SynchronizationService.class).create().get()
                            .onBind(null));
            SynchronizationServiceTest.signIn(core, auth);
            LeitnerSettingsFragment fragment = open(false);
            // The card is added after the settings open; the sync must bring it into today's
            // state.
            addCardDueToday();

            fragment.binding.syncItem.performClick();
            // The day's state for German is stored as a preference string; the poll waits until it
            // names translation 1001.
            await(() -> core.userPreferences.get().getString("leitner_daily_state_de", "")
                    .contains("1001"));
            assertEquals(Collections.singletonList(1001),
                    storage(false).getCurrentState().translationIds);
        } finally {
            sync.stop();
            auth.stop();
        }
    }

    /**
     * Inserts translation 1001 in box 2, due today, in German, through background off the main
     * thread.
     */
    private void addCardDueToday() throws Exception {
        LeitnerState state = new LeitnerState();
        state.setTranslationId(1001);
        state.setCardId("c-hund");
        state.setLang("de");
        state.setBoxNumber(2);
        state.setPlannedDay((int) LeitnerStorage.today(new Date()));
        background(() -> {
            core.userDatabase.get().leitnerStateDao().insertAll(Collections.singletonList(state));
            return null;
        });
    }
}
