/*
 * Converts between the app's SavedArticle model and the Room entity field by field, so each
 * direction round-trips unchanged. A field added to either type must be added to both functions.
 */
package app.savedarticles

import app.model.SavedArticle

/**
 * Named arguments keep the copy independent of the parameter order in either constructor.
 */
fun SavedArticle.toSavedArticleEntity(): SavedArticleEntity = SavedArticleEntity(
    uuid = uuid,
    uniqueArticleId = uniqueArticleId,
    articleId = articleId,
    issueId = issueId,
    issueName = issueName,
    publicationId = publicationId,
    publicationName = publicationName,
    title = title,
    excerpt = excerpt,
    section = section,
    thumbnailUrl = thumbnailUrl,
    readingTime = readingTime,
    aspectRatio = aspectRatio,
    thumbnailWidth = thumbnailWidth,
    thumbnailHeight = thumbnailHeight,
    addedAt = addedAt,
)

/**
 * The arguments are listed in a different order from the entity's columns. They are bound by name,
 * not by position.
 */
fun SavedArticleEntity.toSavedArticle(): SavedArticle = SavedArticle(
    uniqueArticleId = uniqueArticleId,
    articleId = articleId,
    issueId = issueId,
    uuid = uuid,
    excerpt = excerpt,
    issueName = issueName,
    publicationId = publicationId,
    publicationName = publicationName,
    readingTime = readingTime,
    section = section,
    thumbnailUrl = thumbnailUrl,
    title = title,
    aspectRatio = aspectRatio,
    thumbnailWidth = thumbnailWidth,
    thumbnailHeight = thumbnailHeight,
    addedAt = addedAt,
)
