/*
 * Converts search and recommendation DTOs into the app's Issue and Article models. Ids arriving as
 * strings go through toIntOrNull with a fallback of 0, so a missing or non-numeric id yields 0
 * rather than failing, and several items can then share id 0.
 */
package mapper

import app.model.Article
import app.model.Issue
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.recommendations.response.RecommendationDto

/**
 * Search results (and campaign/category lists) of publications: each one shown by its latest
 * issue.
 */
fun mapSearchPublications(publications: List<SearchPublicationDto>): List<Issue> =
    publications.map { publication ->
        Issue(
            issueId = publication.latestIssue.id,
            publicationId = publication.publicationId.toIntOrNull() ?: 0,
            issueName = publication.latestIssue.name,
            coverImage = publication.latestIssue.coverImage,
            publicationName = publication.name,
        )
    }

/**
 * The JvmName keeps this from clashing on the JVM with the top-level function, which has the same
 * List parameter once the receiver is compiled in.
 */
@JvmName("mapSearchPublicationsOf")
fun List<SearchPublicationDto>.mapSearchPublications(): List<Issue> = mapSearchPublications(this)

/**
 * Search results of stories. With [savedArticleIds] each article says whether the user saved it
 * (matched by its unique story id or its id); without, isSaved stays unknown (null).
 */
fun mapSearchStories(stories: List<SearchStoryDto>, savedArticleIds: Collection<String>?): List<Article> =
    stories.map { story ->
        val id = story.id?.toIntOrNull() ?: 0
        // Takes the first image with a non-blank url, so width and height stay paired with that
        // url; with none, image becomes empty text and both sizes null.
        val image = story.image?.firstOrNull { !it.url.isNullOrBlank() }
        val publicationId = story.publication?.id?.toIntOrNull() ?: 0
        // isSaved matches uniqueStoryId or the raw string id against the set, e.g. ids {"42"} and
        // id "42" give true; an empty set gives false, not null.
        Article(
            id = id,
            uniqueStoryId = story.uniqueStoryId,
            title = story.name.orEmpty(),
            publicationName = story.publication?.name,
            section = story.section.orEmpty(),
            excerpt = story.excerpt,
            image = image?.url.orEmpty(),
            relatedIssue = story.issue?.let { issue ->
                Issue(
                    issueId = issue.issueId,
                    publicationId = publicationId,
                    issueName = issue.name,
                    publicationName = story.publication?.name,
                    isAllowXml = story.publication?.isAllowXml == 1,
                )
            },
            storyUrl = story.siteUrl.orEmpty(),
            readingTime = story.readingTime,
            width = image?.width,
            height = image?.height,
            isSaved = savedArticleIds?.let { ids -> story.uniqueStoryId in ids || story.id?.let { it in ids } == true },
        )
    }

/** A recommended publication, shown by its recommended issue. */
fun RecommendationDto.map(): Issue = Issue(
    issueId = issueId,
    publicationId = publicationId,
    issueName = issueName,
    coverImage = coverImage,
    publicationName = name,
)
