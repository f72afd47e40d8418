/*
 * Contract for library sync: an observable state, a stored synced flag, a sync call emitting
 * states, and reset.
 */
package library.sync

import app.archive.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SyncLibraryServiceRepository {
    val state: StateFlow<SyncState>
    fun isLibrarySynced(): Boolean
    fun initializeSyncLibraryService()
    fun syncLibrary(): Flow<SyncState>
    fun saveSyncLibrary(synced: Boolean)
    fun clearState()
}
