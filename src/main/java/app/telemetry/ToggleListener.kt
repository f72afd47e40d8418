/*
 * Extends ConsentManager with a callback that receives an enabled or disabled flag.
 */
package app.telemetry

interface ToggleListener : ConsentManager {
    fun onToggle(enabled: Boolean)
}
