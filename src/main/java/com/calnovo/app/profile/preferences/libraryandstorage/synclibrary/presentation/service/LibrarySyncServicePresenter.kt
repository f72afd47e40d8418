/*
 * Runs a library sync on behalf of the service and reports the result to it through the view
 * interface. syncLibrary hands one block to runTask, along with success and error callbacks and
 * the injected dispatchers. The block clears the stored synced flag, loads the library issues,
 * then syncs saved articles. If the issues load throws, onError runs and the flag stays false. On
 * success the flag is set back to true, the view is told, and the finish is tracked.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service

import library.sync.LibrarySyncAnalytics
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncListener as LibrarySyncView
import library.sync.SyncLibraryServiceRepository
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import timber.log.Timber
import javax.inject.Inject

class LibrarySyncServicePresenter @Inject constructor(
    private val view: LibrarySyncView,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val librarySavedArticlesInteractor: LibrarySavedArticlesInteractor,
    private val librarySyncAnalytics: LibrarySyncAnalytics,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), LibrarySyncPresenter {

    /**
     * This is the only place that sets the flag to true, and it runs only after the whole block
     * has finished.
     */
    private fun onLibrarySync() {
        syncLibraryServiceRepository.saveSyncLibrary(true)
        view.onLibrarySynced()
        librarySyncAnalytics.trackLibrarySyncFinished()
    }

    /**
     * Nothing is sent to analytics for a failure; only the log and the view callback run.
     */
    private fun onLibrarySyncError(throwable: Throwable) {
        Timber.w("library sync error", throwable)
        view.onLibrarySyncError()
    }

    override fun syncLibrary() {
        runTask(
            block = {
                syncLibraryServiceRepository.saveSyncLibrary(false)
                libraryIssuesLoaderInteractor.loadLibraryIssues()
                // A failed saved-articles sync is only logged; the library sync still counts as done
                runCatching {
                    librarySavedArticlesInteractor.syncSavedArticles(true)
                }.onFailure {
                    Timber.e("Saved articles failed to sync")
                }
            },
            onSuccess = {
                onLibrarySync()
            },
            onError = ::onLibrarySyncError,
            dispatchers = calnovoCoroutineDispatchers,
        )
    }
}
