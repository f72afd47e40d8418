/*
 * Sends one required locale code under the default_locale_code key.
 */
package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

data class PreferencesDto(
    @SerializedName("default_locale_code")
    val defaultLocaleCode: String
)
