/*
 * Reads and inserts PDF pages through the database's page DAO and returns domain models.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage

import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PdfPageRepository @Inject constructor(sdkDatabase: SdkDatabase) {

    private val dao = sdkDatabase.pdfPageDao

    fun getByIssueId(issueId: Int) = dao.getByIssueId(issueId).map(PdfPageEntity::toModel)

    /**
     * Null when no page of that issue has the folio.
     */
    fun getByIssueIdAndFolio(issueId: Int, folio: String) = dao.getByIssueIdAndFolio(issueId, folio)?.toModel()

    fun getPagesPerStory(storyId: Int) = dao.getPagesPerStory(storyId).map(PdfPageEntity::toModel)

    /**
     * Returns a copy that carries the generated row id, narrowed from Long to Int.
     */
    fun insertPage(page: PdfPage): PdfPage = page.copy(id = dao.insertBlocking(page.toEntity()).toInt())
}
