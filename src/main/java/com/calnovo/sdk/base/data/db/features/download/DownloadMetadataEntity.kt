/*
 * Database row form of DownloadMetadata, with the type held as its Int value.
 */
package com.calnovo.sdk.base.data.db.features.download

data class DownloadMetadataEntity(
    val id: Int,
    val publicationId: Int,
    val issueId: Int,
    val url: String,
    val path: String,
    val storyId: Int?,
    val adId: Int?,
    val completed: Boolean,
    val pageNumber: Int,
    val type: Int,
)
