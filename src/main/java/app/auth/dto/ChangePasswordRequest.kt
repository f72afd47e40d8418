/*
 * Request body for a password change, serialized by Gson with snake_case JSON keys set through
 * @SerializedName.
 */
package app.auth.dto

import com.google.gson.annotations.SerializedName

/**
 * Sends the current credentials together with the new password.
 */
data class ChangePasswordRequestDto(
    @SerializedName("project_id")
    val projectId: Int,

    @SerializedName("directory_id")
    val directoryId: Int,

    @SerializedName("current_email")
    val currentEmail: String,

    @SerializedName("current_password")
    val currentPassword: String,

    @SerializedName("password")
    val password: String,
)
