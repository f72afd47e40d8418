/*
 * Gson model that pairs a response payload with its metadata, both optional.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class ZenithV3ResponseDto<T, R>(
    @SerializedName("metadata")
    val metadata: R? = null,
    @SerializedName("data")
    val data: T? = null
)
