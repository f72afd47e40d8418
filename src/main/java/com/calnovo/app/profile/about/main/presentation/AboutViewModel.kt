/*
 * Backs the About screen of the profile section. It builds the version texts from the installed
 * package info and configuration, and decides which legal rows to show from the configured URLs.
 * Row clicks log an analytics event and then open a web view or the third-party libraries screen.
 * Repeated taps on the version entry toggle test mode through the profile interactor and report
 * the new state in the shared snackbar.
 */
package com.calnovo.app.profile.about.main.presentation

import aboutanalytics.AboutAnalytics
import android.app.Application
import android.content.pm.PackageInfo
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import app.configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.ProfileInteractor
import app.profile.navigation.ProfileNavigator
import app.resources2.ResourceProvider

@HiltViewModel
class AboutViewModel @Inject constructor(
    override val application: Application,
    private val configuration: ConfigurationRepository,
    private val resources: ResourceProvider,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val aboutAnalytics: AboutAnalytics,
) : ViewModel(), SnackbarViewModel {

    /**
     * Counts version taps since the last toggle; it stays within 0..MIN_CLICKS_ON_VERSION and goes
     * back to 0 after each toggle.
     */
    internal var clicksOnVersion = 0

    /**
     * The screen's snackbar host reads this state, and the test-mode messages are posted into it.
     */
    override var snackbarState = SnackbarHostState()
        internal set

    init {
        // Runs once per ViewModel instance, so the screen view is tracked on creation rather than
        // on each recomposition.
        aboutAnalytics.trackAboutScreen()
    }

    private fun showTestModeDisabled() {
        // showSnackbar suspends until the message is dismissed, so it runs in viewModelScope,
        // which cancels it if the ViewModel is cleared.
        viewModelScope.launch {
            snackbarState.showSnackbar("Test Mode Disabled")
        }
    }

    private fun showTestModeEnabled() {
        viewModelScope.launch {
            snackbarState.showSnackbar("Test Mode Enabled")
        }
    }

    fun getCCPATitle() = configuration.getCcpaTitle()

    fun getDoNotSellMyDataTitle() = configuration.getDoNotSellMyDataTitle()

    /**
     * For example, a CalnovoPro version of 3.2 gives the powered-by text followed by " v3.2".
     */
    fun getVersionSubtitle() = resources.getString(StringRes.powered_by_calnovo_pro) + " v${configuration.getCalnovoProVersion()}"

    fun getVersionTitle(): String {
        // With flags 0 only basic package info is requested; a null result leaves the version name
        // empty instead of failing.
        val packageInfo: PackageInfo? = application.packageManager.getPackageInfo(application.packageName, 0)

        val stringBuilder = StringBuilder()
        stringBuilder.append(
            "${packageInfo?.versionName.orEmpty()} ${resources.getString(StringResources.zenith_environment_label)}",
        )

        // For versionName "4.1", settings_version is formatted with "4.1 " plus the environment
        // label, and " RELEASE" is appended when the configuration asks for the build type.
        return resources.getString(StringRes.settings_version, stringBuilder.toString()).let {
            if (configuration.showBuildTypeInVersion()) { it + " " + "release".uppercase() } else { it }
        }
    }

    fun onCCPAClick() {
        aboutAnalytics.trackCCPAClick()
        webViewNavigator.navigateToCCPA(StringResources.ccpa_title, StringResources.ccpa_url)
    }

    fun onDoNotSellMyDataClick() {
        aboutAnalytics.trackDoNotSellMyDataClick()
        webViewNavigator.navigateToDoNotSellMyData(
            StringResources.do_not_sell_data_title,
            StringResources.do_not_sell_data_url,
        )
    }

    fun onPrivacyPolicyClick() {
        aboutAnalytics.trackOpenPrivacyPolicyClick()
        webViewNavigator.navigateToPrivacyPolicy(
            StringRes.profile_about_privacy_policy,
            StringResources.custom_privacy_policy_url,
        )
    }

    fun onTermsOfServiceClick() {
        aboutAnalytics.trackTermsOfServiceClick()
        webViewNavigator.navigateToTermsOfService(
            StringRes.profile_about_terms_of_service,
            StringResources.terms_and_conditions_url,
        )
    }

    fun onThirdPartyClick() {
        aboutAnalytics.trackThirdPartiesLibClick()
        profileNavigator.navigateToThirdPartyLibraries()
    }

    // Toggles test mode once the version entry has been tapped enough times.
    fun onVersionClick() {
        // Taps 1 to 10 only raise the counter from 0 to 10, so the toggle happens on the 11th tap.
        if (clicksOnVersion == MIN_CLICKS_ON_VERSION) {
            if (!profileInteractor.isTestModeEnabled()) {
                profileInteractor.enableTestMode()
                showTestModeEnabled()
            } else {
                profileInteractor.disableTestMode()
                showTestModeDisabled()
            }
            clicksOnVersion = 0
        } else {
            clicksOnVersion++
        }
    }

    /**
     * A row is hidden when its configured URL is empty.
     */
    fun showCCPA() = configuration.getCcpaUrl().isNotEmpty()

    fun showDoNotSellMyData() = configuration.getDoNotSellMyDataUrl().isNotEmpty()

    /**
     * If only the terms URL is set, this row is hidden and only terms is shown. If both URLs are
     * empty, both rows stay visible, and the same holds in reverse for showTermsOfService.
     */
    fun showPrivacyPolicy() =
        configuration.getPrivacyPolicyUrl().isNotEmpty() || configuration.getTermsOfServiceUrl().isEmpty()

    fun showTermsOfService() =
        configuration.getTermsOfServiceUrl().isNotEmpty() || configuration.getPrivacyPolicyUrl().isEmpty()

    companion object {
        const val MIN_CLICKS_ON_VERSION = 10
    }
}
