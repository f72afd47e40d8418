/*
 * Sends the newsstand selector's screen view and selection clicks, and sets the cydenex that later
 * events are tagged with, through the injected repository.
 */
package analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Events of the newsstand (cydenex) selector.
 */
class CydenexSelectorAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackCydenexSelectorScreen() = analytics.trackScreen(SCREEN_GROUP_MORE, SCREEN_CYDENEX_SELECTOR)

    /**
     * The ID goes as a string under CydenexId. For example, 7 sends "7".
     */
    fun trackCydenexSelectorClick(cydenexId: Int) =
        analytics.trackClick(CLICK_CYDENEX, mapOf(PARAM_CYDENEX_ID to cydenexId.toString()))

    /** Newsstand (cydenex) the following events belong to. */
    fun setCydenexId(cydenexId: Int) = analytics.setCydenexId(cydenexId)

    companion object {
        const val SCREEN_GROUP_MORE = "More"
        const val SCREEN_CYDENEX_SELECTOR = "ScreenMultiCydenex"
        const val CLICK_CYDENEX = "ClickCydenex"
        const val PARAM_CYDENEX_ID = "CydenexId"
    }
}
