package api.zenith

import app.api.ApiResponse2
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.ArticleDto
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.EntitlementVerificationDto
import com.calnovo.services.model.response.GenericMetadataDto
import com.calnovo.services.model.response.GenericResourceDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocInformationDto
import com.calnovo.services.model.response.LibraryIssueItemDto
import com.calnovo.services.model.response.CydenexInfoDto
import com.calnovo.services.model.response.ProductDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.model.response.StorefrontDto

interface NewsstandsService {
    suspend fun getNewsstands(): List<CydenexInfoDto>

    suspend fun getStorefront(
        cydenexId: Int,
    ): StorefrontDto

    suspend fun getCategories(
        cydenexId: Int,
    ): List<CategoryDto>

    // For PublicationDetails
    suspend fun getPublicationDetails(
        cydenexId: Int,
        publicationId: Int,
        count: Int,
        include: String,
        query: String,
        platform: String,
        cursor: String
    ): PublicationDetailsDto

    // For ProductDetails
    suspend fun getProductDetails(
        cydenexId: Int,
        issueId: Long,
        include: String,
        platform: String,
        count: String,
        cursor: String
    ): ProductDetailsDto

    suspend fun getIssueTocInformation(
        cydenexId: Int,
        issueId: Int,
        cursor: Int
    ): List<IssueTocInformationDto>

    suspend fun getIssueDetails(
        cydenexId: Int,
        publicationId: Int,
        issueId: Int,
        count: String,
        query: String,
        author: String,
        category: String?
    ): IssueDetailsDto

    suspend fun getIssueItems(
        cydenexId: Int,
        query: String,
        cursor: Int,
        count: Int,
        year: Int
    ): List<IssueItemDto>

    // For LibraryIssues
    suspend fun getLibraryIssues(
        cydenexId: Int,
        userId: Long,
        cursor: Int,
        count: String,
        include: String
    ): ApiResponse2<List<LibraryIssueItemDto>, GenericMetadataDto>

    // For Search Publications
    suspend fun searchPublications(
        cydenexId: Int,
        page: Int,
        count: Int,
        title: String? = null,
        author: String? = null,
        category: String? = null,
        monthYear: Int? = null,
        language: String? = null
    ): List<SearchPublicationDto>

    // For Search Stories
    suspend fun searchStories(
        cydenexId: Int,
        query: String,
        cursor: Int
    ): List<SearchStoryDto>

    suspend fun validateRegisteredEmail(
        cydenexId: Int,
        email: String?
    ): RemoteUserDto

    /**
     * entitlementKey may be null.
     */
    suspend fun getEntitlementVerification(
        entitlementKey: Long?,
        cydenexId: Int,
        cursor: Int
    ): EntitlementVerificationDto

    // For Followed Items
    suspend fun getFollowedItems(
        cydenexId: Int,
        userId: Long,
        page: Int?,
        size: Int?
    ): List<GenericResourceDto>

    suspend fun addFollowedItem(
        cydenexId: Int,
        userId: Long,
        body: List<GenericResourceRequestDto>
    ): List<GenericResourceDto>

    /**
     * Returns only a Boolean, not the followed items that remain.
     */
    suspend fun deleteFollowedItem(
        cydenexId: Int,
        userId: Long,
        ids: List<String>,
    ): Boolean

    /**
     * compactListPieceId is -1 when the caller gives none; sort and filter default to null.
     */
    suspend fun getCompactList(
        cydenexId: Int,
        compactListKey: String,
        cursor: Int,
        count: Int,
        sort: String? = null,
        filter: String? = null,
        compactListPieceId: Long = -1,
    ): CompactListItemDto<List<CompactListItemDto<Any>>>

    suspend fun getCydenexInfo(
        compactListKey: String,
    ): CydenexInfoDto

    // --- Archives ---

    suspend fun putArchived(body: List<ArchiveIssueDto>): List<IssueDetailsDto>

    /**
     * Same signatures as ArchiveNetworkRepository, taking the request body directly.
     */
    suspend fun deleteArchived(body: List<ArchiveIssueDto>): List<IssueDetailsDto>

    suspend fun getStoryArticles(
        cydenexId: Int,
        userId: Long,
        storyId: String,
        cursor: Int,
        count: Int
    ): ApiResponse2<List<ArticleDto>, GenericMetadataDto>

    /**
     * Same wrapper as getStoryArticles, but without a storyId.
     */
    suspend fun getArticlesWithMetadata(
        cydenexId: Int,
        userId: Long,
        cursor: Int,
        count: Int
    ): ApiResponse2<List<ArticleDto>, GenericMetadataDto>
}
