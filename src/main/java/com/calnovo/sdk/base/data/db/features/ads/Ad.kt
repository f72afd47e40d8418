/*
 * Carries one ad as the rest of the code sees it: its row id, issue, story and ad ids, position
 * index, url, and optional landscape file, portrait file and folio.
 */
package com.calnovo.sdk.base.data.db.features.ads

/**
 * index is stored in the database column idx.
 */
internal data class Ad(
    val id: Int,
    val issueId: Int,
    val storyId: Int,
    val adId: Int,
    val index: Int,
    val landscapeFile: String?,
    val portraitFile: String?,
    val url: String,
    val folio: String?
) {
    // Creates an ad whose id is 0.
    constructor(
        issueId: Int,
        storyId: Int,
        adId: Int,
        index: Int,
        landscapeFile: String?,
        portraitFile: String?,
        url: String,
        folio: String?
    ) : this(0, issueId, storyId, adId, index, landscapeFile, portraitFile, url, folio)
}
