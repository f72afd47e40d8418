/*
 * Displays an article in a WebView, with a custom text-selection menu whose actions pass the
 * selected text to the page's script and on to the presenter. loadArticle applies theme and font
 * through the presenter and then loads the URL. When the page finishes, the view requests the page
 * HTML, lets the presenter apply its JavaScript, and calls the page-loaded callback 150 ms later.
 * Scripts run here call back through the object registered as "JSInterface", and the presenter
 * sends script back through sendJavascriptToView. The selection rectangle, the current action mode
 * and the definition bottom sheet are kept in fields shared by these paths.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition
import dagger.hilt.android.AndroidEntryPoint
import extensions.getHostActivity
import extensions.toRealPixels
import java.util.Locale
import javax.inject.Inject

private const val HTTP_PROTOCOL_PREFIX = "http"
private const val MAIL_TO_PROTOCOL_PREFIX = "mailto"
/**
 * A custom scheme the page uses to report an image tap, compared as a prefix so any query after it
 * is kept in the URL passed on.
 */
private const val GALLERY_PROTOCOL_PREFIX = "calnovo-reader://imageClicked"

/**
 * Extension of [WebView] used as a reader.
 * This webView contains script to react to user selecting options in a text
 */
@AndroidEntryPoint
class ReaderWebView : Hilt_ReaderWebView, ReaderWebViewContract.View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Last selection bounds reported by the page script, in page units; onGetContentRect converts
     * them with toRealPixels before placing the floating toolbar.
     */
    private var currentSelectionRect: Rect? = null

    /**
     * Cleared lazily by getDefinitionBSIfExists once the sheet is detached, so callers should read
     * it through that method.
     */
    private var definitionBS: DefinitionBottomSheet? = null

    @Inject
    lateinit var presenter: ReaderWebViewContract.Presenter

    private var readerWebViewListener: ReaderWebViewListener? = null
    /**
     * No-op by default so onPageFinished can call it without a null check.
     */
    private var pageLoadedListener: () -> Unit = {}
    /**
     * Set only when the mode is started through the parent; onDestroyActionMode resets it to null,
     * and onScrolled uses it to invalidate the menu.
     */
    private var actionMode: ActionMode? = null
    private val webViewClient: WebViewClient = object : WebViewClient() {
        // HTML is requested first so the presenter can work out the article language; the loaded
        // callback waits 150 ms after the presenter's script is applied.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            getHtmlContents()
            presenter.applyJavascript()
            // Notify the page loaded listener after a short delay
            postDelayed({
                pageLoadedListener()
            }, 150)
        }

        // Both overloads route through handleUri, so link handling is the same on every API level.
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUri(url)
        }

        // Always returns true, so the WebView never navigates by itself. The prefixes are tested
        // in order, and a URL that matches none, such as "tel:123", is dropped without a callback.
        private fun handleUri(url: String): Boolean {
            Log.d(ReaderWebViewKt.TAG, "shouldOverrideUrlLoading, Url : $url")
            when {
                url.startsWith(HTTP_PROTOCOL_PREFIX) -> {
                    readerWebViewListener?.onHyperLinkClickedEvent(url)
                }
                url.startsWith(MAIL_TO_PROTOCOL_PREFIX) -> {
                    readerWebViewListener?.onHyperLinkMailToClickedEvent(url)
                }
                url.startsWith(GALLERY_PROTOCOL_PREFIX) -> {
                    readerWebViewListener?.onGalleryClicked(url)
                }
            }
            return true
        }

        // This variant is reported per request, so one failing resource on the page is enough to
        // call onLoadingError.
        override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(webView, request, error)
            if (SDK_INT >= Build.VERSION_CODES.M) {
                Log.w(ReaderWebViewKt.TAG, "Error loading webview.\nUrl: ${webView.originalUrl}\nError: ${request.url} -> ${error.description}")
            }
            readerWebViewListener?.onLoadingError()
        }
    }

    /**
     * Lazy, so the presenter is only read once an action mode actually starts.
     */
    private val actionModeCallback: ActionMode.Callback by lazy { createActionModeCallback() }

    private fun createActionModeCallback(): ActionMode.Callback {
        // On M and later a Callback2 is used so onGetContentRect can anchor the floating toolbar
        // to the selection; older versions get the plain callback without positioning.
        return if (SDK_INT >= Build.VERSION_CODES.M) {
            object : ActionMode.Callback2() {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                    mode.menuInflater.inflate(R.menu.zsdk_reader_selected_text, menu)
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // The translate item is shown or hidden each time the menu is prepared,
                    // following the presenter's current answer.
                    menu?.findItem(R.id.item_translate)?.isVisible = presenter.isTranslateAvailable()
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
                    onTextMenuActionClicked(item.itemId, mode)

                override fun onDestroyActionMode(mode: ActionMode?) {
                    actionMode = null
                }

                /**
                 * If no selection has been reported yet, outRect is left as the framework passed
                 * it.
                 */
                override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
                    currentSelectionRect?.let {
                        if (outRect != null) {
                            outRect.set(it.left.toRealPixels(context), it.top.toRealPixels(context), it.right.toRealPixels(context), it.bottom.toRealPixels(context))
                        }
                    }
                }
            }
        } else {
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                    mode.menuInflater.inflate(R.menu.zsdk_reader_selected_text, menu)
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    menu?.findItem(R.id.item_translate)?.isVisible = presenter.isTranslateAvailable()
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
                    onTextMenuActionClicked(item.itemId, mode)

                override fun onDestroyActionMode(mode: ActionMode?) {
                    actionMode = null
                }
            }
        }
    }

    /**
     * Forwards only the dismissal to the listener; currentdefinitionBS is dropped later by the
     * detached check.
     */
    private val onDefinitionBottomSheetListener = object : DefinitionBottomSheet.OnDefinitionBottomSheetListener {
        override fun onDismiss() {
            readerWebViewListener?.onDefinitionBSClosed()
        }
    }

    init {
        // The settings set up here don't touch the injected presenter.
        isSaveEnabled = true
        initWebViewSettings()
    }

    //region Public Methods
    fun changeFontSize(newFontSize: ReaderFontSize) {
        setFontSize(newFontSize)
    }

    fun changeViewMode(viewMode: ReaderTheme) {
        presenter.changeTheme(viewMode)
    }

    /**
     * Theme and font always go through the presenter, but the URL is loaded only when it differs
     * from the current one, so a repeat call just reapplies styling.
     */
    fun loadArticle(url: String, viewMode: ReaderTheme, fontSize: ReaderFontSize) {
        presenter.changeTheme(viewMode)
        setFontSize(fontSize)

        if (getUrl() != url) {
            loadUrl(url)
        }
    }

    /**
     * The position request is asynchronous, and the rectangle is updated when the page calls
     * getSelectionPosition back.
     */
    fun onScrolled() {
        getSelectionPosition()
        actionMode?.invalidate()
    }

    fun setReaderWebViewListener(listener: ReaderWebViewListener) {
        readerWebViewListener = listener
    }

    fun setOnPageLoaded(function: () -> Unit) {
        pageLoadedListener = function
    }
    //endregion

    //region WebView Methods
    override fun startActionMode(callback: ActionMode.Callback?): ActionMode {
        // The callback passed in is ignored and actionModeCallback is used instead, which replaces
        // the WebView's default selection menu; without a parent the default path runs and
        // actionMode stays unset.
        return if (parent != null) {
            parent.startActionModeForChild(this, actionModeCallback).also { actionMode = it }
        } else {
            super.startActionMode(callback)
        }
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode {
        return if (parent != null) {
            // Requesting the position first gives the floating toolbar a chance to be placed at
            // the selection.
            getSelectionPosition()
            parent.startActionModeForChild(this, actionModeCallback, type).also { actionMode = it }
        } else {
            super.startActionMode(callback, type)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every ACTION_UP is reported, including the end of a scroll or a selection drag, and the
        // event still goes on to the WebView.
        if (event?.action == MotionEvent.ACTION_UP) {
            readerWebViewListener?.onWebViewClicked()
        }

        return super.onTouchEvent(event)
    }
    //endregion

    //region Contract.View
    override fun sendJavascriptToView(javascript: String) {
        // A "javascript:" URL passed to loadUrl runs in the current page.
        loadUrl(javascript)
    }

    override fun onHtmlContentsLoaded(contents: String) {
        // The whole page HTML is handed to the presenter for language detection.
        presenter.getArticleLanguage(contents)
    }

    override fun onDefinitionSuccess(wikiDefinition: WikiDefinition) {
        // Results arriving after the sheet was dismissed or detached are dropped.
        getDefinitionBSIfExists()?.onDefinitionSuccess(wikiDefinition)
    }

    override fun onDefinitionNoResults(wikiDefinition: WikiDefinition) {
        getDefinitionBSIfExists()?.onDefinitionError(context.getString(R.string.zsdk_wiki_no_results))
    }

    override fun onDefinitionError(error: Throwable) {
        // Network errors get the connection message and everything else the generic one; both
        // close the definition sheet through showError.
        when (error) {
            is CalnovoErrorType.NetworkError -> showError(context.getString(R.string.zsdk_connection_error_message))
            else -> showError(context.getString(R.string.zsdk_unexpected_error_message))
        }
    }

    override fun onViewModeChanged(theme: ReaderTheme, color: Int) {
        setBackgroundColor(color)
    }

    override fun openDefinitionBS(title: String) {
        // Returns silently when the host is not an AppCompatActivity, so no sheet opens and the
        // listener is not told.
        val host = this.context.getHostActivity() as? AppCompatActivity ?: return

        // A new sheet is created each time, and the previous reference is replaced.
        definitionBS = DefinitionBottomSheet.newInstance(title, presenter.getViewMode())
        definitionBS?.listener = onDefinitionBottomSheetListener
        definitionBS?.id
        definitionBS?.show(host.supportFragmentManager, DefinitionBottomSheet.toString())
        readerWebViewListener?.onDefinitionBSOpened()
    }

    /**
     * Called with the selected text from the script built by getSelectionAndSendToInterface; this
     * and the following request methods only forward it to the presenter.
     */
    override fun onDefinitionRequested(text: String) {
        presenter.wikiText(text)
    }

    override fun onShareRequested(text: String) {
        presenter.shareText(text)
    }

    override fun onTranslationRequested(text: String) {
        presenter.translateText(text)
    }

    override fun onSearchRequested(text: String) {
        presenter.searchText(text)
    }

    override fun onTextCopied(text: String) {
        presenter.copyText(text)
    }

    override fun onSelectionPositionUpdated(left: Float, top: Float, right: Float, bottom: Float) {
        // Values are truncated, so a left of 10.7 is stored as 10.
        currentSelectionRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }
    //endregion

    //region Private Methods
    private fun getHtmlContents() {
        // The result is not read here; the page passes the HTML to JSInterface.getHtmlContents.
        evaluateJavascript("javascript:(function getHtmlContents() {JSInterface.getHtmlContents(document.body.outerHTML)})()", null)
    }

    private fun getDefinitionBSIfExists(): DefinitionBottomSheet? {
        // A detached sheet can no longer show results, so the reference is dropped and null is
        // returned.
        if (definitionBS?.isDetached == true) {
            definitionBS = null
        }

        return definitionBS
    }

    private fun getSelectionPosition() {
        // Only the first range is measured. With no selection, getRangeAt(0) throws inside the
        // page, nothing is reported, and currentSelectionRect keeps its previous value.
        evaluateJavascript("javascript:(function getSelectionPosition() {var currentSelection;if (window.getSelection) {currentSelection = window.getSelection();} else if (window.document.getSelection) {currentSelection = window.document.getSelection();}range = currentSelection.getRangeAt(0);rect = range.getBoundingClientRect();JSInterface.getSelectionPosition(rect.left, rect.top, rect.right, rect.bottom);})()", null)
    }

    private fun defineText() {
        getSelectionAndSendToInterface("defineText")
    }

    private fun shareText() {
        getSelectionAndSendToInterface("shareText")
    }

    private fun translateText() {
        getSelectionAndSendToInterface("translateText")
    }

    private fun searchText() {
        getSelectionAndSendToInterface("searchText")
    }

    private fun copyText() {
        getSelectionAndSendToInterface("copyText")
    }

    /**
     * The command is spliced into the script as a method name, so "copyText" becomes
     * JSInterface.copyText(selectedText); each name used must exist on the registered interface.
     */
    private fun getSelectionAndSendToInterface(jsCommand: String) {
        val script = "(function getSelectionPosition() {var selectedText;if (window.getSelection) {selectedText = window.getSelection().toString();} else if (window.document.getSelection) {selectedText = window.document.getSelection().toString();}JSInterface." +
                jsCommand + "(selectedText);})()"
        evaluateJavascript("javascript:$script", null)
    }

    private fun setFontSize(fontSize: ReaderFontSize) {
        // The presenter receives the font value as a string.
        presenter.setFontSize(fontSize.getValue().toString())
    }

    private fun trackTextMenuClick(@StringRes text: Int) {
        // Builds a single-entry map that holds the option's label string as the value.
        val params = mapOf(context.getString(R.string.zsdk_an_param_option) to context.getString(text))
        AnalyticsManager.trackEvent(
            context.getString(R.string.zsdk_an_click_text_menu_option),
            params
        )
    }

    private fun showError(message: String) {
        // The sheet is closed before the snackbar so the error is shown on the reader itself.
        getDefinitionBSIfExists()?.dismiss()
        Snackbar.make(this@ReaderWebView, message, Snackbar.LENGTH_LONG).show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        webViewClient.apply { setWebViewClient(this) }
        // The name "JSInterface" must match every script built in this class.
        addJavascriptInterface(WebAppInterface(context, this), "JSInterface")
        settings.javaScriptEnabled = true
        // File URLs may load, but their scripts get no access to other file or universal origins.
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // Every load skips the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    // ActionMode
    override fun onTextMenuActionClicked(itemId: Int, mode: ActionMode): Boolean =
        when (itemId) {
            // Each branch runs the same order: send the selected text, clear focus, track the
            // click, then finish the mode. Unknown ids return false and leave the mode open.
            R.id.item_wiki -> {
                defineText()
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_wiki)
                mode.finish()
                true
            }
            R.id.item_search -> {
                searchText()
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_search)
                mode.finish()
                true
            }
            R.id.item_share -> {
                shareText()
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_share)
                mode.finish()
                true
            }
            R.id.item_translate -> {
                translateText()
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_translate)
                mode.finish()
                true
            }
            R.id.item_copy -> {
                copyText()
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_copy)
                mode.finish()
                true
            }
            else -> false
        }
    //endregion

    //region Interfaces
    interface ReaderWebViewListener {
        /**
         * Implemented by the host to react to sheet, loading, link, gallery and tap events; every
         * call is skipped when no listener is set.
         */
        fun onDefinitionBSOpened()
        fun onDefinitionBSClosed()
        fun onLoadingError()
        fun onHyperLinkClickedEvent(href: String)
        fun onHyperLinkMailToClickedEvent(href: String)
        fun onGalleryClicked(href: String)
        fun onWebViewClicked()
    }
    //endregion

    class SavedState : BaseSavedState {
        /**
         * Written to the parcel as a language tag and rebuilt with Locale.forLanguageTag.
         */
        var articleLocale: Locale
        var wikiDefinition: WikiDefinition? = null

        constructor(superState: Parcelable?, articleLocale: Locale, wikiDefinition: WikiDefinition?) : super(superState) {
            this.articleLocale = articleLocale
            this.wikiDefinition = wikiDefinition
        }

        constructor(inState: Parcel) : super(inState) {
            // Fields are read in the same order writeToParcel writes them, after the super state;
            // a missing locale string throws here.
            articleLocale = Locale.forLanguageTag(inState.readString()!!)
            wikiDefinition = inState.readParcelable(WikiDefinition::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(articleLocale.toLanguageTag())
            // A null definition is written as a null marker so reading stays aligned.
            out.writeParcelable(wikiDefinition, flags)
        }

        override fun toString(): String =
            "ReaderWebView.SavedState{${Integer.toHexString(System.identityHashCode(this))}" +
                    " articleLocale=${articleLocale.toLanguageTag()}" +
                    " definition=$wikiDefinition" +
                    "}"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inState: Parcel): SavedState = SavedState(inState)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
