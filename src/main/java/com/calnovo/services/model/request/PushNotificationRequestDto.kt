/*
 * Pairs one notification name with its on or off switch. PushNotificationsRequestDto sends a list
 * of these.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class PushNotificationRequestDto(
    @SerializedName("notification")
    val notification: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
