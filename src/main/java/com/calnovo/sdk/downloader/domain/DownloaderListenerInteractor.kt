/*
 * Keeps a synchronized registry of DownloaderListener objects, each held through
 * WeakRefWithEquals, and fans every download notification out to them. add and remove lock the
 * list. Each notify method copies the list under the same lock and then calls the listeners
 * outside it. A listener can therefore add or remove itself during a callback without disturbing
 * the iteration, and a slow listener never holds the lock. Listeners whose referent has been
 * collected are skipped because get() returns null, and their dead wrappers stay in the list.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.presentation.utils.WeakRefWithEquals
import com.calnovo.sdk.downloader.presentation.DownloaderListener

internal open class DownloaderListenerInteractor {
    /**
     * Guarded by its own monitor, and every read or write goes through synchronized(listeners).
     * Insertion order is the order in which listeners are notified.
     */
    private val listeners: MutableList<WeakRefWithEquals<DownloaderListener>> = ArrayList()

    fun add(downloaderListener: DownloaderListener) {
        synchronized(listeners) {
            // A new wrapper is built on each call, so the contains check rejects a duplicate only
            // through WeakRefWithEquals equality, not wrapper identity.
            val weakRefWithEquals = WeakRefWithEquals(downloaderListener)
            if (!listeners.contains(weakRefWithEquals)) {
                listeners.add(weakRefWithEquals)
            }
        }
    }

    fun remove(downloaderListener: DownloaderListener) {
        synchronized(listeners) {
            // Relies on the same equality as add. Removing a listener that was never registered
            // leaves the list unchanged.
            listeners.remove(WeakRefWithEquals(downloaderListener))
        }
    }

    fun notifyOnProgressChanged(
        publicationId: Int,
        issueId: Int,
        progres: Float,
        sizeText: String
    ) {
        // Snapshot taken under the lock. The callbacks below run unlocked against this copy, so a
        // listener added or removed during dispatch takes effect from the next notification.
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onProgressChanged(publicationId, issueId, progres, sizeText)
        }
    }

    fun notifyOnStoryCompleted(publicationId: Int, issueId: Int, adId: Int, pageNumber: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onStoryCompleted(publicationId, issueId, adId, pageNumber)
        }
    }

    fun notifyOnError(publicationId: Int, issueId: Int, exception: Exception) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onError(publicationId, issueId, exception)
        }
    }

    fun notifyOnPause(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onPause(publicationId, issueId)
        }
    }

    fun notifyOnIssueCompleted(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onIssueCompleted(publicationId, issueId)
        }
    }

    fun notifyOnAllStoriesCompleted(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onAllStoriesCompleted(publicationId, issueId)
        }
    }

    fun notifyOnAllPagesCompleted(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onAllPdfPagesCompleted(publicationId, issueId)
        }
    }

    /**
     * Carries no ids. Every listener still reachable through its weak reference receives the same
     * onFinished call.
     */
    fun notifyOnFinished() {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onFinished()
        }
    }

    fun notifyOnIssueStopped(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onIssueStopped(publicationId, issueId)
        }
    }

    fun notifyOnIssueStarted(publicationId: Int, issueId: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onIssueStarted(publicationId, issueId)
        }
    }

    /**
     * Same snapshot-then-dispatch pattern as above. index is passed as the third argument of
     * onPdfPageCompleted.
     */
    fun notifyOnPdfPageCompleted(publicationId: Int, issueId: Int, index: Int) {
        val toList: List<WeakRefWithEquals<DownloaderListener>> =
            synchronized(listeners) { listeners.toList() }
        toList.forEach { listener ->
            listener.get()?.onPdfPageCompleted(
                publicationId,
                issueId,
                index
            )
        }
    }
}
