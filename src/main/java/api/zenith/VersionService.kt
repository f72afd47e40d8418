/*
 * Declares one suspend call that fetches the minimum core version for an environment and a project
 * id.
 */
package api.zenith

import com.calnovo.core.domain.exception.CalnovoException
import version.MinCoreVersionResponse

// --- Versions ---
interface VersionService {
    @Throws(CalnovoException::class)
    suspend fun getMinCoreVersion(
        environment: String,
        projectId: Int
    ): MinCoreVersionResponse
}
