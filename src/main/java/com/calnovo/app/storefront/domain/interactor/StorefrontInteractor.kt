/*
 * Builds the storefront feed shown to the user, starting from a storefront DTO fetched for the
 * repository's cydenex id. getStorefront fetches the DTO, keeps a cloned copy for logged-in users,
 * runs banner condition checks on a clone, then converts it to StorefrontItem objects. Depending
 * on configuration flags, login state and personalization consent, a sorted category row, a
 * recommendations row and a followed-publications row are built and inserted near the top. A last
 * pass drops empty banner lists for logged-in users.
 */
package com.calnovo.app.storefront.domain.interactor

import api.zenith.NewsstandsService
import com.calnovo.app.R.string as StringRes
import app.model.Category
import app.model.Issue
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import app.analytics.storefront.StorefrontTracker
import app.home.model.BannerList
import app.home.model.CategoryList
import app.resources2.ResourceProvider
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.model.mapper.NewsstandsApiConverter
import com.calnovo.services.model.mapper.NewsstandsApiConverter.ConditionType.NotSubscribed
import com.calnovo.services.model.mapper.NewsstandsApiConverter.ConditionType.Subscribed
import com.calnovo.services.model.mapper.NewsstandsApiConverter.ConditionTypeResource
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.StorefrontDto
import feed.StorefrontItem
import javax.inject.Inject
import app.configuration.ConfigurationRepository

class StorefrontInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val userRecommendationsIssueListInteractor: UserRecommendationsIssueListInteractor,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val resourcesRepository: ResourceProvider,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val categoriesInteractor: CategoriesInteractor,
    private val subscriptionBannerValidationInteractor: SubscriptionBannerValidationInteractor,
    private val consentInteractor: ConsentInteractor,
    private val analytics: StorefrontTracker
) {
    /**
     * Set on every getStorefront call: the clone of the fetched DTO when the user is logged in,
     * otherwise null.
     */
    private var storefrontCache: StorefrontDto? = null

    /**
     * Logged-out users get the list back unchanged. Logged-in users lose any BannerList whose
     * banners are null or empty, and each other BannerList is rebuilt from its banners. For
     * example, [BannerList(empty), CategoryList, X] becomes [CategoryList, X].
     */
    private fun filterAvailableBanners(list: List<StorefrontItem>): List<StorefrontItem> {
        val result = mutableListOf<StorefrontItem>()
        if (userManagerRepository.isUserLogged().not()) {
            result.addAll(list)
        } else {
            list.forEach { item ->
                if (item is BannerList) {
                    val banners = item.banners
                    if (banners != null && banners.isNotEmpty()) {
                        result.add(BannerList(banners))
                    }
                } else {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Works on dto.clone(), and apply returns that clone, so the caller's DTO is not the one
     * passed on. Only the first list with type "banner" is visited, and only the first condition
     * of each item's meta is checked.
     */
    private suspend fun filterConditionalItems(dto: StorefrontDto) = dto.clone().apply {
        lists
            ?.firstOrNull { it.type == TYPE_BANNER }
            ?.items
            ?.forEach { item ->
                item.meta?.conditions?.firstOrNull()?.let { condition ->
                    val conditionType = NewsstandsApiConverter.toConditionType(condition)
                    val conditionResource = NewsstandsApiConverter.toResource(condition)
                    // Issue and None resources always count as not subscribed, and so do missing
                    // product or publication ids.
                    val isSubscribed = when (conditionResource) {
                        ConditionTypeResource.Product -> isSubscribedToProduct(condition.productId)
                        ConditionTypeResource.Publication -> isSubscribedToPublication(condition.publicationId)
                        ConditionTypeResource.Issue,
                        ConditionTypeResource.None -> false
                    }
                    // validateCondition receives the item's meta only when the subscription state
                    // matches the condition. A Subscribed condition needs an active subscription,
                    // and a NotSubscribed condition needs none. For example, a NotSubscribed
                    // condition on an Issue resource always qualifies.
                    if ((isSubscribed && conditionType == Subscribed) ||
                        (!isSubscribed && conditionType == NotSubscribed)
                    ) {
                        item.meta?.let { NewsstandsApiConverter.validateCondition(it) }
                    }
                }
            }
    }

    /**
     * Requests only the first page, with at most 25 entries, of the followed-publications compact
     * list for the current user.
     */
    private suspend fun getFollowedPublicationList(): CompactListItemDto<out List<CompactListItemDto<*>>> {
        val publisherId = newsstandsRepository.getCydenexId()
        val userId = userManagerRepository.getUserId()

        return newsstandsService.getCompactList(
            cydenexId = publisherId,
            listCode = CODE_FOLLOWED_PUBLICATIONS,
            userId = userId,
            page = FIRST_PAGE,
            pageLimit = PAGE_SIZE
        )
    }

    /**
     * A null result from the recommendations interactor becomes an empty list, asking for at most
     * 10 issues.
     */
    private suspend fun getRecommendations(): List<Issue> =
        userRecommendationsIssueListInteractor.getUserPublication(pageSize = RECOMMEND_PAGE_SIZE)
            .orEmpty()

    /**
     * The output order comes from the fixed id list below, not from the order returned by
     * categoriesInteractor. Ids with no matching category are skipped, and fetched categories
     * whose id is absent from the list are dropped. For example, fetched ids [102, 113, 999] give
     * [113, 102].
     */
    private suspend fun getStorefrontCategoriesSorted(): List<Category> {
        val sortedCategories = mutableListOf<Category>()
        val availableCategories = categoriesInteractor.getCategories()

        // Category ids in the order they are shown on the storefront
        listOf(113, 123, 111, 105, 117, 102, 124, 104, 110, 121, 112, 125, 103,
            119, 120, 106, 107, 122, 114, 108, 118, 116, 109, 115, 3009)
            .mapNotNull { categoryId ->
                availableCategories.firstOrNull { it.id == categoryId }
            }.forEach { category ->
                sortedCategories.add(category)
            }

        return sortedCategories
    }

    /**
     * A null productId short-circuits to false without calling the validation interactor.
     */
    private suspend fun isSubscribedToProduct(productId: Int?): Boolean {
        productId ?: return false
        var isSubscribed = false
        retryIO {
            isSubscribed = subscriptionBannerValidationInteractor.hasSubscriptionToProduct(productId)
        }
        return isSubscribed
    }

    /**
     * A null publicationId gives false without running retryIO.
     */
    private suspend fun isSubscribedToPublication(publicationId: Int?) =
        publicationId?.let {
            retryIO {
                subscriptionBannerValidationInteractor.hasSubscriptionToPublication(it)
            }
        } ?: false

    /**
     * Each issue becomes a child item that opens its publication: id carries publicationId and
     * actionObjectId carries issueId as a string. The wrapping collection gets id 0 and the
     * localized "recommended issues" title.
     */
    private fun transformRecommendationsToCompactListDto(list: List<Issue>) =
        CompactListItemDto<List<CompactListItemDto<*>>>().apply {
            val items = ArrayList<CompactListItemDto<*>>()
            items.addAll(
                list.map { item ->
                    CompactListItemDto<Any>().apply {
                        action = ACTION_VIEW_PUBLICATION
                        image = item.coverImage
                        type = TYPE_PUBLICATION
                        title = item.issueName
                        subtitle = item.publicationName
                        id = item.publicationId
                        actionObjectId = item.issueId.toString()
                    }
                }
            )

            code = CODE_RECOMMENDATION
            title = resourcesRepository.getString(StringRes.storefront_recommended_issues)
            id = 0
            type = TYPE_COLLECTION_RECOMMENDATION
            this.items = items
        }

    /**
     * Extra rows are collected in newList, in this order: categories, recommendations, followed
     * publications. They are then spliced into the converted DTO items.
     */
    private suspend fun transformStorefrontDTOToList(dto: StorefrontDto): List<StorefrontItem> {
        val result = mutableListOf<StorefrontItem>()
        val newList = mutableListOf<StorefrontItem>()
        if (configurationRepository.isStorefrontCategoriesEnabled()) {
            newList.add(CategoryList(getStorefrontCategoriesSorted()))
        }
        if (userManagerRepository.isUserLogged() && consentInteractor.hasPersonalizationConsent()) {
            // Any exception from fetching or converting recommendations is swallowed here, so the
            // storefront still builds without that row. The show-recommendation event is tracked
            // only when the converter returns a non-null row.
            runCatching {
                val recommendation = transformRecommendationsToCompactListDto(getRecommendations()).let {
                    newsstandsConverter.convertListItemToRecommendation(it)
                }
                recommendation?.let {
                    analytics.trackEventShowRecommendation()
                    newList.add(it)
                }
            }
        }
        // Unlike recommendations, this call is not wrapped in runCatching, so a failure here
        // propagates out of getStorefront.
        if (configurationRepository.isFollowedPublicationsEnabled() && userManagerRepository.isUserLogged()) {
            val favoriteItem = getFollowedPublicationList().apply {
                type = TYPE_PUBLICATION
                code = CODE_FOLLOWED_PUBLICATIONS
                title = resourcesRepository.getString(StringRes.storefront_favorites_issues)
            }.let { item ->
                newsstandsConverter.convertListItemToPublication(item)
            }

            favoriteItem?.let { newList.add(it) }
        }

        // Assigned right before transform so that the converter holds the current login state for
        // this conversion.
        newsstandsConverter.isUserLogged = userManagerRepository.isUserLogged()
        result.addAll(newsstandsConverter.transform(dto))

        val containsDynamicBanner = result.any { it is BannerList }
        // If any BannerList is present, the extra rows go after the first element, otherwise at
        // the very top. For example, [BannerList, A, B] plus [Categories, Rec] gives [BannerList,
        // Categories, Rec, A, B]. Index 1 is in range here because a BannerList present means
        // result is not empty.
        val index = if (containsDynamicBanner) {
            1
        } else {
            0
        }
        result.addAll(index, newList)

        // The banner filtering runs after the insertion, so an empty first BannerList removed for
        // a logged-in user leaves the extra rows first.
        return filterAvailableBanners(result)
    }

    /**
     * Each call fetches the DTO again. The order is fetch, refresh the cache, run the condition
     * checks on a clone, then build the item list.
     */
    suspend fun getStorefront(): List<StorefrontItem> {
        val publisherId = newsstandsRepository.getCydenexId()
        val storefront = newsstandsService.getStorefront(publisherId)
        storefrontCache = if (userManagerRepository.isUserLogged()) storefront.clone() else null

        return filterConditionalItems(storefront)
            .let { filtered ->
                transformStorefrontDTOToList(filtered)
            }
    }

    /**
     * TYPE_COLLECTION_RECOMMENDATION and CODE_RECOMMENDATION hold the same string but are assigned
     * to different fields.
     */
    companion object {
        private const val RECOMMEND_PAGE_SIZE = 10
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 25
        private const val TYPE_BANNER = "banner"
        private const val TYPE_PUBLICATION = "publication"
        private const val TYPE_COLLECTION_RECOMMENDATION = "recommendation"
        private const val CODE_RECOMMENDATION = "recommendation"
        private const val CODE_FOLLOWED_PUBLICATIONS = "followed_publications"
        private const val ACTION_VIEW_PUBLICATION = "view_publication"
    }
}
