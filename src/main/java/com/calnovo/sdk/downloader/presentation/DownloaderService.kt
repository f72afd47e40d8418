/*
 * Runs downloads as an Android service, taking calls from the launcher through a local binder and
 * passing each one to the presenter. onCreate builds a main-thread coroutine scope that listens
 * for priority-change events and registers the connectivity receiver. onDestroy undoes both before
 * the presenter cleans up. startForeground and stopForeground fulfil the contract's service
 * actions.
 */
package com.calnovo.sdk.downloader.presentation

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DownloaderService : Hilt_DownloaderService(),
    DownloaderServiceContract.ServiceActions {

    @Inject
    lateinit var presenter: DownloaderServiceContract.UserActionsListener
    @Inject
    lateinit var eventManager: EventManager
    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    private val binder = DownloaderServiceBinder()
    private lateinit var downloaderServiceScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the subscription below, because launching on an unset lateinit
        // scope would throw.
        downloaderServiceScope = CoroutineScope(Dispatchers.Main)
        onSubscribeChangePriorityEvent()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered for the service's lifetime and unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onBind(intent: Intent): IBinder {
        Log.i(DownloaderServiceKt.TAG, "Service onBind")
        // Every client gets the same binder, which hands out this service instance directly.
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Runs on each start command, including the repeated startForegroundService calls the
        // launcher makes.
        presenter.onStartService()
        // If the system kills the service, it is not recreated until it is started again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelled first, so no priority event reaches the presenter once destruction begins.
        downloaderServiceScope.cancel()
        try {
            unregisterReceiver(networkChangeReceiver)
        }
        catch (e: IllegalArgumentException) {
            Log.w(DownloaderServiceKt.TAG, "NetworkChangeReceiver already unregistered!")
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun startForeground(notification: Notification) {
        // Uses a fixed notification id, so repeated calls replace the same notification.
        startForeground(1, notification)
    }

    override fun stopForeground() {
        // Runs on the main looper after 1000 ms; true also removes the notification.
        Handler(Looper.getMainLooper()).postDelayed({ stopForeground(true) }, 1000)
    }

    inner class DownloaderServiceBinder : Binder() {
        fun getService(): DownloaderService {
            return this@DownloaderService
        }
    }

    fun addNewDownload(downloadIssueRequest: DownloadIssueRequest) {
        presenter.onAddNewDownload(downloadIssueRequest)
    }

    private fun onSubscribeChangePriorityEvent() {
        downloaderServiceScope.launch {
            // The subscription lasts until downloaderServiceScope is cancelled in onDestroy.
            eventManager.subscribe(Event.DownloadChangePriorityEvent::class.java) {
                presenter.onRepriorizeDownload(it)
            }
        }
    }

    /**
     * A null listener is ignored.
     */
    fun registerListener(listener: DownloaderListener?) {
        listener?.let { presenter.onRegisterListener(it) }
    }

    fun unregisterListener(listener: DownloaderListener?) {
        listener?.let { presenter.onUnregisterListener(it) }
    }

    fun resumeDownloads() {
        presenter.onResumeDownloads()
    }

    /**
     * The annotation only matters to Java callers; Kotlin callers such as the launcher are not
     * made to catch it.
     */
    @Throws(InterruptedException::class)
    fun stopCurrentDownload() {
        presenter.onStopCurrentDownload()
    }

}
