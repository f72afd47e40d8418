package com.calnovo.token.data

/**
 * Static configuration for token requests: API [host], the anonymous client credentials,
 * the [trackingId] and the numeric ids used by the token and tracking requests.
 */
object TokenConfig {
    /**
     * Reading any lateinit field before configure or configureTracking throws
     * UninitializedPropertyAccessException.
     */
    lateinit var host: String
    lateinit var clientId: String
    lateinit var clientSecret: String
    lateinit var trackingId: String
    /**
     * The value is -1 until configure runs.
     */
    var applicationId: Int = -1
        private set
    var environment: Int = -1
        private set
    var tokenCallback: TokenCallback? = null
        private set

    fun configure(
        host: String,
        clientId: String,
        clientSecret: String,
        applicationId: Int,
        environment: Int,
    ) {
        this.host = host
        this.clientId = clientId
        this.clientSecret = clientSecret
        this.applicationId = applicationId
        this.environment = environment
    }

    fun registerTokenCallback(tokenCallback: TokenCallback) {
        this.tokenCallback = tokenCallback
    }

    /**
     * Separate from configure; tracking requests need this set first.
     */
    fun configureTracking(trackingId: String) {
        this.trackingId = trackingId
    }
}
