package app.billing

import com.android.billingclient.api.ProductDetails

/**
 * Wraps Play Billing's ProductDetails so callers see only the ProductWrapper type.
 */
data class ProductDetailsWrapper(
    val productDetails: ProductDetails
) : ProductWrapper
