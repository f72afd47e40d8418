package com.calnovo.services.service

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.IssueDetailsDto
import api.zenith.ArchiveNetworkRepository
import api.zenith.NewsstandsService

/**
 * Thin adapter from ArchiveNetworkRepository to NewsstandsService; both calls go through retryIO,
 * so a transient I/O failure is retried before a CalnovoException reaches the caller.
 */
class ArchiveNetworkServiceImpl(private val newsstandsService: NewsstandsService) : ArchiveNetworkRepository {

    /**
     * Returns the issue details the service sends back after removing the given issues from the
     * archive.
     */
    @Throws(CalnovoException::class)
    override suspend fun deleteArchived(archiveIssues: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        retryIO { newsstandsService.deleteArchived(archiveIssues) }

    @Throws(CalnovoException::class)
    override suspend fun putArchived(archiveIssues: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        retryIO { newsstandsService.putArchived(archiveIssues) }
}
