/*
 * Reports user actions in the profile and "More" area to the injected analytics repository. Every
 * method makes exactly one call, to trackClick or trackScreen, with fixed names from the companion
 * object. Only the favorites and webview clicks attach a parameter map. The class holds no state
 * of its own, so calls can come in any order.
 */
package analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class ProfileAnalytics @Inject constructor(
  private val analytics: AnalyticsRepository
) {
  /**
   * These strings are the exact event, screen and parameter names sent to the repository.
   */
  companion object {
    const val SCREEN_GROUP_MORE = "More"
    const val SCREEN_PROFILE = "ScreenProfile"
    const val SCREEN_SUPPORT = "ScreenSupport"
    const val SCREEN_STOREFRONT = "ScreenStorefront"

    const val CLICK_ABOUT = "ClickAbout"
    const val CLICK_ARCHIVE = "ClickArchive"
    const val CLICK_CONTACT_US = "ClickContactUs"
    const val CLICK_FAVORITES_LIST = "ClickFavoritesList"
    const val CLICK_FEED = "ClickFeed"
    const val CLICK_MULTI_CYDENEX = "ClickMultiCydenex"
    const val CLICK_PODCAST = "ClickPodcast"
    const val CLICK_PREFERENCES = "ClickPreferences"
    const val CLICK_SUPPORT = "ClickSupport"
    const val CLICK_USER_PROFILE = "ClickUserProfile"
    const val CLICK_VIDEO = "ClickVideo"
    const val CLICK_WEBVIEW = "ClickWebview"

    const val PARAM_WEBVIEW_URL = "url"
  }

  fun trackArchiveClick() {
    analytics.trackClick(CLICK_ARCHIVE)
  }

  fun trackContactUsClick() {
    analytics.trackClick(CLICK_CONTACT_US)
  }

  fun trackFavoritesClick() {
    // The map has the storefront constant as its key and the profile screen name as its value, so
    // this records "ScreenStorefront" to "ScreenProfile".
    analytics.trackClick(CLICK_FAVORITES_LIST, mapOf(SCREEN_STOREFRONT to SCREEN_PROFILE))
  }

  fun trackFeedClick() {
    analytics.trackClick(CLICK_FEED)
  }

  fun trackCydenexSelectorClick() {
    analytics.trackClick(CLICK_MULTI_CYDENEX)
  }

  fun trackPreferencesClick() {
    analytics.trackClick(CLICK_PREFERENCES)
  }

  fun trackPodcastClick() {
    analytics.trackClick(CLICK_PODCAST)
  }

  fun trackAboutClick() {
    analytics.trackClick(CLICK_ABOUT)
  }

  fun trackVideoClick() {
    analytics.trackClick(CLICK_VIDEO)
  }

  fun trackUserProfileClick() {
    analytics.trackClick(CLICK_USER_PROFILE)
  }

  fun trackSupportClick() {
    analytics.trackClick(CLICK_SUPPORT)
  }

  fun trackSupportScreen() {
    // Both screen methods report under the same "More" group and differ only in the screen name.
    analytics.trackScreen(SCREEN_GROUP_MORE, SCREEN_SUPPORT)
  }

  fun trackProfileScreen() {
    analytics.trackScreen(SCREEN_GROUP_MORE, SCREEN_PROFILE)
  }

  fun onWebviewClick(webviewUrl: String) {
    // The URL is passed through unchanged as the "url" parameter.
    analytics.trackClick(CLICK_WEBVIEW, mapOf(PARAM_WEBVIEW_URL to webviewUrl))
  }
}
