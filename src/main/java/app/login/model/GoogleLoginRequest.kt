package app.login.model

import app.device.model.Device
import com.google.gson.annotations.SerializedName

/**
 * Used as argument for google login with Google user token
 */
data class GoogleLoginRequest(
	@SerializedName("application_id")
	private val applicationId: Int,
	@SerializedName("cydenex_id")
	private val cydenexId: Int,
	@SerializedName("id_token")
	private val idToken: String,
	@SerializedName("device")
	private val device: Device
)
