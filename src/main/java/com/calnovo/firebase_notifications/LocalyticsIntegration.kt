/*
 * Connects push messaging to the Localytics SDK. Incoming data messages are handed to Localytics
 * for display, and a deep link to an issue profile starts an issue download for a logged-in user.
 * initialize must run before any message or listener callback arrives, because it fills the
 * lateinit repository and download action that downloadIssue and the listeners read. It also
 * registers both listeners and requests the current token, which passes through handleTokenResult
 * into registerPushToken. Token refreshes reach registerPushToken directly from the messaging
 * service.
 */
package com.calnovo.firebase_notifications

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.res.DrawableIds
import result.Result
import usermanager.UserManagerRepository
import com.google.firebase.messaging.RemoteMessage
import com.localytics.androidx.CallToActionListener
import com.localytics.androidx.Campaign
import com.localytics.androidx.InAppCampaign
import com.localytics.androidx.InAppConfiguration
import com.localytics.androidx.Localytics
import com.localytics.androidx.MessagingListenerV2
import com.localytics.androidx.PlacesCampaign
import com.localytics.androidx.PushCampaign

object LocalyticsIntegration {
    private lateinit var userManagerRepository: UserManagerRepository
    private lateinit var downloadIssueAction: (Int) -> Unit

    /**
     * When no user is logged in, the download is skipped silently, but handleRemoteMessage still
     * reports the deep link as handled.
     */
    private fun downloadIssue(issueId: Int) {
        if (userManagerRepository.isUserLogged()) {
            downloadIssueAction(issueId)
        }
    }

    /**
     * A failed token fetch is dropped without logging, and no retry is made here.
     */
    private fun handleTokenResult(result: Result<String, Exception>) {
        when (result) {
            is Result.Success -> registerPushToken(result.value)
            is Result.Failure -> { }
        }
    }

    private fun Map<String, String>?.toBundle(): Bundle {
        // A null map gives an empty Bundle. The size is only the initial capacity.
        val bundle = Bundle(this?.size ?: 0)
        this?.forEach { bundle.putString(it.key, it.value) }
        return bundle
    }

    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        var wasHandled = false
        val data = remoteMessage.data
        // Map.contains checks keys, so this needs an exact "ll" key.
        if (data.contains("ll")) {
            wasHandled = Localytics.displayPushNotification(data.toBundle())
        }
        // A deep link to an issue profile starts the download of that issue
        if (data.containsKey("ll_deep_link_url")) {
            val uri = data["ll_deep_link_url"]?.let { Uri.parse(it) }
            // For example, a link with path /issueProfile and query issueId= 42 gives 42 after
            // trimming. A blank or non-numeric value makes toInt throw, and the messaging service
            // catches and logs that.
            if (uri?.path?.contains("issueProfile") == true && uri.queryParameterNames.contains("issueId")) {
                uri.getQueryParameter("issueId")
                    ?.trim()
                    ?.toInt()
                    ?.let { issueId ->
                        downloadIssue(issueId)
                        // This is set even when downloadIssue skipped the download because no user
                        // was logged in.
                        wasHandled = true
                    }
            }
        }
        return wasHandled
    }

    fun hasLocalyticsExtras(intent: Intent): Boolean {
        // Any extra key containing "ll" as a substring matches, unlike the exact key check in
        // handleRemoteMessage. An intent without extras gives false.
        return intent.extras?.keySet()?.any { it.contains("ll") } ?: false
    }

    @JvmStatic
    fun registerPushToken(token: String) {
        Localytics.setPushRegistrationId(token)
    }

    fun initialize(
        app: Application,
        userManagerRepository: UserManagerRepository,
        downloadIssueAction: (Int) -> Unit
    ) {
        // The fields are set before the listeners are registered and the token is requested,
        // because those callbacks read them.
        this.userManagerRepository = userManagerRepository
        this.downloadIssueAction = downloadIssueAction

        Localytics.autoIntegrate(app)
        Localytics.setMessagingListener(messagingListener)
        Localytics.setCallToActionListener(callToActionListener)

        // The token arrives asynchronously through handleTokenResult.
        CalnovoFirebaseMessagingService.fetchToken(::handleTokenResult)
    }

    /**
     * Registers the messaging and call-to-action listeners; the analytics repository's name for
     * [initialize].
     */
    fun setLocalyticsListeners(
        app: Application,
        userManagerRepository: UserManagerRepository,
        downloadIssueAction: (Int) -> Unit
    ) = initialize(app, userManagerRepository, downloadIssueAction)

    fun onNewIntent(activity: Activity?, intent: Intent?) {
        Localytics.onNewIntent(activity, intent)
    }

    /**
     * In-app messages are allowed only once onboarding has been seen. Push and places
     * notifications are always allowed, and only push notifications are restyled.
     */
    private val messagingListener = object : MessagingListenerV2 {
        override fun localyticsShouldShowInAppMessage(inAppCampaign: InAppCampaign): Boolean {
            return userManagerRepository.hasSeenOnboarding()
        }

        override fun localyticsWillDisplayInAppMessage(
            inAppCampaign: InAppCampaign,
            inAppConfiguration: InAppConfiguration
        ): InAppConfiguration {
            return inAppConfiguration
        }

        override fun localyticsDidDisplayInAppMessage() {}

        override fun localyticsWillDismissInAppMessage() {}

        override fun localyticsDidDismissInAppMessage() {}

        override fun localyticsShouldShowPushNotification(pushCampaign: PushCampaign): Boolean {
            return true
        }

        override fun localyticsWillShowPushNotification(
            builder: NotificationCompat.Builder,
            pushCampaign: PushCampaign
        ): NotificationCompat.Builder {
            // Only push campaigns get the app's small icon and colour. Places notifications pass
            // through unchanged.
            return builder
                .setSmallIcon(DrawableIds.ic_push_notif)
                .setColor(0x15A1D7)
        }

        override fun localyticsShouldShowPlacesPushNotification(placesCampaign: PlacesCampaign): Boolean {
            return true
        }

        override fun localyticsWillShowPlacesPushNotification(
            builder: NotificationCompat.Builder,
            placesCampaign: PlacesCampaign
        ): NotificationCompat.Builder {
            return builder
        }

        override fun localyticsShouldDelaySessionStartInAppMessages(): Boolean {
            // This returns the same onboarding flag as localyticsShouldShowInAppMessage.
            return userManagerRepository.hasSeenOnboarding()
        }
    }

    /**
     * Allows every deep link and declines both permission prompts. Opt-out events are ignored.
     */
    private val callToActionListener = object : CallToActionListener {
        override fun localyticsDidPrivacyOptOut(didOptOut: Boolean, campaign: Campaign) {}

        override fun localyticsDidOptOut(didOptOut: Boolean, campaign: Campaign) {}

        override fun localyticsShouldDeeplink(url: String, campaign: Campaign): Boolean {
            return true
        }

        override fun localyticsShouldPromptForLocationPermissions(campaign: Campaign): Boolean {
            return false
        }

        override fun localyticsShouldPromptForNotificationPermissions(campaign: Campaign): Boolean {
            return false
        }
    }
}
