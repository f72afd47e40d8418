/*
 * Hosts one web page whose URL, toolbar title and optional analytics screen name arrive as intent
 * extras built by getCallingIntent. onCreate inflates the binding and toolbar, configures the
 * WebView and attaches its two clients, then reads the extras and loads the URL. The settings and
 * clients need the binding and must be in place before the first load. The WebViewClient shows a
 * progress dialog during loads, sends mailto links to an email chooser and offers retry on
 * main-frame errors. The WebChromeClient swaps the page for a fullscreen landscape view; Back
 * leaves that view first, then walks history, then finishes.
 */
package com.calnovo.app.base.presentation.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.databinding.ActivityWebViewBinding
import extensions.buildSnackbar
import extensions.hideProgressDialog
import app.textutil.showProgressDialog
import timber.log.Timber

open class WebViewActivity : HiltBaseActivity() {

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SCREEN_TRACK_NAME = "EXTRA_SCREEN_TRACK_NAME"

        /**
         * Builds the launch intent; the screen track name is stored only when non-null, so a
         * missing name later reads back as an empty string.
         */
        fun getCallingIntent(
            context: Context,
            title: String,
            url: String,
            screenTrackName: String?,
        ): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                extras
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
                screenTrackName?.let {
                    putExtra(EXTRA_SCREEN_TRACK_NAME, it)
                }
            }

        /**
         * Each getter returns the empty string when its key is absent from the bundle.
         */
        private fun Bundle.getUrl(): String = getString(EXTRA_URL, "")

        private fun Bundle.getTitle(): String = getString(EXTRA_TITLE, "")

        private fun Bundle.getScreenTrackName(): String = getString(EXTRA_SCREEN_TRACK_NAME, "")
    }

    /**
     * Set from the extras in initViews; orEmpty there means it is never null afterwards, so
     * trackScreen reaches its body on every resume.
     */
    protected var screenTrackerName: String? = null
    private var toolbarTitle: String = ""
    private var url: String = ""
    private lateinit var toolbar: CalnovoToolbar
    /**
     * Holds the callback from onShowCustomView so the WebView can be told when the fullscreen view
     * is dismissed, either by onHideCustomView or by Back.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Protected so subclasses can reach the inflated views; assigned in setViews, so it must not
     * be touched before onCreate.
     */
    protected lateinit var webViewActivity: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
        initWebViewSettings()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a progress dialog left open by a load still running when the activity is
        // destroyed.
        hideProgressDialog()
    }

    private fun setViews() {
        webViewActivity = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(webViewActivity.root)
        // The title set here is still empty because the extras are read later in initViews, which
        // sets it again.
        toolbar = findViewById<CalnovoToolbar>(ResourceIds.id.toolbar)!!
        toolbar
            .attachToActivity(this)
            .showHomeAsUp(true)
            .showScreenTitle(true)
            .setScreenTitle(toolbarTitle)
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Only the key-down Back event is consumed; every other key, and Back's key-up, goes to
        // the default handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    handleKeyCodeBackAction()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    private fun initViews() {
        url = intent.extras?.getUrl().orEmpty()
        screenTrackerName = intent.extras?.getScreenTrackName().orEmpty()
        toolbarTitle = intent.extras?.getTitle().orEmpty()

        loadData(url)
        toolbar.setScreenTitle(toolbarTitle)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        with(webViewActivity.webview.settings) {
            // JavaScript and DOM storage are on for the loaded pages; file URLs may load but
            // cannot read other files or cross origins, and LOAD_NO_CACHE fetches every resource
            // from the network.
            javaScriptEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
        webViewActivity.webview.webViewClient = webViewClient
        webViewActivity.webview.webChromeClient = chromeClient
    }

    private val webViewClient: WebViewClient
        get() =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String,
                ) {
                    super.onPageFinished(view, url)
                    // Pairs with onPageStarted: the progress dialog shown at load start is
                    // dismissed here, and the web view is made visible.
                    webViewActivity.webview.visibility = View.VISIBLE
                    this@WebViewActivity.hideProgressDialog()
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    this@WebViewActivity.showProgressDialog()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    if (url.startsWith("mailto:")) {
                        sendEmail(url.substring(7))
                        return true
                    }
                    return false
                }

                // Same mailto handling for the request-based overload that the WebView calls on
                // API 24 and above.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    if (request.url.toString().startsWith("mailto:")) {
                        sendEmail(request.url.toString().substring(7))
                        return true
                    }
                    return false
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                    // The dialog is dismissed for any failing request, but the snackbar appears
                    // only when the main page fails, not a subresource.
                    this@WebViewActivity.hideProgressDialog()
                    if (request.isForMainFrame) {
                        val snackbar =
                            this@WebViewActivity.buildSnackbar(
                                getString(ResourceIds.string.zsdk_connection_error_message),
                            )
                        snackbar?.setAction(getString(ResourceIds.string.zsdk_action_retry)) {
                            // Here url is the activity's field, so retry reloads the URL from the
                            // intent rather than the page that failed.
                            loadData(url)
                        }
                        snackbar?.show()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Timber.w("Unexpected error loading webview: ${error.description}")
                        }
                    }
                }
            }

    private val chromeClient: WebChromeClient
        get() =
            object : WebChromeClient() {
                override fun onHideCustomView() {
                    super.onHideCustomView()
                    // Reverses onShowCustomView: hides and empties the fullscreen container,
                    // restores the page and toolbar, notifies the WebView and lets orientation
                    // follow the activity underneath.
                    webViewActivity.customView.visibility = View.GONE
                    webViewActivity.toolbarWv.root.visibility = View.VISIBLE
                    webViewActivity.webview.visibility = View.VISIBLE
                    webViewActivity.customView.removeAllViews()
                    customViewCallback?.onCustomViewHidden()
                    requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_BEHIND)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        this@WebViewActivity.window.insetsController?.show(WindowInsets.Type.statusBars())
                    }
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?,
                ) {
                    // Called when the page requests fullscreen content such as video: the page and
                    // toolbar are hidden, the supplied view goes into the container, and the
                    // screen is forced to landscape without a status bar.
                    super.onShowCustomView(view, callback)
                    webViewActivity.webview.visibility = View.GONE
                    webViewActivity.toolbarWv.root.visibility = View.GONE
                    webViewActivity.customView.visibility = View.VISIBLE
                    webViewActivity.customView.addView(view)
                    customViewCallback = callback
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        this@WebViewActivity.window.insetsController?.hide(WindowInsets.Type.statusBars())
                    } else {
                        @Suppress("DEPRECATION")
                        webViewActivity.customView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    }
                }
            }

    private fun handleKeyCodeBackAction() {
        when {
            // The fullscreen view is checked first, so Back leaves it before navigating the
            // page's history.
            webViewActivity.customView.visibility == View.VISIBLE -> {
                // Repeats the steps of onHideCustomView, so a change to one should be mirrored in
                // the other.
                webViewActivity.customView.visibility = View.GONE
                webViewActivity.toolbarWv.root.visibility = View.VISIBLE
                webViewActivity.webview.visibility = View.VISIBLE
                webViewActivity.customView.removeAllViews()
                customViewCallback?.onCustomViewHidden()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.insetsController?.show(WindowInsets.Type.statusBars())
                }
            }

            webViewActivity.webview.canGoBack() -> {
                webViewActivity.webview.goBack()
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Open so subclasses can track differently; the category comes from a string resource and the
     * screen name from the intent extra.
     */
    open fun trackScreen(vararg params: String) {
        screenTrackerName?.also {
            val categoryName = getString(ResourceIds.string.an_more)
            AnalyticsManager.trackScreen(categoryName, it)
        }
    }

    internal open fun handleJavascriptConsoleMessage(consoleMessage: ConsoleMessage) {
        Timber.d("Level: ${consoleMessage.messageLevel()} - Message: ${consoleMessage.message()}")
    }

    private fun loadData(url: String) {
        webViewActivity.webview.loadUrl(url)
    }

    /**
     * Receives the address without its scheme and rebuilds a mailto URI for ACTION_SENDTO; if no
     * app can handle it, the exception is logged and nothing else happens.
     */
    private fun sendEmail(email: String) {
        val intent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
            }
        try {
            startActivity(Intent.createChooser(intent, getString(ResourceIds.string.zsdk_send_email_using)))
        } catch (e: ActivityNotFoundException) {
            Timber.w("There are no email clients installed", e)
        }
    }
}
