/*
 * Runs one pack installation at a time as a sequence of Status values. install binds to
 * DownloaderService, startDownload queues the pack's zip and follows that Downloadable's updates,
 * and on completion installFile unzips the SQL script and runs it on a single worker thread inside
 * one transaction. Every step reports through setStatus, which records the current status, posts
 * it to the LiveData and shows or clears the notification; a status that is no longer running
 * stops the service. The volatile cancelled flag is shared between cancelAll, the download
 * callbacks and the SQL worker, which checks it between batches.
 */
package com.obnera.downloadablecontent;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.R;
import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.VocabSettingRepository;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

/**
 * Installs a language pack: DownloaderService fetches the pack (obnera.zip from the content
 * server), then its obnera.sql runs into obnera.db in one transaction. The pack's own Setting row
 * (package id -> content version) marks it installed, so a cancelled or failed run leaves nothing
 * behind. Started with createInstallIntent; bound to follow getStatus() or to cancelAll().
 */
public class ContentInstallerService extends Service {
    /**
     * Intent extra naming the package to install; onStartCommand ignores intents without it.
     */
    public static final String EXTRA_PACKAGE_ID = "com.obnera.downloadablecontent.PACKAGE_ID";
    /** Default preferences key of the content server's base URL. */
    public static final String PREF_SERVER_URL = "content_server_url";
    /** Points nowhere; the setting names the server. */
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:9/";
    /**
     * Differs from DownloaderService's 7301, so the download and install notifications do not
     * replace each other.
     */
    private static final int NOTIFICATION_ID = 7302;
    /**
     * Statements sent to execRawSQL per call; also how often progress is reported and cancellation
     * checked.
     */
    private static final int STATEMENTS_PER_BATCH = 100;

    @Inject
    public IDataSource dataSource;
    @Inject
    public VocabSettingRepository vocabSettingRepository;

    /**
     * Handed to every binder client; onDestroy clears its reference, so a client still holding the
     * binder gets null from getService.
     */
    private final ServiceBinder binder = new ServiceBinder(this);
    private final MutableLiveData<Status> status = new MutableLiveData<>();
    /**
     * One thread runs the SQL, so two scripts never run at the same time, and the work stays off
     * the thread that delivers download updates.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set by cancelAll from any thread and read by the worker at each batch, hence volatile;
     * install resets it for a new run.
     */
    private volatile boolean cancelled;
    /**
     * Latest status, read by install to refuse a second run and by startDownload for the package
     * id.
     */
    private volatile Status current;
    private DownloaderService downloader;
    private Downloadable download;
    private Disposable downloadUpdates;
    /**
     * Whether bindService succeeded; once true, later installs reuse the connection and call
     * startDownload directly.
     */
    private boolean downloaderBound;

    private final ServiceConnection downloaderConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of another type leaves downloader null, and startDownload then does
            // nothing.
            downloader = service instanceof DownloaderService.ServiceBinder
                    ? ((DownloaderService.ServiceBinder) service).getService() : null;
            // The first install binds asynchronously, so its queued download starts only here,
            // once the connection arrives.
            startDownload();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect cancelAll can no longer reach the downloader, and startDownload
            // returns early while downloader is null.
            downloader = null;
        }
    };

    public static class ServiceBinder extends Binder {
        private ContentInstallerService service;

        ServiceBinder(ContentInstallerService service) {
            this.service = service;
        }

        /**
         * @return null once the service is destroyed
         */
        public ContentInstallerService getService() {
            return service;
        }
    }

    public static class Status {
        public enum State {
            Downloading, Installing, Installed, Failed, Cancelled
        }

        private final String packageId;
        private final State state;
        private final int progress;

        Status(String packageId, State state, int progress) {
            this.packageId = packageId;
            this.state = state;
            this.progress = progress;
        }

        public String getPackageId() {
            return packageId;
        }

        public State getState() {
            return state;
        }

        /**
         * @return 0..100 within the current state
         */
        public int getProgress() {
            return progress;
        }

        /**
         * Downloading and Installing are running; the other three are final, and setStatus stops
         * the service on them.
         */
        public boolean isRunning() {
            return state == State.Downloading || state == State.Installing;
        }
    }

    /**
     * The pack holding a language's words, e.g. "de" -> "base_de".
     */
    public static String getBasePackageIdFromLocale(String locale) {
        return "base_" + locale;
    }

    public static Intent createInstallIntent(Context context, String packageId) {
        return new Intent(context, ContentInstallerService.class)
                .putExtra(EXTRA_PACKAGE_ID, packageId);
    }

    /**
     * Example: base "srv" and package "base_de" give "srv/packs/base_de/" plus the compressed file
     * name; a base already ending in '/' gets no second slash.
     */
    static String getPackUrl(Context context, String packageId) {
        String base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_SERVER_URL, DEFAULT_SERVER_URL);
        return (base.endsWith("/") ? base : base + "/") + "packs/" + packageId + "/"
                + BuildConfig.SQL_COMPRESSED_FILE;
    }

    @Override
    public void onCreate() {
        // Injection comes first, so dataSource and vocabSettingRepository are set before any
        // command or bind reaches the service.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String packageId = intent == null ? null : intent.getStringExtra(EXTRA_PACKAGE_ID);
        if (packageId != null) {
            install(packageId);
        }
        // START_NOT_STICKY: a service killed with its process is not restarted, and an interrupted
        // run leaves no commit behind.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Cancels first, so an SQL run still on the worker stops at its next batch and rolls back.
        cancelAll();
        if (downloadUpdates != null) {
            downloadUpdates.dispose();
        }
        if (downloaderBound) {
            unbindService(downloaderConnection);
        }
        executor.shutdown();
        binder.service = null;
        super.onDestroy();
    }

    /**
     * The last status, posted to the main thread; null before the first installation.
     */
    public LiveData<Status> getStatus() {
        return status;
    }

    /**
     * Stops the running installation: its download, or its SQL before the commit.
     */
    public void cancelAll() {
        // The flag is set before the download is cancelled, so a download that completes anyway is
        // still stopped at the first SQL batch.
        cancelled = true;
        DownloaderService downloader = this.downloader;
        // The local copy keeps a concurrent disconnect from nulling downloader between the check
        // and the call.
        if (downloader != null && download != null) {
            downloader.cancel(download);
        }
    }

    /**
     * One installation at a time; a second request while one runs is ignored.
     */
    private void install(String packageId) {
        // A finished, failed or cancelled status does not block a new run; neither does no status
        // at all.
        if (current != null && current.isRunning()) {
            return;
        }
        cancelled = false;
        setStatus(new Status(packageId, Status.State.Downloading, 0));
        // The zip goes into the cache under packs/<id>/, and installFile deletes it whatever the
        // outcome.
        download = new Downloadable(getPackUrl(this, packageId), new File(getCacheDir(),
                "packs/" + packageId + "/" + BuildConfig.SQL_COMPRESSED_FILE));
        if (downloaderBound) {
            startDownload();
        } else {
            downloaderBound = bindService(new Intent(this, DownloaderService.class),
                    downloaderConnection, Context.BIND_AUTO_CREATE);
            // bindService returning false means DownloaderService cannot be reached, so the run
            // fails at once.
            if (!downloaderBound) {
                setStatus(new Status(packageId, Status.State.Failed, 0));
            }
        }
    }

    private void startDownload() {
        Downloadable download = this.download;
        // Returns unless the downloader is bound, this Downloadable is still Queued and an
        // installation is running, so a Downloadable already under way is not added again.
        if (downloader == null || download == null || download.getState() != Downloadable.State.Queued
                || !current.isRunning()) {
            return;
        }
        // A cancel that arrived while binding ends the run here, before anything is queued.
        if (cancelled) {
            setStatus(new Status(current.getPackageId(), Status.State.Cancelled, 0));
            return;
        }
        // Only one subscription lives at a time; the previous run's is dropped.
        if (downloadUpdates != null) {
            downloadUpdates.dispose();
        }
        String packageId = current.getPackageId();
        // The filter compares by identity, so only this run's Downloadable reaches
        // onDownloadUpdate, and the captured packageId keeps the reports tied to this package.
        downloadUpdates = downloader.getUpdates()
                .filter(update -> update == download)
                .subscribe(update -> onDownloadUpdate(packageId, update));
        // Subscribing first means no update of this download is published before the listener
        // exists.
        downloader.addToDownload(Collections.singletonList(download));
    }

    private void onDownloadUpdate(String packageId, Downloadable update) {
        switch (update.getState()) {
            case Downloading:
                setStatus(new Status(packageId, Status.State.Downloading, update.getPercent()));
                break;
            case Completed:
                // Completed hands the file to the single worker, so the SQL never runs on the
                // thread that delivers updates.
                executor.execute(() -> installFile(packageId, update.getFile()));
                break;
            case Failed:
                setStatus(new Status(packageId, Status.State.Failed, 0));
                break;
            // Also reached when cancelAll stops the download; like Failed, this final status makes
            // setStatus stop the service.
            case Cancelled:
                setStatus(new Status(packageId, Status.State.Cancelled, 0));
                break;
            // Queued, published when the download is added, changes nothing.
            default:
                break;
        }
    }

    private void installFile(String packageId, File file) {
        setStatus(new Status(packageId, Status.State.Installing, 0));
        // try-with-resources closes the zip before the finally block deletes its file.
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry script = zip.getEntry(BuildConfig.SQL_SCRIPT_FILE);
            if (script == null) {
                throw new IOException(BuildConfig.SQL_SCRIPT_FILE + " missing in " + file);
            }
            // Read before the script stream is opened; a bad or missing length affects only the
            // progress.
            long length = readLength(zip, script);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    zip.getInputStream(script), StandardCharsets.UTF_8))) {
                runScript(packageId, reader, length);
            }
            setStatus(new Status(packageId, Status.State.Installed, 100));
        } catch (CancellationException e) {
            setStatus(new Status(packageId, Status.State.Cancelled, 0));
        } catch (IOException | RuntimeException e) {
            Log.e("ContentInstaller", "installing " + packageId + " failed", e);
            setStatus(new Status(packageId, Status.State.Failed, 0));
        } finally {
            // The downloaded zip is deleted in every case, so a retry always downloads it again.
            file.delete();
        }
    }

    /**
     * obnera.length holds the script's size in bytes, for the progress; the entry's own size is
     * the fallback.
     */
    private long readLength(ZipFile zip, ZipEntry script) throws IOException {
        ZipEntry entry = zip.getEntry(BuildConfig.SQL_LENGTH_FILE);
        if (entry != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    zip.getInputStream(entry), StandardCharsets.UTF_8))) {
                String line = reader.readLine();
                // Only a line of digits is accepted: e.g. " 52431 " gives 52431, while an empty
                // entry or "12kB" falls back to the entry's size.
                if (line != null && line.trim().matches("\\d+")) {
                    return Long.parseLong(line.trim());
                }
            }
        }
        // getSize is -1 when the zip records no size, and runScript then reports 0 percent
        // throughout.
        return script.getSize();
    }

    /**
     * Runs the script in batches of whole statements (a line ending in ';' outside a quoted
     * string ends one), checking for cancellation between batches. Commits only when the pack
     * has marked its package id installed.
     */
    private void runScript(String packageId, BufferedReader reader, long length) throws IOException {
        // The whole script runs in one transaction opened by hand, so every exit path below must
        // end in COMMIT or ROLLBACK.
        dataSource.execRawSQL("BEGIN");
        boolean committed = false;
        try {
            StringBuilder batch = new StringBuilder();
            int statements = 0;
            // Counts single quotes seen so far across lines; an odd count means a string literal
            // is open, so a ';' or '--' inside it does not count. A doubled quote adds two and
            // keeps the parity.
            int quotes = 0;
            long read = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                // Adds the line's UTF-8 byte count plus one for the newline readLine strips, to
                // compare with the script length.
                read += line.getBytes(StandardCharsets.UTF_8).length + 1;
                // Comment lines are dropped only outside a string; inside one they belong to the
                // literal.
                if (quotes % 2 == 0 && line.trim().startsWith("--")) {
                    continue;
                }
                // Lines are kept whole, so a statement spanning several lines stays in the same
                // batch up to its last line.
                batch.append(line).append('\n');
                for (int i = 0; i < line.length(); i++) {
                    if (line.charAt(i) == '\'') {
                        quotes++;
                    }
                }
                // The counter grows only on a line that ends a statement, and only every hundredth
                // statement flushes, so each batch holds whole statements.
                if (quotes % 2 == 0 && line.trim().endsWith(";")
                        && ++statements % STATEMENTS_PER_BATCH == 0) {
                    runBatch(batch);
                    // E.g. 5,000 of 10,000 bytes read gives 50; Math.min holds it at 99 until
                    // Installed reports 100 after the commit.
                    int percent = length > 0 ? (int) Math.min(99, read * 100 / length) : 0;
                    setStatus(new Status(packageId, Status.State.Installing, percent));
                }
            }
            // Sends the remainder: fewer than 100 statements, or nothing if the count was an exact
            // multiple.
            runBatch(batch);
            // Checked before the commit: a pack whose script does not write its own Setting row is
            // rolled back as a failure.
            if (!vocabSettingRepository.isPackageInstalled(packageId)) {
                throw new IOException("the pack does not install " + packageId);
            }
            // A last cancellation check, so a cancel after the final batch still rolls back.
            checkCancelled();
            dataSource.execRawSQL("COMMIT");
            committed = true;
        } finally {
            // Any exception, including CancellationException, arrives here with committed false
            // and undoes every batch.
            if (!committed) {
                dataSource.execRawSQL("ROLLBACK");
            }
        }
    }

    private void runBatch(StringBuilder batch) {
        checkCancelled();
        dataSource.execRawSQL(batch.toString());
        // Cleared only after a successful exec; on failure the exception leaves runScript anyway.
        batch.setLength(0);
    }

    private void checkCancelled() {
        if (cancelled) {
            // Unchecked, so it passes through runBatch and runScript without a throws clause and
            // is caught in installFile.
            throw new CancellationException();
        }
    }

    private void setStatus(Status status) {
        // Called from the main thread, the download update thread and the worker; current is set
        // directly, while postValue hands the status over to the main thread.
        current = status;
        this.status.postValue(status);
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (!status.isRunning()) {
            manager.cancel(NOTIFICATION_ID);
            // Bound clients keep the service, and its last status, until they unbind.
            stopSelf();
            return;
        }
        // The notification's cancel action broadcasts to CancelInstallationNotificationReceiver;
        // progress is counted per state, so the bar restarts at 0 when installing begins.
        Intent cancel = new Intent(this, CancelInstallationNotificationReceiver.class);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this,
                DownloaderService.channel(this))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(status.getState() == Status.State.Downloading
                        ? R.string.downloading_content : R.string.installing_content))
                .setProgress(100, status.getProgress(), false)
                .setOngoing(true)
                .addAction(0, getString(R.string.cancel), PendingIntent.getBroadcast(
                        this, 0, cancel, DownloaderService.immutableFlag()))
                .build());
    }
}
