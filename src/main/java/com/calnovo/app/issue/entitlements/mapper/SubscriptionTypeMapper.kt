/*
 * Defines the classification codes used to sort publication issues into lists, and derives a
 * publication's subscription type from its first subscription's product type, falling back to
 * UNKNOWN when there are no subscriptions.
 */
package com.calnovo.app.issue.entitlements.mapper

import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.PublicationDetailsDto

const val CODE_RECENT_ISSUES = 0
const val CODE_SPECIAL_ISSUES = 1
const val CODE_RECOMMENDATIONS = 2
const val CODE_STORY = 3

private const val ISSUE_DETAIL_PLACEHOLDER = "Please type the description of the issue"

fun PublicationDetailsDto.mapToSubscriptionType(): SubscriptionType {
    val subscriptionTypes = subscriptionDtos.map { SubscriptionType.fromValue(it.product.type) }

    return subscriptionTypes.firstOrNull() ?: SubscriptionType.UNKNOWN
}
