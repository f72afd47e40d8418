package com.calnovo.sdk.downloader;

/**
 * Holds file-level constants for the download thread; the retry values are private and only
 * readable here.
 */
public final class DownloadFileThreadKt {
    /**
     * Maximum number of retries
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Time between retries
     */
    private static final int RETRY_TIMEOUT = 3000;
}
