/*
 * Wraps a currency code, which is null when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyDto(
    @SerializedName("code")
    val code: String? = null,
)
