/*
 * Gson body linking a project and a numeric user id to a remote user identifier.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * The external app id and handler default to empty strings, which Gson still writes.
 */
data class ExternalSync2Dto(
        @field:SerializedName("project_id") val projectId: Int,
        @field:SerializedName("user_id") val userId: Long,
        @field:SerializedName("user_remote_identifier") val userRemoteId: String,
        @field:SerializedName("external_app_id") val externalAppId: String = "",
        @field:SerializedName("external_handler") val externalHandler: String = ""
)
