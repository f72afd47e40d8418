/*
 * Gives subclasses the current user id and login flag, both read from the repository on every
 * access, and grants access only when the subclass's getSubscriptionState returns GrantedState.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import services.FulfillmentService
import usermanager.UserManagerRepository

abstract class SubscriptionValidationInteractor(
    private val userManagerRepository: UserManagerRepository,
    private val fulfillmentService: FulfillmentService
) : SubscriptionValidator {

    protected val userId: Long
        get() = userManagerRepository.getUserId()

    protected val isUserLoggedIn: Boolean
        get() = userManagerRepository.isUserLogged()

    /**
     * type is passed on as the status argument, and refresh keeps its default of false.
     */
    override suspend fun hasAccessToSubscription(
        productId: Int,
        publicationId: Int,
        type: Int?
    ): Boolean = getSubscriptionState(productId, publicationId, type) == ValidationState.GrantedState
}
