/*
 * Declares the suspend calls for newsstand content: storefronts, categories, publications, issues
 * and their tables of contents, library issues, search, followed items, compact lists, archives
 * and article lists. Most calls take a cydenexId, and most return DTOs directly, while the library
 * and article-list calls return ApiResponse2 with GenericMetadataDto as its second type. Each
 * default method at the end forwards to one abstract call, filling some arguments with fixed
 * values. For example getArticles(5, "news", 1, 20) becomes getCompactList(5, "news", 1, 20, null,
 * null, -1), and getCategoryIssues passes an empty query and a null campaign code to
 * searchPublications.
 */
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

/**
 * Default parameter values declared here, as in searchPublications and getCompactList, apply
 * through this interface; an overriding implementation cannot redeclare them.
 */
interface NewsstandsService {
    /**
     * Takes no arguments and returns the full list; getCydenexLocales returns it unchanged.
     */
    suspend fun getNewsstands(): List<CydenexInfoDto>

    /**
     * Returns one StorefrontDto for the cydenexId, with no paging, user or locale arguments,
     * unlike getCompactList.
     */
    suspend fun getStorefront(
        cydenexId: Int,
    ): StorefrontDto

    /**
     * Takes no page arguments, so the whole category list of one cydenexId comes back in a single
     * call.
     */
    suspend fun getCategories(
        cydenexId: Int,
    ): List<CategoryDto>

    // For PublicationDetails
    suspend fun getPublication(
        cydenexId: Int,
        publicationId: Int,
        distributionPlatform: Int,
        countryCode: String,
        stateCode: String,
        displayCurrencyCode: String,
        campaignCode: String?
    ): PublicationDetailsDto

    // For ProductDetails
    suspend fun getProductPrice(
        cydenexId: Int,
        productId: Long,
        country: String,
        state: String,
        currency: String,
        fields: String?
    ): ProductDetailsDto

    /**
     * Takes a page limit but no page number, so this call gives no way to ask for a later page.
     */
    suspend fun getIssueTocInformationList(
        cydenexId: Int,
        issueId: Int,
        pageLimit: Int
    ): List<IssueTocInformationDto>

    /**
     * Takes the same pricing context as getPublication (distribution platform, country, state,
     * display currency and a nullable campaign code) but is keyed by issueId; the result type is
     * also what the archive calls return.
     */
    suspend fun getIssue(
        cydenexId: Int,
        issueId: Int,
        distributionPlatform: Int,
        countryCode: String,
        stateCode: String,
        displayCurrencyCode: String,
        campaignCode: String?
    ): IssueDetailsDto

    /**
     * Issues of one publication, newest cover date first.
     */
    suspend fun getPublicationIssues(
        cydenexId: Int,
        publicationId: String,
        issueType: Int,
        page: Int,
        pageLimit: Int
    ): List<IssueItemDto>

    // For LibraryIssues
    suspend fun getLibraryIssuesV3(
        cydenexId: Int,
        userId: Long,
        page: Int,
        fromDate: String,
        status: String
    ): ApiResponse2<List<LibraryIssueItemDto>, GenericMetadataDto>

    // For Search Publications
    suspend fun searchPublications(
        cydenexId: Int,
        page: Int,
        pageLimit: Int,
        searchQuery: String,
        campaignCode: String? = null,
        languageCode: String? = null,
        categoryId: Int? = null,
        sort: String? = null
    ): List<SearchPublicationDto>

    // For Search Stories
    suspend fun searchStories(
        cydenexId: Int,
        searchQuery: String,
        page: Int
    ): List<SearchStoryDto>

    /**
     * Returns a RemoteUserDto for an e-mail within one cydenexId, the same type
     * AuthenticationService.remoteUserId returns for a remote id.
     */
    suspend fun validateRegisteredEmail(
        cydenexId: Int,
        email: String
    ): RemoteUserDto

    /**
     * Null for a missing user id, which skips the request.
     */
    suspend fun verification(
        userId: Long?,
        issueId: Int,
        publicationId: Int
    ): EntitlementVerificationDto?

    // For Followed Items
    suspend fun getFollowedItems(
        cydenexId: Int,
        userId: Long,
        resourceType: Int?,
        resourceId: Int?
    ): List<GenericResourceDto>

    /**
     * Takes a batch of GenericResourceRequestDto and returns GenericResourceDto entries, the type
     * that getFollowedItems lists when resourceType and resourceId may be null.
     */
    suspend fun addFollowedItem(
        cydenexId: Int,
        userId: Long,
        followedItems: List<GenericResourceRequestDto>
    ): List<GenericResourceDto>

    /**
     * Removes by string ids rather than request DTOs and answers only a Boolean, so a caller that
     * needs the remaining list has to call getFollowedItems again.
     */
    suspend fun deleteFollowedItem(
        cydenexId: Int,
        userId: Long,
        followedItemsIdList: List<String>,
    ): Boolean

    /**
     * userId is -1 when the caller gives none; campaign code and sort default to null.
     */
    suspend fun getCompactList(
        cydenexId: Int,
        listCode: String?,
        page: Int,
        pageLimit: Int,
        campaignCode: String? = null,
        sortBy: String? = null,
        userId: Long = -1,
    ): CompactListItemDto<List<CompactListItemDto<Any>>>

    /**
     * The locale is nullable and the result is one CydenexInfoDto, not the list getNewsstands
     * returns.
     */
    suspend fun getCydenexInfo(
        locale: String?,
    ): CydenexInfoDto

    // --- Archives ---

    suspend fun putArchived(list: List<ArchiveIssueDto>): List<IssueDetailsDto>

    suspend fun deleteArchived(list: List<ArchiveIssueDto>): List<IssueDetailsDto>

    /**
     * Pages by page and pageLimit for one user; listType is a free string, and the result wraps
     * ArticleDto, not the ArticleItemDto lists that ArticleService returns.
     */
    suspend fun getFollowedPublicationsArticles(
        cydenexId: Int,
        userId: Long,
        listType: String,
        page: Int,
        pageLimit: Int
    ): ApiResponse2<List<ArticleDto>, GenericMetadataDto>

    /**
     * Same wrapper as getFollowedPublicationsArticles, but without a list type.
     */
    suspend fun getRecommendedArticles(
        cydenexId: Int,
        userId: Long,
        page: Int,
        pageLimit: Int
    ): ApiResponse2<List<ArticleDto>, GenericMetadataDto>

    // --- The names the callers use for the members above ---

    /** Publications matching [query] (the search screen), most relevant first. */
    suspend fun searchIssues(cydenexId: Int, page: Int, pageLimit: Int, query: String): List<SearchPublicationDto> =
        searchPublications(cydenexId, page, pageLimit, query)

    /** Stories matching [query] (the search screen). */
    suspend fun getStories(cydenexId: Int, query: String, page: Int): List<SearchStoryDto> =
        searchStories(cydenexId, query, page)

    /** The publications of a campaign, optionally narrowed to a language and a category. */
    suspend fun getCampaignIssues(
        newsstandsId: Int,
        pageNum: Int,
        pageSize: Int,
        campaignCode: String?,
        language: String? = null,
        category: Int? = null,
    ): List<SearchPublicationDto> =
        searchPublications(newsstandsId, pageNum, pageSize, "", campaignCode, language, category)

    /** The publications of a category, optionally narrowed to a language, in [sort] order. */
    suspend fun getCategoryIssues(
        cydenexId: Int,
        pageNumber: Int,
        pageSize: Int,
        language: String? = null,
        categoryIds: Int? = null,
        sort: String? = null,
    ): List<SearchPublicationDto> =
        searchPublications(cydenexId, pageNumber, pageSize, "", null, language, categoryIds, sort)

    /** A storefront list (topic) of issues. */
    suspend fun getCompactIssues(
        cydenexId: Int,
        topicId: String?,
        page: Int,
        pageSize: Int,
        sortBy: String? = null,
        userId: Long = -1,
    ): CompactListItemDto<List<CompactListItemDto<Any>>> =
        getCompactList(cydenexId, topicId, page, pageSize, null, sortBy, userId)

    /** A storefront list of articles (featured articles of a category). */
    suspend fun getArticles(
        cydenexId: Int,
        category: String?,
        page: Int,
        pageSize: Int,
    ): CompactListItemDto<List<CompactListItemDto<Any>>> =
        getCompactList(cydenexId, category, page, pageSize, null, null, -1)

    /** The user's library, [page] by [page] from [fromDate], with the given entitlement statuses. */
    suspend fun getLibraryIssues(
        cydenexId: Int,
        userId: Long,
        page: Int,
        fromDate: String,
        status: String,
    ): ApiResponse2<List<LibraryIssueItemDto>, GenericMetadataDto> =
        getLibraryIssuesV3(cydenexId, userId, page, fromDate, status)

    /** The newsstands and their locales. */
    suspend fun getCydenexLocales(): List<CydenexInfoDto> = getNewsstands()
}
