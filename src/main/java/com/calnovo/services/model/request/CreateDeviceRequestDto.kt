/*
 * Gson body describing one device: its name, last-seen time as plain text, OS, udid and an integer
 * platform code.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class CreateDeviceRequestDto(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("last_seen_at")
    val lastSeenAt: String,

    @field:SerializedName("os")
    val os: String,

    @field:SerializedName("udid")
    val udid: String,

    @field:SerializedName("platform")
    val platform: Int
)
