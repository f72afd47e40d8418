/*
 * Shared base for the PDF and HTML reader screens. onCreate opens a main-thread coroutine scope,
 * reads the issue from the intent, records orientation, may start a 15 second engaged-reading
 * countdown, and restores the stored screen brightness. Assigning currentReaderTheme calls the
 * matching theme hook, and subclasses use the three-argument helpers at the end to retheme the
 * bottom bar and toolbar. The text tools dialog sends brightness changes back through the listener
 * callbacks. Pause and resume drive readerTimerManager, and onDestroy sends the total reading time
 * before it cancels the scope.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.utils.getScreenBrightness
import com.calnovo.sdk.base.presentation.utils.setScreenBrightness
import com.calnovo.sdk.base.presentation.view.BaseActivity
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.reader.presentation.custom.ReaderThemeContract
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Base Activity for PDF and HTML reader.
 */
abstract class BaseReaderActivity: BaseActivity(), BaseReaderViewContract,
    ReaderThemeContract, TextToolsListener.CommonActions {
    /**
     * Created in onCreate on Dispatchers.Main and cancelled in onDestroy, so any use before
     * onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var readerScope: CoroutineScope
        private set
    var textToolsDialog: TextToolsDialogFragment? = null
    /**
     * Holds at most one pending countdown, because each restart cancels the previous job first.
     */
    private var engagedReadingJob: Job? = null
    internal var errorSnackBar: Snackbar? = null
    internal var errorDialog: Dialog? = null
    /**
     * Set once in onCreate from the resource configuration, and returned by getScreenOrientation.
     */
    private var orientation = 0
    protected open var showMenuHowToNavigate = false
    protected open var showMenuShare = false
    private var topBarMenu: Menu? = null
    protected var currentPageHasBookmarks = false
    protected open var savedArticle: Boolean? = null

    /**
     * -1 means no brightness is known yet, and loadScreenBrightness replaces it during onCreate.
     */
    var currentBrightness: Int = -1

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    internal lateinit var eventManager: EventManager

    @Inject
    internal lateinit var readerAnalytics: ReaderAnalytics

    /**
     * Assigned only by getExtras when the intent carries EXTRA_ISSUE_INFORMATION, and
     * showTextToolsDialog and trackClickOverview read it, so both need that extra.
     */
    internal lateinit var issueInformation: IssueInformation

    /**
     * The observer runs after every assignment, even when the value does not change, but not for
     * the initial LIGHT value. oldReaderTheme is ignored.
     */
    var currentReaderTheme: ReaderTheme by Delegates.observable(ReaderTheme.LIGHT){
            _, oldReaderTheme, readerTheme ->
        when(readerTheme){
            ReaderTheme.LIGHT -> onLightThemeSelected()
            ReaderTheme.SEPIA -> onSepiaThemeSelected()
            ReaderTheme.GREY -> onGreyThemeSelected()
            ReaderTheme.DARK -> onDarkThemeSelected()
        }
    }

    /**
     * Open so that a subclass can supply its own timer, which pause, resume, the countdown and
     * onDestroy then all use.
     */
    protected open val readerTimerManager: ReaderTimerManager = ReaderTimerManager()

    override fun getScreenOrientation() = orientation

    abstract fun getSource(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readerScope = CoroutineScope(Dispatchers.Main)
        getExtras(intent)
        orientation = resources.configuration.orientation
        // The countdown starts unless this is a mode switch whose countdown was already sent
        if (!((intent.extras == null || intent.extras!!.isSwitchMode())
            && (intent.extras == null || intent.extras!!.getCountdownSent()))) {
            // Article readers are left out here, so any countdown for them must come from their
            // own call with the right preview flag.
            if (this !is ArticleReaderActivity) {
                setReadingTimerCountdown(false)
            }
        }
        loadScreenBrightness()
    }

    /**
     * Sets partially engaged reading on 15s.
     * @param isPreviewArticle true if the article is a preview */
    protected fun setReadingTimerCountdown(isPreviewArticle: Boolean) {
        engagedReadingJob?.cancel()
        engagedReadingJob = readerScope.launch {
            // 15000 ms is 15 seconds. If onDestroy cancels readerScope before then, neither the
            // event nor countDownEventSent happens.
            delay(15000L)
            readerAnalytics.sendEngagedReadingEvent(getSource(), isPreviewArticle)
            readerTimerManager.countDownEventSent()
        }
    }

    /** Loads the stored value for the user screen brightness */
    private fun loadScreenBrightness() {
        currentBrightness = userRepository.getReaderScreenBrightness()
        // A stored -1 means nothing was saved, so the current window brightness is adopted without
        // being changed. Any other value is applied to the window.
        if (currentBrightness == -1)
            currentBrightness = getScreenBrightness()
        else
            setScreenBrightness(currentBrightness)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog or snackbar from outliving the activity window.
        errorDialog?.dismiss()
        errorSnackBar?.dismiss()
        // The reading time is sent before readerScope is cancelled. The scope cancel only stops
        // coroutines launched in readerScope.
        readerAnalytics.sendReaderTimeEvent(readerTimerManager.get())
        readerScope.cancel()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.item_menu_how_to_navigate -> {
                onClickMenuHowToNavigate()
                true
            }
            R.id.item_menu_share -> {
                onClickMenuShare()
                true
            }
            R.id.item_menu_save_article -> {
                onClickMenuSaveArticle()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Visibility comes from the show flags at inflation time, so changing a flag takes effect
        // only after the menu is rebuilt.
        menuInflater.inflate(R.menu.zsdk_contents_reader, menu)
        menu.findItem(R.id.item_menu_how_to_navigate)?.let { it.isVisible = showMenuHowToNavigate }
        menu.findItem(R.id.item_menu_share)?.let { it.isVisible = showMenuShare }
        // Each icon is tinted for the current theme, and LIGHT falls into the else branch with
        // high_emphasis.
        for(index in 0 until menu.size()) menu.getItem(index)?.icon?.let { icon ->
            when(currentReaderTheme) {
                ReaderTheme.SEPIA ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.reader_sepia_secondary_text))
                ReaderTheme.GREY ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.reader_grey_secondary_text))
                ReaderTheme.DARK ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.reader_dark_secondary_text))
                else ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.high_emphasis))
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops the reading timer while the activity is paused, and onResume restarts it.
        readerTimerManager.pause()
        textToolsDialog?.let {
            // Only a dialog that is currently showing is dismissed, and the reference is kept for
            // reuse.
            if (it.isVisible) {
                it.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        readerTimerManager.resume()
    }

    override fun onThemeModeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
        // Persists only the new theme's value, so the stored theme follows the latest change.
        userRepository.setReaderTheme(newTheme.value)
    }

    override fun onSepiaThemeSelected() {
        super.onSepiaThemeSelected()
    }

    override fun onLightThemeSelected() {
        super.onLightThemeSelected()
    }

    override fun onGreyThemeSelected() {
        super.onGreyThemeSelected()
    }

    override fun onDarkThemeSelected() {
        super.onDarkThemeSelected()
    }

    /**
     * The only button finishes the activity, so confirming this error closes the reader.
     */
    override fun showForbiddenDownloadError(e: MobileDataDownloadNotAllowed) {
        errorDialog = AlertDialog.Builder(this)
            .setTitle(R.string.zsdk_forbidden_network_title)
            .setMessage(R.string.zsdk_forbidden_network_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                finish()
            }
            .create()
        errorDialog?.show()
    }

    open fun getExtras(intent: Intent?) {
        intent?.extras?.let { bundle ->
            if (intent.hasExtra(EXTRA_ISSUE_INFORMATION)) {
                // The !! throws if the extra key is present but getParcelable returns null.
                issueInformation = bundle.getIssueInformation()!!
            }
            else {
                // The activity keeps running with issueInformation unset, and later reads of it
                // will throw.
                Timber.e("Reader can not be opened without issueInformation")
            }
        }
    }

    override fun showTextTools() {
        super.showTextTools()
    }

    fun showTextToolsDialog(theme: ReaderTheme) {
        // Font size is passed only for BaseHtmlReaderActivity and is null otherwise. Mode defaults
        // to PDF when getReaderMode returns null, and text mode is flagged as disabled when
        // isAllowHtml is false.
        textToolsDialog = TextToolsDialogFragment
            .newInstance(
                theme,
                (this as? BaseHtmlReaderActivity)?.readerFontSize,
                getReaderMode() ?: ReadMode.PDF,
                currentBrightness,
                !issueInformation.isAllowHtml,
                CalnovoPro.sdk().preferences.isTTSEnabled)
        // Registering this activity as the listener routes the brightness and theme callbacks
        // below back here.
        textToolsDialog?.setTextToolsDialogListener(this)
        textToolsDialog?.show(supportFragmentManager, TextToolsDialogFragment.TAG)
    }

    override fun isTablet(): Boolean = UIUtilsSDK.isTablet(this)

    /**
     * Only previews the value on the window. Nothing is stored and currentBrightness is unchanged.
     */
    override fun onBrightnessChanged(brightness: Int) {
        setScreenBrightness(brightness)
    }

    /**
     * Updating currentBrightness makes the next dialog open at the saved level, and the repository
     * value is restored on the next onCreate.
     */
    override fun onBrightnessSaved(brightness: Int) {
        currentBrightness = brightness
        userRepository.setReaderScreenBrightness(brightness)
        setScreenBrightness(brightness)
    }

    override fun trackChangesScreenBrightness() {
        readerAnalytics.trackActionChangeScreenBrightness()
    }

    protected fun trackClickOverview(){
        readerAnalytics.trackClickOverview(issueInformation.publicationId,
            issueInformation.issueId, getReaderMode())
    }

    /**
     * PdfReaderActivity maps to PDF and HtmlReaderActivity to TEXT. Any other subclass gets null,
     * which trackClickOverview passes on as is.
     */
    private fun getReaderMode() : ReadMode? {
        return when(this) {
            is PdfReaderActivity -> ReadMode.PDF
            is HtmlReaderActivity -> ReadMode.TEXT
            else -> null
        }
    }

    companion object {
        const val EXTRA_ISSUE_INFORMATION = "ISSUE_INFORMATION"
        const val EXTRA_COUNTDOWN_SENT = "COUNTDOWN_SENT"
        const val EXTRA_SHOW_ERROR = "SHOW_ERROR"
        const val EXTRA_SWITCH_MODE = "SWITCH_MODE"

        /**
         * These Bundle extensions read and write extras under the constants above, so callers
         * building the intent and this activity agree on the keys.
         */
        fun Bundle.getIssueInformation(): IssueInformation? =
            getParcelable(EXTRA_ISSUE_INFORMATION)

        fun Bundle.setIssueInformation(issueInformation: IssueInformation?) =
            putParcelable(EXTRA_ISSUE_INFORMATION, issueInformation)

        /**
         * getBoolean returns false when the key is absent.
         */
        private fun Bundle.getCountdownSent(): Boolean =
            getBoolean(EXTRA_COUNTDOWN_SENT)

        private fun Bundle.setSwitchMode(isSwitchMode: Boolean) =
            putBoolean(EXTRA_SWITCH_MODE, isSwitchMode)

        fun Bundle.isSwitchMode(): Boolean =
            getBoolean(EXTRA_SWITCH_MODE, false)

        fun Bundle.setShowError(isShowError: Boolean) =
            putBoolean(EXTRA_SHOW_ERROR, isShowError)

        fun Bundle.getShowError(): Boolean =
            getBoolean(EXTRA_SHOW_ERROR, false)
    }

    /** Whether the intent extras or the given saved state flag an error */
    protected fun errorInReader(bundle: Bundle?): Boolean {
        // True if either the launching intent or the given state bundle flags an error, and a null
        // bundle counts as false.
        return (intent.extras?.getShowError() ?: false)
            || bundle?.getShowError() ?: false
    }

    /** Shows a snackbar with a retry button to retry the download */
    protected fun showRetrySnackbar(
        view: View,
        functionToExecute: () -> Unit
    ) {
        // LENGTH_INDEFINITE keeps the snackbar up until the retry action or a dismissal. Each call
        // replaces the stored reference that onDestroy dismisses.
        errorSnackBar = Snackbar
            .make(view, R.string.zsdk_download_error_msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.zsdk_action_retry) { functionToExecute() }
        errorSnackBar?.show()
    }

    /**
     * Empty default run by onOptionsItemSelected, and subclasses override it to act on the menu
     * item.
     */
    protected open fun onClickMenuHowToNavigate(){

    }

    protected open fun onClickMenuShare(){

    }

    protected open fun onClickMenuSaveArticle(){

    }

    /**
     * Being reified lets T::class.java name the event type. repeatOnLifecycle re-runs the
     * subscription block each time the activity reaches RESUMED and cancels that coroutine when it
     * drops below RESUMED.
     */
    internal inline fun <reified T : Event> onSubscribeEvent(
        crossinline function: (T) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(T::class.java) { function(it) }
            }
        }
    }

    /**
     * When a hook calls this from the observer, currentReaderTheme already holds the new theme, so
     * the bottom bar and toolbar get matching values together with the current bookmark state.
     */
    protected fun onSepiaThemeSelected(readerBottomBar: ReaderBottomBar?, themedToolbar: Toolbar?, title: TextView?) {
        readerBottomBar?.updateBottomBarTheme(currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(themedToolbar, title, ReaderTheme.SEPIA)
    }

    protected fun onLightThemeSelected(readerBottomBar: ReaderBottomBar?, themedToolbar: Toolbar?, title: TextView?) {
        readerBottomBar?.updateBottomBarTheme(currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(themedToolbar, title, ReaderTheme.LIGHT)
    }

    protected fun onGreyThemeSelected(readerBottomBar: ReaderBottomBar?, themedToolbar: Toolbar?, title: TextView?) {
        readerBottomBar?.updateBottomBarTheme(currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(themedToolbar, title, ReaderTheme.GREY)
    }

    protected fun onDarkThemeSelected(readerBottomBar: ReaderBottomBar?, themedToolbar: Toolbar?, title: TextView?) {
        readerBottomBar?.updateBottomBarTheme(currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(themedToolbar, title, ReaderTheme.DARK)
    }
}
