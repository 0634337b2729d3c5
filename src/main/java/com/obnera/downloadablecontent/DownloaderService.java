/*
 * Keeps a pending list and a single current download, both guarded by the service's monitor, and a
 * one-thread executor that runs download for each added item in order. addToDownload puts an item
 * in pending and schedules it; download claims it by removing it from pending, so a cancel that
 * removes it first turns the scheduled task into a no-op. Progress and end states go to the
 * updates subject and to a notification, and the channel and flag helpers are also used by
 * ContentInstallerService.
 */
package com.obnera.downloadablecontent;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.obnera.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files one after the other on its own thread, over HTTP, into the files the
 * Downloadables name. Users bind to it, add downloads and follow them through getUpdates(); while
 * it works a notification shows the progress with a cancel action
 * (CancelDownloadNotificationReceiver).
 */
public class DownloaderService extends Service {
    static final String CHANNEL_ID = "downloads";
    /**
     * Separate from ContentInstallerService's 7302, so the two notifications do not replace each
     * other.
     */
    private static final int NOTIFICATION_ID = 7301;

    private final ServiceBinder binder = new ServiceBinder(this);
    /**
     * A single thread means downloads run strictly in the order they were added.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * toSerialized lets onNext be called from several threads, the callers of addToDownload and
     * cancel and the download thread, without interleaving; subscribers receive only updates
     * published after they subscribe.
     */
    private final Subject<Downloadable> updates = PublishSubject.<Downloadable>create().toSerialized();
    /** Added and not started yet; guarded by this. */
    private final List<Downloadable> pending = new ArrayList<>();
    /** The one being downloaded, and whether it was cancelled; guarded by this. */
    private Downloadable current;
    private boolean currentCancelled;

    public static class ServiceBinder extends Binder {
        private DownloaderService service;

        ServiceBinder(DownloaderService service) {
            this.service = service;
        }

        /**
         * @return null once the service is destroyed
         */
        public DownloaderService getService() {
            return service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        cancelAll();
        executor.shutdown();
        binder.service = null;
        super.onDestroy();
    }

    /**
     * Every state and progress change of every download, on the downloading thread.
     */
    public Observable<Downloadable> getUpdates() {
        return updates;
    }

    public void addToDownload(List<Downloadable> downloadables) {
        for (Downloadable downloadable : downloadables) {
            // Resets the state, so a Downloadable that ended before can be added again.
            downloadable.setState(Downloadable.State.Queued);
            synchronized (this) {
                pending.add(downloadable);
            }
            // Published outside the lock, so subscribers never run while the monitor is held.
            updates.onNext(downloadable);
            // Each item gets its own task, which finds the item gone from pending if it was
            // cancelled in the meantime.
            executor.execute(() -> download(downloadable));
        }
    }

    /**
     * Drops a queued download, or stops the running one at its next read.
     */
    public void cancel(Downloadable downloadable) {
        boolean dropped;
        synchronized (this) {
            // remove returns false for a download already started or finished, which gets no
            // Cancelled update here; the running one reports its own end state.
            dropped = pending.remove(downloadable);
            if (downloadable == current) {
                currentCancelled = true;
            }
        }
        if (dropped) {
            downloadable.setState(Downloadable.State.Cancelled);
            updates.onNext(downloadable);
        }
    }

    public void cancelAll() {
        List<Downloadable> all;
        synchronized (this) {
            // A snapshot is taken under the lock and cancelled outside it, since cancel takes the
            // lock itself and publishes.
            all = new ArrayList<>(pending);
            if (current != null) {
                all.add(current);
            }
        }
        for (Downloadable downloadable : all) {
            cancel(downloadable);
        }
    }

    private synchronized boolean isCurrentCancelled() {
        return currentCancelled;
    }

    private void download(Downloadable downloadable) {
        synchronized (this) {
            // A download cancelled while queued is no longer pending.
            if (!pending.remove(downloadable)) {
                return;
            }
            current = downloadable;
            currentCancelled = false;
        }
        // Data goes to a .part file first and replaces the target only once complete, so the
        // target never holds a partial download.
        File part = new File(downloadable.getFile().getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            downloadable.setState(Downloadable.State.Downloading);
            publish(downloadable);
            connection = (HttpURLConnection) new URL(downloadable.getUrl()).openConnection();
            // 15 s to connect, and 30 s without data before a read throws.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Only 200 is accepted; any other code, such as 206 or an unfollowed redirect, ends as
            // Failed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + downloadable.getUrl());
            }
            // -1 when the server sends no length, which keeps getPercent at 0 and the notification
            // bar indeterminate.
            long total = connection.getContentLengthLong();
            File dir = part.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                long done = 0;
                int percent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is polled once per 16 KB chunk, after a read returns; a stalled
                    // read is ended only by the read timeout.
                    if (isCurrentCancelled()) {
                        throw new InterruptedIOException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    downloadable.setProgress(done, total);
                    // Publishes only when the whole percent changes, so a known size gives about
                    // 100 updates rather than one per chunk, and an unknown size publishes only on
                    // the first chunk.
                    if (downloadable.getPercent() != percent) {
                        percent = downloadable.getPercent();
                        publish(downloadable);
                    }
                }
            }
            // A cancel arriving after the last read still discards the file.
            if (isCurrentCancelled()) {
                throw new InterruptedIOException("cancelled");
            }
            // The old file is removed first so the rename can take its place; the delete's result
            // is not checked, and a failed rename reports Failed.
            downloadable.getFile().delete();
            if (!part.renameTo(downloadable.getFile())) {
                throw new IOException("cannot move " + part);
            }
            downloadable.setState(Downloadable.State.Completed);
        } catch (IOException | RuntimeException e) {
            Log.w("DownloaderService", "download of " + downloadable.getUrl() + " ended", e);
            part.delete();
            // The flag decides the end state, so a cancel reports Cancelled whatever exception it
            // caused, and any other error reports Failed.
            downloadable.setState(isCurrentCancelled()
                    ? Downloadable.State.Cancelled : Downloadable.State.Failed);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (this) {
                // current is cleared so cancel no longer marks this item; currentCancelled keeps
                // its value until the next download resets it.
                current = null;
            }
        }
        publish(downloadable);
    }

    private void publish(Downloadable downloadable) {
        updates.onNext(downloadable);
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Queued and every end state remove the notification; with a single notification id it
        // always shows the latest download published.
        if (downloadable.getState() != Downloadable.State.Downloading) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Intent cancel = new Intent(this, CancelDownloadNotificationReceiver.class);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, channel(this))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.downloading_content))
                .setProgress(100, downloadable.getPercent(), downloadable.getTotalBytes() < 0)
                .setOngoing(true)
                .addAction(0, getString(R.string.cancel), PendingIntent.getBroadcast(
                        this, 0, cancel, immutableFlag()))
                .build());
    }

    /**
     * Makes the app's notification channel for downloads and installations (Android 8+).
     */
    static String channel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists changes nothing, so this can run before every
            // notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.downloading_content),
                    NotificationManager.IMPORTANCE_LOW));
        }
        return CHANNEL_ID;
    }

    static int immutableFlag() {
        // FLAG_IMMUTABLE exists from API 23 and newer Android versions require a mutability flag
        // on PendingIntents; FLAG_UPDATE_CURRENT updates the extras of an existing one.
        return PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }
}
