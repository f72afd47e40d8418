/*
 * Declarations only, with no state. The thank-you action is a callback that receives a
 * CalnovoProPreferences.IssueViewIdentifier, and the configuration comes back as a Builder for
 * callers to fill.
 */
package com.calnovo.app.reader.domain

import app.telemetry.ConsentManager
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences

/**
 * Sets up the reader SDK for the app: its configuration, the analytics trackers it reports to,
 * and what the thank-you-for-reading button does.
 */
interface CalnovoReaderInitializationRepository {
    fun addAnalyticTracker(tracker: ConsentManager)

    fun getReaderConfiguration(): CalnovoConfiguration.Builder

    fun initializeReader()

    fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
