/*
 * Declares suspend calls that archive or unarchive a batch of issues; both return IssueDetailsDto
 * lists and declare CalnovoException for Java callers.
 */
package api.zenith

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.IssueDetailsDto

interface ArchiveNetworkRepository {
    @Throws(CalnovoException::class)
    suspend fun putArchived(archives: List<ArchiveIssueDto>): List<IssueDetailsDto>

    @Throws(CalnovoException::class)
    suspend fun deleteArchived(archives: List<ArchiveIssueDto>): List<IssueDetailsDto>
}
