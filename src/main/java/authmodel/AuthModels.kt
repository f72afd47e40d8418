package authmodel

import com.google.gson.annotations.SerializedName
import deviceinfo.DeviceInfo

/**
 * An OAuth token answer of the identity service.
 */
data class AuthResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("token_type") val tokenType: String? = null,
)

/**
 * Body of a token renewal: the device asking.
 */
data class RenewalRequest(
    @SerializedName("device") val device: DeviceInfo,
)

/**
 * Body of a tracking report: the signed tracking token.
 */
data class TrackingRequest(
    @SerializedName("token") val token: String,
)
