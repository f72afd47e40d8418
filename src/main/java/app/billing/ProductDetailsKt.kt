package app.billing

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson

/**
 * Gets the product ID from ProductDetails.
 */
internal fun ProductDetails.parseProductId(): String = runCatching {
    // cut the raw JSON out of toString() and read the product ID from it
    val user = Gson().fromJson(
        this.toString()
            .substringAfter("ProductDetails{jsonString='")
            .substringBefore("', parsedJson={\"productId\""),
        ProductIdJson::class.java
    )
    user.productId
}.getOrDefault("")

internal fun ProductDetails.toProductWrapper(): ProductWrapper = ProductDetailsWrapper(this)
/**
 * Throws ClassCastException for any ProductWrapper other than ProductDetailsWrapper.
 */
internal fun ProductWrapper.toProductDetails(): ProductDetails = (this as ProductDetailsWrapper).productDetails
