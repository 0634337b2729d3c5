/*
 * Plain enum of four values with no fields or methods of its own; its ordinals follow the
 * declaration order.
 */
package com.obnera.vocab.deutsch.ui.listening;

/**
 * Download state of a level's audio files.
 */
public enum AudioStatus {
    NotDownloaded,
    InQueue,
    Downloading,
    Downloaded
}
