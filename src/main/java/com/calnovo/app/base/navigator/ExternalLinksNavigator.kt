/*
 * Launches intents that leave the app: a chooser for a prefilled support email, the store listing
 * for this app, and a plain URL view. Each path builds an Intent and hands it to the dispatcher.
 * The email path catches ActivityNotFoundException from that call, logs it and shows a short error
 * toast. The store path catches it and retries with the web listing.
 */
package com.calnovo.app.base.navigator

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.navigation2.IntentDispatcher
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringResources
import timber.log.Timber
import com.calnovo.app.R.string as UiStrings
import javax.inject.Inject

class ExternalLinksNavigator @Inject constructor(
    val application: Application,
    val dispatcher: IntentDispatcher
) {

    /**
     * Wraps a string as a view intent; the store path uses it for both the market link and its web
     * fallback.
     */
    private fun createIntent(uri: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    fun navigateToContactUsEmail(deviceMetadataContent: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // Repeats the action already given to the constructor.
            intent.action = Intent.ACTION_SEND
            // EXTRA_EMAIL expects an array of recipients, hence the single-element array.
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(application.getString(StringResources.contact_us_email))
            )
            // The subject is the send_email_dialog format string filled with the app name; the
            // same text titles the chooser below.
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                application.getString(
                    UiStrings.send_email_dialog,
                    application.getString(StringResources.application_name)
                )
            )
            intent.type = "text/html"
            // The caller's device metadata becomes the message body.
            intent.putExtra(Intent.EXTRA_TEXT, deviceMetadataContent)

            // Wrapping the send intent in a chooser makes the system show a picker for the mail
            // app.
            dispatcher.startActivity(
                Intent.createChooser(
                    intent,
                    application.getString(
                        UiStrings.send_email_dialog,
                        application.getString(StringResources.application_name)
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            Timber.w("ActivityNotFoundException ", e)
            Toast.makeText(application, StringIds.unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }

    fun navigateToPlayStore() {
        // The same package name goes into both the market link and the web fallback, so both point
        // at one listing.
        val packageName: String? = application.applicationContext?.packageName
        try {
            dispatcher.startActivity(createIntent("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            Timber.d("android.content.ActivityNotFoundException: $e")
            // Runs only when no app handles the market scheme; it opens the same id on the web
            // listing.
            dispatcher.startActivity(
                createIntent("https://play.google.com/store/apps/details?id=$packageName")
            )
        }
    }

    fun navigateToUrl(url: String) {
        // An empty URL is ignored and nothing is launched.
        if (url.isNotEmpty()) {
            val frontIntent = Intent(Intent.ACTION_VIEW).apply {
                // The view activity is started in a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            }
            dispatcher.startActivity(frontIntent)
        }
    }
}
