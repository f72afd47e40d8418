/*
 * Records which consent screen action completed the choice, for tracking.
 */
package com.calnovo.app.consent.domain.model

enum class ConsentChoiceOrigin {
    AcceptAllMain,
    AcceptAllSettings,
    SavePreferences,
    RejectAll
}
