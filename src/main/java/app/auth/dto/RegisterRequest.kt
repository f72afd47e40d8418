/*
 * Gson request body for account registration, in which @SerializedName maps each property to its
 * snake_case JSON key.
 */
package app.auth.dto

import com.google.gson.annotations.SerializedName

/**
 * remoteIdentifier may be null; Kotlin callers that omit allowAdultContent or
 * allowDeliveryNotifications get false and true.
 */
data class RegisterRequestDto(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("directory_id")
    val directoryId: Int,

    @SerializedName("project_id")
    val projectId: Int,

    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("cydenex_id")
    val cydenexId: Int,

    @SerializedName("application_id")
    val applicationId: Int,

    @SerializedName("allow_marketing")
    val isAllowMarketing: Boolean,

    @SerializedName("remote_identifier")
    val remoteIdentifier: String?,

    @SerializedName("allow_adult_content")
    val allowAdultContent: Boolean = false,

    @SerializedName("allow_delivery_notifications")
    val allowDeliveryNotifications: Boolean = true,
)
