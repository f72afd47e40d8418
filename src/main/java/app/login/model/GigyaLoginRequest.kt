package app.login.model

import app.device.model.Device
import com.google.gson.annotations.SerializedName

/**
 * Used as argument for login with Gigya user token.
 */
data class GigyaLoginRequest(
	@SerializedName("application_id")
	private val applicationId: Int,
	@SerializedName("uid")
	private val uid: String,
	@SerializedName("uid_signature")
	private val uidSignature: String,
	@SerializedName("signature_timestamp")
	private val signatureTimestamp: Long,
	@SerializedName("first_name")
	private val firstName: String,
	@SerializedName("last_name")
	private val lastName: String,
	@SerializedName("directory_id")
	private val directoryId: Int,
	@SerializedName("device")
	private val device: Device
)
