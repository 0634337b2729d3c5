/*
 * Shared between the DownloaderService thread, which writes state and progress, and listeners that
 * read them, hence the volatile fields; url and file are fixed at construction.
 */
package com.obnera.downloadablecontent;

import java.io.File;

/**
 * One file for DownloaderService to fetch: where it comes from, where it goes, and how far it
 * got. The service updates the state and byte counts while it works on it.
 */
public class Downloadable {
    public enum State {
        Queued, Downloading, Completed, Failed, Cancelled
    }

    private final String url;
    private final File file;
    private volatile State state = State.Queued;
    private volatile long downloadedBytes;
    private volatile long totalBytes = -1;

    public Downloadable(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public State getState() {
        return state;
    }

    /**
     * Package-private, so only code in this package, such as DownloaderService, changes the state.
     */
    void setState(State state) {
        this.state = state;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * @return -1 while the size is unknown
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Set after each chunk is written; totalBytes is the response's content length.
     */
    void setProgress(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    /**
     * @return 0..100, or 0 while the size is unknown
     */
    public int getPercent() {
        // Example: 2,500 of 10,000 bytes gives 25; the product is computed in long, so large files
        // do not overflow int.
        return totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
    }
}
