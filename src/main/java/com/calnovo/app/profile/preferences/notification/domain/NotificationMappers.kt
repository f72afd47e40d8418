/*
 * Converts the notification DTOs from the service layer into the domain models, following the same
 * nesting. The data splits into preferences and project configuration, the preferences wrap the
 * settings, and the settings split into push and email groups. Every field is copied unchanged,
 * and only the top-level conversion is public.
 */
package com.calnovo.app.profile.preferences.notification.domain

import com.calnovo.services.model.request.EmailNotificationsDto
import com.calnovo.services.model.request.NotificationSettingsDto
import com.calnovo.services.model.request.NotificationsDataDto
import com.calnovo.services.model.request.NotificationsPreferencesDto
import com.calnovo.services.model.request.NotificationsProjectConfigurationDto
import com.calnovo.services.model.request.PushNotificationsDto

fun NotificationsDataDto.toNotificationsData() =
    NotificationsData(preferences.toNotificationsPreferences(), projectConfiguration.toNotificationsProjectConfiguration())

private fun NotificationsPreferencesDto.toNotificationsPreferences() =
    NotificationsPreferences(notificationSettings.toNotificationSettings())

private fun NotificationsProjectConfigurationDto.toNotificationsProjectConfiguration() =
    NotificationsProjectConfiguration(
        pushContentDiscovery = pushContentDiscovery,
        pushNewIssuePublished = pushNewIssuePublished,
        pushPromotions = pushPromotions,
        emailPromotions = emailPromotions,
        emailNewIssuePublished = emailNewIssuePublished
    )

/**
 * The second call resolves by receiver type to the EmailNotificationsDto extension below, so it
 * yields EmailNotifications even though it shares the push converter's name.
 */
private fun NotificationSettingsDto.toNotificationSettings() =
    NotificationSettings(pushNotifications.toPushNotifications(), emailNotifications.toPushNotifications())

private fun PushNotificationsDto.toPushNotifications() =
    PushNotifications(
        pushContentDiscovery = pushContentDiscovery,
        pushNewIssuePublished = pushNewIssuePublished,
        pushPromotions = pushPromotions
    )

/**
 * Kotlin picks this overload whenever the receiver is an EmailNotificationsDto and the push
 * version for a PushNotificationsDto.
 */
private fun EmailNotificationsDto.toPushNotifications() = EmailNotifications(
    emailNewIssuePublished = emailNewIssuePublished,
    emailPromotions = emailPromotions
)
