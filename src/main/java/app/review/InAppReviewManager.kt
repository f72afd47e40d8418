/*
 * Runs the Play in-app review in two asynchronous steps: requestReviewFlow obtains a ReviewInfo,
 * and the flow is launched on the injected activity only when that task succeeds. Each callback is
 * optional and is skipped when null.
 */
package app.review

import com.google.android.play.core.review.ReviewManagerFactory
import android.app.Activity
import javax.inject.Inject

class InAppReviewManager @Inject constructor(private val activity: Activity) {
    private val reviewManager = ReviewManagerFactory.create(activity)

    fun requestReview(
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        onComplete: (() -> Unit)?
    ) {

        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // onSuccess reports only that the request succeeded; it fires before the review
                // flow is launched.
                onSuccess?.invoke()
                // We got the ReviewInfo object
                val reviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // Fires whether or not the launch task succeeded; onComplete is never called on
                // the failure branch.
                flow.addOnCompleteListener {
                    onComplete?.invoke()
                }
            } else {
                // The review flow could not be requested
                onFailure?.invoke()
            }
        }
    }
}
