/*
 * Pairs each email notification kind with its server-side name string.
 */
package com.calnovo.app.profile.preferences.notification.domain.email

enum class EmailNotificationType(internal val serverName: String) {
    PROMOTIONS("email_promotions"),
    NEW_ISSUES("email_new_issue_published")
}
