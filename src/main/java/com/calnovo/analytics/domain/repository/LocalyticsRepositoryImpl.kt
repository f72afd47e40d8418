/*
 * Forwards login, logout, opt-out, notification and session-start events to the Localytics SDK,
 * identifying each customer as "user_" followed by the numeric id. updateCustomerState does not
 * take an id; it reads the stored id from UserManagerRepository. It then either tags that customer
 * as logged in again or tags a logout, depending on whether free content was viewed. Notification
 * callbacks go through the notification integration together with the application and the user
 * repository.
 */
package com.calnovo.analytics.domain.repository

import usermanager.UserManagerRepository
import android.app.Application
import com.localytics.androidx.Customer
import com.localytics.androidx.Localytics
import com.calnovo.firebase_notifications.LocalyticsIntegration as LocalyticsListeners
import java.util.Locale

class LocalyticsRepositoryImpl(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository
) : AnalyticsRepository {

    override fun setUserId(userId: Long) {
        // Locale.ROOT keeps the digits ASCII whatever the device locale, so id 42 yields
        // "user_42".
        val customer = Customer.Builder().setCustomerId(String.format(Locale.ROOT, "user_%1\$d", userId)).build()

        Localytics.tagCustomerLoggedIn(customer, "Native", null)
    }

    override fun logout() {
        Localytics.tagCustomerLoggedOut(null)
    }

    override fun updateCustomerState(viewedFreeContent: Boolean) {
        // Without free content viewed, the customer is logged in again with the id currently
        // stored in the user repository.
        if (!viewedFreeContent) {
            val customer = Customer.Builder().setCustomerId(String.format(Locale.ROOT, "user_%1\$d", userManagerRepository.getUserId())).build()
            Localytics.tagCustomerLoggedIn(customer, "Native", null)
        } else {
            Customer.Builder().setCustomerId(null).build()
            Localytics.tagCustomerLoggedOut(null)
        }
    }

    override fun setAnalyticsEnabled(enable: Boolean) {
        Localytics.setOptedOut(!enable)
    }

    override fun setNotificationListener(onDisplayNotificationAction: ((Int) -> Unit)?) {
        LocalyticsListeners.setLocalyticsListeners(
            application,
            userManagerRepository,
            onDisplayNotificationAction ?: { _: Int -> }
        )
    }

    /**
     * This override declares the narrower LocalyticsConsentManager return type, and it does not
     * use isCCPAEnabled.
     */
    override fun createConsentManager(isCCPAEnabled: () -> Boolean): LocalyticsConsentManager =
        LocalyticsConsentManager(application)

    override fun registerSessionStart() {
        Localytics.triggerInAppMessagesForSessionStart()
    }
}
