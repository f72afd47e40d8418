/*
 * Holds a country's code and display name; code is null when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String = "",
)
