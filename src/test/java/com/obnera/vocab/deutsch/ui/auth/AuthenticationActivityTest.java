/*
 * Drives phone-number sign-in in AuthenticationActivity against a local auth server, whose URL
 * goes into the default shared preferences before the activity is built. Each test gets a code
 * through requestCode, which enters the number, ticks the terms box once and waits for the verify
 * screen. The tests check three cases: a bad number is refused; the code the server sent signs the
 * user in and starts a sync against a second local server; and the expiry dialog closes the
 * screen.
 */
package com.obnera.vocab.deutsch.ui.auth;

import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.obnera.api.SyncApolloClient;
import com.obnera.api.SynchronizationService;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;
import com.obnera.dagger.CoreComponent;
import com.obnera.stubserver.AuthServer;
import com.obnera.stubserver.SyncServer;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    private static final String PHONE = "9123456789";

    private AuthServer server;
    private Application app;
    private AuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AuthServer.start();
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the server URL is stored before the activity below is
        // created.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(AuthApi.PREF_SERVER_URL, server.getUrl()).commit();
        activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Runs the work the activity posted to the main looper while starting, so each test begins
        // on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // setUp starts a new server for every test, so each one is stopped after its test.
        server.stop();
    }

    @Test
    public void wrongPhoneNumberIsRefusedAndRightOneLeadsToTheVerifyScreen() throws Exception {
        EditText phone = activity.findViewById(R.id.phoneNumberEdit);
        activity.findViewById(R.id.termsCheckbox).performClick();
        // A number starting with 8 is refused before anything is sent. The field shows the error,
        // the send screen stays current and the server records no SMS for that number.
        phone.setText("8123456789");
        activity.findViewById(R.id.submitItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.phone_number_must_start_with_9), phone.getError());
        assertTrue(activity.getContainer().getCurrentFragment() instanceof SmsSendFragment);
        assertNull(server.lastSms("8123456789"));

        // The valid number then gets past the same screen, and the server holds an SMS for it.
        requestCode();
        assertNotNull(server.lastSms(PHONE));
    }

    @Test
    public void theIssuedCodeSignsInAndStartsASyncAndAWrongOneIsRefused() throws Exception {
        // The sync server is started with this auth server, and its URL is stored before anything
        // syncs.
        SyncServer syncServer = SyncServer.start(server);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SyncApolloClient.PREF_SERVER_URL, syncServer.getUrl()).commit();
        SynchronizationService service =
                Robolectric.buildService(SynchronizationService.class).create().get();
        // Binding SynchronizationService from the app now returns the binder of the service
        // created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SynchronizationService.class), service.onBind(null));
        requestCode();
        CoreComponent core = ((VocabApplication) app).getCoreComponent();
        SessionManager sessions = core.sessionManager.get();
        EditText code = activity.findViewById(R.id.verificationText);

        code.setText("000000");
        // The code is checked asynchronously, so the test waits for the field's error instead of
        // reading it at once.
        await(() -> code.getError() != null);
        assertEquals(app.getString(R.string.error_verification_code_is_wrong), code.getError());
        assertFalse(sessions.isSignedIn());

        // The SMS retriever hands over the SMS the server sent; its code is filled in and sent.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, server.lastSms(PHONE));
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION);
        await(sessions::isSignedIn);

        // The server maps the session's access token back to the same user id the session holds.
        assertEquals(sessions.getUserId(), server.userForToken(sessions.getAccessToken()));
        await(activity::isFinishing);
        // A sync has completed once the connection reports a last update, and that sync reported
        // no error.
        await(() -> core.synchronizationServiceConnection.get().getLastUpdate().getValue() != null);
        assertNull(core.synchronizationServiceConnection.get().getError().getValue());
        syncServer.stop();
    }

    @Test
    public void anExpiredCodeClosesSignInWithItsMessage() throws Exception {
        // The code lives 90 s and the clock moves on 91 s, one second past that lifetime, with no
        // code entered.
        server.setCodeLifetimeSeconds(90);
        requestCode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));

        // The expiry shows as a platform AlertDialog, and pressing its positive button finishes
        // the activity.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.error_phone_verification_is_expired),
                shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private void requestCode() throws Exception {
        EditText phone = activity.findViewById(R.id.phoneNumberEdit);
        // performClick toggles the box, so it is clicked only while unchecked. The first test has
        // already ticked it before calling this.
        if (!((android.widget.CheckBox) activity.findViewById(R.id.termsCheckbox)).isChecked()) {
            activity.findViewById(R.id.termsCheckbox).performClick();
        }
        phone.setText(PHONE);
        activity.findViewById(R.id.submitItem).performClick();
        // The code request reaches the server asynchronously; the wait ends once the verify
        // fragment is current.
        await(() -> activity.getContainer().getCurrentFragment() instanceof SmsVerifyFragment);
    }
}
