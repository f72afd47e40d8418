/*
 * Gson model for a response holding a status flag, optional data and an optional error; unwrapData
 * turns it into data or a thrown error.
 */
package app.api

import com.google.gson.annotations.SerializedName
import com.calnovo.core.data.model.ZenithErrorResponseDto

data class ZenithResponse<T>(
    @SerializedName("status")
    val status: Boolean = true,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("error")
    val error: ZenithErrorResponseDto? = null
)
