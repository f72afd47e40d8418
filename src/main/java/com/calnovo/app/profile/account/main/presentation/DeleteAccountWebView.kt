/*
 * Shows an account-deletion web page inside an activity and reacts when the page reports that
 * deletion is done. On creation the activity clears all WebView storage, then shows a close
 * toolbar and DeleteAccountScreen with the configured URL. The composable creates the WebView and
 * tracks page loading and back navigation through WebViewClient callbacks. It calls onDeleted when
 * a navigated URL carries a true "adc" query parameter. The activity answers by logging out,
 * tracking the deletion, setting RESULT_OK, waiting five seconds and then finishing.
 */
package com.calnovo.app.profile.account.main.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebStorage
import androidx.compose.material.Scaffold
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.calnovo.app.R.string as StringRes
import app.styles.setActivityContent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.calnovo.app.base.presentation.components.LoadingDialog

internal class DeleteAccountWebView : DeleteAccountHiltActivity() {

    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var authAnalytics: AuthAnalytics

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears WebView web storage, such as localStorage, before the page is created, so data
        // stored by an earlier visit is not reused.
        WebStorage.getInstance().deleteAllData()

        setActivityContent {
            Scaffold(
                topBar = {
                    ToolbarWithClose(
                        title = StringRes.profile_account_delete_user,
                        onClose = { finish() }
                    )
                }
            ) { paddingValues ->
                DeleteAccountScreen(
                    url = configurationRepository.getAccountDeletionUrl(),
                    onDeleted = {
                        launchTask(
                            block = {
                                accountInteractor.logoutUser()
                                authAnalytics.trackActionDeleteAccount()
                                setResult(Activity.RESULT_OK)
                                delay(5000)
                            },
                            onSuccess = {
                                finish()
                            },
                            dispatchers = coroutineDispatchers
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * A plain explicit intent with no extras; the deletion URL comes from
         * ConfigurationRepository, not from the intent.
         */
        fun getCallingIntent(context: Context): Intent =
            Intent(context, DeleteAccountWebView::class.java)
    }
}

@Composable
fun DeleteAccountScreen(url: String, onDeleted: () -> Unit) {
    // Both flags are remembered, so they survive recomposition and drive the loading dialog and
    // the back handler.
    var isLoading by remember { mutableStateOf(false) }
    // A plain local rather than remembered state; factory and update both assign it so the
    // BackHandler lambda can reach the WebView.
    var webViewRef: WebView? = null
    var backEnabled by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // JavaScript and DOM storage are enabled for the page, while every form of
                    // file access is turned off.
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = false
                    settings.domStorageEnabled = true
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                    // LOAD_NO_CACHE makes each load go to the network instead of reusing cached
                    // responses.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            isLoading = false
                        }

                        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            // Read at each page start: on the first page canGoBack is false, so
                            // system back falls through to the activity; after one more navigation
                            // it is true and back steps through WebView history.
                            backEnabled = view.canGoBack()
                            isLoading = true
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // The page reports a completed deletion through the "adc" query parameter
                            if (request?.url?.getBooleanQueryParameter("adc", false) == true) {
                                // getBooleanQueryParameter treats "false" or "0" as false and any
                                // other value as true, with a missing parameter giving false; so
                                // "adc=1" and "adc=true" trigger onDeleted, while "adc=0" does
                                // not.
                                onDeleted()
                            }
                            // The super result is returned, so the WebView still loads the URL
                            // after onDeleted is called.
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                    // The load runs inside factory, so it happens once per WebView creation rather
                    // than on every recomposition.
                    loadUrl(url)
                    webViewRef = this
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                webViewRef = it
            }
        )
        // isLoading is set by onPageStarted and cleared by onPageFinished, so the dialog covers
        // each page load.
        if (isLoading) {
            LoadingDialog()
        }

        // When disabled, this handler does not consume back presses, and the activity's default
        // back behaviour applies.
        BackHandler(enabled = backEnabled) {
            webViewRef?.apply {
                goBack()
            }
        }
    }
}
