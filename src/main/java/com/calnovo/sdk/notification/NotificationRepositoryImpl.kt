/*
 * Builds and posts the system notifications for issue downloads on a single channel: starting,
 * progress, completed, error and paused. Each kind has a fixed notification ID, so posting the
 * same kind again replaces the previous one, and the dismiss methods cancel notifications by those
 * IDs. Progress is stateful: showProgressNotification creates and keeps the builder with its
 * custom layout, and updateProgressNotification later mutates that layout and reposts it. The show
 * call must therefore come first. Tap actions come from optional PendingIntent sources on the SDK
 * engine and are attached only when present.
 */
package com.calnovo.sdk.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.calnovo.sdk.R as ZsdkR
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.presentation.utils.IntentUtils

class NotificationRepositoryImpl constructor(
    private val application: Application

) : NotificationRepository {

    companion object {

        /**
         * Both paused variants share PAUSED_NOTIFICATION_ID, so a no-connection notice and a
         * no-data notice replace each other instead of stacking.
         */
        const val PROGRESS_NOTIFICATION_ID = 1
        private const val DOWNLOAD_COMPLETED_NOTIFICATION_ID = 2
        private const val ERROR_NOTIFICATION_ID = 3
        private const val PAUSED_NOTIFICATION_ID = 4

        const val NOTIFICATION_CHANNEL_ID = "calnovo_channel"
        const val NOTIFICATION_CHANNEL_NAME = "calnovo"

        /**
         * Format patterns for the progress layout. For example, 42 gives "42%", (2, 5) gives
         * "2/5", and ("Daily", "Issue 7") gives "Daily: Issue 7".
         */
        private const val PERCENT_PATTERN = "%d%%"
        private const val ISSUES_PATTERN = "%d/%d"
        private const val TITLE_PATTERN = "%s: %s"
    }

    /**
     * Shared between showProgressNotification, which sets them, and updateProgressNotification,
     * which reads them. Before the first show call both are null.
     */
    private var progressNotification: Notification? = null
    private var progressNotificationBuilder: NotificationCompat.Builder? = null

    /**
     * Initialised on first use, which happens in init when the device supports channels.
     */
    private val notificationManager: NotificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    init {
        // Notification channels exist only from Android O onward. On older versions
        // NotificationCompat ignores the channel ID that every builder here passes. The channel is
        // silent, does not vibrate, and shows its content on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.enableVibration(false)
            mChannel.setSound(null, null)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun dismissErrorNotification() {
        notificationManager.cancel(ERROR_NOTIFICATION_ID)
    }

    override fun dismissNotifications() {
        notificationManager.apply {
            cancel(PROGRESS_NOTIFICATION_ID)
            cancel(DOWNLOAD_COMPLETED_NOTIFICATION_ID)
            cancel(ERROR_NOTIFICATION_ID)
            cancel(PAUSED_NOTIFICATION_ID)
        }
    }

    override fun dismissPausedNotification() {
        notificationManager.cancel(PAUSED_NOTIFICATION_ID)
    }

    override fun dismissProgressNotification() {
        notificationManager.cancel(PROGRESS_NOTIFICATION_ID)
    }

    /**
     * Returns the notification without posting it, so the caller decides how to show it.
     * Auto-cancel removes it when the user taps it.
     */
    override fun getStartingNotification(): Notification {
        return NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ZsdkR.drawable.zsdk_ic_stat_zno_icon_5)
            .setContentTitle(application.getString(ZsdkR.string.zsdk_download_starting))
            .setAutoCancel(true)
            .build()
    }

    override fun showDownloadCompletedNotification(completedCount: Int) {
        val builder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ZsdkR.drawable.zsdk_ic_notification)
            .setContentTitle(application.getString(ZsdkR.string.zsdk_download_complete))
            .setContentText(application.getString(ZsdkR.string.zsdk_issues_completed, completedCount))
            .setAutoCancel(true)

        // A content intent is attached only when the engine provides one. All of these
        // PendingIntents use request code 0.
        CalnovoPro.sdk().engine.downloadCompletedPendingIntent?.let { notificationIntent ->
            builder.setContentIntent(PendingIntent.getActivity(application, 0, notificationIntent,
                IntentUtils.flagUpdateCurrent))
        }

        val notification = builder.build()

        notificationManager.notify(DOWNLOAD_COMPLETED_NOTIFICATION_ID, notification)
    }

    /**
     * Unlike the completed notification, this one does not auto-cancel. It stays until
     * dismissErrorNotification or dismissNotifications cancels ERROR_NOTIFICATION_ID.
     */
    override fun showErrorNotification() {
        val builder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ZsdkR.drawable.zsdk_ic_cancel)
            .setContentTitle(application.getString(ZsdkR.string.zsdk_download_failed))
            .setContentText(application.getString(ZsdkR.string.zsdk_download_error_msg))

        CalnovoPro.sdk().engine.downloadErrorPendingIntent?.let { notificationIntent ->
            builder.setContentIntent(PendingIntent.getActivity(application, 0, notificationIntent,
                IntentUtils.flagUpdateCurrent))
        }

        val notification = builder.build()

        notificationManager.notify(ERROR_NOTIFICATION_ID, notification)
    }

    override fun showPausedNoConnectionNotification() {
        val builder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ZsdkR.drawable.zsdk_ic_pause)
            .setContentTitle(application.getString(ZsdkR.string.zsdk_download_paused))
            .setContentText(application.getString(ZsdkR.string.zsdk_connection_error_message))

        CalnovoPro.sdk().engine.downloadPausedNoInternetPendingIntent
            ?.let { notificationIntent ->
            builder.setContentIntent(PendingIntent.getActivity(application, 0, notificationIntent,
                IntentUtils.flagUpdateCurrent))
        }

        val notification = builder.build()

        notificationManager.notify(PAUSED_NOTIFICATION_ID, notification)
    }

    override fun showPausedNoDataNotification() {
        val builder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ZsdkR.drawable.zsdk_ic_pause)
            .setContentTitle(application.getString(ZsdkR.string.zsdk_download_paused))
            .setContentText(application.getString(ZsdkR.string.zsdk_download_using_data_not_allowed))

        CalnovoPro.sdk().engine.downloadPausedMobileDataPendingIntent
            ?.let { notificationIntent ->
                builder.setContentIntent(PendingIntent.getActivity(
                    application,
                    0,
                    notificationIntent,
                    IntentUtils.flagUpdateCurrent))
        }

        val notification = builder.build()

        notificationManager.notify(PAUSED_NOTIFICATION_ID, notification)
    }

    @SuppressLint("RestrictedApi")
    override fun showProgressNotification(
        issueName: String,
        publicationName: String,
        coverImage: String,
        completedCount: Int,
        totalCount: Int
    ) {
        // A fresh builder on every call replaces the one kept from any earlier download, so later
        // updates apply to the newest issue.
        progressNotificationBuilder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID).apply {
            setContentTitle(publicationName)
        }
        val notificationLayout = RemoteViews(application.packageName, ZsdkR.layout.zsdk_custom_notification)

        // Inside this block the receiver and progressNotificationBuilder are the same builder, so
        // setting the content intent through either one affects the same notification.
        progressNotificationBuilder?.apply {
            CalnovoPro.sdk().engine.downloadProgressPendingIntent?.let { notificationIntent ->
                progressNotificationBuilder?.setContentIntent(
                    PendingIntent.getActivity(application, 0,
                        notificationIntent, IntentUtils.flagUpdateCurrent))
            }

            setSmallIcon(ZsdkR.drawable.zsdk_sys_download)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContent(notificationLayout)
            // Every show call resets the layout to 0% on a 100-step bar. The "completed/total"
            // counter is filled only for batches larger than one issue, so a single download
            // leaves tv_total empty.
            notificationLayout.apply {
                setTextViewText(ZsdkR.id.tv_title,
                    String.format(TITLE_PATTERN, publicationName, issueName))
                setTextViewText(ZsdkR.id.tv_text,
                    application.getString(ZsdkR.string.zsdk_download_in_progress))
                setTextViewText(ZsdkR.id.tv_progress, String.format(PERCENT_PATTERN, 0))
                setProgressBar(ZsdkR.id.progress_bar, 100, 0, false)
                if (totalCount > 1) {
                    setTextViewText(ZsdkR.id.tv_total,
                        String.format(ISSUES_PATTERN, completedCount, totalCount))
                }
            }
            // Posted before the cover loads so the notification appears at once. Glide's
            // NotificationTarget then sets the bitmap into the same RemoteViews and reposts under
            // PROGRESS_NOTIFICATION_ID. Later builds from this builder keep the cover because they
            // reuse that layout object.
            progressNotification = build()
            notificationManager.notify(PROGRESS_NOTIFICATION_ID, progressNotification)

            val notificationTarget = NotificationTarget(
                application,
                ZsdkR.id.iv_cover_image,
                notificationLayout,
                progressNotification,
                PROGRESS_NOTIFICATION_ID
            )
            Glide.with(application)
                .asBitmap()
                .load(coverImage)
                .into(notificationTarget)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun updateProgressNotification(
        progress: Int,
        completedCount: Int,
        totalCount: Int
    ) {
        // The bar's maximum is 100, so progress is treated as a percentage. For example, 42 gives
        // a bar at 42 of 100 and the label "42%".
        val text = String.format(PERCENT_PATTERN, progress)
        // contentView is the RemoteViews set by showProgressNotification, so the edits change the
        // kept layout before it is rebuilt. If the show call has not happened, the chain yields
        // null.
        val notification = progressNotificationBuilder?.apply {
            contentView?.apply {
                setProgressBar(ZsdkR.id.progress_bar, 100, progress, false)
                setTextViewText(ZsdkR.id.tv_progress, text)
            }
        }?.build()

        notificationManager.notify(PROGRESS_NOTIFICATION_ID, notification)
    }
}
