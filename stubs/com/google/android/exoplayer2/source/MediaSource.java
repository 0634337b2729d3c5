package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ExoPlayer's MediaSource: something the player can open and read.
 */
public interface MediaSource {
    InputStream open() throws IOException;
}
