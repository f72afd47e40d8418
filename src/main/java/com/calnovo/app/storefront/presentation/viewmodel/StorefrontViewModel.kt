/*
 * Drives the storefront screen by loading its content into Compose state, keeping the set of saved
 * article ids current, and turning clicks on banners, categories, issues and articles into
 * analytics events plus navigation. On construction it starts collecting saved-article ids and
 * starts listening for login and personalization-consent changes, and each of those changes calls
 * refresh(). A product-page request first stores the product id. It then either sends the user to
 * sign-in or checks bundle statuses, which leads to the subscription page or to a queued
 * AlreadySubscribed dialog. The UI shows dialogs from the dialogs list and removes each one
 * through confirmDialogShown.
 */
package com.calnovo.app.storefront.presentation.viewmodel

import app.analytics.storefront.StorefrontTracker
import android.app.Application
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aycrnavigator.AycrSubscriptionPageNavigator
import app.model.Article
import app.model.Category
import app.model.Issue
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.model.response.BundleStatus
import app.configuration.ConfigurationRepository
import app.home.model.ArticleList
import app.home.model.Banner
import app.home.model.BlankBanner
import app.home.model.CampaignBanner
import app.home.model.DefaultBanner
import app.home.model.DestinationBanner
import app.home.model.NullBanner
import app.home.model.PlaceholderBanner
import app.home.model.PlainBanner
import app.home.model.StubBanner
import app.deeplink.DeeplinkNavigator
import explore.ExploreNavigator
import app.home.navigation.HomeNavigator
import app.issue.IssueSection
import com.calnovo.app.R
import usermanager.UserManagerRepository
import androidx.compose.material.SnackbarHostState as SnackbarState
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The onResume callback below runs only after this object has been added as an observer to some
 * lifecycle.
 */
class StorefrontViewModel @Inject constructor(
    override val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val storefrontInteractor: StorefrontInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val consentInteractor: ConsentInteractor,
    private val issueListNavigator: IssueListNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val exploreNavigator: ExploreNavigator,
    private val homeNavigator: HomeNavigator,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val storefrontAnalytics: StorefrontTracker
) : ViewModel(), SnackbarViewModel, DefaultLifecycleObserver {

    /**
     * Starts as Loading and is replaced only by refresh(), which may also keep the previous
     * Success after a failed reload.
     */
    var state: StorefrontState by mutableStateOf(StorefrontState.Loading)
        private set
    /**
     * Stays null if the interactor returns no flow; otherwise the onStart emission makes it an
     * empty set before the first real value arrives.
     */
    var savedArticleIds: Set<String>? by mutableStateOf(null)
        private set
    /**
     * Works as a queue. showDialog appends to it, and confirmDialogShown removes entries by uuid
     * once the UI has displayed them.
     */
    var dialogs: List<StorefrontDialog> by mutableStateOf(emptyList())
        internal set

    override val snackbarState = SnackbarState()

    val showCategories: Boolean = configurationRepository.isCategoriesEnabled()

    /**
     * Holds the id from the most recent openProductPage call, so checkIfIsNotActiveSubscription
     * reads whatever id was stored last; -1 means none or missing.
     */
    private var productId = -1L

    init {
        // The safe calls mean that nothing is collected when the interactor returns null.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach { savedArticleIds = it }
            ?.launchIn(viewModelScope)

        // drop(1) skips the first emission of each flow, so only later login or consent changes
        // reload the page; the initial load comes from the refresh() call at the end of init.
        merge(
            userManagerRepository.isUserLoggedFlow().drop(1),
            consentInteractor.hasPersonalizationConsentFlow().drop(1)
        ).onEach {
            refresh()
        }.launchIn(viewModelScope)

        refresh()
    }

    /**
     * Records a screen view on every resume, not only the first one.
     */
    override fun onResume(owner: LifecycleOwner) {
        storefrontAnalytics.trackScreen()
    }

    fun onBannerClick(banner: Banner) {
        storefrontAnalytics.trackBannerClick(banner)
        // The banner subtype picks the destination. A PlaceholderBanner whose key is missing or
        // not numeric does nothing. A missing key on a BlankBanner or DefaultBanner becomes -1,
        // and a NullBanner only records the click.
        when (banner) {
            is PlaceholderBanner -> banner.targetKey?.toIntOrNull()?.let { categoryId ->
                issueListNavigator.navigateToCategoryIssueList(
                    categoryId = categoryId,
                    categoryTitle = banner.title.orEmpty()
                )
            }
            is PlainBanner -> issueListNavigator.navigateToIssueList(
                listId = banner.targetKey.orEmpty(),
                title = banner.title.orEmpty(),
                type = banner.type.orEmpty(),
                sortType = 0
            )
            is CampaignBanner -> issueListNavigator.navigateToCampaignIssueList(
                listId = banner.targetKey.orEmpty(),
                title = banner.title.orEmpty(),
                campaignCode = banner.campaignCode.orEmpty()
            )
            is StubBanner -> externalLinksNavigator.navigateToUrl(url = banner.targetKey.orEmpty())
            is NullBanner -> Unit
            is BlankBanner -> openProductPage(banner.targetKey?.toLong() ?: -1)
            is DefaultBanner -> homeNavigator.navigateToHomeAndOpenSubscriptionDialog(
                banner.targetKey?.toInt() ?: -1
            )
            is DestinationBanner -> deeplinkNavigator.openDeeplink(banner.targetKey!!)
        }
    }

    /**
     * Passes the category's position to analytics, and its id and name to the category issue list.
     */
    fun onCategoryClick(category: Category, categoryPosition: Int) {
        storefrontAnalytics.trackOnCategoryClicked(category.id, categoryPosition)
        issueListNavigator.navigateToCategoryIssueList(
            category.id,
            category.name
        )
    }

    /**
     * The click is tracked with the section's list metadata, using empty strings for missing
     * fields, before navigating; the source screen is the fixed "ShopScreen".
     */
    fun onIssueClick(issue: Issue, itemPosition: Int, coverView: View, section: IssueSection) {
        storefrontAnalytics.trackClickIssueItem(
            listId = section.code.orEmpty(),
            publicationId = issue.publicationId,
            issueId = issue.issueId,
            cardPosition = itemPosition,
            listType = section.type.orEmpty(),
            listTitle = section.name.orEmpty()
        )
        issueNavigator.navigateToIssueDetail(
            issue = issue,
            view = coverView,
            sourceScreen = "ShopScreen"
        )
    }

    /**
     * A null isSaved counts as not saved. The success callback does nothing, the message callback
     * shows the returned string resource, and the error callback shows the generic error.
     */
    fun onSaveArticleClick(article: Article) {
        savedArticlesInteractor.toggleSavedArticle(
            article.uniqueStoryId,
            article.isSaved ?: false,
            "Storefront",
            {},
            { messageRes -> showSnackbar(messageRes) },
            { showSnackbar(R.string.generic_error_title) }
        )
    }

    fun onArticleClick(article: Article, itemPosition: Int, section: ArticleList) {
        storefrontAnalytics.trackActionOpenExploreArticle(article)
        // The story click is tracked only when the section has a code, a type and a name, so the
        // orEmpty calls below never substitute anything.
        if (section.code != null && section.type != null && section.name != null) {
            storefrontAnalytics.trackClickStoryItem(
                listId = section.code.orEmpty(),
                publicationId = article.publicationId,
                issueId = article.issueId,
                articleId = article.id.toString(),
                cardPosition = itemPosition,
                listType = section.type.orEmpty(),
                listTitle = section.name.orEmpty(),
                uniqueStoryId = article.uniqueStoryId
            )
        }
        // Any failure inside runCatching, including a section with null articles or a failing
        // openArticles, ends in the generic error snackbar.
        viewModelScope.launch {
            // Open swipable reader for section articles
            runCatching {
                val articles = section.articles!!
                val ids = articles.map { IssueArticleId(it.issueId, it.id) }
                // Matches by equality. If the clicked article is not in the list, the index is -1
                // and is passed on unchanged.
                val articleIndex = articles.indexOfFirst { it == article }
                // The section's name and code identify where the swiped articles came from.
                val origin = ArticlesTab(section.name.orEmpty(), section.code.orEmpty())
                val swipeInput =
                    ArticleSwipeInputExplore(1, origin)
                calnovoSdkInteractor.openArticles(ids, articleIndex, "Storefront", swipeInput = swipeInput)
            }.onFailure {
                showSnackbar(R.string.generic_error_title)
            }
        }
    }

    fun onViewAllIssuesClick(section: IssueSection) {
        val code = section.code.orEmpty()
        val type = section.type.orEmpty()
        val name = section.name.orEmpty()

        storefrontAnalytics.trackViewAllClick(code, type)

        // For example, code "followed_publications" records a favorites click and opens the
        // followed list, "recommendation" opens recommendations titled with the section name, and
        // any other code opens a generic issue list with sort type 0.
        when (code) {
            "followed_publications" -> {
                storefrontAnalytics.trackOnFavoritesClicked()
                issueListNavigator.navigateToFollowedList(showAll = false)
            }
            "recommendation" -> {
                issueListNavigator.navigateToUserRecommendationsList(name)
            }
            else -> issueListNavigator.navigateToIssueList(code, name, type, 0)
        }
    }

    fun onViewAllArticlesClick(section: ArticleList) {
        val code = section.code.orEmpty()
        val type = section.type.orEmpty()
        val name = section.name.orEmpty()

        storefrontAnalytics.trackViewAllClick(code, type)
        // Article sections always go to the featured-articles list, whatever their code.
        exploreNavigator.navigateToFeaturedArticlesList(ArticlesTab(title = name, listCode = code))
    }

    /**
     * The state is captured before it is set to Loading so that a failed reload can restore it.
     */
    fun refresh() {
        val previousState = state
        state = StorefrontState.Loading

        viewModelScope.launch {
            state = runCatching {
                StorefrontState.Success(storefrontInteractor.getStorefront())
            }.getOrElse {
                // For example, if the first load fails the screen shows Error. If a later refresh
                // fails after a Success, the old content is restored and a snackbar offers a retry
                // that calls refresh again.
                if (previousState is StorefrontState.Success) {
                    showSnackbarWithRetry(R.string.generic_error_title, ::refresh)
                    previousState
                } else {
                    StorefrontState.Error(it)
                }
            }
        }
    }

    /**
     * When the user is not logged in, only the id is stored and the welcome screen opens for a
     * result; the subscription check does not run here in that case.
     */
    private fun openProductPage(productId: Long) {
        this.productId = productId

        if (userManagerRepository.isUserLogged()) {
            checkIfIsNotActiveSubscription()
        } else {
            authenticationNavigator.navigateToWelcomeForResult(
                "ScreenStorefront",
                1024
            )
        }
    }

    private fun showDialog(storefrontDialog: StorefrontDialog) {
        // The list is replaced rather than changed in place, which is what lets the mutableStateOf
        // delegate notice the update; the same kind of dialog can be queued more than once.
        dialogs = dialogs + storefrontDialog
    }

    /**
     * A null status list or any ACTIVE status shows AlreadySubscribed. Otherwise the subscription
     * page opens, with isTrialAcquired true only for an empty list: [] gives true, and a list
     * holding only non-active statuses gives false.
     */
    fun checkIfIsNotActiveSubscription() {
        viewModelScope.launch {
            runCatching {
                accessSubscriptionValidationInteractor.getBundleStatuses()
            }.onSuccess { bundleStatusList ->
                if (bundleStatusList == null) {
                    showDialog(StorefrontDialog.AlreadySubscribed)
                } else if (bundleStatusList.any { it == BundleStatus.ACTIVE }) {
                    showDialog(StorefrontDialog.AlreadySubscribed)
                } else {
                    aycrSubscriptionPageNavigator.navigateToAycrSubscriptionPage(
                        productId = productId,
                        isTrialAcquired = bundleStatusList.isEmpty()
                    )
                }
            }.onFailure {
                // A failed status request leaves the stored productId in place and shows only the
                // generic error.
                showSnackbar(R.string.generic_error_title)
            }
        }
    }

    /**
     * A deeplink follows the same login-then-check path as a BlankBanner click.
     */
    fun onProductPageDeeplink(productId: Long) {
        openProductPage(productId)
    }

    fun confirmDialogShown(dialog: StorefrontDialog) {
        // Removes every queued dialog that shares the given dialog's uuid and keeps all others.
        dialogs = dialogs.filter { dialog.uuid != it.uuid }
    }
}
