/*
 * Runs the splash screen's start-up work and then picks the first screen to open. checkInitialData
 * first runs the manual force-logout check. It then starts four parallel branches: catalog
 * (cydenex) setup with analytics, downloader and remote config; the minimum-version check; the
 * locale upload; and the remote-id update followed by external sync. continueWithNavigation is a
 * separate call that routes to consent, onboarding or a home tab. The two steps share no fields
 * here; they meet only through values read from and written to the user manager, configuration and
 * newsstand repositories.
 */
package com.calnovo.app.splash.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.calnovo.app.consent.domain.interactor.AppConsentManager
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.auth.domain.MulticatalogCydenexInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoPro
import app.info.AppInformationRepository
import app.configuration.ConfigurationRepository
import consent.ConsentAnalytics
import app.consent.ConsentNavigator
import environment.EnvironmentRepository
import app.home.navigation.HomeNavigator
import app.repository.NewsstandsRepository
import analytics.CydenexSelectorAnalytics
import app.navigation.OnboardingNavigator
import app.resources.IdResources
import api.zenith.AuthenticationService
import api.zenith.VersionService
import usermanager.UserManagerRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * Holds no mutable state of its own: every decision reads the injected repositories, and projectId
 * is sent as the project or client id in the version, preference and sync calls.
 */
class SplashInteractor @Inject constructor(
    internal val authenticationService: AuthenticationService,
    private val versionService: VersionService,
    private val newsstandsRepository: NewsstandsRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val userManagerRepository: UserManagerRepository,
    internal val configurationRepository: ConfigurationRepository,
    private val splashAnalytics: SplashTracker,
    private val cydenexSelectorAnalytics: CydenexSelectorAnalytics,
    private val remoteIdInteractor: RemoteIdInteractor,
    private val appInformationRepository: AppInformationRepository,
    @Named("projectId") internal val projectId: Int,
    private val environmentRepository: EnvironmentRepository,
    private val forceLogOutInteractor: ForceLogOutInteractor,
    private val multicatalogCydenexInteractor: MulticatalogCydenexInteractor,
    private val consentCheckInteractor: AppConsentManager,
    private val consentAnalytics: ConsentAnalytics
) {
    
    /**
     * Returns true when the app's core version meets the minimum. Identical strings pass at once;
     * otherwise the dot-separated parts are compared in order as numbers, and the first unequal
     * pair decides.
     */
    private fun isAllowedVersion(minimumVersion: String, coreVersion: String): Boolean {
        if (minimumVersion == coreVersion) return true
        
        val minParts = minimumVersion.split(".")
        val coreParts = coreVersion.split(".")
        
        if (minParts.size == coreParts.size) {
            // Trace: minimum "2.3.0" against core "2.4.1" stops at the second part, where 3 < 4
            // returns true; minimum "2.5" against core "2.4" returns false at 5 > 4.
            minParts.forEachIndexed { index, part ->
                when {
                    // toInt throws NumberFormatException on a non-numeric part. verifyVersion
                    // guards only the fetch, so that exception reaches checkInitialData.
                    part.toInt() < coreParts[index].toInt() -> return true
                    part.toInt() > coreParts[index].toInt() -> return false
                }
            }
            // Reached only if every part matched as a number ("1.01" and "1.1"): the same version.
            return true
        }
        // Versions with different part counts, such as "2.3" against "2.3.1", are not compared and
        // pass.
        return true
    }

    internal suspend fun checkExternalSyncNeeded() {
        try {
            // A zero id or a blank string becomes null, so the checks below treat it as absent.
            val userId = userManagerRepository.getUserId().takeIf { it != 0L }
            val remotedId = userManagerRepository.getRemoteIdentifier().takeIf { it.isNotBlank() }
            val appId = userManagerRepository.getAppId().takeIf { it.isNotBlank() }
            val externalHandler = userManagerRepository.getExternalHandler().takeIf { it.isNotBlank() }

            // Both sync calls need a user id and a remote id. appId and externalHandler may still
            // be passed as null.
            if (userId != null && remotedId != null) {
                // coroutineScope waits for both requests. A failure in one cancels the other and
                // ends up in the catch below.
                coroutineScope {
                    awaitAll(
                        async {
                            if (isFHSignInAvailable()) {
                                // The two calls map their arguments differently: here the user id
                                // goes as tokenType and the remote id as token, while
                                // requestExternalSync2 takes them as remoteUserId and tokenType.
                                authenticationService.requestExternalSync(
                                    tokenType = userId.toString(),
                                    token = remotedId,
                                    displayName = appId,
                                    email = externalHandler
                                )
                            }
                        },
                        async {
                            if (configurationRepository.isSyncEnabled()) {
                                authenticationService.requestExternalSync2(
                                    clientId = projectId,
                                    remoteUserId = userId,
                                    tokenType = remotedId,
                                    displayName = appId,
                                    email = externalHandler
                                )
                            }
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.w(ex, "Error in requestExternalSync")
        }
    }

    private fun continueWithHomeNavigation(
        navigator: HomeNavigator,
        branchIOLink: Boolean = false,
        startAppTabId: Int
    ) {
        // A Branch link opens the Library tab whatever startAppTabId says.
        if (branchIOLink) {
            navigator.navigateToTab(HomeNavigator.NavigationTab.LibraryTab())
        } else {
            navigator.navigateToTab(getInitialTabSelected(startAppTabId))
        }
        // goBack follows the tab navigation in both branches, the same pattern as the consent and
        // onboarding routes in continueWithNavigation.
        navigator.goBack()
    }

    private fun getInitialTabSelected(startAppTabId: Int): HomeNavigator.NavigationTab {
        // Any id not listed falls back to HomeTab, the same tab as menu_shop.
        return when (startAppTabId) {
            IdResources.menu_shop -> HomeNavigator.NavigationTab.HomeTab()
            IdResources.menu_explore -> HomeNavigator.NavigationTab.ExploreTab(
                isLatestNewsIncluded = isLatestNewsIncluded()
            )
            IdResources.menu_read -> HomeNavigator.NavigationTab.LibraryTab()
            IdResources.menu_search -> HomeNavigator.NavigationTab.SearchTab()
            IdResources.menu_account -> HomeNavigator.NavigationTab.ProfileTab
            IdResources.menu_feed -> HomeNavigator.NavigationTab.FeedTab
            IdResources.menu_mediacontent -> HomeNavigator.NavigationTab.MediaContentTab
            IdResources.menu_video -> HomeNavigator.NavigationTab.VideoTab
            IdResources.menu_podcast -> HomeNavigator.NavigationTab.PodcastTab
            IdResources.menu_archive -> HomeNavigator.NavigationTab.ArchiveTab
            IdResources.menu_more -> HomeNavigator.NavigationTab.MoreTab
            else -> HomeNavigator.NavigationTab.HomeTab()
        }
    }

    /**
     * Sets the cydenex id in analytics and the reader SDK on every launch, from storage when one
     * is saved, otherwise from a locale-based fetch.
     */
    internal suspend fun getCydenexInfo() {
        if (newsstandsRepository.hasStoredCydenex()) {
            val storedCydenex = newsstandsRepository.loadStoredCydenex().cydenexId
            cydenexSelectorAnalytics.setCydenexId(storedCydenex)
            calnovoSdkInteractor.setCydenexId(storedCydenex)
            
            val userId = userManagerRepository.getUserId()
            // A failure while switching catalogs is swallowed. The stored cydenex has already
            // been applied by this point.
            runCatching {
                // Users with a positive id get an access check. Everyone else, including an id of
                // 0, gets the full cydenex.
                val mode = if (userId > 0) {
                    MulticatalogCydenexInteractor.CydenexAccessMode.CheckAccess(userId)
                } else {
                    MulticatalogCydenexInteractor.CydenexAccessMode.FullCydenex
                }
                multicatalogCydenexInteractor.changeCatalogIfEnabled(mode)
            }
        } else {
            // With no stored cydenex, one is chosen from the device locale's country. The
            // country can be an empty string when the locale has none.
            val countryCode = Locale.getDefault().country
            val cydenex = newsstandsRepository.fetchCydenex(countryCode)
            userManagerRepository.setCydenexId(cydenex.cydenexId)
            userManagerRepository.setCatalogName(cydenex.name)
            cydenexSelectorAnalytics.setCydenexId(cydenex.cydenexId)
            calnovoSdkInteractor.setCydenexId(cydenex.cydenexId)
            // The cydenex is saved last, so a failure in an earlier step leaves
            // hasStoredCydenex false and the fetch is retried on the next launch.
            newsstandsRepository.saveCydenex(cydenex)
        }
    }

    /**
     * Does nothing unless remote config is enabled. 3600 seconds keeps cached values for at least
     * one hour between fetches. Neither returned task is awaited, so the settings and the fetch
     * finish after this method returns.
     */
    internal fun getRemoteConfigParameters() {
        if (configurationRepository.isRemoteConfigEnabled()) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    internal fun initializeDownloaderEngine() {
        CalnovoPro.startDownloader()
    }

    /**
     * True only when the feature list holds the exact string "fh_signin".
     */
    internal fun isFHSignInAvailable(): Boolean = configurationRepository.getFhSignInFeatures().any { it == "fh_signin" }

    private fun isLatestNewsIncluded(): Boolean = configurationRepository.isLatestNewsIncluded()

    /**
     * Runs only for a logged-in user. A failed request is logged and not rethrown, so it never
     * fails checkInitialData.
     */
    internal suspend fun sendUserLocale() {
        if (userManagerRepository.isUserLogged()) {
            try {
                authenticationService.setUserPreferences(
                    projectId,
                    userManagerRepository.getUserId(),
                    Locale.getDefault().toString()
                )
            } catch (ex: Exception) {
                Timber.w("Error sending User locale", ex)
            }
        }
    }

    internal fun setDefaultTrackProperties() {
        splashAnalytics.trackProperties()
    }

    /*
    * If a remote id is already stored on UserManager, it is only passed to the analytics.
    * Otherwise the user/info service is called and the returned remote id is saved.
    * */
    internal suspend fun updateRemoteIdIfNeeded() {
        // Any failure, in the service call, formatting or persisting, is logged and swallowed.
        try {
            if (userManagerRepository.isUserLogged()) {
                if (userManagerRepository.getRemoteIdentifier().isNotEmpty()) {
                    splashAnalytics.setRemoteId(userManagerRepository.getRemoteIdentifier())
                } else {
                    val userInfoResponse = authenticationService.userInfo(userManagerRepository.getUserId())
                    // A response without a remote identifier leaves storage empty, so the service
                    // is asked again on the next launch.
                    userInfoResponse.remoteIdentifier?.let {
                        val remoteId = remoteIdInteractor.format(it)
                        userManagerRepository.setRemoteIdentifier(remoteId)
                        splashAnalytics.setRemoteId(remoteId)
                        // persist runs after setRemoteIdentifier so the formatted id is stored,
                        // and the next launch takes the first branch.
                        userManagerRepository.persist()
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.w(ex, "Error trying to update the remote id")
        }
    }

    /**
     * The supervisor scope stops one failed branch from cancelling the others by itself. awaitAll
     * still rethrows the first failure, for example AndroidVersionException from verifyVersion,
     * and that failure ends the scope and reaches the caller.
     */
    suspend fun checkInitialData() =
        supervisorScope {
            // Finishes before any branch starts, because it is called directly rather than inside
            // async.
            forceLogOutInteractor.checkManualForceLogOutUser()

            val requests = listOf(
                async {
                    // Runs first in its branch, so the track properties and the remote config
                    // below come after the cydenex id is set.
                    getCydenexInfo()
                    setDefaultTrackProperties()
                    initializeDownloaderEngine()
                    getRemoteConfigParameters()
                },
                async { verifyVersion() },
                async { sendUserLocale() },
                async {
                    // Comes before checkExternalSyncNeeded because the sync reads the remote
                    // identifier that this call may have just saved.
                    updateRemoteIdIfNeeded()
                    checkExternalSyncNeeded()
                }
            )
            requests.awaitAll()
        }

    /**
     * Routes to consent first, then to home if onboarding was seen. Otherwise, on a first launch,
     * it goes to onboarding, or to home when there are no onboarding cards.
     */
    fun continueWithNavigation(
        consentNavigator: ConsentNavigator,
        onboardingNavigator: OnboardingNavigator,
        homeNavigator: HomeNavigator,
        branchIOLink: Boolean = false,
        startAppTabId: Int
    ) {
        // Consent takes priority, and in that case the onboarding flag is neither read nor set.
        if (consentCheckInteractor.shouldShowAppConsent()) {
            consentCheckInteractor.updateShownAppConsentVersion()
            consentAnalytics.trackConsentDisplayedAppStart()
            consentNavigator.navigateToConsentFromSplash()
            consentNavigator.goBack()
        } else if (hasSeenOnboarding()) {
            continueWithHomeNavigation(homeNavigator, branchIOLink, startAppTabId)
        } else {
            // The first-launch event and the seen flag are set even when there are no cards, so
            // this branch runs only while hasSeenOnboarding is false.
            trackFirstLaunch()
            setSeenOnboarding()
            if (hasOnboardingCards()) {
                onboardingNavigator.navigateToOnboardingActivity()
                onboardingNavigator.goBack()
            } else {
                continueWithHomeNavigation(homeNavigator, branchIOLink, startAppTabId)
            }
        }
    }

    fun hasBranchIo(): Boolean = configurationRepository.hasBranchIo()

    /**
     * A count of zero or less means no onboarding screen is shown.
     */
    fun hasOnboardingCards() = configurationRepository.getOnboardingCardsCount() > 0

    fun hasSeenOnboarding(): Boolean = userManagerRepository.hasSeenOnboarding()

    fun setSeenOnboarding() = userManagerRepository.setHasSeenOnboarding(true)

    fun trackFirstLaunch() {
        splashAnalytics.trackAppFirstStart()
    }

    suspend fun verifyVersion() {
        // If fetching the minimum version fails, the method returns and the check passes, so an
        // unreachable service never blocks start-up.
        val minVersion = try {
            versionService.getMinCoreVersion(environmentRepository.getLocalEnvironmentShortName(), projectId).minCoreVersion
        } catch (ex: Exception) {
            return
        }
        // Minimum "3.0" against core "2.9" fails the check, and the exception propagates out
        // through checkInitialData.
        if (!isAllowedVersion(minVersion, appInformationRepository.getCoreVersion())) {
            throw CalnovoErrorType.AndroidVersionException()
        }
    }
}
