/*
 * Starts the app's services at launch: analytics trackers, the reader SDK with its thank-you
 * callback, the sharing repository and the library sync service. As a singleton, one instance
 * serves the whole app. Analytics receives downloadIssue as a callback, which starts an SDK issue
 * download in a coroutine.
 */
package com.calnovo.app.initialization.domain.interactor

import sharing.SharingRepositoryInteractor
import app.issues.mapping.mapIssueIdentifierToArchiveDto
import usermanager.UserManagerRepository
import dagger.Lazy
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoPro
import library.sync.SyncLibraryServiceRepository
import kotlinx.coroutines.runBlocking
import privacy.PrivacyDataRepository
import com.calnovo.app.reader.domain.CalnovoReaderInitializationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalnovoApplicationInteractor @Inject constructor(
    private val calnovoReaderInitializationRepository: CalnovoReaderInitializationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val archiveInteractor: Lazy<ArchiveInteractor>,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val branchIoRepository: SharingRepositoryInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val privacyDataRepository: PrivacyDataRepository
) {

    fun initializeAnalytics() {
        analyticsTrackerManager.initialize(::downloadIssue)
        // The user id is passed to analytics only when a user is logged in at the time this runs.
        if (userManagerRepository.isUserLogged()) {
            analyticsTrackerManager.login(userManagerRepository.getUserId())
        }
        // Each call to this provider blocks the calling thread until the suspending privacy lookup
        // returns the CCPA flag.
        val isCCPAEnabledProvider = {
            runBlocking { privacyDataRepository.getIsCPPAEnabled() }
        }
        val trackers = analyticsTrackerManager.getTrackers(isCCPAEnabledProvider)
        // The trackers built with that provider are handed one by one to the reader initialization
        // repository.
        trackers.forEach(calnovoReaderInitializationRepository::addAnalyticTracker)
    }

    fun initializeReaderSDK() {
        calnovoReaderInitializationRepository.initializeReader()
        // The thank-you issue is marked in the archive with the flag set to true, in a launched
        // task. ArchiveInteractor is only resolved through Lazy when the first callback arrives.
        calnovoReaderInitializationRepository.setThankYouCallbackAction { thankYouIssue ->
            launchTask(
                block = {
                    archiveInteractor.get().updateArchiveState(
                        listOf(
                            mapIssueIdentifierToArchiveDto(thankYouIssue, true)
                        )
                    )
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    fun initializeSharingRepository() {
        branchIoRepository.initialize()
    }

    fun initializeSyncLibraryService() {
        syncLibraryServiceRepository.initializeSyncLibraryService()
    }

    private fun downloadIssue(issueId: Int) {
        // Uses a newly built CoroutineDispatchers, not the injected coroutineDispatchers.
        launchTask(
            block = {
                CalnovoPro.sdk().content.downloadIssue(issueId)
            },
            dispatchers = CoroutineDispatchers()
        )
    }
}
