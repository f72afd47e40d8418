/*
 * Wraps DeviceLimitApi for callers, filling in the injected project id so they pass only the user
 * and device, and runs each request inside retryIO.
 */
package com.calnovo.services.devicelimit.service

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.devicelimit.api.DeviceLimitApi
import device.response.DeviceLimitConfigurationResponse
import device.response.DeviceResponse
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeviceLimitService @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId") private val projectId: Int
) {

    private val api: DeviceLimitApi = retrofitAdapter.deviceLimitApi

    @Throws(CalnovoException::class)
    suspend fun getProjectConfiguration(): DeviceLimitConfigurationResponse {
        // data!! throws NullPointerException inside the retryIO block when the envelope carries no
        // data, so callers never receive null.
        return retryIO { api.getProjectConfiguration(projectId = projectId).data!! }
    }

    @Throws(CalnovoException::class)
    suspend fun getUserDevicesList(userId: Long): List<DeviceResponse> {
        return retryIO { api.getUserDevicesList(projectId = projectId, userId = userId).data!! }
    }

    suspend fun deleteDeviceAccess(userId: Long, fingerprint: String): Boolean {
        // isSuccessful is true only for 2xx codes, so a 404 or 500 yields false instead of an
        // exception; network failures still throw.
        return retryIO { api.deleteDeviceAccess(projectId = projectId, userId = userId, fingerprint = fingerprint).isSuccessful }
    }
}
