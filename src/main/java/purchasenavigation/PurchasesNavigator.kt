/*
 * Starts the thank-you screen through the dispatcher for a result, using one shared request code,
 * for both kinds of order.
 */
package purchasenavigation

import android.content.Context
import app.billing.OrderResult
import app.navigation2.IntentDispatcher
import app.order.BundleOrderResult
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.services.model.PromotionType
import javax.inject.Inject

/**
 * Opens the thank-you page after a completed order. It is started for a result with the purchase
 * request code, so the screen that sold the product closes with success once it is left.
 */
class PurchasesNavigator @Inject constructor(
    private val context: Context,
    private val dispatcher: IntentDispatcher,
) {
    /**
     * After a single issue or subscription order. [type] and [promotionType] are the same value
     * under the two names callers use; [promotionType] wins when both are given.
     */
    internal fun navigateToThankYouPage(
        orderResult: OrderResult,
        type: PromotionType? = null,
        promotionType: PromotionType? = type,
        hermesSource: String? = null,
    ) {
        // Only promotionType reaches the screen; type matters only as its default when
        // promotionType is left out.
        val intent = ThankYouActivity.getCallingIntent(context, orderResult, hermesSource, promotionType)
        // Started for a result with REQUEST_CODE_PURCHASE, the code a caller matches against when
        // the result comes back.
        dispatcher.startActivityForResult(intent, REQUEST_CODE_PURCHASE)
    }

    /** After an "all you can read" bundle order. */
    fun navigateToAycrThankYouPage(bundleOrderResult: BundleOrderResult, promotionType: PromotionType?) {
        val intent = ThankYouActivity.getCallingIntentAycr(context, bundleOrderResult, promotionType)
        // The bundle variant uses the same request code, so one result check covers both kinds of
        // order.
        dispatcher.startActivityForResult(intent, REQUEST_CODE_PURCHASE)
    }

    /**
     * Public so that result handling elsewhere can compare against the same code.
     */
    companion object {
        const val REQUEST_CODE_PURCHASE = 1010
    }
}
