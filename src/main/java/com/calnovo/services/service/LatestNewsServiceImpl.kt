/*
 * Loads the latest news list for the followed publications through LatestNewsApi and maps each
 * entry into an ArticleItemDto. A null followedPublicationIds is sent as an empty string, and
 * MAX_IMAGE_WIDTH is sent as the second request argument.
 */
package com.calnovo.services.service

import api.zenith.ArticleSearchService as LatestNewsService
import com.calnovo.services.api.LatestNewsApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.LatestsNewsListDto
import javax.inject.Inject

class LatestNewsServiceImpl @Inject constructor(
    retrofitAdapter: CoreApiProvider
) : LatestNewsService {
    private val api: LatestNewsApi = retrofitAdapter.latestNewsApi

    override suspend fun getArticlesContent(
        followedPublicationIds: String?,
        page: Int,
        pageSize: Int,
    ) = mapLatestNewsItems(
        api.getLatestNews(
            followedPublicationIds.orEmpty(),
            MAX_IMAGE_WIDTH
        )
    )

    private fun mapLatestNewsItems(
        latestsNewsListDto: LatestsNewsListDto
    ): List<ArticleItemDto> {
        // aspectRatio divides height by width in Double arithmetic, so an image 300 high by 400
        // wide gives 0.75 times 1.0, which is 0.75. A zero width yields Infinity or NaN instead of
        // throwing.
        return latestsNewsListDto.latestsNewsList.map { news ->
            ArticleItemDto(
                title = news.title,
                category = news.category,
                image = news.image.source,
                url = news.url,
                author = news.author,
                width = news.image.width,
                height = news.image.height,
                aspectRatio = news.image.height.toDouble() / news.image.width * DEFAULT_ASPECT_RATIO_RATE,
                publicationDate = news.publicationDate,
                modificationDate = news.modificationDate
            )
        }
    }

    private companion object {
        private const val MAX_IMAGE_WIDTH = 40
        /**
         * Multiplying by 1.0 leaves the computed ratio unchanged.
         */
        private const val DEFAULT_ASPECT_RATIO_RATE = 1.0
    }
}
