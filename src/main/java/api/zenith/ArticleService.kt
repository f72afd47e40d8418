package api.zenith

import com.calnovo.services.model.response.ArticleItemDto

// --- Articles ---
interface ArticleService {
    suspend fun getArticles(
        cydenexId: Int,
        userId: Long,
        query: String,
        page: Int,
        limit: Int
    ): List<ArticleItemDto>

    suspend fun getArticlesByIssue(
        cydenexId: Int,
        userId: Long,
        page: Int,
        limit: Int
    ): List<ArticleItemDto>

    /**
     * This endpoint names its page length "size" instead of "limit".
     */
    suspend fun getArticlesByQuery(
        cydenexId: Int,
        query: String,
        page: Int,
        size: Int
    ): List<ArticleItemDto>
}
