/*
 * Drives ContentInstallerService end to end under Robolectric against the local PackServer. One
 * test installs the sample pack and reads one of its rows back from the vocabulary database. The
 * other cancels a running installation from the notification receiver and expects nothing to
 * remain. Both reach the database and the settings through the application's CoreComponent. Both
 * wait for installer states with SamplePackInstall.await, which runs the main looper meanwhile.
 */
package com.obnera.downloadablecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.datasource.IDataSource;
import com.obnera.stubserver.PackServer;
import com.obnera.vocab.deutsch.VocabApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInstallerServiceTest {

    @Test
    public void downloadedPackIsInstalledIntoTheVocabularyDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns once the pack is installed and throws otherwise. The server is already stopped
        // when it returns.
        SamplePackInstall.install(app);

        CoreComponent core = ((VocabApplication) app).getCoreComponent();
        // The check uses the base package id derived from locale de, the id the installed sample
        // is recorded under.
        assertTrue(core.vocabSettingRepository.get().isPackageInstalled(
                ContentInstallerService.getBasePackageIdFromLocale("de")));
        // Joins the index entry for hund to its Translation row, so one row shows that both the
        // translation and the plural_form columns came from the pack.
        try (Cursor c = core.dataSource.get().query("SELECT Translation.translation, "
                + "Translation.plural_form FROM TranslationIndex JOIN Translation "
                + "ON Translation.id = TranslationIndex.translation_id WHERE TranslationIndex.word = ?",
                new String[]{"hund"})) {
            assertTrue(c.moveToFirst());
            assertEquals("سگ", c.getString(0));
            assertEquals("Hunde", c.getString(1));
        }
    }

    @Test
    public void cancelFromTheNotificationRollsBackTheRunningInstallation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IDataSource db = ((VocabApplication) app).getCoreComponent().dataSource.get();
        // Started here rather than inside install, so the test controls when the server stops
        // around the cancel.
        PackServer server = PackServer.startSample();
        // Holding the database keeps the installer at its first statement.
        db.execRawSQL("BEGIN");
        // Declared outside the try so the state checks after the finally can use it.
        ContentInstallerService installer;
        try {
            installer = SamplePackInstall.start(app, server, PackServer.SAMPLE_PACKAGE_ID);
            // await also returns if the run has already ended, so this assertion catches a run
            // that stopped before it started installing.
            assertEquals(ContentInstallerService.Status.State.Installing, SamplePackInstall.await(
                    installer, ContentInstallerService.Status.State.Installing).getState());
            // As bound by the install dialog, so the receiver finds the service.
            Intent intent = new Intent(app, ContentInstallerService.class);
            // Registers the installer's own binder for its intent. ShadowPeekServiceReceiver then
            // hands this binder to peekService in the receiver instead of null.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, ContentInstallerService.class), installer.onBind(intent));
            // The receiver gets an empty intent; the installer to cancel is reached through the
            // binder registered above.
            new CancelInstallationNotificationReceiver().onReceive(app, new Intent());
        } finally {
            // Ending the held transaction lets the installer go on and notice the cancel. The
            // finally also stops the server if any step above failed.
            db.execRawSQL("ROLLBACK");
            server.stop();
        }

        assertEquals(ContentInstallerService.Status.State.Cancelled, SamplePackInstall.await(
                installer, ContentInstallerService.Status.State.Cancelled).getState());
        // After Cancelled, the pack must not be marked installed and Word must have no rows, so
        // the partial work was rolled back.
        assertFalse(installer.vocabSettingRepository.isPackageInstalled(PackServer.SAMPLE_PACKAGE_ID));
        try (Cursor c = db.query("SELECT count(*) FROM Word", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
    }
}
