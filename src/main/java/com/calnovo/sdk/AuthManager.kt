/*
 * Records the signed-in user id in the user repository and analytics, then hands follow-up work to
 * launchTask. Signing in starts the downloader and syncs bookmarks; signing out stores -1 as the
 * user id and stops the downloader.
 */
package com.calnovo.sdk

import app.analytics3.AnalyticsRepository
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import timber.log.Timber

internal class AuthManager(
    private val userRepository: UserRepository,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val calnovoAnalyticsRepository: AnalyticsRepository,
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : CalnovoProAuth {

    /**
     * Both steps run in one task, downloader first: if startDownloader throws, syncBookmarks is
     * skipped and only the error message is logged.
     */
    private fun signInAction() {
        launchTask({
            downloadServiceInteractor.startDownloader()
            bookmarkInteractor.syncBookmarks()
        }, onError = {
            Timber.e(it.message ?: "")
        }, dispatchers = coroutineDispatchers)
    }

    private fun signOutAction() {
        launchTask({ downloadServiceInteractor.stopDownloader() }, onError = {
            Timber.e(it.message ?: "")
        }, dispatchers = coroutineDispatchers)
    }

    override fun signIn(userId: Long) {
        userRepository.apply {
            setUserId(userId)
        }
        calnovoAnalyticsRepository.setUserId(userId)
        signInAction()
    }

    override fun signOut() {
        // Only the repository gets -1 here; unlike signIn, the analytics user id is left
        // unchanged.
        userRepository.setUserId(-1)
        signOutAction()
    }
}
