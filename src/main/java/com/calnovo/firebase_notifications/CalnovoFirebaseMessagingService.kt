/*
 * Receives Firebase Cloud Messaging callbacks and passes each incoming message and each refreshed
 * token to LocalyticsIntegration. fetchToken asks Firebase for the current token asynchronously
 * and reports the outcome through a callback.
 */
package com.calnovo.firebase_notifications

import result.Result
import result.failure
import result.success
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class CalnovoFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            LocalyticsIntegration.handleRemoteMessage(remoteMessage)
        } catch (t: Throwable) {
            Timber.e(t, "Unable to process message")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LocalyticsIntegration.registerPushToken(token)
    }

    companion object {
        /**
         * Nothing is returned directly: the callback runs later, from whichever Firebase listener
         * fires.
         */
        fun fetchToken(callback: (Result<String, Exception>) -> Unit) {
            FirebaseMessaging
                .getInstance()
                .token
                .addOnSuccessListener { callback(success(it)) }
                .addOnFailureListener { callback(failure(it)) }
        }
    }
}
