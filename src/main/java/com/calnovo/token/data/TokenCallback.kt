/*
 * Callbacks exposing login state and user id, and receiving tracking and forced-logout events.
 */
package com.calnovo.token.data

interface TokenCallback {
    fun isUserLogged(): Boolean
    fun getUserId(): Long
    suspend fun onTrackingResult(statusCode: Int)
    suspend fun onDeviceLimitForcedLogOut()
    suspend fun onUserTokenPermanentlyExpired()
}
