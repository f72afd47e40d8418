/*
 * Gson request body for a forgotten-password request, keyed by project, directory and email.
 */
package app.auth.dto

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestDto(
    @SerializedName("project_id")
    val projectId: Int,

    @SerializedName("directory_id")
    val directoryId: Int,

    @SerializedName("email")
    val email: String,
)
