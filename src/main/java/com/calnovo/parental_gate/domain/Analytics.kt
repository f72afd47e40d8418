package com.calnovo.parental_gate.domain

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class Analytics @Inject constructor(private val analytics: AnalyticsRepository) {

    fun logGateShown() {
        analytics.trackAction(actionName = "EventParentalGate")
    }

    /**
     * Sends the result as "Yes" or "No" strings under "Validation", not as a boolean.
     */
    fun logValidationResult(isValid: Boolean) {
        analytics.trackAction(
            actionName = "EventParentalGateValidation",
            params = mapOf("Validation" to if (isValid) "Yes" else "No")
        )
    }

    /**
     * Logs the result of a submitted answer; the interactor reports each checked answer here.
     */
    fun trackAnswer(isValid: Boolean) = logValidationResult(isValid)

    companion object
}
