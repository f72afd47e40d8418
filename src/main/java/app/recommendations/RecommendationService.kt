/*
 * Fetches paginated recommendation lists from the recommendations API, either by category or by
 * user id. Each method turns a 1-based page number and a page size into the limit and offset the
 * API takes.
 */
package app.recommendations

import app.api.ZenithV3ResponseDto
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.recommendations.api.RecommendationsApi
import com.calnovo.services.recommendations.response.RecommendationDto
import javax.inject.Inject

class RecommendationService @Inject constructor(
    retrofitAdapter: CoreApiProvider,
) {

    /**
     * The API object is taken once from the provider at construction and reused for every call.
     */
    private val api: RecommendationsApi = retrofitAdapter.recommendationsApi

    suspend fun fetchRecommendations(
        type: Int,
        categoryId: Int,
        page: Int,
        size: Int,
    ): ZenithV3ResponseDto<List<RecommendationDto>, PaginatedMetadataDto> {
        // The arguments go to the API in the order type, category, limit, offset. The offset is
        // `(page - 1) * size`, so page 1 starts at 0 and page 3 with size 20 starts at 40.
        return api.getSimilaritiesPublications(
            type,
            categoryId,
            size,
            (page - 1) * size
        )
    }

    suspend fun fetchRecommendationsById(
        type: Int,
        id: Long,
        page: Int,
        size: Int,
    ): ZenithV3ResponseDto<List<RecommendationDto>, PaginatedMetadataDto> {
        // Uses the same page-to-offset conversion as above, but selects the list by user id
        // instead of category.
        return api.getUserPublications(
            type,
            id,
            size,
            (page - 1) * size
        )
    }

}
