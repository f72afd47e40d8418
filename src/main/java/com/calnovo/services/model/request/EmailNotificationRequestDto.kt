/*
 * Pairs one notification key with an on/off flag, both written by Gson.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class EmailNotificationRequestDto(

    @field:SerializedName("notification")
    val notification: String,

    @field:SerializedName("enabled")
    val enabled: Boolean
)
