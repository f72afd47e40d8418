/*
 * Reports the user id to Firebase Crashlytics and supplies a Crashlytics-backed consent manager,
 * while logout, notification listening and session start do nothing for this backend.
 */
package com.calnovo.analytics.domain.repository

import app.telemetry.ConsentManager
import app.logging.CrashlyticsConsentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsRepositoryImpl : AnalyticsRepository {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun setUserId(userId: Long) {
        // Crashlytics takes a string id, so the Long is written in decimal: 42 becomes "42".
        crashlytics.setUserId("$userId")
    }

    override fun logout() = Unit

    /**
     * The isCCPAEnabled callback is not consulted; consent goes only through the Crashlytics
     * instance.
     */
    override fun createConsentManager(isCCPAEnabled: () -> Boolean): ConsentManager =
        CrashlyticsConsentManager(crashlytics)

    override fun setNotificationListener(onDisplayNotificationAction: ((Int) -> Unit)?) = Unit

    override fun registerSessionStart() = Unit
}
