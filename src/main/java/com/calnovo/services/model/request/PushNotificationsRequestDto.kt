/*
 * Wraps the per-notification switches in a list sent under the push_notifications key.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class PushNotificationsRequestDto(
    @SerializedName("push_notifications")
    val notificationRequestDto: List<PushNotificationRequestDto>
)
