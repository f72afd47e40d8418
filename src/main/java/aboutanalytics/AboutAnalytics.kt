/*
 * Sends the About screen's analytics: one screen view under the More group and one click event per
 * link, each forwarded straight to the injected repository under a fixed name.
 */
package aboutanalytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Events of the About screen.
 */
class AboutAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackAboutScreen() = analytics.trackScreen(SCREEN_GROUP_MORE, SCREEN_ABOUT)

    fun trackCCPAClick() = analytics.trackClick(CLICK_CCPA)

    fun trackDoNotSellMyDataClick() = analytics.trackClick(CLICK_DO_NOT_SELL_MY_DATA)

    fun trackOpenPrivacyPolicyClick() = analytics.trackClick(CLICK_PRIVACY_POLICY)

    fun trackTermsOfServiceClick() = analytics.trackClick(CLICK_TERMS_OF_SERVICE)

    fun trackThirdPartiesLibClick() = analytics.trackClick(CLICK_THIRD_PARTY_LIBRARIES)

    /**
     * These values are the exact names the repository receives, so changing one changes the name
     * sent for that event.
     */
    companion object {
        const val SCREEN_GROUP_MORE = "More"
        const val SCREEN_ABOUT = "ScreenAbout"
        const val CLICK_CCPA = "ClickCCPA"
        const val CLICK_DO_NOT_SELL_MY_DATA = "ClickDoNotSellMyData"
        const val CLICK_PRIVACY_POLICY = "ClickPrivacyPolicy"
        const val CLICK_TERMS_OF_SERVICE = "ClickTermsOfService"
        const val CLICK_THIRD_PARTY_LIBRARIES = "ClickThirdPartyLibraries"
    }
}
