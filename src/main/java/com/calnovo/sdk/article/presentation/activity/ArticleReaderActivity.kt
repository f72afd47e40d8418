/*
 * Hosts a swipeable article reader: a ViewPager of HTML story pages, a Compose unlock card for
 * preview articles and a bottom bar that opens text tools. The article id list, start position,
 * source screen and metered-paywall flag come from the launching intent, or from saved state after
 * recreation. initArticles hands them to the presenter, and the view callbacks loadStories and
 * onArticleLoaded build the pager adapter and publish each loaded article as an event. Each page
 * change reports the reading time of the page just left, asks the presenter for the new article
 * and, near the end of the list, may ask the configured swipe listener for more articles.
 * onSaveInstanceState writes back the list, position and swipe input that initArticles reads on
 * recreation.
 */
package com.calnovo.sdk.article.presentation.activity

import androidx.compose.material.MaterialTheme
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.domain.model.ArticleInformationKt.asFullType
import com.calnovo.sdk.article.domain.model.ArticleInformationKt.asPreviewType
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.ArticleReaderInterface
import com.calnovo.sdk.article.presentation.components.UnlockArticleCard
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.utils.SlideAnimation
import com.calnovo.sdk.reader.presentation.ReaderTimerManager
import com.calnovo.sdk.reader.presentation.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.gone
import androidx.core.view.isVisible
import app.textutil.toArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import share.ArticleShareInput
import app.styles.setViewContent

@AndroidEntryPoint
internal class ArticleReaderActivity :
    Hilt_ArticleReaderActivity(),
    ReaderBottomBar.ToolsListener,
    ArticleReaderInterface,
    ArticleReaderContract.View {

    /**
     * Hilt injects this during super.onCreate, so nothing may use it before that call.
     */
    @Inject
    override lateinit var mainPresenter: ArticleReaderContract.Presenter

    /**
     * Extra margin subtracted in checkEmitLoadNextPage. With 10 pages the threshold is 10 - 1 - 1
     * = 8, so only position 9, the last page, asks for more.
     */
    private val offset = 1
    /**
     * Measures foreground reading time for one article. It is reset on each page change, paused in
     * onPause, resumed in onResume, and read when a page is left or the activity is finally
     * destroyed.
     */
    private val articleReadingTimeManager = ReaderTimerManager()

    /**
     * Becomes true at the first page selection and is never set back to false here.
     */
    override var isArticleSwiped: Boolean = false
    /**
     * The last article passed to onArticleLoaded. Share, save, text-tools tracking and the preview
     * card do nothing while it is null.
     */
    private var currentArticle: ArticleInformation? = null
    /**
     * Pager index, taken from the bundle and then updated on every page selection. onRestart uses
     * it to return the pager to the same page.
     */
    private var currentPosition: Int = 0
    /**
     * Assigned only in loadStories. restartAdapter reads it, so loadStories must have run before
     * that happens.
     */
    lateinit var adapter: HtmlReaderFragmentPagerAdapter
    /**
     * Paging input for the swipe listener. Its nextPage is advanced after each load. While it is
     * null, no further articles are requested.
     */
    private var articleSwipeInput: ArticleSwipeInput? = null

    /**
     * Activity-scoped view model that keeps the unlock card's state across configuration changes.
     */
    private val unlockArticleCardViewModel: UnlockArticleCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opening is tracked only when errorInReader reports no error for this saved state.
        if (!errorInReader(savedInstanceState)) {
            mainPresenter.trackOpenExploreArticle()
        }

        // The bars are configured before initArticles passes the list to the presenter, which can
        // lead to loadStories and the bottom-bar callbacks.
        setupToolbar()
        setUpBottomBar()
        initArticles(savedInstanceState)

        binding.viewpagerHtmlReader.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit

            // Runs for every page the user lands on, whether by swipe or programmatically.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                isArticleSwiped = true

                // The timer still holds the time of the page being left, so it is reported before
                // being reset for the new page.
                mainPresenter.trackEventArticleRead(articleReadingTimeManager.get())
                articleReadingTimeManager.reset()

                // The metered flag is always read from the launching intent, not from saved state.
                // It defaults to false when extras are missing.
                mainPresenter.loadArticle(position, intent.extras?.getBoolean(EXTRA_IS_METERED_PAYWALL) ?: false)

                checkEmitLoadNextPage(position)

                // The unlock card and conversion box belong to the previous page, so both are
                // hidden until the new article decides otherwise.
                hidePreviewDialog()
                hideConversionBox()
            }
        })

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // The card's visibility is driven by show and hide calls on
            // unlockArticleCardViewModel.
            setViewContent {
                MaterialTheme {
                    UnlockArticleCard(unlockArticleCardViewModel)
                }
            }
        }
    }

    private fun hideConversionBox() {
        binding.conversionBox.hide()
    }

    /**
     * Does nothing when the intent has no extras, even if saved state exists. Otherwise saved
     * state takes priority over the intent. A missing list becomes empty, and a missing position
     * becomes 0 through getInt. The metered flag always comes from the intent.
     */
    private fun initArticles(savedInstanceState: Bundle?) {
        intent.extras?.let {
            val bundle = savedInstanceState ?: it
            val articles = getArticlesList(bundle).orEmpty()
            val article = getArticlePosition(bundle)
            articleSwipeInput = getArticleSwipeInput(bundle)
            currentPosition = article

            mainPresenter.setArticles(articles, article, isMeteredPaywall(it))
        }
    }

    /**
     * The when covers both ArticleInformation subtypes: full articles map to the full view item,
     * and previews map to the id-only preview item. The result is published together with the
     * article's meteredPaywall value.
     */
    override fun onArticleLoaded(position: Int, articleInformation: ArticleInformation) {
        currentArticle = articleInformation

        val articleViewItem = when (articleInformation) {
            is ArticleInformation.Full -> articleInformation.toArticleViewItem()
            is ArticleInformation.Preview -> articleInformation.toPreviewArticleViewItem()
        }

        readerScope.launch {
            eventManager.invokeEvent(Event.ArticleAvailableEvent(articleViewItem, articleInformation.meteredPaywall))
        }
    }

    /**
     * Replaces any earlier adapter and restores currentPosition. It then checks paging at once, so
     * a short list still triggers loading. For example, with one article the threshold is 1 - 1 -
     * 1 = -1, and position 0 exceeds it.
     */
    override fun loadStories(stories: List<BaseStoryViewItem>) {
        adapter = HtmlReaderFragmentPagerAdapter(supportFragmentManager, stories, getSource())
        binding.viewpagerHtmlReader.adapter = adapter
        binding.viewpagerHtmlReader.currentItem = currentPosition
        checkEmitLoadNextPage(binding.viewpagerHtmlReader.currentItem)
    }

    /**
     * publicationName fills both pubName and publisherName.
     */
    private fun ArticleInformation.Full.toArticleViewItem(): ArticleViewItem {
        return ArticleViewItem(
            publicationId = publicationId,
            issueId = issueId,
            articleId = id,
            issueName = issueName,
            issueCoverImage = issueCover,
            pubName = publicationName,
            publisherName = publicationName,
            isFeaturedArticle = isFeaturedArticle,
            uniqueStoryId = uniqueStoryId,
            articleName = title,
        )
    }

    /**
     * Returns null when the pager has no adapter or the adapter is of a different type.
     */
    override fun getStory(): StoryViewItem? {
        val adapter = binding.viewpagerHtmlReader.adapter as? HtmlReaderFragmentPagerAdapter
        return adapter?.getStory(binding.viewpagerHtmlReader.currentItem)
    }

    private fun ArticleInformation.Preview.toPreviewArticleViewItem(): PreviewArticleViewItem {
        return PreviewArticleViewItem(
            publicationId = publicationId,
            issueId = issueId,
            articleId = id,
        )
    }

    /**
     * Reading time is sent only on a real finish. On a configuration change the activity is
     * recreated and its timer starts over.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations.not()) {
            mainPresenter.trackEventArticleRead(articleReadingTimeManager.get())
        }
    }

    /**
     * Delegates to setReadingTimerCountdown with the paywall flag unchanged.
     */
    override fun sendEngagedReadingEvent(isPaywallAvailable: Boolean) {
        setReadingTimerCountdown(isPaywallAvailable)
    }

    override fun onTextToolsClicked() {
        mainPresenter.onTextToolsClicked()
    }

    override fun loadTextToolsPreferences(
        fontSizeFromPreferences: ReaderFontSize,
        themeFromPreferences: ReaderTheme,
        brightness: Int,
    ) {
        super.loadTextToolsPreferences(fontSizeFromPreferences, themeFromPreferences, brightness)
    }

    /**
     * Shows the bars first, then opens the dialog in text mode with the current theme, font size,
     * brightness and the SDK's TTS preference. The listener is registered before show so that no
     * dialog callback is missed.
     */
    override fun showTextTools() {
        showBars()
        textToolsDialog =
            TextToolsDialogFragment.newInstance(
                currentReaderTheme,
                readerFontSize,
                ReadMode.TEXT,
                currentBrightness,
                isTtsEnabled = CalnovoPro.sdk().preferences.isTTSEnabled,
            )
        textToolsDialog?.setTextToolsDialogListener(this)
        textToolsDialog?.show(supportFragmentManager, TextToolsDialogFragment.TAG)
    }

    /**
     * Tracking is skipped until an article has been loaded.
     */
    override fun trackOnTextToolsClicked() {
        currentArticle?.let {
            readerAnalytics.trackOnTextToolsClicked(
                it.publicationId,
                it.issueId,
                ReadMode.TEXT,
                currentArticleId = it.id,
                uniqueStoryId = it.uniqueStoryId,
            )
        }
    }

    private fun getSourceScreen(bundle: Bundle): String =
        bundle.getString(EXTRA_SOURCE_SCREEN, "")

    /**
     * Returns null when the key is absent. initArticles turns that into an empty list.
     */
    private fun getArticlesList(bundle: Bundle): List<IssueArticleId>? =
        bundle.getParcelableArrayList<IssueArticleId>(EXTRA_ARTICLES_LIST)

    private fun getArticlePosition(bundle: Bundle) =
        bundle.getInt(EXTRA_ARTICLE_POSITION)

    /**
     * Stores an ArrayList copy of the list. A null list stores null.
     */
    private fun setArticlesList(bundle: Bundle, articlesList: List<IssueArticleId>?) {
        bundle.putParcelableArrayList(EXTRA_ARTICLES_LIST, articlesList?.toArrayList())
    }

    private fun setArticlePosition(bundle: Bundle, articlePosition: Int) {
        bundle.putInt(EXTRA_ARTICLE_POSITION, articlePosition)
    }

    private fun isMeteredPaywall(bundle: Bundle) =
        bundle.getBoolean(EXTRA_IS_METERED_PAYWALL)

    private fun getMeteredPaywallCta(bundle: Bundle): String =
        bundle.getString(EXTRA_METERED_PAYWALL_CTA, "")

    /**
     * The position comes from the pager, and the list from the presenter, so articles appended by
     * paging survive recreation. The swipe input keeps its advanced nextPage.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        setArticlePosition(outState, binding.viewpagerHtmlReader.currentItem)
        setArticlesList(outState, mainPresenter.articleList)
        setArticleSwipeInput(outState, articleSwipeInput)
    }

    /**
     * Sharing needs both a loaded article and a configured share listener. Otherwise nothing
     * happens.
     */
    override fun onClickMenuShare() {
        currentArticle?.let {
            val sharedElement = ArticleShareInput(
                it.title,
                it.issueName,
                it.publicationName,
                it.publicationId,
                it.issueId,
                it.id,
                it.image,
                it.uniqueStoryId,
            )
            CalnovoPro.sdk().preferences.shareActionListener?.onShare(this, sharedElement)
        }
    }

    override fun onClickMenuSaveArticle() {
        currentArticle?.let { mainPresenter.toggleSavedArticle(it) } ?: return
    }

    /**
     * Stores the state and invalidates the menu so that onCreateOptionsMenu redraws the save item.
     */
    override fun showSavedArticleState(isSaved: Boolean, showMessage: Boolean) {
        savedArticle = isSaved
        invalidateOptionsMenu()
        if (showMessage) {
            Snackbar.make(
                binding.coordinatorLayout,
                if (isSaved) R.string.saved_articles_add else R.string.saved_articles_delete,
                Snackbar.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * The retry action toggles the same article captured when the failure was shown.
     */
    override fun showRetrySavedArticle(article: ArticleInformation) {
        Snackbar.make(binding.coordinatorLayout, R.string.zsdk_unexpected_error_message, Snackbar.LENGTH_SHORT)
            .setAction(R.string.zsdk_action_retry) {
                mainPresenter.toggleSavedArticle(article)
            }.show()
    }

    /**
     * savedArticle has three states. Null hides the save item. True shows the filled icon tinted
     * with the primary color and the delete label. False shows the outlined icon tinted for the
     * reader theme and the save label.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val created = super.onCreateOptionsMenu(menu)
        val isSaved = savedArticle
        menu.findItem(R.id.item_menu_save_article).let { item ->
            item.isVisible = isSaved != null
            if (isSaved == true) {
                item.icon = ContextCompat.getDrawable(this, R.drawable.ic_filled_saved)?.also {
                    val color = ContextCompat.getColor(this, R.color.reader_primary_color)
                    DrawableCompat.setTint(it, color)
                }
                item.title = getString(R.string.zsdk_a11y_deletearticle_button)
            } else if (isSaved == false) {
                // Grey, sepia and dark themes use their own secondary text color. Every other
                // theme falls back to high_emphasis.
                val textColor = when (currentReaderTheme) {
                    ReaderTheme.GREY -> R.color.reader_grey_secondary_text
                    ReaderTheme.SEPIA -> R.color.reader_sepia_secondary_text
                    ReaderTheme.DARK -> R.color.reader_dark_secondary_text
                    else -> R.color.high_emphasis
                }
                item.icon = ContextCompat.getDrawable(this, R.drawable.ic_outlined_saved)?.also {
                    DrawableCompat.setTint(it, ContextCompat.getColor(this, textColor))
                }
                item.title = getString(R.string.zsdk_a11y_savearticle_button)
            }
        }
        return created
    }

    /**
     * The getter always recomputes from whether a share listener is configured. Values assigned to
     * this property are never returned.
     */
    override var showMenuShare: Boolean = false
        get() = CalnovoPro.sdk().preferences.shareActionListener != null

    /**
     * Acts only when the current article converts to the preview type. Each call shows the card
     * with the current theme and tracks a paywall event.
     */
    override fun showPreviewDialog() {
        asPreviewType(currentArticle)?.let { preview ->
            unlockArticleCardViewModel.show(
                preview,
                currentReaderTheme,
            )
            trackEventPaywall(preview)
        }
    }

    override fun hidePreviewDialog() {
        unlockArticleCardViewModel.hide()
    }

    private fun trackEventPaywall(preview: ArticleInformation.Preview) {
        mainPresenter.trackEventPaywall(preview)
    }

    /**
     * The flag is always set, but the bar slides in now only if the bars are showing and the bar
     * is still hidden.
     */
    override fun enableBottomBar() {
        showBottomBar = true
        if (barsShown && !binding.bottomBar.isVisible) {
            showBottomBar()
        }
    }

    /**
     * The bar starts hidden, holds only the text-tools element, and sends its clicks to this
     * activity's ToolsListener methods.
     */
    private fun setUpBottomBar() {
        binding.bottomBar.gone()
        binding.bottomBar.setElements(textTools = true)
        binding.bottomBar.setElementsListeners(this)
    }

    override fun showBottomBar() {
        with(SlideAnimation) { binding.bottomBar.slideShowBottom() }
    }

    /**
     * Hides the bar immediately, with no animation.
     */
    override fun disableBottomBar() {
        showBottomBar = false
        binding.bottomBar.gone()
    }

    override fun onResume() {
        super.onResume()
        articleReadingTimeManager.resume()
    }

    /**
     * Runs after onStop, which closed the article and cleared the cache. If the user is logged in
     * or the article carried metered-paywall data, pages are rebuilt and the article at
     * currentPosition is reloaded.
     */
    override fun onRestart() {
        super.onRestart()
        if (mainPresenter.checkUserHasLogged() || currentArticle?.meteredPaywall != null) {
            mainPresenter.clearNetworkCache()
            hidePreviewDialog()
            restartAdapter()

            binding.viewpagerHtmlReader.currentItem = currentPosition
            checkEmitLoadNextPage(binding.viewpagerHtmlReader.currentItem)
            mainPresenter.loadArticle(currentPosition, intent.extras?.getBoolean(EXTRA_IS_METERED_PAYWALL) ?: false)
        }
    }

    /**
     * Detaching the adapter and attaching the same one makes the pager drop its pages and create
     * them again.
     */
    private fun restartAdapter() {
        binding.viewpagerHtmlReader.adapter = null
        binding.viewpagerHtmlReader.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        articleReadingTimeManager.pause()
    }

    /**
     * Errors are published as events on readerScope instead of being shown directly.
     */
    override fun showError(error: Throwable) {
        readerScope.launch {
            eventManager.invokeEvent(Event.ErrorEvent(error))
        }
    }

    /**
     * Skipped on configuration changes, so rotation neither closes the article nor clears the
     * cache.
     */
    override fun onStop() {
        super.onStop()
        if (isChangingConfigurations.not()) {
            mainPresenter.closeArticle()
            mainPresenter.clearNetworkCache()
        }
    }


    /**
     * Returns silently when no swipe listener is configured, no swipe input exists or the pager
     * has no adapter. The articles loaded are appended to both the adapter and the presenter, so
     * that page indices match the presenter's list.
     */
    fun checkEmitLoadNextPage(nextPosition: Int) {
        val articleSwipe = CalnovoPro.configuration?.articleSwipeListener ?: return
        val articleSwipeInput = articleSwipeInput ?: return

        val adapter = binding.viewpagerHtmlReader.adapter ?: return
        val totalArticles = adapter.count
        val currentArticleList = mainPresenter.articleList
        // Ask the listener for more articles once the reader gets close to the end of the list
        if (nextPosition > (totalArticles.dec() - offset)) {
            readerScope.launch {
                val (articleList, nextPage) = articleSwipe.loadMore(articleSwipeInput, currentArticleList)
                // Placeholders carry only issue and article ids. Content is fetched when a page is
                // selected and loadArticle runs.
                val emptyArticleViewList = ArrayList<EmptyArticleViewItem>(articleList.size)
                articleList.forEach {
                    emptyArticleViewList.add(EmptyArticleViewItem(it.issueId, it.articleId))
                }
                // The adapter is read again after the suspending load, since it may have been
                // replaced in the meantime.
                val adapter = binding.viewpagerHtmlReader.adapter as HtmlReaderFragmentPagerAdapter?
                adapter?.addArticles(emptyArticleViewList)
                // Updates the activity's field, not the local copy of the same name, so the next
                // request uses the new page.
                this@ArticleReaderActivity.articleSwipeInput?.nextPage = nextPage
                mainPresenter.addArticles(articleList)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getExtras(intent)
    }

    /**
     * Returns an empty string when the intent has no extras.
     */
    override fun getSource(): String {
        return intent.extras?.let { getSourceScreen(it) } ?: ""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mainPresenter.saveScreenBrightnessValue(-1)
    }

    /**
     * Only full articles reach the listener. Previews, and a missing article, return early.
     */
    override fun clickOnNavigateToIssueProfile(isPreview: Boolean) {
        val currentArticle = asFullType(currentArticle) ?: return

        CalnovoPro.sdk().preferences.conversionBoxActionListener?.onConversionBoxClicked(
            this,
            currentArticle,
            isPreview,
        )
    }

    companion object {

        /**
         * These keys serve both the intent extras and the saved-state bundle, so the same getters
         * read either source.
         */
        private const val EXTRA_ARTICLES_LIST = "ARTICLES_LIST"
        private const val EXTRA_ARTICLE_POSITION = "ARTICLE_POSITION"
        private const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        private const val EXTRA_METERED_PAYWALL_CTA = "METERED_PAYWALL_CTA"
        private const val EXTRA_IS_METERED_PAYWALL = "IS_METERED_PAYWALL"
        private const val EXTRA_ARTICLE_SWIPE_INPUT = "ARTICLE_SWIPE_INPUT"

        /**
         * Single-article entry point: position 0 and no swipe input, so paging never requests more
         * articles.
         */
        fun getCallingIntent(
            context: Context,
            issueId: Int,
            articleId: Int,
            sourceScreen: String,
            meteredPaywallCta: String?,
        ): Intent {
            return getCallingIntent(
                context = context,
                issueArticleIdList = listOf(
                    IssueArticleId(issueId, articleId),
                ),
                position = 0,
                sourceScreen = sourceScreen,
                meteredPaywallCta = meteredPaywallCta,
            )
        }

        fun getCallingIntent(
            context: Context,
            issueArticleIdList: List<IssueArticleId>,
            position: Int = 0,
            sourceScreen: String,
            meteredPaywallCta: String?,
            articleSwipeInput: ArticleSwipeInput? = null,
        ): Intent {
            return Intent(context, ArticleReaderActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_ARTICLES_LIST, issueArticleIdList.toArrayList())
                putExtra(EXTRA_ARTICLE_POSITION, position)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                putExtra(EXTRA_METERED_PAYWALL_CTA, meteredPaywallCta)
                // The metered flag is true whenever a CTA is given, and false only for null.
                putExtra(EXTRA_IS_METERED_PAYWALL, meteredPaywallCta != null)
                // Read back by getArticleSwipeInput through getSerializable.
                putExtra(EXTRA_ARTICLE_SWIPE_INPUT, articleSwipeInput)
            }
        }

        private fun setArticleSwipeInput(bundle: Bundle, input: ArticleSwipeInput?) {
            bundle.putSerializable(EXTRA_ARTICLE_SWIPE_INPUT, input)
        }

        private fun getArticleSwipeInput(bundle: Bundle): ArticleSwipeInput? {
            return bundle.getSerializable(EXTRA_ARTICLE_SWIPE_INPUT) as ArticleSwipeInput?
        }
    }
}
