/*
 * Drives an issue profile screen: it loads one issue's details, table of contents and
 * recommendations, works out what the reader may do with that issue, and turns clicks into
 * reading, checkout or purchase flows. getIssueDetail must run first, because it fills the
 * lateinit issueDetail that almost every later handler reads. Two entitlement checks, one for a
 * single issue and one for subscriptions, store their results in singleIssueState and
 * subscriptionState and render buttons and price texts from them. Click handlers first record
 * purchaseMode. Later callbacks read it, such as the parental-gate answer, the Google Play
 * purchase result and the order verification, to decide which product, price and order mapping
 * apply. Background work runs through runTask with a suspend block and success and error
 * callbacks. Results flow back into view.render calls and navigator calls.
 */
package com.calnovo.app.issue.cylador.presentation

import android.view.View
import app.zalritia.AycrStartReadingInteractor
import aycrnavigation.AycrSubscriptionPageNavigator
import app.billing.Coupon
import app.billing.OrderResult
import app.billing.Price
import app.billing.Product
import app.billing.Subscription
import billing.SubscriptionPeriodFormatter
import app.billing2.BillingService
import com.calnovo.app.article.domain.SavedArticlesInteractor
import app.billing.PriceFormatter
import com.calnovo.app.issue.entitlements.CydenexInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.IssueValidationState
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.app.issue.cylador.domain.interactor.CylaDorInteractor
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import app.configuration.ConfigurationRepository
import navigation.DialogNavigator
import follow.FollowItem
import follow.FollowItemEntity
import app.issue.IssueDetail
import app.issue.IssueSection
import app.model.Issue
import app.purchase2.PaymentNavigator
import profilestate.ErrorType
import profilestate.MagazineProfileState
import app.analytics4.PurchaseAnalytics
import app.purchase.mapping.ProductPurchaseViewMapper
import purchasenavigation.PurchasesNavigator
import app.resources2.ResourceProvider
import com.calnovo.app.R.string as StringRes
import timber.log.Timber
import toc.model.IssueTocInformation
import app.toc.model.IssueTocItem
import usermanager.UserManagerRepository
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Implements CylaDorPresenter2 for the view. Each dependency is injected, and three of them,
 * together with issueDetail and tocStories, are internal so that same-module code such as the
 * CylaDorPresenter… helper calls can reach them through this instance.
 */
class CylaDorPresenter @Inject constructor(
    internal val view: CylaDorView,
    private val cydenexInteractor: CydenexInteractor,
    internal val cylaDorInteractor: CylaDorInteractor,
    internal val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val purchaseInteractor: PurchaseInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val issueMapper: IssueMapper,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val issueListNavigator: IssueListNavigator,
    private val issueNavigator: IssueDetailNavigator,
    internal val validatorInteractor: ValidationInteractor,
    private val configurationRepository: ConfigurationRepository,
    internal val resources: ResourceProvider,
    private val followItemInteractor: FollowItemInteractor,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val paymentsManager: BillingService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dialogNavigator: DialogNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val purchasesNavigator: PurchasesNavigator,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val paymentNavigator: PaymentNavigator
) : BasePresenter(), CylaDorPresenter2 {

    // Last single-issue validation result, or null before the first check succeeds.
    // openOrPurchaseIssue and showReaderClauseSubscription read it, and it is not cleared when a
    // later check fails.
    private var singleIssueState: IssueValidationState? = null
    // Last subscription validation result, or null until getSubscriptionStatus succeeds. The
    // subscription button handler does nothing when a logged-in user taps it while this is still
    // null.
    private var subscriptionState: ValidationState? = null
    // Set by the two purchase button handlers before they branch. Later callbacks read it to tell
    // a single-issue purchase from a subscription purchase, and a null value makes the
    // parental-gate answer a no-op.
    private var purchaseMode: PurchaseMode? = null
    // Assigned inside the getIssueInformation background block. Handlers that touch it before that
    // assignment throw UninitializedPropertyAccessException, which is why some of them check
    // isInitialized first.
    internal lateinit var issueDetail: IssueDetail
    // Last non-null recommendations list. It is stored and not read anywhere else in this class.
    private var recommendations: List<Issue>? = null
    // Entry for the followed publication returned by the follow service, or null when not
    // followed. Its presence decides whether the follow button unfollows or follows.
    private var followItemEntity: FollowItemEntity? = null
    // Current table-of-contents stories. renderSavedArticle patches this list so the saved flag
    // stays in step after each toggle.
    internal var tocStories: List<IssueTocItem> = emptyList()
    // Guards the automatic reader launch requested by the intent. Both status callbacks may see an
    // entitled state, and this flag makes only the first one open the reader for the life of this
    // presenter.
    private var isReaderLaunched: Boolean = false

    // Shows a loader and asks the reader SDK to open the current issue, as PDF when openPdf is
    // true. The loader is cleared on success, and failures go through handleError with the current
    // ids.
    private val openReader: (openPdf: Boolean) -> Unit = { openPdf ->
        view.render(MagazineProfileState.Loading())
        runTask(
            block = {
                calnovoSdkInteractor.openIssue(issueDetail.publicationId, issueDetail.issueId, openPdf)
            },
            onSuccess = {
                view.render(MagazineProfileState.Ready)
            },
            onError = {
                handleError(it, issueDetail.publicationId, issueDetail.issueId)
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Records the carousel click with its position and list name before navigating, so tracking
    // happens even if navigation throws. The shared view is passed on for the transition to the
    // detail screen.
    private val openIssueDetail: (
        issueView: Issue,
        sharedView: View,
        sourceScreen: String,
        position: Int,
        listName: String
    ) -> Unit = { issueView, sharedView, sourceScreen, position, listName ->
        cylaDorInteractor.trackClickIssueProfileCard(
            publicationId = issueView.publicationId,
            issueId = issueView.issueId,
            positionCarouselSingleIssue = position,
            listName = listName,
            sourceScreen = sourceScreen
        )
        issueNavigator.navigateToIssueDetail(issue = issueView, view = sharedView, sourceScreen = sourceScreen)
    }

    // Pure pass-through to the cover navigator with the shared image view for the transition;
    // nothing is tracked here.
    private val openIssueCover: (sharedImageView: View, publicationName: String, issueCoverImage: String) -> Unit =
        { sharedImageView, publicationName, issueCoverImage ->
            issueNavigator.navigateToIssueCover(sharedImageView, publicationName, issueCoverImage)
        }

    // Tracks the category click with the string issue and publication ids, then opens the category
    // list. Only the category id and title reach the navigator.
    private val openIssueCategory: (categoryId: Int, categoryTitle: String, issueId: String, publicationId: String) -> Unit =
        { categoryId, categoryTitle, issueId, publicationId ->
            cylaDorInteractor.trackOnOpenCategoryClick(
                issueId, publicationId
            )
            issueListNavigator.navigateToCategoryIssueList(
                categoryId = categoryId,
                categoryTitle = categoryTitle
            )
        }

    // Shows a loader, then builds a CylaDorPresenterOpenTocStory11 with this presenter and the
    // click arguments and invokes it inside the background block. The loader is cleared on
    // success, and errors go through handleError with the story's ids rather than issueDetail's
    // ids.
    private val openTocStory: (
        position: Int,
        uniqueStoryId: String,
        storyId: Int,
        listName: String,
        issueId: Int,
        publicationId: Int
    ) -> Unit = { position, uniqueStoryId, storyId, listName, issueId, publicationId ->
        view.render(MagazineProfileState.Loading())
        runTask(
            block = {
                CylaDorPresenterOpenTocStory11(
                    this,
                    position,
                    publicationId,
                    issueId,
                    listName,
                    storyId,
                    uniqueStoryId
                )()
            },
            onSuccess = {
                view.render(MagazineProfileState.Ready)
            },
            onError = {
                handleError(it, publicationId, issueId)
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Tracks the click, then navigates to the full TOC list, tagging the navigation with the fixed
    // source "IssueTOC".
    private val openTocList: (
        issueId: Int,
        issueLegacyId: Int
    ) -> Unit = { issueId, issueLegacyId ->
        cylaDorInteractor.trackOpenTocListClickEvent(
            issueId, issueLegacyId
        )
        issueListNavigator.navigateToTocList(
            issueId,
            issueLegacyId,
            "IssueTOC"
        )
    }

    // The ids are used only for tracking; navigation passes the whole stored issueDetail, so it
    // must be loaded before this runs.
    private val openIssueMoreInfo: (
        publicationId: Int,
        issueId: Int
    ) -> Unit = { publicationId, issueId ->
        cylaDorInteractor.trackOpenIssueMoreInfoEvent(
            publicationId, issueId
        )
        issueNavigator.navigateToIssueMoreDetail(issueDetail)
    }

    // Navigation only, with no tracking, forwarding the section title and publication id
    // unchanged.
    private val openRecommendationsList: (
        title: String,
        publicationId: Int
    ) -> Unit = { title, publicationId ->
        issueListNavigator.navigateToMagazineRecommendationsList(
            title,
            publicationId
        )
    }

    // Navigation only, opening the publication's issue list with the current issue id passed
    // along.
    private val openPublicationIssueList: (
        publicationId: Int,
        issueId: Int
    ) -> Unit = { publicationId, issueId ->
        issueListNavigator.navigateToPublicationList(
            publicationId,
            issueId
        )
    }

    // Entry point for the single-issue button, where isPdf asks for the PDF rendition.
    // purchaseMode is set first so that a parental-gate answer or a returning sign-in can resume
    // the single-issue flow.
    private val onClickSingleIssueButton: ((isPdf: Boolean) -> Unit) = { isPdf: Boolean ->
        setPurchaseMode(PurchaseMode.SINGLE_ISSUE)
        if (singleIssueState is IssueValidationState.PayToAccess || singleIssueState is IssueValidationState.Checkout) {
            // Only states that lead to a purchase or a checkout are tracked as purchase clicks, so
            // a plain Read tap is not.
            trackClickSingleIssuePurchase(issueDetail)
        }
        when {
            // Branches in order. A logged-out user is sent to sign in. A PDF request, or no
            // parental gate, goes straight on. Otherwise the gate dialog is shown, and
            // onParentalGateAnswerSuccess later continues with isPdf false.
            !isUserLogged() -> requestAuthorization()
            isPdf || !cylaDorInteractor.isParentalGateEnabled() -> openOrPurchaseIssue(isPdf)
            else -> view.showParentalGateDialog()
        }
    }

    private val onClickSubscriptionButton: ((sourceScreen: String?) -> Unit) =
        { sourceScreen: String? ->
            setPurchaseMode(PurchaseMode.SUBSCRIPTION)
            trackClickSubscriptionPurchase(
                issueDetail,
                sourceScreen,
                subscriptionState !is ValidationState.AccessState
            )
            if (isUserLogged()) {
                // If the subscription check has not finished, a logged-in tap does nothing at all.
                subscriptionState?.let {
                    // Checks the field rather than it, but both hold the same value here. A user
                    // who already has access gets the read-latest-issue dialog instead of a
                    // purchase.
                    when (subscriptionState) {
                        is ValidationState.GrantedState -> {
                            view.openReadLatestIssueDialog(issueDetail)
                        }
                        else -> {
                            // Any other state goes through the parental gate, when it is enabled,
                            // before purchaseSubscription runs.
                            selectSubscriptionState(it, sourceScreen)
                        }
                    }
                }
            } else {
                // Logged-out branch. Access-based subscriptions need an account before anything
                // else, so the user goes straight to sign in.
                if (subscriptionState is ValidationState.AccessState) {
                    requestAuthorization()
                } else {
                    // With several plans, the options flow opens even while logged out. With one
                    // plan, the user first sees the latest-issue warning when this issue is not
                    // the latest, and then signs in.
                    if (isMultiSubscription(issueDetail)) {
                        subscriptionState?.let {
                            selectSubscriptionState(it, sourceScreen)
                        }
                    } else {
                        shouldShowLatestIssueWarning(issueDetail) { requestAuthorization() }
                    }
                }
            }
        }

    // Return the same lambda instances stored above, so the view receives stable references for
    // its click listeners.
    override fun getOnClickSingleIssueButton(): (isPdf: Boolean) -> Unit = onClickSingleIssueButton

    override fun getOnClickSubscriptionButton(): (sourceScreen: String?) -> Unit =
        onClickSubscriptionButton

    // Exposes the pending mode for the view and for the purchase helpers.
    override fun getPurchaseMode() = purchaseMode

    // The view can also set or clear the mode, for example to null, which makes
    // onParentalGateAnswerSuccess do nothing.
    override fun setPurchaseMode(purchaseMode: PurchaseMode?) {
        this.purchaseMode = purchaseMode
    }

    // These flags are read live from their sources on each call, not cached.
    override fun getHasSavedArticles() = savedArticlesInteractor.isFeatureEnabled()

    override fun getHasShareOption() = configurationRepository.isShareEnabled()

    override fun getHasFollowPublication() = configurationRepository.isFollowPublicationEnabled()

    // When true, presentIssueStatus and presentSubscriptionStatus route to the reader-clause
    // rendering instead of prices.
    override fun isReaderClausedApp(): Boolean = configurationRepository.isReaderClausedApp()

    override fun getOpenIssueDetail(): (
        issueView: Issue,
        sharedView: View,
        sourceScreen: String,
        position: Int,
        listName: String
    ) -> Unit = openIssueDetail

    override fun getOpenIssueCover(): (sharedImageView: View, publicationName: String, issueCoverImage: String) -> Unit =
        openIssueCover

    override fun getOpenIssueCategory(): (categoryId: Int, categoryTitle: String, issueId: String, publicationId: String) -> Unit =
        openIssueCategory

    override fun getOpenReader(): (openPdf: Boolean) -> Unit = openReader

    override fun getOpenTocStory(): (
        position: Int,
        uniqueStoryId: String,
        storyId: Int,
        listName: String,
        issueId: Int,
        publicationId: Int
    ) -> Unit = openTocStory

    override fun getOpenTocList(): (issueId: Int, issueLegacyId: Int) -> Unit = openTocList

    override fun getOpenIssueMoreInfo(): (publicationId: Int, issueId: Int) -> Unit =
        openIssueMoreInfo

    override fun getOpenRecommendationsList(): (title: String, publicationId: Int) -> Unit =
        openRecommendationsList

    override fun getOpenPublicationIssueList(): (publicationId: Int, issueId: Int) -> Unit =
        openPublicationIssueList

    // Starts three independent background loads: issue details, TOC and recommendations. The
    // shimmers go up first so each load can hide its own one.
    override fun getIssueDetail(publicationId: Int, issueId: Int?, campaignCode: String?) {
        view.showShimmers()
        getIssueInformation(publicationId, issueId, campaignCode)
        // A null issueId makes getTocList skip the TOC load, so the TOC shimmer is never hidden by
        // this call.
        getTocList(issueId, publicationId)
        getRecommendations(publicationId)
        // A logged-out user cannot have a follow status fetched, so the follow-status call is made
        // with true directly whenever following is enabled.
        if (configurationRepository.isFollowPublicationEnabled() && !isUserLogged()) {
            view.followPublicationStatus(true)
        }
    }

    // Runs the subscription validation through CylaDorPresenterGetSubscriptionStatus1 and applies
    // the result. The optional onResult and onError callbacks let callers chain further steps.
    // openReaderFlag is true when the view is being recreated.
    override fun getSubscriptionStatus(
        issueDetail: IssueDetail,
        sourceScreen: String?,
        onResult: ((ValidationState) -> Unit)?,
        onError: (() -> Unit)?,
        openReaderFlag: Boolean
    ) {
        // The success callback stores the state before presenting it, because the presenting
        // helpers read the field as well as the argument.
        runTask(
            block = {
                CylaDorPresenterGetSubscriptionStatus1(issueDetail, this)()
            },
            onSuccess = { subscriptionState ->
                this.subscriptionState = subscriptionState
                presentSubscriptionStatus(subscriptionState)
                if (openReaderFlag && subscriptionState !is ValidationState.GrantedState &&
                    purchaseMode == PurchaseMode.SUBSCRIPTION
                ) {
                    // Resumes an interrupted subscription purchase after a view recreation: the
                    // flag is set, the user still lacks access, and the pending mode is
                    // subscription, so the button handler is re-run with the same source screen.
                    getOnClickSubscriptionButton().invoke(sourceScreen)
                }
                if (view.getOpenReaderFromIntent() && subscriptionState is ValidationState.GrantedState && !isReaderLaunched) {
                    // Set before invoking openReader, so that the single-issue callback, which may
                    // also see an entitled state, does not launch the reader a second time.
                    isReaderLaunched = true
                    openReader.invoke(false)
                }
                view.render(MagazineProfileState.Ready)
                onResult?.invoke(subscriptionState)
            },
            onError = {
                handleError(it, issueDetail.publicationId, issueDetail.issueId)
                onError?.invoke()
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Mirrors getSubscriptionStatus for the single issue: it validates through
    // validatorInteractor, stores and presents the state, resumes a pending single-issue purchase
    // after recreation, and may open the reader once.
    override fun getSingleIssueStatus(
        issueDetail: IssueDetail,
        sourceScreen: String?,
        onResult: ((IssueValidationState) -> Unit)?,
        onError: (() -> Unit)?,
        openReaderFlag: Boolean
    ) {
        // No loader is rendered before this task starts, but Ready is rendered in both outcomes.
        runTask(
            block = {
                validatorInteractor.getSingleIssueState(
                    issueDetail.issueId, issueDetail.publicationId
                )
            },
            onSuccess = { singleIssueState ->
                this.singleIssueState = singleIssueState
                presentIssueStatus(singleIssueState)
                if (openReaderFlag && singleIssueState !is IssueValidationState.Read && purchaseMode == PurchaseMode.SINGLE_ISSUE) {
                    // Always resumes with isPdf false, so a resumed flow never opens the PDF
                    // rendition.
                    getOnClickSingleIssueButton().invoke(false)
                }

                if (view.getOpenReaderFromIntent() && singleIssueState is IssueValidationState.Read && !isReaderLaunched) {
                    // Shares isReaderLaunched with getSubscriptionStatus, so whichever entitled
                    // result arrives first opens the reader and the other skips it.
                    isReaderLaunched = true
                    openReader.invoke(false)
                }
                view.render(MagazineProfileState.Ready)
                onResult?.invoke(singleIssueState)
            },
            onError = {
                handleError(it, issueDetail.publicationId, issueDetail.issueId)
                onError?.invoke()
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Reads issueDetail without an isInitialized check, so it throws if called before the details
    // have loaded.
    override fun cancelDownload() {
        cylaDorInteractor.cancelDownload(issueDetail.issueId)
    }

    // Maps the exact lowercase frequency strings to string resources. Matching is case-sensitive,
    // so "Monthly" or an unknown value gives null and the caller shows no text.
    override fun getMappedFrequency(frequency: String): Int? {
        return when (frequency) {
            "monthly" -> StringRes.issue_profile_frequency_monthly
            "bimonthly" -> StringRes.issue_profile_frequency_bimonthly
            "quarterly" -> StringRes.issue_profile_frequency_quarterly
            "biannually" -> StringRes.issue_profile_frequency_biannually
            "daily" -> StringRes.issue_profile_frequency_daily
            "weekly" -> StringRes.issue_profile_frequency_weekly
            "biweekly" -> StringRes.issue_profile_frequency_biweekly
            "back issues only" -> StringRes.issue_profile_frequency_backissuesonly
            "one-off" -> StringRes.issue_profile_frequency_oneoff
            else -> null
        }
    }

    // Delegates to the user manager on each call; several handlers branch on this first.
    override fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()

    override fun isGooglePurchase(): Boolean =
        cylaDorInteractor.shouldHandleGooglePurchase()

    // Reloads only the TOC. The shimmer is not shown again, and the same success path replaces
    // tocStories.
    override fun refreshToc(issueId: Int, publicationId: Int) {
        getTocList(issueId, publicationId)
    }

    // Claims a free product without a store payment. Single-issue mode uses the issue's own price
    // and product. Any other mode, including null, uses the default subscription's.
    override fun makeFreePurchase() {
        view.render(MagazineProfileState.Loading())
        val price: Price?
        val subscription: Product?

        if (getPurchaseMode() == PurchaseMode.SINGLE_ISSUE) {
            price = issueDetail.price
            subscription = issueDetail.product
        } else {
            val defaultSubscription = issueDetail.defaultSubscription
            price = defaultSubscription?.price
            subscription = defaultSubscription?.product
        }
        // Both the price and the product are required. If either is missing, a purchase error is
        // shown instead of sending a request.
        if (price != null && subscription != null) {
            // The order is mapped with an empty order id, and a subscription order gets an issue
            // count of 0. The success path verifies the entitlement and tags the result as a
            // free-trial offer.
            runTask(
                block = {
                    val order = purchaseInteractor.makePurchase(
                        transactionProductId = subscription.id,
                        transactionPriceId = price.priceId,
                        coupon = price.coupon,
                        isFree = true
                    )
                    when (getPurchaseMode()) {
                        PurchaseMode.SINGLE_ISSUE -> mapOrderResultViewSingleIssue(
                            issueDetail, order, ""
                        )
                        else -> mapOrderResultViewSubscription(
                            issueDetail, order, 0, ""
                        )
                    }
                },
                onSuccess = {
                    verifyOrderResponse(it, PromotionType.FreeTrialOffer)
                },
                onError = {
                    view.render(MagazineProfileState.Ready)
                    renderError(it, ErrorType.Purchase)
                },
                dispatchers = coroutineDispatchers
            )
        } else {
            // The Loading rendered above is replaced by this error.
            view.render(MagazineProfileState.Error(errorType = ErrorType.Purchase))
        }
    }

    // Offline taps show the network error. Online taps before the details have loaded do nothing,
    // because the share call needs the issue and publication names.
    override fun onClickShareButton() {
        if (connectivityRepository.isConnected()) {
            if (this::issueDetail.isInitialized) {
                cylaDorInteractor.shareMagazine(
                    issueDetail.issueId, issueDetail.issueName, issueDetail.publicationId, issueDetail.publicationName
                )
            }
        } else {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Network))
        }
    }

    // The first callback renders the story with its saved flag inverted, the second shows whatever
    // message the interactor passes back, and the third puts the original flag back and shows an
    // error. This keeps the TOC row consistent with the outcome.
    override fun onClickSaveArticle(uniqueArticleId: String, saved: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            uniqueArticleId,
            saved,
            "IssueTOC",
            { renderSavedArticle(uniqueArticleId, !saved) },
            { view.showSavedArticleMessage(it) },
            {
                renderSavedArticle(uniqueArticleId, saved)
                view.showSaveArticleError()
            }
        )
    }

    // Toggles the follow state. A stored followItemEntity means the publication is followed and
    // the tap unfollows; otherwise it follows. Logged-out users are sent to the welcome screen
    // with the settings source.
    override fun onClickFollowPublicationButton() {
        if (isUserLogged()) {
            // The button is flipped before the request and flipped back in onError, so the UI
            // responds at once and is reverted when the call fails.
            followItemEntity?.let { followEntity ->
                view.showFollowPublication(false)
                // On success the stored entity is cleared, so the next tap follows again. The
                // value 1001 is passed to the success message here, and 1000 on the follow path.
                runTask(
                    block = {
                        deleteFollowedItem(followEntity.id)
                    },
                    onSuccess = {
                        followItemEntity = null
                        view.showFollowedPublicationSuccess(
                            1001, issueDetail.publicationName
                        )
                    },
                    onError = {
                        view.showFollowPublication(true)
                        renderError(it, ErrorType.Follow)
                    },
                    dispatchers = coroutineDispatchers
                )
            } ?: run {
                // Following needs the publication name and category from issueDetail, so taps
                // before loading are ignored.
                if (this::issueDetail.isInitialized) {
                    view.showFollowPublication(true)
                    // it.first() takes the first returned entity as the new follow record, and it
                    // throws if the service returns an empty list.
                    runTask(
                        block = {
                            addFollowedItem()
                        },
                        onSuccess = {
                            followItemEntity = it.first()
                            view.showFollowedPublicationSuccess(
                                1000, issueDetail.publicationName
                            )
                        },
                        onError = {
                            view.showFollowPublication(false)
                            renderError(it, ErrorType.Follow)
                        },
                        dispatchers = coroutineDispatchers
                    )
                }
            }
        } else {
            // The source-screen label comes from a fixed settings string rather than
            // view.getSourceScreen(), unlike requestAuthorization.
            authenticationNavigator.navigateToWelcomeForResult(
                resources.getString(StringRes.an_value_payment_info_source_screen_settings)
            )
        }
    }

    // Logged-out users are tracked and sent to sign in. Logged-in users get one of two disclaimer
    // dialogs, and the start-reading event is tracked after either one.
    override fun onClickReaderClauseButton() {
        if (!isUserLogged()) {
            trackClickSignInReaderAppEvent()
            requestAuthorization()
        } else {
            // The standard disclaimer applies to access-based subscribers or to the latest issue,
            // unless the issue is special. Example: a subscriber viewing a special issue gets the
            // back-issue dialog.
            val isSubscribed = subscriptionState is ValidationState.AccessState
            val isLatestIssue = isShowingLatestIssue(issueDetail)
            val isSpecialIssue = isSpecialIssue(issueDetail)
            if ((isSubscribed || isLatestIssue) && !isSpecialIssue) {
                dialogNavigator.showDialog(
                    StringRes.issue_profile_readerapp_disclaimer_message,
                    StringRes.issue_profile_readerapp_disclaimer_title
                )
            } else {
                dialogNavigator.showDialog(
                    StringRes.issue_profile_readerapp_disclaimer_back_issue_message,
                    StringRes.issue_profile_readerapp_disclaimer_back_issue_title
                )
            }
            trackClickStartReadingReaderAppEvent()
        }
    }

    // Re-runs both entitlement checks and the follow status for an already loaded issue, for
    // example on return to the screen. Passing the recreation flag lets an interrupted purchase
    // resume.
    override fun refreshMagazineStatus() {
        if (this::issueDetail.isInitialized) {
            val recreatingView = view.isRecreatingView()
            getSubscriptionStatus(
                issueDetail, openReaderFlag = recreatingView
            )
            getSingleIssueStatus(
                issueDetail, openReaderFlag = recreatingView
            )
            if (getHasFollowPublication()) {
                getFollowPublication(issueDetail.publicationId)
            }
        } else {
            // Without loaded details there is nothing to validate, so the view is asked to start
            // the full load again.
            view.getIssueDetail()
        }
    }

    // Called by the payment navigator when Google Play reports a completed purchase. It tracks
    // completion, submits the order to the backend, and then verifies the entitlement through
    // verifyOrderResponse.
    fun onGooglePurchaseUpdated(googlePurchase: GooglePurchase, transactedDate: Date) {
        // Loading(false) is used here, whereas the other handlers use Loading().
        view.render(MagazineProfileState.Loading(false))
        // The analytics item type follows the pending mode; a null mode counts as a subscription.
        val itemType = when (purchaseMode) {
            PurchaseMode.SINGLE_ISSUE -> StringRes.an_param_item_type_single_issue
            else -> StringRes.an_param_item_type_subscription
        }

        purchaseAnalytics.trackPaymentPurchaseCompleted(
            publicationId = issueDetail.publicationId,
            publicationName = issueDetail.publicationName,
            itemTypeRes = itemType
        )
        runTask(
            block = { sendZenithOrder(transactedDate, googlePurchase) },
            onSuccess = { order ->
                var promotionType: PromotionType? = null
                if (getPurchaseMode() == PurchaseMode.SUBSCRIPTION) {
                    // For subscriptions, the promotion type comes from the plan whose store sku
                    // matches the purchased productId. first throws NoSuchElementException if no
                    // plan matches.
                    promotionType = issueDetail.subscriptions
                        .first { it.price.sku == googlePurchase.productId }
                        .promotionType
                }
                verifyOrderResponse(order, promotionType)
            },
            onError = {
                Timber.w("Unexpected error in POST order [Google Play flow]", it)
                purchaseAnalytics.trackErrorOrderEndpoint(
                    issueDetail.publicationId,
                    issueDetail.publicationName,
                    itemType,
                    it
                )
                view.render(MagazineProfileState.Ready)
                renderError(it, ErrorType.Payment)
            },
            dispatchers = coroutineDispatchers
        )
    }

    // categories.first() throws if the issue has no categories. Returns the entities created by
    // the follow service; the caller keeps the first one.
    private suspend fun addFollowedItem(): List<FollowItemEntity> {
        val followEntity = FollowItem.Request(
            publicationName = issueDetail.publicationName,
            categoryId = issueDetail.categories.first().id,
            originScreen = view.getSourceScreen()
        )
        return followItemInteractor.addFollowItem(
            followEntity, issueDetail.publicationId
        )
    }

    // Builds the same request as addFollowedItem but deletes by id, wrapping the single id and
    // publication id in lists for the batch API.
    private suspend fun deleteFollowedItem(followId: String) {
        val followEntity = FollowItem.Request(
            publicationName = issueDetail.publicationName,
            categoryId = issueDetail.categories.first().id,
            originScreen = view.getSourceScreen()
        )
        followItemInteractor.deleteFollowItem(
            listOf(followId), followEntity, listOf(issueDetail.publicationId)
        )
    }

    // Maps a billing response code to an error screen. The codes come from the billing config at
    // runtime, so the branches are compared in order and the first equal one wins. A user
    // cancellation renders nothing, and any unlisted code shows a generic payment error.
    fun processBillingErrorResponse(responseCode: Int) = when (responseCode) {
        paymentsManager.billingConfig.responseCodes.blocked -> {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Blocked))
        }
        paymentsManager.billingConfig.responseCodes.unavailable -> {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Unavailable))
        }
        paymentsManager.billingConfig.responseCodes.declined -> {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Declined))
        }
        paymentsManager.billingConfig.responseCodes.userCanceled -> { /* No renderer */ }
        else -> {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Payment))
        }
    }

    // Continues the flow that was waiting for the gate. A single issue resumes with isPdf false. A
    // subscription uses the stored state, and !! throws if the subscription check never succeeded.
    // A null mode does nothing.
    override fun onParentalGateAnswerSuccess(sourceScreen: String?) {
        view.hideParentalGateDialog()
        when (getPurchaseMode()) {
            PurchaseMode.SINGLE_ISSUE -> {
                openOrPurchaseIssue(false)
            }
            PurchaseMode.SUBSCRIPTION -> purchaseSubscription(subscriptionState!!, sourceScreen)
            null -> Unit
        }
    }

    // Fetches the follow status by publication id with only the source screen in the request. A
    // non-empty result means followed, and its first entry is kept for a later unfollow. Errors
    // reset to not followed.
    private fun getFollowPublication(publicationId: Int) {
        if (isUserLogged()) {
            runTask(
                block = {
                    val followEntity = FollowItem.Request(view.getSourceScreen())
                    followItemInteractor.getFollowStatus(
                        followEntity, publicationId
                    )
                },
                onSuccess = { followEntityList ->
                    followItemEntity = followEntityList.firstOrNull()
                    view.showFollowPublication(followEntityList.isNotEmpty())
                },
                onError = {
                    followItemEntity = null
                    view.showFollowPublication(false)
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    // Same as the id-based overload, but the request also carries the publication name and first
    // category, so it throws inside the task if categories is empty.
    private fun getFollowPublication(issueDetail: IssueDetail) {
        if (isUserLogged()) {
            runTask(
                block = {
                    val followEntity = FollowItem.Request(
                        publicationName = issueDetail.publicationName,
                        categoryId = issueDetail.categories.first().id,
                        originScreen = view.getSourceScreen()
                    )
                    followItemInteractor.getFollowStatus(
                        followEntity, issueDetail.publicationId
                    )
                },
                onSuccess = { followEntityList ->
                    followItemEntity = followEntityList.firstOrNull()
                    view.showFollowPublication(followEntityList.isNotEmpty())
                },
                onError = {
                    followItemEntity = null
                    view.showFollowPublication(false)
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    // Sends the Google purchase to the backend with the issue's requested product and price and
    // all active subscriptions. The !! requires a pending purchase mode and throws
    // NullPointerException inside the block otherwise.
    private suspend fun sendZenithOrder(date: Date, purchase: GooglePurchase) =
        purchaseInteractor.submitGooglePurchase(
            transactedDate = date,
            googlePurchase = purchase,
            purchaseMode = getPurchaseMode()!!,
            requestedProduct = issueDetail.product,
            requestedPrice = issueDetail.price,
            activeSubscriptions = issueDetail.subscriptions
        ).let {
            // A single-issue order counts 1 issue. A subscription order takes its count from the
            // default subscription product, or 0 when absent, and carries the Google order id.
            when (getPurchaseMode()) {
                PurchaseMode.SINGLE_ISSUE -> mapOrderResultViewSingleIssue(
                    issueDetail,
                    it,
                    purchase.orderId
                )
                else -> mapOrderResultViewSubscription(
                    issueDetail,
                    it,
                    issueDetail.defaultSubscription?.product?.issueCount ?: 0,
                    purchase.orderId
                )
            }
        }

    // Does nothing until the single-issue check has produced a state. PayToAccess buys, Checkout
    // claims access and may open the PDF, Read opens the regular reader, and other states are
    // ignored.
    private fun openOrPurchaseIssue(isPdf: Boolean) {
        singleIssueState?.let {
            when (it) {
                is IssueValidationState.PayToAccess -> {
                    handlePayToAccessPurchase(issueDetail)
                }
                is IssueValidationState.Checkout -> handleCheckoutToAccess(issueDetail, isPdf)
                is IssueValidationState.Read -> openReader.invoke(false)
                else -> Unit
            }
        }
    }

    // Picks the single-issue button for the state. Read and Checkout always show their button. For
    // the other states the reader-clause setting takes priority over the price, and states not
    // listed render nothing.
    private fun presentIssueStatus(singleIssueState: IssueValidationState) {
        when (singleIssueState) {
            is IssueValidationState.Read -> {
                // Entitled readers see a read button with no price.
                view.render(MagazineProfileState.Purchase(buttonTitle = resources.getString(StringRes.read_button)))
            }
            is IssueValidationState.Checkout -> {
                // Checkout means access can be claimed without paying, so the button adds to the
                // library.
                view.render(MagazineProfileState.Purchase(buttonTitle = resources.getString(StringRes.add_library_button)))
            }
            else -> {
                when {
                    isReaderClausedApp() -> showReaderClauseSubscription()
                    singleIssueState is IssueValidationState.PayToAccess -> {
                        showSinglePurchaseInfo(issueDetail.price)
                    }
                    singleIssueState is IssueValidationState.Blocked -> {
                        view.render(MagazineProfileState.Purchase(buttonTitle = null))
                    }
                    singleIssueState is IssueValidationState.Unavailable -> {
                        view.render(MagazineProfileState.Purchase(buttonTitle = null))
                    }
                }
            }
        }
    }

    // A null price renders no button. A Google-billed paid price without a store sku also renders
    // no button, because there is no product to launch.
    private fun showSinglePurchaseInfo(price: Price?) {
        price?.let {
            val hasPriceNotSet =
                (isGooglePurchase() && !it.isFree && issueDetail.price?.sku.isNullOrEmpty())
            if (hasPriceNotSet) {
                view.render(MagazineProfileState.Purchase(buttonTitle = null))
            } else {
                // Free prices get the free button with bold text. tosSalesUrlEnabled is true or
                // null, never false.
                if (it.isFree) {
                    view.render(
                        MagazineProfileState.Purchase(
                            buttonTitle = resources.getString(StringRes.free_purchase_button),
                            price = it.priceText,
                            tosSalesUrlEnabled = if (it.isTosSalesUrlEnabled) true else null,
                            isFreeIssueTextBold = true
                        )
                    )
                } else {
                    view.render(
                        MagazineProfileState.Purchase(
                            buttonTitle = resources.getString(StringRes.buy_button),
                            price = it.priceText,
                            tosSalesUrlEnabled = if (it.isTosSalesUrlEnabled) true else null
                        )
                    )
                }
            }
        }
            ?: view.render(MagazineProfileState.Purchase(buttonTitle = null))
    }

    // Opens the plan chooser only when a subscription state is known; otherwise nothing happens.
    private fun showMultiSubscriptionOptionsDialog(sourceScreen: String?) {
        subscriptionState?.let {
            view.showMagazineSubscriptionOptions(
                issueDetail, it, sourceScreen
            )
        }
    }

    // Picks the subscription area for the state. Granted hides the button text. For other states,
    // reader-clause apps, special issues without access, and NoneState come before the
    // state-specific layouts.
    private fun presentSubscriptionStatus(subscriptionState: ValidationState) {
        when (subscriptionState) {
            is ValidationState.GrantedState -> {
                view.render(MagazineProfileState.Subscription(subscriptionButtonText = null))
            }
            else -> {
                when {
                    isReaderClausedApp() -> showReaderClauseSubscription()
                    // A special issue keeps the button only for access-based subscriptions, whose
                    // CTA still applies to it.
                    isSpecialIssue(issueDetail) && subscriptionState !is ValidationState.AccessState -> {
                        view.hideSubscriptionButton()
                    }
                    subscriptionState is ValidationState.NoneState -> {
                        view.render(MagazineProfileState.Subscription(subscriptionButtonText = null))
                    }
                    subscriptionState is ValidationState.AccessState -> {
                        view.render(
                            MagazineProfileState.Subscription(
                                subscriptionButtonText = resources.getString(
                                    StringRes.issue_profile_aycr_cta
                                )
                            )
                        )
                    }
                    // PendingState uses the layout from showClassicBasedSubscriptionInfo and
                    // ClassicState uses the one from showTimeBasedSubscriptionInfo. The same
                    // pairing appears in purchaseSubscription.
                    subscriptionState is ValidationState.PendingState -> {
                        showClassicBasedSubscriptionInfo()
                    }
                    subscriptionState is ValidationState.ClassicState -> {
                        showTimeBasedSubscriptionInfo()
                    }
                }
            }
        }
    }

    // True when the current issue id appears in the publication's special-issue list.
    private fun isSpecialIssue(issueDetail: IssueDetail) =
        issueDetail.specialIssueList.any { it.issueId == issueDetail.issueId }

    // The gate dialog stops the flow here. onParentalGateAnswerSuccess later calls
    // purchaseSubscription with the stored state.
    private fun selectSubscriptionState(subscriptionState: ValidationState, sourceScreen: String?) {
        if (cylaDorInteractor.isParentalGateEnabled()) {
            view.showParentalGateDialog()
        } else {
            purchaseSubscription(subscriptionState, sourceScreen)
        }
    }

    // Dispatches by subscription kind. AccessState goes to the start-reading page, ClassicState
    // goes to Google billing after the latest-issue check, PendingState goes through
    // handleClassicSubscription, and others are ignored.
    private fun purchaseSubscription(subscriptionState: ValidationState, sourceScreen: String?) {
        when (subscriptionState) {
            is ValidationState.AccessState -> handleAccessBasedSubscription(
                issueDetail,
                sourceScreen
            )
            is ValidationState.ClassicState -> handleTimeBasedSubscription(
                issueDetail,
                sourceScreen
            )
            is ValidationState.PendingState -> handleClassicSubscription(issueDetail, sourceScreen)
            else -> Unit
        }
    }

    // Outside Google billing this does nothing. Otherwise the buyer may first be warned that the
    // issue is not the latest.
    private fun handleTimeBasedSubscription(issueDetail: IssueDetail, sourceScreen: String?) {
        if (isGooglePurchase()) {
            shouldShowLatestIssueWarning(issueDetail) {
                handleGoogleSubscription(issueDetail, sourceScreen)
            }
        }
    }

    // Claims a Checkout issue through CylaDorPresenterHandleCheckoutToAccess1. It then confirms to
    // the view and re-runs the single-issue check, so the button switches to Read before the PDF
    // opens.
    private fun handleCheckoutToAccess(issueDetail: IssueDetail, isPdf: Boolean) {
        view.render(MagazineProfileState.Loading())
        runTask(
            block = {
                CylaDorPresenterHandleCheckoutToAccess1(issueDetail, this)()
            },
            onSuccess = {
                view.confirmMagazineCheckout()
                getSingleIssueStatus(
                    issueDetail, onResult = {
                        view.render(MagazineProfileState.Ready)
                        if (isPdf) {
                            // Opens the PDF only after the refreshed check returns. The result
                            // state is not inspected at this point.
                            openReader.invoke(true)
                        }
                    },
                    onError = {
                        view.render(MagazineProfileState.Ready)
                    }
                )
            },
            onError = {
                view.render(MagazineProfileState.Ready)
                view.render(MagazineProfileState.Error(errorType = ErrorType.Generic))
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Layout for a PendingState subscription. It stops early when the Google sku is missing. A
    // promotion without Google billing shows the discount layout, and otherwise it shows a "From"
    // price for several plans or the default plan's price.
    private fun showClassicBasedSubscriptionInfo() {
        if (checkSubscriptionNullSku()) return

        // Issue count from the default product, or 0 when it is missing.
        val numberIssues = issueDetail.defaultSubscription?.product?.issueCount ?: 0
        if (issueDetail.defaultSubscription?.price?.promotion != null && !isGooglePurchase()) {
            showDiscountMagazineSubscriptionPrice(numberIssues)
        } else {
            if (isMultiSubscription(issueDetail)) {
                // The cheapest plan by displayPrice gives the "From" text. Example: plans at 9.99
                // and 4.99 produce "From " plus 4.99 formatted in that plan's currency, and a null
                // currency code is formatted as an empty string.
                issueDetail.subscriptions.minByOrNull {
                    it.price.displayPrice
                }?.let { cheapestSubscription ->
                    val cheapestPrice = cheapestSubscription.price
                    val subscribeFromPrice = "From %s".format(
                        PriceFormatter.formatPrice(
                            cheapestPrice.currencyCode.orEmpty(),
                            cheapestPrice.displayPrice
                        )
                    )
                    view.render(
                        MagazineProfileState.Subscription(
                            subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                            subscriptionPrice = subscribeFromPrice,
                            issueCountSubscription = numberIssues
                        )
                    )
                }
            } else {
                // The per-issue price for the single default plan. It is dropped for a free plan,
                // and isBestDeal is true or null.
                val priceByMonth = issueDetail.defaultSubscription?.let {
                    getPricePerIssue(it)
                }
                val isFree =
                    issueDetail.defaultSubscription?.price?.isFree ?: false
                view.render(
                    MagazineProfileState.Subscription(
                        subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                        subscriptionPrice = issueDetail.defaultSubscription?.priceInfo,
                        isBestDeal = if (issueDetail.defaultSubscription?.isBestDeal == true) true else null,
                        issueCountSubscription = numberIssues,
                        priceByMonth = if (isFree) null else priceByMonth
                    )
                )
            }
        }
    }

    // Hides the subscription button when Google billing is active but the default plan has no
    // store sku. It returns true so callers stop rendering.
    private fun checkSubscriptionNullSku(): Boolean {
        val skuPrice = issueDetail.defaultSubscription?.price?.sku
        return if (isGooglePurchase() && (skuPrice.isNullOrEmpty())) {
            view.render(
                MagazineProfileState.Subscription(subscriptionButtonText = null)
            )
            true
        } else false
    }

    // Layout for a ClassicState subscription. With one plan, a free trial takes priority over an
    // introductory price, which takes priority over none. Any other count, including an empty
    // list, uses the multi-plan layouts.
    private fun showTimeBasedSubscriptionInfo() {
        if (checkSubscriptionNullSku()) return

        // A free trial counts when any plan has a non-empty freeTrialPeriod, and an introductory
        // price counts when any plan has introductoryOfferBilling.
        val hasFreeTrial = issueDetail.subscriptions.any { it.freeTrialPeriod.isNullOrEmpty().not() }
        val hasIntroductoryPrice = issueDetail.subscriptions.any { it.introductoryOfferBilling != null }
        val numberSubscriptions = issueDetail.subscriptions.size

        if (numberSubscriptions == 1) {
            when {
                // Only reached with exactly one plan, so first() returns that plan.
                hasFreeTrial -> showSingleSubWithFreeTrialOffer(issueDetail.subscriptions.first())
                hasIntroductoryPrice -> showSingleSubWithIntroductoryPriceOffer(issueDetail.subscriptions.first())
                else -> showSingleSubWithoutOffer(issueDetail.subscriptions.first())
            }
        } else {
            when {
                hasFreeTrial -> showMultiSubWithFreeTrialOffer()
                hasIntroductoryPrice -> showMultiSubWithIntroductoryPriceOffer(issueDetail.subscriptions)
                else -> showMultiSubWithoutOffer()
            }
        }
    }

    // Several plans with a trial show a generic trial button and disclaimer and no single price.
    private fun showMultiSubWithFreeTrialOffer() {
        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = resources.getString(StringRes.issue_profile_free_trial_button),
                subscriptionPrice = resources.getString(StringRes.subscription_multiple_free_trial_disclaimer),
                hasTimeBasedButton = true
            )
        )
    }

    // Several plans without offers point the user to the options with no price shown.
    private fun showMultiSubWithoutOffer() {
        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                subscriptionPrice = resources.getString(StringRes.subscribe_options_title)
            )
        )
    }

    // An empty list returns without rendering. Otherwise the lowest finalPrice is found, and the
    // first plan with that exact price supplies the currency for the "from" label.
    private fun showMultiSubWithIntroductoryPriceOffer(subscriptions: List<Subscription>) {
        val cheapestPrice =
            subscriptions.map { it.price.finalPrice }.minOrNull() ?: return
        val cheapestSubscription =
            subscriptions.first { it.price.finalPrice == cheapestPrice }
        val formattedPrice = formatPrice(
            cheapestSubscription.price.currencyCode,
            cheapestSubscription.price.finalPrice
        )

        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                subscriptionPrice = resources.getString(
                    StringRes.multisubscription_option_from,
                    formattedPrice
                )
            )
        )
    }

    // Single plan without an offer. It shows the formatted price, then a price line joined as
    // price, " | ", delivery, then the renewal disclaimer and the product's issue count.
    private fun showSingleSubWithoutOffer(subscription: Subscription) {
        val translatedPrice = formatPrice(
            subscription.price.currencyCode,
            subscription.price.finalPrice
        )
        // Delivery uses the subscription duration, falling back to the product duration. The
        // period is formatted only when subscriptionPeriod is present, with a duration of 1 when
        // none is set.
        val translatedDelivery = SubscriptionPeriodFormatter.formatDelivery(
            subscription.subscriptionDuration
                ?: subscription.product.duration,
            subscription.subscriptionPeriod?.let {
                SubscriptionPeriodFormatter.formatPeriod(
                    it,
                    resources,
                    subscription.subscriptionDuration ?: 1
                )
            }
        )
        // Example: a price formatted as "4.99" and a delivery text D give "4.99 | D". A null
        // currency gives " | D", because formatPrice returns "".
        val formattedPrice = formatPrice(
            subscription.price.currencyCode,
            subscription.price.finalPrice
        ) + " | " + translatedDelivery

        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                priceInfoText = formattedPrice,
                subscriptionPrice = translatedPrice,
                autorenewText = resources.getString(
                    StringRes.multisubscription_autorenewal_disclaimer_param,
                    resources.getString(StringRes.autorenewal_disclaimer)
                ),
                issueCountSubscription = subscription.product.issueCount,
                hasTimeBasedButton = false
            )
        )
    }

    // Single plan with a free trial. Both the billing period and the trial period are required.
    // Without them a payment error is shown and nothing else is rendered.
    private fun showSingleSubWithFreeTrialOffer(subscription: Subscription) {
        val formattedPrice = formatPrice(
            subscription.price.currencyCode,
            subscription.price.finalPrice
        )
        if (subscription.subscriptionPeriod == null || subscription.freeTrialPeriod == null) {
            Timber.w("Some information about the free trial option appears to be missing")
            view.render(
                MagazineProfileState.Error(
                    errorType = ErrorType.Payment,
                )
            )
            return
        }
        val delivery = subscription.subscriptionDuration
            ?: subscription.product.duration

        // The time-based label gets the price, the delivery text and an empty third argument. The
        // trial period is lowercased with Locale.ROOT so the result does not depend on the device
        // language.
        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = resources.getString(StringRes.issue_profile_free_trial_button),
                priceInfoText = resources.getString(
                    StringRes.issue_profile_time_based_price_label,
                    formattedPrice,
                    SubscriptionPeriodFormatter.formatDelivery(
                        delivery,
                        subscription.subscriptionPeriod?.let {
                            // Same period formatting as in showSingleSubWithoutOffer, with a
                            // default duration of 1.
                            SubscriptionPeriodFormatter.formatPeriod(
                                it,
                                resources,
                                subscription.subscriptionDuration ?: 1
                            )
                        }
                    ),
                    ""
                ),
                autorenewText = resources.getString(
                    StringRes.multisubscription_autorenewal_disclaimer_freetrial_param,
                    resources.getString(StringRes.autorenewal_disclaimer)
                ),
                subscriptionPrice = formattedPrice,
                subscriptionPeriodText = resources.getString(
                    StringRes.issue_profile_time_based_free_trial_label,
                    subscription.freeTrialPeriod?.lowercase(Locale.ROOT)
                ).replace("\\s+".toRegex(), " "),
                hasTimeBasedButton = true,
                priceAfterFreeTrial = subscription.freeTrialPeriod?.lowercase(Locale.ROOT)
            )
        )
    }

    // Single plan with an introductory price. Without billing details for the offer, a payment
    // error is shown and the method returns.
    private fun showSingleSubWithIntroductoryPriceOffer(subscription: Subscription) {
        val introductoryPrice = subscription.introductoryOfferBilling ?: run {
            view.render(
                MagazineProfileState.Error(
                    errorType = ErrorType.Payment,
                )
            )
            return
        }
        // Unlike formatPrice, a null currency code leaves these values null rather than "".
        val formattedPrice = subscription.price.currencyCode?.let {
            PriceFormatter.formatPrice(it, introductoryPrice.price)
        }
        val formattedRegularPrice = subscription.price.currencyCode
            ?.let { PriceFormatter.formatPrice(it, subscription.price.regularPrice) }
        // An offer with several cycles uses the recurring label, which needs both the per-cycle
        // and the total-duration descriptions. Otherwise the one-payment label is used.
        val formattedPriceLabel = when {
            introductoryPrice.hasMultipleCycles() -> resources.getString(
                StringRes.issue_profile_time_based_recurrent_payment,
                formattedPrice,
                introductoryPrice.formatDescription(resources),
                introductoryPrice.formatDescription(resources, useTotalDuration = true)
            )
            else -> {
                resources.getString(
                    StringRes.issue_profile_time_based_single_payment,
                    formattedPrice,
                    introductoryPrice.formatDescription(resources)
                )
            }
        }
        val delivery = subscription.subscriptionDuration
            ?: subscription.product.duration
        val translatedPrice = resources.getString(
            StringRes.subscribe_button
        )

        // The regular price is the headline and goes into the price line. The introductory price
        // goes into priceAfterFreeTrial.
        view.render(
            MagazineProfileState.Subscription(
                subscriptionButtonText = translatedPrice,
                priceInfoText = resources.getString(
                    StringRes.issue_profile_time_based_price_label,
                    formattedRegularPrice,
                    SubscriptionPeriodFormatter.formatDelivery(
                        delivery,
                        subscription.subscriptionPeriod?.let {
                            SubscriptionPeriodFormatter.formatPeriod(
                                it,
                                resources,
                                subscription.subscriptionDuration ?: 1
                            )
                        }
                    ),
                    ""
                ),
                autorenewText = resources.getString(
                    StringRes.multisubscription_autorenewal_disclaimer_param,
                    resources.getString(StringRes.autorenewal_disclaimer)
                ),
                subscriptionPrice = formattedRegularPrice,
                subscriptionPeriodText = formattedPriceLabel,
                hasTimeBasedButton = true,
                priceAfterFreeTrial = formattedPrice
            )
        )
    }

    // Runs after the latest-issue warning. Several plans open the chooser. One paid plan under
    // Google billing launches billing with its sku, and a free or non-Google single plan does
    // nothing here.
    private fun handleClassicSubscription(issueDetail: IssueDetail, sourceScreen: String?) {
        shouldShowLatestIssueWarning(issueDetail) {
            if (isMultiSubscription(issueDetail)) {
                showMultiSubscriptionOptionsDialog(sourceScreen)
            } else {
                val skuPrice =
                    issueDetail.defaultSubscription?.price?.isFree ?: false
                if (isGooglePurchase() && skuPrice.not()) {
                    issueDetail.defaultSubscription?.price?.sku?.let {
                        handleGooglePurchase(PurchaseMode.SINGLE_ISSUE, it)
                    }
                }
            }
        }
    }

    // Several plans open the chooser. Otherwise Google billing starts for the default plan's sku
    // in subscription mode, and nothing happens without a sku.
    private fun handleGoogleSubscription(issueDetail: IssueDetail, sourceScreen: String?) {
        if (isMultiSubscription(issueDetail)) {
            showMultiSubscriptionOptionsDialog(sourceScreen)
        } else {
            issueDetail.defaultSubscription?.price?.sku?.let { handleGooglePurchase(PurchaseMode.SUBSCRIPTION, it) }
        }
    }

    // More than one plan counts as multi-subscription; zero or one does not.
    private fun isMultiSubscription(issueDetail: IssueDetail) = issueDetail.subscriptions.size > 1

    // Tracks the start, then opens the access-based start-reading page. The stored
    // subscriptionState is used rather than a parameter, and nothing opens if it is null.
    private fun handleAccessBasedSubscription(issueDetail: IssueDetail, sourceScreen: String?) {
        trackStartPurchase()
        subscriptionState?.let { subscriptionValidationState ->
            aycrSubscriptionPageNavigator.navigateToAycrStartReading(
                issueId = issueDetail.issueId,
                publicationId = issueDetail.publicationId,
                aycrIssueCard = aycrStartReadingInteractor.mapIssueViewToAycrView(
                    issueDetail, subscriptionValidationState
                ),
                subscriptionValidationState = subscriptionValidationState,
                issueDetail = issueDetail,
                sourceScreen = sourceScreen
            )
        }
    }

    // Skipped entirely while the multi-subscription dialog is on screen. For an older issue,
    // onAction runs only if the user confirms the purchase in the warning dialog; for the latest
    // issue it runs at once.
    private fun shouldShowLatestIssueWarning(issueDetail: IssueDetail, onAction: () -> Unit) {
        if (view.isShowingMultiSubscriptionDialog()) return
        if (!isShowingLatestIssue(issueDetail)) {
            view.showMagazineSubscriptionWarningDialog(
                magazineName = issueDetail.publicationName,
                magazineCoverUrl = issueDetail.latestIssueCover.orEmpty(),
                onClickBuyRecommendation = onAction
            )
        } else {
            onAction()
        }
    }

    // False when the latest issue id is unknown. Example: latestIssueId 9 with issueId 9 gives
    // true, and null gives false.
    private fun isShowingLatestIssue(issueDetail: IssueDetail): Boolean {
        val latestIssueId = issueDetail.latestIssueId
        return latestIssueId != null && issueDetail.issueId == latestIssueId
    }

    // Paid issues under Google billing go to the store with the issue sku, and nothing happens if
    // the sku is null. Free issues, or any issue without Google billing, open the free purchase
    // dialog, whose confirmation leads to makeFreePurchase.
    private fun handlePayToAccessPurchase(issueDetail: IssueDetail) {
        if (isGooglePurchase() && (issueDetail.price?.isFree != true)) {
            issueDetail.price?.sku?.let { handleGooglePurchase(PurchaseMode.SINGLE_ISSUE, it) }
        } else {
            view.showFreePurchaseDialog(issueDetail)
        }
    }

    // Divides the regular price by the issue count, preferring issueDetail.numIssues over the
    // default product's count. Example: numIssues 0, product count 12 and a regular price of 60.0
    // give 5.0, formatted and wrapped with the per-issue unit in parentheses. A count of 0 returns
    // "", so there is no division by zero.
    private fun getPricePerIssue(subscription: Subscription): String {
        val issueCount = when {
            issueDetail.numIssues > 0 -> issueDetail.numIssues
            else -> {
                issueDetail.defaultSubscription?.product?.issueCount ?: 0
            }
        }
        if (issueCount == 0) return ""
        return "(${formatPrice(
            subscription.price.currencyCode,
            subscription.price.regularPrice / issueCount
        )}" +
            "/${resources.getString(StringRes.price_per_issue_unit)})"
    }

    // Shows the promo text in a box when one is present. A mini subscription then shows its price
    // over the promotion's quantity. Otherwise it shows the regular layout, with a secondary price
    // only when the final price differs from the base price.
    private fun showDiscountMagazineSubscriptionPrice(issueCount: Int) {
        issueDetail.defaultSubscription?.let { subscription ->
            subscription.price?.let { priceInfo ->
                priceInfo.promotion?.let { promotionInfo ->
                    promotionInfo.promoText?.let {
                        view.showPromoBox(it)
                    }
                    if (isMiniSubscription(promotionInfo)) {
                        // Shadows the issueCount parameter. Example: priceText P and quantity 3.0
                        // give "P / 3 issues".
                        val issueCount = promotionInfo.quantity.toInt()
                        subscription.priceText?.let { price ->
                            val miniSubscriptionInfoString = "$price / ${"%d issues".format(issueCount)}"

                            view.render(
                                MagazineProfileState.Subscription(
                                    subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                                    subscriptionPrice = miniSubscriptionInfoString
                                )
                            )
                        }
                    } else {
                        val priceByMonth = getPricePerIssue(subscription)
                        // No discount is applied, so only priceInfo is shown. Otherwise priceText
                        // is the headline and priceInfo becomes the secondary text.
                        if (priceInfo.finalPrice == priceInfo.basePrice) {
                            view.render(
                                MagazineProfileState.Subscription(
                                    subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                                    subscriptionPrice = subscription.priceInfo,
                                    isBestDeal = subscription.isBestDeal,
                                    issueCountSubscription = issueCount,
                                    priceByMonth = priceByMonth
                                )
                            )
                        } else {
                            view.render(
                                MagazineProfileState.Subscription(
                                    subscriptionButtonText = resources.getString(StringRes.subscribe_button),
                                    subscriptionPrice = subscription.priceText,
                                    secondaryPriceText = subscription.priceInfo,
                                    isBestDeal = subscription.isBestDeal,
                                    issueCountSubscription = issueCount,
                                    priceByMonth = priceByMonth
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // Renders the reader clause only once both checks have results and the user has no access by
    // any route. Whichever status callback finishes second on first load does the rendering.
    private fun showReaderClauseSubscription() {
        if (singleIssueState != null &&
            singleIssueState !is IssueValidationState.Read &&
            singleIssueState !is IssueValidationState.Checkout &&
            subscriptionState !is ValidationState.GrantedState && subscriptionState != null
        ) {
            view.render(MagazineProfileState.ReaderClause(isUserLogged()))
        }
    }

    // Returns "" when the currency code is null, so callers can concatenate without null checks.
    private fun formatPrice(priceId: String?, displayPrice: Double) =
        priceId?.let {
            PriceFormatter.formatPrice(
                priceId,
                displayPrice
            )
        }.orEmpty()

    // Promotion type 3 marks a mini subscription
    private fun isMiniSubscription(promotionInfo: Coupon) =
        promotionInfo.type == 3

    // Tracks the profile open, then fills the header and the recent and special issue rows before
    // hiding the issues shimmer.
    private fun showIssueData(issueDetail: IssueDetail) {
        trackEventOpenIssueProfile(issueDetail)
        view.showIssueData(issueDetail)
        showRecentIssues(issueDetail)
        showSpecialIssues(issueDetail)
        view.hideIssuesListShimmer()
    }

    // The current issue is removed from its own recent list, and the row is skipped when nothing
    // remains. The section code "0" is set before showing it.
    private fun showRecentIssues(issueDetail: IssueDetail) {
        val recentIssues = issueDetail.recentIssueList.filter { it.issueId != issueDetail.issueId }
        if (recentIssues.isEmpty()) return
        val section = IssueSection(recentIssues)
        section.code = "0"
        view.showRecentIssuesList(section)
    }

    // Same as showRecentIssues, for special issues with the section code "1".
    private fun showSpecialIssues(issueDetail: IssueDetail) {
        val specialIssues = issueDetail.specialIssueList.filter { it.issueId != issueDetail.issueId }
        if (specialIssues.isEmpty()) return
        val section = IssueSection(specialIssues)
        section.code = "1"
        view.showSpecialIssuesList(section)
    }

    // A null result shows nothing but still hides the shimmer. Errors pass no issue id, so
    // handleError never renders the mobile-data error here.
    private fun getRecommendations(publicationId: Int) {
        runTask(
            block = {
                cylaDorInteractor.getRecommendations(publicationId)
            },
            onSuccess = { recommendations ->
                if (recommendations != null) {
                    // Wrapped in a section with the code "2" and shown only when there is at least
                    // one issue.
                    this.recommendations = recommendations
                    val section = IssueSection(recommendations.toMutableList())
                    section.code = "2"
                    if (!section.issues.isNullOrEmpty()) {
                        view.showRecommendedIssues(section)
                    }
                }
                view.hideRecommendationsListShimmer()
            },
            onError = {
                handleError(it, publicationId, null)
                view.hideRecommendationsListShimmer()
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Skipped when issueId is null. On success the stories are stored for the saved-article
    // updates, and the list is shown only if it has items. The shimmer is hidden either way.
    private fun getTocList(issueId: Int?, publicationId: Int) {
        if (issueId != null) {
            runTask(
                block = {
                    cylaDorInteractor.getIssueTocInformationList(issueId)
                },
                onSuccess = { tocInformation ->
                    tocStories = tocInformation?.stories ?: emptyList()
                    tocInformation?.code = "3"
                    if (!tocInformation?.items.isNullOrEmpty()) {
                        // The non-empty check above means tocInformation is non-null here.
                        view.showTocList(tocInformation!!)
                    }
                    view.hideTocListShimmer()
                },
                onError = {
                    handleError(it, publicationId, issueId)
                    view.hideTocListShimmer()
                },
                dispatchers = coroutineDispatchers
            )
        }
    }

    private fun trackClickSignInReaderAppEvent() {
        cylaDorInteractor.trackClickSignInReaderAppEvent()
    }

    private fun trackClickStartReadingReaderAppEvent() {
        cylaDorInteractor.trackClickStartReadingReaderAppEvent()
    }

    // Single-issue clicks are always tracked as external purchases, with no subscription data and
    // an empty frequency.
    private fun trackClickSingleIssuePurchase(issueDetail: IssueDetail) {
        cylaDorInteractor.trackClickPurchase(
            issueId = issueDetail.issueId,
            publicationId = issueDetail.publicationId,
            inventoryId = issueDetail.type,
            isExternalPurchase = true,
            subscriptionDto = null,
            frequency = "",
            purchaseMode = PurchaseMode.SINGLE_ISSUE,
            purchaseToken = null,
            sourceScreen = view.getSourceScreen()
        )
    }

    // Nothing is tracked when the issue has no default subscription.
    private fun trackClickSubscriptionPurchase(
        issueDetail: IssueDetail,
        originScreen: String?,
        isAvailableForPurchase: Boolean
    ) {
        issueDetail.defaultSubscription?.let { referenceSubscription ->
            cylaDorInteractor.trackClickPurchase(
                issueId = issueDetail.issueId,
                publicationId = issueDetail.publicationId,
                inventoryId = issueDetail.type,
                isExternalPurchase = isAvailableForPurchase,
                subscriptionDto = issueMapper.mapToSubscriptionDto(referenceSubscription),
                frequency = issueDetail.frequency,
                purchaseMode = PurchaseMode.SUBSCRIPTION,
                purchaseToken = originScreen,
                sourceScreen = view.getSourceScreen()
            )
        }
    }

    private fun trackEventOpenIssueProfile(issueDetail: IssueDetail) {
        cylaDorInteractor.trackOpenIssueProfileEvent(
            issueId = issueDetail.issueId,
            publicationId = issueDetail.publicationId,
            publicationName = issueDetail.publicationName,
            sourceScreen = view.getOriginScreen()
        )
    }

    private fun trackStartPurchase() {
        cylaDorInteractor.trackStartPurchase()
    }

    // Builds the result for the thank-you page from the issue's own name and cover. The issue
    // count defaults to 1, and a null Google order id becomes "".
    private fun mapOrderResultViewSingleIssue(
        issueDetail: IssueDetail,
        order: OrderResponseDto,
        googleOrderId: String?,
        numIssues: Int = 1
    ) = OrderResult(
        orderId = googleOrderId.orEmpty(),
        isSinglePurchase = true,
        publicationId = issueDetail.publicationId,
        issueId = issueDetail.issueId,
        issueLegacyId = issueDetail.issueLegacyId,
        publicationName = issueDetail.publicationName,
        issueName = issueDetail.issueName,
        coverImage = issueDetail.coverImage,
        numberOfIssues = numIssues,
        orderAmount = order.total,
        currencyCode = order.currency?.code.orEmpty()
    )

    // Same as the single-issue mapping, except it uses the latest issue's name and cover, which
    // become "" when absent.
    private fun mapOrderResultViewSubscription(
        issueDetail: IssueDetail,
        order: OrderResponseDto,
        numIssues: Int,
        googleOrderId: String?
    ) = OrderResult(
        orderId = googleOrderId.orEmpty(),
        isSinglePurchase = false,
        publicationId = issueDetail.publicationId,
        issueId = issueDetail.issueId,
        issueLegacyId = issueDetail.issueLegacyId,
        publicationName = issueDetail.publicationName,
        issueName = issueDetail.latestIssueName.orEmpty(),
        coverImage = issueDetail.latestIssueCover.orEmpty(),
        numberOfIssues = numIssues,
        orderAmount = order.total,
        currencyCode = order.currency?.code.orEmpty()
    )

    // Verifies that the entitlement exists, syncs the library, then opens the thank-you page. A
    // subscription bought from an older issue is verified against the latest issue. Example:
    // viewing issue 5 with latest 9 in subscription mode verifies issue 9.
    private fun verifyOrderResponse(
        order: OrderResult,
        promotionType: PromotionType?
    ) {
        val latestIssueId = issueDetail.latestIssueId
        val issueOrder = if (isShowingLatestIssue(issueDetail) || latestIssueId == null) {
            order
        } else {
            if (getPurchaseMode() == PurchaseMode.SUBSCRIPTION) {
                order.copy(issueId = latestIssueId)
            } else {
                order
            }
        }

        // The library sync runs only after a successful verification, so the thank-you page
        // reflects the new item.
        runTask(
            block = {
                purchaseInteractor.verifyEntitlement(
                    issueOrder.issueId, issueOrder.publicationId
                )
            },
            onSuccess = {
                runTask(
                    block = {
                        calnovoSdkInteractor.syncLibrary()
                    },
                    onSuccess = {
                        view.render(
                            MagazineProfileState.Ready
                        )
                        purchasesNavigator.navigateToThankYouPage(
                            issueOrder,
                            type = promotionType
                        )
                    },
                    dispatchers = coroutineDispatchers
                )
            },
            onError = {
                view.render(MagazineProfileState.Ready)
                purchasesNavigator.navigateToThankYouPage(
                    order,
                    type = promotionType
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Network failures override the caller's error type; anything else shows the type that was
    // passed in.
    private fun renderError(error: Throwable, errorType: ErrorType) {
        if (error.isNetworkError()) {
            view.render(MagazineProfileState.Error(errorType = ErrorType.Network))
        } else {
            view.render(MagazineProfileState.Error(errorType = errorType))
        }
    }

    // Fetches the issue and publication details together and maps them into issueDetail inside the
    // background block. The success path then starts both entitlement checks, renders the header
    // and, when enabled, loads the follow status.
    private fun getIssueInformation(
        publicationId: Int,
        issueId: Int?,
        campaignCode: String?
    ) {
        runTask(
            block = {
                val issueResponse = cydenexInteractor.getIssueAndPublicationDetails(
                    publicationId, issueId, campaignCode
                )
                issueDetail = issueMapper.mapToIssueDetailView(
                    issueDetails = issueResponse.first, publicationDetails = issueResponse.second
                )
            },
            onSuccess = {
                getSingleIssueStatus(issueDetail, campaignCode)
                getSubscriptionStatus(issueDetail, campaignCode)
                showIssueData(issueDetail)
                if (getHasFollowPublication()) {
                    getFollowPublication(issueDetail)
                }
            },
            onError = {
                handleError(it, publicationId, issueId)
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Clears any loader first, then shows one error. A mobile-data restriction renders only when
    // both ids are known, so without them just Ready is shown. A network error shows the network
    // message, and anything else shows an unknown error.
    private fun handleError(
        error: Throwable,
        publicationId: Int? = null,
        issueId: Int? = null
    ) {
        view.render(MagazineProfileState.Ready)
        when {
            error.isMobileDataDownloadNotAllowed() -> {
                if (publicationId != null && issueId != null) {
                    view.render(
                        MagazineProfileState.Error(
                            errorType = ErrorType.Mobile,
                            publicationId = publicationId,
                            issueId = issueId
                        )
                    )
                }
            }
            error.isNetworkError() -> {
                view.render(MagazineProfileState.Error(errorType = ErrorType.Network))
            }
            else -> {
                view.render(MagazineProfileState.Error(errorType = ErrorType.Unknown))
            }
        }
    }

    // Lets other same-module code replace the TOC stories that renderSavedArticle patches.
    internal fun updateTocStories(tocStories: List<IssueTocItem>) {
        this.tocStories = tocStories
    }

    // Replaces the matching story with a copy carrying the new flag and re-renders the whole TOC
    // under the code "3". An unknown id changes nothing.
    private fun renderSavedArticle(uniqueStoryId: String, saved: Boolean) {
        val index = tocStories.indexOfFirst { it.uniqueStoryId == uniqueStoryId }
        if (index != -1) {
            val mutableStories = tocStories.toMutableList()
            mutableStories[index] = tocStories[index].copy(isSaved = saved)
            tocStories = mutableStories
            view.showTocList(IssueTocInformation(tocStories).apply { code = "3" })
        }
    }

    // Asks the billing service for launch parameters, then hands them to the payment navigator
    // with the two callbacks. The callbacks receive either the completed purchase or a billing
    // response code. A failure is reported as a new Throwable without ids.
    private fun handleGooglePurchase(purchaseMode: PurchaseMode, sku: String) {
        runTask(
            block = { paymentsManager.submitPurchase(sku, purchaseMode) },
            onSuccess = { params ->
                paymentNavigator.startPurchase(
                    paymentsManager,
                    params,
                    ::onGooglePurchaseUpdated,
                    ::processBillingErrorResponse,
                    issueDetail.publicationId,
                    issueDetail.issueId
                )
            },
            onError = {
                handleError(Throwable("Error while retrieving google billing flow params"))
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Sends the user to sign in, tagged with the view's current source screen.
    private fun requestAuthorization() {
        authenticationNavigator.navigateToWelcomeForResult(
            view.getSourceScreen()
        )
    }
}
