/*
 * Decides the state of a bundle subscription in two steps: getBundleStatuses fetches the signed-in
 * user's bundle statuses through the entitlement service, and getSubscriptionState reduces that
 * list to granted, the first-time offer, or a renewal offer. The signed-in check and userId are
 * read through isUserLoggedIn and userId, and the fulfilment service and user repository are
 * handed on to SubscriptionValidationInteractor.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import api.zenith.EntitlementService
import com.calnovo.services.model.response.BundleStatus
import services.FulfillmentService
import usermanager.UserManagerRepository
import javax.inject.Inject

/**
 * All-access (bundle) subscriptions, checked against the user's entitlement access validations.
 * An ACTIVE bundle grants access; otherwise the bundle is offered as a free trial to users who
 * never held one, and as a renewal to users whose bundle is no longer active.
 */
class AccessSubscriptionValidationInteractor @Inject constructor(
    private val entitlementService: EntitlementService,
    fulfillmentService: FulfillmentService,
    userManagerRepository: UserManagerRepository
) : SubscriptionValidationInteractor(userManagerRepository, fulfillmentService) {

    /**
     * The status of every bundle the user holds or held, or null when nobody is signed in. An
     * empty list means the user never had a bundle.
     */
    suspend fun getBundleStatuses(): List<BundleStatus>? {
        if (!isUserLoggedIn) {
            return null
        }
        // Validations without a status are dropped, so a user whose only entries have no status
        // gets an empty list and is treated like one who never had a bundle.
        return entitlementService.accessValidation(userId).mapNotNull { it.status }
    }

    override suspend fun getSubscriptionState(
        productId: Int,
        publicationId: Int,
        status: Int?,
        refresh: Boolean
    ): ValidationState {
        // Signed-out users see the first-time offer; they are asked to sign in before buying.
        val statuses = getBundleStatuses() ?: return getValidationState()

        // Order matters: ACTIVE is tested before emptiness, and any non-empty list with no ACTIVE
        // entry falls through to Renew.
        return when {
            // One ACTIVE entry is enough, even when older non-active bundles are listed beside it.
            statuses.any { it == BundleStatus.ACTIVE } -> ValidationState.GrantedState
            // An empty list is reached only by a signed-in user, who then gets the same FreeTrial
            // offer as a signed-out one.
            statuses.isEmpty() -> getValidationState()
            else -> ValidationState.AccessState(BundleAccessType.Renew)
        }
    }

    /**
     * The first-time offer of a bundle. [com.calnovo.app.issue.entitlements.validation.ValidationInteractor]
     * turns it into a plain purchase when the subscription allows no free trial.
     */
    override fun getValidationState(): ValidationState =
        ValidationState.AccessState(BundleAccessType.FreeTrial)
}
