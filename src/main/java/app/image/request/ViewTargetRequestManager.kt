package app.image.request

import android.view.View
import app.image.util.ConfigurationHash
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A class for tracking and performing [RequestDisposable]s for a [View].
 */
internal class ViewTargetRequestManager(
    private val view: View,
) : View.OnAttachStateChangeListener {

    private var job: Job? = null
    private var delegate: ViewTargetRequestDelegate? = null
    private var disposable: RequestDisposable? = null
    private var attached = false

    /** Clear the request delegate associated with this view. */
    @Synchronized
    fun reset() {
        job?.cancel()
        // Clearing is posted to the main thread. Keeping the job lets a later reset or
        // obtainDelegate cancel a clear that has not run yet.
        job = GlobalScope.launch(Dispatchers.Main.immediate) { setDisposable(null) }
        delegate = null
    }

    /** Reuse the current [ViewTargetRequestDelegate] if possible, otherwise create a new one for [view]. */
    @Synchronized
    fun obtainDelegate(job: Deferred<CoilResult>): ViewTargetRequestDelegate {
        val delegate = this.delegate
        // Reuses the delegate only on the main thread and only right after an attach restart.
        // Clearing the flag means just the first request after each attach reuses it.
        if (delegate != null && ConfigurationHash.isMainThread() && attached) {
            attached = false
            delegate.updateDeferred(job)
            return delegate
        }

        // Cancels a pending clear from reset so it cannot dispose the request about to be set.
        this.job?.cancel()
        this.job = null

        return ViewTargetRequestDelegate(view, job).also { this.delegate = it }
    }

    /** Dispose the current request and set the new [disposable]. */
    fun setDisposable(disposable: RequestDisposable?) {
        this.disposable?.dispose()
        this.disposable = disposable
    }

    override fun onViewAttachedToWindow(v: View) {
        disposable?.apply {
            attached = true
            restart()
        }
    }

    /**
     * The disposable is kept after disposal, so the next attach can restart it.
     */
    override fun onViewDetachedFromWindow(v: View) {
        disposable?.dispose()
    }
}
