package app.home.navigation

import android.app.Application
import android.content.Intent
import app.resources.IdResources
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import javax.inject.Inject
import app.navigation2.IntentDispatcher

class HomeNavigator @Inject constructor(
    private val application: Application,
    val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {

    fun navigateToTab(selectedTab: NavigationTab) {
        // The when is exhaustive over the sealed NavigationTab, so adding a tab fails to compile
        // until it gets an intent here. Only Home and Library forward a request code, Explore
        // forwards its issue, article, sub-tab and latest-news values, and Search forwards its
        // query. Profile, Feed and the other object tabs carry no data.
        val intent: Intent = when (selectedTab) {
            is NavigationTab.HomeTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_shop, selectedTab.requestCode
            )
            is NavigationTab.ExploreTab -> HomeActivity.getCallingIntentExplore(
                application, selectedTab.issueId, selectedTab.articleId, selectedTab.exploreTab, selectedTab.isLatestNews
            )
            is NavigationTab.ProfileTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_account
            )
            is NavigationTab.LibraryTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_read, selectedTab.requestCode
            )
            is NavigationTab.SearchTab -> HomeActivity.getCallingIntentSearch(
                application, Intent.ACTION_SEARCH, selectedTab.searchQuery
            )
            is NavigationTab.FeedTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_feed
            )
            is NavigationTab.MediaContentTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_mediacontent
            )
            is NavigationTab.VideoTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_video
            )
            is NavigationTab.PodcastTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_podcast
            )
            is NavigationTab.ArchiveTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_archive
            )
            is NavigationTab.ShopTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_shop, selectedTab.requestCode
            )
            is NavigationTab.ReadTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_read, selectedTab.requestCode
            )
            is NavigationTab.AccountTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_account
            )
            is NavigationTab.MoreTab -> HomeActivity.getCallingIntent(
                application, IdResources.menu_more
            )
        }

        // Every navigation path builds its intent first and then hands it to the injected
        // dispatcher. None of them starts the activity from the application context directly.
        dispatcher.startActivity(intent)
    }

    /**
     * Opens the home screen on the shop tab with request code 749974. The existing comment at the
     * call says this code makes the home screen ask for the notification permission, so the number
     * must match the one HomeActivity checks.
     */
    fun navigateToHomeAndRequestNotificationPermission() {
        val intent = HomeActivity.getCallingIntent(
            application,
            IdResources.menu_shop,
            // request code that makes the home screen ask for the notification permission
            749974
        )
        dispatcher.startActivity(intent)
    }

    /**
     * Opens the shop tab and passes subscriptionId after a null request code. The explicit null
     * keeps subscriptionId in its own argument slot, so it is not taken as a request code.
     */
    fun navigateToHomeAndOpenSubscriptionDialog(subscriptionId: Int) {
        val intent = HomeActivity.getCallingIntent(
            application,
            IdResources.menu_shop,
            null,
            subscriptionId
        )
        dispatcher.startActivity(intent)
    }

    /**
     * Opens the shop tab and passes the product id through the product-page intent builder, not
     * the plain calling intent.
     */
    fun navigateToHomeAndOpenProductPage(productId: Long) {
        val intent: Intent = HomeActivity.getCallingIntentProductPage(
            application,
            IdResources.menu_shop,
            productId
        )
        dispatcher.startActivity(intent)
    }

    /**
     * The tabs of the home screen that can be navigated to.
     */
    sealed class NavigationTab {
        /** Represents the home tab in the navigation bar. */
        data class HomeTab(val requestCode: Int? = null) : NavigationTab()
        /** Represents the explore tab in the navigation bar. */
        data class ExploreTab(val exploreTab: String? = null, val issueId: Int? = null, val articleId: Int? = null, val isLatestNews: Boolean = false) : NavigationTab() {
            constructor(isLatestNewsIncluded: Boolean) : this(isLatestNews = isLatestNewsIncluded)
        }
        /** Represents the profile tab in the navigation bar. */
        data object ProfileTab : NavigationTab()
        /** Represents the library tab in the navigation bar. */
        data class LibraryTab(val requestCode: Int? = null) : NavigationTab()
        /** Represents the search tab in the navigation bar. */
        data class SearchTab(val searchQuery: String? = null) : NavigationTab()
        /** Represents the feed tab in the navigation bar. */
        data object FeedTab : NavigationTab()
        /** Represents the media content tab in the navigation bar. */
        data object MediaContentTab : NavigationTab()
        /** Represents the video tab in the navigation bar. */
        data object VideoTab : NavigationTab()
        /** Represents the podcast tab in the navigation bar. */
        data object PodcastTab : NavigationTab()
        /** Represents the archive tab in the navigation bar. */
        data object ArchiveTab : NavigationTab()
        /** Represents the more tab in the navigation bar. */
        data object MoreTab : NavigationTab()
        /** The shop (home) tab as the bottom bar names it. */
        data class ShopTab(val requestCode: Int? = null) : NavigationTab()
        /** The read (library) tab as the bottom bar names it. */
        data class ReadTab(val requestCode: Int? = null) : NavigationTab()
        /** The account (profile) tab as the bottom bar names it. */
        data object AccountTab : NavigationTab()
    }
}
