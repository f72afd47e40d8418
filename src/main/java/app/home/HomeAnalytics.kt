/*
 * Turns home-screen events into analytics calls on the injected AnalyticsRepository. App start is
 * sent as an action carrying the display theme. Tab clicks go through a resource-id lookup that
 * turns each menu item id into a click event name. The instance remembers the last tab it
 * reported, so consecutive clicks on the same tab produce one event.
 */
package app.home

import android.app.Application
import app.analytics3.AnalyticsRepository
import com.calnovo.app.R
import javax.inject.Inject

class HomeAnalytics @Inject constructor(
    private val application: Application,
    private val analytics: AnalyticsRepository
) {
    companion object {
        const val EVENT_APP_START = "EventAppStart"
        const val PARAM_DISPLAY_THEME = "DisplayTheme"
        const val VALUE_DISPLAY_DARK = "Dark"
        const val VALUE_DISPLAY_LIGHT = "Light"
        const val CLICK_SHOP_ICON = "ClickShopIcon"
        const val CLICK_EXPLORE_ICON = "ClickExploreIcon"
        const val CLICK_LATEST_NEWS_ICON = "ClickLatestNewsIcon"
        const val CLICK_READ_ICON = "ClickReadIcon"
        const val CLICK_SEARCH_ICON = "ClickSearchIcon"
        const val CLICK_MORE_ICON = "ClickMoreIcon"
        const val CLICK_FEED = "ClickFeed"
        const val CLICK_MULTICONTENT = "ClickMulticontent"
        const val CLICK_ARCHIVE = "ClickArchive"
        const val CLICK_VIDEO = "ClickVideo"
        const val CLICK_PODCAST = "ClickPodcast"
    }

    /**
     * Holds the id of the last tab whose click was sent. It stays null until the first recognised
     * tab is reported, and unknown tabs never update it.
     */
    private var lastTabSent: Int? = null

    fun trackAppStart(isDark: Boolean) {
        // Dark maps to "Dark" and anything else to "Light", sent under the DisplayTheme key with
        // EventAppStart.
        val displayThemeValue = if (isDark) VALUE_DISPLAY_DARK else VALUE_DISPLAY_LIGHT
        val params = mapOf(PARAM_DISPLAY_THEME to displayThemeValue)
        analytics.trackAction(EVENT_APP_START, params)
    }

    /**
     * The explore id yields one of two events depending on whether the item's title equals the
     * explore string resource. The more and account ids both give ClickMoreIcon, and unmatched ids
     * give null.
     */
    fun trackTabClick(tabId: Int, itemTitle: String) {
        val clickEvents = with(tabId) {
            when {
                this == R.id.menu_shop -> CLICK_SHOP_ICON
                this == R.id.menu_explore -> {
                    if (itemTitle == application.getString(R.string.tab_title_explore)) {
                        CLICK_EXPLORE_ICON
                    } else CLICK_LATEST_NEWS_ICON
                }
                this == R.id.menu_read -> CLICK_READ_ICON
                this == R.id.menu_search -> CLICK_SEARCH_ICON
                this == R.id.menu_more || this == R.id.menu_account -> CLICK_MORE_ICON
                this == R.id.menu_feed -> CLICK_FEED
                this == R.id.menu_mediacontent -> CLICK_MULTICONTENT
                this == R.id.menu_archive -> CLICK_ARCHIVE
                this == R.id.menu_video -> CLICK_VIDEO
                this == R.id.menu_podcast -> CLICK_PODCAST
                else -> null
            }
        }
        // Only a change of tab is sent: shop, shop, read sends two events. A repeat on the explore
        // id is skipped even if its title now selects the other event.
        if (lastTabSent == null || lastTabSent != tabId) {
            clickEvents?.let {
                analytics.trackClick(clickEvents)
                lastTabSent = tabId
            }
        }
    }
}
