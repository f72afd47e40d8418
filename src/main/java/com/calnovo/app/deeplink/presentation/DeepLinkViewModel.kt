/*
 * Maps the router's numbered screen onto the app's navigators. openDeepLink has the router parse
 * the uri and passes the result to navigateTo, which branches on the screen number, takes the
 * values it needs from the link, and falls back to the home tab whenever a required value or the
 * expected link class is missing. Ids are read through the base DeepLink getters, so they work for
 * any link class; list, category, product and search values need the matching subclass.
 */
package com.calnovo.app.deeplink.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.home.navigation.HomeNavigator
import app.home.navigation.HomeNavigator.NavigationTab
import app.navigation2.IntentDispatcher
import app.model.Issue
import app.profile.navigation.ProfileNavigator
import com.calnovo.app.deeplink.domain.model.ArticleListDeepLink
import com.calnovo.app.deeplink.domain.model.CampaignListDeepLink
import com.calnovo.app.deeplink.domain.model.CategoryDeepLink
import com.calnovo.app.deeplink.domain.model.DeepLinkScreen
import com.calnovo.app.deeplink.domain.model.ExploreDeepLink
import com.calnovo.app.deeplink.domain.model.IssueListDeepLink
import com.calnovo.app.deeplink.domain.model.ProductPageDeepLink
import com.calnovo.app.deeplink.domain.model.ReaderDeepLink
import com.calnovo.app.deeplink.domain.model.SearchDeepLink
import com.calnovo.app.deeplink.domain.model.SignUpDeepLink
import com.calnovo.app.deeplink.domain.model.SubscriptionDeepLink
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import deeplink.DeepLinkRouter
import explore.ExploreNavigator
import javax.inject.Inject
import navigation.Navigator

/**
 * Turns a deep link into a screen: the router reads the link, and this view model sends the app
 * to the screen it names. Navigation runs through the dispatchers, so it happens once the
 * deep-link activity is resumed.
 */
class DeepLinkViewModel @Inject constructor(
    private val homeNavigator: HomeNavigator,
    private val navigator: IntentDispatcher,
    private val issueNavigator: IssueDetailNavigator,
    private val profileNavigator: ProfileNavigator,
    @Suppress("unused") private val exploreNavigator: ExploreNavigator,
    private val publicationNavigator: IssueListNavigator,
    private val deepLinkInteractor: DeepLinkRouter,
    private val authNavigator: Navigator,
) : ViewModel() {

    fun openDeepLink(uri: Uri) {
        navigateTo(deepLinkInteractor.openScreenWith(uri))
    }

    fun openHome() {
        homeNavigator.navigateToTab(NavigationTab.HomeTab())
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun navigateTo(screen: DeepLinkScreen) {
        val link = screen.deepLink
        // Issue detail, reader, sign-up and partial login all receive this source; it is
        // "Deeplink" when the link set none.
        val source = link.sourceScreen ?: SOURCE_SCREEN
        // The numbers follow DeepLinkScreen; 1, the storefront, has no constant here and, like any
        // unknown number, opens home.
        when (screen.screen) {
            ISSUE_PROFILE -> {
                val issueId = link.issueId
                val publicationId = link.publicationId
                when {
                    // The issue carries both ids; the id-only form takes a publication id.
                    issueId != null && publicationId != null ->
                        issueNavigator.navigateToIssueDetail(Issue(issueId, publicationId), sourceScreen = source)
                    // navigateToPublicationList takes (list type, publication id), as the issue page calls it;
                    // type 0 is the publication's recent issues.
                    publicationId != null -> publicationNavigator.navigateToPublicationList(0, publicationId)
                    else -> openHome()
                }
            }
            // The safe cast gives null for any other link class, and that falls through to
            // openHome.
            ISSUE_LIST -> (link as? IssueListDeepLink)?.let {
                // A missing list id, title or type becomes an empty string rather than stopping
                // the navigation; a sort of "2" gives 2, and a missing or non-numeric sort gives
                // 0.
                publicationNavigator.navigateToIssueList(
                    listId = it.listId.orEmpty(),
                    title = it.listTitle.orEmpty(),
                    type = it.listType.orEmpty(),
                    sortType = it.sortBy?.toIntOrNull() ?: 0,
                )
            } ?: openHome()
            CATEGORY -> (link as? CategoryDeepLink)?.let {
                // A category link without an id still navigates, with id 0 and an empty name.
                publicationNavigator.navigateToCategoryIssueList(it.categoryId ?: 0, it.categoryName.orEmpty())
            } ?: openHome()
            LIBRARY -> homeNavigator.navigateToTab(NavigationTab.LibraryTab())
            // The tab name is taken only from an ExploreDeepLink, while the issue and article ids
            // come from whichever link the router built.
            EXPLORE, EXPLORE_ARTICLE, ARTICLE -> homeNavigator.navigateToTab(
                NavigationTab.ExploreTab(
                    exploreTab = (link as? ExploreDeepLink)?.exploreTab,
                    issueId = link.issueId,
                    articleId = link.articleId,
                )
            )
            LATEST_NEWS -> homeNavigator.navigateToTab(NavigationTab.ExploreTab(isLatestNews = true))
            // The article list's id is passed as the explore tab to open; for any other link class
            // it is null.
            ARTICLE_LIST -> homeNavigator.navigateToTab(
                NavigationTab.ExploreTab(exploreTab = (link as? ArticleListDeepLink)?.listId)
            )
            // This needs a ProductPageDeepLink that carries a product id; a link without one opens
            // home.
            PRODUCT_PAGE -> (link as? ProductPageDeepLink)?.productId?.let {
                homeNavigator.navigateToHomeAndOpenProductPage(it)
            } ?: openHome()
            // The e-mail is null for any link other than a SignUpDeepLink.
            SIGN_UP_WITH_EMAIL -> authNavigator.navigateToSignUp(source, (link as? SignUpDeepLink)?.email)
            // Both partial-login screens share one navigation call, and only the source is passed
            // on.
            FH_SIGN_UP, FH_SIGN_IN -> authNavigator.navigateToPartialLogin(source)
            // Plain sign-up and the OpenID callback both open the welcome screen; the callback's
            // uri is not read here.
            SIGN_UP, LOGIN_OPEN_ID -> profileNavigator.navigateToWelcome()
            READER -> {
                val issueId = link.issueId
                val publicationId = link.publicationId
                // The reader needs both ids; the page index is read only from a ReaderDeepLink,
                // and the article id is passed as the element id.
                if (issueId != null && publicationId != null) {
                    issueNavigator.navigateToCylaDorOrOpenIssue(
                        idIssue = issueId,
                        idPublication = publicationId,
                        issuePageNumber = (link as? ReaderDeepLink)?.pageIndex,
                        elementId = link.articleId,
                        sourceScreen = source,
                    )
                } else {
                    openHome()
                }
            }
            CAMPAIGN_LIST -> (link as? CampaignListDeepLink)?.let {
                publicationNavigator.navigateToCampaignIssueList(
                    it.listId.orEmpty(),
                    it.listTitle.orEmpty(),
                    it.campaignCode.orEmpty(),
                )
            } ?: openHome()
            // toInt keeps only the low 32 bits, so a publication id above Int.MAX_VALUE arrives
            // changed.
            SUBSCRIPTION_PAGE -> (link as? SubscriptionDeepLink)?.subscriptionPublicationId?.let {
                homeNavigator.navigateToHomeAndOpenSubscriptionDialog(it.toInt())
            } ?: openHome()
            // The keyword is null unless the link is a SearchDeepLink.
            SEARCH -> homeNavigator.navigateToTab(NavigationTab.SearchTab((link as? SearchDeepLink)?.searchParam))
            PREFERENCES -> profileNavigator.navigateToPreferences()
            NOTIFICATION_PERMISSION -> homeNavigator.navigateToHomeAndRequestNotificationPermission()
            else -> openHome()
        }
    }

    /**
     * These must match the router's numbering documented on DeepLinkScreen; they are private, so
     * only navigateTo uses them.
     */
    private companion object {
        const val SOURCE_SCREEN = "Deeplink"
        const val ISSUE_PROFILE = 2
        const val ISSUE_LIST = 3
        const val CATEGORY = 4
        const val LIBRARY = 5
        const val EXPLORE = 6
        const val EXPLORE_ARTICLE = 7
        const val PRODUCT_PAGE = 8
        const val SIGN_UP_WITH_EMAIL = 9
        const val READER = 10
        const val SIGN_UP = 11
        const val FH_SIGN_UP = 12
        const val CAMPAIGN_LIST = 13
        const val SUBSCRIPTION_PAGE = 14
        const val SEARCH = 15
        const val FH_SIGN_IN = 16
        const val PREFERENCES = 17
        const val ARTICLE = 18
        const val LATEST_NEWS = 19
        const val LOGIN_OPEN_ID = 20
        const val NOTIFICATION_PERMISSION = 21
        const val ARTICLE_LIST = 22
    }
}
