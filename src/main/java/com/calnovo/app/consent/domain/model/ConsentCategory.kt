/*
 * Maps each consent category to its lowercase string key. fromString turns a key back into its
 * category and throws IllegalArgumentException for any other string.
 */
package com.calnovo.app.consent.domain.model

enum class ConsentCategory(val key: String) {
    Functional(key = "functional"),
    Analytics(key = "analytics"),
    Personalization(key = "personalization"),
    Marketing(key = "marketing");

    companion object {
        fun fromString(value: String): ConsentCategory {
            // Matching is exact, so "Analytics" throws while "analytics" returns Analytics.
            return when (value) {
                Functional.key -> Functional
                Analytics.key -> Analytics
                Personalization.key -> Personalization
                Marketing.key -> Marketing
                else -> throw IllegalArgumentException("Unknown consent category: $value")
            }
        }
    }
}
