/*
 * Subscription screen outcomes form a closed set: one carries the issue to open, one carries the
 * publication and issue ids of a refused download, and the rest are success or error signals with
 * no data.
 */
package com.calnovo.app.issue.subscription.presentation.viewmodel

import app.issue.IssueDetail

sealed class SubscriptionEvent {
    data class ReadLatestIssue(val issue: IssueDetail) : SubscriptionEvent()
    data class ForbiddenDownloadError(val publicationId: Int, val issueId: Int) : SubscriptionEvent()
    data object PurchaseCompleted : SubscriptionEvent()
    /**
     * Data objects hold no fields, so each of these cases is a single instance and equal only to
     * itself.
     */
    data object NetworkError : SubscriptionEvent()
    data object GoogleInAppError : SubscriptionEvent()
    data object ItemAlreadyOwnedError : SubscriptionEvent()
    data object ItemUnavailableError : SubscriptionEvent()
    data object BillingUnavailableError : SubscriptionEvent()
    data object UnexpectedError : SubscriptionEvent()
}
