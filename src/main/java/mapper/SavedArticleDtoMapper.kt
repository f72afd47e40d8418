/*
 * Both entry points share one private builder that copies the article fields and flattens the
 * thumbnail into url, aspect ratio, width and height; they differ only in where uuid and addedAt
 * come from: a listed article takes the time the user saved it, an event the time it occurred.
 */
package mapper

import app.model.SavedArticle
import com.calnovo.services.savedarticles.response.SavedArticleCommonDto
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import java.util.Date

/**
 * Saved articles as the saved-articles service sends them, to the app's model.
 */
object SavedArticleDtoMapper {
    fun toSavedArticle(dto: SavedArticleDto): SavedArticle =
        dto.article.toSavedArticle(uuid = dto.userArticleId, addedAt = dto.addedByUserAt)

    /**
     * A "created" event: the article as saved at the time of the event.
     */
    fun toSavedArticleFromEvent(event: SavedArticleEventDto): SavedArticle =
        event.article.toSavedArticle(uuid = event.userArticleId, addedAt = event.occurredAt)

    /**
     * Names change on the way: uniqueStoryId becomes uniqueArticleId and id becomes articleId;
     * keep both sides in step when either model changes.
     */
    private fun SavedArticleCommonDto.toSavedArticle(uuid: String, addedAt: Date) = SavedArticle(
        uuid = uuid,
        uniqueArticleId = uniqueStoryId,
        articleId = id,
        issueId = issueId,
        excerpt = excerpt,
        issueName = issueName,
        publicationId = publicationId,
        publicationName = publicationName,
        readingTime = readingTime,
        section = section,
        thumbnailUrl = thumbnail.url,
        title = title,
        aspectRatio = thumbnail.aspectRatio,
        thumbnailWidth = thumbnail.width,
        thumbnailHeight = thumbnail.height,
        addedAt = addedAt,
    )
}
