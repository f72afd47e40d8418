/*
 * Holds the user profile the backend returns: numeric id, email, first and last name and a remote
 * identifier, all but the id nullable.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class UserResponseDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("remote_identifier")
    val remoteIdentifier: String? = null,
)
