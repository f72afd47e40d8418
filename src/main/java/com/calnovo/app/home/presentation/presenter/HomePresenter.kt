/*
 * Drives the home screen: it maps bottom-menu items to navigation tabs, forwards configuration,
 * notification and analytics queries, and decides whether a requested issue opens in the reader or
 * goes through openCylaDor. When the user logs in or the network returns, it tells the view to
 * reload every tab. It learns about the network by binding HomeRefreshService and registering
 * itself as a listener, so registerServices and unregisterServices are meant to be called as a
 * pair. A MainScope created with the presenter collects the login state until cancelScope is
 * called.
 */
package com.calnovo.app.home.presentation.presenter

import com.calnovo.app.R.string as AnalyticsParams
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.home.presentation.view.activity.HomePresenter2 as HomeContractPresenter
import com.calnovo.app.home.presentation.view.activity.HomeView
import com.calnovo.app.home.service.HomeRefreshService
import com.calnovo.app.issue.entitlements.CydenexInteractor
import com.calnovo.app.issue.entitlements.mapper.mapToSubscriptionType
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.article.domain.model.ArticleInformation
import app.configuration.ConfigurationRepository
import app.network2.ConnectivityServiceConnection
import app.deeplink.DeeplinkNavigator
import explore.ExploreNavigator
import app.home.HomeAnalytics
import app.home.HomeInteractor
import app.resources.IdResources
import app.model.Issue
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.repository.LibraryIssueRepository
import app.home.navigation.HomeNavigator
import app.resources2.ResourceProvider
import app.review2.ReviewInteractor
import usermanager.UserManagerRepository

/**
 * Every collaborator comes in through the constructor; the presenter itself is the network
 * listener that registerServices hands to the connectivity connection.
 */
internal class HomePresenter @Inject constructor(
    private val contractView: HomeView,
    private val homeInteractor: HomeInteractor,
    private val connectivityServiceConnection: ConnectivityServiceConnection,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val validationInteractor: ValidationInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val cydenexInteractor: CydenexInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val reviewInteractor: ReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val exploreNavigator: ExploreNavigator,
    private val application: Application,
    private val resourcesRepository: ResourceProvider,
    private val homeAnalytics: HomeAnalytics
) : BasePresenter(), HomeContractPresenter {

    /**
     * Runs on the main thread and stays active from construction until cancelScope; nothing
     * reassigns it, so once it is cancelled the login collection does not restart.
     */
    private var presenterScope = MainScope()

    init {
        // Reload every tab whenever the login state turns to logged in
        presenterScope.launch {
            // collect suspends for the life of the scope; each true emission reloads all tabs,
            // even a repeated one, and false is ignored.
            userManagerRepository.isUserLoggedFlow().collect { isLoggedIn ->
                if (isLoggedIn) {
                    contractView.reloadAllTabs()
                }
            }
        }
    }

    /**
     * Grants access when either check passes. The issue and publication details are fetched first,
     * in every case, because the subscription check needs the entitlements derived from them.
     */
    private suspend fun hasAccessToMagazine(publicationId: Int, issueId: Int): Boolean {
        val issueAndPublicationDetails =
            cydenexInteractor.getIssueAndPublicationDetails(publicationId, issueId, null)

        // Only the second element of the fetched pair is used, mapped to the subscription type the
        // validation interactor expects.
        val entitlements = issueAndPublicationDetails.second.mapToSubscriptionType()

        // A single-issue purchase short-circuits, so the subscription check runs only when that
        // purchase is missing.
        return if (validationInteractor.hasAccessToSingleIssue(
                issueId = issueId,
                publicationId = publicationId
            )
        ) {
            true
        } else {
            validationInteractor.hasAccessToSubscription(
                entitlements = entitlements,
                publicationId = publicationId,
                issueId = issueId
            )
        }
    }

    private suspend fun isIssueAlreadyInLibrary(issueId: Int): Boolean {
        // Loads the whole library list and scans it; an empty library yields false.
        return libraryIssueRepository.getLibraryIssues().any {
            it.issueId == issueId
        }
    }

    private fun openCylaDor(publicationId: Int, issueId: Int, sourceScreen: String) {
        // The storefront is selected before navigating, so the issue detail opens from that tab.
        // The Issue carries only the two ids; its other fields keep their defaults.
        contractView.openStorefront()
        val issue = Issue(
            issueId = issueId,
            publicationId = publicationId,
        )
        issueNavigator.navigateToIssueDetail(
            issue = issue,
            sourceScreen = sourceScreen
        )
    }

    private fun openReader(publicationId: Int, issueId: Int, page: Int?, position: Int?) {
        // Switches to the library tab first so the reader is opened on top of it.
        contractView.goToLibrary()
        contractView.openReader(publicationId, issueId, page, position)
    }

    override fun cancelScope() {
        // Stops the login-state collection started in init.
        presenterScope.cancel()
    }

    override fun getFragmentKeyForMenuItem(itemId: Int): HomeNavigator.NavigationTab {
        // Unknown ids fall back to HomeTab. Tabs written with parentheses are built anew on each
        // call; ExploreTab reads the latest-news flag from configuration at that moment.
        return when (itemId) {
            IdResources.menu_shop -> HomeNavigator.NavigationTab.HomeTab()
            IdResources.menu_explore -> HomeNavigator.NavigationTab.ExploreTab(
                isLatestNewsIncluded = isLatestNewsIncluded()
            )
            IdResources.menu_read -> HomeNavigator.NavigationTab.LibraryTab()
            IdResources.menu_search -> HomeNavigator.NavigationTab.SearchTab()
            IdResources.menu_account -> HomeNavigator.NavigationTab.ProfileTab
            IdResources.menu_feed -> HomeNavigator.NavigationTab.FeedTab
            IdResources.menu_mediacontent -> HomeNavigator.NavigationTab.MediaContentTab
            IdResources.menu_video -> HomeNavigator.NavigationTab.VideoTab
            IdResources.menu_podcast -> HomeNavigator.NavigationTab.PodcastTab
            IdResources.menu_archive -> HomeNavigator.NavigationTab.ArchiveTab
            IdResources.menu_more -> HomeNavigator.NavigationTab.MoreTab
            else -> HomeNavigator.NavigationTab.HomeTab()
        }
    }

    override fun hasDarkToolbarLogo(): Boolean {
        return configurationRepository.hasDarkToolbarLogo()
    }

    override fun isLatestNewsIncluded(): Boolean {
        return configurationRepository.isLatestNewsIncluded()
    }

    override fun isUserLogged(): Boolean {
        return homeInteractor.isUserLogged()
    }

    override fun onConnectionAvailable() {
        // Same effect as a login: every tab reloads once connectivity comes back.
        contractView.reloadAllTabs()
    }

    override fun onConnectionLost() {
        // do-nothing
    }

    override fun onFragmentShown(key: HomeNavigator.NavigationTab) {
        // Only showing HomeTab can trigger the review request, and only when the user manager says
        // one is due; all other tabs do nothing.
        when (key) {
            is HomeNavigator.NavigationTab.HomeTab -> {
                if (userManagerRepository.shouldRequestPlayStoreReview()) reviewInteractor.requestReview()
            }
            else -> {}
        }
    }

    override fun openDeepLink(deepLinkUrl: String) {
        deeplinkNavigator.openDeeplink(deepLinkUrl)
    }

    override fun openFeaturedArticle(issueId: Int, articleId: Int, tabItem: String) {
        // The blocking progress is shown before the task starts and hidden on both success and
        // error, so the screen is never left blocked.
        contractView.showBlockingProgress()
        runTask(
            block = {
                calnovoSdkInteractor.openArticle(
                    issueId = issueId,
                    articleId = articleId,
                    cta = resourcesRepository.getString(AnalyticsParams.an_param_article_counter_cta_source_deeplink)
                )
            },
            onSuccess = { contractView.hideBlockingProgress() },
            onError = {
                contractView.hideBlockingProgress()
                contractView.showUnexpectedError()
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun openFeaturedArticlesList(exploreTab: ExploreTab) {
        exploreNavigator.navigateToFeaturedArticlesList(
            exploreTab = exploreTab
        )
    }

    override fun openIssueDetail(
        articleInformation: ArticleInformation.Full,
        sourceScreen: String
    ) {
        // Unlike openCylaDor, this Issue also carries the name, cover and publication name taken
        // from the full article information.
        val issue = Issue(
            issueId = articleInformation.issueId,
            publicationId = articleInformation.publicationId,
            issueName = articleInformation.issueName,
            coverImage = articleInformation.issueCover,
            publicationName = articleInformation.publicationName
        )
        issueNavigator.navigateToIssueDetail(
            issue = issue,
            sourceScreen = sourceScreen
        )
    }

    /**
     * Example: a logged-in user asks for issue 42, which is in the library and has no single
     * purchase, but the subscription covers it, so the reader opens at the given page and
     * position. If the issue is missing from the library, access counts as false without any
     * entitlement lookup and the flow falls through to openCylaDor.
     */
    override fun openCylaDorOrReader(
        publicationId: Int,
        issueId: Int,
        page: Int?,
        position: Int?,
        sourceScreen: String?
    ) {
        contractView.showBlockingProgress()
        // A logged-out user skips the library and entitlement checks entirely and goes straight to
        // the storefront path.
        if (userManagerRepository.isUserLogged()) {
            runTask(
                block = {
                    if (isIssueAlreadyInLibrary(issueId)) {
                        hasAccessToMagazine(publicationId, issueId)
                    } else {
                        false
                    }
                },
                onSuccess = { hasAccess ->
                    contractView.hideBlockingProgress()
                    if (hasAccess) {
                        openReader(publicationId, issueId, page, position)
                    } else {
                        // With a null sourceScreen nothing opens; the progress has already been
                        // hidden and the user stays where they were.
                        sourceScreen?.let {
                            openCylaDor(publicationId, issueId, it)
                        }
                    }
                },
                onError = {
                    contractView.hideBlockingProgress()
                    contractView.showUnexpectedError()
                },
                dispatchers = coroutineDispatchers
            )
        } else {
            contractView.hideBlockingProgress()
            sourceScreen?.let {
                openCylaDor(publicationId, issueId, it)
            }
        }
    }

    override fun registerServices() {
        // BIND_AUTO_CREATE starts the service if it is not running, and adding this presenter as a
        // listener is what makes onConnectionAvailable and onConnectionLost fire.
        val intent = Intent(application, HomeRefreshService::class.java)
        application.bindService(intent, connectivityServiceConnection, Context.BIND_AUTO_CREATE)
        connectivityServiceConnection.addNetworkListener(this)
    }

    override fun registerSessionStart() {
        homeInteractor.registerSessionStart()
    }

    override fun setRequestedNotificationPermission() {
        homeInteractor.setRequestedNotificationPermission()
    }

    override fun shouldRequestNotificationPermission(hasUserActiveNotifications: Boolean): Boolean {
        return homeInteractor.shouldRequestNotificationPermission(hasUserActiveNotifications)
    }

    override fun trackAppStart(hasNotificationsEnabled: Boolean) {
        homeAnalytics.trackAppStart(hasNotificationsEnabled)
    }

    override fun trackOnTabClicked(item: MenuItem) {
        // The title is stringified as-is, so a missing title is tracked as the text "null".
        homeAnalytics.trackTabClick(item.itemId, item.title.toString())
    }

    override fun unregisterServices() {
        // Unbinding only while the flag is set, then clearing it, keeps a second call from
        // unbinding a connection Android no longer holds, which would throw.
        if (connectivityServiceConnection.bound) {
            application.unbindService(connectivityServiceConnection)
            connectivityServiceConnection.bound = false
        }
        // The listener is removed even when the service was never bound.
        connectivityServiceConnection.removeNetworkListener(this)
    }
}
