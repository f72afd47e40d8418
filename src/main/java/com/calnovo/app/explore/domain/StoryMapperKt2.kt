/*
 * Converts article DTOs into Article objects and turns tab keys into the list codes used to fetch
 * them. The conversion fills missing fields with empty strings or zero, and the list conversion
 * gives up on the whole list if any item throws a null pointer.
 */
package com.calnovo.app.explore.domain

import app.model.Article
import app.model.Issue2 as Issue
import com.calnovo.services.model.response.ArticleItemDto
import timber.log.Timber

/**
 * Four known tab keys map to fixed list codes, and any other key passes through unchanged, so
 * "sports" returns "sports".
 */
fun mapToListCode(tabField: String): String = when (tabField) {
    "free" -> "storefront_list_08"
    "trending" -> "trending_articles"
    "most_read" -> "most_read_articles"
    "recommended_articles" -> "article-recommendations"
    "for_you_trending" -> "article_trending_rank"
    else -> tabField
}

/**
 * The publication name comes from the related issue and falls back to subtitle when that name is
 * null or empty. The issue copy always gets an empty cover image and is not selected.
 */
fun ArticleItemDto.toStoryView() = Article(
    id = id,
    uniqueStoryId = uniqueArticleId,
    title = title,
    publicationName = if (this.relatedIssue?.publicationName.isNullOrEmpty()) subtitle else this.relatedIssue.publicationName,
    section = section.orEmpty(),
    excerpt = metaDto?.excerpt.orEmpty(),
    image = thumbnail,
    relatedIssue = if (relatedIssue == null) null else Issue(
        issueId = relatedIssue.issueId,
        publicationId = relatedIssue.publicationId,
        issueName = relatedIssue.issueName,
        coverImage = "",
        publicationName = relatedIssue.publicationName,
        null,
        isSelected = false
    ),
    storyUrl = contentUrl.orEmpty(),
    author = author.orEmpty(),
    category = category.orEmpty(),
    modified = modifiedDate ?: 0,
    readingTime = metaDto?.readingTime ?: 0,
    width = width,
    height = height,
    aspectRatio = aspectRatio,
    publicationDate = publicationDate ?: 0,
)

fun List<ArticleItemDto>.toStoryViewList(): List<Article> {
    // One item that throws a NullPointerException discards every item, not just that one. The
    // exception is logged as a warning and the list comes back empty.
    return try {
        this.map { it.toStoryView() }
    } catch (npe: NullPointerException) {
        Timber.w(npe.localizedMessage, npe)
        emptyList()
    }
}
