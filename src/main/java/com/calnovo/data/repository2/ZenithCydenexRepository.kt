/*
 * Decides whether CCPA handling applies by combining a local resource flag with a per-device check
 * from the network source, and exposes the result under two method names.
 */
package com.calnovo.data.repository2

import app.privacy.ZenithResourcesSource
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexNetworkSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenithCydenexRepository @Inject constructor(
    private val resourcesSource: ZenithResourcesSource,
    private val networkSource: ZenithCydenexNetworkSource,
) {
    suspend fun retrieveIsCcpaEnabled(): Boolean {
        // The && short-circuits, so when the resource flag is false the network source is never
        // called.
        return resourcesSource.isCcpaEnabled() && networkSource.retrieveIsCcpaEnabledForDevice()
    }

    /**
     * The name the privacy settings use for [retrieveIsCcpaEnabled].
     */
    suspend fun isCcpaEnabled(): Boolean = retrieveIsCcpaEnabled()
}
