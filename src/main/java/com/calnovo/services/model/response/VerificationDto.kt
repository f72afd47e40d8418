/*
 * Pairs a nullable entitlement verification with a nullable issue subscription list.
 */
package com.calnovo.services.model.response

data class VerificationDto(
    val entitlementVerificationDto: EntitlementVerificationDto?,
    val issueSubscriptionDtoList: List<IssueSubscriptionsDto>?,
)
