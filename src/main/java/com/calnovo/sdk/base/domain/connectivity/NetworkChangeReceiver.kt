/*
 * Reacts to a broadcast by checking whether the device has a connected network, and only then
 * launches a task that starts the downloader and syncs bookmarks, in that order. The intent's
 * action is never inspected, so every broadcast this receiver gets triggers the check.
 */
package com.calnovo.sdk.base.domain.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import javax.inject.Inject
import timber.log.Timber

internal class NetworkChangeReceiver @Inject constructor(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts that arrive while offline are ignored, and nothing is queued to run later.
        if (isOnline(context)) {
            launchTask(
                block = {
                    downloadServiceInteractor.startDownloader()
                    bookmarkInteractor.syncBookmarks()
                },
                onError = { error ->
                    Timber.e(error.message ?: "")
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    /**
     * Any null along the chain, such as a missing service or no active network, counts as offline.
     */
    private fun isOnline(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected
            ?: false
}
