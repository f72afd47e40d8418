/*
 * Fetches whether CCPA applies to this device, running the request on the injected dispatcher and
 * unwrapping the result.
 */
package com.calnovo.data.source.network.zenith.cydenex

import com.calnovo.data.source.network.zenith.core.tryNetworkRequest
import com.calnovo.data.source.network.zenith.core.unwrapOrThrow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class ZenithCydenexNetworkSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: ZenithCydenexApi,
) {
    /**
     * A failed or empty response throws CoreException.Network.Parse instead of returning false.
     */
    suspend fun retrieveIsCcpaEnabledForDevice(): Boolean = tryNetworkRequest(ioDispatcher) {
        api.retrieveIsCcpaEnabled()
    }.unwrapOrThrow()
        .isCcpaEnabled
}
