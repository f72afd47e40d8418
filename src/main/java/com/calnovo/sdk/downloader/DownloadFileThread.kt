/*
 * Runs one worker thread that takes DownloadMetadata items from the shared
 * ConcurrentDownloadQueues, downloads each one unless its file already exists, marks it completed
 * in the repository and reports each outcome through DownloadFileCallback. A failed item is kept
 * in retryItem and retried by the same thread after a pause, up to three times, before its error
 * is reported. The loop ends when the queue is empty, on a mobile-data or network error, or when
 * another thread calls terminate(). After the loop ends, the thread counts down the shared
 * CountDownLatch so its owner can wait for all workers.
 */
package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.core.domain.exception.CalnovoErrorType.NetworkError
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.io.File
import java.net.URL
import java.util.concurrent.CountDownLatch

internal class DownloadFileThread(
    private val countDownLatch: CountDownLatch,
    private val fileSystemRepository: FileSystemRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val downloader: Downloader,
    private val concurrentDownloadQueues: ConcurrentDownloadQueues,
    private val downloadFileCallback: DownloadFileCallback
) : Thread() {

    companion object {
        /**
         * Pause in milliseconds before each retry. With MAX_RETRIES = 3, a failing item is tried
         * at most four times, with a 3000 ms wait before each of the three retries.
         */
        private const val RETRY_TIME_INTERVAL = 3000L
        private const val MAX_RETRIES = 3
    }

    /**
     * Slot for the next item to process: Value wraps a queue entry or the item waiting for a
     * retry, and Empty means there is neither.
     */
    private sealed class Item {
        data class Value(val item: DownloadMetadata) : Item()
        object Empty : Item()
    }

    /**
     * Number of retries already used for the item in retryItem; it goes back to 0 on success or
     * when an error is reported.
     */
    private var retryCount = 0

    /**
     * Volatile because terminate() is called from other threads and the loop in run() must see the
     * change. The loop only checks it between items, so a download in progress finishes first.
     */
    @Volatile
    private var running = true

    private var retryItem: Item = Item.Empty

    /**
     * Throws only when the SDK preference disallows downloading: MobileDataDownloadNotAllowed on
     * mobile data, NetworkError otherwise. The type matters because handleException fails the
     * first at once but retries the second.
     */
    private fun checkNetworkStatus() {
        if (!CalnovoPro.sdk().preferences.isDownloadAllowed) {
            when (connectivityRepository.isMobileData) {
                true -> throw MobileDataDownloadNotAllowed()
                else -> throw NetworkError()
            }
        }
    }

    private fun downloadFile(url: String, destination: String) =
        downloader.downloadFile(URL(url), destination)

    /**
     * Returns true after waiting 3000 ms while retryCount is below 3. It does not increment the
     * counter; handleException does that. An interrupted sleep still returns true.
     */
    private fun executeRetryHandlingPolicy(): Boolean {
        var retry = false
        if (retryCount < MAX_RETRIES) {
            retry = true
            try {
                sleep(RETRY_TIME_INTERVAL)
            } catch (ex: InterruptedException) {
                // Do not log if sleep is interrupted
            }
        }
        return retry
    }

    /**
     * A pending retry comes before polling, so a failed item stays with this thread and does not
     * go back to the shared queue.
     */
    private fun getItemToDownload(): Item {
        return when (retryItem is Item.Empty) {
            true -> {
                val nextItem = concurrentDownloadQueues.poll()
                if (nextItem != null) {
                    Item.Value(nextItem)
                } else {
                    Item.Empty
                }
            }
            else -> {
                retryItem
            }
        }
    }

    /**
     * Example: retryCount values 0, 1 and 2 each lead to a retry and an increment; at 3 the error
     * is reported instead.
     */
    private fun handleException(itemToDownload: DownloadMetadata, ex: Exception) {
        when (ex) {
            is MobileDataDownloadNotAllowed -> {
                notifyError(itemToDownload, ex)
            }
            else -> {
                if (executeRetryHandlingPolicy()) {
                    retryCount++
                    retryItem = Item.Value(itemToDownload)
                } else {
                    notifyError(itemToDownload, ex)
                }
            }
        }
    }

    private fun isItemAlreadyDownloaded(itemToDownload: DownloadMetadata) = File(itemToDownload.path).exists()

    /**
     * Clears the retry state before calling back, then stops this worker only for mobile-data or
     * network errors. For any other error, the loop moves on to the next queued item.
     */
    private fun notifyError(
        itemToDownload: DownloadMetadata,
        ex: Exception
    ) {
        resetRetryValues()
        downloadFileCallback.itemDownloadError(itemToDownload, ex)
        when (ex) {
            is MobileDataDownloadNotAllowed,
            is NetworkError -> terminate()
        }
    }

    private fun resetRetryValues() {
        retryCount = 0
        retryItem = Item.Empty
    }

    /**
     * Marks the item completed in the repository before reporting success, and clears the retry
     * state so the next item starts with a fresh count.
     */
    private fun updateDDBB(itemToDownload: DownloadMetadata) {
        downloadMetadataRepository.updateCompletedBlocking(
            itemToDownload.id,
            true
        )
        resetRetryValues()
        downloadFileCallback.itemDownloadSuccess(itemToDownload.copy(completed = true))
    }

    /**
     * Any exception from the network check, the download or the repository update goes to
     * handleException. So an item already on disk is still retried if its update fails.
     */
    override fun run() {
        while (running) {
            when (val itemToDownload = getItemToDownload()) {
                is Item.Empty -> {
                    terminate()
                }
                is Item.Value -> {
                    try {
                        itemToDownload.item.let { it ->
                            if (!isItemAlreadyDownloaded(it)) {
                                checkNetworkStatus()
                                downloadFile(it.url, it.path)
                                updateDDBB(it)
                            } else {
                                updateDDBB(it)
                            }

                            // Ends the loop right after the last queued item. Polling an empty
                            // queue would also end it, one iteration later.
                            if (concurrentDownloadQueues.size() == 0) {
                                terminate()
                            }
                        }
                    } catch (ex: Exception) {
                        handleException(itemToDownload.item, ex)
                    }
                }
            }
        }
        // Reached whenever the loop ends, so the owner waiting on the latch learns that this
        // worker has stopped.
        countDownLatch.countDown()
    }

    fun terminate() {
        running = false
    }
}
