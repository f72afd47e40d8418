package api.zenith

import com.calnovo.services.model.response.ArticleItemDto

interface ArticleSearchService {
    /**
     * Takes only the publication filter and paging, with no cydenex or user.
     */
    suspend fun getArticlesContent(
        followedPublicationIds: String?,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto>
}
