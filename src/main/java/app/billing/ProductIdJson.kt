package app.billing

import com.google.gson.annotations.SerializedName

/**
 * The one field read back from the raw ProductDetails JSON.
 */
internal data class ProductIdJson(
    @SerializedName("productId")
    val productId: String
)
