/*
 * Starts and binds the downloader foreground service, and passes download, resume and listener
 * calls to it once it is connected. The connection callback sets downloaderService and bound, and
 * every public method reads them. While unbound, download requests and listeners are queued. On
 * connection the queues are replayed in order, after the service is told to resume its downloads.
 */
package com.calnovo.sdk.downloader.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import timber.log.Timber

internal class DownloaderLauncherImpl (
    private val appContext: Context,
) : DownloaderLauncher {

    /**
     * Set only when the connection delivers the service's local binder. onServiceDisconnected
     * clears just bound, so this reference stays set after a disconnect.
     */
    private var downloaderService: DownloaderService? = null
    private var bound: Boolean = false
    /**
     * The requests made while unbound, in the order they were made.
     */
    private val pendingDownloadIssueRequests: MutableList<DownloadIssueRequest> = ArrayList()
    /**
     * Listeners registered before connection. Unlike download requests, adding one does not start
     * a bind, so they wait for a later download or resumeDownloads call to connect.
     */
    private val pendingDownloaderListeners: MutableList<DownloaderListener> = ArrayList()

    private val connectionCallback: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            // Only DownloaderService's own in-process binder is accepted; any other binder leaves
            // the launcher unbound with both queues untouched.
            if (service is DownloaderService.DownloaderServiceBinder) {
                downloaderService = service.getService()
                bound = true
                downloaderService?.resumeDownloads()
                // Queued requests are added after the resume call, in the order download received
                // them.
                pendingDownloadIssueRequests.forEach { pendingDownloadIssueRequest ->
                    downloaderService?.addNewDownload(pendingDownloadIssueRequest)
                }
                // Cleared after replay so a later reconnection does not add the same requests
                // again.
                pendingDownloadIssueRequests.clear()
                if (pendingDownloaderListeners.isNotEmpty()) {
                    pendingDownloaderListeners.forEach { listener ->
                        downloaderService?.registerListener(listener)
                    }
                    pendingDownloaderListeners.clear()
                }
                Timber.d("Service connected!")
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bound = false
            Timber.d("Service disconnected!")
        }
    }

    override fun download(downloadIssueRequest: DownloadIssueRequest) {
        if (bound) {
            downloaderService?.addNewDownload(downloadIssueRequest)
        } else {
            pendingDownloadIssueRequests.add(downloadIssueRequest)
            // The intent is first used to start the service in the foreground, then to bind.
            // BIND_AUTO_CREATE also creates the service if it is not running.
            bindToDownloaderService(launchService())
        }
    }

    override fun resumeDownloads() {
        if (bound) {
            downloaderService?.resumeDownloads()
        } else {
            bindToDownloaderService(launchService())
        }
    }

    override fun registerDownloaderStatus(listener: DownloaderListener) {
        if (bound) {
            downloaderService?.registerListener(listener)
        } else {
            pendingDownloaderListeners.add(listener)
        }
    }

    override fun unregisterDownloaderStatus(listener: DownloaderListener) {
        if (bound) {
            downloaderService?.unregisterListener(listener)
        } else {
            // Drops a listener that has not yet been delivered; remove deletes only the first
            // equal entry.
            pendingDownloaderListeners.remove(listener)
        }
    }

    /**
     * Forwards only if a service was ever connected, and returns true in every case.
     */
    override fun stopCurrentDownload(): Boolean {
        downloaderService?.stopCurrentDownload()
        return true
    }

    private fun bindToDownloaderService(intent: Intent) {
        appContext.bindService(
            intent,
            connectionCallback,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun launchService(): Intent {
        val downloadServiceIntent = Intent(appContext, DownloaderService::class.java)
        // From Android 8.0 this requires the service to call startForeground soon after starting;
        // on older versions it is a plain startService.
        ContextCompat.startForegroundService(appContext, downloadServiceIntent)
        return downloadServiceIntent
    }

}
