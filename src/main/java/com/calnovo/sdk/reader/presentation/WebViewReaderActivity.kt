/*
 * Shows a single web page in a WebView under a toolbar, with back stepping through web history and
 * mailto links handed to an email app. The page's URL, title and screen-tracking name come from
 * the launching intent on first creation, or from the saved bundle after recreation. A small
 * status value (begin, loading, loaded, error) is updated by the WebViewClient callbacks and saved
 * with the state, so checkRestoringState can choose between reloading the URL and restoring the
 * WebView's own saved history. setViews must run before the other setup steps because the binding
 * and toolbar are lateinit.
 */
package com.calnovo.sdk.reader.presentation

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ActivityWebViewBinding
import com.calnovo.analytics.data.configuration.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import ui.hideProgressDialog
import app.textutil.showProgressDialog
import ui.showSnackbar

@AndroidEntryPoint
open class WebViewReaderActivity : AppCompatActivity() {

    protected lateinit var readerWebViewActivity: ActivityWebViewBinding
    /**
     * Holds one of the STATUS_ constants and is saved across recreation so the page can be
     * reloaded or restored.
     */
    protected var status: Int = 0
    protected var title: String = ""
    protected var url: String = ""

    /**
     * A null or empty name turns off screen tracking in trackScreen.
     */
    private var screenTrackerName: String? = null
    private lateinit var toolbar: CalnovoToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the binding must be inflated before the WebView settings are applied, and
        // both must exist before checkRestoringState loads a URL or sets the toolbar title.
        setViews()
        initWebViewSettings()
        checkRestoringState(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a progress dialog left open if the activity is destroyed while a page is still
        // loading.
        hideLoading()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key-down is consumed; the back key always returns true and never reaches the
        // default handling.
        return if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleKeyCodeBackAction()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones checkRestoringState reads back, and the WebView writes its own
        // history into the same bundle.
        outState.setUrl(url)
        outState.setTitle(title)
        outState.setStatus(status)
        // When the name is null the key is simply absent, and getScreenName later returns an empty
        // string.
        screenTrackerName?.let { outState.setScreenName(it) }
        readerWebViewActivity.webview.saveState(outState)
    }

    open fun trackScreen(vararg params: String) {
        // The section comes from a string resource; nothing is sent when the screen name is null
        // or empty.
        screenTrackerName?.let {
            if (it.isNotEmpty()) {
                val sections: String = getString(R.string.an_more)
                AnalyticsManager.trackScreen(sections, it)
            }
        }
    }

    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let { handleJavascriptConsoleMessage(it) }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only a load that is still in progress reveals the WebView. After a main-frame
                // error the status is STATUS_ERROR, so the later onPageFinished only hides the
                // dialog.
                if (status == STATUS_LOADING) {
                    status = STATUS_LOADED
                    readerWebViewActivity.webview.visibility = View.VISIBLE
                }
                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                status = STATUS_LOADING
                showLoading()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main page shows the retry snackbar.
                if (!request.isForMainFrame) {
                    return
                }
                status = STATUS_ERROR
                hideLoading()
                val errorSnackbar = this@WebViewReaderActivity.showSnackbar(
                    getString(R.string.zsdk_connection_error_message),
                    length = Snackbar.LENGTH_INDEFINITE
                )
                errorSnackbar?.setAction(getString(R.string.zsdk_action_retry)) {
                    // Retry reloads the activity's url field, which holds the page it was launched
                    // or restored with.
                    loadData(url)
                }
                errorSnackbar?.show()

                // WebResourceError.description is only available from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Timber.e("Unexpected error loading webview: " + error.description)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith(MAILTO)) {
                    sendEmail(url.substring(7))
                    return true
                }
                // Returning false lets the WebView load every non-mailto URL itself.
                return false
            }

            /**
             * This overload receives a request object but applies the same mailto rule as the one
             * above.
             */
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url: String = request.url.toString()
                if (url.startsWith(MAILTO)) {
                    sendEmail(request.url.toString().substring(7))
                    return true
                }
                return false
            }
        }
    }

    private fun handleKeyCodeBackAction() {
        // Back first walks the WebView's history and closes the activity only when no earlier page
        // remains.
        if (readerWebViewActivity.webview.canGoBack()) {
            readerWebViewActivity.webview.goBack()
        } else {
            finish()
        }
    }

    private fun hideLoading() {
        hideProgressDialog()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        readerWebViewActivity.webview.settings.run {
            javaScriptEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // With LOAD_NO_CACHE every load comes from the network, so a reload after an error
            // always fetches fresh content.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        readerWebViewActivity.webview.webViewClient = getWebViewClient()
        readerWebViewActivity.webview.webChromeClient = getChromeClient()
    }

    private fun loadData(url: String) {
        readerWebViewActivity.webview.loadUrl(url)
    }

    private fun sendEmail(to: String) {
        val i = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email; when no
        // such app exists the failure is only logged.
        i.data = Uri.parse(MAILTO + to)
        try {
            startActivity(Intent.createChooser(i, getString(R.string.zsdk_send_email_using)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e("There are no email clients installed", ex)
        }
    }

    private fun setViews() {
        readerWebViewActivity = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(readerWebViewActivity.root)
        toolbar = readerWebViewActivity.toolbarWv.toolbar
        toolbar
            .attachToActivity(this)
            .showHomeAsUp(true)
            .showScreenTitle(true)
            .setScreenTitle(title)
    }

    private fun showLoading() {
        showProgressDialog()
    }

    protected open fun checkRestoringState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            status = STATUS_BEGIN
            url = intent.extras?.getUrl().orEmpty()
            screenTrackerName = intent.extras?.getScreenName()
            // The title keeps its empty default unless the intent carries the extra.
            if (intent.extras?.containsKey(EXTRA_TITLE) == true) {
                title = intent.extras?.getTitle().orEmpty()
            }
        } else {
            // getStatus falls back to 0 (STATUS_BEGIN) when the key is missing, which leads to a
            // fresh load.
            status = savedInstanceState.getStatus()
            title = savedInstanceState.getTitle()
            url = savedInstanceState.getUrl()
            screenTrackerName = savedInstanceState.getScreenName()
        }

        // Begin, loading and error all reload the URL. Loaded restores the WebView's saved history
        // instead, and any other value loads nothing.
        when (status) {
            STATUS_BEGIN, STATUS_LOADING -> loadData(url)
            // STATUS_LOADED can only come from a saved bundle, because a fresh start sets
            // STATUS_BEGIN.
            STATUS_LOADED -> savedInstanceState?.let { readerWebViewActivity.webview.restoreState(it) }
            STATUS_ERROR -> loadData(url)
        }

        toolbar.setScreenTitle(title)
    }

    /**
     * Forwards page console output to the debug log with its level.
     */
    internal open fun handleJavascriptConsoleMessage(consoleMessage: ConsoleMessage) {
        val level: ConsoleMessage.MessageLevel = consoleMessage.messageLevel()
        val message: String = consoleMessage.message()

        Timber.d("Level: $level - Message: $message")
    }

    companion object {

        /**
         * The two public keys are what callers put in the launching intent; the same keys also
         * store the values in the saved instance state.
         */
        const val EXTRA_URL = "URL"
        const val EXTRA_TITLE = "TITLE"
        private const val EXTRA_SCREEN_TRACK_NAME = "SCREEN_TRACK_NAME"
        private const val EXTRA_STATUS = "STATUS"
        private const val STATUS_BEGIN = 0
        private const val STATUS_LOADING = 1
        private const val STATUS_LOADED = 2
        private const val STATUS_ERROR = 3
        private const val MAILTO = "mailto:"

        /**
         * Missing string keys read as an empty string rather than null.
         */
        fun Bundle.getScreenName(): String = getString(EXTRA_SCREEN_TRACK_NAME, "")

        fun Bundle.getStatus(): Int = getInt(EXTRA_STATUS)

        fun Bundle.getTitle(): String = getString(EXTRA_TITLE, "")

        fun Bundle.getUrl(): String = getString(EXTRA_URL, "")

        fun Bundle.setScreenName(value: String) {
            putString(EXTRA_SCREEN_TRACK_NAME, value)
        }

        fun Bundle.setStatus(value: Int) {
            putInt(EXTRA_STATUS, value)
        }

        fun Bundle.setTitle(value: String) {
            putString(EXTRA_TITLE, value)
        }

        fun Bundle.setUrl(value: String) {
            putString(EXTRA_URL, value)
        }
    }
}
