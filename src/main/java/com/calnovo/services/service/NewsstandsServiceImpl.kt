/*
 * Adapts the NewsstandsService interface onto the NewsstandsApi taken from CoreApiProvider, with
 * no state beyond that api and the injected projectId. Each override forwards its arguments to one
 * API call, filling in fixed values such as page sizes, sort keys and the constant 15, and turning
 * null strings into empty ones with orEmpty. Most calls run inside retryIO and pass the response
 * through unwrapData. validateRegisteredEmail, putArchived, deleteArchived, getProductPrice and
 * verification call the api directly. The three offset-paged article and library calls return the
 * api result without unwrapping it.
 */
package com.calnovo.services.service

import api.zenith.NewsstandsService
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.GenericResourceDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.calnovo.services.model.response.CydenexInfoDto
import com.calnovo.services.model.response.ProductDetailsDto
import app.api.unwrapData as unwrapApiResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * projectId is read only by getNewsstands, getCydenexInfo and verification; every other call is
 * scoped by the caller's cydenexId instead.
 */
class NewsstandsServiceImpl @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId") private val projectId: Int
) : NewsstandsService {

    // -1 stands for "no user" and is sent as an absent id
    private fun toNullableUserId(userId: Long): Long? = userId.takeIf { it != -1L }

    /**
     * Resolved once at construction, so every call goes through the same NewsstandsApi instance.
     */
    private val api: NewsstandsApi = retrofitAdapter.newsstandsApi

    /**
     * unwrapApiResponse runs after retryIO returns, so only the raw api call sits inside the retry
     * block here and in getCydenexInfo.
     */
    override suspend fun getNewsstands() =
        retryIO {
            api.getNewsstands(null, projectId, 100)
        }.unwrapApiResponse()

    override suspend fun getIssue(
        cydenexId: Int,
        issueId: Int,
        distributionPlatform: Int,
        countryCode: String,
        stateCode: String,
        displayCurrencyCode: String,
        campaignCode: String?
    ) = retryIO {
        api.getIssue(
            cydenexId,
            issueId,
            distributionPlatform,
            countryCode,
            stateCode,
            displayCurrencyCode,
            15,
            campaignCode.orEmpty()
        ).unwrapApiResponse()
    }

    override suspend fun getCategories(cydenexId: Int) =
        retryIO {
            // The request takes a fixed size of 100 and the sort key "+name"; callers cannot
            // change either.
            api.getCategories(cydenexId, 100, "+name", 15).unwrapApiResponse()
        }

    override suspend fun getIssueTocInformationList(cydenexId: Int, issueId: Int, pageLimit: Int) =
        retryIO {
            // The page argument is always 1, so callers control only how many entries that single
            // page holds.
            api.getIssueTocInformationList(cydenexId, issueId, 1, pageLimit).unwrapApiResponse()
        }

    override suspend fun getCydenexInfo(locale: String?): CydenexInfoDto =
        retryIO {
            // A null locale is sent as an empty string rather than left out.
            api.getCydenexAssociatedCountry(projectId, locale.orEmpty())
        }.unwrapApiResponse()

    override suspend fun searchPublications(
        cydenexId: Int,
        page: Int,
        pageLimit: Int,
        searchQuery: String,
        campaignCode: String?,
        languageCode: String?,
        categoryId: Int?,
        sort: String?
    ) = retryIO {
        // A null sort falls back to "-relevance", while categoryId is passed through even when it
        // is null.
        api.searchPublications(
            cydenexId,
            searchQuery,
            page,
            pageLimit,
            sort ?: "-relevance",
            15,
            campaignCode.orEmpty(),
            languageCode.orEmpty(),
            categoryId
        ).unwrapApiResponse()
    }

    override suspend fun searchStories(
        cydenexId: Int,
        searchQuery: String,
        page: Int
    ) = retryIO {
        // The filter string and the page size of 100 are fixed, so only the query and page vary
        // between calls.
        api.searchStories(
            cydenexId,
            searchQuery,
            "channel:tabletANDissue_status:1",
            page,
            100,
            15
        ).unwrapApiResponse()
    }

    override suspend fun getFollowedItems(cydenexId: Int, userId: Long, resourceType: Int?, resourceId: Int?): List<GenericResourceDto> =
        retryIO {
            api.getFollowedItems(
                cydenexId,
                userId,
                resourceType,
                resourceId
            ).unwrapApiResponse()
        }

    override suspend fun addFollowedItem(cydenexId: Int, userId: Long, followedItems: List<GenericResourceRequestDto>) =
        retryIO {
            // The whole list goes out in one request, so an empty list still makes a call.
            api.addFollowedItem(cydenexId, userId, followedItems).unwrapApiResponse()
        }

    override suspend fun deleteFollowedItem(cydenexId: Int, userId: Long, followedItemsIdList: List<String>) =
        retryIO {
            // The response of this call is discarded.
            api.deleteFollowedItem(cydenexId, userId, followedItemsIdList)
            // true is returned only once the call has returned; if it throws, the exception leaves
            // the block before this line.
            true
        }

    override suspend fun getPublicationIssues(
        cydenexId: Int,
        publicationId: String,
        issueType: Int,
        page: Int,
        pageLimit: Int
    ) = retryIO {
        // Results always use the sort key "-cover_date", whatever the issueType.
        api.getPublicationIssueList(
            cydenexId,
            publicationId,
            issueType,
            page,
            pageLimit,
            "-cover_date",
            15
        ).unwrapApiResponse()
    }

    override suspend fun getCompactList(
        cydenexId: Int,
        listCode: String?,
        page: Int,
        pageLimit: Int,
        campaignCode: String?,
        sortBy: String?,
        userId: Long
    ): CompactListItemDto<List<CompactListItemDto<Any>>> =
        retryIO {
            // The arguments are positional, and campaignCode comes before pageLimit here. A userId
            // of -1 reaches the api as null, while any other value, 0 included, is sent unchanged.
            api.getCompactList(
                cydenexId,
                listCode.orEmpty(),
                page,
                campaignCode.orEmpty(),
                pageLimit,
                15,
                sortBy.orEmpty(),
                toNullableUserId(userId)
            ).unwrapApiResponse()
        }

    /**
     * This call is not wrapped in retryIO, so it runs exactly once.
     */
    override suspend fun validateRegisteredEmail(cydenexId: Int, email: String) =
        api.validateRegisteredEmail(
            cydenexId = cydenexId,
            userEmail = email
        ).unwrapApiResponse()

    /**
     * For example, page 3 with pageLimit 20 gives an offset of (3 - 1) * 20 = 40.
     */
    override suspend fun getFollowedPublicationsArticles(
        cydenexId: Int,
        userId: Long,
        listType: String,
        page: Int,
        pageLimit: Int
    ) = retryIO {
        // page is 1-based; the API takes an item offset
        api.getFollowedPublicationsArticles(
            cydenexId,
            userId,
            listType,
            (page - 1) * pageLimit,
            pageLimit,
            15
        )
    }

    override suspend fun getRecommendedArticles(
        cydenexId: Int,
        userId: Long,
        page: Int,
        pageLimit: Int
    ) = retryIO {
        // page is 1-based; the API takes an item offset
        api.getRecommendedArticles(
            cydenexId,
            userId,
            (page - 1) * pageLimit,
            pageLimit,
            15
        )
    }

    /**
     * Page 2 gives an offset of 100. Results are always sorted by "-entitled_at", and fromDate and
     * status are passed through as given.
     */
    override suspend fun getLibraryIssuesV3(
        cydenexId: Int,
        userId: Long,
        page: Int,
        fromDate: String,
        status: String
    ) = retryIO {
        // page is 1-based; the API takes an item offset with a fixed page size of 100
        api.getLibraryIssuesV3(
            cydenexId,
            userId,
            (page - 1) * 100,
            100,
            fromDate,
            "-entitled_at",
            status
        )
    }

    override suspend fun getPublication(
        cydenexId: Int,
        publicationId: Int,
        distributionPlatform: Int,
        countryCode: String,
        stateCode: String,
        displayCurrencyCode: String,
        campaignCode: String?
    ) = retryIO {
        // The argument order matches getIssue, with publicationId in place of issueId.
        api.getPublication(
            cydenexId,
            publicationId,
            distributionPlatform,
            countryCode,
            stateCode,
            displayCurrencyCode,
            15,
            campaignCode.orEmpty()
        ).unwrapApiResponse()
    }

    override suspend fun getStorefront(cydenexId: Int) =
        retryIO {
            // The platform string "android" is fixed.
            api.getStorefront(
                cydenexId,
                15,
                "android"
            ).unwrapApiResponse()
        }

    /**
     * putArchived and deleteArchived take no cydenexId or userId; only the list goes in the
     * request.
     */
    override suspend fun putArchived(list: List<ArchiveIssueDto>) =
        api.putArchived(list).unwrapApiResponse()

    override suspend fun deleteArchived(list: List<ArchiveIssueDto>) =
        api.deleteArchived(list).unwrapApiResponse()

    /**
     * fields defaults to an empty string, and 3 is always sent in the third position. This call is
     * not retried.
     */
    override suspend fun getProductPrice(
        cydenexId: Int,
        productId: Long,
        country: String,
        state: String,
        currency: String,
        fields: String?
    ): ProductDetailsDto =
        api.getProductPrice(
            cydenexId,
            productId,
            3,
            country,
            state,
            currency,
            fields.orEmpty()
        ).unwrapApiResponse()

    /**
     * A null, zero or negative userId returns null without any api call. For example, userId 0
     * yields null, while userId 42 is sent with labelId as issueId and subscriptionTypeId as
     * publicationId.
     */
    override suspend fun verification(userId: Long?, labelId: Int, subscriptionTypeId: Int) =
        userId.takeIf { it != null && it > 0 }?.run {
            api.userVerification(
                userId = this,
                issueId = labelId,
                publicationId = subscriptionTypeId,
                projectId = projectId
            ).unwrapApiResponse()
        }

    companion object
}
