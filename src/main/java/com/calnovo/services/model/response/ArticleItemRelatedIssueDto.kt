/*
 * Holds an article's related issue and exposes publication and issue names as getters over the
 * stored id, title and tracking fields, which are zero or empty when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * The issue an article belongs to: id and title are the publication's, trackingId and
 * trackingName the issue's.
 */
data class ArticleItemRelatedIssueDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("tracking_id")
    val trackingId: Int = 0,
    @SerializedName("tracking_name")
    val trackingName: String = "",
) {
    val publicationId: Int get() = id
    val publicationName: String get() = title
    val issueId: Int get() = trackingId
    val issueName: String get() = trackingName
}
