/*
 * Contract shared by subscription validators: a state lookup per product and publication, an
 * access check, and the state the validator itself reports.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

interface SubscriptionValidator {
    suspend fun getSubscriptionState(
        productId: Int,
        publicationId: Int,
        status: Int? = null,
        refresh: Boolean = false
    ): ValidationState

    suspend fun hasAccessToSubscription(
        productId: Int,
        publicationId: Int,
        type: Int? = null
    ): Boolean

    fun getValidationState(): ValidationState
}
