package api.zenith

import com.calnovo.services.model.response.ArticleItemDto

interface ArticleSearchService {
    /**
     * Takes only the query and paging, with no cydenex or user.
     */
    suspend fun searchArticles(
        query: String,
        page: Int,
        limit: Int
    ): List<ArticleItemDto>
}
