/*
 * Converts storefront and catalogue DTOs from the service layer into presentation models: content
 * sections, banner lists, issues and articles. transform walks each top-level list and dispatches
 * on its type string, ignoring case, to a per-type converter. It keeps only the sections that
 * yield at least one usable child. Banner conversion filters items by sign-in and validation
 * conditions using the mutable isUserLogged flag, so callers must set that flag before
 * transforming. Featured-article conversion suspends to read saved article ids first, so each
 * article can be marked as saved.
 */
package com.calnovo.app.base.presentation.mapper

import app.model.Article
import app.model.Issue
import app.home.model.ArticleList
import app.home.model.Banner
import app.home.model.BannerList
import app.home.model.BlankBanner
import app.home.model.CampaignBanner
import app.home.model.DestinationBanner
import app.home.model.NullBanner
import app.home.model.PlaceholderBanner
import app.home.model.PlainBanner
import app.home.model.StubBanner
import app.issue.IssueSection
import common.SectionModel as ContentList
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.services.model.mapper.NewsstandsApiConverter
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.StorefrontDto
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Scoped as a singleton by the injector, so isUserLogged set by one caller also affects banner
 * filtering for every later transform call.
 */
@Singleton
class NewsstandsConverter @Inject constructor(
    private val savedArticlesInteractor: SavedArticlesInteractor
) {
    /**
     * Looked up in the first event's targetRequestParameters, both by the contains check in
     * isCampaignIssueBanner and as the map key when addBanner parses campaignCode.
     */
    private val KEY_CAMPAIGN_CODE = "campaign_code"

    /**
     * Read by isBannerValid for every banner. Until a caller sets it, it stays false, so SignedIn
     * banners are dropped and SignedOut banners are kept.
     */
    var isUserLogged = false

    /**
     * Returns an empty list when dto or its lists is null. A section is skipped when its type
     * matches none of the five names or its converter returns null; surviving sections keep their
     * input order.
     */
    suspend fun transform(dto: StorefrontDto?): List<ContentList> {
        val contents = mutableListOf<ContentList>()
        val lists = dto?.lists ?: return contents

        lists.forEach { listItem ->
            val itemDto = when {
                "banner".equals(listItem.type, ignoreCase = true) -> convertListItemToBanner(listItem)
                "issue".equals(listItem.type, ignoreCase = true) -> convertListItemToIssue(listItem)
                "article".equals(listItem.type, ignoreCase = true) -> convertListItemToArticle(listItem)
                "publication".equals(listItem.type, ignoreCase = true) -> convertListItemToPublication(listItem)
                "recommendation".equals(listItem.type, ignoreCase = true) -> convertListItemToRecommendation(listItem)
                else -> null
            }
            // A null here means the section had no usable children, so empty sections never reach
            // the result.
            itemDto?.run {
                contents.add(this)
            }
        }

        return contents
    }

    /**
     * Builds an IssueSection from children typed "publication" and returns null when there are
     * none. The id falls back to -1 when dto is null.
     */
    fun convertListItemToPublication(dto: CompactListItemDto<out List<CompactListItemDto<*>>>?): ContentList? {
        val issues = getPublicationsFromList(dto?.items)

        return if (issues.isNotEmpty()) {
            IssueSection(issues).apply {
                id = dto?.id ?: -1
                code = dto?.code
                name = dto?.title
                type = dto?.type
            }
        } else null
    }

    /**
     * Same mapping as convertListItemToPublication: children must themselves be typed
     * "publication", because getPublicationsFromList filters on that type.
     */
    fun convertListItemToRecommendation(dto: CompactListItemDto<List<CompactListItemDto<*>>>?): ContentList? {
        val issues = getPublicationsFromList(dto?.items)

        return if (issues.isNotEmpty()) {
            IssueSection(issues).apply {
                id = dto?.id ?: -1
                code = dto?.code
                name = dto?.title
                type = dto?.type
            }
        } else null
    }

    /**
     * Unlike the other sections, the BannerList takes no id, code, name or type from dto.
     */
    private fun convertListItemToBanner(dto: CompactListItemDto<List<CompactListItemDto<*>>>?): ContentList? {
        val banners = getBannersFromList(dto?.items)

        return if (banners.isNotEmpty()) {
            BannerList(banners)
        } else null
    }

    /**
     * Only children typed "issue" become entries; any other child is ignored.
     */
    private fun convertListItemToIssue(dto: CompactListItemDto<List<CompactListItemDto<*>>>?): ContentList? {
        val issues = getIssuesFromList(dto?.items)

        return if (issues.isNotEmpty()) {
            IssueSection(issues).apply {
                id = dto?.id ?: -1
                code = dto?.code
                name = dto?.title
                type = dto?.type
            }
        } else null
    }

    private suspend fun convertListItemToArticle(dto: CompactListItemDto<List<CompactListItemDto<*>>>?): ContentList? {
        val stories = getStoriesFromList(dto?.items)

        return if (stories.isNotEmpty()) {
            ArticleList(stories).apply {
                id = dto?.id ?: -1
                code = dto?.code
                name = dto?.title
                type = dto?.type
            }
        } else null
    }

    /**
     * Issue is built positionally from the item's id, parentId, title, image and parentTitle, with
     * null and false for the remaining two positional arguments.
     */
    private fun getIssuesFromList(list: List<CompactListItemDto<*>>?): MutableList<Issue> {
        val issues = mutableListOf<Issue>()
        list?.forEach {
            if ("issue".equals(it.type, ignoreCase = true)) {
                Issue(it.id, it.parentId, issueName = it.title, coverImage = it.image, publicationName = it.parentTitle, null, false).run {
                    issues.add(this)
                }
            }
        }
        return issues
    }

    /**
     * Missing string fields become "" and a missing reading time becomes 0. The related issue
     * reuses the article image as its cover and takes its ids from parentId and rootId.
     */
    private fun getStoriesFromList(list: List<CompactListItemDto<*>>?): List<Article> {
        val articles = mutableListOf<Article>()
        list?.filter {
            "article".equals(it.type, ignoreCase = true)
        }?.forEach {
            Article(
                id = it.id,
                uniqueStoryId = it.uniqueStoryId ?: "",
                title = it.title ?: "",
                section = it.subtitle ?: "",
                publicationName = it.rootTitle ?: "",
                excerpt = it.meta?.excerpt ?: "",
                image = it.image ?: "",
                relatedIssue = Issue(
                    issueId = it.parentId,
                    publicationId = it.rootId,
                    issueName = it.parentTitle ?: "",
                    coverImage = it.image ?: "",
                    publicationName = it.rootTitle ?: "",
                    null,
                    false
                ),
                readingTime = it.meta?.readingTime ?: 0
            ).run {
                articles.add(this)
            }
        }
        return articles
    }

    /**
     * A banner is kept only when it is typed "banner", its condition allows the current sign-in
     * state and all three meta images are present. The first event's targetResource selects the
     * BannerType, and an unlisted resource adds nothing. An exception while handling one item is
     * logged and only that item is skipped; a null events list throws at the non-null assertion
     * and so drops the banner.
     */
    private fun getBannersFromList(list: List<CompactListItemDto<*>>?): MutableList<Banner> {
        val banners = mutableListOf<Banner>()
        list?.forEach {
            try {
                if ("banner".equals(it.type, ignoreCase = true) && isBannerValid(it) && areImagesValid(it)) {
                    // An empty events list gives a NoTargetBanner, which addBanner accepts without
                    // any target key.
                    if (it.events?.size!! > 0) {
                        val event = it.events?.get(0)
                        when (event?.targetResource) {
                            "external_url" -> {
                                addBanner(BannerType.ExternalUrlBanner, banners, it)
                            }
                            "deep_link" -> {
                                addBanner(BannerType.DeepLinkBanner, banners, it)
                            }
                            "product" -> {
                                addBanner(BannerType.ProductBanner, banners, it)
                            }
                            "category" -> {
                                addBanner(BannerType.CategoryBanner, banners, it)
                            }
                            "compact_list" -> {
                                // A compact_list target whose parameters contain campaign_code
                                // becomes a campaign banner; otherwise it becomes a plain banner.
                                if (isCampaignIssueBanner(it)) {
                                    addBanner(BannerType.CampaignIssueBanner, banners, it)
                                } else {
                                    addBanner(BannerType.CompactListBanner, banners, it)
                                }
                            }
                        }
                    } else {
                        addBanner(BannerType.NoTargetBanner, banners, it)
                    }
                }
            } catch (e: Exception) {
                Timber.w("Error while parsing banner", e)
            }
        }
        return banners
    }

    /**
     * Checks only the first event. The same parameters are later parsed as JSON in addBanner to
     * read the code's value.
     */
    private fun isCampaignIssueBanner(dto: CompactListItemDto<*>): Boolean {
        return if (dto.events?.size!! > 0) {
            dto.events?.get(0)?.targetRequestParameters?.contains(KEY_CAMPAIGN_CODE) ?: false
        } else false
    }

    /**
     * Creates the concrete banner for bannerType, copies the shared fields and images, sets the
     * target from the first event, then sets the title and trackCondition and appends it.
     * Category, campaign and compact-list banners with a null title are dropped, while deep-link,
     * product and external-URL banners are kept even when the title is null.
     */
    private fun addBanner(bannerType: BannerType, list: MutableList<Banner>, dto: CompactListItemDto<*>) {
        val banner = when (bannerType) {
            BannerType.NoTargetBanner ->
                NullBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
            else -> {
                val event = dto.events?.get(0)
                // Banners with a target are skipped when the target key is missing
                if (event?.targetKey.isNullOrEmpty()) return
                when (bannerType) {
                    BannerType.CategoryBanner -> {
                        if (dto.title != null) {
                            PlaceholderBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
                        } else {
                            null
                        }
                    }
                    BannerType.CampaignIssueBanner ->{
                        if (dto.title != null) {
                            CampaignBanner().apply {
                                fillBannerEntityWithItemBannerImages(dto, this)
                                // Parses the parameters as a JSON object of string to string and
                                // reads campaign_code; campaignCode is null when that key is
                                // absent. A parse exception propagates to getBannersFromList,
                                // which logs it and skips the banner.
                                campaignCode = GsonBuilder().create().fromJson<Map<String, String>>(
                                    event?.targetRequestParameters,
                                    object : TypeToken<Map<String, String>>() {}.type
                                )[KEY_CAMPAIGN_CODE]
                            }
                        } else {
                            null
                        }
                    }
                    BannerType.DeepLinkBanner ->
                        DestinationBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
                    BannerType.CompactListBanner -> {
                        if (dto.title != null) {
                            PlainBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
                        } else {
                            null
                        }
                    }
                    BannerType.ProductBanner -> {
                        BlankBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
                    }
                    BannerType.ExternalUrlBanner -> {
                        StubBanner().apply { fillBannerEntityWithItemBannerImages(dto, this) }
                    }
                    else -> null
                }?.apply {
                    // Applied after the inner when, so every targeted banner that was created
                    // carries the event's key and resource.
                    targetKey = event?.targetKey
                    targetResource = event?.targetResource
                }
            }
        }
        // A null banner, from the title rule, leaves the list unchanged.
        banner?.run {
            title = dto.title
            // Recomputes the same condition that isBannerValid already checked, here to store it
            // on the banner.
            trackCondition = NewsstandsApiConverter.toConditionType(dto.meta?.conditions)
            list.add(this)
        }
    }

    /**
     * Fills the fields shared by all banner kinds, widening the id to Long.
     */
    private fun fillBannerEntityWithItemBannerImages(dto: CompactListItemDto<*>, banner: Banner) {
        banner.apply {
            id = dto.id.toLong()
            type = dto.type
            imageMobile = dto.meta?.imageMobile
            imageTabletPortrait = dto.meta?.imageTabletPortrait
            imageTabletLandscape = dto.meta?.imageTabletLandscape
        }
    }

    /**
     * SignedOut banners show only to signed-out users, and NotSubscribed ones show to signed-out
     * or validated users. SignedIn banners need a signed-in user, Subscribed ones need validation
     * whatever the sign-in state, and Empty always shows. Example: a signed-in user with a
     * NotSubscribed banner that fails isValidated gets false.
     */
    private fun isBannerValid(dto: CompactListItemDto<*>): Boolean {
        val conditionSl = NewsstandsApiConverter.toConditionType(dto.meta?.conditions)

        val return_value = when(conditionSl) {
            // Not signed in
            is NewsstandsApiConverter.ConditionType.SignedOut -> {
                // Logged-in users must not be shown not_signed_in condition banners
                !isUserLogged
            }
            // Not Subscribed
            is NewsstandsApiConverter.ConditionType.NotSubscribed -> {
                // Shown to signed-out users and to validated users
                !isUserLogged || NewsstandsApiConverter.isValidated(dto)
            }
            // Signed In
            is NewsstandsApiConverter.ConditionType.SignedIn -> {
                isUserLogged
            }
            // Subscribed
            is NewsstandsApiConverter.ConditionType.Subscribed -> {
                NewsstandsApiConverter.isValidated(dto)
            }
            // Empty
            is NewsstandsApiConverter.ConditionType.Empty -> {
                true
            }
        }
        return return_value
    }


    /**
     * Maps issue, publication and recommendation items and ignores any other type. For the last
     * two, the first argument is actionObjectId as an int (or -1), the second is the item id,
     * subtitle is the issue name and title is the publication name. Only recommendations get a
     * null followItemId.
     */
    fun transformCompactIssueList(list: List<CompactListItemDto<*>>?): List<Issue> {
        // Presized to the input length, which is an upper bound because unmatched types are
        // skipped.
        val issues = ArrayList<Issue>(list?.size ?: 0)
        list?.forEach {
            when {
                "issue".equals(it.type, ignoreCase = true) -> {
                    issues.add(Issue(it.id, it.parentId, issueName = it.title,
                        coverImage = it.image, publicationName = it.parentTitle, followItemId = it.meta?.followedItemId, false
                    ))
                }
                "publication".equals(it.type, ignoreCase = true) -> {
                    issues.add(
                        Issue(it.actionObjectId?.toInt() ?: -1, it.id, issueName = it.subtitle,
                            coverImage = it.image, publicationName = it.title, followItemId = it.meta?.followedItemId, false)
                    )
                }
                "recommendation".equals(it.type, ignoreCase = true) -> {
                    issues.add(
                        Issue(it.actionObjectId?.toInt() ?: -1, it.id, issueName = it.subtitle,
                            coverImage = it.image, publicationName = it.title, null, false)
                    )
                }
            }
        }
        return issues
    }

    /**
     * A missing meta, or any of the three image variants being null, fails the banner.
     */
    private fun areImagesValid(dto: CompactListItemDto<*>): Boolean {
        val meta = dto.meta ?: return false

        return meta.imageMobile != null && meta.imageTabletLandscape != null && meta.imageTabletPortrait != null
    }

    /**
     * Saved ids are fetched once before mapping, and isSaved is null when they are null. A null
     * list throws at the non-null assertion. That exception, and any NullPointerException raised
     * while mapping, is caught below and turns the whole batch into an empty list.
     */
    suspend fun transformFeaturedArticlesList(list: List<ArticleItemDto>?): List<Article> {
        val savedArticles = savedArticlesInteractor.getSavedArticlesIds()
        return try {
            list!!.map {
                Article(
                    id = it.id,
                    uniqueStoryId = it.uniqueArticleId,
                    title = it.title,
                    publicationName = it.subtitle,
                    section = it.section ?: "",
                    excerpt = it.metaDto?.excerpt ?: "",
                    image = it.thumbnail,
                    storyUrl = it.contentUrl ?: "",
                    author = it.author ?: "",
                    category = it.category ?: "",
                    modified = it.modifiedDate ?: 0,
                    readingTime = it.metaDto?.readingTime ?: 0,
                    relatedIssue = it.relatedIssue?.run {
                        Issue(
                            issueId = issueId,
                            publicationId = publicationId,
                            issueName = issueName,
                            coverImage = "",
                            publicationName = publicationName,
                            null,
                            false
                        )
                    },
                    width = it.width,
                    height = it.height,
                    aspectRatio = it.aspectRatio,
                    publicationDate = it.publicationDate ?: 0,
                    isSaved = savedArticles?.contains(it.uniqueArticleId)
                )
            }
        } catch (exception: NullPointerException) {
            // A single failing item discards every article in the batch, not only that one.
            Timber.w(exception.localizedMessage, exception)
            emptyList()
        }
    }

    /**
     * Maps one to one and preserves input order; an empty input gives an empty list.
     */
    fun transformPublicationIssueList(data: List<IssueItemDto>): List<Issue> {
        val issues = mutableListOf<Issue>()
        data.forEach {
            issues.add(transformPublicationIssue(it))
        }
        return issues
    }

    /**
     * A non-zero value from isHasXml or isAllowXml counts as true, and publicationId is converted
     * with toInt.
     */
    private fun transformPublicationIssue(dto: IssueItemDto): Issue {
        return Issue(
            issueId = dto.id,
            publicationId = dto.publicationId.toInt(),
            issueName = dto.name,
            coverImage = dto.coverImage,
            publicationName = dto.publication.name,
            null,
            false,
            isHasXml = dto.isHasXml() != 0,
            isAllowXml = dto.publication.isAllowXml() != 0
        )
    }

    /**
     * Used only inside this class to route banners; addBanner maps each object to exactly one
     * banner class.
     */
    sealed class BannerType {
        object NoTargetBanner : BannerType()
        object CategoryBanner : BannerType()
        object CampaignIssueBanner : BannerType()
        object DeepLinkBanner : BannerType()
        object ProductBanner : BannerType()
        object CompactListBanner : BannerType()
        object ExternalUrlBanner : BannerType()
    }

    /**
     * An exception while building one publication is logged at debug level and only that child is
     * skipped. The remaining children are still added in input order.
     */
    private fun getPublicationsFromList(list: List<CompactListItemDto<*>>?): MutableList<Issue> {
        val issues = mutableListOf<Issue>()
        list?.forEach {
            if ("publication".equals(it.type, ignoreCase = true)) {

                try {
                    Issue(it.actionObjectId?.toInt() ?: -1, it.id, issueName = it.subtitle,
                        coverImage = it.image, publicationName = it.title, null, false).run {
                        issues.add(this)
                    }
                } catch (e: Exception) {
                    Timber.d("Exception: ${e}")
                }

            }
        }
        return issues
    }


}
