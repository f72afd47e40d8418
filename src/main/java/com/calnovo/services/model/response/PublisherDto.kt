/*
 * Holds a publisher's name, read by Gson from the name key.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class PublisherDto(
    @SerializedName("name")
    var name: String
)
