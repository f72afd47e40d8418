/*
 * Holds two fixed email switches, new-issue-published and promotions, as booleans under snake_case
 * Gson keys.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class EmailNotificationsDto constructor(
    @field:SerializedName("email_new_issue_published") val emailNewIssuePublished: Boolean,
    @field:SerializedName("email_promotions") val emailPromotions: Boolean
)
