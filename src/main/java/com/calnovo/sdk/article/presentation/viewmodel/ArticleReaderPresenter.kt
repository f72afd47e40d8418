/*
 * Drives an article reader that pages through an ordered list of issue/article id pairs. It loads
 * one article at a time through a cancellable coroutine task and pushes the title, content,
 * bottom-bar and paywall-preview state to the view. Full and Preview results take different paths.
 * Text-tool changes are saved through the reader interactor and tracked against the article loaded
 * at that moment. Saved-article state goes through an optional listener from the preferences, and
 * a busy flag blocks a new toggle while one is still running. currentArticle is written by loads
 * and by setArticleInformation, and it is read by tracking, text-to-speech and the saved-article
 * calls.
 */
package com.calnovo.sdk.article.presentation.viewmodel

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.domain.model.ArticleInformationKt.asFullType
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

import javax.inject.Inject

internal class ArticleReaderPresenter @Inject constructor(
    private val view: ArticleReaderContract.View,
    private val readerInteractor: ArticleReaderInteractor,
    private val articleNavigator: ArticleNavigator,
    private val articleInteractor: ArticleInteractor,
    private val articleAnalytics: ArticleAnalytics,
    private val dispatchers: CoroutineDispatchers,
    private val networkCache: NetworkCache,
    private val userRepository: UserRepository,
    private val eventManager: EventManager,
    private val calnovoProPreferences: CalnovoProPreferences,
) : ArticleReaderContract.Presenter {

    /**
     * Set when a load succeeds or through setArticleInformation, and reset to null when a load
     * fails. Font, theme, text-to-speech and tracking calls skip their article-specific work while
     * it is null.
     */
    private var currentArticle: ArticleInformation? = null
    /**
     * Written only by setArticles; loadArticle takes its position as a parameter and leaves this
     * field unchanged.
     */
    private var currentArticlePosition: Int = 0

    /**
     * Stays null until the first loadArticle call that finds a valid position, so a null here is
     * how loadArticle detects the first load.
     */
    private var currentArticleTask: CoroutineTask? = null

    /**
     * Set for the whole run of toggleSavedArticle so that repeated taps are ignored until that run
     * succeeds, fails or stops at the logout check.
     */
    private var updatingSavedArticle: Boolean = false
    private var articlesList: List<IssueArticleId> = emptyList()
    /**
     * Login state captured at construction; checkUserHasLogged compares it with the live value and
     * only ever changes it to true.
     */
    private var isUserLogged = userRepository.isUserLogged

    override val articleList: List<IssueArticleId>
        get() = articlesList

    /**
     * The view gets one placeholder item per id before any content exists. An article is loaded
     * only when the position is in range; for example, three ids with position 5 load nothing.
     */
    override fun setArticles(articlesList: List<IssueArticleId>, currentArticlePosition: Int, isMeteredPaywall: Boolean) {
        this.articlesList = articlesList
        this.currentArticlePosition = currentArticlePosition

        val items = articlesList.map { EmptyArticleViewItem(it.issueId, it.articleId) }
        view.loadStories(items)

        articlesList.getOrNull(this.currentArticlePosition)?.let { loadArticle(this.currentArticlePosition, isMeteredPaywall) }
    }

    /**
     * Appends to the list without telling the view or starting a load, and duplicate ids are kept.
     */
    override fun addArticles(articlesList: List<IssueArticleId>) {
        this.articlesList = this.articlesList + articlesList
    }

    override fun setArticleInformation(articleInformation: ArticleInformation) {
        currentArticle = articleInformation
    }

    /**
     * Cancelling the previous task means that, during fast paging, only the latest request can
     * reach onSuccess. The title is cleared even when the position turns out to be out of range,
     * in which case the method returns without starting a task.
     */
    override fun loadArticle(position: Int, isMeteredPaywall: Boolean) {
        // Must be read before currentArticleTask is replaced below, or it would never be true.
        val isFirstLoad = currentArticleTask == null

        view.setTitle(publicationName = "", issueName = "")

        currentArticleTask?.cancel()
        val articleClicked = articlesList.getOrNull(position) ?: return
        currentArticleTask = launchTask(
            block = {
                articleInteractor.getArticleData(
                    articleClicked.issueId,
                    articleClicked.articleId,
                    isMeteredPaywall
                )
            },
            onSuccess = { articleInformation ->
                currentArticle = articleInformation
                view.setTitle(articleInformation.publicationName, articleInformation.issueName)
                view.onArticleLoaded(position, articleInformation)

                when (articleInformation) {
                    is ArticleInformation.Full -> {
                        // The bottom bar is shown only when the very first load returns a Full
                        // article; later Full loads just re-enable it.
                        if (isFirstLoad) view.showBottomBar()
                        view.hidePreviewDialog()
                        view.enableBottomBar()
                        trackOpenArticleEvent(articleInformation.isFeaturedArticle, false)
                        view.sendEngagedReadingEvent(false)
                    }

                    is ArticleInformation.Preview -> {
                        view.showPreviewDialog()
                        view.disableBottomBar()
                        // Previews are always reported as not featured, whatever the article's own
                        // flag.
                        trackOpenArticleEvent(featured = false, isPreview = true)
                        view.sendEngagedReadingEvent(true)
                    }
                }

                updateSavedArticleState(articleInformation)
            },
            onError = {
                view.showError(it)
                currentArticle = null
            },
            dispatchers = dispatchers
        )
    }

    override fun closeArticle() = readerInteractor.deleteArticle()

    override fun clearNetworkCache() {
        networkCache.clear()
    }

    /**
     * Reads the three saved text-tool values and hands them to the view together.
     */
    override fun loadViewMode() {
        view.loadTextToolsPreferences(
            readerInteractor.getFontSizeFromPreferences(),
            readerInteractor.getReaderThemeFromPreferences(),
            readerInteractor.getReaderScreenBrightnessFromPreferences()
        )
    }

    /**
     * The new size is saved and applied even when no article is loaded; only the tracking call
     * needs currentArticle.
     */
    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        readerInteractor.saveFontSizeOnPreferences(newFontSize)
        currentArticle?.let {
            view.trackChangeFontSize(
                it.publicationId,
                it.issueId,
                it.id,
                it.uniqueStoryId,
                oldFontSize,
                newFontSize
            )
        }
        view.changeFontSize(newFontSize)
    }

    /**
     * Same order as onFontSizeChanged: save, track if an article is loaded, then apply to the
     * view.
     */
    override fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme) {
        readerInteractor.saveReaderThemeOnPreferences(newViewMode)
        currentArticle?.let {
            view.trackChangeMode(
                it.publicationId,
                it.issueId,
                it.id,
                oldViewMode,
                newViewMode,
                it.uniqueStoryId
            )
        }
        view.changeThemeMode(newViewMode)
    }

    override fun saveScreenBrightnessValue(screenBrightness: Int) {
        readerInteractor.saveScreenBrightnessOnPreferences(screenBrightness)
    }

    /**
     * A Preview is sent as PREVIEW with its own image as the cover, and a Full article as FEATURED
     * with its issue cover. Nothing happens when no article is loaded.
     */
    override fun onTextToSpeechClicked() {
        val article = currentArticle ?: return
        val issueCover: String?
        val type = when (article) {
            is ArticleInformation.Preview -> {
                issueCover = article.image
                StoryType.PREVIEW
            }

            is ArticleInformation.Full -> {
                issueCover = article.issueCover
                StoryType.FEATURED
            }
        }
        articleNavigator.navigateToTextToSpeech(
            type,
            article.publicationId,
            article.issueId,
            article.id,
            article.publicationName,
            article.issueName,
            article.title,
            issueCover
        )
    }

    override fun onTextToolsClicked() {
        view.showTextTools()
        view.trackOnTextToolsClicked()
    }

    /**
     * Returns true only on the first call after the user goes from logged out at construction to
     * logged in. Example: false at construction and true now gives true and stores true, so every
     * later call returns false, even after a logout.
     */
    override fun checkUserHasLogged(): Boolean {
        val isUserLogged = userRepository.isUserLogged
        val result = !this.isUserLogged && isUserLogged
        if (result) this.isUserLogged = true
        return result
    }

    override fun trackEventPaywall(previewArticleInformation: ArticleInformation.Preview) {
        articleAnalytics.trackEventPaywall(previewArticleInformation)
    }

    /**
     * Tracks only when asFullType gives a non-null value for the current article.
     */
    override fun trackEventArticleRead(encodedMagid: Long) {
        asFullType(currentArticle)?.let {
            articleAnalytics.trackEventArticleRead(it, encodedMagid)
        }
    }

    override fun trackOpenExploreArticle() {
        currentArticle?.let { articleAnalytics.trackOpenExploreArticle(it) }
    }

    /**
     * Called from load success after currentArticle was assigned, so the story id belongs to the
     * article just loaded.
     */
    private fun trackOpenArticleEvent(featured: Boolean, isPreview: Boolean) {
        articleAnalytics.trackOpenArticleEvent(
            featured,
            view.getSource(),
            isPreview,
            view.isArticleSwiped,
            currentArticle?.uniqueStoryId ?: ""
        )
    }

    /**
     * When newValue is given, it is shown directly without asking the listener; otherwise the
     * listener's isSaved answer is shown. isSavedValue is passed to the view unchanged. Errors are
     * dropped, and nothing runs when no listener is configured.
     */
    private fun updateSavedArticleState(
        information: ArticleInformation,
        newValue: Boolean? = null,
        isSavedValue: Boolean = false
    ) {
        // If listener doesn't exist we skip it with no crash
        val savedArticlesListener = calnovoProPreferences.savedArticlesListener ?: return
        launchTask(
            block = {
                newValue ?: savedArticlesListener.isSaved(information.uniqueStoryId)
            },
            onSuccess = { view.showSavedArticleState(it, isSavedValue) },
            onError = { },
            dispatchers = dispatchers
        )
    }


    /**
     * The flag is set before the logout check, so that path has to clear it itself. Inside the
     * task, the view first shows the inverted state optimistically, and only then is the article
     * created or deleted. Both onSuccess and onError ask the listener again for the real state,
     * with isSavedValue true or false, and clear the flag. Only a success fires SavedArticleEvent,
     * and only an error shows the retry option.
     */
    override fun toggleSavedArticle(article: ArticleInformation) {
        // If listener doesn't exist we skip it with no crash
        val savedArticlesListener = calnovoProPreferences.savedArticlesListener ?: return

        if (updatingSavedArticle) return
        updatingSavedArticle = true

        if (savedArticlesListener.manageLogoutUser()) {
            updatingSavedArticle = false
            return
        }

        // uniqueStoryId is the key used for every listener call: the check, the create and the
        // delete.
        val articleName = article.uniqueStoryId
        launchTask(
            block = {
                val isSaved = savedArticlesListener.isSaved(articleName)
                updateSavedArticleState(article, !isSaved, isSavedValue = false)

                if (isSaved) savedArticlesListener.deleteSavedArticle(articleName)
                else savedArticlesListener.createSavedArticle(articleName)

                articleAnalytics.trackSavedArticle(
                    isSaved,
                    article,
                    view.getSource()
                )
            },
            onSuccess = {
                updateSavedArticleState(article, isSavedValue = true)
                updatingSavedArticle = false
                eventManager.invokeEvent(Event.SavedArticleEvent())
            },
            onError = {
                updateSavedArticleState(article, isSavedValue = false)
                view.showRetrySavedArticle(article)
                updatingSavedArticle = false
            },
            dispatchers = dispatchers
        )
    }
}
