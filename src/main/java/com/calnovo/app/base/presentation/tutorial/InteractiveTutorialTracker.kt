/*
 * Reports to analytics that an interactive tutorial was shown, as one event whose single parameter
 * names the tutorial. The library issue card actions tutorial is the only one reported here.
 */
package com.calnovo.app.base.presentation.tutorial

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class InteractiveTutorialTracker @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackLibraryIssueCardActions() {
        analytics.trackEvent(
            eventName = EventInteractiveTutorialDisplayed,
            params = getTutorialParam(ParamLibraryIssueCardActions)
        )
    }

    /**
     * Builds a one-entry map, e.g. {TutorialName=library_issue_card_actions}.
     */
    private fun getTutorialParam(value: String): Map<String, String> {
        return mapOf(ParamTutorialName to value)
    }

    companion object {
        const val EventInteractiveTutorialDisplayed = "EventInteractiveTutorialDisplayed"
        const val ParamTutorialName = "TutorialName"
        const val ParamLibraryIssueCardActions = "library_issue_card_actions"
    }
}
