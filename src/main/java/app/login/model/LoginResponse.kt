package app.login.model

import com.google.gson.annotations.SerializedName

/**
 * Login response holding all important login information.
 */

data class LoginResponse(
	@SerializedName("token_type")
	val tokenType: String?,
	@SerializedName("access_token")
	val accessToken: String,
	@SerializedName("expires_in")
	val expiresIn: Long,
	@SerializedName("user_id")
	val userId: String
)
