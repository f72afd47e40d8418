/*
 * Carries the three push switches also found in NotificationsProjectConfigurationDto, under the
 * same JSON keys, without its two email flags.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class PushNotificationsDto(
    @SerializedName("push_content_discovery")
    val pushContentDiscovery: Boolean,
    @SerializedName("push_new_issue_published")
    val pushNewIssuePublished: Boolean,
    @SerializedName("push_promotions")
    val pushPromotions: Boolean
)
