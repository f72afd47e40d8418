package com.calnovo.app.issue.toc.domain.interactor

import com.calnovo.app.article.domain.SavedArticlesInteractor
import app.repository.NewsstandsRepository
import api.zenith.NewsstandsService
import toc.model.IssueTocInformation
import app.toc.IssueTocMapper
import javax.inject.Inject

class TocListInteractor @Inject constructor(
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsService: NewsstandsService,
    private val savedArticlesInteractor: SavedArticlesInteractor
) {

    /**
     * Three sequential suspending calls; any failure propagates to the caller.
     */
    suspend fun getIssueTocInformationList(issueId: Int): IssueTocInformation {
        val cydenexId = newsstandsRepository.getCydenexId()
        // Requests up to 100 table-of-contents entries for this issue in the current
        // cydenex.
        val issueTocs = newsstandsService.getIssueTocInformationList(cydenexId, issueId, 100)
        // Saved article ids are passed to the mapper together with the tocs and issue id.
        val savedArticlesIds = savedArticlesInteractor.getSavedArticlesIds()
        return IssueTocMapper.transformToIssueTocList(issueTocs, savedArticlesIds, issueId)
    }
}
