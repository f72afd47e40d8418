/*
 * Gives each consent technology a fixed display name and a privacy policy URL as literal,
 * non-localized strings.
 */
package consent2

import com.calnovo.app.consent.domain.model.ConsentTechnology

internal fun ConsentTechnology.title(): String = when (this) {
    ConsentTechnology.Localytics -> "Localytics"
    ConsentTechnology.Snowplow -> "Snowplow"
    ConsentTechnology.FirebaseAnalytics -> "Google Analytics for Firebase"
    ConsentTechnology.FirebaseCrashlytics -> "Firebase Crashlytics"
}

/**
 * Both Firebase entries share one privacy page, so the link alone can't tell them apart.
 */
internal fun ConsentTechnology.website(): String = when (this) {
    ConsentTechnology.Localytics -> "https://uplandsoftware.com/localytics/app-privacy/"
    ConsentTechnology.Snowplow -> "https://snowplow.io/privacy-policy/"
    ConsentTechnology.FirebaseAnalytics -> "https://firebase.google.com/support/privacy"
    ConsentTechnology.FirebaseCrashlytics -> "https://firebase.google.com/support/privacy"
}
