/*
 * Runs a start-reading subscription screen: init chooses among three sources for the offer. The
 * sources are a product id from saved state (a free-trial price lookup followed by a Google Play
 * product query), a SubscriptionOffer passed in, or fetched issue and publication details mapped
 * to an offer. Each source ends in loadAycrViewData, which fills the Compose state for terms and
 * perks. issueDetail is shared state: the loading paths set it, and the button click, the Google
 * Play callbacks and order submission read it, so a click before it is set does nothing. A
 * purchase runs submitPurchase, then paymentNavigator.startPurchase, then onGooglePurchaseUpdated,
 * the order post and the thank-you navigation; failures end in a snackbar or the Google Play error
 * flag.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation.presenter

import androidx.compose.material.SnackbarHostState
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import app.analytics.tracking.AycrStartReadingAnalytics
import app.zalritia.AycrStartReadingInteractor
import app.subscription.SubscriptionOffer
import app.billing.OrderResult
import app.billing.Price
import app.billing.PriceFormatter
import app.billing.Product
import app.billing.Subscription
import app.billing2.BillingService
import com.calnovo.app.R.string as StringIds
import app.issue.IssueDetail
import app.purchase2.PaymentNavigator
import app.analytics4.PurchaseAnalytics
import app.purchase.mapping.ProductPurchaseViewMapper
import purchasenavigation.PurchasesNavigator
import app.order.BundleOrderResult
import app.resources2.ResourceProvider
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.entitlements.CydenexInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.BundleAccessType
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState as SubscriptionState
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.services.model.response.PublicationDetailsDto
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * savedState is a plain constructor parameter, not a field, so it is only read while the
 * properties below are initialised.
 */
class AycrStartReadingViewModel @Inject constructor(
    override val application: Application,
    savedState: SavedStateHandle,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val resources: ResourceProvider,
    private val cydenexInteractor: CydenexInteractor,
    private val validatorInteractor: ValidationInteractor,
    private val productPriceInteractor: ProductPriceInteractor,
    private val productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val purchasesNavigator: PurchasesNavigator,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val aycrStartReadingAnalytics: AycrStartReadingAnalytics,
    private val issueMapper: IssueMapper,
    private val paymentsManager: BillingService,
    private val purchaseInteractor: PurchaseInteractor,
    private val paymentNavigator: PaymentNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Non-null only when the bundle came from the productId overload of getBundle; its presence
     * selects the product path in init and changes click tracking and the order amount on the
     * thank-you page.
     */
    private val productId: Long? = savedState.get(EXTRA_PRODUCT_ID)
    private val isFreeTrial: Boolean = savedState.get(EXTRA_IS_FREE_TRIAL) ?: false

    /**
     * May arrive in the bundle; when absent, getAycrViewWithIssue computes it once and keeps it
     * for later reads, including the cast in onClickAYCRButton.
     */
    internal var subscriptionState: SubscriptionState? = savedState.get(EXTRA_SUBSCRIPTION_STATE)
    internal var issueDetail: IssueDetail? = savedState.get(EXTRA_ISSUE_DETAIL)

    /**
     * Falls back to -1 when the bundle has no issue id, as with the product overload of getBundle.
     */
    internal val issueId: Int = savedState.get(EXTRA_ISSUE_ID) ?: -1
    private val publicationId: Int = savedState.get(EXTRA_PUBLICATION_ID) ?: -1
    /**
     * Falls back to an empty string and is passed unchanged to getIssueAndPublicationDetails.
     */
    internal val campaignCode: String = savedState.get(EXTRA_CAMPAIGN_CODE) ?: ""

    override var snackbarState: SnackbarHostState = SnackbarHostState()
        internal set

    var termsAndConditions by mutableStateOf("")
        private set
    var isLoading by mutableStateOf(false)
        private set
    /**
     * Drives the Google Play error dialog; set by handleError, the default branch of
     * onBillingErrorResponse and failed order posts, and cleared by hideGooglePlayErrorDialog.
     */
    var showGooglePlayError by mutableStateOf(false)
        internal set
    /**
     * Starts from the offer in the bundle if one was passed, otherwise null until a loading path
     * assigns it.
     */
    var aycrView by mutableStateOf(savedState.get<SubscriptionOffer>(EXTRA_AYCR_VIEW))
        internal set
    var perks by mutableStateOf(emptyList<String>())
        private set

    /**
     * Re-queried from the interactor on every read rather than cached, so terms and the purchase
     * check use the current answer.
     */
    internal val isGooglePurchase get(): Boolean = aycrStartReadingInteractor.shouldHandleGooglePurchase()

    init {
        aycrStartReadingAnalytics.trackAycrStartReadingScreen()
        // Branch order matters: a product id wins even if an offer was also passed, and the remote
        // fetch runs only when neither is present.
        when {
            productId != null -> getPriceAfterTrialInformation()
            // The `!!` is needed because a delegated property cannot be smart-cast after the null
            // check.
            aycrView != null -> loadAycrViewData(aycrView!!)
            else -> getAycrView()
        }
    }

    /**
     * Shows loading, runs getAycrViewWithIssue through runTask, then stores the offer and derives
     * terms and perks; on failure it shows the exception message, or an empty string if it has
     * none.
     */
    private fun getAycrView() {
        isLoading = true

        runTask(
            block = ::getAycrViewWithIssue,
            onSuccess = {
                isLoading = false
                aycrView = it
                loadAycrViewData(it)
            },
            onError = {
                isLoading = false
                this.showSnackbar(it.message.orEmpty())
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Besides returning the offer, this assigns issueDetail, which the purchase click and order
     * steps depend on.
     */
    internal suspend fun getAycrViewWithIssue(): SubscriptionOffer {
        val (issueDetailsDto: IssueDetailsDto, publicationDetailsDto: PublicationDetailsDto) =
            cydenexInteractor.getIssueAndPublicationDetails(publicationId, issueId, campaignCode)

        val issue = issueMapper.mapToIssueDetailView(
            issueDetails = issueDetailsDto,
            publicationDetails = publicationDetailsDto
        )
        issueDetail = issue

        // A state passed through the bundle is kept; validation is only queried when none is
        // present.
        if (subscriptionState == null) {
            subscriptionState = getSubscriptionState(issue)
        }

        return aycrStartReadingInteractor.mapIssueViewToAycrView(
            issueDetail = issue,
            subscriptionState = subscriptionState!!
        )
    }

    /**
     * Falls back to SubscriptionType.UNKNOWN when there is no default subscription or product, and
     * passes a null defaultPrice when any link in that chain is missing.
     */
    private suspend fun getSubscriptionState(issueDetailView: IssueDetail) =
        validatorInteractor.getSubscriptionState(
            subscriptionType = issueDetailView.defaultSubscription?.product?.subscriptionType
                ?: SubscriptionType.UNKNOWN,
            publicationId = issueDetailView.publicationId,
            issueId = issueDetailView.issueId,
            defaultPrice = issueDetailView.defaultSubscription?.price?.offer?.count
        )

    /**
     * Free trial with Google purchases uses the free-trial disclaimer wrapping the auto-renewal
     * text, Google purchases alone use the plain one, and other cases get an empty string. Perks
     * come from the trial period, price and period, or from the generic subscription list.
     */
    internal fun loadAycrViewData(aycrView: SubscriptionOffer) {
        termsAndConditions = when {
            aycrView.isFreeTrial && isGooglePurchase -> resources.getString(
                StringRes.multisubscription_autorenewal_disclaimer_freetrial_param,
                resources.getString(StringRes.autorenewal_disclaimer)
            )
            isGooglePurchase -> resources.getString(
                StringRes.multisubscription_autorenewal_disclaimer_param,
                resources.getString(StringRes.autorenewal_disclaimer)
            )
            else -> ""
        }
        termsAndConditions = termsAndConditions
        perks = if (aycrView.isFreeTrial) {
            aycrStartReadingInteractor.freeTrialPerks(
                aycrView.freeTrialPeriod,
                aycrView.subscriptionPrice,
                aycrView.subscriptionPeriod
            )
        } else {
            aycrStartReadingInteractor.subscriptionPerks()
        }
    }

    /**
     * First step of the product path. It asks for the free-trial price of productId in
     * subscription mode, overwrites the returned Price's isFreeTrial with the bundle flag, then
     * chains to requestProductPrice. productId!! relies on init calling this only when it is
     * non-null.
     */
    internal fun getPriceAfterTrialInformation() {
        isLoading = true
        runTask(
            block = {
                productPriceInteractor.getFreeTrialProductPrice(productId!!, PurchaseMode.SUBSCRIPTION)
            },
            onSuccess = {
                isLoading = false
                it.isFreeTrial = isFreeTrial
                requestProductPrice(it)
            },
            onError = {
                handleError(it)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Second step: queries Google Play by the price's sku and builds the offer from the returned
     * price, currency and period. It writes the Play amount and currency back into the same Price
     * and wraps it in a new IssueDetail with only the product id set, so the click and order steps
     * find it in defaultSubscription.
     */
    private fun requestProductPrice(price: Price) {
        isLoading = true
        runTask(
            block = {
                paymentsManager.getBillingClient().getProductInfo(price.sku!!)
            },
            onSuccess = { productInfo ->
                isLoading = false
                val sku = productInfo.billing!!
                val subscriptionPrice = productInfo.currencyCode.formatPrice(sku.price)
                val aycrView = SubscriptionOffer(
                    isFreeTrial = price.isFreeTrial,
                    freeTrialPeriod = productInfo.freeTrialPeriod,
                    subscriptionPeriod = PriceFormatter.formatPeriod(sku.period, resources),
                    subscriptionPrice = subscriptionPrice
                )

                price.amount = sku.price
                price.currencyCode = productInfo.currencyCode

                // The purchase flow reads the product and price from issueDetail later on
                val issue = IssueDetail()
                val product = Product().apply { id = productId!!.toInt() }
                issue.defaultSubscription = Subscription(
                    price = price,
                    product = product,
                    subscriptionPeriod = sku.period,
                    subscriptionDuration = sku.cycles
                )

                issueDetail = issue
                this.aycrView = aycrView
                loadAycrViewData(aycrView)
            },
            onError = {
                handleError(it)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Loading is always cleared first. A blocked mobile-data download shows the unexpected-error
     * snackbar, a network error shows the network snackbar, and anything else opens the Google
     * Play dialog.
     */
    internal fun handleError(exception: Throwable) {
        isLoading = false
        when {
            exception.isMobileDataDownloadNotAllowed() -> {
                showSnackbar(application.getString(StringIds.unexpected_error))
            }
            exception.isNetworkError() -> {
                showSnackbar(application.getString(StringIds.network_error))
            }
            else -> showGooglePlayError = true
        }
    }

    fun hideGooglePlayErrorDialog() {
        showGooglePlayError = false
    }

    /**
     * Does nothing until issueDetail is set by one of the loading paths.
     */
    fun onClickAYCRButton() {
        val issue = issueDetail ?: return

        // On the product path the bundle flag decides the free-trial value; otherwise it is true
        // only when the subscription state's bundle access type is FreeTrial.
        val isFree = productId?.let { isFreeTrial } ?: run {
            val state = (subscriptionState as SubscriptionState.AccessState).typeBundle
            state == BundleAccessType.FreeTrial
        }

        // The product path tracks the click with -1 ids and an empty name, since its IssueDetail
        // carries no issue data; otherwise the issue's own ids and name are used.
        productId?.let {
            trackClickAycrAccessBundle(-1, -1, "", isFree)
        } ?: run {
            trackClickAycrAccessBundle(issue.issueId, issue.publicationId, issue.publicationName, isFree)
        }

        // The purchase starts only when Google purchases are handled and the default subscription
        // has a sku; otherwise the click is only tracked.
        if (isGooglePurchase) {
            val googleSku = issue.defaultSubscription?.price?.sku
            if (googleSku != null) {
                handleGooglePurchase(googleSku)
            }
        }
    }

    /**
     * submitPurchase yields the flow parameters, which are handed to paymentNavigator together
     * with this class's update and billing-error callbacks. On failure a network error is kept as
     * is so handleError shows the network snackbar; any other error is replaced by a generic
     * Throwable.
     */
    private fun handleGooglePurchase(sku: String) {
        runTask(
            block = {
                paymentsManager.submitPurchase(sku, PurchaseMode.SUBSCRIPTION)
            },
            onSuccess = { params ->
                paymentNavigator.startPurchase(
                    paymentsManager = paymentsManager,
                    productDetails = params,
                    onPurchaseUpdated = ::onGooglePurchaseUpdated,
                    onBillingError = ::onBillingErrorResponse
                )
            },
            onError = { throwable ->
                val genericException = Throwable("Error while retrieving google billing flow params")
                val error = throwable.takeIf { it.isNetworkError() } ?: genericException
                handleError(error)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Ignored if issueDetail is null. Otherwise it records purchase completion before posting the
     * order, then builds the thank-you data from the response.
     */
    internal fun onGooglePurchaseUpdated(
        googlePurchase: GooglePurchase,
        transactedDate: Date
    ) {
        val issue = issueDetail ?: return
        isLoading = true
        purchaseAnalytics.trackPaymentPurchaseCompleted(
            publicationId = publicationId,
            publicationName = issue.publicationName,
            itemTypeRes = StringRes.an_param_item_type_access_bundle
        )

        runTask(
            block = { sendZenithOrder(issue, transactedDate, googlePurchase) },
            onSuccess = {
                var orderResult = it
                isLoading = false

                val subscriptionFound = issue.subscriptions.firstOrNull {
                    // The subscription whose price sku matches the purchased product id is
                    // preferred, falling back to the default; only its promotionType is used.
                    it.price?.sku == googlePurchase.productId
                }
                val subscription = subscriptionFound ?: issue.defaultSubscription
                val promotionType = subscription?.promotionType

                val numberOfIssues = issue.defaultSubscription?.product?.quantity ?: 0
                val timePeriod = issue.defaultSubscription?.product?.periodCode?.let {
                    PriceFormatter.parsePeriod(it)
                }
                val cycleTitle = PriceFormatter.formatCycles(
                    timePeriod,
                    resources,
                    numberOfIssues
                )

                val durationCycle = if (productId != null) {
                    // On the product path the amount and currency shown come from the Price that
                    // requestProductPrice filled, falling back to 0.0 and "". The cycle text is
                    // duration then period, so a duration of 12 gives "12 " followed by the
                    // period. The other path gives, for example, "6 " plus the formatted cycle
                    // title when six issues are in the product.
                    val defaultSubscription = issue.defaultSubscription
                    val orderAmount = defaultSubscription?.price?.amount ?: 0.0
                    val currencyCode = defaultSubscription?.price?.currencyCode ?: ""
                    orderResult = it.copy(orderAmount = orderAmount, currencyCode = currencyCode)

                    val subscriptionDuration = defaultSubscription?.subscriptionDuration
                    val subscriptionPeriod = defaultSubscription?.subscriptionPeriod
                    "$subscriptionDuration $subscriptionPeriod"
                } else {
                    "$numberOfIssues $cycleTitle"
                }

                purchasesNavigator.navigateToAycrThankYouPage(
                    getBundleOrderResult(issue.defaultSubscription?.product, orderResult, durationCycle),
                    promotionType
                )
            },
            onError = {
                Timber.w("Unexpected error in POST order [Google Play flow]", it)

                isLoading = false
                purchaseAnalytics.trackErrorOrderEndpoint(
                    publicationId = publicationId,
                    publicationName = issue.publicationName,
                    itemTypeRes = StringRes.an_param_item_type_access_bundle,
                    error = it
                )
                if (it.isNetworkError()) {
                    // Unlike handleError, this branch has no mobile-data check: non-network
                    // failures go straight to the dialog.
                    showSnackbar(application.getString(StringIds.network_error))
                } else {
                    showGooglePlayError = true
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * The local productId is the default subscription's product id, or 0, and shadows the field.
     * The price falls back to a new Price(), the quantity to 0, and the purchase's own order id is
     * passed along.
     */
    private suspend fun sendZenithOrder(
        issue: IssueDetail,
        transactedDate: Date,
        googlePurchase: GooglePurchase
    ): OrderResult {
        val subscription = issue.defaultSubscription
        val productId = subscription?.product?.id ?: 0
        val price = subscription?.price ?: Price()

        return mapOrderResultViewSubscription(
            issue = issue,
            orderResponse = purchaseInteractor.submitGoogleIap(
                transactedDate,
                googlePurchase,
                productId,
                price
            ),
            quantity = subscription?.product?.issueCount ?: 0,
            orderId = googlePurchase.orderId
        )
    }

    /**
     * Three Play response codes get specific snackbars; every other code opens the Google Play
     * error dialog.
     */
    internal fun onBillingErrorResponse(resultCode: Int) {
        when (resultCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                showSnackbar(application.getString(StringRes.google_iap_error_billing_unavailable))
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                showSnackbar(application.getString(StringRes.google_iap_error_item_unavailable))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                showSnackbar(application.getString(StringRes.google_iap_error_item_already_owned))
            }
            else -> showGooglePlayError = true
        }
    }

    /**
     * Ids and names come from the issue, with missing issue name and cover becoming "". Amount and
     * currency come from the server's order response, and a null order id becomes "".
     */
    private fun mapOrderResultViewSubscription(
        issue: IssueDetail,
        orderResponse: OrderResponseDto,
        quantity: Int,
        orderId: String?
    ): OrderResult =
        OrderResult(
            orderId = orderId ?: "",
            false,
            publicationId = issue.publicationId,
            issueId = issue.issueId,
            issueLegacyId = issue.issueLegacyId,
            publicationName = issue.publicationName,
            issueName = issue.latestIssueName ?: "",
            coverImage = issue.latestIssueCover ?: "",
            numberOfIssues = quantity,
            orderAmount = orderResponse.total,
            currencyCode = orderResponse.currency?.code ?: ""
        )

    /**
     * A null product gives id 0 and an empty sku; publication name, amount and issue count come
     * from the order result.
     */
    private fun getBundleOrderResult(
        product: Product?,
        result: OrderResult,
        durationCycle: String
    ) = BundleOrderResult(
        product?.id ?: 0,
        product?.sku ?: "",
        result.publicationName,
        result.orderAmount,
        result.numberOfIssues,
        durationCycle
    )

    /**
     * Forwards to analytics, passing isFreeTrial as the hasFreeTrial parameter.
     */
    internal fun trackClickAycrAccessBundle(
        issueId: Int,
        publicationId: Int,
        publicationName: String,
        isFreeTrial: Boolean
    ) {
        aycrStartReadingAnalytics.trackClickAycrAccessBundle(
            issueId = issueId,
            publicationId = publicationId,
            publicationName = publicationName,
            hasFreeTrial = isFreeTrial
        )
    }

    /**
     * These keys are shared between the getBundle builders and the savedState reads at the top of
     * the class.
     */
    companion object {
        const val EXTRA_AYCR_VIEW = "AYCR_VIEW"
        const val EXTRA_CAMPAIGN_CODE = "CAMPAIGN_CODE"
        const val EXTRA_ISSUE_DETAIL = "ISSUE_DETAIL"
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_IS_FREE_TRIAL = "IS_FREE_TRIAL"
        const val EXTRA_PRODUCT_ID = "PRODUCT_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val EXTRA_SUBSCRIPTION_STATE = "SUBSCRIPTION_STATE"

        const val REQUEST_CODE_AYCR_START_READING = 1022

        /**
         * Issue and publication ids are always written; the optional extras are written only when
         * non-null, so missing ones read back as null and a missing campaign code as "".
         */
        fun getBundle(
            issueId: Int,
            publicationId: Int,
            aycrView: SubscriptionOffer? = null,
            subscriptionState: SubscriptionState? = null,
            issueDetail: IssueDetail? = null,
            campaignCode: String? = null
        ) =
            Bundle().apply {
                putInt(EXTRA_ISSUE_ID, issueId)
                putInt(EXTRA_PUBLICATION_ID, publicationId)
                aycrView?.let {
                    putParcelable(EXTRA_AYCR_VIEW, it)
                }
                subscriptionState?.let {
                    putParcelable(EXTRA_SUBSCRIPTION_STATE, it)
                }
                issueDetail?.let {
                    putParcelable(EXTRA_ISSUE_DETAIL, it)
                }
                campaignCode?.let {
                    putString(EXTRA_CAMPAIGN_CODE, it)
                }
            }

        /**
         * Carries only the product id and trial flag, so issue and publication ids read back as -1
         * and init takes the product path.
         */
        fun getBundle(productId: Long, isFreeTrial: Boolean) = Bundle().apply {
            putLong(EXTRA_PRODUCT_ID, productId)
            putBoolean(EXTRA_IS_FREE_TRIAL, isFreeTrial)
        }
    }
}
