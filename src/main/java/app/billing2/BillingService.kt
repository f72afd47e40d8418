package app.billing2

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date

/**
 * Implementations may return null from the client and params getters. Both callbacks are optional.
 */
public interface BillingService {
    public fun getBillingClient(): GoogleIapRepository?
    public suspend fun submitPurchase(productId: String, mode: PurchaseMode): BillingFlowParams?
    public fun launchPurchaseFlow(
        activity: Activity,
        billingFlowParams: BillingFlowParams,
        onPurchaseCompleted: ((GooglePurchase, Date) -> Unit)?,
        onPurchaseError: ((Int) -> Unit)?,
        primaryCode: Int?,
        secondaryCode: Int?,
    )
}
