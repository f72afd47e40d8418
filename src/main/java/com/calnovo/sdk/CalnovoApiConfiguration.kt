/*
 * Holds the client credentials and numeric ids for the service, and picks the production or
 * sandbox host once at construction.
 */
package com.calnovo.sdk

@Suppress("unused")
data class CalnovoApiConfiguration @JvmOverloads constructor(
    val clientId: String,
    val clientSecret: String,
    val cydenexId: Int,
    val applicationId: Int,
    val projectId: Int,
    val sandbox: Boolean = false
) {

    /**
     * host is outside the primary constructor, so equals, copy and toString ignore it, and
     * isSandbox reads it rather than the flag.
     */
    var host: String = "https://api-sec.readerservice.example/"

    init {
        if (sandbox) {
            host = "https://sbx-api-sec.readerservice.example/"
        }
    }

    // Derived from the host, which may have been set explicitly
    fun isSandbox(): Boolean = host.contains("sbx")

    internal constructor(
        clientId: String,
        clientSecret: String,
        cydenexId: Int,
        applicationId: Int,
        projectId: Int,
        host: String
    ) : this(clientId, clientSecret, cydenexId, applicationId, projectId, false) {
        // Passing false above keeps the production default, so this explicit host is the only
        // override.
        this.host = host
    }

}
