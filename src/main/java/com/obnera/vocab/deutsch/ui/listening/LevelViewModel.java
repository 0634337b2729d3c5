package com.obnera.vocab.deutsch.ui.listening;

/**
 * Listening levels and their audio downloads.
 */
public class LevelViewModel {

    /**
     * One level. isDownloading is true while its download button shows the progress, so a rebind
     * does not start the progress a second time.
     */
    public static class Item {
        public boolean isDownloading;

        public void setDownloading(boolean downloading) {
            isDownloading = downloading;
        }
    }
}
