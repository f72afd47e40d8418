package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A newsstand (cydenex) of the project.
 */
data class CydenexInfoDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("project_id")
    val projectId: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("internal_name")
    val internalName: String? = null,
    @SerializedName("catalog_id")
    val catalogId: Int = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("locale_code")
    val localeCode: String? = null,
    @SerializedName("language_code")
    val languageCode: String? = null,
)
