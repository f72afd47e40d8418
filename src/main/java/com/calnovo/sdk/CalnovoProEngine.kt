/*
 * Declares the downloader controls returned by SdkManager.getEngine. It has start with an optional
 * error callback, stop, listener registration and mutable Intent slots for each download state.
 */
package com.calnovo.sdk

import android.content.Intent
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.downloader.presentation.DownloaderListener

interface CalnovoProEngine {
    fun startDownloader(onError: ((throwable: CalnovoException) -> Unit)? = null)
    fun stopDownloader()
    fun registerDownloaderStatus(downloadListener: DownloaderListener)
    fun unregisterDownloaderStatus(downloadListener: DownloaderListener)
    var downloadCompletedPendingIntent: Intent?
    var downloadPausedMobileDataPendingIntent: Intent?
    var downloadPausedNoInternetPendingIntent: Intent?
    var downloadProgressPendingIntent: Intent?
    var downloadErrorPendingIntent: Intent?
}
