/*
 * Records analytics for the preferences area by forwarding fixed event names from the companion
 * object to AnalyticsRepository. Screen views use trackScreen under the More group, menu taps use
 * trackClick, on/off toggles use trackAction, and value choices use track with a one-entry
 * parameter map. The class holds no state, so calls may come in any order.
 */
package app.preferences.analytics

import app.analytics3.AnalyticsRepository
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import javax.inject.Inject

/**
 * Each method ends in one repository call, so a new event needs a constant plus a method here.
 */
class PreferencesAnalyticsTracker @Inject constructor(
    private val analytics: AnalyticsRepository
) {

    /**
     * All seven screen methods pass ScreenGroupMore as the group and differ only in the screen
     * name.
     */
    fun trackPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenUserPreferences)
    }

    fun trackLibraryPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenLibraryPreferences)
    }

    fun trackReaderPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenReaderPreferences)
    }

    fun trackPrivacyConsentScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenPrivacyPreferences)
    }

    fun trackDownloadPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenDownloadPreferences)
    }

    fun trackDisplayPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenDisplayPreferences)
    }

    fun trackNotificationPreferencesScreen() {
        analytics.trackScreen(ScreenGroupMore, ScreenNotificationsPreferences)
    }

    /**
     * Click events carry only a name, with no group or parameters.
     */
    fun trackLibraryClick() {
        analytics.trackClick(ClickLibraryPreferences)
    }

    fun trackReaderClick() {
        analytics.trackClick(ClickReaderPreferences)
    }


    fun trackPrivacyDataClick() {
        analytics.trackClick(ClickPrivacyAndDataPreferences)
    }

    fun trackDownloadOptionsClick() {
        analytics.trackClick(ClickDownloadPreferences)
    }

    fun trackDisplayClick() {
        analytics.trackClick(ClickDisplayPreferences)
    }

    fun trackNotificationsClick() {
        analytics.trackClick(ClickNotificationPreferences)
    }

    fun trackThumbnailNavigationChange(enabled: Boolean) {
        analytics.trackAction(if (enabled) ActionEnableThumbnailsBar else ActionDisableThumbnailsBar)
    }

    /**
     * The flag is about cellular downloads while the events name the Wi-Fi-only setting, so true
     * sends ActionDisableDownloadingWiFiOnly and false sends ActionEnableDownloadingWiFiOnly.
     */
    fun trackDownloadUsingCellularChange(enabled: Boolean) {
        analytics.trackAction(if (enabled) ActionDisableDownloadingWiFiOnly else ActionEnableDownloadingWiFiOnly)
    }

    fun trackAutoDeleteTermChange(autoDeleteMode: AutoDeleteMode) {
        // MONTH gives "1 month", WEEK gives "1 week", and any other mode falls to "Never".
        val term = when (autoDeleteMode) {
            AutoDeleteMode.MONTH -> AUTO_DELETE_EVENT_1_MONTH
            AutoDeleteMode.WEEK -> AUTO_DELETE_EVENT_1_WEEK
            else -> AUTO_DELETE_EVENT_NEVER
        }
        // Sent as the Term parameter; for example WEEK yields {Term: "1 week"}.
        analytics.track(ActionAutoDeleteTermChange, mapOf(ParamTerm to term))
    }

    fun trackDisplayThemeChange(displayThemeOptions: DisplayThemeOptions) {
        // LIGHT and DARK map to their own names; every other option reports "System".
        val displayTheme = when (displayThemeOptions) {
            DisplayThemeOptions.LIGHT -> DisplayThemeLight
            DisplayThemeOptions.DARK -> DisplayThemeDark
            else -> DisplayThemeSystem
        }
        // For example DARK yields {ChangedTo: "Dark"}.
        analytics.track(ActionChangeDisplayTheme, mapOf(ParamChangedTo to displayTheme))
    }

    /**
     * The notification methods send the Boolean as the string "true" or "false" under ChangedTo,
     * each with its own action name.
     */
    fun trackNewIssueNotificationsChange(enabled: Boolean) {
        analytics.track(ActionChangeIssuePushNotificationsPreferences, mapOf(ParamChangedTo to enabled.toString()))
    }

    fun trackContentDiscoveryNotificationsChange(enabled: Boolean) {
        analytics.track(ActionChangeContentPushNotificationsPreferences, mapOf(ParamChangedTo to enabled.toString()))
    }

    fun trackDeliveryNotificationsChange(enabled: Boolean) {
        analytics.track(ActionChangeDeliveryNotificationsPreferences, mapOf(ParamChangedTo to enabled.toString()))
    }

    /**
     * The event sent is the constant's value, which ends in Preferences unlike the constant's
     * name.
     */
    fun trackPromotionsNotificationsChange(enabled: Boolean) {
        analytics.track(ActionChangePromotionsPushNotifications, mapOf(ParamChangedTo to enabled.toString()))
    }

    fun trackMarketingNotificationsChange(enabled: Boolean) {
        analytics.track(ActionChangeMarketingNotificationsPreferences, mapOf(ParamChangedTo to enabled.toString()))
    }

    /**
     * Values here are the exact strings sent to analytics; renaming a constant changes nothing
     * sent, while editing a value changes the reported name.
     */
    companion object {

        /**
         * Group used for every screen view in this class.
         */
        const val ScreenGroupMore = "More"
        const val ClickLibraryPreferences = "ClickLibraryPreferences"
        const val ClickReaderPreferences = "ClickReaderPreferences"
        const val ClickPrivacyAndDataPreferences = "ClickPrivacyAndDataPreferences"
        const val ClickDownloadPreferences = "ClickDownloadPreferences"
        const val ClickDisplayPreferences = "ClickDisplayPreferences"
        const val ClickNotificationPreferences = "ClickNotificationPreferences"

        const val ActionEnableThumbnailsBar = "ActionEnableThumbnailsBar"
        const val ActionDisableThumbnailsBar = "ActionDisableThumbnailsBar"
        const val ActionEnableDownloadingWiFiOnly = "ActionEnableDownloadingWiFiOnly"
        const val ActionDisableDownloadingWiFiOnly = "ActionDisableDownloadingWiFiOnly"
        const val ActionChangeDisplayTheme = "ActionChangeDisplayTheme"
        const val ActionChangeIssuePushNotificationsPreferences =
            "ActionChangeIssuePushNotificationsPreferences"
        const val ActionChangeContentPushNotificationsPreferences =
            "ActionChangeContentPushNotificationsPreferences"
        const val ActionChangeDeliveryNotificationsPreferences =
            "ActionChangeDeliveryNotificationsPreferences"
        const val ActionChangePromotionsPushNotifications =
            "ActionChangePromotionsPushNotificationsPreferences"

        const val ActionChangeMarketingNotificationsPreferences =
            "ActionChangeMarketingNotificationsPreferences"
        const val ActionAutoDeleteTermChange = "ActionAutoDeleteTermChange"

        /**
         * Screen names passed to trackScreen.
         */
        const val ScreenUserPreferences = "ScreenUserPreferences"
        const val ScreenLibraryPreferences = "ScreenLibraryPreferences"
        const val ScreenReaderPreferences = "ScreenReaderPreferences"
        const val ScreenPrivacyPreferences = "ScreenPrivacyPreferences"
        const val ScreenDownloadPreferences = "ScreenDownloadPreferences"
        const val ScreenDisplayPreferences = "ScreenDisplayPreferences"
        const val ScreenNotificationsPreferences = "ScreenNotificationsPreferences"

        /**
         * Term is used only for auto-delete; ChangedTo serves theme and notification changes.
         */
        const val ParamTerm = "Term"
        const val ParamChangedTo = "ChangedTo"

        /**
         * Parameter values for theme and auto-delete events; the auto-delete ones are readable
         * phrases, not enum names.
         */
        const val DisplayThemeLight = "Light"
        const val DisplayThemeDark = "Dark"
        const val DisplayThemeSystem = "System"
        const val AUTO_DELETE_EVENT_NEVER = "Never"
        const val AUTO_DELETE_EVENT_1_MONTH = "1 month"
        const val AUTO_DELETE_EVENT_1_WEEK = "1 week"
    }
}
