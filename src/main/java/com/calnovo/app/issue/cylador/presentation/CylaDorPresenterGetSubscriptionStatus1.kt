/*
 * Takes the issue's default subscription, builds the validation request from it and returns the
 * ValidationState that the presenter's validator interactor produces.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.payments.domain.model.SubscriptionType
import app.issue.IssueDetail

/**
 * Suspend block of CylaDorPresenter.getSubscriptionStatus: asks the validation
 * interactor for the subscription state of the issue's default subscription.
 */
class CylaDorPresenterGetSubscriptionStatus1(
    private val issueDetail: IssueDetail,
    private val presenter: CylaDorPresenter
) {
    suspend operator fun invoke(): ValidationState {
        val defaultSubscription = issueDetail.defaultSubscription
        // If there is no default subscription or product, the type becomes
        // SubscriptionType.UNKNOWN, so the validator is still called.
        val subscriptionType = defaultSubscription?.product?.subscriptionType ?: SubscriptionType.UNKNOWN

        // Price is passed as null when the subscription or its price is missing, and free trial
        // falls back to false.
        return presenter.validatorInteractor.getSubscriptionState(
            subscriptionType = subscriptionType,
            publicationId = issueDetail.publicationId,
            issueId = issueDetail.issueId,
            price = defaultSubscription?.price?.amount,
            allowFreeTrial = defaultSubscription?.isAllowFreeTrial ?: false
        )
    }

}
