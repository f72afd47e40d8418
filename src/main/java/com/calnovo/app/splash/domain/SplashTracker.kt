/*
 * Passes splash analytics through to AnalyticsRepository: property tracking, the remote id, and a
 * first-start event.
 */
package com.calnovo.app.splash.domain

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class SplashTracker @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    companion object {
        const val EventAppFirstStart = "EventAppFirstStart"
        const val ParamInstallType = "InstallType"
        const val ActionNewInstall = "ActionNewInstall"
    }

    fun trackProperties() {
        analytics.trackProperties()
    }

    fun setRemoteId(remoteId: String) {
        analytics.setRemoteId(remoteId)
    }

    /**
     * The event is sent with exactly one parameter, InstallType mapped to ActionNewInstall; the
     * constants' string values are what the repository receives.
     */
    fun trackAppFirstStart() {
        analytics.trackEvent(
            EventAppFirstStart,
            mapOf(ParamInstallType to ActionNewInstall)
        )
    }
}
