/*
 * Chooses which flow of sync states the library screen observes. It returns a single Unlogged
 * value when no user is logged in. Otherwise it starts a repository sync, or reports an existing
 * sync and then follows the repository's state.
 */
package com.calnovo.app.library.domain

import library.sync.SyncLibraryServiceRepository
import app.archive.SyncState
import usermanager.UserManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

class LibrarySyncInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
) {
    /**
     * Branch order matters. Login is checked first, so force = true still yields only Unlogged for
     * a logged-out user. Force skips the isLibrarySynced check, so it always starts a new sync.
     */
    fun syncLibrary(force: Boolean = false): Flow<SyncState> {
        return when {
            !userManagerRepository.isUserLogged() -> flowOf(SyncState.NotLoggedIn.Unlogged)
            force -> syncLibraryServiceRepository.syncLibrary()
            // Already synced: report it right away, then follow later state changes.
            syncLibraryServiceRepository.isLibrarySynced() ->
                merge(
                    flowOf(SyncState.Synced),
                    syncLibraryServiceRepository.state.drop(1),
                )

            else -> {
                // This branch produces the same flow as the force branch and is reached when the
                // library is not yet synced.
                syncLibraryServiceRepository.syncLibrary()
            }
        }
    }
}
