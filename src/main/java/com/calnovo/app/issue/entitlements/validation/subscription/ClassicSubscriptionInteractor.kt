/*
 * Reuses the classic subscription validation from its base class, wired with the fulfillment
 * service and user repository, and reports ClassicState as its own validation state.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import services.FulfillmentService
import usermanager.UserManagerRepository
import javax.inject.Inject

class ClassicSubscriptionInteractor @Inject constructor(
    fulfillmentService: FulfillmentService,
    userManagerRepository: UserManagerRepository
) : ClassicSubscriptionValidationInteractor(fulfillmentService, userManagerRepository) {
    override fun getValidationState(): ValidationState = ValidationState.ClassicState
}
