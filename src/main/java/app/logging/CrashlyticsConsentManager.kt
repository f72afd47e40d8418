/*
 * Forwards error reports to Firebase Crashlytics when an instance is given, and ignores every call
 * when it is null. Any throwable is recorded before the message is logged as "E/tag: message".
 */
package app.logging

import app.telemetry.ErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsConsentManager(
    private val crashlytics: FirebaseCrashlytics?
) : ErrorReporter {
    
    override fun logError(tag: String, message: String, throwable: Throwable?) {
        crashlytics?.let { firebaseCrashlytics ->
            throwable?.let { firebaseCrashlytics.recordException(it) }
            firebaseCrashlytics.log("E/$tag: $message")
        }
    }
}
