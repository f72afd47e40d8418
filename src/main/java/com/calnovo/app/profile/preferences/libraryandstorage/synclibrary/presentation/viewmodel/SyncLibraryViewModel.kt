package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel

import androidx.compose.material.SnackbarHostState
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.R.array as ZendeskCategories
import com.calnovo.app.R.bool as ZendeskSettings
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.navigation.HomeNavigator
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.library.domain.LibrarySyncInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.R
import profile.ProfileInteractor
import javax.inject.Inject
import library.sync.LibrarySyncAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import app.archive.SyncState
import usermanager.UserManagerRepository
import app.support.ZendeskNavigator

/**
 * Definition of the view model controlling the sync library view.
 *
 * The view model communicates with the interactors to update the needed values to the
 * view and manages all the required business logic for this specific view.
 *
 * @param application Application to get string from app scope
 * @param librarySyncAnalytics Library sync screen analytic actions
 * @param profileInteractor Instance of the interactor used to coordinate actions
 * between the view model and the application core layer. It's in charge to get
 * the user data to populate the view and interact with the core layer to provide
 * the actions related to this section
 * @param syncLibraryInteractor Instance of the library interactor
 * @param userManagerRepository Repository to control the sync process
 * @param homeNavigator Navigator for the Home feature
 * @param zendeskNav Manages behavior of the zendesk sdk integration in the project
 * @param coroutineDispatchers Instance of the coroutine dispatchers for all the required threads
 * to execute in background the actions to return into the main thread
 */
internal class SyncLibraryViewModel @Inject constructor(
    override val application: Application,
    private val librarySyncAnalytics: LibrarySyncAnalytics,
    private val profileInteractor: ProfileInteractor,
    private val syncLibraryInteractor: LibrarySyncInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val homeNavigator: HomeNavigator,
    private val zendeskNav: ZendeskNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(),
    SnackbarViewModel {
    private var syncJob: Job? = null

    override val snackbarState = SnackbarHostState()

    /**
     * snackbarHost holds the same instance as snackbarState, so the screen and the view model
     * share one snackbar host.
     */
    internal data class SyncLibraryUiState(
        val buttonStringResource: Int = StringRes.sync_now,
        val snackbarHost: SnackbarHostState,
        val isLoading: Boolean = false,
    )

    private val _uiState: MutableStateFlow<SyncLibraryUiState> = MutableStateFlow(
        SyncLibraryUiState(snackbarHost = snackbarState),
    )

    val uiState: StateFlow<SyncLibraryUiState> = _uiState.asStateFlow()

    sealed class UiEvent {
        data object OnSyncClick : UiEvent()
        data object OnFaqsAndHelpClick : UiEvent()
    }

    /**
     * Manage user actions into sync library view.
     *
     * @param event Representing action that user press in screen
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnSyncClick -> onSyncClick()
            is UiEvent.OnFaqsAndHelpClick -> navigateToFaqsAndHelp()
        }
    }

    /**
     * Update content of button and request sync library.
     */
    private fun onSyncClick() {
        // The button switches to syncing before the sync starts, so the loading state shows even
        // if the offline branch resets it right after.
        updateButtonContent()
        startSync()
    }

    /**
     * Manage the sync operation to update the user library,
     * showing an error when there is no internet connection.
     */
    private fun startSync() {
        // The click is tracked before the connectivity check, so offline taps are counted too.
        librarySyncAnalytics.trackClickLibrarySync()

        // When offline, the button set to syncing by updateButtonContent is reset and an error
        // snackbar shown; no sync is requested and no job is started.
        if (!profileInteractor.isConnectedToInternet()) {
            viewModelScope.launch {
                _uiState.update { it.copy(buttonStringResource = StringRes.sync_now, isLoading = false) }
                snackbarState.showSnackbar(application.getString(StringIds.network_error))
            }
            return
        }

        // Sync preparation runs before the interactor is asked for a forced sync, so it never runs
        // when the device is offline.
        userManagerRepository.clearLastTimeLibraryRequested()
        // Any earlier collection is cancelled before a new one starts, so repeated taps never
        // leave two collectors updating the same state and showing duplicate snackbars.
        syncJob?.cancel()
        val syncState = syncLibraryInteractor.syncLibrary(force = true)

        // The first emission is dropped so only states produced after this request reach the UI;
        // Failed and Synced reset the button and show a snackbar, every other state is ignored.
        syncJob = syncState
            // Skip the first emitted state
            .drop(1)
            .mapNotNull { state ->
                when (state) {
                    is SyncState.Error -> {
                        _uiState.update { it.copy(buttonStringResource = StringRes.sync_now, isLoading = false) }
                        showSnackbar(application.getString(StringIds.unexpected_error))
                    }

                    is SyncState.Synced -> {
                        _uiState.update { it.copy(buttonStringResource = StringRes.sync_now, isLoading = false) }
                        showSnackbarWithAction(
                            application.getString(StringRes.sync_library_success),
                            application.getString(R.string.zsdk_go_to_library),
                            onAction = ::navigateToLibrary
                        )
                    }

                    else -> null
                }
            }
            .launchIn(scope = viewModelScope)
    }

    private fun updateButtonContent() {
        // A tap while the button already shows syncing leaves the state untouched; startSync still
        // runs and restarts the collection.
        if (uiState.value.buttonStringResource == StringRes.syncing) {
            return
        }
        _uiState.update { it.copy(buttonStringResource = StringRes.syncing, isLoading = true) }
    }

    private fun navigateToFaqsAndHelp() = runTask(
        block = { profileInteractor.getDeviceMetadata() },
        onSuccess = { deviceAttributes ->
            if (profileInteractor.isConnectedToInternet()) {
                zendeskNav.navigateToHelp(
                    zendeskViewLabelNameRES = StringResources.zendesk_label,
                    zendeskSdkDomainRES = StringResources.zendesk_url,
                    appNameRES = StringResources.application_name,
                    zendeskSdkAppIdRES = StringResources.zendesk_application_id,
                    zendeskSdkClientIdRES = StringResources.zendesk_oauth_client_id,
                    zendeskCategoryIdsRES = ZendeskCategories.zendesk_category_list,
                    zendeskButtonVisibleFlagRES = ZendeskSettings.zendesk_show_contact_us,
                    dm = deviceAttributes
                )
            } else {
                showSnackbar(application.getString(StringIds.network_error))
            }
        },
        dispatchers = coroutineDispatchers
    )

    /**
     * Opens the Library tab of the home screen; the snackbar action after a successful sync calls
     * this.
     */
    private fun navigateToLibrary() = homeNavigator.navigateToTab(HomeNavigator.NavigationTab.LibraryTab(1008))
}
