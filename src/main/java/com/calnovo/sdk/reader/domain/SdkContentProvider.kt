package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.domain.model.IssueInformation

/**
 * Read and delete access to the issues the SDK has stored: their information, download status,
 * files and metadata.
 */
interface SdkContentProvider {

    fun deleteAllIssuesAndMetadata()

    /**
     * Deletes the issue's content; fails while the issue is still downloading.
     */
    fun deleteIssue(publicationId: Int, issueId: Int, deleteBookmarks: Boolean)

    /**
     * Deletes the issue's content together with its download metadata and priority.
     */
    fun deleteIssueAndMetadata(publicationId: Int, issueId: Int, deleteBookmarks: Boolean)

    fun existsIssue(publicationId: Int, issueId: Int): Boolean

    /**
     * Null when the issue is not stored.
     */
    fun getDownloadStatus(issueId: Int): Int?

    fun getIssueInformation(issueId: Int): IssueInformation?

    fun getIssuesInformation(): List<IssueInformation>

    fun removeAllData()

    fun updateLastTimeOpened(issueId: Int)
}
