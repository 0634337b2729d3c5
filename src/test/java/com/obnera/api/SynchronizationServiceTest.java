/*
 * Robolectric tests of synchronization against local auth and sync servers started for each test.
 * install wipes the user database and default preferences, points AuthApi and SyncApolloClient at
 * the two servers, reruns the application's onCreate and binds a newly built
 * SynchronizationService. signIn performs the SMS login and stores the session, and sync runs one
 * synchronization and waits for it to end. The tests combine these to act as two installs of one
 * user, or to spoil the stored tokens before syncing.
 */
package com.obnera.api;

import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import androidx.room.RoomDatabase;

import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;
import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.user.room.model.SubCategoryScore;
import com.obnera.stubserver.AuthServer;
import com.obnera.stubserver.SyncServer;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.VocabApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationServiceTest {
    /**
     * Every sign-in uses this number, so all installs within a test belong to one user on
     * AuthServer.
     */
    private static final String PHONE = "9123456789";

    private AuthServer auth;
    private SyncServer sync;
    private VocabApplication app;

    /**
     * Each test gets new servers, started before and stopped after it; SyncServer is started with
     * the auth server.
     */
    @Before
    public void setUp() throws Exception {
        auth = AuthServer.start();
        sync = SyncServer.start(auth);
        app = (VocabApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        sync.stop();
        auth.stop();
    }

    /**
     * The first install writes dirty rows to several tables and pushes them. A second, empty
     * install of the same user must then pull them all, along with a payment that exists only on
     * the server.
     */
    @Test
    public void rowsOfOneInstallArePulledByASecondInstallOfTheSameUser() throws Exception {
        CoreComponent first = install();
        signIn(first, auth);
        UserDatabaseInterface db = first.userDatabase.get();
        // background runs the block off the test thread and returns its result, which the DAO
        // calls need.
        background(() -> {
            LeitnerState card = new LeitnerState();
            card.setTranslationId(42);
            card.setCardId("card-42");
            card.setLang("de");
            card.setBoxNumber(3);
            card.setPlannedDay(19000);
            // Marked dirty so the first sync pushes it; the check that dirty counts fall to zero
            // depends on this.
            card.setDirty(true);
            db.leitnerStateDao().insertAll(Collections.singletonList(card));
            CustomSubCategory favourites = new CustomSubCategory();
            favourites.setId("fav-1");
            favourites.setTitle("Meine Wörter");
            favourites.setCategoryId("favorites");
            favourites.setWordCards(Arrays.asList("card-42", "card-7"));
            db.customSubCategoryDao().getAppLogic().store(favourites);
            SubCategoryScore score = new SubCategoryScore();
            score.setSubcategoryId("sub-3");
            score.setScore(80);
            score.setDirty(true);
            db.subCategoryScoreDao().insert(score);
            db.settingDao().setByLang("wordcard_id_migrated", "true", new AppLang(AppLang.GERMAN));
            return null;
        });
        // The payment is placed on the server only, under the first user's id, so the second
        // install can receive it only by pulling.
        sync.put(first.sessionManager.get().getUserId(), "payments", new JSONObject()
                .put("id", "pay-1").put("amount", 49000).put("status", "paid")
                .put("product", new JSONObject().put("id", "full-de")));

        sync(first);
        // After the push, no Leitner or setting rows remain dirty, and the server holds exactly
        // one Leitner row for the user.
        assertEquals(0, (int) background(() -> db.leitnerStateDao().getDirtyRecords().blockingGet().size()));
        assertEquals(1, sync.rowsOf(first.sessionManager.get().getUserId(), "leitnerStates").size());
        assertEquals(0, (int) background(() -> db.settingDao().getDirtyRecords().blockingGet().size()));

        CoreComponent second = install();
        signIn(second, auth);
        UserDatabaseInterface db2 = second.userDatabase.get();
        // The second install starts empty, so anything in box 3 afterwards came from the server.
        assertTrue(background(() -> db2.leitnerStateDao().findByBoxNumber(3, "de", 10, 0)
                .blockingGet().isEmpty()));
        sync(second);

        List<LeitnerState> cards = background(() -> db2.leitnerStateDao()
                .findByBoxNumber(3, "de", 10, 0).blockingGet());
        assertEquals(1, cards.size());
        assertEquals("card-42", cards.get(0).getCardId());
        assertEquals(19000, (int) cards.get(0).getPlannedDay());
        // Pulled rows are stored as not dirty, so the next sync does not push them back.
        assertFalse(cards.get(0).isDirty());
        CustomSubCategory favourites = background(() -> db2.customSubCategoryDao()
                .findByIdOrEmpty("fav-1").blockingGet());
        assertEquals("Meine Wörter", favourites.getTitle());
        assertEquals(Arrays.asList("card-42", "card-7"), favourites.getWordCards());
        assertEquals(80, (int) background(() -> db2.subCategoryScoreDao()
                .findBySubCategoryId("sub-3").blockingGet().getScore()));
        assertEquals("true", background(() -> db2.settingDao().getByLang("wordcard_id_migrated",
                "false", new AppLang(AppLang.GERMAN))));
        // Count and columns are joined into one string. One row with id pay-1, amount 49000 and
        // the nested product id full-de gives "1 pay-1 49000 full-de"; an empty table gives
        // "none".
        assertEquals("1 pay-1 49000 full-de", background(() -> {
            try (Cursor payments = ((RoomDatabase) db2).query(
                    "SELECT id, amount, product_id FROM payments", null)) {
                return payments.moveToFirst() ? payments.getCount() + " " + payments.getString(0)
                        + " " + payments.getInt(1) + " " + payments.getString(2) : "none";
            }
        }));
        // A successful pull leaves lastUpdate set.
        assertNotNull(second.synchronizationServiceConnection.get().getLastUpdate().getValue());
    }

    /**
     * With both tokens replaced, the refresh fails and the connection exposes a ServerException
     * carrying the server's message. requestSync returns nothing to wait on, so the test polls
     * getError instead.
     */
    @Test
    public void aRefusedSessionReachesGetError() throws Exception {
        CoreComponent core = install();
        signIn(core, auth);
        // The server no longer knows the session's tokens (as after a sign-out elsewhere).
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SessionManager.PREF_ACCESS_TOKEN, "revoked")
                .putString(SessionManager.PREF_REFRESH_TOKEN, "revoked")
                .commit();
        SynchronizationServiceConnection connection = core.synchronizationServiceConnection.get();
        connection.requestSync();
        await(() -> connection.getError().getValue() != null);

        Throwable error = connection.getError().getValue();
        assertTrue(error instanceof NetworkCallbackWrapper.ServerException);
        assertEquals("invalid refresh token", error.getMessage());
    }

    /**
     * Only the access token is replaced. sync must still succeed, and the stored token afterwards
     * must map to the signed-in user on the auth server, showing a new token was obtained and
     * saved.
     */
    @Test
    public void anExpiredAccessTokenIsRefreshed() throws Exception {
        CoreComponent core = install();
        signIn(core, auth);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit().putString(SessionManager.PREF_ACCESS_TOKEN, "expired").commit();

        sync(core);
        String token = preferences.getString(SessionManager.PREF_ACCESS_TOKEN, null);
        assertEquals(core.sessionManager.get().getUserId(), auth.userForToken(token));
    }

    /**
     * A fresh install: the app's data is gone and the app starts anew, pointed at the stand-ins.
     */
    private CoreComponent install() {
        // The previous component's database is closed before its file is deleted, so the next
        // onCreate opens a new, empty database.
        CoreComponent old = app.getCoreComponent();
        if (old.userDatabase.get() != null) {
            ((RoomDatabase) old.userDatabase.get()).close();
        }
        app.deleteDatabase("database-user");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // clear drops the previous install's tokens and settings. commit rather than apply makes
        // the server URLs durable before onCreate reads them.
        preferences.edit().clear()
                .putString(AuthApi.PREF_SERVER_URL, auth.getUrl())
                .putString(SyncApolloClient.PREF_SERVER_URL, sync.getUrl())
                .commit();
        app.onCreate();
        SynchronizationService service =
                Robolectric.buildService(SynchronizationService.class).create().get();
        // Robolectric then answers bindService for SynchronizationService with this service's
        // binder, so the connection talks to a real service in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SynchronizationService.class), service.onBind(null));
        return app.getCoreComponent();
    }

    /** Signs in through the app's AuthApi with the code of the SMS the stand-in sent. */
    public static void signIn(CoreComponent core, AuthServer auth) throws Exception {
        AuthApi api = core.authApi.get();
        api.requestSms(PHONE).blockingGet();
        String sms = auth.lastSms(PHONE);
        // Keeps only the digits of the message, so the SMS must contain no digits besides the
        // code.
        int code = Integer.parseInt(sms.replaceAll("[^0-9]", ""));
        core.sessionManager.get().store(api.verifySms(PHONE, code).blockingGet());
    }

    private void sync(CoreComponent core) throws Exception {
        // One-element arrays let the lambdas record the outcome; await polls until either one is
        // set.
        Throwable[] failure = new Throwable[1];
        boolean[] done = new boolean[1];
        core.synchronizationServiceConnection.get().sync()
                .subscribe(() -> done[0] = true, e -> failure[0] = e);
        await(() -> done[0] || failure[0] != null);
        // A failed sync fails the test with the cause attached.
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }
}
