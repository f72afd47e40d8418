/*
 * Database row form of DownloadPriority, holding the same three fields.
 */
package com.calnovo.sdk.base.data.db.features.download

data class DownloadPriorityEntity(
    val publicationId: Int,
    val issueId: Int,
    val priority: Long,
)
