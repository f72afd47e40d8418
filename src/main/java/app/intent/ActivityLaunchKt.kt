package app.intent

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * ContextCompat picks the overload that accepts options, so a null bundle is also fine.
 */
private fun Context.startActivityCompat(intent: Intent, options: Bundle?) {
    ContextCompat.startActivity(this, intent, options)
}

/**
 * Attempts to start the provided [intent]
 * and gracefully catches the [ActivityNotFoundException]
 *
 * @param intent the intent to start
 * @return true if [ActivityNotFoundException] was not thrown and intent was successfully started, false otherwise
 */
@CheckResult
fun Context.tryStartActivity(intent: Intent, options: Bundle? = null) = try {
    startActivityCompat(intent, options)
    true
} catch (e: ActivityNotFoundException) {
    Timber.w(e, "Activity not found")
    false
}

/**
 * Attempts to launch a custom tab with a specified [Uri]
 * and gracefully catches the [ActivityNotFoundException] if the browser fails to be opened
 *
 * @param intent the [CustomTabsIntent] used to launch the uri
 * @param uri the uri to be loaded by the custom tab
 * @return true if [ActivityNotFoundException] was not thrown and tab was successfully launched, false otherwise
 */
@CheckResult
fun Context.tryLaunchCustomTab(intent: CustomTabsIntent, uri: Uri) = try {
    // The grant flag must be added to the wrapped intent before launchUrl, since that call starts
    // the activity with the flags set at that moment.
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        intent.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    intent.launchUrl(this, uri)
    true
} catch (ex: ActivityNotFoundException) {
    Timber.w(ex, "Activity not found")
    false
}
