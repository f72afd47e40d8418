/*
 * Backs the preferences menu by exposing the loaded preferences as state plus three visibility
 * flags. The flags are read once from configuration and consent when the view model is created, so
 * later changes are not reflected by this instance. Each click handler records its analytics event
 * before navigating. The notifications handler also branches on login status.
 */
package com.calnovo.app.profile.preferences.main.presentation

import app.preferences.analytics.PreferencesAnalyticsTracker
import com.calnovo.app.consent.domain.interactor.AppConsentManager
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import com.calnovo.core.domain.interactor.state.LoadingState
import app.configuration.ConfigurationRepository
import app.consent.ConsentNavigator
import javax.inject.Inject
import app.profile.navigation.ProfileNavigator
import consent.ConsentAnalytics
import viewmodel.BaseViewModel

class PreferencesViewModel @Inject constructor(
    configuration: ConfigurationRepository,
    consentCheckInteractor: AppConsentManager,
    private val preferencesAnalytics: PreferencesAnalyticsTracker,
    private val profileNavigator: ProfileNavigator,
    private val consentNavigator: ConsentNavigator,
    private val consentAnalytics: ConsentAnalytics,
    private val notificationsPreferencesInteractor: NotificationPreferencesInteractor,
    preferencesInteractor: PreferencesInteractor
) : BaseViewModel() {
    /**
     * Init blocks and property initializers run in declaration order, so the screen view is
     * tracked before state is built.
     */
    init {
        preferencesAnalytics.trackPreferencesScreen()
    }

    /**
     * The interactor's flow becomes state, which holds a default LoadingState until the flow
     * emits.
     */
    val state = preferencesInteractor().stateIn(LoadingState())
    val showDarkMode: Boolean = configuration.isDarkModeEnabled()
    val showAppConsent: Boolean = consentCheckInteractor.hasAppConsent()
    /**
     * This flag gates the library, download and notifications rows in the screen.
     */
    val hasReadInTabItems: Boolean = configuration.getTabItems().contains("read")

    /**
     * Opening consent records two events, one for preferences and one for consent, then navigates
     * from the profile context.
     */
    fun onAppConsentClick() {
        preferencesAnalytics.trackPrivacyConsentScreen()
        consentAnalytics.trackConsentOpenPreferences()
        consentNavigator.navigateToConsentFromProfile()
    }

    fun onDisplayClick() {
        preferencesAnalytics.trackDisplayClick()
        profileNavigator.navigateToDisplayPreferences()
    }

    fun onDownloadOptionsClick() {
        preferencesAnalytics.trackDownloadOptionsClick()
        profileNavigator.navigateToDownloadOptionsPreferences()
    }

    fun onLibraryClick() {
        preferencesAnalytics.trackLibraryClick()
        profileNavigator.navigateToLibraryPreferences()
    }

    /**
     * The arguments come from the loaded preferences captured by the screen.
     */
    fun onNotificationsClick(
        isLoggedIn: Boolean,
        hasEmailNotifications: Boolean,
        hasPushNotifications: Boolean
    ) {
        // A logged-out user goes to welcome, with no analytics and no notification flags stored.
        if (isLoggedIn) {
            // Both project flags are written to the interactor before navigating, so they are set
            // when the notifications destination opens.
            notificationsPreferencesInteractor.projectHasEmailNotifications = hasEmailNotifications
            notificationsPreferencesInteractor.projectHasPushNotifications = hasPushNotifications
            preferencesAnalytics.trackNotificationsClick()
            profileNavigator.navigateToNotificationsPreferences()
        } else {
            profileNavigator.navigateToWelcome()
        }
    }

    fun onPrivacyDataClick() {
        preferencesAnalytics.trackPrivacyDataClick()
        profileNavigator.navigateToPrivacyDataPreferences()
    }

    fun onReaderClick() {
        preferencesAnalytics.trackReaderClick()
        profileNavigator.navigateToReaderPreferences()
    }
}
