package app.analytics3.events

/**
 * One completed purchase as sent to the purchase trackers.
 */
data class PurchaseEvent(
    val name: String,
    val productId: String,
    val price: Double,
    val currency: String,
    val category: String,
    val quantity: Int
)
