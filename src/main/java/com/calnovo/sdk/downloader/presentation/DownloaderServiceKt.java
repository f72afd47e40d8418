/*
 * Holds DownloaderService's log tag, taken from its simple class name, and the connectivity change
 * broadcast action string.
 */
package com.calnovo.sdk.downloader.presentation;

public final class DownloaderServiceKt {
    final static String TAG = DownloaderService.class.getSimpleName();
    private final static String INTENT_FILTER_NETWORK_CHANGE_RECEIVER = "android.net.conn.CONNECTIVITY_CHANGE";
}
