/*
 * Backs the screen shown after a purchase. It reads the order details passed in through the saved
 * state: either a regular order result or a bundle order result, plus an optional campaign code
 * and promotion type. From these it derives the displayed price and flags, and on creation it
 * sends analytics and starts a library sync. The read button opens the purchased issue through the
 * SDK interactor and sets isLoading for the length of the call; a failure leads to a dialog or to
 * a snackbar whose retry runs the same handler again. The companion builds the Bundle under the
 * same keys that the private readers use.
 */
package com.calnovo.app.purchases.thankyou.presentation

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.OrderResult
import app.home.navigation.HomeNavigator
import app.order.BundleOrderResult
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.library.domain.LibrarySyncInteractor
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor
import com.calnovo.app.purchases.thankyou.domain.analytics.ThankYouAnalytics
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.services.model.PromotionType
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.material.SnackbarHostState
import timber.log.Timber

class ThankYouViewModel @Inject constructor(
  savedState: SavedStateHandle,
  override val application: Application,
  private val thankYouInteractor: ThankYouInteractor,
  private val homeNavigator: HomeNavigator,
  private val calnovoSdkInteractor: CalnovoSdkInteractor,
  private val coroutineDispatchers: CoroutineDispatchers,
  private val thankYouAnalytics: ThankYouAnalytics,
  private val issueNavigator: IssueDetailNavigator,
  private val syncLibraryInteractor: LibrarySyncInteractor
) : ViewModel(), SnackbarViewModel {

  /**
   * Null when the screen was opened with getAycrBundle, because that builder never stores this
   * key.
   */
  internal val orderResult: OrderResult? = getOrderResult(savedState)

  internal val campaignCode: String? = getCampaignCode(savedState)

  private val promoType: PromotionType? = getPromoType(savedState)

  private val bundleOrderResult: BundleOrderResult? = getBundleOrderResult(savedState)

  // An AYCR purchase arrives as a bundle order result instead of a regular order result
  val isAYCR = bundleOrderResult != null

  /**
   * An is-check on a null promoType yields false, so a missing extra means no free-trial offer.
   */
  val isFreeTrialOffer = promoType is PromotionType.FreeTrialOffer

  val isSinglePurchase = orderResult?.let { it.isSinglePurchase } ?: false

  /**
   * The order result wins over the bundle result. For example, a free-trial order of 9.99 shows
   * the currency's formatted 0.0. A bundle result without a currency, or no result at all, gives
   * an empty string.
   */
  val price = when {
    orderResult != null -> {
      when {
        isFreeTrialOffer -> orderResult.currencyCode.formatPrice(0.0)
        else -> orderResult.currencyCode.formatPrice(orderResult.orderAmount)
      }
    }
    bundleOrderResult != null -> {
      bundleOrderResult.currency?.let { currencyCode ->
        currencyCode.formatPrice(bundleOrderResult.price)
      } ?: ""
    }
    else -> ""
  }

  /**
   * Empty for regular orders, which carry no bundle result.
   */
  val subscriptionPeriod = bundleOrderResult?.period ?: ""

  /**
   * Compose-observed state. It is set true only in clickOnReadButton and cleared in both runTask
   * callbacks and in onReaderOpenError.
   */
  var isLoading by mutableStateOf(false)
    internal set

  override var snackbarState: SnackbarHostState = SnackbarHostState()
    internal set

  /**
   * This block runs after every property initializer above because it is declared after them.
   * Moving it higher would make the tracking calls see null order data.
   */
  init {
    thankYouInteractor.cleanUpLastIssueProfileToPurchaseData()
    trackScreen()
    trackPurchase()
    syncLibraryInteractor.syncLibrary(true)
  }

  /**
   * Analytics are sent only when there is an order result, but navigation always happens.
   */
  fun clickOnBackToShopButton() {
    orderResult?.let {
      thankYouAnalytics.trackBackToShop(it.issueId, it.publicationId)
    }
    homeNavigator.navigateToTab(HomeNavigator.NavigationTab.HomeTab(1010))
  }

  /**
   * Does nothing for bundle purchases, because orderResult is null there.
   */
  fun clickOnReadButton() {
    orderResult?.let {
      val issueId = it.issueId
      val publicationId = it.publicationId

      thankYouAnalytics.trackClickOpenIssue(issueId, publicationId)
      isLoading = true
      runTask({ calnovoSdkInteractor.openReader(publicationId, issueId) }, onSuccess = {
        isLoading = false
        homeNavigator.goBack()
      }, onError = { exception ->
        isLoading = false

        if (exception.isMobileDataDownloadNotAllowed())
          issueNavigator.navigateToForbiddenDownloadDialog(publicationId, issueId)
        else
          handleReaderException(exception)
      }, dispatchers = coroutineDispatchers)
    }
  }

  internal suspend fun getExchangeRate(currencyCode: String): Double? =
    thankYouInteractor.getExchangeRate(currencyCode)

  /**
   * Both branches offer a retry that calls clickOnReadButton again, which re-tracks the click and
   * sets isLoading before reopening the reader.
   */
  internal fun handleReaderException(exception: Throwable) {
    if (exception.isNetworkError())
      showSnackbarWithRetry(StringIds.network_error, ::clickOnReadButton)
    else
      showSnackbarWithRetry(StringIds.unexpected_error, ::clickOnReadButton)
  }

  /**
   * Handles reader failures reported from outside runTask. It logs and clears isLoading for any
   * failure, but shows a snackbar only when the ids match this order.
   */
  fun onReaderOpenError(publicationId: Int, issueId: Int, exception: Throwable) {
    Timber.w("onReaderOpenError", exception)

    isLoading = false

    orderResult?.let {
      if (it.publicationId == publicationId && it.issueId == issueId) {
        handleReaderException(exception)
      }
    }
  }

  /**
   * The bundle path needs both a bundle result and a promotion type, and its return skips the
   * order branch. A bundle with no promo type falls through to the order branch, where orderResult
   * is null for bundle launches. For an order, isSinglePurchase with numberOfIssues 1 is tracked
   * as a single issue, while 3 issues is tracked as a subscription.
   */
  internal fun trackPurchase() {
    bundleOrderResult?.let { bundle ->
      promoType?.let { promo ->
        val orderId = orderResult?.orderId ?: ""
        // The order id is sent as an empty string when no regular order result exists.
        thankYouAnalytics.trackAycrPurchase(bundle, promo, orderId)
        return
      }
    }

    orderResult?.let { orderResult ->
      if (orderResult.isSinglePurchase && orderResult.numberOfIssues <= 1) {
        trackSingleIssuePurchase()
      } else {
        trackSubscriptionPurchase(campaignCode, promoType)
      }
    }
  }

  internal fun trackScreen() {
    orderResult?.let {
      thankYouAnalytics.trackScreen(
        issueId = it.issueId,
        publicationId = it.publicationId,
        isSingleIssue = it.isSinglePurchase
      )
    }
  }

  /**
   * The event is sent only if the exchange-rate lookup returns a value. The coroutine is tied to
   * viewModelScope, so an event still pending when the ViewModel is cleared is dropped.
   */
  internal fun trackSingleIssuePurchase() {
    orderResult?.let {
      viewModelScope.launch {
        getExchangeRate(it.currencyCode)?.let { exchangeRate ->
          thankYouAnalytics.trackSingleIssuePurchase(
            orderId = it.orderId,
            issueId = it.issueId,
            issueName = it.issueName,
            publicationId = it.publicationId,
            publicationName = it.publicationName,
            priceAmount = it.orderAmount,
            targetCurrency = it.currencyCode,
            targetRate = exchangeRate
          )
        }
      }
    }
  }

  /**
   * Takes the campaign code and promotion type as arguments, but trackPurchase always passes the
   * values read from the saved state.
   */
  internal fun trackSubscriptionPurchase(
    campaignCodeApplied: String?,
    promotionType: PromotionType?
  ) {
    orderResult?.let {
      viewModelScope.launch {
        getExchangeRate(it.currencyCode)?.let { exchangeRate ->
          thankYouAnalytics.trackSubscriptionPurchase(
            orderId = it.orderId,
            publicationId = it.publicationId,
            publicationName = it.publicationName,
            price = it.orderAmount,
            targetCurrency = it.currencyCode,
            campaignId = campaignCodeApplied,
            numberIssues = it.numberOfIssues,
            promotionType = promotionType,
            exchangeRate = exchangeRate
          )
        }
      }
    }
  }

  companion object {

    /**
     * These keys are shared by the builders below and the private readers. Changing one side alone
     * makes the screen read null.
     */
    const val EXTRA_ORDER_RESULT = "ORDER_RESULT"
    const val EXTRA_APPLIED_CAMPAIGN_CODE = "APPLIED_CAMPAIGN_CODE"
    const val EXTRA_ORDER_PROMO_TYPE = "ORDER_PROMO_TYPE"
    const val EXTRA_ORDER_BUNDLE_RESULT = "ORDER_BUNDLE_RESULT"

    /**
     * Leaves out the bundle key, so isAYCR is false for screens built this way.
     */
    internal fun getBundle(
      orderResult: OrderResult,
      promoCode: String?,
      promoType: PromotionType?
    ) = Bundle().also {
      it.putParcelable(EXTRA_ORDER_RESULT, orderResult)
      it.putString(EXTRA_APPLIED_CAMPAIGN_CODE, promoCode)
      it.putParcelable(EXTRA_ORDER_PROMO_TYPE, promoType)
    }

    /**
     * Leaves out the order result and campaign code. The price and period then come from the
     * bundle result, and the read button does nothing.
     */
    fun getAycrBundle(
      bundleOrderResult: BundleOrderResult?,
      promoType: PromotionType?
    ) = Bundle().also {
      it.putParcelable(EXTRA_ORDER_BUNDLE_RESULT, bundleOrderResult)
      it.putParcelable(EXTRA_ORDER_PROMO_TYPE, promoType)
    }

    /**
     * Each reader returns null when its key is absent.
     */
    private fun getPromoType(state: SavedStateHandle) =
      state.get<PromotionType>(EXTRA_ORDER_PROMO_TYPE)

    private fun getOrderResult(state: SavedStateHandle) =
      state.get<OrderResult>(EXTRA_ORDER_RESULT)

    private fun getCampaignCode(state: SavedStateHandle) =
      state.get<String>(EXTRA_APPLIED_CAMPAIGN_CODE)

    private fun getBundleOrderResult(state: SavedStateHandle) =
      state.get<BundleOrderResult>(EXTRA_ORDER_BUNDLE_RESULT)
  }
}
