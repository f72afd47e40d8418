/*
 * Backs the explore or latest-news screen as Compose state: the mode and optional single tab come
 * from the SavedStateHandle, the tab list is built by ExploreInteractor inside a dedicated
 * coroutine scope, and that list is rebuilt whenever login state, newsstands or personalization
 * consent change. It also mirrors the saved article ids and sends article clicks to the SDK reader
 * or to an external URL. The selected tab drives analytics list ids and the swipe input passed to
 * the reader.
 */
package com.calnovo.app.explore.presentation.viewmodel

import app.analytics2.ExploreAnalytics
import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Article
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.explore.domain.mapToListCode
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.NewsstandsRepository
import com.calnovo.app.R.string as StringRes
import androidx.compose.material.SnackbarHostState as SnackbarState
import com.calnovo.app.explore.model.ExploreTab2 as ExploreTabItem
import usermanager.UserManagerRepository

class ExploreViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val exploreInteractor: ExploreInteractor,
    private val exploreAnalytics: ExploreAnalytics,
    private val consentInteractor: ConsentInteractor,
) : ViewModel(), SnackbarViewModel, DefaultLifecycleObserver {

    /**
     * Read once from saved state, defaulting to false; it picks the title, the tab-channel flag
     * passed to getTabs and which analytics calls fire.
     */
    val isLatestNews: Boolean
    val singleTab: ExploreTab?
    val titleRes: Int
    var tabs: List<ExploreTabItem> by mutableStateOf(emptyList())
        internal set
    var selectedTab by mutableIntStateOf(0)
        internal set
    /**
     * True only with two or more tabs; derivedStateOf recomputes it when tabs is replaced.
     */
    val showTabs by derivedStateOf { tabs.size > 1 }
    /**
     * Owned here rather than viewModelScope so reloadTabs can cancel just the tab work; onCleared
     * must cancel it because nothing else does.
     */
    private var tabsScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Stays null only if the interactor returns no flow, since onStart otherwise supplies an empty
     * set at once.
     */
    var savedArticleIds by mutableStateOf<Set<String>?>(null)
        private set
    init {
        isLatestNews = savedStateHandle[EXTRA_IS_LATEST_NEWS] ?: false
        singleTab = savedStateHandle[EXTRA_EXPLORE_TAB]
        titleRes = if (isLatestNews) {
            StringRes.tab_title_latest_news
        } else {
            StringRes.tab_title_explore
        }
        tabs = exploreInteractor.getTabs(
            scope = tabsScope,
            isTabChannelsActive = isLatestNews,
            exploreTab = singleTab
        )

        // The empty set gives the UI a non-null value before the first real emission.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach { savedArticleIds = it }
            ?.launchIn(viewModelScope)
        // Skip the current values so tabs reload only on later changes
        merge(
            userManagerRepository.isUserLoggedFlow().drop(1),
            newsstandsRepository.newsstandsChanges().drop(1),
            consentInteractor.hasPersonalizationConsentFlow().drop(1)
        ).onEach {
            // Any one of the three changes triggers a full rebuild.
            reloadTabs()
        }.launchIn(viewModelScope)
    }

    override val snackbarState: SnackbarState = SnackbarState()

    fun reloadTabs() {
        // A cancelled scope cannot launch again, so the old one is stopped and a fresh one is
        // created before getTabs uses it.
        tabsScope.cancel()
        tabsScope = CoroutineScope(Dispatchers.Main + Job())
        tabs = exploreInteractor.getTabs(
            scope = tabsScope,
            isTabChannelsActive = isLatestNews,
            exploreTab = singleTab
        )
        // The rebuilt list may differ, so the old index could point at the wrong tab.
        selectedTab = 0
    }

    /**
     * Success shows the message the interactor returns and failure shows the generic error; the
     * source screen comes from the selected tab at click time.
     */
    fun onSaveArticleClick(article: Article, saveClick: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            uniqueArticleId = article.uniqueStoryId,
            isSaved = saveClick,
            sourceScreen = getSourceScreenTab(),
            onRender = {
                /*no-op*/
            },
            onSuccess = { showSnackbar(it) },
            onFailure = { showSnackbar(StringRes.generic_error_title) }
        )
    }

    /**
     * Only articles with an issue can open in the reader; the rest open by URL.
     */
    fun onArticleClick(article: Article, position: Int, stories: List<Article>) {
        if (isLatestNews) {
            exploreAnalytics.trackClickOnLatestNewsArticle(article.title)
        }
        if (article.issue != null) {
            openArticle(article, position, stories)
        } else {
            openExternalUrl(article.title, article)
        }
    }

    fun onTabSelected(index: Int) {
        // Ignores a repeat of the current index and any out-of-range index, such as the -1 that
        // selectTab passes when nothing matches.
        if (selectedTab != index && index >= 0 && index < tabs.size) {
            tabs.getOrNull(index)?.listCode?.let {
                exploreAnalytics.trackPaginatorPosition(it)
            }
            selectedTab = index
        }
    }

    fun onTabEmpty(listCode: String) {
        tabs = tabs.filter { it.listCode != listCode }
        // Clamps the selection to the shrunk list: with 3 tabs and index 2 selected, removing one
        // leaves lastIndex 1, so the selection becomes 1; an emptied list gives lastIndex -1,
        // raised to 0.
        selectedTab = selectedTab.coerceIn(0, tabs.lastIndex.coerceAtLeast(0))
    }

    fun selectTab(tabField: String) {
        val index = tabs.indexOfFirst { it.listCode == mapToListCode(tabField) }
        onTabSelected(index)
    }

    internal fun openArticle(article: Article, position: Int, stories: List<Article>) {
        // Callers other than onArticleClick may pass an issue-less article, which is ignored here.
        article.issue ?: return
        val listCode = tabs.getOrNull(selectedTab)?.listCode

        // Tracked only when the selected tab has a non-empty list code.
        if (!listCode.isNullOrEmpty()) {
            exploreAnalytics.trackActionOpenExploreArticle(article, listCode)
        }
        viewModelScope.launch {
            // Integer division counts full pages: 85 stories give 2, so the swipe input asks for
            // page 3.
            val pagesLoaded = stories.size / PAGE_SIZE
            // Issue-less stories are dropped from the list, so startIndex counts only
            // issue-bearing stories before position; with stories 0 to 3, story 1 lacking an issue
            // and position 3, startIndex is 2.
            calnovoSdkInteractor.openArticles(
                articles = stories.mapNotNull { it.issue?.let { issue -> IssueArticleId(issue.issueId, it.id) } },
                startIndex = stories.take(position).count { it.issue != null },
                brand = getSourceScreenTab(),
                swipeInput = ArticleSwipeInputExplore(pagesLoaded + 1, getArticleTab())
            )
        }
    }

    /**
     * The article author is passed as the link type.
     */
    private fun openExternalUrl(title: String, article: Article) {
        viewModelScope.launch {
            calnovoSdkInteractor.openExternalArticle(
                feedTitle = title,
                url = article.storyUrl,
                typeLink = article.author,
            )
        }
    }

    /**
     * Uses an empty list code when no tab is selected, and the analytics mapping turns the code
     * into the id sent to the reader and save calls.
     */
    internal fun getSourceScreenTab(): String {
        val listCode = tabs.getOrNull(selectedTab)?.listCode.orEmpty()
        return exploreAnalytics.getListId(listCode)
    }

    /**
     * Latest-news mode uses the configured title; otherwise the selected tab's title and list code
     * are used, with empty strings when no tab exists.
     */
    internal fun getArticleTab(): ExploreTab = if (isLatestNews) {
        LatestNewsTab(path = configurationRepository.latestNewsTitle())
    } else {
        ArticlesTab(
            title = tabs.getOrNull(selectedTab)?.titleRes?.let { application.getString(it) } ?: "",
            listCode = tabs.getOrNull(selectedTab)?.listCode ?: ""
        )
    }

    /**
     * Runs only if this object is added as an observer to a lifecycle, and then fires on every
     * resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isLatestNews) {
            exploreAnalytics.trackLatestNewsScreen()
        } else {
            exploreAnalytics.trackScreen("storefront_list_08")
        }
    }

    override fun onCleared() {
        tabsScope.cancel()
    }

    /**
     * Argument keys read from the SavedStateHandle in init; PAGE_SIZE is the page length used to
     * derive pages loaded.
     */
    companion object {
        const val EXTRA_IS_LATEST_NEWS = "EXTRA_IS_LATEST_NEWS"
        const val EXTRA_EXPLORE_TAB = "EXPLORE_TAB"
        private const val PAGE_SIZE = 40
    }
}
