/*
 * Helper for the installer tests. start sets the server URL preference, makes DownloaderService
 * bindable and launches the installer. await polls the installer's status. install chains start
 * and await for the sample pack and fails unless the run ends Installed. start and await are
 * package-private, so a test in this package can act while an installation is still running, as
 * the cancel test does.
 */
package com.obnera.downloadablecontent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.obnera.stubserver.PackServer;
import com.obnera.vocab.deutsch.UiTestSupport;

import org.robolectric.Robolectric;

/**
 * Installs the sample language pack (stubs/pack/obnera.sql) the way the app does: the local pack
 * server serves it, ContentInstallerService is started with the install intent and binds
 * DownloaderService, which downloads it; the installer then runs it into obnera.db.
 * Call from the test (main) thread: {@code SamplePackInstall.install(app)}.
 */
public final class SamplePackInstall {
    private SamplePackInstall() {
    }

    public static void install(Application app) throws Exception {
        // A new sample server for each install. The finally stops it whether the install
        // succeeded, failed or timed out.
        PackServer server = PackServer.startSample();
        try {
            ContentInstallerService installer = start(app, server, PackServer.SAMPLE_PACKAGE_ID);
            ContentInstallerService.Status status =
                    await(installer, ContentInstallerService.Status.State.Installed);
            // await also returns when the run stops in another state. Checking here turns a failed
            // or cancelled run into an error that names that state.
            if (status.getState() != ContentInstallerService.Status.State.Installed) {
                throw new AssertionError("sample pack not installed: " + status.getState());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Points the app at the server, makes DownloaderService bindable (Robolectric hands bindService
     * the binder registered for the intent) and starts the installer for the package.
     */
    static ContentInstallerService start(Application app, PackServer server, String packageId) {
        // commit writes the URL synchronously, so the installer, started just after, already reads
        // the local server's address.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(ContentInstallerService.PREF_SERVER_URL, server.getUrl()).commit();
        Intent downloaderIntent = new Intent(app, DownloaderService.class);
        // create runs onCreate before the binder is taken from the service.
        DownloaderService downloader =
                Robolectric.buildService(DownloaderService.class, downloaderIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloaderIntent,
                new ComponentName(app, DownloaderService.class), downloader.onBind(downloaderIntent));
        // The install intent comes from the service's own factory, with the package id in it.
        Intent install = ContentInstallerService.createInstallIntent(app, packageId);
        // startCommand(0, 1) passes no flags and start id 1. The started instance is returned so
        // callers can poll its status.
        ContentInstallerService installer = Robolectric.buildService(ContentInstallerService.class,
                install).create().startCommand(0, 1).get();
        return installer;
    }

    /**
     * Runs the main looper until the installer reaches the state or ends.
     */
    static ContentInstallerService.Status await(ContentInstallerService installer,
                                                ContentInstallerService.Status.State state)
            throws Exception {
        return UiTestSupport.awaitValue(() -> {
            ContentInstallerService.Status status = installer.getStatus().getValue();
            // Returning null keeps awaitValue polling. A status is returned once it has the wanted
            // state or is no longer running, so a failed run ends the wait at once instead of
            // running to the 60 second limit.
            return status != null && (status.getState() == state || !status.isRunning()) ? status : null;
        });
    }
}
