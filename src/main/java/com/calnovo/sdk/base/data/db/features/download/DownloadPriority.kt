/*
 * Domain pairing of a publication and issue with a Long priority.
 */
package com.calnovo.sdk.base.data.db.features.download

data class DownloadPriority(
    val publicationId: Int,
    val issueId: Int,
    val priority: Long,
)
