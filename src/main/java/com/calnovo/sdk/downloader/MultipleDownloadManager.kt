/*
 * Downloads one issue by starting one DownloadFileThread per available processor on a shared
 * ConcurrentDownloadQueues, then blocks the caller on a CountDownLatch until every worker has
 * ended. Worker callbacks arrive on the worker threads, and the lock ensures that only the first
 * error is reported and that no item success is reported after it. Once all workers end,
 * handleFinish reports the issue as completed or stopped, or, after an error, shuts the workers
 * down. The optional callback receives every notification; when it is null, nothing is reported.
 */
package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.domain.DownloadIssueKey
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues
import com.calnovo.sdk.filesystem.FileSystemRepository
import timber.log.Timber
import java.util.concurrent.CountDownLatch

internal class MultipleDownloadManager(
    private val currentIssueKey: DownloadIssueKey,
    private val fileSystemRepository: FileSystemRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val downloadPriorityRepository: DownloadPriorityRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val downloader: Downloader,
    private val concurrentDownloadQueues: ConcurrentDownloadQueues,
    private val multipleDownloadManagerCallback: MultipleDownloadManagerCallback?
) {

    /**
     * Set by the first worker error or by an interruption. Read without the lock in start and
     * handleFinish, hence volatile.
     */
    @Volatile
    private var errorNotified = false

    /**
     * Guards the check and update of errorNotified together with the item-success notification, so
     * the two cannot interleave.
     */
    private val lock = Any()

    /**
     * Holds only the workers started by the latest call to start; shutdown terminates these.
     */
    private val downloadFileThreadList = mutableListOf<DownloadFileThread>()

    /**
     * One worker per available processor; on 8 processors that means 8 threads and a latch of 8.
     */
    private fun getThreadCount(): Int = Runtime.getRuntime().availableProcessors()

    private fun handleError(
        key: DownloadIssueKey,
        error: Exception
    ) {
        synchronized(lock) {
            if (!errorNotified) {
                notifyIssueError(key, error)
                errorNotified = true
            }
        }
    }

    /**
     * Called after all workers have ended. An empty queue with no error means every item was
     * taken, so the issue's priority and metadata rows are deleted and completion is reported.
     * Items left over mean the workers were stopped early, which is reported as stopped.
     */
    private fun handleFinish(key: DownloadIssueKey) {
        when (errorNotified) {
            false -> {
                if (concurrentDownloadQueues.size() == 0) {
                    removeDownloadTables(key.publicationId, key.issueId)
                    notifyIssueCompleted(key)
                } else {
                    notifyIssueStopped(key)
                }
            }
            else -> {
                // Workers have already counted down by now, so this only sets their running flags
                // to false.
                shutdown()
            }
        }
    }

    private fun handleItemDownloaded(item: DownloadMetadata) {
        synchronized(lock) {
            if (!errorNotified) {
                notifyItemDownloaded(item)
            }
        }
    }

    private fun notifyIssueCompleted(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.notifyIssueCompleted(key)
    }

    private fun notifyIssueError(
        key: DownloadIssueKey,
        error: Exception
    ) {
        multipleDownloadManagerCallback?.notifyIssueError(key, error)
    }

    private fun notifyIssueStarted(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.notifyIssueStarted(key)
    }

    private fun notifyIssueStopped(key: DownloadIssueKey) {
        multipleDownloadManagerCallback?.notifyIssueStopped(key)
    }

    private fun notifyItemDownloaded(item: DownloadMetadata) {
        multipleDownloadManagerCallback?.notifyItemDownloaded(item)
    }

    /**
     * Failures are only logged, so completion is still reported even if the rows remain.
     */
    private fun removeDownloadTables(publicationId: Int, issueId: Int) {
        try {
            downloadPriorityRepository.deleteDownloadPriorityBlocking(
                publicationId,
                issueId
            )
            downloadMetadataRepository.deleteDownloadMetadataBlocking(
                publicationId,
                issueId
            )
        } catch (ex: Exception) {
            Timber.e("Error querying database", ex)
        }
    }

    /**
     * Each worker finishes the item it is on before its loop sees the flag.
     */
    fun shutdown() {
        downloadFileThreadList.forEach {
            it.terminate()
        }
    }

    /**
     * Blocks the calling thread until all workers have ended.
     */
    fun start() {
        try {
            notifyIssueStarted(currentIssueKey)
            val count = getThreadCount()
            val countDownLatch = CountDownLatch(count)
            // Cleared so that shutdown does not target threads from an earlier run.
            downloadFileThreadList.clear()
            (1..count).forEach {
                val thread = DownloadFileThread(
                    countDownLatch,
                    fileSystemRepository,
                    connectivityRepository,
                    downloadMetadataRepository,
                    downloader,
                    concurrentDownloadQueues,
                    object : DownloadFileCallback {
                        override fun itemDownloadError(
                            item: DownloadMetadata,
                            exception: Exception
                        ) {
                            // Every worker error is passed on, but handleError reports only the
                            // first one.
                            handleError(currentIssueKey, exception)
                        }

                        override fun itemDownloadSuccess(item: DownloadMetadata) {
                            handleItemDownloaded(item)
                        }
                    }
                )
                // Once an error has been reported, the remaining workers are not started, and the
                // latch is counted down for each of them so that await() still reaches zero.
                when (errorNotified) {
                    false -> {
                        this.downloadFileThreadList.add(thread)
                        thread.start()
                    }
                    else -> {
                        countDownLatch.countDown()
                    }
                }
            }
            countDownLatch.await()
            handleFinish(currentIssueKey)
        } catch (ex: InterruptedException) {
            // An interrupted wait is reported as an issue error unless another error was reported
            // first, and handleFinish is skipped.
            Timber.e("MultipleDownloadManager: interrupted", ex)
            handleError(currentIssueKey, ex)
        }
    }
}
