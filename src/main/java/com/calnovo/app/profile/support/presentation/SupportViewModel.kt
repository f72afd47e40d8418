/*
 * Handles taps on the support menu and sends each one to a destination. FAQ and contact us first
 * load device metadata through runTask on the injected dispatchers, then choose a path in
 * onSuccess. That path is the help navigator when online or a snackbar when offline; for contact
 * us with the boolean resource flag off, it is a web view with the metadata as query parameters or
 * an email with the metadata as content. The snackbar state is created here and shared with the
 * screen's Scaffold.
 */
package com.calnovo.app.profile.support.presentation

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ProfileAnalytics
import app.configuration.ConfigurationRepository
import profile.ProfileInteractor
import app.profile.navigation.ProfileNavigator
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import com.calnovo.app.R.bool as StringFlags
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.R.array as ZendeskCategoryStrings
import app.support.ZendeskNavigator
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportViewModel @Inject constructor(
    private val application: Application,
    private val configuration: ConfigurationRepository,
    private val resources: ResourceProvider,
    private val profileAnalytics: ProfileAnalytics,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val zendeskNavigator: ZendeskNavigator,
    private val deviceMetadataMapper: DeviceMetadataMapper,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Lives as long as the view model, so the screen that wraps it in its scaffold state shows any
     * message posted here.
     */
    val snackbarState = SnackbarHostState()

    init {
        // Runs once per view model instance, not on each recomposition, so one screen visit is
        // tracked even if the UI is rebuilt while the view model survives.
        profileAnalytics.trackSupportScreen()
    }

    fun hasExternalUrl(): Boolean = configuration.hasExternalUrl()

    fun onHowToNavigateClick() = profileNavigator.navigateToHowToNavigate()

    fun onFaqClick() {
        // The fetched metadata reaches onSuccess as it and is passed on as dm. Connectivity is
        // checked only after the fetch succeeds, so an offline user still waits for
        // getDeviceMetadata. Resource ids are passed to the navigator, not resolved strings.
        runTask(
            block = { profileInteractor.getDeviceMetadata() },
            onSuccess = {
                if (profileInteractor.isConnectedToInternet()) {
                    zendeskNavigator.navigateToHelp(
                        zendeskViewLabelNameRES = StringResources.zendesk_label,
                        zendeskSdkDomainRES = StringResources.zendesk_url,
                        appNameRES = StringResources.application_name,
                        zendeskSdkAppIdRES = StringResources.zendesk_application_id,
                        zendeskSdkClientIdRES = StringResources.zendesk_oauth_client_id,
                        zendeskCategoryIdsRES = ZendeskCategoryStrings.zendesk_category_list,
                        zendeskButtonVisibleFlagRES = StringFlags.zendesk_show_contact_us,
                        dm = it,
                    )
                } else {
                    showNetworkError()
                }
            },
            dispatchers = coroutineDispatchers,
        )
    }

    fun onContactUsClick() {
        profileAnalytics.trackContactUsClick()
        // The click is tracked before the fetch, so it is counted even if the task never reaches
        // onSuccess.
        runTask(
            block = { profileInteractor.getDeviceMetadata() },
            onSuccess = {
                if (resources.getBoolean(StringFlags.zendesk_show_contact_us)) {
                    if (profileInteractor.isConnectedToInternet()) {
                        zendeskNavigator.navigateToContactUs(
                            zendeskSdkDomainRES = StringResources.zendesk_url,
                            appNameRES = StringResources.application_name,
                            zendeskSdkAppIdRES = StringResources.zendesk_application_id,
                            zendeskSdkClientIdRES = StringResources.zendesk_oauth_client_id,
                            dm = it,
                        )
                    } else {
                        showNetworkError()
                    }
                } else {
                    // With the flag off, a configured contact URL opens in a web view with the
                    // metadata encoded as query parameters. Without a URL, an email link carries
                    // the metadata as its content.
                    if (profileInteractor.hasContactUsUrl()) {
                        webViewNavigator.navigateToContactUsUrl(
                            titleRes = StringRes.contact_us_item,
                            urlRes = StringResources.contact_us_url,
                            deviceMetadataQuery = deviceMetadataMapper.mapDeviceMetadataToQueryParams(it),
                        )
                    } else {
                        externalLinksNavigator.navigateToContactUsEmail(
                            deviceMetadataContent = deviceMetadataMapper.mapDeviceMetadataToEmailContent(it),
                        )
                    }
                }
            },
            dispatchers = coroutineDispatchers,
        )
    }

    fun onExternalUrlClick() {
        webViewNavigator.navigateToExternalUrl(
            title = StringResources.external_url_title,
            url = StringResources.external_url,
        )
    }

    /**
     * Launched in viewModelScope because showSnackbar suspends until the snackbar is dismissed.
     * The message is resolved from the Application, so no Activity reference is held.
     */
    fun showNetworkError() {
        viewModelScope
            .launch {
                val message = application.getString(StringIds.network_error)
                snackbarState.showSnackbar(message)
            }
    }
}
