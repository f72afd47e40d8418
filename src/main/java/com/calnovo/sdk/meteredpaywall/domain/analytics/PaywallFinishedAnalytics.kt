/*
 * Carries the issue, publication and article ids and names that trackMeteredPaywallFinished turns
 * into string event parameters.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics

class PaywallFinishedAnalytics(
    val issueId: Int,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String,
    val articleId: Int,
    val articleName: String,
    val uniqueStoryId: String
)
