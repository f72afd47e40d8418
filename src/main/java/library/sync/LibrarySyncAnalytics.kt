package library.sync

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class LibrarySyncAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    /**
     * These names are sent as the action name, so renaming a constant changes the reported event.
     */
    fun trackClickLibrarySync() = analytics.trackAction(
        name = ClickSyncLibrary,
        appSection = emptyMap()
    )

    fun trackLibrarySyncFinished() = analytics.trackAction(
        name = ActionSyncFinished,
        appSection = emptyMap()
    )

    companion object {
        const val ClickSyncLibrary = "ClickSyncLibrary"
        const val ActionSyncFinished = "ActionSyncFinished"
    }
}
