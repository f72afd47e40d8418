/*
 * Declares the newsstand content calls as a Retrofit interface: configuration, publications and
 * issues with pricing context, compact lists, categories, storefront, followed items, archive and
 * library data, search and product prices. Most methods return ZenithResponse. The v3 ones return
 * ZenithV3ResponseDto, aliased ApiResponseWithMetadata, which pairs a list with
 * GenericMetadataDto, and deleteFollowedItem returns a raw Response. Retrofit fills {name}
 * placeholders from same-named @Path arguments and omits any @Query whose argument is null. Most
 * list calls page with page and limit, while the v3 article and library calls use offset and
 * limit.
 */
package com.calnovo.services.api

import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.ArticleDto
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.CountryRestrictionsDto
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
import com.calnovo.services.model.response.ProjectConfigurationDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.model.response.StorefrontDto
import app.api.ZenithResponse
import app.api.ZenithV3ResponseDto as ApiResponseWithMetadata
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsstandsApi {

    /**
     * A null locale omits the locale parameter. status is 1 when the caller leaves it out, and
     * that default is applied at the Kotlin call site before Retrofit sees the value.
     */
    @GET("/cydenex/v2/newsstands")
    suspend fun getNewsstands(
        @Query("locale") locale: String?,
        @Query("project_id") projectId: Int,
        @Query("limit") limit: Int,
        @Query("status") status: Int = 1,
    ): ZenithResponse<List<CydenexInfoDto>>

    @GET("/cydenex/v2/projects/{project_id}/newsstands/{country}")
    suspend fun getCydenexAssociatedCountry(
        @Path("project_id") projectId: Int,
        @Path("country") country: String,
    ): ZenithResponse<CydenexInfoDto>

    @GET("/cydenex/v2/newsstands/country_restrictions")
    suspend fun getCountryRestrictions(
        @Query("object_type") objectType: Int,
        @Query("object_id") objectId: Int,
        @Query("country_code") countryCode: String,
    ): ZenithResponse<List<CountryRestrictionsDto>>

    /**
     * All eight arguments are non-null, so every query parameter is always sent. getIssue and
     * getProductPrice take the same platform, country, state, currency and campaign context.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/publications/{publication_id}")
    suspend fun getPublication(
        @Path("cydenex_id") cydenexId: Int,
        @Path("publication_id") publicationId: Int,
        @Query("distribution_platform") distributionPlatform: Int,
        @Query("country_code") countryCode: String,
        @Query("state_code") stateCode: String,
        @Query("display_currency") displayCurrency: String,
        @Query("content_rating_max") contentRatingMax: Int,
        @Query("campaign_code") campaign: String,
    ): ZenithResponse<PublicationDetailsDto>

    /**
     * The result nests generics: the outer CompactListItemDto carries a list of inner
     * CompactListItemDto values typed with Any, so callers must handle the inner payloads as Any.
     * A null userId omits user_id.
     */
    @GET("/cydenex/v2/compact_lists")
    suspend fun getCompactList(
        @Query("cydenex_id") cydenexId: Int,
        @Query("code") code: String,
        @Query("page") page: Int,
        @Query("campaign_code") campaign: String,
        @Query("limit") limit: Int,
        @Query("content_rating_max") contentRatingMax: Int,
        @Query("sort") sort: String,
        @Query("user_id") userId: Long?,
    ): ZenithResponse<CompactListItemDto<List<CompactListItemDto<Any>>>>

    /**
     * Both resource filters are nullable, and passing null for either leaves it out. With nulls
     * for both, the request carries no resource filter at all.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/users/{user_id}/followed-items")
    suspend fun getFollowedItems(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Query("resource_type") resourceType: Int?,
        @Query("resource_id") resourceId: Int?,
    ): ZenithResponse<List<GenericResourceDto>>

    /**
     * Unlike getFollowedItems, this v3 call passes the user as a query parameter and requires
     * resourceType. It pages with page and limit and returns metadata alongside the list.
     */
    @GET("user-data/v3/followed-items")
    suspend fun getFollowedItemsV3(
        @Query("user_id") userId: Long,
        @Query("resource_type") resourceType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponseWithMetadata<List<GenericResourceDto>, GenericMetadataDto>

    @GET("/cydenex/v2/newsstands/{cydenex_id}/categories")
    suspend fun getCategories(
        @Path("cydenex_id") cydenexId: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("content_rating_max") contentRatingMax: Int,
    ): ZenithResponse<List<CategoryDto>>

    @GET("/cydenex/v2/newsstands/{cydenex_id}/views/storefront")
    suspend fun getStorefront(
        @Path("cydenex_id") cydenexId: Int,
        @Query("content_rating_max") contentRatingMax: Int,
        @Query("platform") platform: String,
    ): ZenithResponse<StorefrontDto>

    /**
     * publicationId is a String here but an Int in getPublication; either way Retrofit writes its
     * text form into the path.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/publications/{publication_id}/issues")
    suspend fun getPublicationIssueList(
        @Path("cydenex_id") cydenexId: Int,
        @Path("publication_id") publicationId: String,
        @Query("classification") classification: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("content_rating_max") contentRatingMax: Int,
    ): ZenithResponse<List<IssueItemDto>>

    /**
     * A null userId omits user_id, so the request then carries only the issue, publication and
     * project ids.
     */
    @GET("/cydenex/v2/verification")
    suspend fun userVerification(
        @Query("user_id") userId: Long?,
        @Query("issue_id") issueId: Int,
        @Query("publication_id") publicationId: Int,
        @Query("project_id") projectId: Int,
    ): ZenithResponse<EntitlementVerificationDto>

    /**
     * Posts a list, so several items can be followed in one request; the response is likewise a
     * list of GenericResourceDto.
     */
    @POST("/cydenex/v2/newsstands/{cydenex_id}/users/{user_id}/followed-items")
    suspend fun addFollowedItem(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Body items: List<GenericResourceRequestDto>,
    ): ZenithResponse<List<GenericResourceDto>>

    @HTTP(method = "DELETE", path = "/cydenex/v2/newsstands/{cydenex_id}/users/{user_id}/followed-items", hasBody = true)
    suspend fun deleteFollowedItem(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Body items: List<String>,
    ): Response<Any>

    @GET(PATH_LIBRARY_ISSUES)
    @Suppress("unused")
    suspend fun getLibraryIssuesV3(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("from_date") fromDate: String,
        @Query("sort") sort: String,
        @Query("status") status: String,
    ): ApiResponseWithMetadata<List<LibraryIssueItemDto>, GenericMetadataDto>

    /**
     * This path and the one of getRecommendedArticles have no leading slash, so Retrofit resolves
     * them against the base URL's path rather than the host root.
     */
    @GET("followed-publication-articles/v3/users/{user_id}/newsstands/{cydenex_id}")
    @Suppress("unused")
    suspend fun getFollowedPublicationsArticles(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Query("list_type") listType: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("content_rating_max") contentRatingMax: Int,
    ): ApiResponseWithMetadata<List<ArticleDto>, GenericMetadataDto>

    @GET("user-data/v3/users/{user_id}/newsstands/{cydenex_id}/article-recommendations")
    @Suppress("unused")
    suspend fun getRecommendedArticles(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_id") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("content_rating_max") contentRatingMax: Int,
    ): ApiResponseWithMetadata<List<ArticleDto>, GenericMetadataDto>

    @PUT("/cydenex/v2/entitlement/archive")
    suspend fun putArchived(
        @Body data: List<ArchiveIssueDto>,
    ): ZenithResponse<List<IssueDetailsDto>>

    @HTTP(method = "DELETE", path = "/cydenex/v2/entitlement/archive", hasBody = true)
    suspend fun deleteArchived(
        @Body data: List<ArchiveIssueDto>,
    ): ZenithResponse<List<IssueDetailsDto>>

    /**
     * Fetches one issue with the same pricing context as getPublication. Every query argument is
     * non-null and so always sent.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/issues/{issue_id}")
    suspend fun getIssue(
        @Path("cydenex_id") cydenexId: Int,
        @Path("issue_id") issueId: Int,
        @Query("distribution_platform") distributionPlatform: Int,
        @Query("country_code") countryCode: String,
        @Query("state_code") stateCode: String,
        @Query("display_currency") displayCurrency: String,
        @Query("content_rating_max") contentRatingMax: Int,
        @Query("campaign_code") campaignCode: String,
    ): ZenithResponse<IssueDetailsDto>

    /**
     * sort defaults to null, so callers that omit it send no sort parameter at all.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/issues/{issue_id}/toc")
    suspend fun getIssueTocInformationList(
        @Path("cydenex_id") cydenexId: Int,
        @Path("issue_id") issueId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String? = null,
    ): ZenithResponse<List<IssueTocInformationDto>>

    /**
     * Only categoryId is nullable, and leaving it null drops category_id. q, sort, campaign_code
     * and language_code are always sent.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/search/publications")
    suspend fun searchPublications(
        @Path("cydenex_id") cydenexId: Int,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("content_rating_max") contentRatingMax: Int,
        @Query("campaign_code") campaignCode: String,
        @Query("language_code") languageCode: String,
        @Query("category_id") categoryId: Int?,
    ): ZenithResponse<List<SearchPublicationDto>>

    /**
     * Unlike searchPublications, this call has no sort, campaign or language arguments. fq is sent
     * as its own parameter next to q.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/search/stories")
    suspend fun searchStories(
        @Path("cydenex_id") cydenexId: Int,
        @Query("q") query: String,
        @Query("fq") fq: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("content_rating_max") contentRatingMax: Int,
    ): ZenithResponse<List<SearchStoryDto>>

    /**
     * productId is a Long, while the cydenex, publication and issue ids here are Int. Unlike
     * getPublication and getIssue, this call takes no content_rating_max.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/products/{product_id}")
    suspend fun getProductPrice(
        @Path("cydenex_id") cydenexId: Int,
        @Path("product_id") productId: Long,
        @Query("distribution_platform") distributionPlatform: Int,
        @Query("country_code") countryCode: String,
        @Query("state_code") stateCode: String,
        @Query("display_currency") displayCurrency: String,
        @Query("campaign_code") campaignCode: String,
    ): ZenithResponse<ProductDetailsDto>

    @GET("/cydenex/v2/newsstands/projects/{project_id}/configuration")
    suspend fun getProjectConfiguration(
        @Path("project_id") projectId: Int,
    ): ZenithResponse<ProjectConfigurationDto>

    /**
     * Since encoded is not set, Retrofit URL-encodes userEmail before placing it in the path.
     */
    @GET("/cydenex/v2/newsstands/{cydenex_id}/user_registrations/{user_email}")
    suspend fun validateRegisteredEmail(
        @Path("cydenex_id") cydenexId: Int,
        @Path("user_email") userEmail: String,
    ): ZenithResponse<RemoteUserDto>

    companion object {
        @Deprecated("")
        const val PATH_LIBRARY_ISSUES = "/cydenex/v3/newsstands/{cydenex_id}/users/{user_id}/library-issues"
    }
}
