/*
 * Adapts the app's tracker and reporter interfaces to the Localytics SDK. Tracked events go to
 * tagEvent with their properties, and reports become screen tags.
 */
package com.calnovo.analytics.domain.repository

import android.app.Application
import app.telemetry.EventReporter
import app.telemetry.EventTracker
import com.localytics.androidx.Localytics

/**
 * The consent manager of the Localytics tracker: once registered with the analytics manager it
 * forwards tracked events and screens to Localytics.
 */
class LocalyticsConsentManager(
    @Suppress("unused") private val application: Application,
) : EventTracker, EventReporter {

    /**
     * The event name and properties are passed on unchanged.
     */
    override fun track(event: String, properties: Map<String, String>) {
        Localytics.tagEvent(event, properties)
    }

    /**
     * Only the name and category make up the tag, and data is not forwarded: report("Home",
     * "Featured", m) tags the screen "Home - Featured" and drops m.
     */
    override fun report(eventName: String, category: String, data: Map<String, String>) {
        // The screen is tagged as "<group> - <name>", the way the analytics manager passes it.
        Localytics.tagScreen("$eventName - $category")
    }
}
