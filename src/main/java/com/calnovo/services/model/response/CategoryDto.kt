/*
 * Holds a category's id, name and image, each zero or empty when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String = "",
)
