/*
 * Reads the sign-up reply: a numeric user id (Long, 0 by default) plus optional email, remote
 * identifier and uuid strings.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class SignUpResponseDto(
    @SerializedName("id")
    val userId: Long = 0,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("remote_identifier")
    val remoteIdentifier: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null
)
