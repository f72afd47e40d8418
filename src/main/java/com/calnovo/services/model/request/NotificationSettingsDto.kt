/*
 * Groups the push and email notification settings under their JSON keys.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class NotificationSettingsDto(
    @SerializedName("push_notifications")
    val pushNotifications: PushNotificationsDto,
    @SerializedName("email_notifications")
    val emailNotifications: EmailNotificationsDto,
)
