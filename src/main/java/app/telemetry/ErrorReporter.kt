/*
 * Extends ConsentManager with error logging by tag, message and optional throwable.
 */
package app.telemetry

interface ErrorReporter : ConsentManager {
    fun logError(tag: String, message: String, throwable: Throwable?)
}
