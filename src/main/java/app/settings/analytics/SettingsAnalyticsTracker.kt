/*
 * Sends analytics events for the About section of settings: one screen view under the More group,
 * and click events for legal and privacy links. Only the privacy policy and terms clicks carry a
 * SourceScreen parameter, set to Settings. The other clicks send the click name alone. Every event
 * name is a fixed string in the companion object.
 */
package app.settings.analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

internal class SettingsAnalyticsTracker @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    fun trackAboutScreen() {
        analytics.trackScreen(
            screenGroup = ScreenGroupMore,
            screenName = ScreenAbout
        )
    }

    fun trackOpenPrivacyPolicyClick() {
        analytics.trackClick(
            clickName = ClickPrivacyPolicy,
            params = mapOf(ParamSourceScreen to SourceScreen)
        )
    }

    fun trackTermsOfServiceClick() {
        analytics.trackClick(
            clickName = ClickTermsAndConditions,
            params = mapOf(ParamSourceScreen to SourceScreen)
        )
    }

    fun trackThirdPartiesLibClick() {
        analytics.trackClick(clickName = ClickThirdPartiesLicenses)
    }

    fun trackCCPAClick() {
        analytics.trackClick(clickName = ClickCCPA)
    }

    fun trackDoNotSellMyDataClick() {
        analytics.trackClick(clickName = ClickDoNotSellData)
    }

    /**
     * Changing any of these strings changes the event names that analytics records.
     */
    companion object {
        const val SourceScreen = "Settings"
        const val ScreenGroupMore = "More"
        const val ScreenAbout = "ScreenAbout"

        const val ParamSourceScreen = "SourceScreen"

        const val ClickPrivacyPolicy = "ClickPrivacyPolicy"
        const val ClickTermsAndConditions = "ClickTermsAndConditions"
        const val ClickThirdPartiesLicenses = "ClickThirdPartiesLicenses"
        const val ClickCCPA = "ClickCCPA"
        const val ClickDoNotSellData = "ClickDoNotSellData"
    }
}
