/*
 * Declares the actions the home screen's presenter offers: opening issues, the reader, featured
 * articles and deep links, mapping bottom bar items to tabs, tracking tab clicks, session and app
 * start, the notification permission flow, and service registration. It also inherits the
 * presenter lifecycle and the connectivity callbacks of ServiceBroadcastHost, the same callbacks
 * HomeRefreshService relays to its listeners.
 */
package com.calnovo.app.home.presentation.view.activity

import android.view.MenuItem

import app.home.navigation.HomeNavigator
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter
import com.calnovo.sdk.article.domain.model.ArticleInformation
import app.network.ServiceBroadcastHost

interface HomePresenter2 : Presenter, ServiceBroadcastHost {
    fun openIssueDetail(articleInformation: ArticleInformation.Full, source: String)

    fun openCylaDorOrReader(
        publicationId: Int,
        issueId: Int,
        pageIndex: Int?,
        featuredArticleId: Int?,
        sourceScreen: String?
    )

    fun openFeaturedArticlesList(selectedTab: ExploreTab)

    fun openFeaturedArticle(
        pubId: Int,
        issueId: Int,
        source: String
    )

    fun openDeepLink(deepLink: String)

    /**
     * Turns a bottom bar menu item id into the tab that the pager adapter uses as its map key.
     */
    fun getFragmentKeyForMenuItem(id: Int): HomeNavigator.NavigationTab

    fun onFragmentShown(tab: HomeNavigator.NavigationTab)

    fun registerServices()

    fun unregisterServices()

    fun setRequestedNotificationPermission()

    fun shouldRequestNotificationPermission(areNotificationsActive: Boolean): Boolean

    fun trackOnTabClicked(menuItem: MenuItem)

    fun registerSessionStart()

    fun cancelScope()

    fun isUserLogged(): Boolean

    fun isLatestNewsIncluded(): Boolean

    fun hasDarkToolbarLogo(): Boolean

    fun trackAppStart(isLaunchFeedOnboardingUntrackedStoreEnabled: Boolean)

    override fun onDestroy()

    override fun onConnectionLost()

    override fun onConnectionAvailable()

    fun cancelTask(coroutineTask: CoroutineTask)
}
