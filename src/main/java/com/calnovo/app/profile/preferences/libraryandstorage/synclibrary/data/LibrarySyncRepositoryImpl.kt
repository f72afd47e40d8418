/*
 * Binds the library sync service and turns its callbacks into a StateFlow of SyncState, and keeps
 * a "library synced" flag in SharedPreferences. initializeSyncLibraryService must run before
 * syncLibrary, because syncLibrary binds with the connection it creates. Once connected, the state
 * moves to Syncing and the flag is cleared. Then a success, error or stop listener is registered
 * on the service. Success sets the flag and Synced, an error sets Error.Failed, and a stop
 * unbinds. Every syncLibrary call returns the same flow, and clearState puts it back to Idle.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.data

import android.app.Application
import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import library.sync.SyncLibraryServiceRepository
import app.textutil.putBoolean
import app.archive.SyncState
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LibrarySyncRepositoryImpl(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
) : SyncLibraryServiceRepository {

    /**
     * lateinit: calling syncLibrary before initializeSyncLibraryService throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceConnection: ServiceConnection
    private var currentLibrarySyncService: LibrarySyncService? = null
    /**
     * A new collector first receives the current value, so after an earlier run it sees Synced or
     * Error.Failed until clearState is called.
     */
    override val state = MutableStateFlow<SyncState>(SyncState.Idle)

    override fun clearState() {
        state.update { SyncState.Idle }
    }

    override fun initializeSyncLibraryService() {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // If the binder is not a LocalBinder, the safe cast yields null and nothing is set
                // up, so the state stays where it was.
                val binder = (iBinder as? LibrarySyncService.LocalBinder)
                binder?.getService()?.run {
                    // The connection is captured now so the stop listener unbinds this exact
                    // connection even if the field is replaced later.
                    val connection = serviceConnection
                    state.update { SyncState.Syncing }
                    // Cleared before the work runs, so an interrupted sync reads as not synced.
                    sharedPreferences.putBoolean(KEY_IS_LIBRARY_SYNCED, false)
                    setOnStoppedListener {
                        application.unbindService(connection)
                    }
                    setOnSyncSuccessListener {
                        sharedPreferences.putBoolean(KEY_IS_LIBRARY_SYNCED, true)
                        state.update { SyncState.Synced }
                    }
                    setOnSyncErrorListener {
                        state.update { SyncState.Error.Failed }
                    }
                    currentLibrarySyncService = this
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                // Only the reference is dropped; the state flow keeps its last value.
                currentLibrarySyncService = null
            }
        }
    }

    /**
     * Returns false when the key has never been written.
     */
    override fun isLibrarySynced(): Boolean = sharedPreferences.getBoolean(KEY_IS_LIBRARY_SYNCED, false)

    override fun saveSyncLibrary(value: Boolean) {
        sharedPreferences.putBoolean(KEY_IS_LIBRARY_SYNCED, value)
    }

    override fun syncLibrary(): Flow<SyncState> {
        application.bindService(
            Intent(application, LibrarySyncService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
        // The shared state flow is returned, not a new one.
        return state
    }

    companion object {
        private const val KEY_IS_LIBRARY_SYNCED = "KEY_IS_LIBRARY_SYNCED"
    }
}
