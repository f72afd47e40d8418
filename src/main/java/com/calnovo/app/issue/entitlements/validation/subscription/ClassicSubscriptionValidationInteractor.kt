/*
 * Decides whether the user holds a classic publication subscription, either from a status the
 * caller supplies or from the fulfilment service's issue subscriptions for the publication. A
 * subscribed status gives GrantedState; every other outcome, including a signed-out user, gives
 * the PendingState offer. The class is open, so a subclass can override either state method.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import services.FulfillmentService
import usermanager.UserManagerRepository
import javax.inject.Inject

/**
 * Publication subscriptions sold one by one (classic): the user is subscribed when a fulfilment
 * issue subscription for the publication is active, in its grace period or renewing. Otherwise the
 * state offers the subscription for purchase.
 */
open class ClassicSubscriptionValidationInteractor @Inject constructor(
    private val fulfillmentService: FulfillmentService,
    userManagerRepository: UserManagerRepository
) : SubscriptionValidationInteractor(userManagerRepository, fulfillmentService) {

    /**
     * A [status] the caller already knows is used as is; without one the user's fulfilment
     * subscriptions for [publicationId] are fetched. Signed-out users always get the offer state.
     */
    override suspend fun getSubscriptionState(
        productId: Int,
        publicationId: Int,
        status: Int?,
        refresh: Boolean
    ): ValidationState {
        if (!isUserLoggedIn) {
            return getValidationState()
        }

        // A non-null status skips the fulfilment call entirely, so the caller's value is trusted
        // as the current state.
        val isSubscribed = if (status != null) {
            isStatusSubscribed(status)
        } else {
            // Any one subscription in a subscribed status is enough; an empty list gives false and
            // so the offer state.
            fulfillmentService.getIssueSubscriptions(userId, publicationId)
                .any { isStatusSubscribed(it.status) }
        }

        return if (isSubscribed) ValidationState.GrantedState else getValidationState()
    }

    /**
     * The offer state of a classic subscription; the issue profile answers it with the classic
     * purchase flow.
     */
    override fun getValidationState(): ValidationState = ValidationState.PendingState

    /**
     * Only the three listed codes count: status 6 is subscribed, while status 3 or a null status
     * is not.
     */
    private fun isStatusSubscribed(status: Int?): Boolean =
        status == STATUS_ACTIVE || status == STATUS_GRACE_PERIOD || status == STATUS_RENEWAL

    /**
     * Raw fulfilment status codes; any code not listed here means not subscribed.
     */
    private companion object {
        const val STATUS_ACTIVE = 1
        const val STATUS_GRACE_PERIOD = 2
        const val STATUS_RENEWAL = 6
    }
}
