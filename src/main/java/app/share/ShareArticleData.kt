/*
 * Holds an article's sharing details; only articleName is required, and the other fields default
 * to empty strings, zero IDs or null.
 */
package app.share

data class ShareArticleData(
    val articleName: String,
    val issueName: String = "",
    val publicationName: String = "",
    val publicationId: Int = 0,
    val issueId: Int = 0,
    val articleId: Int = 0,
    val articleThumbnail: String = "",
    val authorName: String? = null,
    val externalUrl: String? = null,
    val uniqueStoryId: String? = null,
)
