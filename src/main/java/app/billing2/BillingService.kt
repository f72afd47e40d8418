package app.billing2

import android.app.Activity
import app.billing.ProductWrapper
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import java.util.Date

/**
 * Store purchases: the store's product details, then the purchase flow for them.
 */
public interface BillingService {
    public fun getBillingClient(): GoogleIapRepository
    public suspend fun getProductDetails(productId: String, type: PurchaseMode): ProductWrapper
    public fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductWrapper,
        onPurchaseUpdated: (GooglePurchase, Date) -> Unit,
        onBillingError: (Int) -> Unit,
        subscriptionId: Int?,
        productTypeId: Int?,
    )

    /**
     * The response codes the purchase flow reports errors with.
     */
    public val billingConfig: BillingConfig
        get() = PlayBillingConfig

    // The name the purchase screens use for getProductDetails.
    public suspend fun submitPurchase(productId: String, mode: PurchaseMode): ProductWrapper =
        getProductDetails(productId, mode)
}
