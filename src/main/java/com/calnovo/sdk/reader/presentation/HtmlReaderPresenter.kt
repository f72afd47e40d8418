/*
 * Presenter for an HTML issue reader. It builds a flat list of view items (a cover, the ads placed
 * before and after each story, the stories, and optionally a thank-you page) from the interactor's
 * database reads and hands that list to the view. Afterwards it maps the pager positions reported
 * by the view back to those items to drive bookmarks, switching to the PDF reader, ad links,
 * analytics and the saved reading position. The list lives in viewItems, which stays null until
 * loadStories succeeds; the position-based handlers look an index up only when it is below the
 * list size. Issue data is fetched from the provider on every access rather than kept in a field.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.data.db.features.issue.IssueWithStoriesAndAds
import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfWithRelations
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.presentation.BookmarksPresenter
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.story.presentation.StoryViewItemCreator
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import timber.log.Timber
import java.net.MalformedURLException
import java.sql.SQLException
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The injected storyId is the story the reader was opened with; the font and theme analytics use
 * it, while hasThankYouPage decides whether a closing item is appended to the list.
 */
@SuppressWarnings("TooGenericExceptionCaught", "TooManyFunctions", "LongParameterList")
class HtmlReaderPresenter @Inject internal constructor(
    private val issueInformationProvider: Provider<IssueInformation>,
    private val view: HtmlReaderContract.View,
    internal val interactor: HtmlReaderInteractor,
    bookmarkInteractor: BookmarkInteractor,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator,
    private val engineManager: CalnovoProEngine,
    @Named("hasThankYouPage") private val hasThankYouPage: Boolean,
    @Named("storyId") private val storyId: Int,
    private val userRepository: UserRepository,
    private val storyViewItemCreator: StoryViewItemCreator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : BookmarksPresenter(bookmarkInteractor, coroutineDispatchers), HtmlReaderContract.Presenter {

    /**
     * Null until the first successful load, then replaced as a whole; indices into it are the same
     * positions the view's pager uses, with the cover, ads and thank-you page counted alongside
     * stories.
     */
    private var viewItems: ArrayList<BaseStoryViewItem>? = null

    /**
     * Keeps the pending ad page lookup so that a repeated PDF click cancels the earlier lookup
     * before starting a new one.
     */
    private var onPdfReaderModeClickedTask: CoroutineTask? = null

    /**
     * Each read calls the provider again, so a method that reads several fields may call get()
     * several times.
     */
    private val issueInformation: IssueInformation
        get() = issueInformationProvider.get()

    /**
     * The block does all database work through launchTask; the view is touched only in onSuccess,
     * and any exception is only logged, leaving viewItems as it was.
     */
    override fun loadStories() {
        launchTask(
            block = {
                val issueId = issueInformation.issueId
                val publicationId = issueInformation.publicationId
                val completedIssueStories: IssueWithStoriesAndAds? =
                    interactor.getStoriesByIssueFromDb(issueId = issueId)
                val issuePages: List<StoryPdfWithRelations> = interactor.getStoryPageTablesPerIssue(issueId = issueId)
                val completedStories: List<Story>? =
                    if (interactor.areStoriesDownloading(
                            publicationId = publicationId,
                            issueId = issueId
                        )
                    ) {
                        // Completed stories are queried only while a download for this issue is
                        // running; null tells createStoryViewItems to treat every story as
                        // complete.
                        interactor.getCompletedStories(issueId = issueId)
                    } else {
                        null
                    }
                viewItems = createStoryViewItems(completedIssueStories, issuePages, completedStories)
            },
            onSuccess = {
                when {
                    // The switch-to-PDF option needs both the interactor's PDF mode and the issue
                    // allowing PDF; either one false disables it.
                    interactor.isPdfModeEnable() && issueInformation.isAllowPdf -> view.showSwitchToPdfOption()
                    else -> view.disableSwitchToPdfOption()
                }

                viewItems?.let {
                    // An empty list is still passed on; only a null list skips both loading the
                    // stories and setting the title.
                    view.loadStories(viewItems = it)
                    view.setTitle(
                        publicationName = issueInformation.publicationName,
                        issueName = issueInformation.issueName
                    )
                }
            },
            onError = { Timber.e(it, "Error loading Stories") },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Builds the items in pager order. For example, two stories, each with one ad before and one
     * after, plus a thank-you page, give eight items: cover, ad, story 1, ad, ad, story 2, ad,
     * thank-you.
     */
    @Throws(MalformedURLException::class)
    private fun createStoryViewItems(
        completedIssueStories: IssueWithStoriesAndAds?,
        issuePages: List<StoryPdfWithRelations>,
        completedStories: List<Story>?
    ): ArrayList<BaseStoryViewItem> {
        val storyViewItems: ArrayList<BaseStoryViewItem> = ArrayList()
        // A missing issue or one with no stories yields an empty list, with no cover and no
        // thank-you page.
        if (completedIssueStories != null && completedIssueStories.stories.isNotEmpty()) {
            storyViewItems.add(storyViewItemCreator.createCoverViewItem(issueInformation, completedIssueStories))
            completedIssueStories.stories.forEach { storyAndAds ->
                storyViewItems.addAll(storyViewItemCreator.createBeforeAdViewItemList(issueInformation, storyAndAds))
                // A story counts as completed when no download is running (completedStories null)
                // or when the completed list contains it. While downloading with only story A
                // done, story B is created as not completed.
                storyViewItems.add(
                    storyViewItemCreator.createStoryViewItem(
                        issueInformation,
                        storyAndAds.story,
                        issuePages,
                        (completedStories == null || completedStories.contains(storyAndAds.story))
                    )
                )
                storyViewItems.addAll(storyViewItemCreator.createAfterAdViewItemList(issueInformation, storyAndAds))
            }
            // The thank-you item is only ever appended after at least one story, because it sits
            // inside the non-empty check.
            if (hasThankYouPage) {
                storyViewItems.add(storyViewItemCreator.createThankYouViewItem(issueInformation))
            }
        }
        return storyViewItems
    }

    /**
     * The callback's argument picks the message: a mobile-data refusal gets its own error view,
     * and any other value shows the generic error.
     */
    override fun startDownloader() {
        engineManager.startDownloader {
            if (it is MobileDataDownloadNotAllowed) {
                view.showForbiddenDownloadError(it)
            } else {
                view.showUnexpectedError()
            }
        }
    }

    /**
     * Finds the first item whose story id or ad id equals the argument, so an ad id equal to a
     * story id resolves to whichever comes first. The position comes from indexOf, falling back to
     * 0 when viewItems is null.
     */
    @Throws(SQLException::class)
    override fun navigateToStory(storyId: Int) =
        with(viewItems?.find {
            (it is StoryViewItem && it.storyId == storyId) ||
                (it is StoryAdViewItem && it.adId == storyId)
        }) {
            when (this) {
                is StoryViewItem -> navigateToStory(
                    position = viewItems?.indexOf(this) ?: 0,
                    storyId = this.storyId,
                    storyIndex = storyIndex
                )
                is StoryAdViewItem -> navigateToStoryAd(position = viewItems?.indexOf(this) ?: 0, storyIndex = adIndex)
                else -> when {
                    // An id that matches nothing while the list has items opens the cover at
                    // position 0. A null or empty list shows an error and closes the reader.
                    viewItems.isNullOrEmpty().not() -> navigateToStoryCover(position = 0)
                    else -> {
                        view.showUnexpectedError()
                        view.closeReader()
                    }
                }
            }
        }

    /**
     * Pushes the stored font size, theme and brightness to the view in one call, so the view
     * applies all three together.
     */
    override fun loadViewMode() {
        view.loadTextToolsPreferences(
            fontSize = interactor.getFontSizeFromPreferences(),
            readerTheme = interactor.getReaderThemeFromPreferences(),
            screenBrightness = interactor.getScreenBrightnessFromPreferences()
        )
    }

    /**
     * Dispatches on the item type at the selected position. Positions at or beyond the list size
     * do nothing at all, not even a progress update.
     */
    override fun onStorySelected(position: Int) {
        viewItems?.takeIf { it.size > position }?.get(position)?.run {
            when (this) {
                is StoryViewItem -> onStoryViewSelected(viewItem = this)
                is StoryAdViewItem -> onStoryAdSelected(viewItem = this)
                is CoverImageViewItem -> onCoverViewSelected(viewItem = this)
                is ThankYouViewItem -> onThankYouViewSelected()
                else -> with(interactor) {
                    // Items of any other type still record the current position as a non-ad page,
                    // and the bottom bar buttons are disabled for them.
                    saveCurrentPageAndMode(
                        issueInformation = issueInformation,
                        storyId = storyId,
                        isAdVisible = false
                    )
                    view.disableBottomBarButtons()
                }
            }
            // Progress is computed for every in-range position regardless of item type, e.g.
            // position 3 in an issue with numStories 10 gives 30.0.
            view.setReadingProgress(progress = getReadingProgress(position = position))
        }
    }

    /**
     * The bookmark lookup can throw SQLException. When it does, the generic error is shown, and
     * the PDF option update and position save after it are skipped.
     */
    private fun onStoryViewSelected(viewItem: StoryViewItem) {
        try {
            view.toggleStoryDependantFeatures(
                storyId = viewItem.storyId,
                isBookmark = isStoryBookmark(
                    publicationId = issueInformation.publicationId,
                    issueId = issueInformation.issueId,
                    storyId = viewItem.storyId
                ),
                isAd = false,
                isThankYouPage = false,
                shouldDisplayUrl = false
            )
            when {
                // Here the PDF option depends on the story having both a page id and a page index,
                // not on the issue's isAllowPdf flag used in loadStories.
                interactor.isPdfModeEnable() && isAssignedToPage(viewItem = viewItem) -> {
                    view.showSwitchToPdfOption()
                }
                else -> view.disableSwitchToPdfOption()
            }
            interactor.saveCurrentPageAndMode(
                issueInformation = issueInformation,
                storyId = viewItem.storyId,
                isAdVisible = false
            )
        } catch (e: SQLException) {
            view.showUnexpectedError()
        }
    }

    /**
     * Selecting the cover saves its position, always offers the PDF switch and hides the advert
     * badge.
     */
    private fun onCoverViewSelected(viewItem: CoverImageViewItem) {
        interactor.saveCurrentPageAndMode(
            issueInformation = issueInformation,
            storyId = viewItem.storyId,
            isAdVisible = false
        )
        view.showSwitchToPdfOption()
        view.hideAdvertBadge()
    }

    private fun onThankYouViewSelected() {
        view.hideAdvertBadge()
    }

    private fun onStoryAdSelected(viewItem: StoryAdViewItem) {
        // An ad without a folio is reported to the toolbar as the thank-you page.
        val isThankYouPage = viewItem.folio == null
        val storyId = viewItem.storyId
        val url = viewItem.url
        view.toggleStoryDependantFeatures(
            storyId = storyId,
            isBookmark = false,
            isAd = true,
            isThankYouPage = isThankYouPage,
            shouldDisplayUrl = !url.isNullOrEmpty()
        )
        view.trackActionAdIsShown(issueInformation)
        // Ads save their adId with isAdVisible true, whereas story and cover items save a story id
        // with false.
        interactor.saveCurrentPageAndMode(
            issueInformation = issueInformation,
            storyId = viewItem.adId,
            isAdVisible = true
        )
    }

    /**
     * Works only when the view's current index points at a story item; ads, the cover and
     * out-of-range indices are ignored.
     */
    override fun onBookmarkSelected() {
        val currentStoryIndex = view.currentStoryIndex
        viewItems?.takeIf { it.size > currentStoryIndex }?.let {
            (it[currentStoryIndex] as? StoryViewItem)?.run {
                try {
                    when (val bookmark = getBookmarkStory(
                        publicationId = issueInformation.publicationId,
                        issueId = issueInformation.issueId,
                        storyId = storyId
                    )) {
                        // Toggle logic: with no stored record a new bookmark is created. A
                        // soft-deleted record is restored, and an active one is soft-deleted.
                        null -> addBookmark(viewItem = this)
                        else -> {
                            when {
                                bookmark.isDeleted -> addBookmark(storyBookmark = bookmark)
                                else -> removeBookmark(storyBookmark = bookmark)
                            }
                        }
                    }
                } catch (e: SQLException) {
                    view.showUnexpectedError()
                }
            }
        }
    }

    /**
     * Each branch closes the view before opening the PDF reader. For ads, the close only happens
     * after the asynchronous page lookup succeeds.
     */
    override fun onPdfReaderModeClicked(isAutoMode: Boolean) {
        val currentStoryIndex = view.currentStoryIndex
        viewItems?.takeIf { it.size > currentStoryIndex }?.get(currentStoryIndex)?.run {
            when (this) {
                is StoryAdViewItem -> {
                    onPdfReaderModeClickedTask?.cancel()

                    onPdfReaderModeClickedTask = launchTask(
                        block = {
                            when (val adFolio = folio) {
                                // An ad without a folio maps to -1, which onSuccess treats as "no
                                // page", so the reader stays open.
                                null -> -1
                                else -> interactor.getPageByAdFolio(
                                    issueInformation.issueId,
                                    adFolio
                                )
                            }
                        },
                        onSuccess = { pageIndex ->
                            if (pageIndex != -1) {
                                view.close()
                                navigateToPdfReader(pageIndex = pageIndex, isPdfAutoMode = isAutoMode)
                            }
                        },
                        onError = {
                            view.showUnexpectedError()
                        },
                        dispatchers = coroutineDispatchers
                    )
                }
                is StoryViewItem -> {
                    // A story with no page index opens the PDF at page 0, the same page as the
                    // cover.
                    val pageIndex = pageIndex ?: 0
                    view.close()
                    navigateToPdfReader(pageIndex = pageIndex, isPdfAutoMode = isAutoMode)
                }
                is CoverImageViewItem -> {
                    view.close()
                    navigateToPdfReader(pageIndex = 0, isPdfAutoMode = isAutoMode)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Both the page id and the page index must be present; either one null disables the PDF option
     * for that story.
     */
    private fun isAssignedToPage(viewItem: StoryViewItem) = viewItem.pageId != null && viewItem.pageIndex != null

    /**
     * A mobile-data refusal shows its specific error; every other exception offers a retry instead
     * of the generic error used by startDownloader.
     */
    override fun onDownloadError(exception: Exception) {
        when (exception) {
            is MobileDataDownloadNotAllowed -> view.showForbiddenDownloadError(exception)
            else -> view.showRetryView()
        }
    }

    /**
     * Saves the preference first, then tracks the change against the story the reader was opened
     * with (with no URL), then applies the new size to the view.
     */
    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        interactor.saveFontSizeOnPreferences(fontSize = newFontSize)
        view.trackChangeFontSize(
            publicationId = issueInformation.publicationId,
            issueId = issueInformation.issueId,
            storyId = storyId,
            url = null,
            oldValue = oldFontSize,
            newValue = newFontSize
        )
        view.changeFontSize(fontSize = newFontSize)
    }

    /**
     * Same order as the font change: persist, track with the old and new theme, then apply.
     */
    override fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme) {
        interactor.saveReaderThemeOnPreferences(readerTheme = newViewMode)
        view.trackChangeMode(
            publicationId = issueInformation.publicationId,
            issueId = issueInformation.issueId,
            storyId = storyId,
            oldValue = oldViewMode,
            newValue = newViewMode
        )
        view.changeThemeMode(readerMode = newViewMode)
    }

    /**
     * Returns true whenever the ids match the current issue. storyIndex is used directly as a list
     * position, so it counts the cover and ad items too.
     */
    override fun setStoryCompleted(publicationId: Int, issueId: Int, storyIndex: Int) =
        if (issueInformation.publicationId == publicationId && issueInformation.issueId == issueId) {
            // A story downloaded before the stories are listed (or out of range) marks nothing; a non-story
            // item is left unchanged but true is still returned.
            val viewItem = viewItems?.getOrNull(storyIndex)
            (viewItem as? StoryViewItem)?.run {
                isCompleted = true
            }
            true
        } else false

    /**
     * Only reports whether the ids belong to the current issue; no item is changed.
     */
    override fun setAdCompleted(publicationId: Int, issueId: Int, adId: Int, pageIndex: Int, storyIndex: Int) =
        issueInformation.publicationId == publicationId && issueInformation.issueId == issueId

    /**
     * The analytics call is made with false before navigating.
     */
    override fun navigateToHowTo() {
        readerAnalytics.trackNavigateToHowToNavigate(false)
        sdkNavigator.navigateToHowToNavigate()
    }

    /**
     * Does nothing when the view has no current story.
     */
    override fun onTextToSpeechClicked() {
        view.getStory()?.let { story ->
            articleNavigator.navigateToTextToSpeech(
                StoryType.ISSUE_PAGE,
                issueInformation.publicationId,
                issueInformation.issueId,
                story.storyId,
                issueInformation.publicationName,
                issueInformation.issueName,
                story.storyName,
                issueInformation.issueCover
            )
        }
    }

    /**
     * Persists the value through the same interactor call as setScreenBrightness; neither method
     * updates the view.
     */
    override fun saveScreenBrightnessValue(screenBrightness: Int) {
        interactor.saveScreenBrightnessOnPreferences(screenBrightness)
    }

    override fun setScreenBrightness(screenBrightness: Int) {
        interactor.saveScreenBrightnessOnPreferences(screenBrightness)
    }

    /**
     * Acts only on an ad item with a non-empty URL. Navigation happens before tracking, which
     * always reports text mode with auto mode on.
     */
    override fun onAdLinkClicked() {
        val currentStoryIndex = view.currentStoryIndex
        viewItems?.takeIf { it.size > currentStoryIndex }?.let {
            (it[currentStoryIndex] as? StoryAdViewItem)?.run {
                url?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                    sdkNavigator.navigateToUrl(url)
                    view.trackClickReaderHyperlink(
                        issueInformation = issueInformation,
                        articlePosition = adIndex,
                        articleId = storyId,
                        hyperlinkUrl = url,
                        readMode = ReadMode.TEXT,
                        isAutoMode = true
                    )
                }
            }
        }
    }

    /**
     * The text tools are shown first and the click is tracked afterwards.
     */
    override fun onTextToolsClicked() =
        with(view) {
            showTextTools()
            trackOnTextToolsClicked()
        }

    /**
     * The lookup is limited to the current issue's id.
     */
    override fun getArticleNameByStoryId(storyId: Int) =
        interactor.getArticleNameByStoryId(issueId = issueInformation.issueId, storyId = storyId)

    /**
     * New bookmarks are built from the story item as not deleted, and the menu and animation are
     * updated immediately after.
     */
    private fun addBookmark(viewItem: StoryViewItem) {
        createStoryBookmark(
            storyBookmark = createStoryBookmarkFromStoryView(
                viewItem = viewItem,
                isDeleted = false
            )
        )
        view.let {
            it.toggleBookmarkMenu(isBookmark = true)
            it.animateBookmarkSet()
        }
    }

    /**
     * Restoring reuses the existing record, clearing its deleted flag before it is stored again.
     */
    private fun addBookmark(storyBookmark: StoryBookmark) {
        storyBookmark.isDeleted = false
        createStoryBookmark(storyBookmark = storyBookmark)
        view.let {
            it.toggleBookmarkMenu(isBookmark = true)
            it.animateBookmarkSet()
        }
    }

    /**
     * Removal is a soft delete: the flag is set on the record before it is handed to
     * removeStoryBookmark, and the menu is updated without animation.
     */
    private fun removeBookmark(storyBookmark: StoryBookmark) {
        storyBookmark.isDeleted = true
        removeStoryBookmark(storyBookmark = storyBookmark)
        view.toggleBookmarkMenu(isBookmark = false)
    }

    /**
     * Float division: position 5 with numStories 20 gives 25.0. If numStories is 0, the result is
     * Infinity, or NaN at position 0, instead of an exception.
     */
    override fun getReadingProgress(position: Int) = (position.toFloat() / issueInformation.numStories) * 100

    /**
     * Tracks the item's storyId for any in-range position, whatever the item type.
     */
    override fun onPageScrolled(position: Int) {
        viewItems?.takeIf { it.size > position }?.get(position)?.let {
            view.trackChangeArticle(
                publicationId = issueInformation.publicationId,
                issueId = issueInformation.issueId,
                articleId = it.storyId
            )
        }
    }

    /**
     * The ids are concatenated without separators before hashing; userId 7, projectId 3,
     * publication 12, issue 40 and story 5 hash the string 7TEXT312405.
     */
    private fun getBookmarkFingerprint(storyId: Int): String {
        return StringUtils.convertToMD5(
            "${userRepository.userId}TEXT${userRepository.projectId}${issueInformation.publicationId}" +
                "${issueInformation.issueId}$storyId"
        )
    }

    /**
     * A single Calendar timestamp is used for both createdAt and updatedAt, so a new bookmark
     * starts with equal dates.
     */
    private fun createStoryBookmarkFromStoryView(viewItem: StoryViewItem, isDeleted: Boolean) =
        with(Calendar.getInstance().time) {
            StoryBookmark(
                bookmarkId = -1,
                publicationId = issueInformation.publicationId,
                issueId = issueInformation.issueId,
                storyId = viewItem.storyId,
                storyTitle = viewItem.storyName,
                storyThumbnail = viewItem.storyThumbnail,
                publicationName = issueInformation.publicationName,
                issueName = issueInformation.issueName,
                issueCover = issueInformation.issueCover,
                updatedAt = this,
                createdAt = this,
                publishDate = issueInformation.publishDate,
                isDeleted = isDeleted,
                ownerId = userRepository.userId,
                fingerprint = getBookmarkFingerprint(viewItem.storyId)
            )
        }

    /**
     * Tells the PDF reader whether the HTML view is currently showing an error.
     */
    private fun navigateToPdfReader(pageIndex: Int, isPdfAutoMode: Boolean) =
        sdkNavigator.navigateToPdfReader(
            issueInformation,
            pageIndex,
            view.isShowingError(),
            isPdfAutoMode
        )

    /**
     * The bookmark state is looked up by story id at the moment of navigation and passed to the
     * view with the position.
     */
    private fun navigateToStory(position: Int, storyId: Int, storyIndex: Int) =
        view.navigateToStory(position, storyIndex, isStoryBookmark(issueInformation.publicationId, issueInformation.issueId, storyId))

    /**
     * The cover is always shown by position only, without a story index.
     */
    private fun navigateToStoryCover(position: Int) = view.navigateToCoverImage(position)

    /**
     * Ads are navigated to by position plus their ad index, with no bookmark state.
     */
    private fun navigateToStoryAd(position: Int, storyIndex: Int) = view.navigateToAd(position, storyIndex)
}
