/*
 * Wraps a list of single notification toggles under the one key email_notifications.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class EmailNotificationsRequestDto(
    @field:SerializedName("email_notifications") val notificationRequestDto: List<EmailNotificationRequestDto>
)
