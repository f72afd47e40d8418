/*
 * Builds intents for the profile area's screens and starts them through the injected
 * IntentDispatcher. Most targets take one of three paths: list screens opened in ProfileActivity
 * with a title resource and a NavigationListScreen value, content screens opened in
 * MulticontentProfileActivity by type, and single activities opened directly. Screens whose result
 * the caller reads are started for a result, mostly with REQUEST_CODE_SETTINGS. The welcome screen
 * instead goes through dispatcher.send to reach the current activity so a transition can be set.
 * All intents and string lookups use the Application context.
 */
package app.profile.navigation

import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.anim as AnimRes
import app.navigation2.IntentDispatcher
import com.calnovo.app.base.navigator.BaseNavigator
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.multicontent.MulticontentProfileActivity
import com.calnovo.app.profile.multicontent.MulticontentProfileType
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorActivity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import javax.inject.Inject

/**
 * The dispatcher is a public property and is also passed to BaseNavigator.
 */
class ProfileNavigator @Inject constructor(
    private val application: Application,
    val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {

    companion object {
        /**
         * This request code is shared by every list screen and by the delete-account, cydenex
         * selector and library sync screens. A caller handling results therefore sees the same
         * code from all of them.
         */
        const val REQUEST_CODE_SETTINGS = 1012
    }

    /**
     * Started without a result, so nothing reports back to the caller. The archive, feed, podcast
     * and video entries use this path.
     */
    private fun navigateToMulticontent(type: MulticontentProfileType) {
        val intent = MulticontentProfileActivity.getCallingIntent(application, type)
        dispatcher.startActivity(intent)
    }

    /**
     * Opens ProfileActivity on one list screen titled by the string resource nameId. For example,
     * navigateToAbout passes profile_about with NavigationListScreen.ABOUT, and the screen is
     * always started for REQUEST_CODE_SETTINGS.
     */
    private fun navigateToNavigationList(nameId: Int, screen: NavigationListScreen) {
        val intent = ProfileActivity.getCallingIntent(application, nameId, screen)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    /**
     * requestCode defaults to 1001, which differs from REQUEST_CODE_SETTINGS, so a welcome result
     * can be told apart unless a caller passes that same value.
     */
    fun navigateToWelcome(requestCode: Int = 1001) {
        val callingIntentWelcome = AuthenticationActivity.getCallingIntentWelcome(
            application,
            application.getString(StringRes.an_value_payment_info_source_screen_settings)
        )
        // Started from the current activity so the fade transition can be applied
        dispatcher.send { activity ->
            activity.startActivityForResult(
                callingIntentWelcome, requestCode)
            // The transition is set right after the start call on the same activity, so the fade
            // pair replaces the default animation for this launch.
            activity.overridePendingTransition(
                AnimRes.fade_in,
                AnimRes.fade_out
            )
        }
    }

    /**
     * Each wrapper in this form only pairs a title resource with a NavigationListScreen value, so
     * adding a list screen takes one more such pair.
     */
    fun navigateToAbout() = navigateToNavigationList(
        StringRes.profile_about, NavigationListScreen.ABOUT
    )

    fun navigateToAccount() = navigateToNavigationList(
        StringRes.profile_account, NavigationListScreen.ACCOUNT
    )

    fun navigateToAccountDetails() = navigateToNavigationList(
        StringRes.profile_account_account_details, NavigationListScreen.ACCOUNT_DETAILS
    )

    fun navigateToArchive() = navigateToMulticontent(MulticontentProfileType.ARCHIVE)

    /**
     * Uses the shared settings code, as do the cydenex selector and the library sync screen.
     */
    fun navigateToDeleteAccount() {
        val intent = DeleteAccountWebView.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    fun navigateToDisplayPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_display, NavigationListScreen.DISPLAY
    )

    fun navigateToDownloadOptionsPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_download, NavigationListScreen.DOWNLOAD_OPTIONS
    )

    /**
     * Started without a result, unlike navigateToNotificationsPreferences, which goes through the
     * list screen and its request code.
     */
    fun navigateToEmailNotifications() {
        val intent = EmailNotificationsActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    fun navigateToFeed() = navigateToMulticontent(MulticontentProfileType.FEED)

    fun navigateToGiapMigrationInfo() {
        val intent = GiapMigrationInfoActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    fun navigateToHowToNavigate() {
        val intent = HowToNavigateActivity.getCallingIntent(application, false)
        dispatcher.startActivity(intent)
    }

    fun navigateToLibraryPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_library, NavigationListScreen.LIBRARY_STORAGE
    )

    fun navigateToManageDevices() = navigateToNavigationList(
        StringRes.profile_account_managedevices, NavigationListScreen.DEVICES
    )

    /**
     * Its result arrives under REQUEST_CODE_SETTINGS, the same code the list screens report with.
     */
    fun navigateToCydenexSelector() {
        val intent = CydenexSelectorActivity.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    /**
     * Opens the system app-details settings page for this app rather than an in-app screen.
     * Uri.fromParts yields a URI of the form package:<packageName>, which selects the app, and
     * FLAG_ACTIVITY_NEW_TASK opens the page in a new task.
     */
    fun navigateToNotificationsDeviceSettings() {
        val intent = Intent()
        intent.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", application.packageName, null)
        }
        dispatcher.startActivity(intent)
    }

    fun navigateToNotificationsPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_notifications_menu, NavigationListScreen.NOTIFICATIONS
    )

    fun navigateToPodcast() = navigateToMulticontent(MulticontentProfileType.PODCAST)

    fun navigateToPreferences() = navigateToNavigationList(
        StringRes.profile_preferences, NavigationListScreen.PREFERENCES
    )

    fun navigateToPrivacyDataPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_privacyanddata, NavigationListScreen.PRIVACY_DATA
    )

    fun navigateToPushNotifications() {
        val intent = PushNotificationsActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    /**
     * Its own request code: a restore that succeeds counts, for the home screen, as a login done.
     */
    fun navigateToRestorePurchases() {
        val intent = RestorePurchaseActivity.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, RestorePurchaseActivity.REQUEST_CODE_RESTORE_PURCHASES)
    }

    /**
     * Reader, support and user id preferences all take the list-screen path, so their results come
     * back with REQUEST_CODE_SETTINGS.
     */
    fun navigateToReaderPreferences() = navigateToNavigationList(
        StringRes.profile_preferences_reader, NavigationListScreen.READER
    )

    fun navigateToSupport() = navigateToNavigationList(
        StringRes.profile_support, NavigationListScreen.SUPPORT
    )

    fun navigateToSyncLibrary() {
        val intent = SyncLibraryActivity.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    /**
     * Started without a result, like the other single-screen entries here that do not use a
     * request code.
     */
    fun navigateToThirdPartyLibraries() {
        val intent = ThirdPartyLibrariesActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    fun navigateToUserId() = navigateToNavigationList(
        StringRes.profile_account_userid, NavigationListScreen.USER_ID
    )

    fun navigateToVideo() = navigateToMulticontent(MulticontentProfileType.VIDEO)
}
