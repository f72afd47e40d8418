/*
 * Validator that ignores all its inputs and never grants access: every state query returns
 * NoneState and the access check returns false, without calling any service.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import javax.inject.Inject

class UnsubscribedValidator @Inject constructor() : SubscriptionValidator {
    override suspend fun getSubscriptionState(
        productId: Int,
        publicationId: Int,
        status: Int?,
        refresh: Boolean
    ): ValidationState = ValidationState.NoneState

    override suspend fun hasAccessToSubscription(productId: Int, publicationId: Int, type: Int?) =
        false

    override fun getValidationState(): ValidationState = ValidationState.NoneState
}
