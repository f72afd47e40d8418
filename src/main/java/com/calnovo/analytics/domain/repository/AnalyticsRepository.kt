/*
 * Defines the contract each analytics backend implements; updateCustomerState and
 * setAnalyticsEnabled default to no-ops, so an implementation only overrides them when needed.
 */
package com.calnovo.analytics.domain.repository

import app.telemetry.ConsentManager

interface AnalyticsRepository {
    fun setUserId(userId: Long)
    fun logout()
    fun updateCustomerState(viewedFreeContent: Boolean) {}
    fun createConsentManager(isCCPAEnabled: () -> Boolean): ConsentManager
    fun setAnalyticsEnabled(enable: Boolean) {}
    fun setNotificationListener(onDisplayNotificationAction: ((Int) -> Unit)?)
    fun registerSessionStart()
}
