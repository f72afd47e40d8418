/*
 * Extends ConsentManager with tracking of named events with string properties.
 */
package app.telemetry

interface EventTracker : ConsentManager {
    fun track(event: String, properties: Map<String, String>)
}
