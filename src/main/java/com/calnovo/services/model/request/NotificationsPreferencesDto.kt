/*
 * Wraps the notification settings under the notification_settings key.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class NotificationsPreferencesDto(
    @SerializedName("notification_settings")
    val notificationSettings: NotificationSettingsDto,
)
