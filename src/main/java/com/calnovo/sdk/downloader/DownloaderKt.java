package com.calnovo.sdk.downloader;

/**
 * Holds file-level constants for the downloader; TEMP_EXT marks files that are still being
 * written.
 */
public final class DownloaderKt {
    /**
     * Extension name to recognise item downloading
     */
    private static final String TEMP_EXT = ".part";

    /**
     * Buffer size at the moment downloading a file
     */
    private static final int BUFFER_SIZE = 8 * 1024;
}
