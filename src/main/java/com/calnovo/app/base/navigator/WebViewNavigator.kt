/*
 * Opens in-app web pages through WebViewActivity. Each public entry resolves a title, a URL and an
 * optional subtitle, builds the activity's calling intent and passes it to the dispatcher. Entries
 * that take a URL resource id go through the private overload, which reads the string first, and
 * most legal pages add the an_legal subtitle. The privacy and terms entries fall back to fixed URL
 * resources when the given one is empty. The contact entry merges device metadata into the URL
 * query before opening it.
 */
package com.calnovo.app.base.navigator

import android.app.Application
import androidx.annotation.StringRes
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.sdk.R
import app.navigation2.IntentDispatcher
import com.calnovo.app.R.string as StringIds
import java.net.URI
import javax.inject.Inject

class WebViewNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher
) {
    /**
     * Title shared by the cancel-anytime and cookies pages.
     */
    private val legalNoticeStringRes: Int = StringIds.legal_notices_item

    /**
     * An empty string for urlRes falls back to privacy_policy_url; a non-empty one is used as is.
     */
    private fun getPrivacyPolicyUrl(urlRes: Int): String {
        var url = application.getString(urlRes)
        if (url.isEmpty()) {
            url = application.getString(StringIds.privacy_policy_url)
        }
        return url
    }

    /**
     * Same fallback rule as the privacy URL, with terms_of_service_url as the default.
     */
    private fun getTermsAndConditionsUrl(urlRes: Int): String {
        var url = application.getString(urlRes)
        if (url.isEmpty()) {
            url = application.getString(StringIds.terms_of_service_url)
        }
        return url
    }

    /**
     * Kotlin picks this overload for an Int URL; it resolves the string and delegates to the
     * String-URL overload below.
     */
    private fun navigateToWebView(titleRes: Int, urlRes: Int, subtitleRes: Int? = null) {
        val url = application.getString(urlRes)
        navigateToWebView(titleRes, url, subtitleRes)
    }

    fun navigateToCCPA(titleRes: Int, urlRes: Int) {
        navigateToWebView(titleRes, urlRes, R.string.an_legal)
    }

    fun navigateToCancelAnytime() {
        navigateToWebView(legalNoticeStringRes, StringIds.cancel_anytime, R.string.an_legal)
    }

    fun navigateToContactUsUrl(
        @StringRes titleRes: Int,
        @StringRes urlRes: Int,
        deviceMetadataQuery: String
    ) {
        // java.net.URI throws URISyntaxException if the resource text is not a valid URI.
        val uri = URI(application.getString(urlRes))

        // For example, query a=1 plus metadata os=14 gives a=1&os=14, and no query gives just
        // os=14.
        val finalQuery = StringBuilder(uri.query ?: "")
        // if the URI query is not empty then append a '&' before the device metadata
        if (finalQuery.isNotEmpty()) finalQuery.append('&')
        finalQuery.append(deviceMetadataQuery)

        // The five-argument URI constructor quotes characters that are illegal in each component,
        // so the merged query is encoded here.
        val deviceMetadataCreated = URI(
            uri.scheme,
            uri.authority,
            uri.path,
            finalQuery.toString(),
            uri.fragment
        )

        navigateToWebView(titleRes, deviceMetadataCreated.toString(), R.string.an_legal)
    }

    fun navigateToCookiesPolicy() {
        navigateToWebView(
            legalNoticeStringRes,
            StringIds.cookies_url,
            R.string.an_legal
        )
    }

    fun navigateToDoNotSellMyData(
        titleRes: Int,
        urlRes: Int
    ) {
        navigateToWebView(titleRes, urlRes, R.string.an_legal)
    }

    /**
     * A plain page with no subtitle.
     */
    fun navigateToExternalUrl(title: Int, url: Int) {
        navigateToWebView(title, url)
    }

    fun navigateToPrivacyPolicy(titleRes: Int, urlRes: Int) {
        navigateToWebView(titleRes, getPrivacyPolicyUrl(urlRes), R.string.an_legal)
    }

    fun navigateToTermsOfService(titleRes: Int, urlRes: Int) {
        navigateToWebView(titleRes, getTermsAndConditionsUrl(urlRes), R.string.an_legal)
    }

    /**
     * The title comes from a resource, and a null subtitleRes leaves the subtitle null.
     */
    fun navigateToWebView(titleRes: Int, url: String, subtitleRes: Int? = null) {
        val title = application.getString(titleRes)
        val subtitle = subtitleRes?.let { application.getString(subtitleRes) }

        val intent = WebViewActivity.getCallingIntent(application, title, url, subtitle)
        dispatcher.startActivity(intent)
    }

    /**
     * Takes a title that is already text; only the subtitle is resolved from resources.
     */
    fun navigateToWebView(title: String, url: String, subtitle: Int? = null) {
        val subtitleText = subtitle?.let { application.getString(subtitle) }

        val intent = WebViewActivity.getCallingIntent(application, title, url, subtitleText)
        dispatcher.startActivity(intent)
    }
}
