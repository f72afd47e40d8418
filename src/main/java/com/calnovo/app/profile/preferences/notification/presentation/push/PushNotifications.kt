/*
 * Holds the user's three opt-in flags for push notification categories.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

data class PushNotifications(
    val allowPushContentDiscovery: Boolean,
    val allowPushNewIssuePublished: Boolean,
    val allowPushPromotions: Boolean,
)
