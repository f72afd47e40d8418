/*
 * Models the Zenith response body. Every property has a default, so keys missing from the JSON
 * decode as null instead of failing.
 */
package api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope of the Zenith JSON API: the data, or the error that replaced it.
 */
@Serializable
class ApiResponse<T>(
    val data: T? = null,
    val error: ApiError? = null,
)

@Serializable
class ApiError(
    val message: String? = null,
    @SerialName("internal_code")
    val internalCode: String? = null,
) {
    override fun toString(): String = "ApiError(message=$message, internalCode=$internalCode)"
}
