/*
 * Shows one story in a reader web view inside a nested scroll view and acts as the view side of
 * StoryViewContract, so StoryViewPresenter decides what to load and the fragment carries it out.
 * The story, position, total pages and source screen arrive in the arguments bundle. onCreate
 * passes the story to the presenter, and each onResume asks the presenter to load it. Events from
 * EventManager change the font, change the theme, report errors, or announce that an article or
 * story matching this fragment's issueId and storyId is ready, which triggers a reload. The host
 * activity must implement HtmlReaderActivityInterface, which owns the conversion box. The scroll
 * position is kept as a fraction of the content height across recreation.
 */
package com.calnovo.sdk.story.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.sdk.R
import com.calnovo.sdk.article.presentation.ArticleReaderInterface
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.view.ConversionBoxView
import com.calnovo.sdk.databinding.ZsdkFragmentStoryViewBinding
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.meteredpaywall.domain.analytics.PaywallFinishedAnalytics
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint
import extensions.fade
import extensions.hide
import extensions.invisible
import app.textutil.makeSnackbar
import extensions.show
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StoryViewFragment : Hilt_StoryViewFragment(), StoryViewContract.View {
    @Inject
    lateinit var presenter: StoryViewPresenter

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var meteredPaywallAnalytics: MeteredPaywallAnalytics

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so view work must stay inside it.
     */
    private var _binding: ZsdkFragmentStoryViewBinding? = null
    /**
     * Starts as the story from the arguments and is replaced only by an ArticleAvailableEvent for
     * the same issue and story.
     */
    private var story: BaseStoryViewItem? = null
    private var htmlReaderInterface: HtmlReaderActivityInterface? = null
    internal var articleReaderInterface: ArticleReaderInterface? = null
    /**
     * Set only from an ArticleAvailableEvent; whether it is non-null is what the conversion box
     * receives as its paywall flag.
     */
    private var meteredPaywall: MeteredPaywall? = null
    /**
     * Fraction of the content height, restored in onCreateView and applied by scrollToSavedState
     * once a page has loaded.
     */
    private var actualScrollProgress = 0f
    private val binding: ZsdkFragmentStoryViewBinding
        get() = _binding!!
    /**
     * Full scrollable height of the content in pixels, not the visible height; it converts between
     * pixel offsets and saved fractions.
     */
    private val contentHeight: Double
        get() = binding.contentNestedScrollView.computeVerticalScrollRange().toDouble()
    /**
     * Falls back to 0 both when there are no arguments and when the key is absent, because
     * Bundle.getInt returns 0 then.
     */
    private val position by lazy {
        arguments?.let { getPosition(it) }
            ?: 0
    }
    private val sourceScreen by lazy {
        arguments?.let { getSourceScreen(it) }
            ?: ""
    }

    override fun changeFontSize(newFontSize: ReaderFontSize) {
        binding.readerWebview.changeFontSize(newFontSize)
    }

    /**
     * The presenter is told first, then every themed view gets the same theme: the web view, the
     * host's conversion box if there is one, and the paywall header.
     */
    override fun changeViewMode(newReaderTheme: ReaderTheme) {
        presenter.onThemeChanged(newReaderTheme)
        binding.readerWebview.changeViewMode(newReaderTheme)
        htmlReaderInterface?.conversionBox?.setViewMode(newReaderTheme)
        binding.meteredPaywallView.setTheme(newReaderTheme)
    }

    override fun getCurrentStoryIndex() = position

    override fun getScreenOrientation() = resources.configuration.orientation

    /**
     * The web view is made invisible during loading rather than hidden, so it keeps its layout
     * space until this shows it again.
     */
    override fun hideLoading() {
        binding.progressBar.hide()
        binding.readerWebview.show()
    }

    override fun hideMeteredPaywallHeader() {
        binding.meteredPaywallView.hide()
    }

    override fun hideShadowPreviewArticle() {
        binding.shadowPreviewArticle.hide()
    }

    override fun loadStory(url: String, readerTheme: ReaderTheme, fontSize: ReaderFontSize) {
        binding.readerWebview.loadArticle(url, readerTheme, fontSize)
        htmlReaderInterface?.conversionBox?.setViewMode(readerTheme)
        binding.meteredPaywallView.setTheme(readerTheme)
    }

    /**
     * Listeners are attached here, after onCreateView, so binding is already set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setViews()
    }

    /**
     * On API M and above the Context overload does the host lookup; the version check in the
     * Activity overload at the end keeps it from running a second time there.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    /**
     * If the arguments hold no story, story stays null and the presenter receives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            getStory(it)?.let { story = it }
        }
        presenter.setStoryViewItem(story)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ZsdkFragmentStoryViewBinding.inflate(inflater, container, false)
        hideMeteredPaywallHeader()
        // Bundle.getFloat returns 0 when nothing was saved, which scrollToSavedState treats as no
        // saved position.
        actualScrollProgress = savedInstanceState?.let { getReadScrollProgress(it) } ?: 0f
        // Subscriptions are launched in the view lifecycle's scope, so each one lasts only as
        // long as the view created here and is started again for each new view.
        onSubscribeChangeFontEvent()
        onSubscribeChangeThemeMode()
        onSubscribeStoryAvailable()
        onSubscribeArticleAvailable()
        onSubscribeErrorEvent()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        htmlReaderInterface = null
        articleReaderInterface = null
    }

    override fun onDestroyView() {
        // The web view is destroyed before _binding is cleared, because the binding getter would
        // throw once _binding is null.
        binding.readerWebview.destroy()
        super.onDestroyView()
        _binding = null
    }

    /**
     * The story is requested again on every resume, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadStory()
    }

    override fun onSaveInstanceState(savedState: Bundle) {
        super.onSaveInstanceState(savedState)
        // Saves the scroll position as a fraction of the content height, not in pixels, so it can
        // be reapplied after rotation or a font change alters the layout. For example, scrollY
        // 1500 over a range of 6000 is stored as 0.25. A content height of zero gives a non-finite
        // value, and scrollToSavedState only scrolls when the value is above zero.
        // Without a view, the last restored fraction is kept.
        val scrollProgress = if (_binding != null) {
            binding.contentNestedScrollView.scrollY / contentHeight.toFloat()
        } else actualScrollProgress
        setReadScrollProgress(savedState, scrollProgress.toFloat())
    }

    /**
     * Any scroll of the HTML body is reported to the host and removes the conversion box.
     */
    override fun onScrollHtmlBody() {
        htmlReaderInterface?.onReaderScrolled()
        hideConversionBox()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // binding is used here, so this relies on the view existing whenever state is restored.
        savedInstanceState?.let { binding.readerWebview.restoreState(it) }
    }

    override fun onWebViewClicked() {
        htmlReaderInterface?.onActionUp()
    }

    /**
     * The same resource id is used as a background drawable and, in setPreviewBackgroundShadow, as
     * a color, so it must resolve with ContextCompat.getColor.
     */
    override fun setViewsViewMode(backgroundRes: Int) {
        binding.rlBackground.setBackgroundResource(backgroundRes)
        binding.readerWebview.setBackgroundResource(backgroundRes)
        setPreviewBackgroundShadow(backgroundRes)
    }

    /**
     * Fills the host's conversion box from the fragment's current story, and only while attached
     * to an activity and only when that story is an ArticleViewItem.
     */
    override fun showConversionBox(storyViewItem: ArticleViewItem) {
        if (activity != null) {
            val story = this.story
            if (story is ArticleViewItem) {
                val conversionBox = htmlReaderInterface!!.conversionBox
                // The second argument is true exactly when a metered paywall arrived with the
                // article.
                conversionBox.setData(story, meteredPaywall != null)
                conversionBox.setOnConversionBoxListener(object : ConversionBoxView.OnConversionBoxListener {
                    override fun onConversionBoxClosed() {
                        trackConversionBoxClose(story)
                    }

                    override fun onNavigateClicked() {
                        conversionBox.hide()
                        // The host receives the inverse of isFeaturedArticle, so a featured
                        // article passes false.
                        articleReaderInterface?.clickOnNavigateToIssueProfile(!story.isFeaturedArticle)
                    }
                })
                conversionBox.show()
            }
        }
    }

    override fun showLoading() {
        binding.progressBar.show()
        binding.readerWebview.invisible()
    }

    override fun showMeteredPaywallHeader(
        meteredPaywall: MeteredPaywall,
        position: Int,
        totalPages: Int,
        sourceScreen: String
    ) {
        // Read once before configuring the header, so both branches below get the same login
        // state.
        val isUserLogged = presenter.isUserLogged()
        binding.meteredPaywallView.apply {
            show()
            val story = this@StoryViewFragment.story
            if (story is ArticleViewItem) {
                // Paywall-finished analytics can only be built from ArticleViewItem fields; other
                // story types pass null in their place.
                val paywallFinishedAnalytics = PaywallFinishedAnalytics(
                    story.issueId,
                    story.issueName,
                    story.publicationId,
                    story.publicationName,
                    story.storyId,
                    meteredPaywall.articleName,
                    story.uniqueStoryId
                )
                setData(
                    meteredPaywall,
                    position,
                    totalPages,
                    sourceScreen,
                    meteredPaywallAnalytics,
                    paywallFinishedAnalytics,
                    isUserLogged
                )
            } else {
                setData(
                    meteredPaywall,
                    position,
                    totalPages,
                    sourceScreen,
                    meteredPaywallAnalytics,
                    null,
                    isUserLogged
                )
            }
        }
    }

    /**
     * The gradient overlay appears at once while the web view fades over
     * ANIMATION_TRANSITION_DURATION, converted to Long.
     */
    override fun showShadowPreviewArticle() {
        binding.shadowPreviewArticle.show()
        binding.readerWebview.fade(durationTransition = ANIMATION_TRANSITION_DURATION.toLong())
    }

    override fun showUnexpectedError() {
        // Without this check there may be no activity to build the Toast from.
        if (isAdded) {
            Toast.makeText(activity, R.string.zsdk_unexpected_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun trackClickReaderHyperlink(
        story: BaseStoryViewItem,
        position: Int,
        url: String,
        readingMode: ReadMode,
        isInternal: Boolean?
    ) {
        presenter.trackClickReaderHyperlink(story, position, url, readingMode, isInternal)
    }

    override fun allowRotation() {
        // SENSOR lets the device orientation drive the activity again after blockRotation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Locks to the current orientation family, but the sensor variants still allow turning 180
     * degrees within it; for example, landscape becomes SENSOR_LANDSCAPE.
     */
    override fun blockRotation() {
        val orientation = resources.configuration.orientation
        activity?.requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun getReaderDeviceType() = UIUtilsSDK.getReaderDeviceType(context)

    override fun getReaderOrientation() = UIUtilsSDK.getReaderOrientation(context)

    override fun trackConversionBoxOpened(story: ArticleViewItem) {
        trackConversionBoxEvent(
            story.publicationId.toString(),
            story.issueId.toString(),
            story.storyId.toString(),
            story.articleName,
            story.publicationName,
            getString(R.string.zsdk_an_event_conversion_box_open),
            story.uniqueStoryId
        )
    }

    /**
     * Ids come from this.story and names from the argument, and nothing is tracked while
     * this.story is null.
     */
    override fun trackConversionBoxClose(story: ArticleViewItem) {
        this.story?.let {
            trackConversionBoxEvent(
                it.publicationId.toString(),
                it.issueId.toString(),
                it.storyId.toString(),
                story.articleName,
                story.publicationName,
                getString(R.string.zsdk_an_action_conversion_box_close),
                story.uniqueStoryId
            )
        }
    }

    override fun isTablet() = UIUtilsSDK.isTablet(requireContext())

    /**
     * Compares the bottom edge of the viewport with the floored content height; for example,
     * scrollY 5000 plus a viewport of 1000 against a range of 6000 gives 6000 >= 6000, so the end
     * is reached.
     */
    private fun hasScrollEndReached(): Boolean {
        val contentOffset = floor(contentHeight).toInt()
        val scrollViewHeight = binding.contentNestedScrollView.measuredHeight
        return binding.contentNestedScrollView.scrollY + scrollViewHeight >= contentOffset
    }

    private fun handleScrollEnd() {
        if (hasScrollEndReached()) {
            presenter.onScrollEndReached()
        }
    }

    private fun hideConversionBox() {
        htmlReaderInterface?.conversionBox?.hide()
    }

    /**
     * False whenever story is null, because null never equals an Int.
     */
    private fun isCurrentArticle(issueId: Int, storyId: Int): Boolean =
        story?.issueId == issueId && story?.storyId == storyId

    /**
     * Only a StoryViewItem gets its completed flag set before the reload; other story types are
     * reloaded unchanged.
     */
    private fun loadStoryWhenIsCompleted() {
        (story as? StoryViewItem)?.isCompleted = true
        presenter.loadStory()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun onAttachToContext(context: Context) {
        try {
            htmlReaderInterface = context as HtmlReaderActivityInterface
            if (context is ArticleReaderInterface) {
                articleReaderInterface = context
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    /**
     * reified T supplies the event class to subscribe to; the subscription runs in a coroutine of
     * the view lifecycle scope, so it is cancelled when that view is destroyed.
     */
    private inline fun <reified T : Event> onSubscribeEvent(crossinline function: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            eventManager.subscribe(T::class.java) {
                function(it)
            }
        }
    }

    private fun onSubscribeArticleAvailable() {
        onSubscribeEvent<Event.ArticleAvailableEvent> { loadStory(it) }
    }

    private fun onSubscribeChangeFontEvent() {
        onSubscribeEvent<Event.ChangeFontEvent> { changeFontSize(it.newFontSize) }
    }

    private fun onSubscribeChangeThemeMode() {
        onSubscribeEvent<Event.ChangeThemeModeEvent> { changeViewMode(it.newTheme) }
    }

    private fun onSubscribeErrorEvent() {
        // Network failures get the connection message and any other exception gets the generic
        // one; loading is hidden in either case, even when no Snackbar could be made.
        onSubscribeEvent<Event.ErrorEvent> {
            val errorMessage = getString(
                if (it.exception.isNetworkError()) {
                    R.string.zsdk_connection_error_message
                } else R.string.zsdk_unexpected_error_message
            )
            val storyView = makeSnackbar(errorMessage, Snackbar.LENGTH_SHORT)
            storyView?.show()
            hideLoading()
        }
    }

    private fun onSubscribeStoryAvailable() {
        onSubscribeEvent<Event.StoryAvailableEvent> { loadStory(it) }
    }

    private fun scrollToSavedState() {
        // For example, a saved 0.25 over a content height of 6000 scrolls to 1500; this runs from
        // the page-loaded callback, so the height reflects the loaded page.
        if (actualScrollProgress > 0.0 && isAdded) {
            binding.contentNestedScrollView.scrollTo(0, (contentHeight * actualScrollProgress).toInt())
        }
    }

    /**
     * The overlay fades from transparent at the top to the reader background color at the bottom,
     * so the preview text appears to dissolve into the page.
     */
    private fun setPreviewBackgroundShadow(backgroundColor: Int) {
        val transparentColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val backgroundGradientColor = ContextCompat.getColor(requireContext(), backgroundColor)
        binding.shadowPreviewArticle.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(transparentColor, backgroundGradientColor)
        )
    }

    /**
     * Every scroll change goes to the web view and the presenter, but the end-of-content check
     * runs only while scrolling down (scrollY greater than oldScrollY).
     */
    private fun setViews() {
        binding.rlBackground.setOnClickListener {
            htmlReaderInterface?.onActionUp()
        }

        // The presenter itself listens to web view callbacks, so reader events reach it without
        // passing through this fragment.
        binding.readerWebview.setReaderWebViewListener(presenter)
        binding.readerWebview.setOnPageLoaded { scrollToSavedState() }
        binding.contentNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                binding.readerWebview.onScrolled()
                presenter.onScroll()
                if (scrollY > oldScrollY) {
                    handleScrollEnd()
                }
            }
        )
    }

    private fun trackConversionBoxEvent(
        publicationId: String,
        issueId: String,
        storyId: String,
        articleName: String,
        publicationName: String,
        action: String,
        uniqueStoryId: String
    ) {
        presenter.trackConversionBoxEvent(
            publicationId,
            issueId,
            storyId,
            articleName,
            publicationName,
            action,
            uniqueStoryId
        )
    }

    /**
     * Events for other articles are ignored; for a match, the story is replaced before the
     * presenter hears about the paywall, so both calls see the new story before the reload.
     */
    private fun loadStory(event: Event.ArticleAvailableEvent) {
        event.article.takeIf { isCurrentArticle(it.issueId, it.storyId) }?.let {
            story = it
            presenter.setStoryViewItem(story)
            meteredPaywall = event.meteredPaywall
            presenter.onMeteredPaywallLoaded(meteredPaywall, story, sourceScreen)
            loadStoryWhenIsCompleted()
        }
    }

    /**
     * Unlike the article event, this keeps the current story and paywall and only reloads.
     */
    private fun loadStory(event: Event.StoryAvailableEvent) {
        if (isCurrentArticle(event.issueId, event.storyId)) {
            loadStoryWhenIsCompleted()
        }
    }

    /**
     * Before API M only this overload finds the host interfaces.
     */
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    companion object {
        private const val ARG_STORY = "ARG_STORY"
        private const val ARG_POSITION = "ARG_POSITION"
        private const val ARG_TOTAL_PAGES = "ARG_TOTAL_PAGES"
        private const val ARG_SOURCE_SCREEN = "ARG_SOURCE_SCREEN"
        /**
         * The stored value is a fraction of the content height, not a percentage, whatever the key
         * text says.
         */
        private const val READ_SCROLL_PROGRESS = "ARG_SCROLL_PERCENT"
        /**
         * Used by showShadowPreviewArticle for the web view fade.
         */
        private const val ANIMATION_TRANSITION_DURATION = 180f

        /**
         * All values go into the arguments bundle rather than fields, so the fragment system
         * restores them when it recreates the fragment.
         */
        fun newInstanceOfStoryViewFragment(
            position: Int,
            totalPages: Int,
            story: BaseStoryViewItem,
            sourceScreen: String
        ) =
            StoryViewFragment().apply {
                arguments = Bundle().apply {
                    setStory(this, story)
                    setPosition(this, position)
                    setTotalPages(this, totalPages)
                    setSourceScreen(this, sourceScreen)
                }
            }

        private fun setStory(savedState: Bundle, story: BaseStoryViewItem) =
            savedState.putParcelable(ARG_STORY, story)
        /**
         * Returns null when no story was stored under ARG_STORY.
         */
        private fun getStory(savedState: Bundle): BaseStoryViewItem? =
            savedState.getParcelable(ARG_STORY)

        private fun setPosition(savedState: Bundle, position: Int) =
            savedState.putInt(ARG_POSITION, position)
        private fun getPosition(savedState: Bundle) =
            savedState.getInt(ARG_POSITION)

        private fun setTotalPages(savedState: Bundle, totalPages: Int) =
            savedState.putInt(ARG_TOTAL_PAGES, totalPages)
        private fun getTotalPages(savedState: Bundle) =
            savedState.getInt(ARG_TOTAL_PAGES)

        private fun setSourceScreen(savedState: Bundle, sourceScreen: String) =
            savedState.putString(ARG_SOURCE_SCREEN, sourceScreen)
        /**
         * Returns an empty string when the key is missing.
         */
        private fun getSourceScreen(savedState: Bundle): String =
            savedState.getString(ARG_SOURCE_SCREEN, "")

        private fun setReadScrollProgress(savedState: Bundle, scrollProgress: Float) =
            savedState.putFloat(READ_SCROLL_PROGRESS, scrollProgress)
        /**
         * Returns 0f when the key is missing.
         */
        private fun getReadScrollProgress(savedState: Bundle) =
            savedState.getFloat(READ_SCROLL_PROGRESS)
    }

}
