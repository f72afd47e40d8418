/*
 * Gson fills this error body from the JSON fields message and internal_code.
 */
package com.calnovo.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps members through code shrinking so Gson's reflection still finds them.
 */
@Keep
data class ZenithErrorResponseDto(
    @SerializedName("message") val message: String,
    @SerializedName("internal_code") val internalCode: String,
)
