/*
 * Reports library sync clicks and finished syncs as analytics actions, each sent under a constant
 * name with an empty property map.
 */
package library.sync

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class LibrarySyncAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackClickLibrarySync() = analytics.trackAction(
        ClickSyncLibrary,
        emptyMap()
    )

    fun trackLibrarySyncFinished() = analytics.trackAction(
        ActionSyncFinished,
        emptyMap()
    )

    companion object {
        const val ClickSyncLibrary = "ClickSyncLibrary"
        const val ActionSyncFinished = "ActionSyncFinished"
    }
}
