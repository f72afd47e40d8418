/*
 * Keeps an API access token with its header scheme, its absolute expiry in epoch milliseconds and
 * how it was obtained. The companion factory turns a relative lifetime in seconds into that
 * expiry, and isExpired compares it with the clock on every call, so the answer changes over time
 * while the object stays the same.
 */
package com.calnovo.token.domain.model

/**
 * An access token of the Zenith API as the token store keeps it.
 *
 * @param accessToken the token itself
 * @param authType the token scheme sent before it in the Authorization header, e.g. "bearer"
 * @param expireAt the moment the token expires, in milliseconds since the epoch
 * @param type how the token was obtained, which decides how it is renewed
 */
data class ApiToken(
    val accessToken: String,
    val authType: String,
    val expireAt: Long,
    val type: Type,
) {
    /**
     * How a token was obtained: a legacy V2 token, an anonymous client token or a user token.
     */
    enum class Type {
        V2,
        V3Anonymous,
        V3User,
    }

    /**
     * The Authorization header value for this token: the scheme followed by the token.
     */
    val tokenType: String
        get() = "$authType $accessToken"

    /**
     * A token counts as expired from its expiry moment on; a token without an expiry (0) is
     * always expired.
     */
    fun isExpired(): Boolean = System.currentTimeMillis() >= expireAt

    /**
     * Example: expiresIn 3600 at a clock of 1,000,000 ms gives expireAt 1,000,000 + 3,600,000 =
     * 4,600,000; fallbackType is stored unchanged as authType.
     */
    companion object {
        /**
         * Builds a token from a token response, whose lifetime is given in seconds from now.
         */
        fun create(
            accessToken: String,
            fallbackType: String,
            expiresIn: Long,
            type: Type,
        ): ApiToken = ApiToken(
            accessToken = accessToken,
            authType = fallbackType,
            expireAt = System.currentTimeMillis() + expiresIn * 1000L,
            type = type,
        )
    }
}
