/*
 * Runs the text-mode reader, where a ViewPager pages through an issue's stories, ads and other
 * items inside a bottom bar, table of contents and advert badge. The activity is the View side of
 * a presenter. It asks the presenter to load stories. loadStories installs the pager adapter and
 * hands storyId back to the presenter, which then calls navigateToStory, navigateToAd or
 * toggleStoryDependantFeatures. storyId is shared state: getExtras seeds it, saved state restores
 * it, presenter callbacks overwrite it, and it is copied into issueInformation.lastItemRead. Pager
 * callbacks drive reading-time tracking, last-read bookkeeping and the finished-reading flag.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.TextMode
import com.calnovo.sdk.reader.presentation.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.sdk.reader.presentation.custom.AdvertisementBadge
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import dagger.hilt.android.AndroidEntryPoint
import imaging.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the bottom-bar, pager and ad-badge listener interfaces, so each of those widgets
 * registers this activity directly instead of a separate listener object.
 */
@AndroidEntryPoint
internal class HtmlReaderActivity : Hilt_HtmlReaderActivity(), HtmlReaderContract.View,
    ReaderBottomBar.BottomBarListeners, ViewPager.OnPageChangeListener,
    AdvertisementBadge.OnAdClickedListener, ReaderBottomBar.ToolsListener {

  @Inject
  override lateinit var mainPresenter: HtmlReaderContract.Presenter

  /**
   * Stays null until loadStories runs, so every helper that reads it checks for null or size
   * first.
   */
  internal var stories: List<BaseStoryViewItem>? = null
  /**
   * Holds both a story id and a pager position: navigateToStory passes it straight to
   * setCurrentItem, and onPageSelected passes a position to onStorySelected.
   */
  internal var storyId: Int = 0
  /**
   * Holds -1 when no scroll is being reported. Otherwise it holds the page already reported to the
   * presenter, so one drag produces one onPageScrolled report instead of one per frame.
   */
  private var previousCurrentPage: Int = -1
  /**
   * Start of the current reading session in milliseconds. It is reset on resume and when the pager
   * settles, and it is passed to article-read tracking.
   */
  private var readingTimeStart: Long = 0
  override var showMenuHowToNavigate: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // super.onCreate must come first because Hilt injects mainPresenter there. Calling loadStories
    // before it would hit an uninitialized lateinit.
    super.onCreate(savedInstanceState)
    onSubscribeEvents()
    mainPresenter.loadStories()
    if (errorInReader(savedInstanceState)) {
      showRetrySnackbar()
    } else {
      // Comparing with != true treats a null extras bundle like a normal open, so the opening is
      // still tracked.
      if (intent.extras?.isSwitchMode() != true) {
        readerAnalytics.trackActionReaderOpening(issueInformation)
      }
    }
    setupBottomBar()
    setupViewPager()
    setupTocLayout()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.setShowError(isShowingError())
    // Refreshes issueInformation.lastItemRead before it is saved, so an ad page saves its adId and
    // any other page saves storyId.
    setLastStoryRead()
    if (issueInformation.lastItemRead != null) {
      outState.setStoryId(issueInformation.lastItemRead!!)
    }
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    // Read before super restores the views. If nothing was saved, getInt returns
    // INVALID_LAST_PAGE_READ, which is -1.
    storyId = savedInstanceState.getStoryId()
    super.onRestoreInstanceState(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    readingTimeStart = System.currentTimeMillis()
  }

  override fun onDestroy() {
    // Skipped on rotation and other configuration changes, so recreating the activity does not end
    // the article's reading session.
    if (!isChangingConfigurations) {
      trackEventArticleRead()
    }
    textToolsDialog = null
    super.onDestroy()
  }

  override fun onClickMenuHowToNavigate() {
    super.onClickMenuHowToNavigate()
    mainPresenter.navigateToHowTo()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    readerAnalytics.trackActionReaderClosing(issueInformation, ReadMode.TEXT)
  }

  override fun onTextToolsClicked() = mainPresenter.onTextToolsClicked()

  override fun onLightThemeSelected() {
    super.onLightThemeSelected()
    binding.tocLayout.onLightThemeSelected()
  }

  override fun onGreyThemeSelected() {
    super.onGreyThemeSelected()
    binding.tocLayout.onGreyThemeSelected()
  }

  override fun onSepiaThemeSelected() {
    super.onSepiaThemeSelected()
    binding.tocLayout.onSepiaThemeSelected()
  }

  override fun onDarkThemeSelected() {
    super.onDarkThemeSelected()
    binding.tocLayout.onDarkThemeSelected()
  }

  /**
   * A pager position, not a story id.
   */
  override val currentStoryIndex: Int
    get() = binding.viewpagerHtmlReader.currentItem

  override fun getSource() = getString(R.string.zsdk_an_value_source_reader)

  /**
   * The safe cast yields null while no adapter has been set yet.
   */
  override fun getStory(): StoryViewItem? =
    (binding.viewpagerHtmlReader.adapter as? HtmlReaderFragmentPagerAdapter)
        ?.getStory(binding.viewpagerHtmlReader.currentItem)

  override fun closeReader() = finish()

  override fun onTableOfContentsClicked() {
    binding.tocLayout.show()
    trackClickOverview()
  }

  override fun onReaderModeChanged(oldMode: ReadMode, newMode: ReadMode) {
    showBars()
    trackChangeToPdfAction()
    mainPresenter.onPdfReaderModeClicked(readerTimerManager.isCountDownEventSent)
    // Records the current story so the other reading mode can resume from it.
    issueInformation.lastItemRead = storyId
  }

  override fun getExtras(intent: Intent?) {
    super.getExtras(intent)
    // Example: an intent without STORY_ID (or with null extras) gives -1, so storyId falls back to
    // lastItemRead, or to -1 if that is null. An intent with STORY_ID 5 gives 5.
    val savedLastPageRead = issueInformation.lastItemRead ?: INVALID_LAST_PAGE_READ
    val lastPageRead = intent?.extras?.getStoryId() ?: INVALID_LAST_PAGE_READ
    storyId = if (lastPageRead == INVALID_LAST_PAGE_READ) {
      savedLastPageRead
    } else {
      lastPageRead
    }
  }

  override fun isShowingError() = errorSnackBar?.isShown ?: false

  override fun showUnexpectedError() {
    Toast.makeText(this, R.string.zsdk_unexpected_error_message, Toast.LENGTH_LONG).show()
  }

  override fun loadStories(stories: List<BaseStoryViewItem>) {
    this.stories = stories
    // Replaces any previous adapter. The presenter then answers navigateToStory with a navigate
    // callback that moves the pager.
    binding.viewpagerHtmlReader.adapter = HtmlReaderFragmentPagerAdapter(supportFragmentManager,
        stories, getSource())
    mainPresenter.navigateToStory(storyId)
  }

  override fun animateBookmarkSet() {
    binding.bookmarkAnimation.stop()
    // The !! throws if the pager view is absent from the layout.
    val rootView = findViewById<View>(R.id.viewpager_html_reader)!!.rootView
    val bitmap = ImageLoader.toBitmap(rootView)
    // Crops the toolbar off the top and the bottom bar off the bottom of the screenshot. Example:
    // root height 2000, toolbar 150 and bottom bar 200 give a crop starting at y=150 with height
    // 1650.
    val testBitmap = Bitmap.createBitmap(bitmap, 0, binding.htmlToolbar.height,
        rootView.width, rootView.height - (binding.bottomBar.height + binding.htmlToolbar.height))
    binding.bookmarkAnimation.setImageBitmap(testBitmap)
    binding.bookmarkAnimation.scaleType = ImageView.ScaleType.FIT_XY
    if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
      binding.bookmarkAnimation.layoutParams.width = resources.getDimension(
          R.dimen.zsdk_bookmark_animation_landscape_width).toInt()
      binding.bookmarkAnimation.layoutParams.height = resources.getDimension(
          R.dimen.zsdk_bookmark_animation_landscape_height).toInt()
    } else {
      binding.bookmarkAnimation.layoutParams.width = resources.getDimension(
          R.dimen.zsdk_bookmark_animation_portrait_width).toInt()
      binding.bookmarkAnimation.layoutParams.height = resources.getDimension(
          R.dimen.zsdk_bookmark_animation_portrait_height).toInt()
    }
    binding.bookmarkAnimation.play()
  }

  override fun showRetryView() {
    binding.bottomBar.hideProgressBar()
    showRetrySnackbar()
  }

  override fun navigateToStory(storyId: Int, downloadPriority: Int, hasBookmark: Boolean) {
    currentPageHasBookmarks = hasBookmark
    mainPresenter.onStorySelected(storyId)
    // Jumps without animation. storyId is used directly as the pager index.
    binding.viewpagerHtmlReader.setCurrentItem(storyId, false)
    binding.bottomBar.setBookmarkStatus(hasBookmark)
    binding.bottomBar.setReadingProgress(mainPresenter.getReadingProgress(storyId))
    setDownloadStatus(downloadPriority)
  }

  override fun navigateToAd(adId: Int, downloadPriority: Int) {
    binding.viewpagerHtmlReader.setCurrentItem(adId, false)
    binding.bottomBar.setReadingProgress(mainPresenter.getReadingProgress(adId))
    binding.bottomBar.disableBookmark()
    setDownloadStatus(downloadPriority)
  }

  override fun navigateToCoverImage(coverImageId: Int) {
    binding.viewpagerHtmlReader.setCurrentItem(coverImageId, false)
    binding.bottomBar.disableBookmark()
    // Cover pages use the default download priority of 0.
    setDownloadStatus()
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    val currentPage = binding.viewpagerHtmlReader.currentItem
    // Example: dragging from page 3 back to page 2 gives position 2 while currentItem is still 3.
    // The first frame reports position 2 and sets previousCurrentPage to 3, and later frames are
    // skipped. Dragging forward from 3 gives position 3, which equals currentItem, so nothing is
    // reported.
    if (currentPage != position && currentPage != previousCurrentPage) {
      mainPresenter.onPageScrolled(position)
      setLastStoryRead()
      previousCurrentPage = currentPage
    }
    if (currentPage == position) {
      // Once the pager rests on its current item, the sentinel is cleared so the next drag can
      // report again.
      previousCurrentPage = -1
    }

    // Runs on every scroll frame. Reaching the thank-you page marks the issue as finished reading.
    if (currentPageIsThankYou()) issueInformation.isFinishedReading = true
  }

  override fun onPageScrollStateChanged(state: Int) {
    when (state) {
      // Starting a drag ends the reading session for the article being left. Settling at idle
      // starts a new session timer.
      ViewPager.SCROLL_STATE_DRAGGING -> trackEventArticleRead()
      ViewPager.SCROLL_STATE_IDLE -> readingTimeStart = System.currentTimeMillis()
    }
  }

  override fun onPageSelected(position: Int) = mainPresenter.onStorySelected(position)

  override fun onBookmarkClicked() {
    showBars()
    mainPresenter.onBookmarkSelected()
    // Raises the bookmark event asynchronously on readerScope, so it may be delivered after this
    // method returns.
    readerScope.launch {
      eventManager.invokeEvent(Event.BookmarkEvent)
    }
  }

  override fun toggleBookmarkMenu(hasBookmark: Boolean) {
    currentPageHasBookmarks = hasBookmark
    // Tracks an add or a remove depending on the new state.
    trackingToogleBookmark(hasBookmark)
    binding.bottomBar.setBookmarkStatus(currentPageHasBookmarks)
  }

  override fun close() = finish()

  override fun disableBottomBarButtons() {
    disableSwitchToPdfOption()
    binding.bottomBar.isTextToolsActionEnabled(false)
    binding.bottomBar.isViewModeActionEnabled(false)
  }

  override fun disableSwitchToPdfOption() {
    binding.bottomBar.isPdfModeActionEnabled(false)
  }

  override fun hideAdvertBadge() {
    setAdvertBadgeVisibility(false)
  }

  override fun setReadingProgress(progress: Float) {
    binding.bottomBar.setReadingProgress(progress)
  }

  override fun showTextTools() {
    showBars()
    showTextToolsDialog(currentReaderTheme)
  }

  override fun showSwitchToPdfOption() {
    binding.bottomBar.isPdfModeActionEnabled(true)
    binding.bottomBar.enableReadMode()
  }

  override fun toggleStoryDependantFeatures(storyId: Int, hasBookmark: Boolean,
      isAd: Boolean, showPdfButton: Boolean, showAdLinkButton: Boolean) {
    // Keeps storyId in step with the page the presenter reports, which setLastStoryRead and
    // tracking depend on.
    this.storyId = storyId
    currentPageHasBookmarks = hasBookmark
    if (showPdfButton) binding.bottomBar.disableReadMode()
    // Ads cannot be bookmarked and show the advert badge; other items show their bookmark state.
    if (isAd) {
      binding.bottomBar.disableBookmark()
    } else {
      binding.bottomBar.setBookmarkStatus(currentPageHasBookmarks)
    }
    binding.bottomBar.enableReadMode()
    setAdvertBadgeVisibility(isAd)
    binding.advertBadge.setAdLinkActionEnabled(this, showAdLinkButton)
  }

  override fun trackActionAdIsShown(issueInformation: IssueInformation) {
    readerAnalytics.trackActionAdIsShown(issueInformation.publicationId, issueInformation.issueId)
  }

  override fun trackChangeArticle(publicationId: Int, issueId: Int, articleNumber: Int) {
    readerAnalytics.trackChangeArticle(publicationId, issueId, articleNumber)
  }

  override fun trackClickReaderHyperlink(information: IssueInformation?,
      publicationId: Int, issueId: Int, hyperlinkUrl: String?,
      readingMode: ReadMode, closeAfterNavigate: Boolean?) {
    // Nothing is tracked when information is null. A null URL becomes an empty string, and a null
    // closeAfterNavigate becomes false.
    information?.let {
          readerAnalytics.trackClickReaderHyperlink(information.publicationId,
              information.issueId, publicationId, issueId, hyperlinkUrl.orEmpty(), readingMode,
              closeAfterNavigate ?: false)
        }
  }

  override fun trackOnTextToolsClicked() {
    readerAnalytics.trackOnTextToolsClicked(issueId = issueInformation.issueId,
            publicationId = issueInformation.publicationId, readMode = ReadMode.TEXT,
            currentArticleId = storyId, currentRealPage = binding.viewpagerHtmlReader.currentItem)
  }

  private fun trackingToogleBookmark(addBookmark: Boolean) {
    if (addBookmark) {
      readerAnalytics.trackHtmlBookmarkAdded(issueInformation.publicationId,
          issueInformation.issueId, storyId)
    } else {
      readerAnalytics.trackHtmlBookmarkRemoved(issueInformation.publicationId,
          issueInformation.issueId, storyId)
    }
  }

  override fun onAdClickedListener() {
    mainPresenter.onAdLinkClicked()
  }

  /**
   * Each subscription runs in its own lifecycleScope coroutine, so they collect at the same time
   * and are cancelled when the activity is destroyed.
   */
  private fun onSubscribeEvents() {
    onSubscribeIssueStarted()
    onSubscribeDownloadProgressEventCompleted()
    onSubscribeDownloadFinished()
    onSubscribeDownloadError()
    onSubscribeDownloadStoryCompleted()
    onSubscribeDownloadStoryAdCompleted()
  }

  private fun onSubscribeIssueStarted() {
    // The one-argument call resolves to an overload taking the activity, not to this zero-argument
    // wrapper, so it does not recurse. The same holds for the wrappers below.
    lifecycleScope.launch { subscribeIssueStarted(this@HtmlReaderActivity) }
  }

  private fun onSubscribeDownloadProgressEventCompleted() {
    lifecycleScope.launch {
      onSubscribeDownloadProgressEventCompleted(this@HtmlReaderActivity)
    }
  }

  private fun onSubscribeDownloadFinished() {
    lifecycleScope.launch { onSubscribeDownloadFinished(this@HtmlReaderActivity) }
  }

  private fun onSubscribeDownloadError() {
    lifecycleScope.launch { onSubscribeDownloadError(this@HtmlReaderActivity) }
  }

  private fun onSubscribeDownloadStoryCompleted() {
    lifecycleScope.launch { onSubscribeDownloadStoryCompleted(this@HtmlReaderActivity) }
  }

  private fun onSubscribeDownloadStoryAdCompleted() {
    lifecycleScope.launch { onSubscribeDownloadStoryAdCompleted(this@HtmlReaderActivity) }
  }

  private fun setupBottomBar() {
    // The casts choose which setElementsListeners overload receives this activity, because it
    // implements both listener interfaces.
    binding.bottomBar.setElementsListeners(this@HtmlReaderActivity as ReaderBottomBar.BottomBarListeners)
    binding.bottomBar.setElementsListeners(this@HtmlReaderActivity as ReaderBottomBar.ToolsListener)
    binding.bottomBar.setReadingMode(ReadMode.TEXT)
    binding.bottomBar.setElements(viewModeToggle = true,
        bookmarks = CalnovoPro.sdk().preferences.isBookmarkEnabled,
        textTools = true, tableOfContents = true)
    // The switch-to-PDF toggle is visible only when the issue allows PDF.
    binding.bottomBar.setViewModeVisibility(issueInformation.isAllowPdf)
  }

  private fun setupViewPager() {
    binding.viewpagerHtmlReader.addOnPageChangeListener(this)
  }

  private fun setupTocLayout() {
    binding.tocLayout.setup(issueInformation, currentReaderTheme,
        object : TocLayout.OnClickTocItemListener {
          override fun onClicked(tocStoryView: TocStoryView) {
            // storyId is set before navigating because navigateToStory is passed the field.
            this@HtmlReaderActivity.storyId = tocStoryView.storyId
            mainPresenter.navigateToStory(storyId)
            binding.tocLayout.hide()
          }
        })
  }

  private fun getArticleName(storyId: Int) = mainPresenter.getArticleNameByStoryId(storyId)

  private fun showRetrySnackbar() {
    // Retry re-navigates to the current pager item and restarts the downloader.
    showRetrySnackbar(binding.coordinatorLayout) {
      navigateToStory(binding.viewpagerHtmlReader.currentItem, currentStoryIndex, false)
      mainPresenter.startDownloader()
    }
  }

  private fun setLastStoryRead() {
    stories?.let {
      // Guards against a position beyond the list. A local named storyId shadows the field, which
      // is why the field is qualified with this@HtmlReaderActivity.
      if (it.size > currentStoryIndex) {
        val storyId = it[currentStoryIndex]
        // Ad pages store the ad's own id; every other page stores the storyId field.
        issueInformation.lastItemRead = if (storyId is StoryAdViewItem) {
          storyId.adId
        } else {
          this@HtmlReaderActivity.storyId
        }
      }
    }
  }

  private fun setDownloadStatus(downloadPriority: Int = 0) {
    // When finished downloading the issue that is reading we don't need to change doenload
    // priority
    if (!issueInformation.isFullDownloaded) {
      // Changes download priority only while the issue is still downloading. Otherwise the bottom
      // bar's progress is set to 0.
      readerScope.launch {
        eventManager.invokeEvent(Event.DownloadChangePriorityEvent(issueInformation.publicationId,
            issueInformation.issueId, TextMode.HTML, downloadPriority))
      }
    } else {
      binding.bottomBar.setDownloadProgress(0)
    }
  }

  private fun currentPageIsThankYou() =
    stories?.isNotEmpty() == true && stories?.get(binding.viewpagerHtmlReader.currentItem) is
        ThankYouViewItem

  private fun currentStoryIsArticle() =
    stories?.isNotEmpty() == true && stories?.get(binding.viewpagerHtmlReader.currentItem) is
        StoryViewItem

  private fun trackChangeToPdfAction() {
    readerAnalytics.trackChangeToPdf(issueInformation.publicationId,
        issueInformation.issueId, binding.viewpagerHtmlReader.currentItem, storyId)
  }

  private fun trackEventArticleRead() {
    // Only StoryViewItem pages count as articles, so time spent on ads, the cover or the thank-you
    // page is not tracked as reading.
    if (currentStoryIsArticle()) {
      readerAnalytics.trackEventArticleRead(issueInformation, storyId,
          getArticleName(storyId), readingTimeStart)
    }
  }

  private fun setAdvertBadgeVisibility(visibility: Boolean) {
    binding.advertBadge.setAdvertBadgeVisibility(visibility)
  }

  companion object {
    /**
     * The same key serves the launch intent and the saved-state bundle, so getStoryId reads either
     * one.
     */
    private const val EXTRA_STORY_ID = "STORY_ID"
    /**
     * Sentinel meaning that no story id was supplied.
     */
    private const val INVALID_LAST_PAGE_READ = -1

    private fun Bundle.getStoryId(): Int = getInt(EXTRA_STORY_ID, INVALID_LAST_PAGE_READ)

    private fun Bundle.setStoryId(storyId: Int) = putInt(EXTRA_STORY_ID, storyId)

    fun getCallingIntent(context: Context, bookmarkId: Int,
        issueInformation: IssueInformation, showError: Boolean,
        countdownHasFinished: Boolean): Intent {
      val intent = Intent(context, HtmlReaderActivity::class.java)
      // This overload is for opening at a given story while switching reading mode. It sets
      // SWITCH_MODE, which the other overload leaves out. FLAG_ACTIVITY_NEW_TASK lets the intent
      // be started from a non-activity context.
      intent.putExtra(EXTRA_STORY_ID, bookmarkId)
      intent.putExtra("ISSUE_INFORMATION", issueInformation)
      intent.putExtra("SHOW_ERROR", showError)
      intent.putExtra("SWITCH_MODE", true)
      intent.putExtra("COUNTDOWN_SENT", countdownHasFinished)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      return intent
    }

    fun getCallingIntent(context: Context, issueInformation: IssueInformation): Intent {
      val intent = Intent(context, HtmlReaderActivity::class.java)
      // Carries no STORY_ID, so getExtras falls back to issueInformation.lastItemRead.
      intent.putExtra("ISSUE_INFORMATION", issueInformation)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      return intent
    }
  }
}
