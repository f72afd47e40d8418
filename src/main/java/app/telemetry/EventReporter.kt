/*
 * Extends ConsentManager with named events that carry a category and string data.
 */
package app.telemetry

interface EventReporter : ConsentManager {
    fun report(eventName: String, category: String, data: Map<String, String>)
}
