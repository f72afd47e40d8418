/*
 * Ties one image request to a view and an optional lifecycle. start makes it the view's current
 * disposable, which disposes any previous one. The view's request manager then restarts it when
 * the view is reattached, and clears it when the lifecycle is destroyed.
 */
package app.image.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.util.await
import app.image.util.bind
import app.ui.view.ViewStateHost
import coil3.ImageLoader
import coil3.request.ImageRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * A [RequestDelegate] that disposes the attached target and lifecycle.
 */
internal class RequestDisposable(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val target: ViewStateHost<*>,
    private val lifecycle: Lifecycle?,
    private val job: Job,
) : RequestDelegate, DefaultLifecycleObserver {

    override fun start() {
        lifecycle?.addObserver(this)
        if (target is LifecycleObserver) lifecycle?.bind(target)

        val requestManager = target.view.requestManager
        requestManager.setDisposable(this)
    }

    fun restart() {
        imageLoader.enqueue(request)
    }

    /**
     * Cancels the job before unhooking the target and this observer; with no lifecycle, only the
     * job is cancelled.
     */
    override fun dispose() {
        job.cancel()
        if (target is LifecycleObserver) lifecycle?.removeObserver(target)
        lifecycle?.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        target.view.requestManager.reset()
    }

    override suspend fun awaitFinish() {
        lifecycle?.await()
    }

    override fun assertAttached() {
        if (!target.view.isAttachedToWindow) {
            // Registers itself before throwing, so the manager can enqueue the request again once
            // the view is attached.
            target.view.requestManager.setDisposable(this)
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }
}
