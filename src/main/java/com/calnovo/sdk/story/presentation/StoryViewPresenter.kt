/*
 * Presenter for a story reader screen. It loads the current item as a downloaded issue page or as
 * a featured or preview article, and turns web view events (links, mailto links, gallery taps,
 * scrolling, theme changes) into navigator, view and analytics calls. Gallery taps build
 * GalleryImage entries whose local paths point into the story's directory. Two pieces of state are
 * shared: storyViewItem, set through setStoryViewItem, which loadStory and most event handlers
 * read and often dereference with !!, and meteredPaywall, set by onMeteredPaywallLoaded, which
 * decides how a missing article is fetched. Asynchronous work goes through launchTask, where block
 * runs first and then onSuccess or onError.
 */
package com.calnovo.sdk.story.presentation

import android.net.Uri
import android.util.Log
import com.calnovo.core.domain.exception.CalnovoErrorType.ContentError
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImage
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.story.domain.StoryViewInteractor
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.story.presentation.StoryViewPresenterKt.TAG
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import java.net.MalformedURLException
import java.net.URL
import java.sql.SQLException
import javax.inject.Inject
import timber.log.Timber

class StoryViewPresenter @Inject internal constructor(
    private val view: StoryViewContract.View,
    private val interactor: StoryViewInteractor,
    private val sdkNavigator: SdkNavigator,
    private val fileSystemRepository: FileSystemRepository,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers,
    private val articleInteractor: ArticleInteractor,
    private val userRepository: UserRepository,
    private val storyViewAnalytics: StoryViewAnalytics,
) : StoryViewContract.ViewActions, ReaderWebView.ReaderWebViewListener {

    /**
     * Null until setStoryViewItem is called; the gallery, hyperlink and image-path code
     * dereference it with !! and throw if it is still null.
     */
    private var storyViewItem: BaseStoryViewItem? = null
    /**
     * Read when loadArticle's block runs, so a paywall reported after that point does not change
     * how the article was fetched.
     */
    private var meteredPaywall: MeteredPaywall? = null

    override fun isUserLogged(): Boolean = userRepository.isUserLogged()

    override fun loadStory() {
        // The background is set from the stored theme even when no item matches below.
        setViewsViewMode()
        // With no else branch, a null item or any other subtype loads nothing. Only loadIssuePage
        // shows the loading indicator itself.
        when (storyViewItem) {
            is StoryViewItem -> loadIssuePage(storyViewItem as StoryViewItem)
            is ArticleViewItem -> loadArticle(storyViewItem as ArticleViewItem, StoryType.FEATURED)
            is PreviewArticleViewItem ->
                loadArticle(storyViewItem as PreviewArticleViewItem, StoryType.PREVIEW)
        }
    }

    override fun onDefinitionBSClosed() {
        view.allowRotation()
    }

    override fun onDefinitionBSOpened() {
        view.blockRotation()
    }

    override fun onGalleryClicked(url: String) {
        if (storyViewItem is StoryViewItem) {
            // The block fetches the story's images and resolves their local paths. onSuccess picks
            // the image to open from the tapped URL.
            launchTask(
                block = {
                    val imageList =
                        interactor.getImageList(
                            storyViewItem!!.issueId,
                            storyViewItem!!.storyId,
                        )
                    generateGalleryImages(imageList)
                },
                onSuccess = { galleryImages ->
                    val imageName = getImageNameFromUrl(url)
                    if (imageName.isNotEmpty() && galleryImageListContains(imageName, galleryImages)) {
                        // Example: for a url ending in "photo1.jpg" the name is "photo1.jpg",
                        // because the split below finds no literal "\." in it. That name opens the
                        // gallery if any image URL contains it.
                        sdkNavigator.navigateToGalleryActivity(galleryImages, imageName)
                    } else if (imageName.isEmpty() && galleryImages.isNotEmpty()) {
                        // An unparseable URL gives an empty name, which still opens the gallery
                        // with no preselected image, provided there are images.
                        sdkNavigator.navigateToGalleryActivity(galleryImages, imageName)
                    } else {
                        // Reached when the name matches no image, or when the gallery list is
                        // empty.
                        view.showUnexpectedError()
                        Timber.e("Error opening gallery: imageName not found")
                    }
                },
                onError = {
                    view.showUnexpectedError()
                    Timber.e("Error opening gallery", it)
                },
                dispatchers = calnovoCoroutineDispatchers,
            )
        }
    }

    override fun onHyperLinkClickedEvent(url: String) {
        // Empty and relative URLs are ignored with no navigation and no tracking.
        if (!StringUtils.isEmptyOrNull(url) && StringUtils.isAbsoluteUrl(url)) {
            sdkNavigator.navigateToUrl(url)
            // Tracking goes through the view after navigation, always with ReadMode.TEXT and
            // isExternal false, and requires storyViewItem to be set.
            view.trackClickReaderHyperlink(
                storyViewItem!!,
                view.currentStoryIndex,
                url,
                ReadMode.TEXT,
                false,
            )
        }
    }

    override fun onHyperLinkMailToClickedEvent(mailTo: String) {
        val mailtoPrefix = "mailto:"
        val recipients = mailTo.split(mailtoPrefix).toTypedArray()[1]
        // Nothing happens when StringUtils.isEmail rejects the extracted text.
        if (StringUtils.isEmail(recipients)) {
            sdkNavigator.sendEmailToRecipients(recipients)
        }
    }

    override fun onLoadingError() {
        view.hideLoading()
    }

    override fun onMeteredPaywallLoaded(
        meteredPaywall: MeteredPaywall?,
        storyViewItem: BaseStoryViewItem?,
        sourceScreen: String,
    ) {
        // Stored even when null, so a later null report makes loadArticle fetch with false as its
        // paywall flag.
        this.meteredPaywall = meteredPaywall
        // Checks the parameter storyViewItem, not the field. The header shows only when both
        // values are non-null.
        when {
            meteredPaywall != null && storyViewItem != null ->
                view.showMeteredPaywallHeader(
                    meteredPaywall,
                    storyViewItem.publicationId,
                    storyViewItem.issueId,
                    sourceScreen,
                )
            else -> view.hideMeteredPaywallHeader()
        }
    }

    override fun onScroll() {
        view.onScrollHtmlBody()
    }

    override fun onScrollEndReached() {
        // A local copy lets the mutable property be smart-cast.
        val storyItem = storyViewItem
        if (storyItem is ArticleViewItem) {
            // Only full articles get the conversion box. Previews and issue pages reach the end
            // silently.
            view.showConversionBox(storyItem)
            view.trackConversionBoxOpened(storyItem)
        }
    }

    override fun onThemeChanged(newTheme: ReaderTheme) {
        // An explicit theme bypasses the stored preference.
        setViewsViewMode(newTheme)
    }

    override fun onWebViewClicked() {
        view.onWebViewClicked()
    }

    private fun createGalleryImageItem(imageUrl: String): GalleryImage {
        // These stay empty when no record matches or a caught exception occurs, so the image still
        // appears, just without local paths.
        var imageLocalUrl = ""
        var thumbnailLocalUrl = ""

        try {
            // If several records match, the last one wins. Both paths come from the same imageUrl,
            // so they are equal.
            for (
                storyImage in interactor.getStoryImageByImageUrl(
                    storyViewItem!!.issueId,
                    storyViewItem!!.storyId,
                    imageUrl,
                )
            ) {
                imageLocalUrl = getImageLocalUrl(storyImage.imageUrl)
                thumbnailLocalUrl = getImageLocalUrl(storyImage.imageUrl)
            }
        } catch (sqlException: SQLException) {
            Timber.e("Error generating gallery", sqlException)
        } catch (malformedUrlException: MalformedURLException) {
            Timber.e("Error generating gallery", malformedUrlException)
        }

        return GalleryImage(
            getImageNameFromUrl(imageUrl),
            imageUrl,
            imageLocalUrl,
            thumbnailLocalUrl,
        )
    }

    /**
     * Substring match that returns on the first hit. Example: the name "1.jpg" matches
     * ".../photo1.jpg".
     */
    private fun galleryImageListContains(
        imageName: String,
        galleryImages: List<GalleryImage>,
    ): Boolean {
        galleryImages.forEach {
            if (it.imageUrl.contains(imageName)) {
                return true
            }
        }
        return false
    }

    /**
     * Makes one lookup per image through createGalleryImageItem, keeping the input order.
     */
    private fun generateGalleryImages(list: List<StoryImage>): List<GalleryImage> {
        val galleryImageList = mutableListOf<GalleryImage>()
        for (storyImage in list) {
            galleryImageList.add(createGalleryImageItem(storyImage.imageUrl))
        }
        return galleryImageList
    }

    /**
     * Joins the story directory path and the file name taken from the URL with "/". A string that
     * is not a URL throws MalformedURLException here.
     */
    private fun getImageLocalUrl(imageUrl: String): String {
        val imagePath =
            fileSystemRepository.getFileNameFromUrl(URL(imageUrl))
        val storyDir =
            fileSystemRepository.getStoryDir(
                storyViewItem!!.publicationId,
                storyViewItem!!.issueId,
                storyViewItem!!.storyId,
            )
        return storyDir.path + "/" + imagePath
    }

    private fun getImageNameFromUrl(imageUrl: String): String =
        try {
            // Splits on the literal text "\." (plain string delimiter, not a regex)
            val imageName =
                Uri.parse(imageUrl).lastPathSegment!!
                    .split("\\.")
                    .toTypedArray()[0]
            imageName
        } catch (nullPointerException: NullPointerException) {
            Timber.e(
                "Error getting imageName from Image url: $imageUrl",
            )
            ""
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
            Timber.e(
                "Error getting imageName from Image url: $imageUrl",
            )
            ""
        }

    private fun loadArticle(
        item: BaseStoryViewItem,
        type: StoryType,
    ) {
        // The block downloads the article only if it is not already stored. onSuccess then
        // resolves its URL and reader preferences.
        launchTask(
            block = {
                val isArticleDownloaded = articleInteractor.isArticleDownloaded(
                    item.publicationId,
                    item.issueId,
                    item.storyId
                )

                if (!isArticleDownloaded) {
                    // The third argument is true when a metered paywall has been reported.
                    articleInteractor.getArticleData(
                        item.issueId,
                        item.storyId,
                        meteredPaywall != null
                    )
                }
            },
            onSuccess = {
                val resultUri = interactor.getStoryUrl(
                    type,
                    item.publicationId,
                    item.issueId,
                    item.storyId
                )
                view.loadStory(
                    resultUri,
                    interactor.getReaderThemeFromPreferences(),
                    interactor.getFontSizeFromPreferences()
                )
                view.hideLoading()
                when (type) {
                    // Only previews get the shadow overlay. Featured articles have it hidden.
                    StoryType.PREVIEW -> view.showShadowPreviewArticle()
                    else -> view.hideShadowPreviewArticle()
                }
            },
            onError = {
                Log.w(TAG, it.message ?: "Article has not been loaded")
                view.hideLoading()
            },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    private fun loadIssuePage(item: StoryViewItem) {
        // Shown before the asynchronous check and hidden only in onSuccess.
        view.showLoading()
        launchTask(
            block = {
                if (interactor.isStoryDownloaded(
                        item.publicationId,
                        item.issueId,
                        item.storyId,
                    )
                ) {
                    interactor.getStoryUrl(
                        StoryType.ISSUE_PAGE,
                        item.publicationId,
                        item.issueId,
                        item.storyId,
                    )
                } else {
                    // Throwing routes a missing download to onError, which only logs a warning.
                    throw ContentError("Story ${item.storyId} not downloaded")
                }
            },
            onSuccess = {
                view.loadStory(
                    it,
                    interactor.getReaderThemeFromPreferences(),
                    interactor.getFontSizeFromPreferences(),
                )
                view.hideLoading()
            },
            onError = {
                Log.w(TAG, it.message ?: "")
            },
            dispatchers = calnovoCoroutineDispatchers,
        )
    }

    private fun setViewsViewMode(theme: ReaderTheme? = null) {
        // Example: SEPIA, passed in or read from preferences, sets reader_sepia_background.
        when (theme ?: interactor.getReaderThemeFromPreferences()) {
            ReaderTheme.LIGHT -> view.setViewsViewMode(R.color.reader_light_background)
            ReaderTheme.SEPIA -> view.setViewsViewMode(R.color.reader_sepia_background)
            ReaderTheme.GREY -> view.setViewsViewMode(R.color.reader_grey_background)
            ReaderTheme.DARK -> view.setViewsViewMode(R.color.reader_dark_background)
        }
    }

    /**
     * Must be called before loadStory and the event handlers that read the item.
     */
    fun setStoryViewItem(storyViewItem: BaseStoryViewItem?) {
        this.storyViewItem = storyViewItem
    }

    fun trackClickReaderHyperlink(
        story: BaseStoryViewItem,
        storyIndex: Int,
        url: String,
        readingMode: ReadMode,
        isExternal: Boolean?
    ) {
        // Forwards all arguments unchanged to the analytics component.
        storyViewAnalytics.trackClickReaderHyperlink(story, storyIndex, url, readingMode, isExternal)
    }

    fun trackConversionBoxEvent(
        publicationId: String,
        issueId: String,
        articleId: String,
        articleName: String,
        publicationName: String,
        actionName: String,
        uniqueStoryId: String
    ) {
        // Pure pass-through. The arguments keep their order.
        storyViewAnalytics.trackConversionBoxEvent(
            publicationId,
            issueId,
            articleId,
            articleName,
            publicationName,
            actionName,
            uniqueStoryId
        )
    }
}
