/*
 * Posts one-line notifications about issues that were archived or revoked, for one named issue or
 * for a count of issues. Each public method builds a plural string and hands it to `notify`, which
 * adds the app name as title, the push icon and the "calnovo_channel" channel. All of them post
 * under the same notification id.
 */
package app.notifications

import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calnovo.app.R.plurals as PluralResources
import app.res.DrawableIds
import com.calnovo.app.R.string as StringResources

class PushNotificationManager(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationManagerCompat,
) {

    /**
     * Quantity 1 selects the singular form, and the issue name fills the format argument.
     */
    fun showHiddenIssueNotification(issueName: String) {
        val message = resources.getQuantityString(
            PluralResources.my_library_issues_archived, 1, issueName,
        )
        notify(message)
    }

    fun showRevokedIssueNotification(issueName: String) {
        val message = resources.getQuantityString(
            PluralResources.my_library_issue_issues_revoked, 1, issueName,
        )
        notify(message)
    }

    /**
     * The count both picks the plural form and fills the format argument. For example, count 3
     * selects the plural form and formats the text with 3.
     */
    fun showHiddenIssuesNotification(count: Int) {
        val message = resources.getQuantityString(
            PluralResources.my_library_issues_archived, count, count,
        )
        notify(message)
    }

    fun showRevokedIssuesNotification(count: Int) {
        val message = resources.getQuantityString(
            PluralResources.my_library_issue_issues_revoked, count, count,
        )
        notify(message)
    }

    private fun notify(message: String) {
        val builder =
            NotificationCompat.Builder(context, "calnovo_channel")
                .setSmallIcon(DrawableIds.ic_push_notif)
                .setContentTitle(resources.getString(StringResources.application_name))
                .setContentText(message)

        // 0 is NotificationCompat's default priority.
        builder.setPriority(0)

        // Every call uses id 4, so a new notification replaces one from this manager that is still
        // showing.
        notificationManager.notify(4, builder.build())
    }
}
