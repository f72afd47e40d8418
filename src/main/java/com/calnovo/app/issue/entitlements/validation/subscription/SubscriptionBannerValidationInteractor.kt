/*
 * Answers two yes/no subscription questions for the current user, each returning false at once
 * when nobody is logged in. Product checks ask the entitlement service and look only at the first
 * returned entry. Publication checks ask the fulfillment service and accept the user if any
 * returned subscription has a status counted as subscribed.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import api.zenith.EntitlementService
import services.FulfillmentService
import usermanager.UserManagerRepository
import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject

class SubscriptionBannerValidationInteractor @Inject constructor(
    private val fulfillmentService: FulfillmentService,
    private val entitlementService: EntitlementService,
    private val userManagerRepository: UserManagerRepository
) {
    companion object {
        private const val STATUS_ACTIVE = 1
        private const val STATUS_GRACE_PERIOD = 2
        private const val STATUS_RENEWAL = 6
    }

    /**
     * A null status matches none of the three codes, so it yields false.
     */
    private fun isStatusSubscribed(status: Int?): Boolean =
        status == STATUS_ACTIVE || status == STATUS_GRACE_PERIOD || status == STATUS_RENEWAL

    suspend fun hasSubscriptionToProduct(productId: Int): Boolean {
        if (!userManagerRepository.isUserLogged()) {
            return false
        }

        val result = entitlementService.accessValidation(userManagerRepository.getUserId()).firstOrNull()
        // An empty list makes result null, so the comparison yields false.
        return result?.status == BundleStatus.ACTIVE
    }

    suspend fun hasSubscriptionToPublication(publicationId: Int): Boolean {
        if (!userManagerRepository.isUserLogged()) {
            return false
        }

        val response = fulfillmentService.getIssueSubscriptions(userManagerRepository.getUserId(), publicationId)
        return response.any { isStatusSubscribed(it.status) }
    }
}
