package model

import com.google.gson.annotations.SerializedName

/**
 * A new Zenith account.
 */
data class RegisterRequest(
    @SerializedName("directory_id") val directoryId: Int,
    @SerializedName("project_id") val projectId: Int,
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("locale") val locale: Int,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("accept_tos") val acceptTos: Boolean,
    @SerializedName("allow_marketing") val allowMarketing: Boolean,
)

/**
 * A password change, either with the old password or with a reset token from the e-mail.
 */
data class ChangePasswordRequest(
    @SerializedName("project_id") val projectId: Int,
    @SerializedName("directory_id") val directoryId: Int,
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("password") val password: String,
    @SerializedName("reset_token") val resetToken: String,
)
