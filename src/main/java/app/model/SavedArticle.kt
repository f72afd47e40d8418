/*
 * Records one saved article with its issue, publication and thumbnail details as a plain data
 * class.
 */
package app.model

import java.util.Date

/**
 * No parameter has a default or is nullable, so every field, including addedAt, must be given on
 * construction.
 */
data class SavedArticle(
        val uuid: String,
        val uniqueArticleId: String,
        val articleId: Int,
        val issueId: Int,
        val excerpt: String,
        val issueName: String,
        val publicationId: Int,
        val publicationName: String,
        val readingTime: Int,
        val section: String,
        val thumbnailUrl: String,
        val title: String,
        val aspectRatio: Float,
        val thumbnailWidth: Int,
        val thumbnailHeight: Int,
        val addedAt: Date)
