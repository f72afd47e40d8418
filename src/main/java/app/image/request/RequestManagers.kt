package app.image.request

import android.view.View
import app.image.R

/**
 * Get, set, or create a [ViewTargetRequestManager] for this [View].
 * @return A [ViewTargetRequestManager]
 */
internal val View.requestManager: ViewTargetRequestManager
    get() {
        // Optimization: Check for an existing RequestManager before synchronizing on the view.
        // We only need to synchronize here to ensure there is only one RequestManager instance.
        return getTag(R.id.coil3_request_manager) as? ViewTargetRequestManager
            ?: synchronized(this) {
                (getTag(R.id.coil3_request_manager) as? ViewTargetRequestManager)
                    ?: ViewTargetRequestManager(this).also {
                        // The listener is added only when the manager is created, so each view
                        // gets one. The tag set next is what later unsynchronized reads find.
                        addOnAttachStateChangeListener(it)
                        setTag(R.id.coil3_request_manager, it)
                    }
            }
    }
