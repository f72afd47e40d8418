/*
 * Gates the in-app review flow on sign-in. A signed-out user triggers only the fallback callback.
 * A signed-in user starts the review with onFallback passed as its completion callback, and the
 * stored review state is reset right after the request is made, not when it finishes.
 */
package app.review2

import app.review.InAppReviewManager
import usermanager.UserManagerRepository
import javax.inject.Inject

class ReviewInteractor @Inject constructor(
    private val reviewFlowManager: InAppReviewManager,
    private val userManagerRepository: UserManagerRepository,
) {
    fun requestReview(
        onSuccess: (() -> Unit)? = null,
        onFallback: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
    ) {
        if (!isUserSignedIn()) {
            onFallback?.invoke()
            return
        }

        reviewFlowManager.requestReview(
            onSuccess = onSuccess,
            onFailure = onFailure,
            onComplete = onFallback
        )

        userManagerRepository.resetPlayStoreReview()
    }

    fun recordReviewPrompt() =
        userManagerRepository.updatePlayStoreReviewCounter()

    private fun isUserSignedIn() =
        userManagerRepository.isUserLogged()
}
