package app.login.model

import app.device.model.Device
import com.google.gson.annotations.SerializedName

/**
 * Used as argument for login with Facebook user token.
 */
data class FacebookLoginRequest(
	@SerializedName("application_id")
	private val applicationId: Int,
	@SerializedName("cydenex_id")
	private val cydenexId: Int,
	@SerializedName("access_token")
	private val accessToken: String,
	@SerializedName("device")
	private val device: Device
)
