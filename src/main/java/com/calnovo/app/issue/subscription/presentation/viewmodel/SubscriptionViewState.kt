/*
 * Subscription screen state is either Loading, with no data, or Content, holding the subscription
 * options, their validation state and flags for the legal links and footer.
 */
package com.calnovo.app.issue.subscription.presentation.viewmodel

import app.billing.Subscription
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState

sealed class SubscriptionViewState {
    data object Loading : SubscriptionViewState()
    /**
     * footerTextRes is nullable, so Content can carry no footer resource at all.
     */
    data class Content(
        val footerTextRes: Int?,
        val hasPrivacyPolicy: Boolean,
        val hasTermsConditions: Boolean,
        val subscriptionOptions: List<Subscription>,
        val subscriptionState: ValidationState
    ) : SubscriptionViewState()
}
