/*
 * Carries a publication's optional id and name, plus the allow_xml value as an Int.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class PublicationDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("allow_xml") val isAllowXml: Int
)
