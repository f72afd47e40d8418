package com.calnovo.app.profile.preferences.notification.presentation.push

/**
 * The user's choice for each kind of push notification, as stored on the server.
 */
data class PushNotificationPreferences(
    val allowPushContentDiscovery: Boolean,
    val allowPushNewIssuePublished: Boolean,
    val allowPushPromotions: Boolean
)
