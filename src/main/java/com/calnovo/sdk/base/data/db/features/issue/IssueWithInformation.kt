/*
 * Domain view of an issue with its publication name and its page and story counts.
 */
package com.calnovo.sdk.base.data.db.features.issue

internal data class IssueWithInformation(
    val issue: Issue,
    val publicationName: String,
    val pdfPageCount: Int,
    val storyCount: Int
)
