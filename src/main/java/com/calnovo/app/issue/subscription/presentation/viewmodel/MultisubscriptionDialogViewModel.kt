/*
 * Drives a subscription-choice dialog for one publication. On creation it reads the issue, the
 * publication id and the campaign code from saved state, fetches the issue if none was passed, and
 * checks the subscription state: a granted state emits ReadLatestIssue, and any other state shows
 * the sorted subscription options. A tapped subscription goes through the billing service and then
 * the payment navigator, whose callbacks submit the order, verify the entitlement and open the
 * thank-you page. The `issue` property is shared state set during loading, and every purchase path
 * needs it. Results and errors reach the UI as one-shot events.
 */
package com.calnovo.app.issue.subscription.presentation.viewmodel

import app.analytics4.PurchaseAnalytics
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import app.billing.OrderResult
import app.billing.Subscription
import app.billing2.BillingService
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.issue.entitlements.CydenexInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import app.configuration.ConfigurationRepository
import app.configuration.privacyPolicyUrl
import app.issue.IssueDetail
import com.calnovo.app.R.string as StringResources
import app.purchase2.PaymentNavigator
import purchasenavigation.PurchasesNavigator
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes
import timber.log.Timber
import usermanager.UserManagerRepository
import utils.isEmptyPeriod
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultisubscriptionDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val cydenexInteractor: CydenexInteractor,
    private val validationInteractor: ValidationInteractor,
    private val purchaseInteractor: PurchaseInteractor,
    private val paymentsManager: BillingService,
    private val issueMapper: IssueMapper,
    private val paymentNavigator: PaymentNavigator,
    private val purchasesNavigator: PurchasesNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Compose-observed screen state that starts as Loading. Only a non-granted validation result
     * turns it into Content, and a purchase update sets it back to Loading.
     */
    var state: SubscriptionViewState by mutableStateOf<SubscriptionViewState>(SubscriptionViewState.Loading)
        private set

    /**
     * Replay is zero, so events emitted while nothing collects are dropped. The buffer of 10 lets
     * tryEmit in processBillingErrorResponse succeed without suspending while there is room.
     */
    private val _events = MutableSharedFlow<SubscriptionEvent>(extraBufferCapacity = 10)
    val events: Flow<SubscriptionEvent> get() = _events

    /**
     * Stays null until loadSubscriptions has an issue; both purchase handlers return without doing
     * anything while it is null.
     */
    var issue: IssueDetail? = null
        private set

    init {
        val issueDetail = savedStateHandle.get<IssueDetail>("ISSUE_DETAIL")
        // PUBLICATION_ID must be present, because the non-null assertion throws on a missing value
        // and stops the ViewModel from being created.
        val publicationId = savedStateHandle.get<Int>("PUBLICATION_ID")!!
        val campaignCode = savedStateHandle.get<String>("ARGS_CAMPIGN_CODE")
        loadSubscriptions(issueDetail, publicationId, campaignCode)
    }

    private suspend fun fetchIssueDetail(publicationId: Int, campaignCode: String?): IssueDetail {
        // The interactor returns a pair that is destructured into issue and publication DTOs, and
        // the mapper then combines them into one IssueDetail.
        val (issueDetailsDto, publicationDetailsDto) = cydenexInteractor.getIssueAndPublicationDetails(publicationId, campaignCode = campaignCode)
        return issueMapper.mapToIssueDetailView(issueDetailsDto, publicationDetailsDto)
    }

    private suspend fun fetchSubscriptionState(subscriptionType: SubscriptionType, publicationId: Int, issueId: Int): ValidationState {
        return validationInteractor.getSubscriptionState(subscriptionType, publicationId, issueId)
    }

    /**
     * Checks run in order, so an error that is both mobile-data-restricted and network-related
     * counts as the former. A mobile-data error with either id missing emits nothing at all, as in
     * the call from the issue fetch, which passes no ids.
     */
    private suspend fun handleError(throwable: Throwable, publicationId: Int? = null, issueId: Int? = null) {
        when {
            throwable.isMobileDataDownloadNotAllowed() -> if (publicationId != null && issueId != null) {
                _events.emit(SubscriptionEvent.ForbiddenDownloadError(publicationId, issueId))
            }
            throwable.isNetworkError() -> {
                _events.emit(SubscriptionEvent.NetworkError)
            }
            else -> {
                _events.emit(SubscriptionEvent.UnexpectedError)
            }
        }
    }

    private fun handleGooglePurchase(subscription: Subscription) {
        val issueDetail = issue ?: return
        viewModelScope.launch {
            val paymentResult = runCatching {
                withContext(dispatchers.io) {
                    // A missing SKU makes the non-null assertion throw inside runCatching, so it
                    // ends in the failure branch below, like a billing-service error.
                    paymentsManager.submitPurchase(subscription.price.sku!!, PurchaseMode.SUBSCRIPTION)
                }
            }
            // getOrThrow cannot throw here because success was just checked. The two callbacks are
            // the only way purchase results and billing errors return to this ViewModel.
            if (paymentResult.isSuccess) {
                paymentNavigator.startPurchase(
                        paymentsManager = paymentsManager,
                        productDetails = paymentResult.getOrThrow(),
                        onPurchaseUpdated = ::onGooglePurchaseUpdated,
                        onBillingError = ::processBillingErrorResponse,
                        num = issueDetail.publicationId,
                        num2 = issueDetail.issueId
                )
            }
            paymentResult.onFailure {
                // The caught exception is not forwarded; handleError classifies this newly built
                // Throwable, together with the issue's ids.
                handleError(Throwable("Error while retrieving google billing flow params"), issueDetail.publicationId, issueDetail.issueId)
            }
        }
    }

    private fun loadSubscriptions(issueDetail: IssueDetail?, publicationId: Int, campaignCode: String?) {
        viewModelScope.launch {
            state = SubscriptionViewState.Loading
            delay(1)

            // When no issue came through saved state, it is fetched. On failure the error is
            // reported without ids and the coroutine returns, so state stays Loading and issue
            // stays null.
            val resultIssue = if (issueDetail == null) {
                runCatching {
                    fetchIssueDetail(publicationId, campaignCode)
                }.onFailure {
                    handleError(it)
                }.getOrNull() ?: return@launch
            } else {
                issueDetail
            }

            // Assigned before validation runs, so purchases can use the issue even if the
            // validation step below fails.
            issue = resultIssue

            runCatching {
                // Falls back to UNKNOWN when the issue has no default subscription or product, so
                // validation still runs.
                val subscriptionType = resultIssue.defaultSubscription?.product?.subscriptionType ?: SubscriptionType.UNKNOWN
                val validationState = fetchSubscriptionState(subscriptionType, resultIssue.publicationId, resultIssue.issueId)

                when (validationState) {
                    is ValidationState.GrantedState -> {
                        _events.emit(SubscriptionEvent.ReadLatestIssue(resultIssue))
                    }
                    else -> {
                        // The footer text prefers the trial disclaimer. For example, one
                        // subscription with a non-empty trial period plus the disclaimer flag
                        // gives the free-trial text; no trial and the flag off gives null.
                        val hasTrialPeriod = resultIssue.subscriptions.any { !it.freeTrialPeriod.isEmptyPeriod() }
                        val hasPrivacyPolicy = configurationRepository.privacyPolicyUrl.isNotEmpty()
                        val hasTerms = configurationRepository.termsUrl.isNotEmpty()
                        val autoRenewalDisclaimer = configurationRepository.showAutoRenewalDisclaimer
                        // Default products come first (true sorts above false when descending),
                        // then larger durations. For example, a default option with duration 1 and
                        // non-default options with 12 and 1 order as default-1, 12, 1.
                        val subscriptions = resultIssue.subscriptions.sortedWith(compareByDescending<Subscription> { it.defaultProduct }.thenByDescending { it.subscriptionDuration })
                        state = SubscriptionViewState.Content(
                                footerTextRes = when {
                                    hasTrialPeriod -> StringIds.multisubscription_autorenewal_disclaimer_freetrial_param
                                    autoRenewalDisclaimer -> StringIds.multisubscription_autorenewal_disclaimer_param
                                    else -> null
                                },
                                hasPrivacyPolicy = hasPrivacyPolicy,
                                hasTermsConditions = hasTerms,
                                subscriptionOptions = subscriptions,
                                subscriptionState = validationState
                        )
                    }
                }
            }.onFailure {
                // Uses the publicationId argument but the issueId of the resolved issue.
                handleError(it, publicationId, resultIssue.issueId)
            }
        }
    }

    /**
     * Builds the thank-you data. A missing Google order id, issue name or cover becomes an empty
     * string, and the latest issue id, when present, replaces the issue's own id.
     */
    private fun mapOrderResultViewSubscription(
            issue: IssueDetail,
            orderResponse: OrderResponseDto,
            googleOrderId: String?
    ) =
            OrderResult(
                    orderId = googleOrderId ?: "",
                    isSinglePurchase = false,
                    publicationId = issue.publicationId,
                    issueId = issue.latestIssueId ?: issue.issueId,
                    issueLegacyId = issue.issueLegacyId,
                    publicationName = issue.publicationName,
                    issueName = issue.latestIssueName ?: "",
                    coverImage = issue.latestIssueCover ?: "",
                    numberOfIssues = 0,
                    orderAmount = orderResponse.total,
                    currencyCode = orderResponse.currency?.code ?: ""
            )

    /**
     * Passed to the payment navigator as a callback for a completed Google purchase; it logs
     * analytics before submitting the order.
     */
    private fun onGooglePurchaseUpdated(purchase: GooglePurchase, purchasedDate: Date) {
        val issueDetail = issue ?: return
        state = SubscriptionViewState.Loading
        purchaseAnalytics.trackPaymentPurchaseCompleted(
                issueDetail.publicationId,
                issueDetail.publicationName,
                StringIds.an_param_item_type_subscription
        )
        // Runs outside runCatching, so the purchased productId must match the SKU of one of the
        // issue's subscriptions; otherwise first throws NoSuchElementException.
        val subscription = issueDetail.subscriptions.first { it.price.sku == purchase.productId }
        viewModelScope.launch {
            val order = runCatching {
                withContext(dispatchers.io) {
                    // Submits the order on the IO dispatcher and maps the response, with the
                    // Google order id, into an OrderResult inside the same runCatching, so a
                    // mapping failure is handled like a request failure.
                    purchaseInteractor.submitGooglePurchase(
                            purchasedDate,
                            purchase,
                            PurchaseMode.SUBSCRIPTION,
                            issueDetail.product,
                            issueDetail.price,
                            issueDetail.subscriptions
                    ).let { mapOrderResultViewSubscription(issueDetail, it, purchase.orderId) }
                }
            }
            order.onSuccess {
                verifyOrderResponse(it, subscription.promotionType)
            }
            order.onFailure {
                Timber.w("Unexpected error in POST order [Google Play flow]", it)
                purchaseAnalytics.trackErrorOrderEndpoint(
                        issueDetail.publicationId,
                        issueDetail.publicationName,
                        StringIds.an_param_item_type_subscription,
                        it
                )
                // Only network failures get their own event; every other order failure is shown as
                // a Google in-app error.
                if (it.isNetworkError()) {
                    _events.emit(SubscriptionEvent.NetworkError)
                } else {
                    _events.emit(SubscriptionEvent.GoogleInAppError)
                }
            }
        }
    }

    /**
     * Billing callback that is not a coroutine, so it uses tryEmit instead of emit. It maps three
     * Play Billing response codes to specific events and every other code to GoogleInAppError.
     */
    private fun processBillingErrorResponse(billingResponseCode: Int) {
        _events.tryEmit(
                when (billingResponseCode) {
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        SubscriptionEvent.BillingUnavailableError
                    }
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                        SubscriptionEvent.ItemUnavailableError
                    }
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        SubscriptionEvent.ItemAlreadyOwnedError
                    }
                    else -> {
                        SubscriptionEvent.GoogleInAppError
                    }
                }
        )
    }

    /**
     * Any result or failure of entitlement verification is discarded; PurchaseCompleted and the
     * thank-you navigation follow in every case.
     */
    private fun verifyOrderResponse(orderResult: OrderResult, purchaseType: PromotionType?) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    purchaseInteractor.verifyEntitlement(orderResult.issueId, orderResult.publicationId)
                }
            }
            _events.emit(SubscriptionEvent.PurchaseCompleted)
            purchasesNavigator.navigateToThankYouPage(orderResult, promotionType = purchaseType)
        }
    }

    /**
     * The URL comes from a string resource; the configured privacyPolicyUrl only decides
     * hasPrivacyPolicy.
     */
    fun onClickPolicy() {
        webViewNavigator.navigateToPrivacyPolicy(
                titleRes = StringRes.legal_notices_item,
                urlRes = StringResources.custom_privacy_policy_url
        )
    }

    /**
     * Analytics are logged before the login check. A logged-in user with any provider other than 3
     * gets no action, and a logged-out user is sent to the welcome screen with request code 1006.
     */
    fun onClickSubscription(subscription: Subscription) {
        purchaseAnalytics.trackOnClickSubscription(subscription)
        if (userManagerRepository.isUserLogged()) {
            // Provider 3 is handled through Google Play billing
            if (configurationRepository.paymentProvider == 3) {
                handleGooglePurchase(subscription)
            }
        } else {
            authenticationNavigator.navigateToWelcomeForResult("Dialog", 1006)
        }
    }

    /**
     * Like the policy link, the terms URL comes from a string resource; the configured termsUrl
     * only decides hasTermsConditions.
     */
    fun onClickTerms() {
        webViewNavigator.navigateToTermsOfService(
                titleRes = StringRes.legal_notices_item,
                urlRes = StringResources.terms_and_conditions_url
        )
    }
}
