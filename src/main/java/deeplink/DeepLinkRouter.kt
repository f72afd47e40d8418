/*
 * Maps an incoming deep-link Uri to a DeepLinkScreen, which pairs an integer screen code with a
 * payload object. openScreenWith lowercases the Uri path and looks for an exact match among the
 * path constants, then hands off to one private builder for that route. Each builder reads query
 * parameters, checks the required ones and fills the payload through its add methods. If a
 * required parameter is missing or does not parse, the builder logs an error and returns the
 * storefront result, which is code 1 with an empty ReaderDeepLink. A path that matches no constant
 * counts as an OpenID login callback when the Uri contains the configured login URL; otherwise it
 * also gets the storefront result.
 */
package deeplink

import android.net.Uri
import app.configuration.ConfigurationRepository
import com.calnovo.app.deeplink.domain.model.ArticleListDeepLink
import com.calnovo.app.deeplink.domain.model.CampaignListDeepLink
import com.calnovo.app.deeplink.domain.model.CategoryDeepLink
import com.calnovo.app.deeplink.domain.model.DeepLinkScreen
import com.calnovo.app.deeplink.domain.model.EmptyDeepLink
import com.calnovo.app.deeplink.domain.model.ExploreDeepLink
import com.calnovo.app.deeplink.domain.model.IssueListDeepLink
import com.calnovo.app.deeplink.domain.model.IssueProfileDeepLink
import com.calnovo.app.deeplink.domain.model.LoginOpenIdDeepLink
import com.calnovo.app.deeplink.domain.model.ProductPageDeepLink
import com.calnovo.app.deeplink.domain.model.ReaderDeepLink
import com.calnovo.app.deeplink.domain.model.SearchDeepLink
import com.calnovo.app.deeplink.domain.model.SignUpDeepLink
import com.calnovo.app.deeplink.domain.model.SubscriptionDeepLink
import usermanager.UserManagerRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Every field is a val and every route builds a new payload, so one instance can serve repeated
 * routing calls; the two repositories are read only on demand, by the abandoned-cart route and the
 * unmatched-path branch.
 */
class DeepLinkRouter @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The constants are all lowercase because openScreenWith compares them with the lowercased Uri
     * path; a constant written with capitals would never match.
     */
    private val SIGN_UP_URL_PATH = "/signup"
    private val ABANDONED_CART_PATH = "/abandonedcart"
    private val ISSUE_PROFILE_PATH = "/issueprofile"
    private val LIBRARY_PATH = "/library"
    private val CATEGORY_PATH = "/category"
    private val ARTICLE_LIST_PATH = "/articlelist"
    private val ISSUE_LIST_PATH = "/issuelist"
    private val CAMPAIGN_LIST_PATH = "/campaign"
    private val STOREFRONT_PATH = "/storefront"
    private val SUB_PAGE_URL_PATH = "/subscriptionpage"
    private val EXPLORE_PATH = "/explore"
    /**
     * Five /explore/... sub-paths, this one included, all go to openExploreTabWith, which uses the
     * last segment as the tab, while bare /explore goes to openExploreScreenWith instead.
     */
    private val RECOMMENDED_ARTICLES_PATH = "/explore/recommended_articles"
    private val TRENDING_PATH = "/explore/trending"
    private val FOR_YOU_TOP_TRENDING_PATH = "/explore/for_you_trending"
    private val FREE_PATH = "/explore/free"
    private val MOST_READ_PATH = "/explore/most_read"
    private val READER_PATH = "/reader"
    private val PRODUCT_PAGE_PATH = "/productpage"
    private val SEARCH_PATH = "/search"
    private val PREFERENCES_PATH = "/preferences"
    private val FH_SIGN_IN_PATH = "/fhsignin"
    private val FH_SIGN_UP_PATH = "/fhsignup"
    private val NOTIFICATIONS_PERMISSION_PATH = "/pushnotifications"
    private val LATEST_NEWS_PATH = "/latestnews"

    /**
     * Matching is exact after lowercasing, so /Search matches SEARCH_PATH, but /search/ with a
     * trailing slash or an extra segment falls to the else branch. Only the path is compared, so
     * scheme and host do not affect the route, and a Uri with a null path also falls to else.
     */
    fun openScreenWith(uri: Uri): DeepLinkScreen {
        return when (uri.path?.lowercase()) {
            SEARCH_PATH -> openSearchScreenWith(uri)
            SIGN_UP_URL_PATH -> openSignUpScreen(uri)
            STOREFRONT_PATH -> openStorefrontScreen()
            ABANDONED_CART_PATH -> openLastIssueProfileToPurchase()
            ARTICLE_LIST_PATH -> openArticleList(uri)
            SUB_PAGE_URL_PATH -> openSubscriptionPageScreenWith(uri)
            EXPLORE_PATH -> openExploreScreenWith(uri)
            RECOMMENDED_ARTICLES_PATH -> openExploreTabWith(uri)
            PREFERENCES_PATH -> openPreferences()
            FH_SIGN_IN_PATH -> openFhSignIn()
            FH_SIGN_UP_PATH -> openFhSignUp()
            NOTIFICATIONS_PERMISSION_PATH -> requestNotificationPermission()
            ISSUE_LIST_PATH -> openIssueListScreenWith(uri)
            TRENDING_PATH -> openExploreTabWith(uri)
            PRODUCT_PAGE_PATH -> openProductPageScreenWith(uri)
            LIBRARY_PATH -> openLibraryScreen()
            FOR_YOU_TOP_TRENDING_PATH -> openExploreTabWith(uri)
            CAMPAIGN_LIST_PATH -> openCampaignListScreenWith(uri)
            CATEGORY_PATH -> openCategoryScreenWith(uri)
            ISSUE_PROFILE_PATH -> openIssueProfileScreenWith(uri)
            LATEST_NEWS_PATH -> openLatestsNewsScreen()
            FREE_PATH -> openExploreTabWith(uri)
            MOST_READ_PATH -> openExploreTabWith(uri)
            READER_PATH -> openReaderWith(uri)
            else -> {
                // URIs containing the configured OpenID address are login callbacks
                val openIdLoginUrl = configurationRepository.openIdLoginUrl()
                // The isNotEmpty guard is needed because every string contains the empty string,
                // so without it an empty configured URL would send every unmatched link to login.
                // The check runs on the whole Uri string, so the login URL may appear anywhere in
                // it.
                if (openIdLoginUrl.isNotEmpty() && uri.toString().contains(openIdLoginUrl)) {
                    openLoginOpenId(uri)
                } else {
                    // An unknown link is logged but still produces the storefront screen, so the
                    // caller gets a result rather than an exception.
                    Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
                    openStorefrontScreen()
                }
            }
        }
    }

    /**
     * Always sets the issue, the publication and the "Deeplink" source; the article id and page
     * index are added only when present. For example, ?publicationId=1&issueId=2&pageIndex=3 gives
     * code 10 with page 3 and no article.
     */
    private fun createCylaDorOrOpenReaderDeepLinkResponse(publicationId: Int, issueId: Int, pageIndex: Int?, articleId: Int?): DeepLinkScreen {
        val deepLink = ReaderDeepLink().apply {
            addIssueId(issueId)
            addPublicationId(publicationId)
            articleId?.let { addArticleId(it) }
            pageIndex?.let { addPageIndex(it) }
            addSourceScreen("Deeplink")
        }
        return DeepLinkScreen(10, deepLink)
    }

    /**
     * Used for reader links that have issue and article ids but no publication id; unlike the
     * code-10 payload, this one carries no publication and no source screen.
     */
    private fun openArticle(issueId: Int, articleId: Int): DeepLinkScreen {
        val deepLink = ReaderDeepLink().apply {
            addIssueId(issueId)
            addArticleId(articleId)
        }
        return DeepLinkScreen(18, deepLink)
    }

    private fun openArticleList(uri: Uri): DeepLinkScreen {
        val listId = uri.getQueryParameter("listId")
        val listTitle = uri.getQueryParameter("listTitle")
        // listId and listTitle must both be non-empty. For example, ?listId=42 with no listTitle
        // logs an error and returns the storefront instead of code 22.
        return if (!listId.isNullOrEmpty() && !listTitle.isNullOrEmpty()) {
            val deepLink = ArticleListDeepLink().apply {
                addListId(listId)
                addListTitle(listTitle)
            }
            DeepLinkScreen(22, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    /**
     * Unlike the other list routes, this one requires nothing: each missing parameter becomes an
     * empty string, so a bare /campaign link still gives code 13 with three empty fields.
     */
    private fun openCampaignListScreenWith(uri: Uri): DeepLinkScreen {
        val listId = uri.getQueryParameter("listId") ?: ""
        val listTitle = uri.getQueryParameter("listTitle") ?: ""
        val campaignCode = uri.getQueryParameter("code") ?: ""
        val deepLink = CampaignListDeepLink().apply {
            addCampaignCode(campaignCode)
            addListId(listId)
            addListTitle(listTitle)
        }
        return DeepLinkScreen(13, deepLink)
    }

    private fun openCategoryScreenWith(uri: Uri): DeepLinkScreen {
        // categoryId must parse as an Int; "abc", or a value above Int.MAX_VALUE, becomes null and
        // sends the link to the storefront, as does a missing or empty categoryName.
        val categoryId = uri.getQueryParameter("categoryId")?.toIntOrNull()
        val categoryName = uri.getQueryParameter("categoryName")
        return if (categoryId != null && !categoryName.isNullOrEmpty()) {
            val deepLink = CategoryDeepLink().apply {
                addCategoryId(categoryId)
                addCategoryName(categoryName)
            }
            DeepLinkScreen(4, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    private fun openExploreScreenWith(uri: Uri): DeepLinkScreen {
        val issueId = uri.getQueryParameter("issueId")?.toIntOrNull()
        val articleId = uri.getQueryParameter("articleId")?.toIntOrNull()
        // The article variant (code 7) needs both ids to parse; otherwise both ids are dropped and
        // a bare payload with code 6 is returned, so ?issueId=5 alone gives code 6 with no ids.
        return if (issueId != null && articleId != null) {
            val deepLink = ExploreDeepLink().apply {
                addIssueId(issueId)
                addArticleId(articleId)
            }
            DeepLinkScreen(7, deepLink)
        } else {
            DeepLinkScreen(6, ExploreDeepLink())
        }
    }

    /**
     * Never falls back: every field is optional and the code is always 6. The tab comes from
     * lastPathSegment of the original Uri, which is not lowercased, so /Explore/Trending reaches
     * this method through the lowercased match yet passes "Trending" as the tab.
     */
    private fun openExploreTabWith(uri: Uri): DeepLinkScreen {
        val issueId = uri.getQueryParameter("issueId")?.toIntOrNull()
        val articleId = uri.getQueryParameter("articleId")?.toIntOrNull()
        val exploreTab = uri.lastPathSegment
        val deepLink = ExploreDeepLink().apply {
            issueId?.let { addIssueId(it) }
            articleId?.let { addArticleId(it) }
            exploreTab?.let { addExploreTab(it) }
        }
        return DeepLinkScreen(6, deepLink)
    }

    /**
     * Both FH routes carry an empty ReaderDeepLink; only the screen code (16 here, 12 for sign-up)
     * tells them apart.
     */
    private fun openFhSignIn(): DeepLinkScreen {
        return DeepLinkScreen(16, ReaderDeepLink())
    }

    private fun openFhSignUp(): DeepLinkScreen {
        return DeepLinkScreen(12, ReaderDeepLink())
    }

    private fun openIssueListScreenWith(uri: Uri): DeepLinkScreen {
        val listId = uri.getQueryParameter("listId")
        val listTitle = uri.getQueryParameter("listTitle")
        // listType defaults to an empty string, but sort goes to addSortBy as it is and is null
        // when absent; only listId and listTitle are required.
        val listType = uri.getQueryParameter("listType") ?: ""
        val sort = uri.getQueryParameter("sort")

        return if (!listId.isNullOrEmpty() && !listTitle.isNullOrEmpty()) {
            val deepLink = IssueListDeepLink().apply {
                addListId(listId)
                addListTitle(listTitle)
                addListType(listType)
                addSortBy(sort)
            }
            DeepLinkScreen(3, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    private fun openIssueProfileScreenWith(uri: Uri): DeepLinkScreen {
        val issueId = uri.getQueryParameter("issueId")?.toIntOrNull()
        val publicationId = uri.getQueryParameter("publicationId")?.toIntOrNull()
        // Only publicationId is required, and issueId is added only when it parses, so
        // ?publicationId=7 alone opens code 2 with no issue.
        return if (publicationId != null) {
            val deepLink = IssueProfileDeepLink().apply {
                issueId?.let { addIssueId(it) }
                addPublicationId(publicationId)
                addSourceScreen("Deeplink")
            }
            DeepLinkScreen(2, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    private fun openLastIssueProfileToPurchase(): DeepLinkScreen {
        val (publicationId, issueId) = userManagerRepository.getLastIssueToPurchase()
        // The stored pair counts as empty only when both values are -1, and then this method
        // builds the code-1 storefront result itself. Otherwise both values go to the
        // issue-profile payload as they are.
        return if (publicationId == -1 && issueId == -1) {
            DeepLinkScreen(1, ReaderDeepLink())
        } else {
            val deepLink = IssueProfileDeepLink().apply {
                addIssueId(issueId)
                addPublicationId(publicationId)
                addSourceScreen("Deeplink")
            }
            DeepLinkScreen(2, deepLink)
        }
    }

    /**
     * Routes that need no data return an EmptyDeepLink, and only the code tells them apart: 19
     * here, 5 for the library, 17 for preferences and 21 for notifications.
     */
    private fun openLatestsNewsScreen(): DeepLinkScreen {
        return DeepLinkScreen(19, EmptyDeepLink())
    }

    private fun openLibraryScreen(): DeepLinkScreen {
        return DeepLinkScreen(5, EmptyDeepLink())
    }

    /**
     * The whole callback Uri is stored unchanged, so its query parameters remain available in the
     * payload.
     */
    private fun openLoginOpenId(uri: Uri): DeepLinkScreen {
        val deepLink = LoginOpenIdDeepLink().apply {
            addUri(uri)
        }
        return DeepLinkScreen(20, deepLink)
    }

    private fun openPreferences(): DeepLinkScreen {
        return DeepLinkScreen(17, EmptyDeepLink())
    }

    private fun openProductPageScreenWith(uri: Uri): DeepLinkScreen {
        // productId is parsed as a Long, so ids above Int.MAX_VALUE still open code 8; a missing
        // or non-numeric id falls back to the storefront.
        val productId = uri.getQueryParameter("productId")?.toLongOrNull()
        return if (productId != null) {
            val deepLink = ProductPageDeepLink().apply {
                addProducId(productId)
            }
            DeepLinkScreen(8, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    private fun openReaderWith(uri: Uri): DeepLinkScreen {
        val issueId = uri.getQueryParameter("issueId")?.toIntOrNull()
        val publicationId = uri.getQueryParameter("publicationId")?.toIntOrNull()
        val articleId = uri.getQueryParameter("articleId")?.toIntOrNull()
        val pageIndex = uri.getQueryParameter("pageIndex")?.toIntOrNull()
        // Branch order matters: with publicationId, issueId and articleId all present, the first
        // branch wins and gives code 10 with the article attached. Only when publicationId is
        // missing or does not parse do issueId and articleId give code 18; issueId is required
        // either way.
        return if (publicationId != null && issueId != null) {
            createCylaDorOrOpenReaderDeepLinkResponse(publicationId, issueId, pageIndex, articleId)
        } else if (articleId != null && issueId != null) {
            openArticle(issueId, articleId)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    private fun openSearchScreenWith(uri: Uri): DeepLinkScreen {
        val keyword = uri.getQueryParameter("keyword")
        val deepLink = SearchDeepLink().apply {
            // This route never falls back: a missing keyword becomes an empty search parameter,
            // still with code 15.
            addSearchParam(keyword ?: "")
        }
        return DeepLinkScreen(15, deepLink)
    }

    private fun openSignUpScreen(uri: Uri): DeepLinkScreen {
        val email = uri.getQueryParameter("email")
        // isNullOrBlank is stricter than the isNullOrEmpty checks elsewhere, so email=%20, which
        // decodes to a single space, counts as missing and gives code 11 instead of 9.
        return if (!email.isNullOrBlank()) {
            val deepLink = SignUpDeepLink().apply {
                addEmail(email)
            }
            DeepLinkScreen(9, deepLink)
        } else {
            DeepLinkScreen(11, EmptyDeepLink())
        }
    }

    /**
     * This is the shared fallback for every invalid or unknown link;
     * openLastIssueProfileToPurchase builds the same code-1 result without calling it.
     */
    private fun openStorefrontScreen(): DeepLinkScreen {
        return DeepLinkScreen(1, ReaderDeepLink())
    }

    private fun openSubscriptionPageScreenWith(uri: Uri): DeepLinkScreen {
        // publicationId is parsed as a Long here, while other routes parse it as an Int; a missing
        // or non-numeric value falls back to the storefront.
        val publicationId = uri.getQueryParameter("publicationId")?.toLongOrNull()
        return if (publicationId != null) {
            val deepLink = SubscriptionDeepLink().apply {
                addPublicationId(publicationId)
            }
            DeepLinkScreen(14, deepLink)
        } else {
            Timber.e("The URI $uri is not a valid Kiosk DeepLink URI. Check: https://wiki.example/deep-links-format")
            openStorefrontScreen()
        }
    }

    /**
     * This method requests nothing and calls no Android API; it only returns code 21 with an empty
     * payload.
     */
    private fun requestNotificationPermission(): DeepLinkScreen {
        return DeepLinkScreen(21, EmptyDeepLink())
    }
}
