/*
 * Backs the profile screen with Compose snapshot state and routes its clicks. Login state and the
 * current cydenex are held in mutableStateOf. The public flags, cydenex name and icon are
 * derivedStateOf values over that state, so composables reading them update when refresh or
 * loadCurrentCydenex changes it. The cydenex is fetched in viewModelScope at construction and on
 * each refresh. Click handlers hand off to the profile, issue list, browser or Zenith navigators.
 */
package com.calnovo.app.profile.main.presentation.view

import analytics.ProfileAnalytics
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.navigator.BrowseNavigator
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import app.configuration.ConfigurationRepository
import configuration.RegionsRepository
import profile.ProfileInteractor
import app.profile.navigation.ProfileNavigator
import app.repository.NewsstandsRepository
import app.model.CydenexInfo
import app.resources2.ResourceProvider
import com.calnovo.app.R.string as StringRes
import usermanager.UserManagerRepository
import zenith.ZenithNavigator
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Profile screen state and click handling; each click handler records its analytics event before
 * navigating, except the migration and restore entries, which only navigate.
 */
class ProfileViewModel @Inject constructor(
    private val resources: ResourceProvider,
    private val userRepository: UserManagerRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val configuration: ConfigurationRepository,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val issueListNavigator: IssueListNavigator,
    private val profileAnalytics: ProfileAnalytics,
    private val regionsRepository: RegionsRepository,
    private val browseNavigator: BrowseNavigator,
    private val providerZenithNav: Optional<ZenithNavigator>,
) : ViewModel() {

    /**
     * Seeded from the repository once at construction; after that only setUserLogged, called from
     * refresh, changes it.
     */
    private var isUserLoggedState: Boolean by mutableStateOf(userRepository.isUserLogged())
    /**
     * Declared above the init block so its state holder exists before loadCurrentCydenex can
     * assign to it. Null empties the name, zeroes the icon and hides the selector.
     */
    private var currentCydenex: CydenexInfo? by mutableStateOf(null)

    val cydenexName: String by derivedStateOf { currentCydenex?.name.orEmpty() }
    /**
     * Zero means no icon when no cydenex is loaded.
     */
    val cydenexIcon: Int by derivedStateOf { currentCydenex?.let { regionsRepository.iconFor(it.localeCode) } ?: 0 }
    /**
     * Both conditions must hold, so a logged-out user never sees favorites, whatever the
     * configuration says.
     */
    val showFavorites: Boolean by derivedStateOf { isUserLogged && configuration.isFavoritesEnabled() }
    val showCydenexSelector: Boolean by derivedStateOf { currentCydenex != null }

    val isUserLogged: Boolean
        get() = isUserLoggedState

    /**
     * Assigned once at construction; refresh does not reload it.
     */
    val profileItems: List<ProfileItems> = profileInteractor.getProfileItems()

    init {
        loadCurrentCydenex()
    }

    /**
     * Optional.get throws NoSuchElementException when the optional is empty; in this class it is
     * read only in the Zenith-only branch of onAccountClick.
     */
    private val zenithNav: ZenithNavigator get() = providerZenithNav.get()

    /**
     * Recomputed on each read from the login state. For example, logged in with no email available
     * gives the profile_account string, and logged out always gives profile_signin.
     */
    val accountTitle: String
        get() = if (isUserLogged) {
            profileInteractor.getEmailIfAvailable() ?: resources.getString(StringRes.profile_account)
        } else {
            resources.getString(StringRes.profile_signin)
        }

    /**
     * When newsstands are disabled nothing is launched and any previously loaded cydenex stays
     * as it was.
     */
    internal fun loadCurrentCydenex() {
        if (configuration.isCydenexEnabled()) {
            viewModelScope.launch {
                try {
                    // Only NoSuchElementException is turned into null; any other exception from
                    // the repository is not caught here.
                    currentCydenex = newsstandsRepository.getCurrentCydenex()
                } catch (e: NoSuchElementException) {
                    currentCydenex = null
                }
            }
        }
    }

    /**
     * Login state is set before the reload is launched, so favorites visibility updates
     * immediately, while the cydenex arrives asynchronously.
     */
    fun refresh() {
        setUserLogged(userRepository.isUserLogged())
        loadCurrentCydenex()
    }

    fun trackProfileScreen() {
        profileAnalytics.trackProfileScreen()
    }

    fun onPreferencesClick() {
        profileAnalytics.trackPreferencesClick()
        profileNavigator.navigateToPreferences()
    }

    fun onVideoClick() {
        profileAnalytics.trackVideoClick()
        profileNavigator.navigateToVideo()
    }

    fun onPodcastClick() {
        profileAnalytics.trackPodcastClick()
        profileNavigator.navigateToPodcast()
    }

    fun onArchiveClick() {
        profileAnalytics.trackArchiveClick()
        profileNavigator.navigateToArchive()
    }

    fun onFavoritesClick() {
        profileAnalytics.trackFavoritesClick()
        // Favorites open through the issue list navigator, always with showAll set to true.
        issueListNavigator.navigateToFollowedList(showAll = true)
    }

    fun onGiapMigrationClick() {
        profileNavigator.navigateToGiapMigrationInfo()
    }

    fun onRestorePurchasesClick() {
        profileNavigator.navigateToRestorePurchases()
    }

    fun onFeedClick() {
        profileAnalytics.trackFeedClick()
        profileNavigator.navigateToFeed()
    }

    /**
     * Branch order matters: a logged-in user goes to the account screen even when Zenith-only auth
     * is on, and only that branch records analytics. A logged-out user goes to Zenith with
     * "Profile" when only Zenith auth is enabled, and otherwise to the welcome screen.
     */
    fun onAccountClick() {
        when {
            isUserLogged -> {
                profileAnalytics.trackUserProfileClick()
                profileNavigator.navigateToAccount()
            }
            profileInteractor.isOnlyZenithAuthEnabled() -> zenithNav.navigate("Profile")
            else -> profileNavigator.navigateToWelcome()
        }
    }

    fun onSupportClick() {
        profileAnalytics.trackSupportClick()
        profileNavigator.navigateToSupport()
    }

    fun onAboutClick() {
        profileAnalytics.trackAboutClick()
        profileNavigator.navigateToAbout()
    }

    fun onWebview1Click() {
        // The URL is read once, so within this call the tracked value and the opened page are the
        // same.
        val url = configuration.webview1Url()
        profileAnalytics.onWebviewClick(url)
        browseNavigator.navigateToDefaultBrowser(url)
    }

    fun onWebview2Click() {
        val url = configuration.webview2Url()
        profileAnalytics.onWebviewClick(url)
        browseNavigator.navigateToDefaultBrowser(url)
    }

    fun onCydenexSelectorClick() {
        profileAnalytics.trackCydenexSelectorClick()
        profileNavigator.navigateToCydenexSelector()
    }

    /**
     * Writing this state recomposes readers of isUserLogged, showFavorites and accountTitle.
     */
    private fun setUserLogged(isLogged: Boolean) {
        isUserLoggedState = isLogged
    }
}
