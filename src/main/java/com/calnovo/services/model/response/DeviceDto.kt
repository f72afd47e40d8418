package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A device record of the identity service, linking a device to a Zenith account.
 */
data class DeviceDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("udid")
    val udid: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
