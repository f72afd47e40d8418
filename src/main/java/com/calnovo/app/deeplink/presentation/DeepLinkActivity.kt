/*
 * A pass-through activity that reads a link from its intent, has the view model route it once, and
 * finishes as soon as it is no longer visible.
 */
package com.calnovo.app.deeplink.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels

/**
 * The activity the manifest names for links. It hands the link to [DeepLinkViewModel] (which asks
 * the deep-link router for the screen) and closes once the screen it opened covers it.
 */
class DeepLinkActivity : DeepLinkActivityBase() {

    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation routes the link; a re-creation after a configuration change
        // must not open the screen twice.
        if (savedInstanceState == null) {
            // The intent's data comes first; the url extra, parsed into a Uri, is the fallback,
            // and getCallingIntent fills both.
            val uri = intent?.data ?: intent?.getStringExtra(EXTRA_URL)?.let(Uri::parse)
            // An intent with no link at all still leads somewhere: the home tab.
            if (uri != null) viewModel.openDeepLink(uri) else viewModel.openHome()
        }
    }

    override fun onStop() {
        super.onStop()
        // The opened screen now covers this one; nothing is left to show here.
        finish()
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun getCallingIntent(context: Context, url: String): Intent =
            Intent(context, DeepLinkActivity::class.java)
                .setData(Uri.parse(url))
                .putExtra(EXTRA_URL, url)
    }
}
