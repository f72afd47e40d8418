/*
 * Sends one of two analytics events whenever the do-not-sell setting changes, choosing the event
 * name from the new value.
 */
package com.calnovo.app.profile.preferences.privacydata.domain

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class DoNotSellTracker @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * A true value tracks ACTION_ENABLE_DO_NOT_SELL and a false one tracks
     * ACTION_DISABLE_DO_NOT_SELL, so each call sends exactly one event.
     */
    fun trackDoNotSellMyData(doNotSellMyData: Boolean) {
        when {
            doNotSellMyData -> analyticsRepository.trackEvent(
                eventName = ACTION_ENABLE_DO_NOT_SELL,
            )
            else -> analyticsRepository.trackEvent(
                eventName = ACTION_DISABLE_DO_NOT_SELL,
            )
        }
    }

    companion object {
        const val ACTION_ENABLE_DO_NOT_SELL = "ActionEnableDoNotSell"
        const val ACTION_DISABLE_DO_NOT_SELL = "ActionDisableDoNotSell"
    }
}
