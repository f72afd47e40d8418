/*
 * Starts a store purchase by handing work to the navigation dispatcher, which supplies the
 * Activity to run it on. startPurchase wraps its arguments in a lambda, and whenever the
 * dispatcher calls that lambda, launchOnActivity forwards everything unchanged to the billing
 * service along with the activity.
 */
package app.purchase2

import android.app.Activity
import app.billing.ProductWrapper as StoreProduct
import app.billing2.BillingService
import app.navigation2.IntentDispatcher
import com.calnovo.services.model.request.GooglePurchase
import java.util.Date
import javax.inject.Inject

class PaymentNavigator @Inject constructor(
    navigationDispatcher: IntentDispatcher
) {
    private val navigator =
        navigationDispatcher

    fun startPurchase(
        paymentsManager: BillingService,
        productDetails: StoreProduct,
        onPurchaseUpdated: (GooglePurchase, Date) -> Unit,
        onBillingError: (Int) -> Unit,
        num: Int? = null,
        num2: Int? = null
    ) {
        // The purchase flow starts only when the dispatcher calls this lambda with an Activity,
        // not directly from this call.
        navigator.send { activity: Activity ->
            launchOnActivity(
                paymentsManager,
                productDetails,
                onPurchaseUpdated,
                onBillingError,
                num,
                num2,
                activity
            )
        }
    }

    private fun launchOnActivity(
        paymentsManager: BillingService,
        productDetails: StoreProduct,
        onPurchaseUpdated: (GooglePurchase, Date) -> Unit,
        onBillingError: (Int) -> Unit,
        num: Int?,
        num2: Int?,
        act: Activity
    ) {
        // The callbacks, num and num2 (including null) reach the billing service exactly as the
        // caller passed them.
        paymentsManager.launchPurchaseFlow(
            act,
            productDetails,
            onPurchaseUpdated,
            onBillingError,
            num,
            num2
        )
    }
}
