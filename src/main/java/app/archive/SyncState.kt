/*
 * Closed set of sync states, where nested sealed classes group archive outcomes, errors and
 * logged-out states so a `when` can match a whole group.
 */
package app.archive

sealed class SyncState {
    object Empty: SyncState()
    object Synced: SyncState()
    object Idle: SyncState()
    sealed class ArchiveResult: SyncState() {
        object Success: ArchiveResult()
        object Failure: ArchiveResult()
    }

    // The library sync states.
    object Syncing: SyncState()

    sealed class Error: SyncState() {
        object Failed: Error()
    }

    sealed class NotLoggedIn: SyncState() {
        object Unlogged: NotLoggedIn()
    }
}
