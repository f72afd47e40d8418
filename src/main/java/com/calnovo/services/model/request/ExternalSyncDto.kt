/*
 * Gson body tying a remote user identifier to a user id held as text, with required external app
 * id and handler.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class ExternalSyncDto(
        @field:SerializedName("remote_identifier") val userRemoteId: String,
        @field:SerializedName("user_id") val userId: String,
        @field:SerializedName("external_app_id") val externalAppId: String,
        @field:SerializedName("external_handler") val externalHandler: String
)
