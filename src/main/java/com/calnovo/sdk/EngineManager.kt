/*
 * Gates downloader starts on app visibility using the process-wide lifecycle. A start request made
 * while the app is not started is remembered in a flag and carried out on the next onStart. A stop
 * clears any pending request. Listener registration is forwarded to the download interactor, and
 * the five intent properties are only stored here.
 */
package com.calnovo.sdk

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.presentation.DownloaderListener

class EngineManager(
    private val downloadServiceInteractor: DownloadServiceInteractor
) : CalnovoProEngine, DefaultLifecycleObserver {

    override var downloadProgressPendingIntent: Intent? = null
    override var downloadCompletedPendingIntent: Intent? = null
    override var downloadErrorPendingIntent: Intent? = null
    override var downloadPausedNoInternetPendingIntent: Intent? = null
    override var downloadPausedMobileDataPendingIntent: Intent? = null

    init {
        // Registering in init ties each instance to the process lifecycle for its whole life;
        // nothing here removes the observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun registerDownloaderStatus(listener: DownloaderListener) {
        downloadServiceInteractor.registerDownloaderStatus(listener)
    }

    // Read from the lifecycle: when the app is already visible, addObserver in init has run onStart.
    internal var isInForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Set only by a background start request; cleared by onStart after it starts the downloader,
     * and by stopDownloader.
     */
    internal var isStartDownloaderPending = false

    // While in the background the start is deferred until onStart.
    override fun startDownloader(onError: ((CalnovoException) -> Unit)?) {
        // Example: two calls while stopped set the flag twice and start nothing; the next onStart
        // starts once and clears the flag, so repeated background requests collapse into one
        // start.
        if (isInForeground)
            downloadServiceInteractor.startDownloader()
        else
            isStartDownloaderPending = true
    }

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        if (isStartDownloaderPending) {
            downloadServiceInteractor.startDownloader()
            isStartDownloaderPending = false
        }
    }

    /**
     * Only the flag changes; a downloader already running keeps running when the app leaves the
     * foreground.
     */
    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
    }

    override fun stopDownloader() {
        downloadServiceInteractor.stopDownloader()
        // Clearing the flag keeps a start requested in the background from firing at the next
        // onStart after an explicit stop.
        isStartDownloaderPending = false
    }

    override fun unregisterDownloaderStatus(listener: DownloaderListener) {
        downloadServiceInteractor.unregisterDownloaderStatus(listener)
    }
}
