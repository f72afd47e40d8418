/*
 * Converts download priority records between the domain model and the Room entity in both
 * directions, copying publicationId, issueId and priority unchanged.
 */
package com.calnovo.sdk.base.data.db.features.download

internal fun DownloadPriority.toEntity(): DownloadPriorityEntity = DownloadPriorityEntity(publicationId = publicationId, issueId = issueId, priority = priority)

internal fun DownloadPriorityEntity.toModel(): DownloadPriority = DownloadPriority(publicationId = publicationId, issueId = issueId, priority = priority)
