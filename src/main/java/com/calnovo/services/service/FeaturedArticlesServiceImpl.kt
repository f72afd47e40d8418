/*
 * Fetches article listings from the newsstands backend and converts each result into the shared
 * ArticleItemDto shape. Followed and recommended article requests return ArticleDto lists, which
 * go through mapArticleDtos. getArticlesContent requests a compact list instead, which goes
 * through mapCompactListItems. Both mappers fill fields the source lacks with null, empty strings
 * or zero, and turn a missing list into an empty one, so callers always receive a non-null list.
 */
package com.calnovo.services.service

import api.zenith.ArticleService as FeaturedArticlesService
import api.zenith.NewsstandsService
import com.calnovo.services.model.response.ArticleDto
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.ArticleItemMetaDto
import com.calnovo.services.model.response.ArticleItemRelatedIssueDto
import com.calnovo.services.model.response.CompactListItemDto
import javax.inject.Inject

/**
 * The only state held is the injected newsstandsService, so each call goes straight to it with
 * nothing cached here.
 */
class FeaturedArticlesServiceImpl @Inject constructor(
    private val newsstandsService: NewsstandsService
) : FeaturedArticlesService {
    override suspend fun getFollowedPublicationsArticlesContent(
        followedPublicationIds: Int,
        startArticleId: Long,
        country: String?,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto> {
        // A null country is sent as an empty string. Only the data field of the response is
        // mapped, and a null data yields an empty list.
        return mapArticleDtos(
            newsstandsService.getFollowedPublicationsArticles(
                followedPublicationIds,
                startArticleId,
                country.orEmpty(),
                page,
                pageSize
            ).data
        )
    }

    override suspend fun getRecommendedArticlesContent(
        followedPublicationIds: Int,
        startArticleId: Long,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto> {
        return mapArticleDtos(
            newsstandsService.getRecommendedArticles(
                followedPublicationIds,
                startArticleId,
                page,
                pageSize
            ).data
        )
    }

    override suspend fun getArticlesContent(
        followedPublicationIds: Int,
        category: String?,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto> {
        // Unlike country above, a null category is passed through unchanged. The last three
        // arguments are fixed at null, null and -1L for every call.
        return mapCompactListItems(
            newsstandsService.getCompactList(
                followedPublicationIds,
                category,
                page,
                pageSize, null, null, -1L
            )
        )
    }

    /**
     * Each entry of the outer items list supplies the article fields. Its rootId and rootTitle
     * fill the related issue's id and title, and its parentId and parentTitle fill the tracking
     * fields.
     */
    private fun mapCompactListItems(
        compactListItemDto: CompactListItemDto<List<CompactListItemDto<Any>>>
    ): List<ArticleItemDto> {
        // A null items list gives an empty result. A missing meta gives reading time 0 and an
        // empty excerpt, and a missing thumbnail leaves width, height and aspectRatio null.
        return compactListItemDto.items?.map { item ->
            ArticleItemDto(
                id = item.id,
                title = item.title.orEmpty(),
                description = item.subtitle.orEmpty(),
                section = null,
                image = item.image.orEmpty(),
                relatedIssue = ArticleItemRelatedIssueDto(
                    id = item.rootId,
                    title = item.rootTitle.orEmpty(),
                    trackingId = item.parentId,
                    trackingName = item.parentTitle.orEmpty(),
                ),
                url = null,
                author = null,
                category = null,
                modificationDate = null,
                meta = ArticleItemMetaDto(
                    item.meta?.readingTime ?: 0,
                    excerpt = item.meta?.excerpt.orEmpty()
                ),
                width = item.thumbnail?.width,
                height = item.thumbnail?.height,
                aspectRatio = item.thumbnail?.aspectRatio,
                uniqueStoryId = item.uniqueStoryId.orEmpty()
            )
        }.orEmpty()
    }

    /**
     * Maps each ArticleDto one to one, with description always the empty string. The publication
     * fields become the related issue's id and title, and the issue fields become its tracking id
     * and name.
     */
    private fun mapArticleDtos(content: List<ArticleDto>?): List<ArticleItemDto> {
        return content?.map {
            ArticleItemDto(
                id = it.id,
                title = it.title,
                description = "",
                section = it.section,
                image = it.thumbnail?.url.orEmpty(),
                relatedIssue = ArticleItemRelatedIssueDto(
                    id = it.publicationId,
                    title = it.publicationName,
                    trackingId = it.issueId,
                    trackingName = it.issueName
                ),
                url = null,
                modificationDate = null,
                meta = ArticleItemMetaDto(
                    it.readingTime ?: 0,
                    it.excerpt.orEmpty()
                ),
                width = it.thumbnail?.width,
                height = it.thumbnail?.height,
                aspectRatio = it.thumbnail?.aspectRatio,
                uniqueStoryId = it.uniqueArticleId
            )
        }.orEmpty()
    }
}
