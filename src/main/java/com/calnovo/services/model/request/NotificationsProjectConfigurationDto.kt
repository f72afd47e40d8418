/*
 * Holds five per-project notification switches, three for push and two for email. Gson reads and
 * writes each one under the snake_case key given in its SerializedName.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class NotificationsProjectConfigurationDto(
    @SerializedName("push_content_discovery")
    val pushContentDiscovery: Boolean,
    @SerializedName("push_new_issue_published")
    val pushNewIssuePublished: Boolean,
    @SerializedName("push_promotions")
    val pushPromotions: Boolean,
    @SerializedName("email_promotions")
    val emailPromotions: Boolean,
    @SerializedName("email_new_issue_published")
    val emailNewIssuePublished: Boolean
)
