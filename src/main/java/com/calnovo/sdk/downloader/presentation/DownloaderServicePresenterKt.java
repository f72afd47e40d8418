/*
 * Holds the log tag taken from DownloaderServicePresenter's simple class name.
 */
package com.calnovo.sdk.downloader.presentation;

public final class DownloaderServicePresenterKt {
    final static String TAG = DownloaderServicePresenter.class.getSimpleName();
}
