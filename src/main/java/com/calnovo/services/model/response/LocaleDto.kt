/*
 * Holds a locale's code and display name; code is null when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class LocaleDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String = "",
)
