/*
 * Tells whether a country is restricted; a missing flag reads as false.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CountryRestrictionsDto(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("is_restricted")
    val isRestricted: Boolean = false,
)
