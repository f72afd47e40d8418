/*
 * Domain description of one file to fetch for an issue: its source url, local path, the optional
 * story or ad it belongs to, its page number, its kind, and whether it has finished. The secondary
 * constructor builds new records with id 0 and completed false.
 */
package com.calnovo.sdk.base.data.db.features.download

data class DownloadMetadata(
    val id: Int,
    val publicationId: Int,
    val issueId: Int,
    val url: String,
    val path: String,
    val storyId: Int?,
    val adId: Int?,
    val pageNumber: Int,
    val type: Type,
    val completed: Boolean = false,
) {

    /**
     * Used for records not yet stored. It fixes id at 0 and leaves completed at its default of
     * false.
     */
    constructor(
        publicationId: Int,
        issueId: Int,
        url: String,
        path: String,
        storyId: Int?,
        adId: Int?,
        pageNumber: Int,
        type: Type,
    ) : this(
        id = 0,
        publicationId = publicationId,
        issueId = issueId,
        url = url,
        path = path,
        storyId = storyId,
        adId = adId,
        pageNumber = pageNumber,
        type = type,
    )

    /**
     * value is the Int kept in the entity. The mapper finds a Type by this number, so each value
     * must stay unique and unchanged.
     */
    enum class Type(val value: Int) {
        Pdf(0),
        PdfThumbnail(1),
        Image(2),
        Ad(3),
        CoverImage(4),
        Css(5),
        Font(6),
        TemplateImage(7),
    }
}
