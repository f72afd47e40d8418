package app.login.model

import app.device.model.Device
import com.google.gson.annotations.SerializedName

/**
 * Used as argument for login with OpenId-Connect.
 */
data class OpenIdLoginRequest(

	@SerializedName("application_id")
	private val applicationId: Int,
	@SerializedName("jwk")
	private val jwk: String,
	@SerializedName("device")
	private val device: Device)
