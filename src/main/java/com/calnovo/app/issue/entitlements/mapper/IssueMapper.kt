package com.calnovo.app.issue.entitlements.mapper

import app.billing.Subscription
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.SubscriptionDto
import app.issue.IssueDetail

/**
 * Converts service DTOs to issue detail models, and domain subscriptions back to DTOs.
 */
interface IssueMapper {
    /**
     * Combines issue and publication data into one detail. Suspends because it reads configuration
     * and cydenex data.
     */
    suspend fun mapToIssueDetailView(
        issueDetails: IssueDetailsDto,
        publicationDetails: PublicationDetailsDto
    ): IssueDetail

    fun mapToSubscriptionDto(subscription: Subscription): SubscriptionDto
}
