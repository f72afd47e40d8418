package api.zenith

// --- Entitlement Service ---
interface EntitlementService {
    /**
     * Checks out one product at one of its prices; autoRenew asks for a renewing subscription.
     */
    suspend fun checkout(
        productId: Long,
        priceId: Int,
        quantity: Int,
        autoRenew: Boolean
    ): com.calnovo.services.model.response.CheckoutBodyDto

    suspend fun accessValidation(
        userId: Long,
    ): List<com.calnovo.services.model.response.AccessValidationsDto>
}
