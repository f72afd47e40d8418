/*
 * Declares three suspend calls that page articles as List<ArticleItemDto>; each takes an Int
 * followedPublicationIds with page and pageSize and adds its own filter.
 */
package api.zenith

import com.calnovo.services.model.response.ArticleItemDto

// --- Articles ---
interface ArticleService {
    /**
     * Only this call adds a nullable country next to startArticleId.
     */
    suspend fun getFollowedPublicationsArticlesContent(
        followedPublicationIds: Int,
        startArticleId: Long,
        country: String?,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto>

    suspend fun getRecommendedArticlesContent(
        followedPublicationIds: Int,
        startArticleId: Long,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto>

    suspend fun getArticlesContent(
        followedPublicationIds: Int,
        category: String?,
        page: Int,
        pageSize: Int
    ): List<ArticleItemDto>
}
