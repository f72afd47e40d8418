/*
 * Opens a URL in any installed app that handles a view action. It first checks that such an app
 * exists, so the dispatcher only gets a resolvable intent, and shows a long toast otherwise.
 */
package com.calnovo.app.base.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.navigation2.IntentDispatcher
import javax.inject.Inject

class BrowserNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher
) {
    fun navigateToDefaultBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed app can handle this scheme and data.
        if (intent.resolveActivity(application.packageManager) != null) {
            dispatcher.startActivity(intent)
        } else {
            Toast.makeText(
                application,
                "No browser available to open the link",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
