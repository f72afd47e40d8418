/*
 * Builds and posts the single ongoing text-to-speech notification. create makes a low-priority
 * notification on the CHANNEL_ID channel, titled with the article name and showing the publication
 * name, keeps it in notification, posts it under NOTIFICATION_ID and returns it to the caller.
 */
package com.calnovo.sdk.tts.player

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calnovo.sdk.R

object NotificationPlayer {
    const val TAG = "ttsNotiPlayer"
    const val CHANNEL_ID = "com.calnovo.tts.1001"

    val CHANNEL_NAME_RES = R.string.zsdk_tts_channel_name
    val CHANNEL_DESCRIPTION_RES = R.string.zsdk_tts_channel_description

    const val NOTIFICATION_ID = 1

    private lateinit var notification: Notification

    fun create(
        context: Context,
        publicationName: String,
        articleName: String
    ): Notification {
        val mNotificationManager = NotificationManagerCompat.from(context)

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_voice_over)
            .setContentTitle(articleName)
            .setContentText(publicationName)
            .setOngoing(true)
            .setOnlyAlertOnce(false)
            .setPriority(Notification.PRIORITY_LOW)

        notification = mBuilder.build()

        // Reusing one fixed id means each call replaces the previous notification instead of
        // adding another.
        mNotificationManager.notify(NOTIFICATION_ID, notification)

        return notification
    }

}
