/*
 * Lists the technologies governed by consent. fromString maps fixed snake_case strings to entries
 * and throws IllegalArgumentException for anything else.
 */
package com.calnovo.app.consent.domain.model

enum class ConsentTechnology {
    Localytics,
    Snowplow,
    FirebaseAnalytics,
    FirebaseCrashlytics;

    companion object {
        fun fromString(value: String): ConsentTechnology {
            // These strings are written inline rather than stored on the entries, so renaming an
            // entry leaves its parsed string unchanged.
            return when (value) {
                "localytics" -> Localytics
                "snowplow" -> Snowplow
                "firebase_analytics" -> FirebaseAnalytics
                "firebase_crashlytics" -> FirebaseCrashlytics
                else -> throw IllegalArgumentException("Unknown consent technology: $value")
            }
        }
    }
}
