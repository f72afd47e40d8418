/*
 * Implements VersionService by sending each minimum core version request to VersionApi inside
 * retryIO, passing the environment and project id through unchanged.
 */
package com.calnovo.services.version

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import javax.inject.Inject
import api.zenith.VersionService

class VersionServiceImpl @Inject constructor(
    private val versionApi: VersionApi,
) : VersionService {

    @Throws(CalnovoException::class)
    override suspend fun getMinCoreVersion(environment: String, projectId: Int) = retryIO {
        versionApi.getMinCoreVersion(environment, projectId)
    }
}
